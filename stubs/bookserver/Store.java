// Stand-in for the book server's data (seed books, users, balances and their rules), the data side
// of BookServer; written from the app's callers (net/api/BookApi.java and its models, presenters and views).
package bookserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps all state in memory: books parsed once from the seed JSON and indexed by id, plus users,
 * login tokens, orders, SMS codes and feedback, which start empty. The counter seq numbers users,
 * grants and coupons alike. A balance is coins plus the unexpired remainder of gift grants. spend
 * draws on grants by earliest expiry before coins and logs a spending record, while pay turns an
 * unpaid order into coins, grants, VIP time or a month card and logs an income record. Prices,
 * task progress and card-day states are recomputed from this state and the clock on each call.
 */
final class Store {
    static final long DAY = 86_400_000L;

    static final class Chap { String name, body; int coin; }

    static final class Book {
        int id, sex, hot, hits, month_card_offer; // month_card_offer: forced_buying of its paid chapters for a user without a month card
        String category_id, name, author, actor, is_end, descp, updated_at;
        List<Chap> chapters;
    }

    /** A grant of gift coupons (书券): spent before coins, earliest expiry first. */
    static final class Grant { String id, title, type; int total, remain; long created, end; }

    static final class Card { String orderId, cardId, title; long start; int days, daily; Set<Integer> received = new HashSet<>(); }

    static final class Coupon { String id; JsonObject def; long created, end; boolean used; }

    static final class Order {
        String id, uid, kind, payType, couponId; JsonObject item; int amount; boolean paid;
    }

    static final class User {
        String id, nickname = "", phone = "", sex = "1", status = "0", uuid = "", oaid = "", channel = "", regId = "";
        int coin, payTimes, amount, autoBuy, openPush = 1, coinIn, coinOut, archIn, archOut;
        long regTime, vipUntil, lastRecord;
        final List<Grant> grants = new ArrayList<>();
        final LinkedHashMap<Integer, Long> shelf = new LinkedHashMap<>();
        final LinkedHashMap<Integer, long[]> history = new LinkedHashMap<>();
        final Set<String> bought = new HashSet<>(), signs = new HashSet<>(), claimed = new HashSet<>();
        final Map<String, Integer> readSec = new HashMap<>(), timeClaimed = new HashMap<>();
        final List<Coupon> coupons = new ArrayList<>();
        final List<Map<String, Object>> incs = new ArrayList<>(), decs = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();
    }

    final JsonObject seed;
    final List<Book> books;
    final Map<Integer, Book> byId = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    int seq;

    Store(Gson gson) throws IOException {
        seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        books = gson.fromJson(seed.get("books"), new TypeToken<List<Book>>() { }.getType());
        for (Book b : books) byId.put(b.id, b);
    }

