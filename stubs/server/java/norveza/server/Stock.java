// Part of the stand-in for the app's backend server (not available here): the stock the app's
// writes move. Goods enter and leave rooms (d_kck) as counts in d_kcsz (KNNUM new, JKNNUM old, by
// XJ), each move with its d_kcls row (SIGN 1 in, 2 out; SM the kind of move).
package norveza.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Stock {

    private Stock() {
    }

    /**
     * The writes that move stock, done with their rows; null for any other write.
     * Purchase (d_cgd): 发货 (data1 ticked, data2 not) writes the batch anew, the ticked goods
     * shipped out of the seller's room, the others open as they were under a new batch number
     * (time and 4 random digits, as the app makes one); 确认收货 (CGSIGN 3) puts
     * data1's goods into the buyer's room. Return (d_thb): the goods leave the returner's room;
     * 确认 (THSIGN 2) puts the batch's goods into the receiver's room, 驳回 (3) and 撤销 (5) back
     * into the returner's. Transfer (d_db): each goods from DCKID to DRKID. Consumption ("d_xh"):
     * out of DCKID for the order DDID/AWSIGN, no row in d_xh.
     */
    static List<Object> write(Connection c, String sign, String table, String action, Map<String, Object> row) throws SQLException {
        List<Object> out = new ArrayList<>();
        String state = String.valueOf(Db.field(row, "d_cgd".equals(table) ? "CGSIGN" : "THSIGN"));
        if ("d_xh".equals(table) && "3".equals(sign)) {
            for (Map<String, Object> item : items(row, "data")) out.add(move(c, Db.field(row, "DCKID"), item, 2, 4, Db.field(row, "XGRID")));
        } else if ("d_db".equals(table) && "3".equals(sign)) {
            out.addAll(Db.write(c, "1", table, action, row));
            for (Map<String, Object> item : items(row, "data")) {
                move(c, Db.field(row, "DCKID"), item, 2, 3, Db.field(row, "XGRID"));
                move(c, Db.field(row, "DRKID"), item, 1, 3, Db.field(row, "XGRID"));
            }
        } else if ("d_thb".equals(table) && "4".equals(sign) && "1".equals(action)) {
            out.addAll(Db.write(c, "1", table, action, row));
            Object room = room(c, row, "AID");
            for (Map<String, Object> item : items(row, "data")) move(c, room, item, 2, 2, Db.field(row, "SCYID"));
        } else if ("d_thb".equals(table) && "4".equals(sign) && "2".equals(action) && state.matches("[235]")) {
            List<Map<String, Object>> goods = Db.query(c, "SELECT AID, BID, DGSIGN, KCSPID, NUM, DJ, XJ FROM d_thb WHERE THPC = ?", Db.field(row, "THPC"));
            out.add(Db.update(c, table, row, "THPC"));
            Object who = Db.field(row, "2".equals(state) ? "QRYID" : "3".equals(state) ? "BHYID" : "CXYID");
            for (Map<String, Object> g : goods) move(c, room(c, g, "2".equals(state) ? "BID" : "AID"), g, 1, 1, who);
        } else if ("d_cgd".equals(table) && "4".equals(sign) && "2".equals(action) && "3".equals(state)) {
            out.add(Db.update(c, table, row, "CGPC"));
            Object room = room(c, row, "AID");
            for (Map<String, Object> item : items(row, "data1")) move(c, room, item, 1, 1, Db.field(row, "RKYID"));
        } else if ("d_cgd".equals(table) && "4".equals(sign) && "2".equals(action) && row.get("data2") instanceof List) {
            // the batch's rows as they were, matched to the goods by KCSPID (a split row comes twice)
            List<Map<String, Object>> before = Db.query(c, "SELECT * FROM d_cgd WHERE CGPC = ?", Db.field(row, "CGPC"));
            Db.update(c, "DELETE FROM d_cgd WHERE CGPC = ?", Db.field(row, "CGPC"));
            Object room = room(c, row, "BID");
            String rest = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", new Random().nextInt(10000));
            for (String list : new String[]{"data1", "data2"}) {
                for (Map<String, Object> item : items(row, list)) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    for (Map<String, Object> b : before) if (b.get("KCSPID").toString().equals(item.get("KCSPID").toString())) r.putAll(b);
                    r.remove("ID");
                    if ("data2".equals(list)) r.put("CGPC", rest);
                    if ("data1".equals(list)) {
                        for (Map.Entry<String, Object> e : row.entrySet()) if (!(e.getValue() instanceof List)) r.put(e.getKey(), e.getValue());
                        move(c, room, item, 2, 2, Db.field(row, "FHYID"));
                    }
                    r.putAll(item);
                    out.add(Db.insert(c, table, r));
                }
            }
        } else {
            return null;
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> row, String list) {
        return row.get(list) instanceof List ? (List<Map<String, Object>>) row.get(list) : new ArrayList<Map<String, Object>>();
    }

    /** The room of a purchase's or return's party as the lists read them: the buyer AID's of SIGN 4 - DGSIGN, the seller BID's of SIGN 3 - DGSIGN. */
    private static Object room(Connection c, Map<String, Object> r, String party) throws SQLException {
        String kind = String.valueOf(("AID".equals(party) ? 4 : 3) - new BigDecimal(String.valueOf(Db.field(r, "DGSIGN"))).intValue());
        List<Map<String, Object>> k = Db.query(c, "SELECT ID FROM d_kck WHERE SFID = ? AND SIGN = ? ORDER BY ID LIMIT 1", Db.field(r, party), kind);
        if (k.isEmpty()) throw new IllegalArgumentException("没有找到 " + Db.field(r, party) + " 的库（SIGN " + kind + "）");
        return k.get(0).get("ID");
    }

    /** NUM of goods KCSPID into (sign 1) or out of (sign 2) the room, new or old by XJ (new when not given). */
    private static Object move(Connection c, Object room, Map<String, Object> item, int sign, int sm, Object who) throws SQLException {
        Object xj = Db.field(item, "XJ") == null ? "1" : Db.field(item, "XJ");
        String count = "2".equals(xj.toString()) ? "JKNNUM" : "KNNUM";
        BigDecimal num = new BigDecimal(String.valueOf(Db.field(item, "NUM")));
        BigDecimal delta = sign == 1 ? num : num.negate();
        if (Db.update(c, "UPDATE d_kcsz SET " + count + " = " + count + " + ? WHERE KUID = ? AND KCSPID = ?", delta, room, Db.field(item, "KCSPID")) == 0) {
            Db.update(c, "INSERT INTO d_kcsz (KUID, KCSPID, MC, " + count + ") SELECT ?, ID, MC, ? FROM d_kcsp WHERE ID = ?", room, delta, Db.field(item, "KCSPID"));
        }
        Db.update(c, "INSERT INTO d_kcls (SIGN, SM, XJ, NUM, DJ, KCSPID, KUID, DDID, AWSIGN, XGRID, XGTIME) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NOW())",
                sign, sm, xj, num, Db.field(item, "DJ"), Db.field(item, "KCSPID"), room, Db.field(item, "DDID"), Db.field(item, "AWSIGN"), who);
        return Db.query(c, "SELECT LAST_INSERT_ID() AS ID").get(0).get("ID");
    }
}
