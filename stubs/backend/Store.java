/** Backend stand-in: the in-memory store behind the loopback server, seeded from store.json (members, wallet, stations, bikes, prices, cards, coupons...). */
package backend;

import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Money is in fen (cents), as the app's parseBizMoney expects. Times are epoch milliseconds; the
 * list replies format them as "yyyy-MM-dd HH:mm:ss".
 */
public class Store {

    // ---- seed data, read from store.json ----
    public List<City> cities = new ArrayList<>();
    public List<Station> stations = new ArrayList<>();
    public List<Site> bhtSites = new ArrayList<>();
    public List<Site> mopedSites = new ArrayList<>();
    public List<Site> mscSites = new ArrayList<>();
    public List<Area> scopes = new ArrayList<>();
    public List<Area> returnAreas = new ArrayList<>();
    public List<Bike> bikes = new ArrayList<>();
    public List<Price> prices = new ArrayList<>();
    public List<Card> cards = new ArrayList<>();
    public List<WalletConfig> walletConfigs = new ArrayList<>();
    public List<NameValue> configs = new ArrayList<>();
    public List<NameValue> certConfigs = new ArrayList<>();
    public List<Coupon> welcomeCoupons = new ArrayList<>();
    public List<Activity> activities = new ArrayList<>();
    public Map<String, Activity> ads = new HashMap<>();
    public List<Activity> games = new ArrayList<>();
    /** The pictures the stand-in serves at static/NAME, by name: each one's colour. */
    public Map<String, String> pictures = new HashMap<>();
    public List<Level> levels = new ArrayList<>();
    public List<String> mobilePrefixes = new ArrayList<>();
    public Map<String, String> settings = new HashMap<>();
    public List<Member> members = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();

    // ---- runtime state ----
    transient Map<String, String[]> vcodes = new HashMap<>();
    transient Map<String, byte[]> objects = new LinkedHashMap<>();
    transient Random random = new Random();

    public static class City { public String cityCode, cityName, serviceId, serviceName, serviceType, center; }
    public static class Station { public String number, name, address, coordinate; public int piles; public List<Integer> broken = new ArrayList<>(); }
    public static class Site { public String id, name, address, coordinate, stakeMac; public int ports; }
    /** A polygon; its points are "lat,lng", as the replies' lat/lng pairs (coordinates elsewhere are "lng,lat"). */
    public static class Area { public String name; public List<String> points = new ArrayList<>(); }
    public static class Bike { public String bikeId, type, qrCode, mac, lockPwd, station, coordinate, battery = "100", renter; public int parkNum; public boolean broken; }
    public static class Price { public String bikeType; public long price; }
    public static class Card { public String id, bikeType, grade, cardType, cardName, cardDetailType, cardTimes, cardHour, cardDiscount, display = "1", remark, limitedTimeOffer = "0", terminalType = "8", discountRemark; public long price; public int days; }
    public static class WalletConfig { public String id, name, recommend = "0"; public long money, giveMoney; }
    public static class NameValue { public String name, value; }
    public static class Coupon { public String id, couponClass, title, discount, sellerName, businessEndHours, validEnd, status = "0"; public long money; }
    public static class Activity { public String type, title, content, media1, linkURL; }
    public static class Level { public String level, levelName; public long levelPoints; }

