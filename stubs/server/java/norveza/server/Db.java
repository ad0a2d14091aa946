// Part of the stand-in for the app's backend server (not available here): MariaDB access and the
// app's generic write protocol (getInsert, getInsertMany, getInsertBody, getMultInsert, …).
package norveza.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Db {

    interface Work<T> {
        T run(Connection c) throws SQLException;
    }

    private static final List<Integer> NUMERIC = Arrays.asList(Types.TINYINT, Types.SMALLINT, Types.INTEGER,
            Types.BIGINT, Types.DECIMAL, Types.NUMERIC, Types.DOUBLE, Types.FLOAT, Types.REAL);
    private static final List<String> TEXT = Arrays.asList("char", "varchar", "tinytext", "text", "mediumtext", "longtext");

    private final String url, user, password;

    Db(String url, String user, String password) {
        this.url = url;
        this.user = user;
        this.password = password;
    }

    List<Map<String, Object>> query(String sql, Object... args) throws SQLException {
        try (Connection c = DriverManager.getConnection(url, user, password)) {
            return query(c, sql, args);
        }
    }

    /** Runs the work in one transaction: all of it is written, or nothing. */
    <T> T tx(Work<T> work) throws SQLException {
        try (Connection c = DriverManager.getConnection(url, user, password)) {
            c.setAutoCommit(false);
            try {
                T t = work.run(c);
                c.commit();
                return t;
            } catch (SQLException | RuntimeException e) {
                c.rollback();
                throw e;
            }
        }
    }

    static List<Map<String, Object>> query(Connection c, String sql, Object... args) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            for (int k = 0; k < args.length; k++) bind(ps, k + 1, args[k], "varchar");
            try (ResultSet rs = ps.executeQuery()) {
                return rows(rs);
            }
        }
    }

    static int update(Connection c, String sql, Object... args) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            for (int k = 0; k < args.length; k++) bind(ps, k + 1, args[k], "varchar");
            return ps.executeUpdate();
        }
    }

    /**
     * Rows keyed by the alias the SQL gives (e.g. "d.TPPATH as imageUrl"), else by the column's
     * declared name ("d.mc" gives MC, d_salary's "bddl" stays bddl). Numeric columns become JSON
     * numbers, everything else the text the SQL gives (dates as the SQL formats them).
     */
    static List<Map<String, Object>> rows(ResultSet rs) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        List<Map<String, Object>> out = new ArrayList<>();
        while (rs.next()) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (int k = 1; k <= md.getColumnCount(); k++) {
                String label = md.getColumnLabel(k), name = md.getColumnName(k);
                String v = rs.getString(k);
                row.put(label.equalsIgnoreCase(name) ? name : label,
                        v != null && NUMERIC.contains(md.getColumnType(k)) ? new BigDecimal(v) : v);
            }
            out.add(row);
        }
        return out;
    }

    /**
     * The app's writes. action "1" inserts the object's keys as columns; an object holding a
     * "data" array (sign 3/4: purchase, return, transfer) becomes one row per child,
     * with the header fields repeated. action "2" updates the row whose ID the object holds; with
     * no ID, sign "4" updates every row of the batch named by its first field (CGPC/THPC), and
     * otherwise the object is a new row (e.g. d_fyd, d_dzdj without ID). action "1002" replaces
     * the rows of the SFIDs it carries (a user's service types or areas). Array-valued fields are
     * never columns. Writes that move stock are done by Stock.write. Returns the new IDs or the
     * updated row counts.
     */
    static List<Object> write(Connection c, String sign, String table, String action, Object json) throws SQLException {
        List<Object> out = new ArrayList<>();
        json = unwrap(json);
        if ("1002".equals(action)) {
            List<?> list = json instanceof List ? (List<?>) json : Arrays.asList(json);
            Set<Object> owners = new LinkedHashSet<>();
            for (Object o : list) owners.add(field(map(o), "SFID"));
            for (Object sfid : owners) {
                columnName(c, table, "SFID");
                update(c, "DELETE FROM `" + table + "` WHERE SFID = ?", sfid);
            }
            return write(c, sign, table, "1", list);
        }
        if (json instanceof List) {
            for (Object o : (List<?>) json) out.addAll(write(c, sign, table, action, o));
            return out;
        }
        Map<String, Object> row = map(json);
        List<Object> moved = Stock.write(c, sign, table, action, row);
        if (moved != null) return moved;
        if ("2".equals(action)) {
            if (field(row, "ID") != null) {
                out.add(update(c, table, row, "ID"));
                return out;
            }
            if ("4".equals(sign)) {
                out.add(update(c, table, row, row.keySet().iterator().next()));
                return out;
            }
        } else if (!"1".equals(action)) {
            throw new IllegalArgumentException("未知的 action: " + action);
        }
        if (!(row.get("data") instanceof List)) {
            out.add(insert(c, table, row));
            return out;
        }
        for (Object child : (List<?>) row.get("data")) {
            Map<String, Object> r = new LinkedHashMap<>(row);
            r.remove("data");
            r.putAll(map(child));
            out.add(insert(c, table, r));
        }
        return out;
    }

    static Object insert(Connection c, String table, Map<String, Object> row) throws SQLException {
        Map<String, String[]> cols = columns(c, table);
        List<String[]> used = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (e.getValue() instanceof List) continue;
            used.add(column(cols, table, e.getKey()));
            values.add(e.getValue());
        }
        StringBuilder names = new StringBuilder(), marks = new StringBuilder();
        for (String[] col : used) {
            names.append(names.length() == 0 ? "" : ",").append('`').append(col[0]).append('`');
            marks.append(marks.length() == 0 ? "?" : ",?");
        }
        String sql = "INSERT INTO `" + table + "` (" + names + ") VALUES (" + marks + ")";
        try (PreparedStatement ps = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            for (int k = 0; k < used.size(); k++) bind(ps, k + 1, values.get(k), used.get(k)[1]);
            ps.executeUpdate();
            try (ResultSet keys = ps.getGeneratedKeys()) {
                return keys.next() ? keys.getLong(1) : null;
            }
        }
    }

    // Child arrays in an update (data1/data2 of a purchase or return) are not columns: Stock.write
    // moves the goods they name.
    static int update(Connection c, String table, Map<String, Object> row, String key) throws SQLException {
        Map<String, String[]> cols = columns(c, table);
        String[] keyCol = column(cols, table, key);
        StringBuilder set = new StringBuilder();
        List<Object> values = new ArrayList<>();
        List<String> types = new ArrayList<>();
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) || e.getValue() instanceof List) continue;
            String[] col = column(cols, table, e.getKey());
            set.append(set.length() == 0 ? "" : ",").append('`').append(col[0]).append("` = ?");
            values.add(e.getValue());
            types.add(col[1]);
        }
        if (values.isEmpty()) throw new IllegalArgumentException("没有要更新的列");
        values.add(field(row, key));
        types.add(keyCol[1]);
        String sql = "UPDATE `" + table + "` SET " + set + " WHERE `" + keyCol[0] + "` = ?";
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            for (int k = 0; k < values.size(); k++) bind(ps, k + 1, values.get(k), types.get(k));
            int n = ps.executeUpdate();
            if (n == 0) throw new IllegalArgumentException("没有找到要更新的记录（" + table + "." + keyCol[0] + " = " + field(row, key) + "）");
            return n;
        }
    }

    static int delete(Connection c, String table, String key, String value) throws SQLException {
        return update(c, "DELETE FROM `" + table + "` WHERE `" + columnName(c, table, key) + "` = ?", value);
    }

    /** The real name of a column of the table, checked against the schema. */
    static String columnName(Connection c, String table, String key) throws SQLException {
        return column(columns(c, table), table, key)[0];
    }

    private static Map<String, String[]> columns(Connection c, String table) throws SQLException {
        Map<String, String[]> cols = new HashMap<>();
        for (Map<String, Object> r : query(c, "SELECT COLUMN_NAME, DATA_TYPE FROM information_schema.COLUMNS"
                + " WHERE TABLE_SCHEMA = DATABASE() AND TABLE_NAME = ?", table)) {
            String name = (String) r.get("COLUMN_NAME");
            cols.put(name.toUpperCase(Locale.ROOT), new String[]{name, (String) r.get("DATA_TYPE")});
        }
        if (cols.isEmpty()) throw new IllegalArgumentException("没有表 " + table);
        return cols;
    }

    private static String[] column(Map<String, String[]> cols, String table, String key) {
        String[] col = cols.get(key.trim().toUpperCase(Locale.ROOT));
        if (col == null) throw new IllegalArgumentException("表 " + table + " 没有列 " + key);
        return col;
    }

    private static void bind(PreparedStatement ps, int k, Object v, String type) throws SQLException {
        // the app clears a column by sending the text "NULL" (e.g. withdrawing an assignment)
        if (v == null || "NULL".equals(v) || "".equals(v) && !TEXT.contains(type)) ps.setNull(k, Types.VARCHAR);
        else if (v instanceof Boolean) ps.setInt(k, (Boolean) v ? 1 : 0);
        else if (v instanceof Map) ps.setString(k, BackendServer.GSON.toJson(v));
        else ps.setObject(k, v);
    }

    static Object field(Map<String, Object> row, String key) {
        for (Map.Entry<String, Object> e : row.entrySet()) if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
        return null;
    }

    /**
     * The object a body or keyvalue holds. An org.json object or array sent through Gson arrives
     * wrapped as {"nameValuePairs":{…}} / {"values":[…]}; the wrapper is dropped.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object json) {
        if (!(json instanceof Map)) throw new IllegalArgumentException("需要 JSON 对象: " + BackendServer.GSON.toJson(json));
        Map<String, Object> m = (Map<String, Object>) json;
        if (m.size() == 1 && m.get("nameValuePairs") instanceof Map) return map(m.get("nameValuePairs"));
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) out.put(e.getKey(), unwrap(e.getValue()));
        return out;
    }

    static Object unwrap(Object json) {
        if (json instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) json;
            if (m.size() == 1 && m.get("values") instanceof List) return unwrap(m.get("values"));
            return map(json);
        }
        if (json instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) json) out.add(unwrap(o));
            return out;
        }
        return json;
    }
}
