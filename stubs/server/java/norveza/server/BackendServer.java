// Stand-in for the app's backend server (not available here). It answers RetrofitHelper.BASE_URL
// (".../app/") + the endpoints of http/LCAPI.java over MariaDB, in the shapes the app's callers
// parse: {"code":"200","status":"success"|"fail","data":…}; SQL errors answer {"code":"500","msg":…}.
// SMS, push and payment are outside services: what would be sent is written to d_outbox, nothing
// is sent. Listens on 127.0.0.1 only.
// Settings (system property / environment, default): norveza.port / NORVEZA_PORT (30001),
// norveza.db.url / NORVEZA_DB_URL (jdbc:mariadb://127.0.0.1:3306/norveza), norveza.db.user /
// NORVEZA_DB_USER (norveza), norveza.db.password / NORVEZA_DB_PASSWORD (norveza),
// norveza.upload.dir / NORVEZA_UPLOAD_DIR (<tmp>/norveza-upload).
package norveza.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer implements HttpHandler {

    /** The JSON read and written: objects keep their key order, numbers are BigDecimal, nulls are written. */
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL).create();

    private final Db db;
    private final File uploads;
    private final AtomicLong seq = new AtomicLong();

    private BackendServer(Db db, File uploads) {
        this.db = db;
        this.uploads = uploads;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(setting("norveza.port", "NORVEZA_PORT", "30001"));
        Db db = new Db(setting("norveza.db.url", "NORVEZA_DB_URL", "jdbc:mariadb://127.0.0.1:3306/norveza"),
                setting("norveza.db.user", "NORVEZA_DB_USER", "norveza"),
                setting("norveza.db.password", "NORVEZA_DB_PASSWORD", "norveza"));
        File uploads = new File(setting("norveza.upload.dir", "NORVEZA_UPLOAD_DIR",
                new File(System.getProperty("java.io.tmpdir"), "norveza-upload").getPath()));
        uploads.mkdirs();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer backend = new BackendServer(db, uploads);
        server.createContext("/app/", backend);
        server.createContext("/api/send", backend::push);
        server.createContext("/v3/geocode/geo", backend::geocode);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/app/, uploads in " + uploads);
    }

    private static String setting(String property, String env, String def) {
        String v = System.getProperty(property);
        if (v == null) v = System.getenv(env);
        return v == null ? def : v;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/app/upload/")) {
                serveUpload(ex, path.substring("/app/upload/".length()));
                return;
            }
            String name = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.do$", "");
            Object out;
            try {
                out = answer(name, new Req(ex));
                if (out == null) out = error("404", "没有这个接口: " + path);
            } catch (IllegalArgumentException e) {
                out = fail(e.getMessage());
            } catch (SQLException e) {
                out = error("500", e.getMessage());
            }
            String text = GSON.toJson(out);
            System.out.println(ex.getRequestMethod() + " " + path + " -> " + (text.length() > 300 ? text.substring(0, 300) + "…" : text));
            send(ex, 200, "application/json; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=UTF-8",
                    GSON.toJson(error("500", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object answer(String name, Req r) throws SQLException, IOException {
        switch (name) {
            case "login5":
                return login(r.need("name"), r.need("psw"));
            case "getSelect":
                return select(r.p("tablename"), r.p("content"), r.p("condsql"));
            case "getSearchApp": {
                Map<String, Object> b = Db.map(r.json());
                return select(str(b.get("tablename")), str(b.get("content")), str(b.get("condsql")));
            }
            case "getInsert":
            case "getInsertMany":
            case "updateOrderStatus": // verifyCode and opCode are not checked here
                return write(r.p("sign"), r.p("tablename"), r.p("action"), GSON.fromJson(r.gbk("keyvalue"), Object.class));
            case "getInsertBody":
                return write(r.p("sign"), r.p("tablename"), r.p("action"), r.json());
            case "getMultInsert": {
                Object first = GSON.fromJson(r.gbk("keyvalue"), Object.class), second = GSON.fromJson(r.gbk("mKeyvalue"), Object.class);
                String t1 = table(r.p("tablename")), t2 = table(r.p("mTablename"));
                return written(db.tx(c -> {
                    List<Object> ids = Db.write(c, r.p("sign"), t1, r.p("action"), first);
                    ids.addAll(Db.write(c, r.p("mSign"), t2, r.p("mAction"), second));
                    return ids;
                }));
            }
            case "getInsertImgUrl": {
                List<Object> rows = new ArrayList<>();
                for (String url : r.all("urlList")) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (String k : new String[]{"AWSIGN", "TPSIGN", "DDID", "CZID", "CZTIME"}) row.put(k, r.p(k));
                    row.put("TPPATH", url);
                    rows.add(row);
                }
                if (rows.isEmpty()) return fail("没有图片地址");
                return write(r.p("sign"), r.p("tablename"), r.p("action"), rows);
            }
            case "getDelete": {
                String t = table(r.p("tablename"));
                int n = db.tx(c -> Db.delete(c, t, r.need("keyname"), r.need("keyvalue")));
                return n == 0 ? fail("没有找到要删除的记录") : ok(String.valueOf(n));
            }
            case "getBannerList":
                return rows(db.query("SELECT ID, PUSHTITLE, URL FROM d_banner WHERE SFXS = 1 ORDER BY PX, ID"));
            case "appOrderTime":
                return rows(db.query("SELECT BEFORE_TIME, AFTER_TIME FROM d_appordertime WHERE GSID = ? ORDER BY BEFORE_TIME", r.need("gsId")));
            case "getServiceType":
                return serviceTypes(r.p("type"), r.need("sfid"), r.p("cid"));
            case "getCashOrder":
                return cash(r.p("type"), r.need("loginId"), r.p("accountId"), r.p("amount"));
            case "createWorkerAndoird":
                return createWorker(r);
            case "checkOrder":
                return fail("checkOrder 未实现：没有调用方读它的结果，含义不明");
            case "getUnReadData":
                return orderCounts(r.need("userid"));
            case "getUpdateReadData":
                return fail("未读标记没有对应的数据，未实现");
            case "getOrderTypeSign":
                return signOrder(Db.map(r.json()));
            case "getOrderTypeFinish":
                return finishOrder(Db.map(r.json()));
            case "getMaintenanceReason":
                return repairData(Db.map(r.json()));
            case "test11":
                // the caller reads "success=true", else the text between "errorMessage=" and "errorCode"
                return fail("{success=false, errorMessage=天猫接口是外部服务，这里不可用, errorCode=UNAVAILABLE}");
            case "getCorrectData": {
                String t = orderTable(obj("tabName", r.p("tablename")));
                return db.query("SELECT ID FROM `" + t + "` WHERE ID = ?", r.need("tableid")).isEmpty() ? fail("没有这个订单") : ok("订单存在");
            }
            case "tmallStatusQuery":
                return fail("天猫接口是外部服务，这里不可用");
            case "tpyssc": {
                List<String> paths = store(r);
                return paths.isEmpty() ? fail("没有收到文件") : ok(paths.get(0));
            }
            case "andtpyssc": {
                // the backend passes on the image host's own reply, as text: its address of the
                // stored file (the image host's, not served here), then sizes (the file's bytes)
                List<String> paths = store(r);
                if (paths.isEmpty()) return fail("没有收到文件");
                long size = new File(uploads, paths.get(0).substring("upload/".length())).length();
                return ok(GSON.toJson(obj("error_code", 0, "url", "https://img.invalid/" + paths.get(0), "sizes", size)));
            }
            case "tpysscmany": {
                List<Object> data = new ArrayList<>();
                for (String p : store(r)) data.add(obj("imageUrl", p));
                return data.isEmpty() ? fail("没有收到文件") : ok(data);
            }
            case "sendSms": {
                Map<String, Object> b = Db.map(r.json());
                return outbox(name, str(b.get("khPhone")), GSON.toJson(b));
            }
            case "sendSMS":
            case "sendSMScode":
            case "sendGYSMScode":
            case "sendSMSHXM":
            case "sendVerifyCode":
            case "sendSome":
                return outbox(name, r.p("nu"), r.queryText());
            case "sendNewOrderSMS": {
                List<Map<String, Object>> u = db.query("SELECT DH FROM dd_user WHERE ID = ?", r.need("sfId"));
                return outbox(name, u.isEmpty() ? null : str(u.get(0).get("DH")), r.queryText());
            }
            case "executeRoute": {
                Map<String, Object> b = Db.map(r.json());
                return outbox(name, null, b.get("routename") + " " + b.get("data"));
            }
            default:
                return null;
        }
    }

    private Object login(String phone, String password) throws SQLException {
        List<Map<String, Object>> rows = db.query("SELECT u.ID, u.YHXZ AS YHLX, u.MC, u.GSID, u.CID, u.DH, c.MC AS GSMC,"
                + " u.TX AS TXDZ, u.SFCKGZT, ct.NAME AS CNAME, u.SFZ, u.YJ, u.TOKEN,"
                + " DATE_FORMAT(u.TOKENTIME, '%Y-%m-%d %H:%i:%s') AS TOKENTIME, u.SFZZ"
                + " FROM dd_user u LEFT JOIN d_company c ON c.ID = u.GSID LEFT JOIN d_city ct ON ct.ID = u.CID"
                + " WHERE u.DH = ? AND u.MM = MD5(?)", phone, password);
        if (rows.isEmpty()) return fail("手机号或密码错误");
        if (!"1".equals(String.valueOf(rows.get(0).remove("SFZZ")))) return fail("账号已注销");
        return ok(rows);
    }

    private Object select(String table, String content, String cond) throws SQLException {
        if (table == null || content == null) throw new IllegalArgumentException("缺少 tablename 或 content");
        boolean noCond = cond == null || cond.trim().isEmpty();
        return rows(db.query("select " + content + " from " + table + (noCond ? "" : " where " + cond)));
    }

    private Object write(String sign, String table, String action, Object json) throws SQLException {
        String t = table(table);
        return written(db.tx(c -> Db.write(c, sign, t, action, json)));
    }

    private static Object written(List<Object> ids) {
        StringBuilder b = new StringBuilder();
        for (Object id : ids) b.append(b.length() == 0 ? "" : ",").append(id);
        return ok(b.toString());
    }

    /** type 1: the service items a user may take, grouped; type 2: provinces/cities, or a city's counties. */
    private Object serviceTypes(String type, String sfid, String cid) throws SQLException {
        if ("1".equals(type)) {
            return rows(db.tx(c -> {
                List<Map<String, Object>> groups = Db.query(c, "SELECT m.FWDLID, d.MC AS FWDL, m.ID, m.MC"
                        + " FROM d_fwlm m JOIN d_fwdl d ON d.ID = m.FWDLID ORDER BY m.FWDLID, m.ID");
                for (Map<String, Object> g : groups) {
                    List<Map<String, Object>> items = Db.query(c, "SELECT p.ID, p.MC, p.SJID, EXISTS(SELECT 1 FROM d_sffwdetial s"
                            + " WHERE s.SFID = ? AND s.FWCPID = p.ID) AS SEL FROM d_fwcp p WHERE p.SJID = ? ORDER BY p.ID", sfid, g.get("ID"));
                    for (Map<String, Object> i : items) i.put("isSlect", ((BigDecimal) i.remove("SEL")).signum() != 0);
                    g.put("dataDetial", items);
                }
                return groups;
            }));
        }
        // type 3: the counties of one city (AreaServiceTypeActivity, when a city is opened)
        if ("3".equals(type) || "2".equals(type) && cid != null && !"-1".equals(cid)) {
            return rows(db.query("SELECT ID AS CO_ID, NAME AS CO_NAME FROM d_county WHERE CID = ? ORDER BY ID", cid));
        }
        if (!"2".equals(type)) throw new IllegalArgumentException("未知的 type: " + type);
        return rows(db.tx(c -> {
            List<Map<String, Object>> provinces = Db.query(c, "SELECT ID AS P_ID, NAME AS P_NAME FROM d_province ORDER BY ID");
            for (Map<String, Object> p : provinces) {
                List<Map<String, Object>> cities = Db.query(c, "SELECT ID AS C_ID, NAME AS C_NAME FROM d_city WHERE PID = ? ORDER BY ID", p.get("P_ID"));
                for (Map<String, Object> city : cities) {
                    // the counties the user already serves come selected, so saving again keeps them
                    List<Map<String, Object>> counties = Db.query(c, "SELECT co.ID AS CO_ID, co.NAME AS CO_NAME FROM d_sffwareadetial s"
                            + " JOIN d_county co ON co.ID = s.COUNTYID WHERE s.SFID = ? AND s.CID = ? ORDER BY co.ID", sfid, city.get("C_ID"));
                    for (Map<String, Object> co : counties) co.put("isSelect", true);
                    city.put("county", counties);
                }
                p.put("countDetial", cities);
            }
            return provinces;
        }));
    }

    /**
     * The order tab's badges (getUnReadData): how many orders each of the user's lists holds, with
     * the conditions of TeacherReceiveSwitchUtils: an area owner's unbooked, today's, tomorrow's and
     * later assignments and failed bookings of the area, and a worker's own orders to book, to
     * visit, to finish and failed bookings. One row for both roles (the app's cid 3 or 4); each
     * reads its own fields.
     */
    private Object orderCounts(String userId) throws SQLException {
        String open = "d.DDSIGN IN (11,11.5,12) AND d.QYFZRID = ?";
        String day = "DATE(d.YYTIME) = CURDATE() + INTERVAL ";
        return ok(db.query("SELECT"
                + " SUM(" + open + " AND d.YYTIME IS NULL) AS WYYDD,"
                + " SUM(" + open + " AND " + day + "0 DAY) AS JRZPDD,"
                + " SUM(" + open + " AND " + day + "1 DAY) AS MRZPDD,"
                + " SUM(" + open + " AND " + day + "1 DAY) AS PDDTDD,"
                + " SUM(" + open + " AND DATE(d.YYTIME) BETWEEN CURDATE() + INTERVAL 2 DAY AND CURDATE() + INTERVAL 5 DAY) AS WLZPDD,"
                + " SUM(d.DDSIGN = 13 AND d.SFID = ?) AS DYYDD,"
                + " SUM(d.DDSIGN = 14 AND d.SFID = ?) AS DSMDD,"
                + " SUM(d.DDSIGN IN (15,16) AND d.SFID = ?) AS DWCDD,"
                + " SUM(d.DDSIGN = 90 AND (d.SFID = ? OR d.QYFZRID = ?)) AS YYSBDD,"
                + " SUM(d.DDSIGN = 90 AND d.SFID = ?) AS SFYYSBDD"
                + " FROM (SELECT DDSIGN, SFID, QYFZRID, YYTIME FROM d_azdd UNION ALL SELECT DDSIGN, SFID, QYFZRID, YYTIME FROM d_wxdd) d",
                userId, userId, userId, userId, userId, userId, userId, userId, userId, userId, userId));
    }

    /**
     * A brand's repair data, which the brand's own service gives (CheckCancelActivity, the brand's
     * LOGO 10 orders): the fault reasons, repair methods or materials (by type) of the order's brand.
     */
    private Object repairData(Map<String, Object> b) throws SQLException {
        List<Map<String, Object>> o = db.query("SELECT PPSID FROM `" + orderTable(b) + "` WHERE ID = ?", b.get("orderId"));
        if (o.isEmpty()) return error("404", "没有这个订单");
        Object brand = o.get(0).get("PPSID");
        List<Map<String, Object>> list;
        switch (String.valueOf(b.get("opCode"))) {
            case "FAULTTREE_DO":
                list = db.query("SELECT BM AS faultCode, MC AS faultName FROM d_ppgzyy WHERE PPSID = ? ORDER BY ID", brand);
                break;
            case "METHOD_DO":
                list = db.query("SELECT BM AS methodCode, MC AS methodName FROM d_ppwxff WHERE PPSID = ? ORDER BY ID", brand);
                break;
            case "WULIAO_DO":
                list = db.query("SELECT DISTINCT WLLXID AS bomTypeId FROM d_ppxhwl WHERE PPSID = ? ORDER BY WLLXID", brand);
                for (Map<String, Object> type : list) {
                    type.put("bomList", db.query("SELECT BM AS bomCode, MC AS bomName, SNZT AS snState FROM d_ppxhwl"
                            + " WHERE PPSID = ? AND WLLXID = ? ORDER BY ID", brand, type.get("bomTypeId")));
                }
                break;
            default:
                throw new IllegalArgumentException("未知的 opCode: " + b.get("opCode"));
        }
        return list.isEmpty() ? error("404", "这个品牌没有维修数据") : obj("code", "200", "list", list);
    }

    /**
     * A worker's sign-in at the customer's door (CheckCancelActivity): the order moves to the state
     * sent. The code (HXM) made at booking and sent to the customer stays; the code the app sends
     * only fills an empty one.
     */
    private Object signOrder(Map<String, Object> b) throws SQLException {
        String t = orderTable(b);
        return db.tx(c -> {
            int n = Db.update(c, "UPDATE `" + t + "` SET DDSIGN = ?, HXM = IFNULL(HXM, ?), ZYCD = ?, CZRZQB = ?, NEWSNCODE = ?,"
                            + " OLDSNCODE = ?, QDTIME = NOW(), XGRID = ?, XGTIME = NOW() WHERE ID = ?",
                    b.get("ddsign"), b.get("hxm"), b.get("zycd"), b.get("czrzqb"), joined(b.get("newSnCode")),
                    joined(b.get("oldSnCode")), b.get("loginId"), b.get("orderId"));
            return n == 0 ? error("404", "没有这个订单") : ok("签到已记录");
        });
    }

    /** The check at the door (核销): the code the customer got must match; the order is finished with what the worker filled in. */
    private Object finishOrder(Map<String, Object> b) throws SQLException {
        String t = orderTable(b);
        return db.tx(c -> {
            List<Map<String, Object>> o = Db.query(c, "SELECT HXM FROM `" + t + "` WHERE ID = ?", b.get("orderId"));
            if (o.isEmpty()) return error("404", "没有这个订单");
            if (o.get(0).get("HXM") != null && !o.get(0).get("HXM").equals(str(b.get("hxm")))) return error("400", "核销码不正确");
            Db.update(c, "UPDATE `" + t + "` SET DDSIGN = ?, HXBZ = ?, ZFJE = ?, MONEYDETAIL = ?, CLSF = ?, ZFFS = ?, FKCG = ?, ZYCD = ?,"
                            + " CZRZQB = ?, KHQM = ?, LVMTEXT = ?, SNCODE = ?, NEWSNCODE = ?, OLDSNCODE = ?, HXTIME = NOW(), WCTIME = NOW(),"
                            + " XGRID = ?, XGTIME = NOW() WHERE ID = ?",
                    b.get("ddsign"), b.get("hxbz"), b.get("zfje"), b.get("moneydetail"), b.get("clsf"), b.get("zffs"), b.get("fkcg"),
                    b.get("zycd"), b.get("czrzqb"), b.get("khqm"), b.get("lvmText"), b.get("snCode"), joined(b.get("newSnCode")),
                    joined(b.get("oldSnCode")), b.get("loginId"), b.get("orderId"));
            return ok("核销已记录");
        });
    }

    private static String orderTable(Map<String, Object> b) {
        String t = table(str(b.get("tabName")));
        if (!"d_azdd".equals(t) && !"d_wxdd".equals(t)) throw new IllegalArgumentException("不是订单表: " + t);
        return t;
    }

    private static String joined(Object list) {
        if (!(list instanceof List)) return null;
        StringBuilder b = new StringBuilder();
        for (Object o : (List<?>) list) b.append(b.length() == 0 ? "" : ",").append(o);
        return b.toString();
    }

    /**
     * type 0: a withdrawal request (recorded, the payment itself is an outside service) to one of the
     * user's d_zfbaccount accounts or, when the account is the user's own id (the bank-card list),
     * to the user's bank card (YHKH); type 1: the records.
     */
    private Object cash(String type, String loginId, String accountId, String amount) throws SQLException {
        if ("1".equals(type)) {
            return rows(db.query("SELECT ZHID AS SFID, SIGN, TXZFBZH, TXJE AS JE, DATE_FORMAT(XGTIME, '%Y-%m-%d %H:%i:%s') AS XGTIME"
                    + " FROM d_txb WHERE ZHID = ? ORDER BY XGTIME DESC", loginId));
        }
        if (!"0".equals(type)) throw new IllegalArgumentException("未知的 type: " + type);
        BigDecimal je = new BigDecimal(amount);
        return db.tx(c -> {
            List<Map<String, Object>> account = Db.query(c, "SELECT ZFBZH FROM d_zfbaccount WHERE ID = ? AND USERID = ?"
                    + " UNION ALL SELECT YHKH FROM dd_user WHERE ID = ? AND ID = ?", accountId, loginId, accountId, loginId);
            if (account.isEmpty()) return fail("提现账户不存在");
            if (Db.update(c, "UPDATE d_txje SET SD_KTJE = SD_KTJE - ? WHERE ZHID = ? AND SD_KTJE >= ?", je, loginId, je) == 0) {
                return fail("可提现金额不足");
            }
            String zh = str(account.get(0).get("ZFBZH"));
            Db.update(c, "INSERT INTO d_txb (ZHID, TXZFBZH, TXJE, SIGN, XGTIME) VALUES (?, ?, ?, 10, NOW())", loginId, zh, je);
            Db.update(c, "INSERT INTO d_outbox (ENDPOINT, PHONE, CONTENT, CZTIME) VALUES ('getCashOrder', NULL, ?, NOW())",
                    "提现 " + je.toPlainString() + " 元到账户 " + zh);
            return ok("提现申请已记录");
        });
    }

    /** The caller reads the plain answer true/false. */
    private Object createWorker(Req r) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String k : r.query.keySet()) row.put(k, r.p(k));
        try {
            // one row per worker (ID card number): a later submit from the info screens updates it
            db.tx(c -> {
                List<Map<String, Object>> known = Db.query(c, "SELECT ID FROM d_worker WHERE IDENTITYID = ?", row.get("IDENTITYID"));
                if (known.isEmpty()) return Db.write(c, "1", "d_worker", "1", row);
                row.put("ID", known.get(0).get("ID"));
                return Db.write(c, "1", "d_worker", "2", row);
            });
            return Boolean.TRUE;
        } catch (SQLException | IllegalArgumentException e) {
            System.out.println("createWorkerAndoird: " + e.getMessage());
            return Boolean.FALSE;
        }
    }

    /** The push service's send (util/push/PushClient), when a run points its host here: recorded, not sent. */
    private void push(HttpExchange ex) throws IOException {
        String body = new String(new Req(ex).body, StandardCharsets.UTF_8);
        String text;
        try {
            outbox("push", null, body);
            // Unlike the push service, which checks the request's sign and answers a msg_id or
            // task_id in data, any body is accepted here and data stays empty. A failure carries
            // error_msg but no error_code.
            text = "{\"ret\":\"SUCCESS\",\"data\":{}}";
        } catch (SQLException e) {
            text = "{\"ret\":\"FAIL\",\"data\":{\"error_msg\":" + GSON.toJson(e.getMessage()) + "}}";
        }
        System.out.println("POST /api/send -> " + text);
        send(ex, 200, "application/json; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The geocoding service's request (util/AddressLngLatExchange), when a run points its host here:
     * the coordinates ("lng,lat") of the most specific place (county, city, province) the address names.
     */
    private void geocode(HttpExchange ex) throws IOException {
        Map<String, Object> out;
        try {
            List<Object> geocodes = new ArrayList<>();
            for (Map<String, Object> p : db.query("SELECT LOCATION FROM (SELECT 3 AS N, NAME, LOCATION FROM d_county"
                    + " UNION ALL SELECT 2, NAME, LOCATION FROM d_city UNION ALL SELECT 1, NAME, LOCATION FROM d_province) p"
                    + " WHERE LOCATION IS NOT NULL AND INSTR(?, NAME) > 0 ORDER BY N DESC LIMIT 1", new Req(ex).p("address"))) {
                geocodes.add(obj("location", p.get("LOCATION")));
            }
            // The geocoding service also answers count, info and infocode, and each of its
            // geocodes carries fields such as formatted_address and adcode. Here only status and
            // each location are given, found by a stored place name that occurs inside the
            // address.
            out = obj("status", "1", "geocodes", geocodes);
        } catch (SQLException e) {
            out = obj("status", "0", "info", e.getMessage());
        }
        String text = GSON.toJson(out);
        System.out.println("GET /v3/geocode/geo -> " + text);
        send(ex, 200, "application/json; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private Object outbox(String endpoint, String phone, String content) throws SQLException {
        db.tx(c -> Db.update(c, "INSERT INTO d_outbox (ENDPOINT, PHONE, CONTENT, CZTIME) VALUES (?, ?, ?, NOW())", endpoint, phone, content));
        return ok("已记录，未真正发送");
    }

    /** Stores the uploaded files; their paths are relative to the app's IMG_URL (".../app/"). */
    private List<String> store(Req r) throws IOException {
        List<String> paths = new ArrayList<>();
        for (Object[] f : r.files()) {
            String name = System.currentTimeMillis() + "_" + seq.incrementAndGet() + "_"
                    + ((String) f[0]).replaceAll("[^A-Za-z0-9._-]", "_");
            Files.write(new File(uploads, name).toPath(), (byte[]) f[1]);
            paths.add("upload/" + name);
        }
        return paths;
    }

    private void serveUpload(HttpExchange ex, String name) throws IOException {
        File f = new File(uploads, name);
        if (name.contains("/") || name.startsWith(".") || !f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String table(String name) {
        if (name == null || name.trim().isEmpty()) throw new IllegalArgumentException("缺少 tablename");
        return name.trim();
    }

    private static String str(Object o) {
        return o == null ? null : o.toString();
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return obj("code", "200", "status", "success", "data", data);
    }

    static Map<String, Object> fail(Object data) {
        return obj("code", "200", "status", "fail", "data", data);
    }

    /** A select's rows; nothing found is status "fail" with an empty list. */
    static Map<String, Object> rows(List<Map<String, Object>> rows) {
        return rows.isEmpty() ? fail(rows) : ok(rows);
    }

    static Map<String, Object> error(String code, String msg) {
        return obj("code", code, "msg", msg);
    }

    /** One request: query parameters (repeated ones kept in order), body and its content type. */
    static final class Req {
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final byte[] body;
        final String type;

        Req(HttpExchange ex) throws IOException {
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String kv : raw.split("&")) {
                    if (kv.isEmpty()) continue;
                    int e = kv.indexOf('=');
                    String k = decode(e < 0 ? kv : kv.substring(0, e));
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(e < 0 ? "" : decode(kv.substring(e + 1)));
                }
            }
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
            }
            body = b.toByteArray();
            type = ex.getRequestHeaders().getFirst("Content-Type");
        }

        private static String decode(String s) throws IOException {
            return URLDecoder.decode(s, "UTF-8");
        }

        String p(String k) {
            List<String> v = query.get(k);
            return v == null ? null : v.get(0);
        }

        String need(String k) {
            String v = p(k);
            if (v == null) throw new IllegalArgumentException("缺少参数 " + k);
            return v;
        }

        List<String> all(String k) {
            List<String> v = query.get(k);
            return v == null ? new ArrayList<String>() : v;
        }

        /** A @Query byte[] comes as the parameter repeated once per (signed) byte; the app encodes those strings in GBK. */
        String gbk(String k) {
            List<String> v = query.get(k);
            if (v == null) throw new IllegalArgumentException("缺少参数 " + k);
            byte[] bytes = new byte[v.size()];
            for (int n = 0; n < bytes.length; n++) bytes[n] = Byte.parseByte(v.get(n));
            return new String(bytes, Charset.forName("GBK"));
        }

        String queryText() {
            StringBuilder b = new StringBuilder();
            for (Map.Entry<String, List<String>> e : query.entrySet()) {
                for (String v : e.getValue()) b.append(b.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(v);
            }
            return b.toString();
        }

        Object json() {
            return GSON.fromJson(new String(body, StandardCharsets.UTF_8), Object.class);
        }

        /** The files of a multipart body, each {file name, bytes}. */
        List<Object[]> files() {
            List<Object[]> files = new ArrayList<>();
            Matcher bm = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (bm == null || !bm.find()) return files;
            byte[] delim = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
            while (pos >= 0) {
                int start = pos + delim.length - 2;
                if (start + 1 >= body.length || body[start] == '-' && body[start + 1] == '-') break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int end = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
                if (end < 0) break;
                Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(new String(body, start, headEnd - start, StandardCharsets.UTF_8));
                if (fm.find()) files.add(new Object[]{fm.group(1), Arrays.copyOfRange(body, headEnd + 4, end)});
                pos = end + 2;
            }
            return files;
        }

        private static int indexOf(byte[] data, byte[] what, int from) {
            outer:
            for (int n = from; n <= data.length - what.length; n++) {
                for (int k = 0; k < what.length; k++) if (data[n + k] != what[k]) continue outer;
                return n;
            }
            return -1;
        }
    }
}
