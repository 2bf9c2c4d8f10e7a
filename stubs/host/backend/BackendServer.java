// Stand-in for the app's backend (the real server can't be had): a small working HTTP server on
// this machine, state in memory for the run. It serves the config XML, the JSON API the beans read
// ("code" 1 on success; another code with "msg" on failure, 1001 for an unknown token), uploaded
// avatars, the policy pages and the apk behind the update.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Runs the rider app's backend in memory on the JDK's HttpServer, and nothing is kept once the
 * server stops. One handler routes each request by path to the config XML, the policy pages,
 * uploaded files, the update apk or the JSON API. The synchronized api method answers every call
 * except getcode and login only for a token that login issued. Order status changes only through
 * editOrderStatus, and the order lists and rider counts are worked out again on each request from
 * that shared state.
 */
public class BackendServer {

    /** The seeded rider account. */
    public static final String USERNAME = "rider01";
    public static final String PASSWORD = "123456";

    /** The version the update check compares the app's versionCode against. */
    public int versionCode = 1;

    private final HttpServer server;
    private final String host;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final SimpleDateFormat clock = new SimpleDateFormat("MM-dd HH:mm");

    public final Map<String, String> rider = new LinkedHashMap<>();
    public String password = PASSWORD;
    final Map<String, String> codes = new HashMap<>();
    public final List<String> tokens = new ArrayList<>();
    public final List<String> registrationIds = new ArrayList<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    final List<Order> orders = new ArrayList<>();

    /** One order; status 10003 is in the hall, then 10004 grabbed, 10005 picked up, 10006 delivered. */
    static class Order {
        String id;
        String store;
        String storeAddress;
        String storeMobile;
        double storeLng;
        double storeLat;
        String receiver;
        String receiverMobile;
        String receiverAddress;
        String receiverAddressDown;
        double receiverLng;
        double receiverLat;
        long serveAt;
        String remark;
        String diningOutTime;
        String payTime;
        String[][] products;
        int status = 10003;
        boolean mine;
        Date completedAt;
    }