    public static class Member {
        public String userId, phone, nickname, sex, birthday, industry, tags, avatarURL, firstEditFlag = "0";
        public String userToken, exchangeKey, wxOpenId, inviteCode, invitedBy;
        public String bizStatus = "1001", certStatus = "4000", bizMoney = "", openOrderId, refund = "0", realName, idCard;
        public long openTime, closeTime, refundTime, money, giveMoney, redpac, redpacObtained, redpacWithdrawn, points, pointsTotal;
        public String intimateMain, intimatePhone;
        public long intimateBegin, intimateEnd;
        public boolean posAgree, walletLocked;
        public int redpacClaims;
        public Set<String> agreements = new LinkedHashSet<>();
        public Map<String, Map<String, String>> binds = new HashMap<>();
        public List<Trip> trips = new ArrayList<>();
        public List<Coupon> coupons = new ArrayList<>();
        public List<CardBuy> cardBuys = new ArrayList<>();
        public List<Entry> recharges = new ArrayList<>(), consumes = new ArrayList<>(), redpacObtains = new ArrayList<>(),
                redpacUses = new ArrayList<>(), pointRecords = new ArrayList<>(), logins = new ArrayList<>();
        public List<String> signDays = new ArrayList<>();
        public List<Report> reports = new ArrayList<>();
        public List<MscRecord> mscRecords = new ArrayList<>();
    }

    public static class Trip {
        public String tripId, orderId, operId, bikeId, bikeType, hireStatus, hLockType = "", hireStationId, hireStationName,
                restoreStationId, restoreStationName, path;
        public long hireTime, restoreTime, money, dispatchFee, cardPreFee, reletHours;
        public boolean active() { return restoreTime == 0; }
    }

    public static class Order {
        public String orderId, phone, kind, ref, couponId, channel, carNum, status = "1011";
        public long money, createTime, payTime;
    }

    public static class CardBuy { public String cardId, cardName, bikeType, cardType, grade, cardTimes, buyChannel, rechargeChannel; public long price, createTime, endTime; }
    public static class Entry { public String name, channel, flag; public long time, money, give; }
    public static class Report { public String type, title, content, faultPart, media1, media2, media3, lonLat, bikeType, reply = ""; public long time; }
    public static class MscRecord { public String id, orderId, siteId, siteName, coordinate, recordType; public long money, minutes, createTime, openTime; }

    // ---------------------------------------------------------------- loading

    /** Reads the seed from the classpath resource backend/store.json, the file named by -Dncgjsd.store, or stubs/backend/store.json. */
    public static Store load(String path) {
        try {
            if (path == null) path = System.getProperty("ncgjsd.store");
            InputStream in = path == null ? Store.class.getResourceAsStream("store.json") : null;
            if (in == null) in = Files.newInputStream(new File(path == null ? "stubs/backend/store.json" : path).toPath());
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                Store s = new Gson().fromJson(r, Store.class);
                for (Member m : s.members) s.prepare(m);
                return s;
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the store seed: " + e, e);
        }
    }

    // ---------------------------------------------------------------- helpers

    public String setting(String name) { return settings.containsKey(name) ? settings.get(name) : ""; }

    public long settingLong(String name) { return parseLong(setting(name), 0); }

    public static long parseLong(String s, long def) {
        try { return s == null || s.trim().isEmpty() ? def : Math.round(Double.parseDouble(s.trim())); } catch (NumberFormatException e) { return def; }
    }

    public static boolean empty(String s) { return s == null || s.trim().isEmpty() || "null".equalsIgnoreCase(s.trim()); }

