// Stands in for the takeout platform's shop back end, which is not available: a small HTTP server on
// the loopback holding the shop's data in memory and answering every request the app sends.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class BackendServer {
    private static final int PAGE = 10;
    private static final Map<String, Object> PAGES = map("privacy_policy", "隐私政策", "privacy_protocol", "隐私协议",
            "protocol", "用户协议");
    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Set<String> tokens = new HashSet<>();
    private final List<byte[]> uploads = new ArrayList<>();
    public final Map<String, Object> shop = new LinkedHashMap<>();
    public final List<Map<String, Object>> categories = new ArrayList<>(), products = new ArrayList<>(),
            orders = new ArrayList<>(), photos = new ArrayList<>();

    /** A business error, answered as error "1" with its message. */
    private static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        seed();
    }

    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized String login(String account, String password) {
        if (!"13800000000".equals(account) || !"123456".equals(password)) return null;
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        return token;
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = readAll(ex.getRequestBody()), out = null;
        String type = "application/json; charset=utf-8";
        if (!"GET".equals(ex.getRequestMethod())) {
            out = gson.toJson(call(path, ex.getRequestHeaders().getFirst("token"),
                    ex.getRequestHeaders().getFirst("Content-Type"), body)).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("page/") && PAGES.containsKey(path.substring(5))) {
            type = "text/html; charset=utf-8";
            out = ("<html><body><h3>" + PAGES.get(path.substring(5)) + "</h3><p>" + shop.get("title")
                    + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("img/upload/")) {
            int n = toInt(path.substring(11));
            type = "application/octet-stream";
            synchronized (this) {
                if (n >= 1 && n <= uploads.size()) out = uploads.get(n - 1);
            }
        } else if (path.startsWith("img/")) {
            type = "image/png";
            out = placeholder();
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null || out.length == 0 ? -1 : out.length);
        if (out != null) ex.getResponseBody().write(out);
        ex.close();
    }

    private synchronized Map<String, Object> call(String api, String token, String contentType, byte[] body) {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Map<String, String> p;
            byte[] photo = null;
            if (contentType != null && contentType.startsWith("multipart/")) {
                Map<String, byte[]> parts = multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9));
                p = params(new String(parts.get("data"), StandardCharsets.UTF_8));
                photo = parts.get("spec_photo");
            } else {
                p = params(new String(body, StandardCharsets.UTF_8));
            }
            if (!api.equals("biz/account/login") && !api.equals("biz/protocol") && !tokens.contains(token)) {
                reply.put("error", "101");
                reply.put("message", "登录已过期，请重新登录");
                return reply;
            }
            Object data = answer(api, p, photo);
            reply.put("error", "0");
            reply.put("message", "成功");
            reply.put("data", data);
        } catch (RuntimeException e) {
            reply.put("error", "1");
            reply.put("message", e instanceof Fail ? e.getMessage() : "参数错误");
        }
        return reply;
    }

    private Object answer(String api, Map<String, String> p, byte[] photo) {
        switch (api) {
            case "biz/account/login": {
                String token = login(p.get("account"), p.get("password"));
                if (token == null) throw new Fail("账号或密码错误");
                return map("token", token, "shop_name", shop.get("title"));
            }
            case "biz/protocol":
                return map("privacy_policy", url() + "page/privacy_policy", "privacy_protocol",
                        url() + "page/privacy_protocol", "protocol", url() + "page/protocol");
            case "biz/shop/info":
                return shop;
            case "biz/shop/status":
                shop.put("yy_status", need(p, "yy_status"));
                return shop;
            case "biz/shop/tip":
                shop.put("tip", need(p, "tip"));
                return shop;
            case "biz/shop/album":
                return list(filter(photos, m -> m.get("type").equals(p.get("type"))), -1);
            case "biz/waimai/product/cate/all": {
                List<Map<String, Object>> all = new ArrayList<>(categories);
                all.sort(Comparator.comparingInt(c -> toInt(c.get("orderby"))));
                return list(all, -1);
            }
            case "biz/waimai/product/cate/create": {
                Map<String, Object> cate = map("cate_id", next(categories, "cate_id"));
                setCate(cate, p);
                categories.add(cate);
                return cate;
            }
            case "biz/waimai/product/cate/update":
                return setCate(find(categories, "cate_id", p.get("cate_id"), "分类不存在"), p);
            case "biz/waimai/product/cate/delete": {
                List<String> ids = Arrays.asList(need(p, "cate_id").split(","));
                int before = categories.size();
                categories.removeIf(c -> ids.contains(c.get("cate_id")));
                return String.valueOf(before - categories.size());
            }
            case "biz/waimai/product/product/items":
                return list(filter(products, m -> !p.containsKey("cate_id") || p.get("cate_id").equals(m.get("cate_id"))), -1);
            case "biz/waimai/product/product/spec/create": {
                Map<String, Object> product = find(products, "product_id", p.get("product_id"), "商品不存在");
                Map<String, Object> spec = map("spec_id", next(specs(), "spec_id"), "spec_photo", "");
                setSpec(spec, p, photo);
                specsOf(product).add(spec);
                return spec;
            }
            case "biz/waimai/product/product/spec/update":
                return setSpec(find(specs(), "spec_id", p.get("spec_id"), "规格不存在"), p, photo);
            case "biz/waimai/order/items": {
                String status = p.get("status"), kw = p.get("keyword"), from = p.get("stime"), to = p.get("ltime");
                String yuding = p.containsKey("yuding") ? p.get("yuding") : kw == null ? "0" : null;
                List<Map<String, Object>> found = filter(orders, o -> (status == null || status.equals(o.get("status")))
                        && (yuding == null || yuding.equals(o.get("yuding")))
                        && (kw == null || ((String) o.get("order_number")).contains(kw))
                        && (from == null || day(o).compareTo(from) >= 0) && (to == null || day(o).compareTo(to) <= 0));
                int start = Math.min((Math.max(1, toInt(p.get("page"))) - 1) * PAGE, found.size());
                return list(found.subList(start, Math.min(start + PAGE, found.size())), found.size());
            }
            case "biz/waimai/order/count": {
                Map<String, Object> counts = new LinkedHashMap<>();
                String[] keys = {"wait_jiedan", "wait_pei", "wait_ziti", "cui", "refund"};
                for (int i = 0; i < keys.length; i++) counts.put(keys[i], count("0", String.valueOf(18 + i)));
                counts.put("yuding", count("1", "18"));
                return counts;
            }
            case "biz/waimai/order/detail":
                return find(orders, "order_id", p.get("order_id"), "订单不存在");
            case "biz/waimai/order/tip": {
                Map<String, Object> order = find(orders, "order_id", p.get("order_id"), "订单不存在");
                order.put("tip", money(dbl(order.get("tip")) + dbl(need(p, "tip"))));
                return order;
            }
            case "biz/waimai/comment/detail":
                return comment(p.get("comment_id"));
            case "biz/waimai/comment/reply": {
                Map<String, Object> comment = comment(p.get("comment_id"));
                comment.put("reply", need(p, "reply"));
                return comment;
            }
            default:
                throw new Fail("接口不存在");
        }
    }

    private Map<String, Object> setCate(Map<String, Object> cate, Map<String, String> p) {
        cate.put("title", need(p, "title"));
        cate.put("orderby", need(p, "order_by"));
        cate.put("parent_id", p.containsKey("parent_id") ? p.get("parent_id") : "0");
        cate.put("show_type", need(p, "show_type"));
        if ("1".equals(cate.get("show_type"))) cate.put("settime", map("stime", need(p, "stime"), "ltime", need(p, "ltime")));
        else cate.remove("settime");
        return cate;
    }

    private Map<String, Object> setSpec(Map<String, Object> spec, Map<String, String> p, byte[] photo) {
        for (String key : new String[]{"spec_name", "price", "package_price", "sale_type"}) spec.put(key, need(p, key));
        spec.put("sale_sku", "1".equals(spec.get("sale_type")) ? need(p, "sale_sku") : "");
        if (photo != null) {
            uploads.add(photo);
            spec.put("spec_photo", url() + "img/upload/" + uploads.size());
        }
        return spec;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> specsOf(Map<String, Object> product) {
        return (List<Map<String, Object>>) product.get("specs");
    }

    private List<Map<String, Object>> specs() {
        return products.stream().flatMap(m -> specsOf(m).stream()).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> comment(String id) {
        for (Map<String, Object> o : orders) {
            Map<String, Object> c = (Map<String, Object>) o.get("comment_info");
            if (c != null && c.get("comment_id").equals(id)) return c;
        }
        throw new Fail("评价不存在");
    }

    private String count(String yuding, String status) {
        return String.valueOf(filter(orders, o -> yuding.equals(o.get("yuding")) && status.equals(o.get("status"))).size());
    }

    private static String day(Map<String, Object> order) {
        return ((String) order.get("dateline")).substring(0, 10);
    }

    private static Map<String, Object> list(List<Map<String, Object>> items, int total) {
        return map("items", new ArrayList<>(items), "total_count", String.valueOf(total < 0 ? items.size() : total));
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> from, Predicate<Map<String, Object>> keep) {
        return from.stream().filter(keep).collect(Collectors.toList());
    }

    private static Map<String, Object> find(List<Map<String, Object>> from, String key, String id, String missing) {
        for (Map<String, Object> m : from) if (m.get(key).equals(id)) return m;
        throw new Fail(missing);
    }

    private static String next(List<Map<String, Object>> from, String key) {
        return String.valueOf(from.stream().mapToInt(m -> toInt(m.get(key))).max().orElse(0) + 1);
    }

    private static String need(Map<String, String> p, String key) {
        if (!p.containsKey(key)) throw new Fail("参数错误：" + key);
        return p.get(key);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static int toInt(Object s) {
        try {
            return Integer.parseInt(String.valueOf(s));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double dbl(Object s) {
        return Double.parseDouble(String.valueOf(s));
    }

    private static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    /** JSON object → string values; empty strings count as absent. */
    private static Map<String, String> params(String json) {
        Map<String, String> p = new HashMap<>();
        if (json.trim().isEmpty()) return p;
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            String s = v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
            if (!s.isEmpty()) p.put(e.getKey(), s);
        }
        return p;
    }

    /** Parts of a multipart/form-data body by their name. */
    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        String text = "\r\n" + new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        String delimiter = "\r\n--" + boundary;
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length(), end = text.indexOf(delimiter, start);
            if (end < 0) break;
            int head = text.indexOf("\r\n\r\n", start);
            Matcher m = name.matcher(text.substring(start, head));
            if (m.find()) parts.put(m.group(1), Arrays.copyOfRange(body, head + 4 - 2, end - 2));
            at = end;
        }
        return parts;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** One grey square for the seeded image URLs. */
    private static byte[] placeholder() throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 256; i++) image.setRGB(i % 16, i / 16, 0xCCCCCC);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void seed() {
        String img = url() + "img/seed/";
        shop.putAll(map("title", "小鹿外卖店", "logo", img + "logo.png", "yy_status", "1", "turnover", "1288.50",
                "order_count", "36", "have_tangshi", "1", "delivery_amount", "5.00", "tip", "0"));
        categories.add(map("cate_id", "1", "title", "热销", "orderby", "1", "parent_id", "0", "show_type", "0"));
        categories.add(map("cate_id", "2", "title", "主食", "orderby", "2", "parent_id", "0", "show_type", "1",
                "settime", map("stime", "08:00", "ltime", "20:00")));
        categories.add(map("cate_id", "3", "title", "饮品", "orderby", "3", "parent_id", "0", "show_type", "-1"));
        products.add(map("product_id", "1", "title", "黄焖鸡米饭", "cate_id", "2", "specs", new ArrayList<>(Arrays.asList(
                spec("1", "大份", "0", "", "22.00", "1.00", img + "spec1.png"), spec("2", "小份", "1", "20", "18.00", "1.00", "")))));
        products.add(map("product_id", "2", "title", "可乐", "cate_id", "3", "specs",
                new ArrayList<>(Arrays.asList(spec("3", "罐装", "0", "", "3.00", "0.50", "")))));
        products.add(map("product_id", "3", "title", "招牌炸鸡", "cate_id", "1", "specs",
                new ArrayList<>(Arrays.asList(spec("4", "整只", "0", "", "39.00", "2.00", "")))));
        for (int i = 1; i <= 5; i++)
            photos.add(map("photo_id", String.valueOf(i), "type", i <= 2 ? "1" : "2", "photo", img + "album" + i + ".png"));
        // status, yuding, how many
        String[] plan = {"1 0 12", "7 0 2", "-1 0 1", "18 0 3", "19 0 2", "20 0 1", "21 0 1", "22 0 1", "18 1 2", "19 1 1"};
        for (String line : plan) {
            String[] s = line.split(" ");
            for (int i = 0; i < toInt(s[2]); i++) {
                int n = orders.size() + 1, quantity = 1 + n % 2;
                Map<String, Object> product = products.get(n % products.size()), spec = specsOf(product).get(0);
                double goods = dbl(spec.get("price")) * quantity, pack = dbl(spec.get("package_price")) * quantity,
                        freight = dbl(shop.get("delivery_amount"));
                orders.add(map("order_id", String.valueOf(n), "order_number", String.format("20261215%04d", n),
                        "status", s[0], "yuding", s[1], "pei_type", line.equals("18 0 3") && i == 0 ? "3" : "1",
                        "dateline", (s[0].equals("1") ? String.format("2026-12-%02d", i + 1) : "2026-12-15") + " 12:00",
                        "contact", "顾客" + n, "mobile", String.format("1390000%04d", n), "addr", "幸福路" + n + "号",
                        "products", product.get("title") + "(" + spec.get("spec_name") + ") x" + quantity,
                        "product_price", money(goods), "package_price", money(pack), "freight", money(freight),
                        "tip", "0.00", "total_price", money(goods + pack + freight), "amount", money(goods + pack + freight)));
            }
        }
        Map<String, Object> refunded = filter(orders, o -> "7".equals(o.get("status"))).get(0);
        refunded.put("comment_info", map("comment_id", "1", "order_id", refunded.get("order_id"), "content", "味道很好", "reply", ""));
    }

    private static Map<String, Object> spec(String id, String name, String saleType, String sku, String price,
                                            String packagePrice, String photo) {
        return map("spec_id", id, "spec_name", name, "spec_photo", photo, "sale_type", saleType, "sale_sku", sku,
                "price", price, "package_price", packagePrice);
    }
}