    private static String readSeed() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/bookserver/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return new String(Files.readAllBytes(Paths.get("stubs/bookserver/seed.json")), StandardCharsets.UTF_8);
    }

    // ---- small helpers over the seed ----
    JsonObject cfg() { return seed.getAsJsonObject("config"); }
    JsonArray arr(String key) { return seed.getAsJsonArray(key); }

    static String s(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    static int n(JsonObject o, String k) { try { return (int) Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return 0; } }

    static JsonObject find(JsonArray a, String key, String val) {
        if (a != null) for (JsonElement e : a) if (val.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    static String date(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }
    static String day(long t) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t)); }
    static String today() { return day(System.currentTimeMillis()); }
    static long parseDate(String s) {
        try { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime(); } catch (Exception e) { return 0; }
    }

    Book book(int id) { return byId.get(id); }
    Chap chap(Book b, int num) { return b == null || num < 0 || num >= b.chapters.size() ? null : b.chapters.get(num); }

    static int words(Book b) {
        int n = 0;
        for (Chap c : b.chapters) n += plain(c.body).length();
        return n;
    }

    static String plain(String body) { return body.replaceAll("<[^>]+>", ""); }

    int readers(Book b) {
        int n = 0;
        for (User u : users.values()) if (u.history.containsKey(b.id)) n++;
        return n;
    }

    int heat(Book b) { return b.hot + b.hits + readers(b) * 10; }

    List<Book> hottest(List<Book> list) {
        List<Book> out = new ArrayList<>(list);
        out.sort(Comparator.comparingInt(this::heat).reversed());
        return out;
    }

    // ---- users ----
    User newUser() {
        User u = new User();
        u.id = String.valueOf(++seq);
        u.regTime = System.currentTimeMillis();
        users.put(u.id, u);
        JsonObject nu = seed.getAsJsonObject("new_user");
        u.coin = n(nu, "coin");
        u.coinIn = u.coin;
        if (n(nu, "arch") > 0) grant(u, n(nu, "arch"), "新用户礼包", "new_user", n(cfg(), "arch_days"));
        for (JsonElement id : nu.getAsJsonArray("coupons")) {
            JsonObject def = find(arr("coupons"), "id", id.getAsString());
            if (def == null) continue;
            Coupon c = new Coupon();
            c.id = String.valueOf(++seq);
            c.def = def;
            c.created = u.regTime;
            c.end = u.regTime + n(def, "days") * DAY;
            u.coupons.add(c);
        }
        return u;
    }

    String newToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return t;
    }

    void dropTokens(User u) { tokens.values().removeIf(x -> x == u); }

    User byDevice(String uuid, String oaid) {
        for (User u : users.values()) {
            if (!uuid.isEmpty() && uuid.equals(u.uuid)) return u;
            if (!oaid.isEmpty() && !oaid.matches("[0-]*") && oaid.equals(u.oaid)) return u;
        }
        return null;
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    boolean superVip(User u) { return u != null && u.vipUntil > System.currentTimeMillis(); }
    boolean vip(User u) { return u != null && u.payTimes > 0; }

    // ---- balances ----
    int arch(User u) {
        if (u == null) return 0;
        long now = System.currentTimeMillis();
        int n = 0;
        for (Grant g : u.grants) if (g.end > now) n += g.remain;
        return n;
    }

    int balance(User u) { return u == null ? 0 : u.coin + arch(u); }

    void grant(User u, int amount, String title, String type, int days) {
        Grant g = new Grant();
        g.id = String.valueOf(++seq);
        g.title = title;
        g.type = type;
        g.total = g.remain = amount;
        g.created = System.currentTimeMillis();
        g.end = g.created + days * DAY;
        u.grants.add(g);
        u.archIn += amount;
    }

    /** Spends gift coupons first (earliest expiry first), then coins; the caller checks the balance. */
    void spend(User u, int price, String bookName, String chapterName, String title) {
        long now = System.currentTimeMillis();
        int left = price, fromArch = 0;
        List<Grant> live = new ArrayList<>(u.grants);
        live.sort(Comparator.comparingLong(g -> g.end));
        for (Grant g : live) {
            if (left == 0) break;
            if (g.end <= now || g.remain == 0) continue;
            int take = Math.min(left, g.remain);
            g.remain -= take;
            left -= take;
            fromArch += take;
        }
        u.coin -= left;
        u.coinOut += left;
        u.archOut += fromArch;
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("arch", String.valueOf(fromArch));
        rec.put("chapter_name", chapterName);
        rec.put("coin", String.valueOf(left));
        rec.put("name", bookName);
        rec.put("time", date(now));
        rec.put("title", title);
        rec.put("type", "1");
        u.decs.add(0, rec);
    }

    // ---- reading rules ----
    boolean readable(User u, Book b, int num) {
        Chap c = chap(b, num);
        return c != null && (c.coin == 0 || superVip(u) || u != null && u.bought.contains(b.id + "/" + num));
    }

    int vipCoin(Chap c) { return (int) Math.round(c.coin * cfg().get("vip_rate").getAsDouble()); }

    /** What this user pays for the chapter now: 0 when readable, the VIP price for paying users. */
    int price(User u, Book b, int num) {
        Chap c = chap(b, num);
        if (readable(u, b, num)) return 0;
        return vip(u) ? vipCoin(c) : c.coin;
    }

    /** Cost and count of the unbought priced chapters in [num, num + count). */
    int[] batchCost(User u, Book b, int num, int count) {
        int coin = 0, need = 0;
        for (int i = num; i < Math.min(num + count, b.chapters.size()); i++) {
            int p = price(u, b, i);
            if (p > 0) { coin += p; need++; }
        }
        return new int[]{coin, need};
    }

    static int discounted(int coin, double rate) { return (int) Math.round(coin * rate / 10); }

    double minDiscount() {
        double d = 10;
        for (JsonElement e : arr("discounts")) d = Math.min(d, e.getAsJsonObject().get("discount").getAsDouble());
        return d;
    }

    // ---- reading time, sign-in, tasks ----
    void recordRead(User u, Book b, int num) {
        long now = System.currentTimeMillis();
        long gap = now - u.lastRecord;
        if (u.lastRecord > 0 && gap > 0 && gap <= 10 * 60_000L) u.readSec.merge(today(), (int) (gap / 1000), Integer::sum);
        u.lastRecord = now;
        u.history.remove(b.id);
        u.history.put(b.id, new long[]{num, now});
        b.hits++;
    }

    int readMinutes(User u) { return u.readSec.getOrDefault(today(), 0) / 60; }

    int streak(User u) {
        LocalDate d = LocalDate.now();
        if (!u.signs.contains(d.toString())) d = d.minusDays(1);
        int n = 0;
        while (u.signs.contains(d.toString())) { n++; d = d.minusDays(1); }
        return n;
    }

    int taskNow(User u, JsonObject t) {
        switch (s(t, "type")) {
            case "2": return u.phone.isEmpty() ? 0 : 1;
            case "3": return u.payTimes;
            case "4": return readMinutes(u);
            case "5": return (int) u.shelf.values().stream().filter(x -> day(x).equals(today())).count();
            default: return 0;
        }
    }

    String taskKey(JsonObject t) { return "daily".equals(s(t, "kind")) ? s(t, "id") + "@" + today() : s(t, "id"); }

    /** 1 in progress, 2 reward to claim, 3 claimed. */
    int taskStatus(User u, JsonObject t) {
        if (u.claimed.contains(taskKey(t))) return 3;
        return taskNow(u, t) >= n(t, "data") ? 2 : 1;
    }

    int canReceive(User u) {
        int m = readMinutes(u), n = 0;
        for (JsonElement e : arr("read_time_awards")) if (n(e.getAsJsonObject(), "read_minute") <= m) n++;
        return n;
    }

    // ---- month cards: day i of a card is claimable on the i-th day after purchase ----
    static int dayIndex(Card c) {
        ZoneId z = ZoneId.systemDefault();
        return (int) ChronoUnit.DAYS.between(new Date(c.start).toInstant().atZone(z).toLocalDate(), LocalDate.now(z));
    }

    /** 0 claimable, 1 claimed, 2 not yet, 3 expired. */
    static int cardDay(Card c, int i) {
        int d = dayIndex(c);
        if (c.received.contains(i)) return 1;
        return i < d ? 3 : i == d ? 0 : 2;
    }

    boolean cardClaimable(User u) {
        for (Card c : u.cards) {
            int d = dayIndex(c);
            if (d < c.days && cardDay(c, d) == 0) return true;
        }
        return false;
    }

    // ---- orders ----
    /** Completes an unpaid order (for tests only; the app's own flow leaves orders unpaid). */
    boolean pay(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.paid) return false;
        User u = users.get(o.uid);
        o.paid = true;
        u.payTimes++;
        u.amount += o.amount;
        long now = System.currentTimeMillis();
        if (o.couponId != null) for (Coupon c : u.coupons) if (c.id.equals(o.couponId)) c.used = true;
        int coin = 0, arch = 0;
        if ("card".equals(o.kind)) {
            Card c = new Card();
            c.orderId = o.id;
            c.cardId = s(o.item, "id");
            c.title = s(o.item, "title");
            c.start = now;
            c.days = n(o.item, "days");
            c.daily = n(o.item, "total_arch") / Math.max(1, c.days);
            u.cards.add(c);
        } else {
            coin = n(o.item, "coin");
            arch = n(o.item, "arch");
            u.coin += coin;
            u.coinIn += coin;
            if (arch > 0) grant(u, arch, s(o.item, "title_1").isEmpty() ? s(o.item, "title") : s(o.item, "title_1"), "recharge", n(cfg(), "arch_days"));
            int vipDays = n(o.item, "vip_days");
            if (vipDays > 0) u.vipUntil = Math.max(u.vipUntil, now) + vipDays * DAY;
        }
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("arch", String.valueOf(arch));
        rec.put("coin", String.valueOf(coin));
        rec.put("time", date(now));
        rec.put("title", "card".equals(o.kind) ? s(o.item, "title") : "充值" + (o.amount % 100 == 0 ? String.valueOf(o.amount / 100) : String.valueOf(o.amount / 100.0)) + "元");
        rec.put("type", o.kind);
        u.incs.add(0, rec);
        return true;
    }
}
