// Stand-in for the app's book server: answers every endpoint of net/api/BookApi.java, the reader's
// rxhttp calls (chapter/show and the content links it hands out) and the addresses it hands out itself
// (book-city pages, book info, chapter lists, chapter content, images). Written from the app's callers.
// Start: java -cp <classes>:gson-2.10.1.jar bookserver.BookServer [port]
package bookserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import bookserver.Store.Book;
import bookserver.Store.Card;
import bookserver.Store.Chap;
import bookserver.Store.Coupon;
import bookserver.Store.Grant;
import bookserver.Store.Order;
import bookserver.Store.User;

import static bookserver.Store.find;
import static bookserver.Store.n;
import static bookserver.Store.s;

public class BookServer {
    static final int OK = 10000, FAIL = 10001, BAD_TOKEN = 10003, NO_BALANCE = 10006, NEED_BUY = 10007;
    static final int PAGE = 10;
    /** Endpoints that answer without a known user; all others answer 10003 to a missing or unknown token. */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("auth/guest_reg", "system/config", "system/update",
            "system/sms", "user/login", "listboard/board", "listboard/get_board_book_list", "module/book", "golds/getlist",
            "book/index", "book/hot_search", "book/show", "chapter/index", "chapter/show", "channel/index",
            "channel/cur_channel_push", "active/index", "recom/getrecom", "home", "bookinfo", "chapters", "content", "img", "static"));

    static final class Req {
        String path, token = "";
        String[] parts;
        final Map<String, String> p = new HashMap<>();
        User user;

        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }

        int i(String k) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return 0; } }

        int part(int idx) { try { return Integer.parseInt(parts[idx]); } catch (Exception e) { return -1; } }
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Store db;
    final HttpServer http;
    final String url;
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final Random random = new Random();

    private BookServer(int port) throws IOException {
        db = new Store(gson);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        routes();
        http.createContext("/", this::handle);
    }

    public static BookServer start(int port) throws IOException {
        BookServer s = new BookServer(port);
        s.http.start();
        System.out.println("[bookserver] listening on " + s.url);
        return s;
    }

    public String url() { return url; }

    public void stop() { http.stop(0); }

    /** Completes an unpaid pay order (tests only; the order id is wx_info.prepayid of pay/order). */
    public synchronized boolean pay(String orderId) { return db.pay(orderId); }

    /** Moves the user's last reading record back by minutes, as if read that long before the next record (tests only). */
    public synchronized void readFor(String token, int minutes) { db.tokens.get(token).lastRecord -= minutes * 60_000L; }

    /** A user's last pay order: id, kind, item, pay_type, coupon, amount, paid (tests only, to check an order and pay it). */
    public synchronized Map<String, Object> lastOrder(String userId) {
        Order o = db.orders.values().stream().filter(x -> x.uid.equals(userId)).reduce((a, b) -> b).orElse(null);
        return o == null ? null : m("id", o.id, "kind", o.kind, "item", s(o.item, "id"), "pay_type", o.payType, "coupon", o.couponId,
                "amount", o.amount, "paid", o.paid);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    // ---------------------------------------------------------------- plumbing
    private synchronized void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        r.parts = path.split("/");
        r.path = routes.containsKey(path) ? path : r.parts[0];
        parse(ex.getRequestURI().getRawQuery(), r.p);
        if ("POST".equals(ex.getRequestMethod())) parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), r.p);
        String t = ex.getRequestHeaders().getFirst("token");
        r.token = t != null && !t.isEmpty() ? t : r.s("token");
        r.user = db.tokens.get(r.token);
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Function<Req, Object> f = routes.get(r.path);
            Object out;
            if (f == null) { status = 404; out = fail(FAIL, "not found"); }
            else if (r.user == null && !OPEN.contains(r.path)) out = fail(BAD_TOKEN, "请先登录");
            else out = f.apply(r);
            if (out instanceof byte[]) { body = (byte[]) out; type = "image/png"; }
            else body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = gson.toJson(fail(FAIL, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[bookserver] " + ex.getRequestMethod() + " /" + path + " " + r.p + " -> " + status
                + (type.startsWith("image") ? "" : " " + new String(body, 0, Math.min(body.length, 60), StandardCharsets.UTF_8).replace('\n', ' ')));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static void parse(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    static Map<String, Object> ok(String msg, Object data) { return m("code", OK, "msg", msg, "data", data); }
    static Map<String, Object> ok(Object data) { return ok("success", data); }
    static Map<String, Object> fail(int code, String msg) { return m("code", code, "msg", msg); }

    /** One page of a list, in the shape {code, list|data, paginate} the paged screens read. */
    static Map<String, Object> paged(List<?> all, int page, String key) {
        int pages = Math.max(1, (all.size() + PAGE - 1) / PAGE), p = Math.max(1, page);
        List<?> slice = all.subList(Math.min(all.size(), (p - 1) * PAGE), Math.min(all.size(), p * PAGE));
        return m("code", OK, "msg", "success", key, slice,
                "paginate", m("pageUrl", "", "pagenumber", p, "totalnumber", pages, "totalrecord", all.size()));
    }

    String link(String kind, Object... ids) {
        StringBuilder sb = new StringBuilder(url).append('/').append(kind);
        for (Object id : ids) sb.append('/').append(id);
        return sb.toString();
    }

    // ---------------------------------------------------------------- shapes
    Map<String, Object> bean(Book b) {
        JsonObject cat = find(db.arr("categories"), "id", b.category_id);
        return m("id", String.valueOf(b.id), "name", b.name, "author", b.author, "actor", b.actor, "is_end", b.is_end,
                "word", String.valueOf(Store.words(b)), "chapter_num", String.valueOf(b.chapters.size()), "descp", b.descp,
                "spic", "img/book_" + b.id + ".png", "category_id", b.category_id, "category_name", cat == null ? "" : s(cat, "name"),
                "status", "1", "updated_at", b.updated_at, "start_date", "", "end_date", "");
    }

    List<Object> beans(List<Book> list) { return list.stream().map(this::bean).collect(Collectors.toList()); }

    List<Book> books(JsonArray ids) {
        List<Book> out = new ArrayList<>();
        if (ids != null) for (JsonElement e : ids) if (db.book(e.getAsInt()) != null) out.add(db.book(e.getAsInt()));
        return out;
    }

    List<Book> ofSex(int sex) { return db.books.stream().filter(b -> sex == 0 || b.sex == sex).collect(Collectors.toList()); }

    Map<String, Object> shelfItem(User u, Book b) {
        long[] h = u.history.get(b.id);
        Chap last = h == null ? null : db.chap(b, (int) h[0]);
        return m("bid", String.valueOf(b.id), "name", b.name, "author", b.author, "spic", "img/book_" + b.id + ".png",
                "last_read_name", last == null ? "" : last.name,
                "last_read_time", Store.date(h != null ? h[1] : u.shelf.getOrDefault(b.id, 0L)).substring(0, 16),
                "last_read_num", String.valueOf(h == null ? 0 : h[0]),
                "update_chapter_num", String.valueOf(h == null ? 0 : Math.max(0, b.chapters.size() - 1 - h[0])),
                "shelf_status", u.shelf.containsKey(b.id) ? 1 : 0);
    }

    Map<String, Object> userInfo(User u, String token) {
        return m("id", u.id, "phone", u.phone, "token", token, "nickname", u.nickname, "sex", u.sex,
                "auto_buy_status", String.valueOf(u.autoBuy), "coin", String.valueOf(u.coin), "arch", db.arch(u),
                "super_vip", db.superVip(u) ? 1 : 0, "super_vip_expire", db.superVip(u) ? Store.day(u.vipUntil) : "");
    }

    Map<String, Object> vipInfo(User u) {
        return m("is_vip", db.vip(u) ? 1 : 0, "vip_desc", db.vip(u) ? "VIP用户订阅享" + disc(db.cfg().get("vip_rate").getAsDouble() * 10) + "折"
                : "充值任意金额即可成为VIP，订阅享折扣价");
    }

    static String disc(double d) { return d == Math.rint(d) ? String.valueOf((int) d) : String.valueOf(Math.round(d * 10) / 10.0); }

    Map<String, Object> coupon(Coupon c) {
        long now = System.currentTimeMillis();
        boolean expired = c.end <= now;
        return m("admin_id", "0", "amount", s(c.def, "amount"), "comment", "", "create_date", Store.day(c.created),
                "end_date", Store.day(c.end), "expire_desc", "有效期至" + Store.day(c.end), "get_menthod", "新人礼包",
                "id", c.id, "is_expired", expired || c.used ? 1 : 0, "is_expired_today", !expired && Store.day(c.end).equals(Store.today()) ? 1 : 0,
                "is_use", c.used ? "1" : "0", "min_limit_amount", s(c.def, "min_limit_amount"),
                "min_limit_desc", "满" + s(c.def, "min_limit_amount") + "元可用", "name", s(c.def, "name"),
                "type", s(c.def, "type"), "type_name", s(c.def, "type_name"), "uid", "");
    }

    boolean usable(Coupon c, int amountFen) {
        return !c.used && c.end > System.currentTimeMillis() && amountFen >= n(c.def, "min_limit_amount") * 100;
    }

    // ---------------------------------------------------------------- routes
    private void routes() {
        routes.put("auth/guest_reg", this::guestReg);
        routes.put("auth/update_reg_id", r -> { r.user.regId = r.s("reg_id"); return ok("更新成功", null); });
        routes.put("system/config", this::config);
        routes.put("system/update", this::update);
        routes.put("system/sms", this::sms);
        routes.put("user/login", this::login);
        routes.put("user/index", r -> ok(userInfo(r.user, r.token)));
        routes.put("user/nickname", r -> {
            if (r.s("nickname").isEmpty()) return fail(FAIL, "请输入昵称");
            r.user.nickname = r.s("nickname");
            return ok("修改成功", null);
        });
        routes.put("user/sex", r -> {
            if (r.i("sex") != 1 && r.i("sex") != 2) return fail(FAIL, "参数错误");
            r.user.sex = String.valueOf(r.i("sex"));
            return ok("设置成功", null);
        });
        routes.put("user/auto_buy", r -> { r.user.autoBuy = r.i("status") == 1 ? 1 : 0; return ok(r.user.autoBuy == 1 ? "已开启自动购买" : "已关闭自动购买", null); });
        routes.put("user/open_push", r -> { r.user.openPush = r.i("status") == 1 ? 1 : 0; return ok("设置成功", null); });
        routes.put("user/feedback", this::feedback);
        routes.put("account/signout", r -> {
            r.user.status = "1";
            db.dropTokens(r.user);
            return ok("注销申请已提交", null);
        });
        routes.put("account/reset_user", r -> {
            if (!"1".equals(r.user.status)) return fail(FAIL, "账号未申请注销");
            r.user.status = "0";
            return ok("已撤销注销申请", null);
        });
        routes.put("shelf/index", r -> {
            List<Integer> ids = new ArrayList<>(r.user.shelf.keySet());
            ids.sort(Comparator.comparingLong((Integer id) -> lastTouch(r.user, id)).reversed());
            return paged(ids.stream().map(id -> shelfItem(r.user, db.book(id))).collect(Collectors.toList()), r.i("page"), "list");
        });
        routes.put("shelf/add", r -> {
            Book b = db.book(r.i("bid"));
            if (b == null) return fail(FAIL, "书籍不存在");
            if (r.user.shelf.containsKey(b.id)) return fail(FAIL, "已在书架中");
            r.user.shelf.put(b.id, System.currentTimeMillis());
            return ok("加入书架成功", null);
        });
        routes.put("shelf/delete", r -> removeIds(r, r.user.shelf));
        routes.put("user/record_index", r -> {
            List<Integer> ids = new ArrayList<>(r.user.history.keySet());
            java.util.Collections.reverse(ids);
            return paged(ids.stream().map(id -> shelfItem(r.user, db.book(id))).collect(Collectors.toList()), r.i("page"), "list");
        });
        routes.put("user/record_delete", r -> removeIds(r, r.user.history));
        routes.put("chapter/read_record", r -> {
            Book b = db.book(r.i("bid"));
            if (db.chap(b, r.i("num")) == null) return fail(FAIL, "章节不存在");
            db.recordRead(r.user, b, r.i("num"));
            return ok("记录成功", null);
        });
        routes.put("chapter/continue_read", r -> {
            if (r.user.history.isEmpty()) return fail(FAIL, "暂无阅读记录");
            Map.Entry<Integer, long[]> last = null;
            for (Map.Entry<Integer, long[]> e : r.user.history.entrySet()) last = e;
            return ok(m("bid", String.valueOf(last.getKey()), "book_name", db.book(last.getKey()).name, "num", String.valueOf(last.getValue()[0])));
        });
        routes.put("task/read_time", r -> ok(m("read_time", String.valueOf(db.readMinutes(r.user)))));
        routes.put("task/index", this::tasks);
        routes.put("task/sign", this::sign);
        routes.put("task/once_receive", this::taskReceive);
        routes.put("award/index", this::awards);
        routes.put("award/receive", this::awardReceive);
        routes.put("user/award_reddot", r -> {
            User u = r.user;
            boolean task = !u.signs.contains(Store.today()) || db.canReceive(u) > u.timeClaimed.getOrDefault(Store.today(), 0);
            for (JsonElement e : db.arr("tasks")) task |= db.taskStatus(u, e.getAsJsonObject()) == 2;
            return ok(m("rights_gift_status", db.cardClaimable(u) ? 1 : 0, "tab_task_status", task ? 1 : 0, "week_task_status", 0));
        });
        // books and lists
        routes.put("home", this::home);
        routes.put("bookinfo", r -> {
            Book b = db.book(r.part(1));
            return b == null ? fail(FAIL, "书籍不存在") : m("book_info", bean(b));
        });
        routes.put("book/show", this::bookShow);
        routes.put("book/index", this::search);
        routes.put("book/hot_search", r -> ok(db.hottest(db.books).stream().limit(8)
                .map(b -> m("id", String.valueOf(b.id), "name", b.name)).collect(Collectors.toList())));
        routes.put("module/book", r -> {
            JsonObject mod = find(db.arr("modules"), "id", r.s("module_id"));
            if (mod == null) return fail(FAIL, "模块不存在");
            List<Book> list = books(mod.getAsJsonArray("books"));
            if (mod.has("groups")) for (JsonElement g : mod.getAsJsonArray("groups")) list.addAll(books(g.getAsJsonObject().getAsJsonArray("books")));
            return paged(beans(list.stream().distinct().collect(Collectors.toList())), r.i("page"), "list");
        });
        routes.put("golds/getlist", r -> {
            for (Map.Entry<String, JsonElement> h : db.seed.getAsJsonObject("head").entrySet()) {
                JsonObject g = find(h.getValue().getAsJsonObject().getAsJsonArray("golds"), "id", r.s("goldsteel_id"));
                if (g != null) return m("code", OK, "msg", "success", "data", beans(golds(Integer.parseInt(h.getKey()), s(g, "filter"))));
            }
            return fail(FAIL, "榜单不存在");
        });
        routes.put("listboard/board", r -> {
            int sex = r.i("sex") == 2 ? 2 : 1, sort = 0;
            List<Object> out = new ArrayList<>();
            for (JsonElement e : db.arr("boards")) {
                JsonObject b = e.getAsJsonObject();
                if (n(b, "sex") == sex) out.add(m("id", s(b, "id"), "modules_id", s(b, "id"), "sort", String.valueOf(++sort), "spic", "", "title", s(b, "title")));
            }
            return m("code", OK, "msg", "success", "data", out);
        });
        routes.put("listboard/get_board_book_list", r -> {
            JsonObject b = find(db.arr("boards"), "id", r.s("group_id"));
            return b == null ? fail(FAIL, "榜单不存在") : paged(beans(board(b)), r.i("page"), "data");
        });
        routes.put("recom/getrecom", this::recommend);
        // chapters
        routes.put("chapter/index", r -> {
            Book b = db.book(r.i("bid"));
            return b == null ? fail(FAIL, "书籍不存在") : ok(m("book_info", bean(b), "chapter_list_link", link("chapters", b.id)));
        });
        routes.put("chapters", r -> {
            Book b = db.book(r.part(1));
            if (b == null) return fail(FAIL, "书籍不存在");
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < b.chapters.size(); i++) {
                Chap c = b.chapters.get(i);
                list.add(m("id", String.valueOf(b.id * 1000 + i), "name", c.name, "coin", String.valueOf(c.coin), "num", String.valueOf(i)));
            }
            return m("chapter_list", list);
        });
        routes.put("content", this::content);
        routes.put("chapter/show", this::chapterShow);
        routes.put("chapter/discount", this::discount);
        routes.put("chapter/batch_read", this::batchRead);
        // money
        routes.put("pay/index", this::payIndex);
        routes.put("pay/recharge_login", r -> ok(m("is_recharge_login",
                n(db.cfg(), "recharge_needs_phone") == 1 && r.user.phone.isEmpty() ? 1 : 0)));
        routes.put("pay/order", this::payOrder);
        routes.put("user/coupon", r -> paged(r.user.coupons.stream().map(this::coupon).collect(Collectors.toList()), r.i("page"), "list"));
        routes.put("user/coupon_select", r -> {
            JsonObject pkg = find(db.seed.getAsJsonObject("recharge").getAsJsonArray("list"), "id", r.s("recharge_file_id"));
            int fen = pkg == null ? 0 : n(pkg, "amount");
            List<Object> use = new ArrayList<>(), unuse = new ArrayList<>();
            for (Coupon c : r.user.coupons) (usable(c, fen) ? use : unuse).add(coupon(c));
            return ok(m("useable", use, "unuseable", unuse));
        });
        routes.put("user/coin_increase", r -> paged(r.user.incs, r.i("page"), "list"));
        routes.put("user/coin_decline", r -> paged(r.user.decs, r.i("page"), "list"));
        routes.put("user/arch_index", r -> {
            List<Object> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (int i = r.user.grants.size() - 1; i >= 0; i--) {
                Grant g = r.user.grants.get(i);
                list.add(m("arch_remain", String.valueOf(g.remain), "arch_total", String.valueOf(g.total), "created_at", Store.date(g.created),
                        "end_date", Store.day(g.end), "id", g.id, "is_enable", g.end > now && g.remain > 0 ? 1 : 0,
                        "title", g.title, "type", g.type, "uid", r.user.id));
            }
            return paged(list, r.i("page"), "list");
        });
        routes.put("month_card/list", this::monthCards);
        routes.put("month_card/receive", this::monthCardReceive);
        routes.put("active/index", r -> {
            JsonObject a = find(db.arr("actives"), "id", r.s("active_id"));
            if (a == null) return fail(FAIL, "活动不存在");
            JsonObject out = a.deepCopy();
            long paid = r.user == null ? 0 : db.orders.values().stream().filter(o -> o.paid && o.uid.equals(r.user.id) && o.item == a).count();
            out.addProperty("clk", "0");
            out.addProperty("pay_num", String.valueOf(paid));
            return ok(out);
        });
        routes.put("channel/index", r -> {
            JsonObject c = find(db.arr("channels"), "id", r.s("cur_channel_id"));
            if (c == null) return fail(FAIL, "渠道不存在");
            Book b = db.book(n(c, "bid"));
            return ok(m("route", s(c, "route"), "bid", s(c, "bid"), "num", s(c, "num"), "name", b == null ? "" : b.name));
        });
        routes.put("channel/cur_channel_push", r -> {
            JsonObject c = find(db.arr("channels"), "id", r.s("cur_channel_id"));
            return c == null || s(c, "bid").isEmpty() ? fail(FAIL, "渠道不存在") : ok(m("bid", s(c, "bid")));
        });
        routes.put("img", r -> png(String.join("/", r.parts)));
        // The static domain, as a web server serves it: a doubled slash after it ("static//img/...") counts once.
        routes.put("static", r -> png(String.join("/", r.parts).replaceFirst("^static/+", "")));
    }

    long lastTouch(User u, int bid) {
        long[] h = u.history.get(bid);
        return Math.max(h == null ? 0 : h[1], u.shelf.getOrDefault(bid, 0L));
    }

    Object removeIds(Req r, Map<Integer, ?> from) {
        int n = 0;
        for (String id : r.s("bid").split(",")) {
            try { if (from.remove(Integer.parseInt(id.trim())) != null) n++; } catch (NumberFormatException ignored) { }
        }
        return n == 0 ? fail(FAIL, "记录不存在") : ok("删除成功", null);
    }

    // ---------------------------------------------------------------- account
    Object guestReg(Req r) {
        String uuid = r.s("uuid"), oaid = r.s("oaid");
        User u = db.byDevice(uuid, oaid);
        boolean fresh = u == null;
        if (fresh) {
            u = db.newUser();
            u.uuid = uuid;
            u.oaid = oaid;
            u.channel = r.s("channel_id");
            u.regId = r.s("reg_id");
            u.sex = r.i("sex") == 2 ? "2" : "1";
        }
        String token = db.newToken(u);
        JsonObject nu = db.seed.getAsJsonObject("new_user");
        Book first = fresh ? db.book(n(nu, "bid")) : null;
        Map<String, Object> d = m("amount", String.valueOf(u.amount), "arch", String.valueOf(db.arch(u)),
                "arch_acquise_total", String.valueOf(u.archIn), "arch_consume_total", String.valueOf(u.archOut),
                "coin", String.valueOf(u.coin), "coin_acquise_total", String.valueOf(u.coinIn), "coin_consume_total", String.valueOf(u.coinOut),
                "id", u.id, "nickname", u.nickname, "os_type", r.s("os_type"), "pay_times", String.valueOf(u.payTimes), "phone", u.phone,
                "reg_time", Store.date(u.regTime), "sex", u.sex, "token", token, "token_expire_time", Store.date(System.currentTimeMillis() + 30 * Store.DAY),
                "bid", first == null ? 0 : first.id, "num", 0, "name", first == null ? "" : first.name,
                "open_book", first == null ? "0" : s(nu, "open"), "status", u.status, "channel_id", u.channel);
        return ok("注册成功", d);
    }

    Object config(Req r) {
        JsonObject c = db.cfg();
        List<Object> cats1 = new ArrayList<>(), cats2 = new ArrayList<>();
        for (JsonElement e : db.arr("categories")) {
            JsonObject cat = e.getAsJsonObject();
            (n(cat, "sex") == 2 ? cats2 : cats1).add(m("id", s(cat, "id"), "name", s(cat, "name"), "spic", "img/cat_" + s(cat, "id") + ".png"));
        }
        return ok(m("home_cdn_man", link("home", 1), "home_cdn_woman", link("home", 2), "static_domain", url + "/static",
                "page_slide_type", s(c, "page_slide_type"), "chapter_font_size_android", n(c, "chapter_font_size_android"),
                "ad_open", db.seed.get("ad_open"), "ad_popup", db.seed.get("ad_popup"),
                "shelf_recommend", beans(books(db.arr("shelf_recommend"))), "shelf_top_slide", beans(books(db.arr("shelf_top_slide"))),
                "category_man", cats1, "category_woman", cats2, "config", c.get("kf")));
    }

    Object update(Req r) {
        JsonObject v = db.seed.getAsJsonObject("version");
        int code = r.i("app_version_code");
        String status = code >= n(v, "latest_version_code") ? "3" : code < n(v, "force_below") ? "2" : "1";
        return ok(m("update_status", status, "latest_dl_link", url + "/" + s(v, "latest_dl_link"),
                "latest_version_code", s(v, "latest_version_code"), "latest_version_name", s(v, "latest_version_name"),
                "version_desc", s(v, "version_desc")));
    }

    /** The last SMS code sent to a phone (tests only: they read it as a user reads the message). */
    public synchronized String smsCode(String phone) { return db.smsCodes.get(phone); }

    Object sms(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) return fail(FAIL, "手机号格式错误");
        String code = String.format("%04d", random.nextInt(10000));
        db.smsCodes.put(phone, code);
        System.out.println("[bookserver] SMS code for " + phone + " (" + r.s("tc") + "): " + code);
        return ok("发送成功", null);
    }

    Object login(Req r) {
        String phone = r.s("phone"), code = db.smsCodes.get(phone);
        if (code == null || !code.equals(r.s("code"))) return fail(FAIL, "验证码错误");
        db.smsCodes.remove(phone);
        User u = db.byPhone(phone);
        if (u == null) {
            u = r.user != null && r.user.phone.isEmpty() ? r.user : db.newUser();
            u.phone = phone;
        }
        return ok("登录成功", userInfo(u, u == r.user ? r.token : db.newToken(u)));
    }

    Object feedback(Req r) {
        if (r.s("content").isEmpty()) return fail(FAIL, "请填写反馈内容");
        db.feedback.add(m("uid", r.user.id, "type", r.i("type"), "content", r.s("content"), "phone", r.s("phone"), "time", Store.date(System.currentTimeMillis())));
        System.out.println("[bookserver] feedback from user " + r.user.id + ": " + r.s("content"));
        return ok("提交成功，感谢您的反馈", null);
    }

    // ---------------------------------------------------------------- welfare
    Object tasks(Req r) {
        User u = r.user;
        List<Object> daily = new ArrayList<>(), once = new ArrayList<>();
        for (JsonElement e : db.arr("tasks")) {
            JsonObject t = e.getAsJsonObject();
            (("daily".equals(s(t, "kind"))) ? daily : once).add(m("arch", s(t, "arch"), "coin", "0", "data", s(t, "data"),
                    "descp", s(t, "descp"), "id", s(t, "id"), "name", s(t, "name"), "spic", "", "status", db.taskStatus(u, t),
                    "task_now", String.valueOf(Math.min(db.taskNow(u, t), n(t, "data"))), "task_type", s(t, "kind"), "type", s(t, "type")));
        }
        return ok(m("sign_file", db.arr("sign_rewards"), "continue_sign_days", db.streak(u),
                "sign_status", u.signs.contains(Store.today()) ? 0 : 1, "daily_task_list", daily, "once_task_list", once, "user_info", vipInfo(u)));
    }

    Object sign(Req r) {
        User u = r.user;
        if (u.signs.contains(Store.today())) return fail(FAIL, "今日已签到");
        JsonArray rewards = db.arr("sign_rewards");
        int reward = rewards.get(db.streak(u) % rewards.size()).getAsInt();
        u.signs.add(Store.today());
        db.grant(u, reward, "签到奖励", "sign", n(db.cfg(), "arch_days"));
        return ok("签到成功，奖励：" + reward + "书券", null);
    }

    Object taskReceive(Req r) {
        JsonObject t = find(db.arr("tasks"), "id", r.s("id"));
        if (t == null) return fail(FAIL, "任务不存在");
        int st = db.taskStatus(r.user, t);
        if (st != 2) return fail(FAIL, st == 3 ? "奖励已领取" : "任务尚未完成");
        r.user.claimed.add(db.taskKey(t));
        db.grant(r.user, n(t, "arch"), s(t, "name"), "task", n(db.cfg(), "arch_days"));
        return ok("领取成功，获得" + s(t, "arch") + "书券", null);
    }

    Object awards(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : db.arr("read_time_awards")) list.add(m("arch", s(e.getAsJsonObject(), "arch"), "read_minute", s(e.getAsJsonObject(), "read_minute")));
        return ok(m("read_time", db.readMinutes(r.user), "can_receive", db.canReceive(r.user),
                "receive", r.user.timeClaimed.getOrDefault(Store.today(), 0), "list", list));
    }

    Object awardReceive(Req r) {
        User u = r.user;
        int from = u.timeClaimed.getOrDefault(Store.today(), 0), to = db.canReceive(u), sum = 0;
        if (to <= from) return fail(FAIL, "暂无可领取的奖励");
        JsonArray tiers = db.arr("read_time_awards");
        for (int i = from; i < to; i++) sum += n(tiers.get(i).getAsJsonObject(), "arch");
        u.timeClaimed.put(Store.today(), to);
        db.grant(u, sum, "阅读时长奖励", "read_time", n(db.cfg(), "arch_days"));
        return ok("领取成功，获得" + sum + "书券", null);
    }

    // ---------------------------------------------------------------- book city, lists, search
    Object home(Req r) {
        int sex = r.part(1) == 2 ? 2 : 1;
        JsonObject head = db.seed.getAsJsonObject("head").getAsJsonObject(String.valueOf(sex));
        List<Object> golds = new ArrayList<>(), body = new ArrayList<>();
        for (JsonElement e : head.getAsJsonArray("golds")) {
            JsonObject g = e.getAsJsonObject();
            golds.add(m("id", s(g, "id"), "name", s(g, "name"), "spic", "img/gold_" + s(g, "id") + ".png"));
        }
        for (JsonElement e : db.arr("modules")) {
            JsonObject mod = e.getAsJsonObject();
            if (n(mod, "sex") != sex) continue;
            List<Book> list = books(mod.getAsJsonArray("books"));
            List<Object> groups = new ArrayList<>();
            if (mod.has("groups")) for (JsonElement g : mod.getAsJsonArray("groups")) {
                groups.add(m("title", s(g.getAsJsonObject(), "title"), "list", beans(books(g.getAsJsonObject().getAsJsonArray("books")))));
            }
            body.add(m("module", m("id", s(mod, "id"), "name", s(mod, "name"), "sex", s(mod, "sex"), "style", s(mod, "style"),
                    "show_num", String.valueOf(list.size()), "descp", s(mod, "descp"), "spic", "", "type", "1", "group_title", groups), "list", beans(list)));
        }
        return m("home", m("head", m("module", m("id", "0", "name", s(head, "name"), "sex", String.valueOf(sex), "style", "3"),
                "list", beans(books(head.getAsJsonArray("banner"))), "gold_list", golds), "body", body));
    }

    List<Book> golds(int sex, String filter) {
        List<Book> list = ofSex(sex).stream().filter(b -> "end".equals(filter) == "1".equals(b.is_end)).collect(Collectors.toList());
        if ("end".equals(filter)) return db.hottest(list);
        list.sort(Comparator.comparing((Book b) -> b.updated_at).reversed());
        return list;
    }

    List<Book> board(JsonObject board) {
        List<Book> list = ofSex(n(board, "sex"));
        switch (s(board, "sort")) {
            case "new": list.sort(Comparator.comparing((Book b) -> b.updated_at).reversed()); return list;
            case "word": list.sort(Comparator.comparingInt(Store::words).reversed()); return list;
            case "end": return db.hottest(list.stream().filter(b -> "1".equals(b.is_end)).collect(Collectors.toList()));
            default: return db.hottest(list);
        }
    }

    Object search(Req r) {
        List<Book> list;
        if ("search".equals(r.s("type"))) {
            String k = r.s("keyword").toLowerCase();
            list = k.isEmpty() || "null".equals(k) ? new ArrayList<>() : db.books.stream()
                    .filter(b -> b.name.toLowerCase().contains(k) || b.author.toLowerCase().contains(k)).collect(Collectors.toList());
            if (r.i("page") <= 1) list.forEach(b -> b.hits++);
        } else {
            list = ofSex(r.i("sex")).stream().filter(b -> r.s("category_id").isEmpty() || r.s("category_id").equals(b.category_id))
                    .filter(b -> !r.p.containsKey("is_end") || r.s("is_end").equals(b.is_end)).collect(Collectors.toList());
        }
        return paged(beans(db.hottest(list)), r.i("page"), "list");
    }

    Object bookShow(Req r) {
        Book b = db.book(r.i("bid"));
        if (b == null) return fail(FAIL, "书籍不存在");
        b.hits++;
        User u = r.user;
        long[] h = u == null ? null : u.history.get(b.id);
        List<Book> rec = db.hottest(ofSex(b.sex)).stream().filter(x -> x != b).limit(4).collect(Collectors.toList());
        return ok(m("user_info", vipInfo(u), "shelf_status", u != null && u.shelf.containsKey(b.id) ? 1 : 0,
                "is_vip_book", b.chapters.stream().anyMatch(c -> c.coin > 0) ? 1 : 0, "first_chapter_link", link("content", b.id, 0),
                "last_read_num", h == null ? 0 : (int) h[0], "last_updated_at", (int) (Store.parseDate(b.updated_at) / 1000),
                "book_info_link", link("bookinfo", b.id), "book_recommend", beans(rec)));
    }

    Object recommend(Req r) {
        User u = r.user;
        int sex = u != null && "2".equals(u.sex) ? 2 : 1;
        List<Book> cand = db.hottest(ofSex(sex).stream().filter(b -> u == null || !u.shelf.containsKey(b.id)).collect(Collectors.toList()));
        if (cand.isEmpty()) cand = db.hottest(ofSex(sex));
        int at = 0;
        for (int i = 0; i < cand.size(); i++) if (String.valueOf(cand.get(i).id).equals(r.s("push_id"))) at = i + 1;
        Book b = cand.get(at % cand.size());
        Chap c = b.chapters.get(0);
        Map<String, Object> d = bean(b);
        d.put("push_id", String.valueOf(b.id));
        d.put("push_num", String.valueOf(r.i("push_num") + 1));
        d.put("next_num", Math.min(1, b.chapters.size() - 1));
        d.put("chapter", m("bid", String.valueOf(b.id), "name", c.name, "body", c.body, "is_end", b.is_end));
        return ok(d);
    }

    // ---------------------------------------------------------------- reading and buying
    Object content(Req r) {
        Book b = db.book(r.part(1));
        int num = r.part(2);
        Chap c = db.chap(b, num);
        if (c == null) return fail(FAIL, "章节不存在");
        String body = c.body;
        if (!db.readable(r.user, b, num)) {
            String text = Store.plain(body);
            body = "<p>" + text.substring(0, Math.min(100, text.length())) + "</p>";
        }
        return m("chapter_info", m("bid", String.valueOf(b.id), "name", c.name, "body", body, "is_end", b.is_end));
    }

    Map<String, Object> near(Book b, int num) {
        boolean has = db.chap(b, num) != null;
        return m("link", has ? link("content", b.id, num) : "", "num", has ? num : -1);
    }

    Object chapterShow(Req r) {
        User u = r.user;
        Book b = db.book(r.i("bid"));
        int num = r.i("num");
        Chap c = db.chap(b, num);
        if (c == null) return fail(FAIL, "章节不存在");
        if (u != null && r.i("force_read") == 1) u.autoBuy = r.i("auto_buy_status") == 1 ? 1 : 0;
        if (!db.readable(u, b, num)) {
            int price = db.price(u, b, num);
            boolean enough = u != null && price <= db.balance(u);
            if (!enough || r.i("force_read") != 1 && u.autoBuy != 1) {
                double d = db.minDiscount();
                return m("code", enough ? NEED_BUY : NO_BALANCE, "msg", enough ? "本章需要订阅" : "余额不足，请充值",
                        "data", m("bid", String.valueOf(b.id), "num", String.valueOf(num), "chapter_name", c.name,
                                "chapter_link", link("content", b.id, num), "user_coin", String.valueOf(u == null ? 0 : u.coin),
                                "coin", String.valueOf(c.coin), "vip_coin", String.valueOf(db.vipCoin(c)), "discount", d < 10 ? disc(d) : null,
                                "is_auto_buy", u == null ? 0 : u.autoBuy, "user_arch", db.arch(u), "is_vip_user", db.vip(u) ? 1 : 0,
                                "discount_desc", d < 10 ? "批量订阅最低享" + disc(d) + "折" : ""));
            }
            db.spend(u, price, b.name, c.name, "订阅章节");
            u.bought.add(b.id + "/" + num);
        }
        JsonObject card = db.seed.getAsJsonObject("month_cards");
        Map<String, Object> cur = near(b, num);
        cur.put("coin", String.valueOf(c.coin));
        Map<String, Object> bk = bean(b);
        boolean offer = c.coin > 0 && (u == null || u.cards.stream().noneMatch(x -> Store.dayIndex(x) < x.days));
        return ok(m("forced_buying", offer ? b.month_card_offer : 0, "current", cur, "prev", near(b, num - 1), "next", near(b, num + 1), "book", bk,
                "is_show", 1, "auto_pay", String.valueOf(u == null ? 0 : u.autoBuy),
                "month_card_id", s(card.getAsJsonArray("list").get(0).getAsJsonObject(), "id"), "can_pay", 1,
                "ad_chapter", db.seed.get("ad_chapter"), "month_card_img", s(card, "image"),
                "shelf_status", u != null && u.shelf.containsKey(b.id) ? 1 : 0, "super_vip", db.superVip(u) ? 1 : 0,
                "chapter_content", "", "user_coin", String.valueOf(u == null ? 0 : u.coin)));
    }

    Object discount(Req r) {
        User u = r.user;
        Book b = db.book(r.i("bid"));
        int num = r.i("num");
        Chap c = db.chap(b, num);
        if (c == null) return fail(FAIL, "章节不存在");
        List<Object> tiers = new ArrayList<>();
        for (JsonElement e : db.arr("discounts")) {
            JsonObject t = e.getAsJsonObject();
            double rate = t.get("discount").getAsDouble();
            int[] cost = db.batchCost(u, b, num, n(t, "buy_num"));
            tiers.add(m("buy_num", n(t, "buy_num"), "coin", cost[0], "discount", rate, "discount_coin", Store.discounted(cost[0], rate), "need_buy_num", cost[1]));
        }
        return ok(m("user_coin", String.valueOf(u.coin), "user_arch", db.arch(u), "vip_desc", vipInfo(u).get("vip_desc"),
                "chapter_name", c.name, "jump_desc", "余额不足时可前往充值", "discount", tiers));
    }

    Object batchRead(Req r) {
        User u = r.user;
        Book b = db.book(r.i("bid"));
        int num = r.i("num"), buy = r.i("buy_num");
        if (db.chap(b, num) == null || buy <= 0) return fail(FAIL, "章节不存在");
        double rate = 10;
        JsonObject t = find(db.arr("discounts"), "buy_num", String.valueOf(buy));
        if (t != null) rate = t.get("discount").getAsDouble();
        int[] cost = db.batchCost(u, b, num, buy);
        if (cost[1] == 0) return fail(FAIL, "所选章节已全部订阅");
        int total = Store.discounted(cost[0], rate);
        if (total > db.balance(u)) return fail(NO_BALANCE, "余额不足，请充值");
        db.spend(u, total, b.name, db.chap(b, num).name + " 起" + cost[1] + "章", "批量订阅");
        for (int i = num; i < Math.min(num + buy, b.chapters.size()); i++) u.bought.add(b.id + "/" + i);
        return ok("成功订阅" + cost[1] + "章，花费" + total, m("is_recharge_login", 0));
    }

    // ---------------------------------------------------------------- pay and month cards
    Object payIndex(Req r) {
        JsonObject rc = db.seed.getAsJsonObject("recharge");
        List<Object> list = new ArrayList<>();
        for (JsonElement e : rc.getAsJsonArray("list")) {
            JsonObject p = e.getAsJsonObject();
            if ("7".equals(s(p, "type")) && r.user.payTimes > 0) continue; // first-recharge offer: once
            list.add(m("amount", s(p, "amount"), "arch", s(p, "arch"), "coin", s(p, "coin"), "coin_real", s(p, "coin"), "expire_time", "",
                    "icon", "", "id", s(p, "id"), "is_default", s(p, "is_default"), "title_1", s(p, "title_1"), "title_2", s(p, "title_2"),
                    "title_3", s(p, "title_3"), "type", s(p, "type")));
        }
        return ok(m("ali_pay_status", 1, "wx_pay_status", 1, "default_type", n(rc, "default_type"), "recharge_list", list, "recharge_tips", s(rc, "tips")));
    }

    Object payOrder(Req r) {
        User u = r.user;
        String active = r.s("active_id"), kind;
        JsonObject item;
        int fen;
        if (!active.isEmpty() && !"0".equals(active)) {
            item = find(db.arr("actives"), "id", active);
            kind = "active";
            fen = item == null ? 0 : n(item, "amount");
        } else if ("6".equals(r.s("type"))) {
            JsonArray cards = db.seed.getAsJsonObject("month_cards").getAsJsonArray("list");
            item = find(cards, "id", r.s("month_card_id"));
            if (item == null) item = find(cards, "file_id", r.s("file_id"));
            kind = "card";
            fen = item == null ? 0 : (int) Math.round(Double.parseDouble(s(item, "price")) * 100);
        } else {
            item = find(db.seed.getAsJsonObject("recharge").getAsJsonArray("list"), "id", r.s("file_id"));
            kind = "recharge";
            fen = item == null ? 0 : n(item, "amount");
        }
        if (item == null) return fail(FAIL, "商品不存在");
        if (r.i("pay_type") != 1 && r.i("pay_type") != 2) return fail(FAIL, "请选择支付方式");
        String cid = r.s("user_coupon_id");
        Coupon used = null;
        if (!cid.isEmpty() && !"0".equals(cid)) {
            for (Coupon c : u.coupons) if (c.id.equals(cid) && usable(c, fen)) used = c;
            if (used == null) return fail(FAIL, "优惠券不可用");
            fen -= n(used.def, "amount") * 100;
        }
        Order o = new Order();
        o.id = "P" + (++db.seq);
        o.uid = u.id;
        o.kind = kind;
        o.item = item;
        o.amount = fen;
        o.payType = r.s("pay_type");
        o.couponId = used == null ? null : used.id;
        db.orders.put(o.id, o);
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        // The sign here is only a string hash of the order id and timestamp. WeChat Pay checks a
        // signature computed over all the fields with the merchant key, so a real WeChat client
        // would not accept this one.
        Map<String, Object> wx = m("appid", "wx_bookserver", "partnerid", "bookserver", "prepayid", o.id, "package", "Sign=WXPay",
                "noncestr", Integer.toHexString(random.nextInt()), "timestamp", ts, "sign", Integer.toHexString((o.id + ts).hashCode()));
        String ali = "out_trade_no=" + o.id + "&total_amount=" + fen / 100.0 + "&subject=" + kind;
        return ok("下单成功", m("ali_info", ali, "wx_info", wx, "message", "订单已创建，等待支付", "status", false));
    }

    Object monthCards(Req r) {
        User u = r.user;
        JsonObject mc = db.seed.getAsJsonObject("month_cards");
        List<Object> list = new ArrayList<>(), bought = new ArrayList<>();
        for (JsonElement e : mc.getAsJsonArray("list")) {
            JsonObject c = e.getAsJsonObject();
            boolean owned = u.cards.stream().anyMatch(x -> x.cardId.equals(s(c, "id")) && Store.dayIndex(x) < x.days);
            list.add(m("id", s(c, "id"), "template_id", s(c, "template_id"), "file_id", s(c, "file_id"), "title", s(c, "title"),
                    "title2", s(c, "title2"), "is_to_receive", owned ? 1 : 0, "total_arch", n(c, "total_arch"), "price", s(c, "price"),
                    "total_value", s(c, "total_value"), "is_unlock", owned ? 1 : 0));
        }
        for (Card c : u.cards) {
            if (Store.dayIndex(c) >= c.days) continue;
            List<Object> days = new ArrayList<>();
            for (int i = 0; i < c.days; i++) days.add(m("arch", String.valueOf(c.daily), "is_to_receive", Store.cardDay(c, i), "title", "第" + (i + 1) + "天"));
            JsonObject def = find(mc.getAsJsonArray("list"), "id", c.cardId);
            bought.add(m("id", c.orderId, "month_card_id", c.cardId, "title", c.title, "start_at", Store.day(c.start),
                    "end_at", Store.day(c.start + (c.days - 1) * Store.DAY), "template_id", s(def, "template_id"),
                    "total_arch", c.daily * c.days, "total_value", s(def, "total_value"), "month_card_data", days));
        }
        return ok(m("already_buy_list", bought, "arch_expire_date", n(mc, "arch_expire_date"),
                "month_card_background_image", s(mc, "background"), "month_card_list", list));
    }

    Object monthCardReceive(Req r) {
        Card card = null;
        for (Card c : r.user.cards) if (c.orderId.equals(r.s("order_id"))) card = c;
        if (card == null) return fail(FAIL, "月卡不存在");
        int d = r.i("day");
        if (Store.cardDay(card, d) != 0 || d >= card.days) return fail(FAIL, Store.cardDay(card, d) == 1 ? "今日已领取" : "当前不可领取");
        card.received.add(d);
        db.grant(r.user, card.daily, card.title, "month_card", n(db.seed.getAsJsonObject("month_cards"), "arch_expire_date"));
        return ok("领取成功，获得" + card.daily + "书券", null);
    }

    // ---------------------------------------------------------------- images
    final Map<String, byte[]> images = new HashMap<>();

    /** A small solid-colour placeholder PNG, its colour taken from the address. */
    byte[] png(String key) {
        return images.computeIfAbsent(key, k -> {
            BufferedImage img = new BufferedImage(6, 8, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((k.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
            for (int x = 0; x < 6; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new RuntimeException(e); }
            return out.toByteArray();
        });
    }
}