    public BackendServer(int port) throws IOException {
        host = "http://localhost:" + port + "/";
        rider.put("Id", "1");
        rider.put("Username", USERNAME);
        rider.put("Name", "张师傅");
        rider.put("Mobile", "13800000001");
        rider.put("Gender", "男");
        rider.put("Photo", "");
        rider.put("AcceptOrderStatus", "1");
        seedOrders();
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    private void seedOrders() {
        String[] stores = {"好味食堂", "湘里人家", "粤式茶餐厅"};
        String[] storeAddresses = {"科技园南路12号", "深南大道1001号", "高新中一道8号"};
        String[] receivers = {"李女士", "王先生", "陈女士", "赵先生"};
        String[] buildings = {"创业大厦", "软件产业基地", "海岸城", "科兴科学园"};
        String[][] menu = {{"宫保鸡丁饭", "大份", "28"}, {"鲜虾云吞", "标准", "18"}, {"叉烧饭", "加蛋", "26"}, {"凉茶", "冰", "8"}};
        long now = System.currentTimeMillis();
        for (int i = 0; i < 12; i++) {
            Order order = new Order();
            order.id = String.valueOf(1001 + i);
            order.store = stores[i % 3];
            order.storeAddress = storeAddresses[i % 3];
            order.storeMobile = "0755-8600000" + (i % 3);
            order.storeLng = 113.940 + 0.004 * (i % 3);
            order.storeLat = 22.530 + 0.003 * (i % 3);
            order.receiver = receivers[i % 4];
            order.receiverMobile = "1390000" + String.format("%04d", i);
            order.receiverAddress = buildings[i % 4];
            order.receiverAddressDown = (i % 9 + 1) + "栋" + (100 + i) + "室";
            order.receiverLng = 113.950 + 0.002 * i;
            order.receiverLat = 22.540 + 0.001 * i;
            // The first order is already late; the others are due in 30 to 85 minutes.
            order.serveAt = now + (i == 0 ? -10 : 25 + 5 * i) * 60_000L;
            order.remark = i % 3 == 0 ? "" : (i % 3 == 1 ? "不要辣" : "放门口");
            order.diningOutTime = i % 2 == 0 ? new SimpleDateFormat("HH:mm").format(new Date(now - 5 * 60_000L)) : null;
            order.payTime = clock.format(new Date(now - (60 + i) * 60_000L));
            order.products = new String[][]{menu[i % 4], menu[(i + 1) % 4]};
            orders.add(order);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/config.xml")) {
                send(exchange, 200, "text/xml; charset=utf-8", config().getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith(".html")) {
                String title = path.contains("privacy") ? "隐私政策" : "用户协议";
                send(exchange, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h1>" + title + "</h1><p>本页说明配送员使用本应用时的" + title
                        + "条款。</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/upload/") && uploads.containsKey(path.substring(1))) {
                send(exchange, 200, "image/*", uploads.get(path.substring(1)));
            } else if (path.equals("/download/intellcatering.apk")) {
                // The apk here is 1024 zero bytes under the package content type, not an archive
                // Android can install, so an update downloaded from this server cannot be
                // installed.
                send(exchange, 200, "application/vnd.android.package-archive", new byte[1024]);
            } else if (path.startsWith("/api/")) {
                Object answer = api(path.substring(5), exchange);
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String config() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<config>\n<apiurl>\n");
        xml.append("<host>").append(host).append("</host>\n");
        for (String key : new String[]{"getcode", "login", "getUserInfo", "editUserInfo", "file", "editPassword", "index",
                "orderDetail", "editOrderStatus", "editStatus", "loginOut", "add"}) {
            xml.append('<').append(key).append('>').append(host).append("api/").append(key).append("</").append(key).append(">\n");
        }
        xml.append("<privacy>").append(host).append("privacy.html</privacy>\n");
        xml.append("<takeOutUserAgreement>").append(host).append("agreement.html</takeOutUserAgreement>\n");
        xml.append("</apiurl>\n<apkmessage>\n<versioncode>").append(versionCode).append("</versioncode>\n");
        xml.append("<version>1.").append(versionCode - 1).append(".0</version>\n");
        xml.append("<downloadurl>").append(host).append("download/intellcatering.apk</downloadurl>\n");
        xml.append("</apkmessage>\n<offset></offset>\n</config>\n");
        return xml.toString();
    }

    private synchronized Object api(String name, HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> form = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        if (contentType.startsWith("multipart/form-data")) {
            parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), form, files);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), form);
        }
        if (name.equals("getcode")) {
            String codeId = UUID.randomUUID().toString();
            String code = String.valueOf(1000 + random.nextInt(9000));
            codes.put(codeId, code);
            Map<String, String> data = new LinkedHashMap<>();
            data.put("Code", code);
            data.put("CodeId", codeId);
            return ok("获取成功", data);
        }
        if (name.equals("login")) {
            String code = codes.remove(String.valueOf(form.get("codeId")));
            if (code == null || !code.equals(form.get("code"))) {
                return fail(0, "验证码错误");
            }
            if (!USERNAME.equals(form.get("username")) || !password.equals(form.get("password"))) {
                return fail(0, "账号或密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.add(token);
            return ok("登录成功", map("token", token));
        }
        if (!tokens.contains(form.get("token"))) {
            return fail(1001, "token无效");
        }
        switch (name) {
            case "getUserInfo":
                Map<String, String> info = new LinkedHashMap<>(rider);
                int today = 0;
                int count = 0;
                String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
                for (Order order : orders) {
                    if (order.mine && order.status == 10006) {
                        count++;
                        if (new SimpleDateFormat("yyyyMMdd").format(order.completedAt).equals(day)) {
                            today++;
                        }
                    }
                }
                info.put("todayOrder", String.valueOf(today));
                info.put("countOrder", String.valueOf(count));
                return ok("获取成功", map("info", info));
            case "editUserInfo":
                rider.put("Name", form.get("name"));
                rider.put("Mobile", form.get("mobile"));
                rider.put("Gender", "10001".equals(form.get("gender")) ? "男" : "女");
                rider.put("Photo", form.get("photo"));
                return ok("修改成功", null);
            case "file":
                byte[] file = files.get("file");
                if (file == null) {
                    return fail(0, "没有上传文件");
                }
                String path = "upload/" + UUID.randomUUID().toString().substring(0, 8) + ".png";
                uploads.put(path, file);
                Map<String, String> stored = new LinkedHashMap<>();
                stored.put("path", path);
                stored.put("fullPath", host + path);
                return ok("上传成功", stored);
            case "editPassword":
                if (!password.equals(form.get("oldPassword"))) {
                    return fail(0, "原密码错误");
                }
                password = form.get("newPassword");
                return ok("修改成功", null);
            case "editStatus":
                rider.put("AcceptOrderStatus", "1".equals(form.get("status")) ? "1" : "0");
                return ok("修改成功", null);
            case "loginOut":
                tokens.remove(form.get("token"));
                return ok("退出成功", null);
            case "add":
                registrationIds.add(form.get("regId"));
                return ok("绑定成功", null);
            case "index":
                return orderPage(form);
            case "orderDetail":
                Order detail = find(form.get("orderId"));
                return detail == null ? fail(0, "订单不存在") : ok("获取成功", map("List", orderJson(detail, form.get("presentAddress"), true)));
            case "editOrderStatus":
                return editOrderStatus(find(form.get("orderId")), Integer.parseInt(form.get("status")));
            default:
                return fail(404, "接口不存在");
        }
    }

    private Object orderPage(Map<String, String> form) {
        boolean hall = "2".equals(form.get("type"));
        int status = hall ? 10003 : Integer.parseInt(form.getOrDefault("status", "0"));
        int page = Integer.parseInt(form.get("page"));
        int pageNum = Integer.parseInt(form.get("pageNum"));
        List<Order> matching = new ArrayList<>();
        int waitPickUp = 0;
        int waitService = 0;
        for (Order order : orders) {
            if (order.mine) {
                waitPickUp += order.status == 10004 ? 1 : 0;
                waitService += order.status == 10005 ? 1 : 0;
            }
            if (hall ? order.status == 10003 : order.mine && (status == 0 || order.status == status)) {
                matching.add(order);
            }
        }
        matching.sort((a, b) -> Long.compare(a.serveAt, b.serveAt));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * pageNum; i < Math.min(matching.size(), page * pageNum); i++) {
            list.add(orderJson(matching.get(i), form.get("presentAddress"), false));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Total", String.valueOf(matching.size()));
        data.put("Page", page);
        data.put("PageNum", pageNum);
        data.put("WaitpickUp", String.valueOf(waitPickUp));
        data.put("WaitService", String.valueOf(waitService));
        data.put("List", list);
        return ok("获取成功", data);
    }

    private Object editOrderStatus(Order order, int status) {
        if (order == null) {
            return fail(0, "订单不存在");
        }
        if (status == 10004 && order.status == 10003) {
            order.mine = true;
            order.status = status;
            return ok("抢单成功", null);
        }
        if (!order.mine) {
            return fail(0, "该订单已被抢");
        }
        if (status == 10005 && order.status == 10004 || status == 10006 && order.status == 10005) {
            order.status = status;
            order.completedAt = status == 10006 ? new Date() : null;
            return ok(status == 10005 ? "取货成功" : "送达成功", null);
        }
        if (status == 10003 && order.status != 10006) {
            order.mine = false;
            order.status = status;
            return ok("取消成功", null);
        }
        return fail(0, "订单状态不允许此操作");
    }

    private Map<String, Object> orderJson(Order order, String presentAddress, boolean detail) {
        double lng = 0;
        double lat = 0;
        if (presentAddress != null && presentAddress.contains(",")) {
            lng = Double.parseDouble(presentAddress.split(",")[0]);
            lat = Double.parseDouble(presentAddress.split(",")[1]);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("Id", order.id);
        json.put("StoreId", String.valueOf(order.store.hashCode() & 0xffff));
        json.put("StoreName", order.store);
        json.put("StoreAddress", order.storeAddress);
        json.put("StoreContactMobile", order.storeMobile);
        json.put("ReceiverName", order.receiver);
        json.put("ReceiverMobile", order.receiverMobile);
        json.put("ReceiverAddressId", order.id);
        json.put("ReceiverAddress", order.receiverAddress);
        json.put("ReceiverAddressDown", order.receiverAddressDown);
        json.put("ServeDate", clock.format(new Date(order.serveAt)));
        json.put("SurplusDate", (int) Math.floorDiv(order.serveAt - System.currentTimeMillis(), 60_000L));
        json.put("PickupDistance", distance(lng, lat, order.storeLng, order.storeLat));
        json.put("DeliverDistance", distance(lng, lat, order.receiverLng, order.receiverLat));
        json.put("CaterStatus", String.valueOf(order.status));
        json.put("CaterStatusName", order.status == 10003 ? "待抢单" : order.status == 10004 ? "待取货" : order.status == 10005 ? "待送达" : "已完成");
        json.put("Remark", order.remark);
        json.put("DiningOutTime", order.diningOutTime);
        json.put("DeliveryCompleteTime", order.completedAt == null ? null : clock.format(order.completedAt));
        StringBuilder ids = new StringBuilder();
        List<Object> products = new ArrayList<>();
        int payment = 0;
        for (int i = 0; i < order.products.length; i++) {
            String[] product = order.products[i];
            ids.append(i == 0 ? "" : ",").append(i + 1);
            payment += Integer.parseInt(product[2]);
            Map<String, String> line = new LinkedHashMap<>();
            line.put("ProductId", String.valueOf(i + 1));
            line.put("ProductName", product[0]);
            line.put("SkuName", product[1]);
            line.put("Payment", product[2]);
            line.put("Num", "1");
            // These image paths are built from the line index and never stored in uploads, so
            // fetching them from this server falls through to the 404 branch of handle.
            line.put("Image", "upload/product" + (i + 1) + ".png");
            products.add(line);
        }
        json.put("ProductIds", ids.toString());
        if (detail) {
            json.put("OrderNo", "NO2026" + order.id);
            json.put("PayTime", order.payTime);
            json.put("TablewareNum", "1");
            json.put("Payment", String.valueOf(payment));
            json.put("DeliverymanMobile", order.storeMobile);
            json.put("Product", products);
        }
        return json;
    }

    /** Great-circle distance, as "850m" or "2.3km". */
    static String distance(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double meters = 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return meters < 1000 ? Math.round(meters) + "m" : String.format("%.1fkm", meters / 1000);
    }

    private Order find(String id) {
        for (Order order : orders) {
            if (order.id.equals(id)) {
                return order;
            }
        }
        return null;
    }

    private static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> answer = fail(1, msg);
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    private static void parseForm(String body, Map<String, String> form) throws IOException {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Splits a multipart body on its boundary; parts with a filename go to files. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> form, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - 2);
            int nameAt = headers.indexOf("name=\"") + 6;
            String name = headers.substring(nameAt, headers.indexOf('"', nameAt));
            if (headers.contains("filename=\"")) {
                files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