    public static String time(long ms) { return ms <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    public static String day(long ms) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms)); }

    String newId(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", random.nextInt(10000));
    }

    String randomKey(int len) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < len; i++) b.append(chars.charAt(random.nextInt(chars.length())));
        return b.toString();
    }

    /** Distance in metres between two "longitude,latitude" strings; MAX_VALUE when either is unreadable. */
    public static double distance(String a, String b) {
        double[] p = lngLat(a), q = lngLat(b);
        if (p == null || q == null) return Double.MAX_VALUE;
        double r = 6371000, dLat = Math.toRadians(q[1] - p[1]), dLng = Math.toRadians(q[0] - p[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(p[1])) * Math.cos(Math.toRadians(q[1])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    public static double[] lngLat(String s) {
        if (empty(s) || !s.contains(",")) return null;
        try {
            String[] p = s.split(",");
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether the "longitude,latitude" point lies in the polygon whose points are "lat,lng". */
    public static boolean inside(Area area, String lngLat) {
        double[] p = lngLat(lngLat);
        if (p == null) return false;
        boolean in = false;
        List<String> pts = area.points;
        for (int i = 0, j = pts.size() - 1; i < pts.size(); j = i++) {
            String[] a = pts.get(i).split(","), b = pts.get(j).split(",");
            double ay = Double.parseDouble(a[0]), ax = Double.parseDouble(a[1]), by = Double.parseDouble(b[0]), bx = Double.parseDouble(b[1]);
            if ((ay > p[1]) != (by > p[1]) && p[0] < (bx - ax) * (p[1] - ay) / (by - ay) + ax) in = !in;
        }
        return in;
    }

    // ---------------------------------------------------------------- members

    public Member member(String phone) {
        for (Member m : members) if (m.phone.equals(phone)) return m;
        return null;
    }

    public Member byUserId(String userId) {
        for (Member m : members) if (m.userId.equals(userId)) return m;
        return null;
    }

    public Member byOpenId(String openId) {
        if (empty(openId)) return null;
        for (Member m : members) if (openId.equals(m.wxOpenId)) return m;
        return null;
    }

    void prepare(Member m) {
        if (empty(m.userId)) m.userId = String.valueOf(100000 + members.indexOf(m) + random.nextInt(800000));
        if (empty(m.exchangeKey)) m.exchangeKey = randomKey(16);
        if (empty(m.userToken)) m.userToken = UUID.randomUUID().toString().replace("-", "");
        if (empty(m.inviteCode)) m.inviteCode = m.userId;
    }

    /** The member of this phone, created (bizStatus 1001, with the welcome coupons) when new. */
    public Member login(String phone) {
        Member m = member(phone);
        if (m == null) {
            m = new Member();
            m.phone = phone;
            m.nickname = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
            members.add(m);
            prepare(m);
            long end = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
            for (Coupon t : welcomeCoupons) {
                Coupon c = new Gson().fromJson(new Gson().toJson(t), Coupon.class);
                c.id = newId("C");
                if (empty(c.validEnd)) c.validEnd = day(end);
                m.coupons.add(c);
            }
        }
        return m;
    }

    public String newVcode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        vcodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        return code;
    }

    public String lastVcode(String phone) {
        String[] v = vcodes.get(phone);
        return v == null ? null : v[0];
    }

    // ---------------------------------------------------------------- devices

    public Station station(String number) {
        if (empty(number)) return null;
        for (Station s : stations) if (s.number.equals(number.trim())) return s;
        return null;
    }

    /** A bike by id, QR code or lock MAC. */
    public Bike bike(String code) {
        if (empty(code)) return null;
        code = code.trim();
        for (Bike b : bikes) if (code.equals(b.bikeId) || code.equals(b.qrCode) || code.equalsIgnoreCase(b.mac)) return b;
        return null;
    }

    public Bike bikeAt(Station s, int parkNum) {
        for (Bike b : bikes) if (s.number.equals(b.station) && b.parkNum == parkNum && b.renter == null) return b;
        return null;
    }

    /** posinfos of a pile station: "001"+bike id for a docked bike, "001" alone for a free pile, "00100000000" for a broken one. */
    public String posinfos(Station s) {
        StringBuilder b = new StringBuilder();
        for (int i = 1; i <= s.piles; i++) {
            Bike bike = bikeAt(s, i);
            if (b.length() > 0) b.append(',');
            b.append(String.format("%03d", i)).append(s.broken.contains(i) ? "00000000" : bike == null ? "" : bike.bikeId);
        }
        return b.toString();
    }

    public Station nearestStation(String lngLat) {
        Station best = null;
        for (Station s : stations) if (best == null || distance(lngLat, s.coordinate) < distance(lngLat, best.coordinate)) best = s;
        return best;
    }

    /** Free Bluetooth bikes parked at this site (the site nearest to them). */
    public int bikesAt(Site site) {
        int n = 0;
        for (Bike b : bikes) if ("3".equals(b.type) && b.renter == null && !b.broken && nearest(bhtSites, b.coordinate) == site) n++;
        return n;
    }

    public Site nearest(List<Site> sites, String lngLat) {
        Site best = null;
        for (Site s : sites) if (best == null || distance(lngLat, s.coordinate) < distance(lngLat, best.coordinate)) best = s;
        return best;
    }

    public City city(String cityCodeOrServiceId) {
        for (City c : cities) if (c.cityCode.equals(cityCodeOrServiceId) || c.serviceId.equals(cityCodeOrServiceId)) return c;
        return null;
    }

    // ---------------------------------------------------------------- business state

    public Trip activeTrip(Member m) {
        for (Trip t : m.trips) if (t.active()) return t;
        return null;
    }

    public Trip trip(Member m, String tripIdOrOperId) {
        for (Trip t : m.trips) if (t.tripId.equals(tripIdOrOperId) || t.operId.equals(tripIdOrOperId)) return t;
        return null;
    }

    /** Why this member may not rent now, as the rent replies' status code, or null when he may. */
    public String rentRefusal(Member m) {
        switch (m.bizStatus) {
            case "1003": return null;
            case "1004": return "1004";
            case "1005": return "1005";
            case "1002": return "1002";
            case "1008": return "1008";
            default: return "1001";
        }
    }

    public Trip startTrip(Member m, Bike bike, String hireStatus, String stationId, String stationName) {
        Trip t = new Trip();
        t.tripId = newId("T");
        t.operId = newId("OP");
        t.bikeId = bike.bikeId;
        t.bikeType = bike.type;
        t.hireStatus = hireStatus;
        t.hLockType = "7".equals(bike.type) ? "6" : bike.type;
        t.hireTime = System.currentTimeMillis();
        t.hireStationId = stationId;
        t.hireStationName = stationName;
        bike.renter = m.phone;
        bike.station = null;
        bike.parkNum = 0;
        m.trips.add(0, t);
        m.bizStatus = "1004";
        return t;
    }

    public long price(String bikeType) {
        for (Price p : prices) if (p.bikeType.equals(bikeType)) return p.price;
        return prices.isEmpty() ? 0 : prices.get(0).price;
    }

    public CardBuy validCard(Member m, String bikeType) {
        long now = System.currentTimeMillis();
        for (CardBuy c : m.cardBuys) if (c.endTime > now && (bikeType == null || empty(c.bikeType) || c.bikeType.equals(bikeType))) return c;
        return null;
    }

    /** The hire fee of a finished ride: every started hour past the free minutes (and relet hours) at the bike type's hourly price. */
    public long fee(Trip t) {
        long minutes = (t.restoreTime - t.hireTime + 59999) / 60000;
        long free = settingLong("freeMinutes") + t.reletHours * 60;
        long hours = minutes <= free ? 0 : (minutes - free + 59) / 60;
        return hours * price(t.bikeType);
    }

    /** Ends the ride where the bike was given back, charges it to the wallet when the wallet covers it, else leaves an unpaid order (bizStatus 1005). */
    public void endTrip(Member m, Trip t, String stationId, String stationName) {
        t.restoreTime = Math.max(System.currentTimeMillis(), t.hireTime + 1);
        t.restoreStationId = stationId;
        t.restoreStationName = stationName;
        t.hireStatus = t.hireStatus.substring(0, 1) + "2";
        Bike bike = bike(t.bikeId);
        if (bike != null) bike.renter = null;
        long fee = fee(t);
        if (validCard(m, t.bikeType) != null) t.cardPreFee = fee;
        else t.money = fee;
        t.money += t.dispatchFee;
        Order o = newOrder(m, "trip", t.money, t.tripId);
        t.orderId = o.orderId;
        m.bizStatus = "1003";
        m.points += settingLong("pointsPerTrip");
        m.pointsTotal += settingLong("pointsPerTrip");
        entry(m.pointRecords, "骑行奖励", "", settingLong("pointsPerTrip"), 0);
        if (t.money == 0 || payFromWallet(m, t.money, "骑行扣费", "1")) {
            pay(o, "wallet");
        } else {
            m.bizStatus = "1005";
        }
    }

    /** Drops a ride that never really started (lock did not open, fault at hire): no fee, bike back to free. */
    public void cancelTrip(Member m, Trip t) {
        m.trips.remove(t);
        Bike bike = bike(t.bikeId);
        if (bike != null) bike.renter = null;
        if ("1004".equals(m.bizStatus)) m.bizStatus = "1003";
    }

    public Entry entry(List<Entry> list, String name, String channel, long money, long give) {
        Entry e = new Entry();
        e.name = name;
        e.channel = channel;
        e.money = money;
        e.give = give;
        e.time = System.currentTimeMillis();
        list.add(0, e);
        return e;
    }

    /** The app's code for what a wallet payment was for: 1 trip, 2 month card, 3 bus, 4 mobile card, 5 IC card, 6 charging; none for the others. */
    public static String usedChannel(Order o) {
        switch (o.kind) {
            case "trip": return "1";
            case "card": return "2";
            case "pos": return "3";
            case "msc": return "6";
            case "open": return "MobileCard".equals(o.ref) ? "4" : "BindCard".equals(o.ref) ? "5" : "";
            default: return "";
        }
    }

    public boolean payFromWallet(Member m, long amount, String what, String channel) {
        if (m.walletLocked || m.money + m.giveMoney < amount) return false;
        long fromMoney = Math.min(m.money, amount);
        m.money -= fromMoney;
        m.giveMoney -= amount - fromMoney;
        entry(m.consumes, what, channel, amount, 0);
        return true;
    }

    // ---------------------------------------------------------------- orders

    public Order newOrder(Member m, String kind, long money, String ref) {
        Order o = new Order();
        o.orderId = newId("O");
        o.phone = m.phone;
        o.kind = kind;
        o.money = money;
        o.ref = ref;
        o.createTime = System.currentTimeMillis();
        orders.add(o);
        return o;
    }

    public Order order(String orderId) {
        if (empty(orderId)) return null;
        for (Order o : orders) if (o.orderId.equals(orderId.trim())) return o;
        return null;
    }

    /** The member's newest unpaid order of one of the kinds, for requests whose order id arrived empty. */
    public Order pendingOrder(Member m, String... kinds) {
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (!o.phone.equals(m.phone) || !"1011".equals(o.status)) continue;
            for (String k : kinds) if (k.equals(o.kind)) return o;
        }
        return null;
    }

    public Coupon coupon(Member m, String id) {
        if (empty(id)) return null;
        for (Coupon c : m.coupons) if (c.id.equals(id)) return c;
        return null;
    }

    /** Takes an unused coupon off an unpaid order's amount. */
    public void useCoupon(Member m, Order o, String couponId) {
        Coupon c = coupon(m, couponId);
        if (c == null || !"0".equals(c.status) || !"1011".equals(o.status) || !empty(o.couponId)) return;
        c.status = "1";
        o.couponId = c.id;
        o.money = Math.max(0, o.money - c.money);
        if ("trip".equals(o.kind)) for (Trip t : m.trips) if (t.tripId.equals(o.ref)) t.money = o.money;
    }

    /** Settles an order and applies what it was for. */
    public void pay(Order o, String channel) {
        if (!"1011".equals(o.status)) return;
        o.status = "1013";
        o.channel = channel;
        o.payTime = System.currentTimeMillis();
        Member m = member(o.phone);
        switch (o.kind) {
            case "open":
                m.bizStatus = "1003";
                m.bizMoney = "deposit".equals(o.ref) ? String.valueOf(o.money) : o.ref;
                m.openTime = o.payTime;
                m.openOrderId = null;
                m.refund = "0";
                break;
            case "trip":
                boolean unpaid = false;
                for (Order x : orders) if (x.phone.equals(m.phone) && "trip".equals(x.kind) && "1011".equals(x.status)) unpaid = true;
                if (!unpaid && "1005".equals(m.bizStatus)) m.bizStatus = "1003";
                break;
            case "wallet":
                for (WalletConfig w : walletConfigs) {
                    if (!w.id.equals(o.ref)) continue;
                    m.money += w.money;
                    m.giveMoney += w.giveMoney;
                    Entry e = entry(m.recharges, w.name, channel, w.money, w.giveMoney);
                    e.flag = "1";
                }
                break;
            case "card":
                for (Card c : cards) {
                    if (!c.id.equals(o.ref)) continue;
                    CardBuy b = new CardBuy();
                    CardBuy valid = validCard(m, c.bikeType);
                    b.cardId = c.id;
                    b.cardName = c.cardName;
                    b.bikeType = c.bikeType;
                    b.cardType = c.cardType;
                    b.grade = c.grade;
                    b.cardTimes = c.cardTimes;
                    b.price = o.money;
                    b.buyChannel = "1";
                    b.rechargeChannel = channel;
                    b.createTime = o.payTime;
                    b.endTime = Math.max(o.payTime, valid == null ? 0 : valid.endTime) + c.days * 24L * 3600 * 1000;
                    m.cardBuys.add(0, b);
                }
                break;
            case "msc":
                for (MscRecord r : m.mscRecords) if (r.orderId.equals(o.orderId)) r.openTime = o.payTime;
                break;
            default:
                break;
        }
    }

    // ---------------------------------------------------------------- replies built from the state

    /** The bizinfo extra: the current ride, the pending orders and the refund flag, as the app's User.setBizExtra reads them. */
    public String bizExtra(Member m) {
        Map<String, String> x = new LinkedHashMap<>();
        Trip t = activeTrip(m);
        if (t == null && "1005".equals(m.bizStatus)) {
            for (Trip u : m.trips) {
                Order o = order(u.orderId);
                if (o != null && "1011".equals(o.status)) { t = u; x.put("orderId", o.orderId); x.put("orderMoney", String.valueOf(o.money)); break; }
            }
        }
        // The app reads hireStatus of every member (a report's success checks it), so one with no ride gets "".
        x.put("hireStatus", "");
        if (t != null) {
            x.put("hireStatus", t.hireStatus);
            x.put("bikeId", t.bikeId);
            x.put("tripId", t.tripId);
            x.put("isRelet", t.active() && ("1".equals(t.bikeType) || "3".equals(t.bikeType)) ? "1" : "0");
        }
        x.put("refund", m.refund);
        if ("1002".equals(m.bizStatus) && m.openOrderId != null) x.put("openOrderId", m.openOrderId);
        Order w = pendingOrder(m, "wallet");
        if (w != null) x.put("orderIdAndWalletId", w.orderId + "_" + w.ref);
        Order c = pendingOrder(m, "card");
        if (c != null) x.put("cardOrderIdAndCardId", c.orderId + "_" + c.ref);
        return new Gson().toJson(x);
    }

    /** Refund progress "code_time,..." (1 applied, 2 reviewed, 3 refunding, 4 refunded), one step a day after the request. */
    public String refundProgress(Member m) {
        StringBuilder b = new StringBuilder();
        long day = 24L * 3600 * 1000;
        for (int step = 1; step <= 4; step++) {
            long at = m.refundTime + (step - 1) * day;
            if (at > System.currentTimeMillis()) break;
            if (b.length() > 0) b.append(',');
            b.append(step).append('_').append(time(at));
            if (step == 4 && "1".equals(m.refund)) { m.refund = "0"; m.bizMoney = "0"; }
        }
        return b.toString();
    }
}
