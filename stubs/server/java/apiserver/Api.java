/*
 * Serves the app's account, purchase-request, tree-species, news, notice, ad, VIP and region
 * endpoints from in-memory maps seeded from seed.json. The call method picks the handler by path
 * and returns NONE for any path it does not know.
 */
package apiserver;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The API stand-in's state and endpoints (see ApiServer). Rows are plain maps; each reply carries
 * the field names its callers read. Stored image paths are host-relative ("/uploads/x.png"); a
 * reply gives the path alone where the app puts a fixed host in front of it, and a full address
 * on the request's own host elsewhere. Not thread-safe: ApiServer calls it under one lock.
 */
@SuppressWarnings("unchecked")
final class Api {

    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static final Object NONE = new Object();

    /** One request: its parameters (query, form or multipart fields), uploaded files, token and base address. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, Object[]> files = new HashMap<>();
        String token = "", base = "", msg = "操作成功";

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k) {
            return n(p.get(k));
        }
    }

    static final long DAY = 86_400_000L;

    final Map<String, Object> texts;
    final List<Map<String, Object>> regions, news, vip, adPrices, notices = new ArrayList<>();
    final List<String> announcements;
    final Map<Integer, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final List<Map<String, Object>> buys = new ArrayList<>(), trees = new ArrayList<>(), orders = new ArrayList<>(),
            reports = new ArrayList<>();
    final Map<Integer, List<Integer>> likes = new HashMap<>();
    final Random rnd = new Random();
    int seq = 1000;

    Api() {
        Map<String, Object> seed;
        try (Reader r = new InputStreamReader(Api.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = ApiServer.GSON.fromJson(r, Map.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        texts = g(seed, "texts");
        regions = g(seed, "regions");
        news = g(seed, "news");
        vip = g(seed, "vip");
        adPrices = g(seed, "adPrices");
        announcements = g(seed, "announcements");
        for (Map<String, Object> n : (List<Map<String, Object>>) g(seed, "notices")) {
            notices.add(m("notice_id", ++seq, "type", n(n.get("type")), "user_id", 0, "title", n.get("title"),
                    "content", n.get("content"), "addtime", n.get("addtime")));
        }
    }

    Object call(String path, Req q) {
        switch (path) {
            // accounts
            case "/api/verification/sendcode": return sendCode(q);
            case "/api/login/code_login": return login(q, byPhone(checkCode(q)));
            case "/api/login/localnumberlogin": return oneTap(q);
            case "/api/login/wxlogin": return wxLogin(q);
            case "/api/login/bindphone": return bindPhone(q);
            case "/api/member/getuserinfo": return userinfo(q, me(q));
            case "/api/member/perfectuserinfo": return perfect(q);
            case "/api/member/getuserdetail": return detail(q, me(q));
            case "/api/member/getfamousrecommend": return famous(q);
            case "/api/member/realname": return realName(q);
            case "/api/member/authentication": return authentication(q);
            case "/api/member/getmemberauthenticationinfo": return authInfo(q);
            case "/api/member/cancellationmember": return cancel(q);
            case "/api/member/getmysearchlog": return searchLog(q);
            case "/api/member/deletemysearchlog": return ok(q, "已清空", () -> ((List<String>) me(q).get("logs")).clear());
            case "/api/member/createcalllog": return callUser(q);
            case "/api/upload/image": return upload(q);
            case "/api/timing/pushaaa": return ok(q, "操作成功", () -> me(q).put("push_code", q.s("code")));
            // purchase requests
            case "/api/wanttobuy/createwanttobuyinformation": return createBuy(q);
            case "/api/wanttobuy/getmyinformationupdatedetail": return updateDetail(q);
            case "/api/wanttobuy/updatemyinformation": return updateBuy(q);
            case "/api/wanttobuy/getmyinformationdetail": return buyDetail(q);
            case "/api/wanttobuy/offmyinformation": return shelf(q, 2, "下架成功");
            case "/api/wanttobuy/upmyinformation": return shelf(q, 1, "上架成功");
            case "/api/wanttobuy/deletemyinformation": return ok(q, "删除成功", () -> buys.remove(myBuy(q)));
            case "/api/wanttobuy/getmyinformation": return myBuys(q, true, true);
            case "/api/wanttobuy/getmyendinformation": return myBuys(q, false, true);
            case "/api/wanttobuy/getmycreateinformation": return myBuys(q, true, false);
            case "/api/wanttobuy/getindexrecommendinformation": return recommend(q);
            case "/api/wanttobuy/getwanttobuylist": return buyList(q);
            case "/api/wanttobuy/getnewwanttobuynumber": return newNumber(q);
            case "/api/wanttobuy/createwanttobuysign": return ok(q, "标记成功", () ->
                    ((Map<String, Object>) me(q).get("signs")).put(q.s("area_id"), n(buy(q.i("id")).get("id"))));
            case "/api/wanttobuy/searchwanttobuylist": return searchBuys(q);
            case "/api/wanttobuy/createbrowselog": return browse(q);
            case "/api/wanttobuy/createcalllog": return callBuy(q);
            case "/api/wanttobuy/addwanttobuyreport": return report(q);
            // tree species
            case "/api/tree_species/addtreespecies": return saveTree(q, null);
            case "/api/tree_species/updatetreespecies": return saveTree(q, myTree(q));
            case "/api/tree_species/getmytreespecies": return page(q, trees.stream()
                    .filter(t -> n(t.get("user_id")) == uid(me(q))).map(Api::treeListRow).collect(Collectors.toList()));
            case "/api/tree_species/gettreespeciesinfo": return treeRow(myTree(q));
            case "/api/tree_species/deletetreespecies": return ok(q, "删除成功", () -> trees.remove(myTree(q)));
            // news
            case "/api/news/getnewslist": return newsList(q, null);
            case "/api/news/searchnewslist": return newsList(q, q.s("keywork"));
            case "/api/news/getnewsdeatil": return newsDetail(q);
            case "/api/news/fabulous": return like(q, true);
            case "/api/news/cancelfabulous": return like(q, false);
            case "/api/news/getfabulousrank": return rank(q);
            // notices
            case "/api/notice/createnotice": return homeNotices(q);
            case "/api/notice/getfirstnotice": return firstNotice(q);
            case "/api/notice/checkunread": return unread(q);
            case "/api/notice/getnoticelist": return m("data", page(q, noticeRows(q, 1)));
            case "/api/notice/getrulenoticelist": return m("data", page(q, noticeRows(q, 2)));
            case "/api/notice/getnoticedetail": return noticeDetail(q);
            case "/api/notice/deletesystemnotice": return deleteNotice(q, 1, false);
            case "/api/notice/deletenotice": return deleteNotice(q, 2, false);
            case "/api/notice/deletesystemnoticeall": return deleteNotice(q, 1, true);
            case "/api/notice/deletenoticeall": return deleteNotice(q, 2, true);
            // featured growers, ads and banners
            case "/api/ad/getindexfamousrecommend": return famousList(q);
            case "/api/ad/getindexbanner": return banners(1).stream().map(o -> m("banner_id", o.get("order_id"),
                    "img_url", full(q, o.get("img_url")), "href_url", o.get("href_url"))).collect(Collectors.toList());
            case "/api/ad/getadprice": return adPrices;
            case "/api/ad/createadbuyorder": return createAd(q);
            case "/api/ad/getmyadorder": return myAdOrders(q);
            case "/api/ad/adorderdel": return ok(q, "删除成功", () -> orders.remove(myOrder(q, "ad", false)));
            case "/api/ad/adbuyorderwxpay": return wxPay(myOrder(q, "ad", true));
            case "/api/ad/adbuyorderalipay": return aliPay(myOrder(q, "ad", true));
            case "/api/ad/getmybanner": return myBanners(q, true);
            case "/api/ad/getmyendbanner": return myBanners(q, false);
            case "/api/ad/deletemybanner": return ok(q, "删除成功", () -> myBanner(q).put("deleted", true));
            case "/api/ad/againbuybanner": return againBanner(q);
            case "/api/ad/setbannerhits": return bannerHits(q);
            case "/api/ad/getadrule": return m("rule", texts.get("adRule"));
            // VIP
            case "/api/vip/getvippackagelist": return vipList();
            case "/api/vip/createvippackageorder": return createVip(q);
            case "/api/vip/vippackageorderwxpay": return wxPay(myOrder(q, "vip", true));
            case "/api/vip/vippackageorderalipay": return aliPay(myOrder(q, "vip", true));
            // common
            case "/api/common/getaddress": return regions.stream().filter(r -> n(r.get("pid")) == q.i("pid"))
                    .map(r -> m("areaid", n(r.get("id")), "areaname", r.get("name"))).collect(Collectors.toList());
            case "/api/common/getcity": return city(q);
            case "/api/common/getareasign": return areaSign(q);
            case "/api/common/setareasign": return setAreaSign(q);
            case "/api/common/getnearbynumber": return nearby(q);
            case "/api/common/getabout": return texts.get("about");
            case "/api/common/getprivacy": return m("service", texts.get("service"), "sincerity_rule", texts.get("sincerity_rule"));
            case "/api/common/getcontribution": return m("content", texts.get("contribution"));
            case "/api/common/checkupdate": return m("android_number", texts.get("android_number"),
                    "android", q.base + texts.get("android_file"));
            // review and payment happen outside the app: runs reach them here, tests through ApiServer
            case "/admin/setadorderstate": return ok(q, "操作成功", () -> setAdOrderState(q.i("order_id"), q.i("state")));
            case "/admin/setpaid": return ok(q, "操作成功", () -> setPaid(q.i("order_id")));
            case "/admin/setandroidversion": return ok(q, "操作成功", () -> texts.put("android_number", q.s("number")));
            case "/admin/endbanner": return ok(q, "操作成功", () -> endBanner(q.i("banner_id")));
            case "/admin/offforviolation": return ok(q, "操作成功", () -> offForViolation(q.i("id"), q.s("remark"), q.s("unshelf_remark")));
            case "/admin/lastcode": return codes.getOrDefault(q.s("phone"), "");
            default: return NONE;
        }
    }

    // ---- accounts ----

    private Object sendCode(Req q) {
        String phone = q.s("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return done(q, "验证码已发送");
    }

    private String checkCode(Req q) {
        String phone = q.s("phone");
        if (q.s("code").isEmpty() || !q.s("code").equals(codes.get(phone))) {
            throw new Fail("验证码错误");
        }
        codes.remove(phone);
        return phone;
    }

    private Map<String, Object> byPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.get("phone"))).findFirst()
                .orElseGet(() -> newUser(phone, ""));
    }

    private Object oneTap(Req q) {
        String t = q.s("loginToken");
        if (!t.matches("jv-1\\d{10}")) {
            throw new Fail("一键登录失败");
        }
        return login(q, byPhone(t.substring(3)));
    }

    private Object wxLogin(Req q) {
        String openid = q.s("openid");
        if (openid.isEmpty()) {
            throw new Fail("微信授权失败");
        }
        return login(q, users.values().stream().filter(u -> openid.equals(u.get("openid"))).findFirst()
                .orElseGet(() -> newUser("", openid)));
    }

    private Object login(Req q, Map<String, Object> u) {
        String token = Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong());
        tokens.put(token, uid(u));
        q.msg = "登录成功";
        return m("token", token);
    }

    private Map<String, Object> newUser(String phone, String openid) {
        int id = ++seq;
        var u = m("user_id", id, "phone", phone, "openid", openid, "nickname", "", "avatarurl", "",
                "gender", 0, "content", "", "address", "", "province_id", 0, "province_name", "", "city_id", 0,
                "city_name", "", "area_id", 0, "area_name", "", "introduction_img", new ArrayList<String>(),
                "is_real", 0, "is_company", 0, "is_mechanism", 0, "vip_end", 0L, "created", now(),
                "visitor_count", 0, "contact_count", 0, "area_sign", null,
                "real", m("idcard_portrait_img", "", "idcard_emblem_img", ""), "company", m("name", "", "license_img", ""),
                "mechanism", m("name", "", "license_img", ""), "logs", new ArrayList<String>(),
                "signs", new HashMap<String, Object>(), "read", new HashSet<Integer>(), "deleted", new HashSet<Integer>());
        users.put(id, u);
        notice(id, "注册成功", "欢迎加入，完善资料后即可发布求购信息。");
        return u;
    }

    private Object bindPhone(Req q) {
        var u = me(q);
        String phone = checkCode(q);
        var other = users.values().stream().filter(x -> phone.equals(x.get("phone"))).findFirst().orElse(null);
        if (other == null || other == u) {
            u.put("phone", phone);
        } else if (!str(u.get("phone")).isEmpty()) {
            throw new Fail("该手机号已绑定其他账号");
        } else {
            // A WeChat account without a phone joins the account that already holds the number.
            other.put("openid", u.get("openid"));
            remove(u);
            return login(q, other);
        }
        q.msg = "绑定成功";
        return m("token", q.token);
    }

    private Map<String, Object> userinfo(Req q, Map<String, Object> u) {
        return m("user_id", uid(u), "avatarurl", rel(u.get("avatarurl")), "nickname", u.get("nickname"),
                "phone", u.get("phone"), "gender", u.get("gender"), "content", u.get("content"), "address", u.get("address"),
                "province_id", u.get("province_id"), "province_name", u.get("province_name"), "city_id", u.get("city_id"),
                "city_name", u.get("city_name"), "area_id", u.get("area_id"), "area_name", u.get("area_name"),
                "introduction_img", fullAll(q, u), "is_real", u.get("is_real"), "is_company", u.get("is_company"),
                "is_mechanism", u.get("is_mechanism"), "is_vip", vip(u) ? 1 : 0,
                "vip_end_time", vip(u) ? day(l(u.get("vip_end"))) : "", "sincerity_level", level(u),
                "new_user_give_vip_num", 0);
    }

    private Object perfect(Req q) {
        var u = me(q);
        for (String k : new String[]{"province_name", "city_name", "area_name", "nickname", "content", "address"}) {
            u.put(k, q.s(k));
        }
        for (String k : new String[]{"province_id", "city_id", "area_id", "gender"}) {
            u.put(k, q.i(k));
        }
        u.put("avatarurl", rel(q.s("avatarurl")));
        if (!q.s("phone").isEmpty()) {
            u.put("phone", q.s("phone"));
        }
        u.put("introduction_img", split(q.s("introduction_img")));
        return done(q, "保存成功");
    }

    private Map<String, Object> detail(Req q, Map<String, Object> u) {
        return m("user_id", uid(u), "avatarurl", full(q, u.get("avatarurl")), "nickname", u.get("nickname"),
                "truename", u.get("nickname"), "phone", u.get("phone"), "gender", u.get("gender"),
                "qrcode", q.base + "/static/qrcode-" + uid(u) + ".png", "is_real", u.get("is_real"),
                "management_today", (int) ((now() - l(u.get("created"))) / DAY) + 1,
                "contact_count", u.get("contact_count"), "visitor_count", u.get("visitor_count"),
                "sincerity_level", level(u), "company_name", of(u, "company"), "is_company", u.get("is_company"),
                "is_mechanism", u.get("is_mechanism"), "mechanism_name", of(u, "mechanism"), "address", place(u),
                "is_vip", vip(u) ? 1 : 0, "content", u.get("content"),
                "introduction_img", fullAll(q, u),
                "tree_species", trees.stream().filter(t -> n(t.get("user_id")) == uid(u)).map(Api::treeListRow).collect(Collectors.toList()));
    }

    private Object famous(Req q) {
        Map<String, Object> u = user(q.i("user_id")), viewer = me(q);
        if (u != viewer) {
            bump(u, "visitor_count");
        }
        return detail(q, u);
    }

    private Object realName(Req q) {
        var u = me(q);
        if (q.s("idcard_portrait_img").isEmpty() || q.s("idcard_emblem_img").isEmpty()) {
            throw new Fail("请上传身份证照片");
        }
        u.put("real", m("idcard_portrait_img", rel(q.s("idcard_portrait_img")), "idcard_emblem_img", rel(q.s("idcard_emblem_img"))));
        u.put("is_real", 1);
        return done(q, "认证成功");
    }

    private Object authentication(Req q) {
        var u = me(q);
        String kind = q.i("type") == 1 ? "mechanism" : q.i("type") == 2 ? "company" : null;
        if (kind == null || q.s("name").isEmpty() || q.s("license_img").isEmpty()) {
            throw new Fail(kind == null ? "认证类型错误" : "请填写名称并上传证明");
        }
        u.put(kind, m("name", q.s("name"), "license_img", rel(q.s("license_img"))));
        u.put("is_" + kind, 1);
        return done(q, "认证成功");
    }

    private Object authInfo(Req q) {
        Map<String, Object> u = me(q), real = g(u, "real"), c = g(u, "company"), mc = g(u, "mechanism");
        return m("real", m("idcard_portrait_img", full(q, real.get("idcard_portrait_img")),
                        "idcard_emblem_img", full(q, real.get("idcard_emblem_img"))),
                "company", m("name", c.get("name"), "license_img", full(q, c.get("license_img"))),
                "mechanism", m("name", mc.get("name"), "license_img", full(q, mc.get("license_img"))));
    }

    private Object cancel(Req q) {
        remove(me(q));
        return done(q, "账号已注销");
    }

    private void remove(Map<String, Object> u) {
        int id = uid(u);
        users.remove(id);
        tokens.values().removeIf(v -> v == id);
        for (List<Map<String, Object>> rows : List.of(buys, trees, orders)) {
            rows.removeIf(r -> n(r.get("user_id")) == id);
        }
        likes.values().forEach(l -> l.remove((Integer) id));
    }

    private Object searchLog(Req q) {
        var logs = (List<String>) me(q).get("logs");
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < logs.size(); i++) {
            out.add(m("key_id", i + 1, "keywork", logs.get(i)));
        }
        return out;
    }

    private void logSearch(Req q, String kw) {
        var logs = (List<String>) me(q).get("logs");
        if (!kw.isEmpty()) {
            logs.remove(kw);
            logs.add(0, kw);
            if (logs.size() > 10) {
                logs.remove(10);
            }
        }
    }

    private Object callUser(Req q) {
        me(q);
        var u = user(q.i("user_id"));
        bump(u, "contact_count");
        return "";
    }

    private Object upload(Req q) {
        Object[] f = q.files.get("file");
        if (f == null) {
            throw new Fail("请选择图片");
        }
        String orig = (String) f[0];
        String name = (++seq) + (orig.lastIndexOf('.') >= 0 ? orig.substring(orig.lastIndexOf('.')).toLowerCase() : ".jpg");
        try {
            Files.write(ApiServer.UPLOADS.resolve(name), (byte[]) f[1]);
        } catch (IOException e) {
            throw new Fail("上传失败");
        }
        q.msg = "上传成功";
        return m("url", q.base + "/uploads/" + name, "icon_path", "/uploads/" + name);
    }

    // ---- purchase requests ----

    private Object createBuy(Req q) {
        var u = me(q);
        if (q.s("details").isEmpty()) {
            throw new Fail("请填写求购详情");
        }
        // One request per chosen region; the region fields come comma-joined.
        List<String> pi = List.of(q.s("province_id").split(",", -1)), pn = List.of(q.s("province_name").split(",", -1)),
                ci = List.of(q.s("city_id").split(",", -1)), cn = List.of(q.s("city_name").split(",", -1)),
                ai = List.of(q.s("area_id").split(",", -1)), an = List.of(q.s("area_name").split(",", -1));
        for (int i = 0; i < pi.size(); i++) {
            var r = m("id", ++seq, "user_id", uid(u), "created", now(), "state", 1, "hits", 0,
                    "browsers", new HashSet<Integer>(), "unshelf_time", "", "remark", "", "unshelf_remark", "");
            fill(r, q, at(pi, i), at(pn, i), at(ci, i), at(cn, i), at(ai, i), at(an, i));
            buys.add(r);
        }
        return done(q, "发布成功");
    }

    private static void fill(Map<String, Object> r, Req q, String... region) {
        r.put("details", q.s("details"));
        r.put("number", q.i("number"));
        r.put("price", q.s("price"));
        r.put("packing", q.i("packing"));
        r.put("quality", q.i("quality"));
        r.put("timing", q.i("timing") > 0 ? q.i("timing") : 30);
        r.put("end", now() + n(r.get("timing")) * DAY);
        String[] keys = {"province_id", "province_name", "city_id", "city_name", "area_id", "area_name"};
        for (int i = 0; i < keys.length; i++) {
            r.put(keys[i], keys[i].endsWith("_id") && region[i].isEmpty() ? "0" : region[i]);
        }
    }

    private Object updateDetail(Req q) {
        var r = myBuy(q);
        return pick(r, "id", "details", "number", "price", "packing", "quality", "province_id", "province_name",
                "city_id", "city_name", "area_id", "area_name", "timing");
    }

    private Object updateBuy(Req q) {
        var r = myBuy(q);
        fill(r, q, q.s("province_id"), q.s("province_name"), q.s("city_id"), q.s("city_name"), q.s("area_id"), q.s("area_name"));
        return done(q, "修改成功");
    }

    private Object buyDetail(Req q) {
        me(q);
        Map<String, Object> r = buy(q.i("id")), u = user(n(r.get("user_id")));
        var out = pick(r, "id", "user_id", "hits", "packing", "quality", "details", "price", "number");
        out.put("area_name", address(r));
        out.put("create_time", time(l(r.get("created"))));
        out.put("end_time", day(l(r.get("end"))));
        out.put("userinfo", m("avatarurl", full(q, u.get("avatarurl")), "nickname", u.get("nickname"),
                "mobile", u.get("phone"), "mobile1", u.get("phone"), "gender", u.get("gender"), "address", place(u),
                "company", of(u, "company"), "mechanism", of(u, "mechanism")));
        return out;
    }

    private Object shelf(Req q, int state, String msg) {
        var r = myBuy(q);
        r.put("state", state);
        if (state == 1) {
            r.put("end", now() + n(r.get("timing")) * DAY);
        } else {
            r.put("unshelf_time", time(now()));
        }
        return done(q, msg);
    }

    /** The platform's take-down of a request for a violation, with its reason and the way to mend it. */
    void offForViolation(int id, String remark, String way) {
        buy(id).putAll(m("state", 3, "unshelf_time", time(now()), "remark", remark, "unshelf_remark", way));
    }

    private Object myBuys(Req q, boolean live, boolean paged) {
        int id = uid(me(q));
        var rows = newest(buys, r -> n(r.get("user_id")) == id && live == live(r), q);
        return paged ? page(q, rows) : rows;
    }

    private Object recommend(Req q) {
        int id = uid(me(q));
        var rows = newest(buys, r -> live(r) && n(r.get("user_id")) != id, q);
        return rows.subList(0, Math.min(10, rows.size()));
    }

    /** The hall's calls name a region, or the whole country (type 4). */
    private static void needArea(Req q) {
        if (q.s("area_id").isEmpty() && !"4".equals(q.s("type"))) {
            throw new Fail("请选择地区");
        }
    }

    private Object buyList(Req q) {
        var u = me(q);
        needArea(q);
        int area = "4".equals(q.s("type")) ? 0 : q.i("area_id"), from = q.i("sign_id");
        int sign = n(((Map<String, Object>) u.get("signs")).get(q.s("area_id")));
        var rows = newest(buys, r -> live(r) && inArea(r, area) && (from <= 0 || n(r.get("id")) <= from), q);
        rows.forEach(r -> r.put("biaoji", n(r.get("id")) == sign ? 1 : 0));
        List<Object> famous = new ArrayList<>();
        for (Map<String, Object> o : banners(4)) {
            var owner = users.get(n(o.get("user_id")));
            famous.add(m("banner_id", o.get("order_id"), "user_id", uid(owner), "avatarurl", rel(owner.get("avatarurl")),
                    "nickname", owner.get("nickname"), "my_tree", myTrees(owner)));
        }
        return m("sign_id", sign, "data", page(q, rows), "banner", famous);
    }

    private Object newNumber(Req q) {
        needArea(q);
        int sign = n(((Map<String, Object>) me(q).get("signs")).get(q.s("area_id"))), area = q.i("area_id");
        return m("number", sign == 0 ? 0 : buys.stream().filter(r -> live(r) && inArea(r, area) && n(r.get("id")) > sign).count());
    }

    private Object searchBuys(Req q) {
        String kw = q.s("keywork");
        logSearch(q, kw);
        return page(q, newest(buys, r -> live(r) && (str(r.get("details")).contains(kw)
                || str(users.get(n(r.get("user_id"))).get("nickname")).contains(kw)), q));
    }

    private Object browse(Req q) {
        var r = buy(q.i("id"));
        bump(r, "hits");
        ((Set<Integer>) r.get("browsers")).add(uid(me(q)));
        return "";
    }

    private Object callBuy(Req q) {
        me(q);
        Map<String, Object> r = buy(q.i("id")), owner = user(n(r.get("user_id")));
        bump(owner, "contact_count");
        return "";
    }

    private Object report(Req q) {
        var u = me(q);
        buy(q.i("w_id"));
        if (q.s("remark").isEmpty()) {
            throw new Fail("请填写举报原因");
        }
        reports.add(m("w_id", q.i("w_id"), "user_id", uid(u), "remark", q.s("remark"), "time", time(now())));
        return done(q, "举报成功");
    }

    /** A request's row in every list: the union of the list beans' fields. */
    private List<Map<String, Object>> newest(List<Map<String, Object>> rows, Predicate<Map<String, Object>> p, Req q) {
        int viewer = uid(me(q));
        return rows.stream().filter(p).sorted(Comparator.comparing(r -> -n(r.get("id")))).map(r -> {
            var out = pick(r, "id", "details", "price", "packing", "quality", "hits", "state",
                    "unshelf_time", "remark", "unshelf_remark");
            out.put("create_time", time(l(r.get("created"))));
            out.put("nickname", users.get(n(r.get("user_id"))).get("nickname"));
            out.put("address", address(r));
            out.put("is_browse", ((Set<Integer>) r.get("browsers")).contains(viewer) ? 1 : 0);
            return out;
        }).collect(Collectors.toList());
    }

    private static boolean live(Map<String, Object> r) {
        return n(r.get("state")) == 1 && l(r.get("end")) > now();
    }

    /** Region ids are unique across levels, so one id names a province, city or area; 0 is all. */
    private static boolean inArea(Map<String, Object> r, int area) {
        return area == 0 || n(r.get("province_id")) == 0 || n(r.get("province_id")) == area
                || n(r.get("city_id")) == area || n(r.get("area_id")) == area;
    }

    private static String address(Map<String, Object> r) {
        return str(r.get("province_name")) + str(r.get("city_name")) + str(r.get("area_name"));
    }

    private Map<String, Object> buy(int id) {
        return buys.stream().filter(r -> n(r.get("id")) == id).findFirst().orElseThrow(() -> new Fail("信息不存在"));
    }

    private Map<String, Object> myBuy(Req q) {
        var r = buy(q.i("id"));
        if (n(r.get("user_id")) != uid(me(q))) {
            throw new Fail("信息不存在");
        }
        return r;
    }

    // ---- tree species ----

    private Object saveTree(Req q, Map<String, Object> t) {
        var u = me(q);
        if (q.s("name").isEmpty()) {
            throw new Fail("请填写树种名称");
        }
        q.msg = t == null ? "添加成功" : "修改成功";
        if (t == null) {
            t = m("tree_species_id", ++seq, "user_id", uid(u));
            trees.add(t);
        }
        for (String k : new String[]{"name", "ground_diameter", "chest_diameter", "heigth"}) {
            t.put(k, q.s(k));
        }
        t.put("quantity", q.i("quantity"));
        t.put("end_type", q.i("end_type"));
        return "";
    }

    private Map<String, Object> myTree(Req q) {
        int id = uid(me(q));
        return trees.stream().filter(t -> n(t.get("tree_species_id")) == q.i("tree_species_id") && n(t.get("user_id")) == id)
                .findFirst().orElseThrow(() -> new Fail("树种不存在"));
    }

    private static Map<String, Object> treeRow(Map<String, Object> t) {
        return pick(t, "tree_species_id", "name", "ground_diameter", "chest_diameter", "heigth", "quantity", "end_type");
    }

    /** Lists show the end type as its label (the picker's order: 1 一年 … 4 长期); the edit form reads the number. */
    private static Map<String, Object> treeListRow(Map<String, Object> t) {
        var out = treeRow(t);
        out.put("end_type", List.of("", "一年", "两年", "三年", "长期").get(Math.max(0, Math.min(4, n(t.get("end_type"))))));
        return out;
    }

    private String myTrees(Map<String, Object> u) {
        return trees.stream().filter(t -> n(t.get("user_id")) == uid(u)).map(t -> str(t.get("name"))).collect(Collectors.joining("、"));
    }

    // ---- news ----

    private Object newsList(Req q, String kw) {
        me(q);
        if (kw != null) {
            logSearch(q, kw);
        }
        Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
        news.stream().filter(n -> kw == null || str(n.get("title")).contains(kw) || str(n.get("content")).contains(kw))
                .sorted(Comparator.comparing((Map<String, Object> n) -> str(n.get("time"))).reversed())
                .forEach(n -> days.computeIfAbsent(str(n.get("time")), k -> new ArrayList<>()).add(m("news_id",
                        n(n.get("news_id")), "title", n.get("title"), "cover_img_url", full(q, n.get("cover_img_url")))));
        // The app pages by a date cursor (first_time: that day and older) and, without it, by page.
        String from = q.s("first_time");
        List<Object> groups = new ArrayList<>();
        days.forEach((day, items) -> {
            if (from.isEmpty() || day.compareTo(from) <= 0) {
                groups.add(m("time", day, "first_data", items.get(0), "list", items.subList(1, items.size())));
            }
        });
        return from.isEmpty() ? page(q, groups) : groups.subList(0, Math.min(groups.size(), limit(q)));
    }

    void publishNews(String time, String title) {
        news.add(m("news_id", news.size() + 1, "time", time, "title", title, "cover_img_url", "/static/news1.png"));
    }

    private Map<String, Object> newsItem(Req q) {
        return news.stream().filter(n -> n(n.get("news_id")) == q.i("news_id")).findFirst()
                .orElseThrow(() -> new Fail("资讯不存在"));
    }

    private Object newsDetail(Req q) {
        Map<String, Object> u = me(q), n = newsItem(q);
        var ads = banners(3);
        var ad = ads.isEmpty() ? null : ads.get(rnd.nextInt(ads.size()));
        var out = pick(n, "news_id", "title", "author", "source", "content", "time");
        out.put("is_fabulous", likes.getOrDefault(n(n.get("news_id")), List.of()).contains(uid(u)) ? 1 : 0);
        out.put("banner", ad == null ? m("banner_id", 0, "href_url", "", "img_url", "")
                : m("banner_id", ad.get("order_id"), "href_url", ad.get("href_url"), "img_url", full(q, ad.get("img_url"))));
        return out;
    }

    private Object like(Req q, boolean on) {
        Integer id = uid(me(q));
        List<Integer> l = likes.computeIfAbsent(n(newsItem(q).get("news_id")), k -> new ArrayList<>());
        l.remove(id);
        if (on) {
            l.add(0, id);
        }
        q.msg = on ? "点赞成功" : "已取消点赞";
        return "";
    }

    private Object rank(Req q) {
        me(q);
        return likes.getOrDefault(n(newsItem(q).get("news_id")), List.of()).stream().map(users::get).map(u ->
                m("user_id", uid(u), "avatarurl", full(q, u.get("avatarurl")), "nickname", u.get("nickname"),
                        "company_name", of(u, "company"), "address", place(u))).collect(Collectors.toList());
    }

    // ---- notices ----

    private void notice(int userId, String title, String content) {
        notices.add(m("notice_id", ++seq, "type", 1, "user_id", userId, "title", title, "content", content, "addtime", time(now())));
    }

    private List<Map<String, Object>> visible(Map<String, Object> u, int type) {
        Set<Integer> deleted = (Set<Integer>) u.get("deleted");
        return notices.stream().filter(n -> n(n.get("type")) == type && (n(n.get("user_id")) == 0 || n(n.get("user_id")) == uid(u))
                        && !deleted.contains(n(n.get("notice_id"))))
                .sorted(Comparator.comparing((Map<String, Object> n) -> str(n.get("addtime"))).thenComparing(n -> n(n.get("notice_id"))).reversed())
                .collect(Collectors.toList());
    }

    private List<Object> noticeRows(Req q, int type) {
        var u = me(q);
        Set<Integer> read = (Set<Integer>) u.get("read");
        return visible(u, type).stream().map(n -> {
            var out = pick(n, "notice_id", "title", "content", "addtime");
            out.put("is_browse", read.contains(n(n.get("notice_id"))) ? 1 : 0);
            return (Object) out;
        }).collect(Collectors.toList());
    }

    private Object homeNotices(Req q) {
        List<Object> out = new ArrayList<>();
        announcements.forEach(a -> out.add(m("content", a)));
        newest(buys, Api::live, q).stream().limit(5).forEach(r -> out.add(m("content", r.get("nickname") + "发布了求购：" + r.get("details"))));
        return out;
    }

    private Object firstNotice(Req q) {
        var u = me(q);
        List<Map<String, Object>> sys = visible(u, 1), rule = visible(u, 2);
        return m("notice", sys.isEmpty() ? "暂无消息" : sys.get(0).get("title"), "notice_time", sys.isEmpty() ? "" : sys.get(0).get("addtime"),
                "rule_notice", rule.isEmpty() ? "暂无消息" : rule.get(0).get("title"),
                "rule_notice_time", rule.isEmpty() ? "" : rule.get(0).get("addtime"));
    }

    private Object unread(Req q) {
        var u = me(q);
        Set<Integer> read = (Set<Integer>) u.get("read");
        return m("notice_browse_log", visible(u, 1).stream().filter(n -> !read.contains(n(n.get("notice_id")))).count(),
                "rule_notice_browse_log", visible(u, 2).stream().filter(n -> !read.contains(n(n.get("notice_id")))).count());
    }

    private Object noticeDetail(Req q) {
        var u = me(q);
        var n = notices.stream().filter(x -> n(x.get("notice_id")) == q.i("notice_id")
                && (visible(u, 1).contains(x) || visible(u, 2).contains(x))).findFirst().orElseThrow(() -> new Fail("消息不存在"));
        ((Set<Integer>) u.get("read")).add(n(n.get("notice_id")));
        return pick(n, "notice_id", "title", "content", "addtime");
    }

    private Object deleteNotice(Req q, int type, boolean all) {
        var u = me(q);
        Set<Integer> deleted = (Set<Integer>) u.get("deleted");
        visible(u, type).stream().map(n -> n(n.get("notice_id"))).filter(id -> all || id == q.i("notice_id")).forEach(deleted::add);
        return done(q, "删除成功");
    }

    // ---- featured growers, ads and banners ----

    /** Live banners of a type: paid ad orders within their run, newest first. */
    private List<Map<String, Object>> banners(int type) {
        return orders.stream().filter(o -> "ad".equals(o.get("kind")) && n(o.get("type_id")) == type && paid(o)
                && l(o.get("end")) > now()).sorted(Comparator.comparing(o -> -n(o.get("order_id")))).collect(Collectors.toList());
    }

    private Object famousList(Req q) {
        me(q);
        return banners(2).stream().map(o -> {
            var u = users.get(n(o.get("user_id")));
            return m("banner_id", o.get("order_id"), "user_id", uid(u), "nickname", u.get("nickname"),
                    "avatarurl", rel(u.get("avatarurl")), "sincerity_level", level(u), "company_name",
                    of(u, "company"), "my_tree", myTrees(u), "gender", u.get("gender"));
        }).collect(Collectors.toList());
    }

    private Object createAd(Req q) {
        var u = me(q);
        var price = adPrices.stream().filter(p -> n(p.get("type_id")) == q.i("type_id")).findFirst()
                .orElseThrow(() -> new Fail("广告位不存在"));
        int id = ++seq;
        orders.add(m("order_id", id, "kind", "ad", "user_id", uid(u), "type_id", q.i("type_id"),
                "timing", q.i("timing") > 0 ? q.i("timing") : n(price.get("timing")), "price", price.get("price"),
                "img_url", rel(q.s("img_url")), "href_url", q.s("href_url"), "state", 0, "paid", false, "end", 0L, "hits", 0));
        q.msg = "提交成功，等待审核";
        return m("order_id", id);
    }

    private Object myAdOrders(Req q) {
        int id = uid(me(q));
        return page(q, orders.stream().filter(o -> "ad".equals(o.get("kind")) && n(o.get("user_id")) == id
                        && !paid(o) && n(o.get("state")) == q.i("state"))
                .sorted(Comparator.comparing(o -> -n(o.get("order_id")))).map(o -> {
                    var out = pick(o, "order_id", "type_id", "price", "href_url", "state", "timing");
                    out.put("img_url", full(q, o.get("img_url")));
                    return (Object) out;
                }).collect(Collectors.toList()));
    }

    private Map<String, Object> myOrder(Req q, String kind, boolean toPay) {
        int id = uid(me(q)), orderId = q.i(q.p.containsKey("banner_id") ? "banner_id" : "order_id");
        var o = orders.stream().filter(x -> n(x.get("order_id")) == orderId && kind.equals(x.get("kind"))
                && n(x.get("user_id")) == id).findFirst().orElseThrow(() -> new Fail("订单不存在"));
        if (toPay && paid(o)) {
            throw new Fail("订单已支付");
        }
        if (toPay && "ad".equals(kind) && n(o.get("state")) != 1) {
            throw new Fail("订单未通过审核");
        }
        return o;
    }

    private Object wxPay(Map<String, Object> o) {
        String nonce = Long.toHexString(rnd.nextLong()), ts = String.valueOf(now() / 1000);
        // The appid and partnerid are fixed, and the sign is only the hex of Java's
        // String.hashCode over the order id, nonce and timestamp. WeChat Pay's app payment expects
        // a sign computed over all of these parameters with the merchant key, using MD5 or
        // HMAC-SHA256, and this value is not one.
        return m("data", m("appid", "wx-pay-standin", "partnerid", "1900000001", "prepayid", "prepay-" + o.get("order_id"),
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts,
                "sign", Integer.toHexString((o.get("order_id") + nonce + ts).hashCode()).toUpperCase()));
    }

    private Object aliPay(Map<String, Object> o) {
        String order = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + o.get("order_id")
                + "&total_amount=" + o.get("price");
        // The order id and amount sit directly in the query string here, and the sign is the hex
        // of String.hashCode with no sign_type. Alipay's app-pay order string instead carries them
        // inside biz_content and is signed with an RSA2 signature.
        return order + "&sign=" + Integer.toHexString(order.hashCode());
    }

    private Object myBanners(Req q, boolean live) {
        int id = uid(me(q));
        return page(q, orders.stream().filter(o -> "ad".equals(o.get("kind")) && n(o.get("user_id")) == id && paid(o)
                && live == l(o.get("end")) > now() && !Boolean.TRUE.equals(o.get("deleted")))
                .sorted(Comparator.comparing(o -> -n(o.get("order_id")))).map(o -> {
                    var out = pick(o, "type_id", "href_url", "price", "hits");
                    out.put("banner_id", o.get("order_id"));
                    out.put("img_url", rel(o.get("img_url")));
                    out.put("end_time", day(l(o.get("end"))));
                    return (Object) out;
                }).collect(Collectors.toList()));
    }

    private Map<String, Object> myBanner(Req q) {
        var o = myOrder(q, "ad", false);
        if (!paid(o)) {
            throw new Fail("广告不存在");
        }
        return o;
    }

    private Object againBanner(Req q) {
        var o = new LinkedHashMap<>(myBanner(q));
        int id = ++seq;
        o.putAll(m("order_id", id, "state", 1, "paid", false, "end", 0L, "hits", 0, "deleted", false));
        orders.add(o);
        return m("order_id", id);
    }

    private Object bannerHits(Req q) {
        var o = orders.stream().filter(x -> n(x.get("order_id")) == q.i("banner_id")).findFirst()
                .orElseThrow(() -> new Fail("广告不存在"));
        bump(o, "hits");
        return "";
    }

    void setAdOrderState(int orderId, int state) {
        var o = order(orderId);
        o.put("state", state);
        notice(n(o.get("user_id")), "广告审核结果", state == 1 ? "您的广告申请已通过审核，支付后即可上线。"
                : state == 2 ? "您的广告申请未通过审核。" : "您的广告申请正在审核中。");
    }

    void setPaid(int orderId) {
        var o = order(orderId);
        o.put("paid", true);
        var u = users.get(n(o.get("user_id")));
        if ("vip".equals(o.get("kind"))) {
            u.put("vip_end", Math.max(now(), l(u.get("vip_end"))) + n(o.get("days")) * DAY);
            notice(uid(u), "会员开通成功", "您的会员已开通，有效期至" + day(l(u.get("vip_end"))) + "。");
        } else {
            o.put("end", now() + n(o.get("timing")) * DAY);
            notice(uid(u), "广告已上线", "您的广告已上线，将于" + day(l(o.get("end"))) + "下架。");
        }
    }

    void endBanner(int bannerId) {
        order(bannerId).put("end", now() - 1);
    }

    private Map<String, Object> order(int id) {
        return orders.stream().filter(o -> n(o.get("order_id")) == id).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no order " + id));
    }

    // ---- VIP ----

    private Object vipList() {
        var rec = vip.stream().filter(v -> Boolean.TRUE.equals(v.get("recommend"))).findFirst().orElse(null);
        return m("recommend", rec == null ? m("vip_id", 0, "title", "", "price", "", "real_price", "", "economize", "") : vipRow(rec),
                "other_vip", vip.stream().filter(v -> v != rec).map(Api::vipRow).collect(Collectors.toList()));
    }

    private static Map<String, Object> vipRow(Map<String, Object> v) {
        var out = pick(v, "vip_id", "title", "price", "real_price", "days");
        out.put("economize", new java.math.BigDecimal(str(v.get("price"))).subtract(new java.math.BigDecimal(str(v.get("real_price"))))
                .stripTrailingZeros().toPlainString());
        return out;
    }

    private Object createVip(Req q) {
        Map<String, Object> u = me(q), v = vip.stream().filter(x -> n(x.get("vip_id")) == q.i("vip_id")).findFirst()
                .orElseThrow(() -> new Fail("套餐不存在"));
        int id = ++seq;
        orders.add(m("order_id", id, "kind", "vip", "user_id", uid(u), "vip_id", q.i("vip_id"), "price", v.get("real_price"),
                "days", n(v.get("days")), "paid", false));
        return m("order_id", id);
    }

    // ---- regions ----

    private Map<String, Object> region(int id) {
        return regions.stream().filter(r -> n(r.get("id")) == id).findFirst().orElse(null);
    }

    private Object city(Req q) {
        double lng, lat;
        try {
            lng = Double.parseDouble(q.s("longitude"));
            lat = Double.parseDouble(q.s("latitude"));
        } catch (NumberFormatException e) {
            throw new Fail("位置信息有误");
        }
        var c = regions.stream().filter(r -> r.get("lat") != null).min(Comparator.comparing(r ->
                Math.pow(((Number) r.get("lat")).doubleValue() - lat, 2) + Math.pow(((Number) r.get("lng")).doubleValue() - lng, 2))).get();
        var p = region(n(c.get("pid")));
        var a = regions.stream().filter(r -> n(r.get("pid")) == n(c.get("id"))).findFirst().orElse(m("id", 0, "name", ""));
        return m("province_id", n(p.get("id")), "province_name", p.get("name"), "city_id", n(c.get("id")), "city_name", c.get("name"),
                "area_id", n(a.get("id")), "area_name", a.get("name"));
    }

    private Object areaSign(Req q) {
        Object s = me(q).get("area_sign");
        if (s == null) {
            throw new Fail("暂无标记");
        }
        return s;
    }

    private Object setAreaSign(Req q) {
        int p = q.i("province_id"), c = q.i("city_id"), a = q.i("area_id"), all = q.i("is_whole_country");
        var r = region(a != 0 ? a : c != 0 ? c : p);
        me(q).put("area_sign", m("province_id", p, "city_id", c, "area_id", a, "is_whole_country", all,
                "address", all != 0 || r == null ? "全国" : r.get("name")));
        return done(q, "设置成功");
    }

    private Object nearby(Req q) {
        var u = me(q);
        String key = n(u.get("city_id")) != 0 ? "city_id" : "province_id";
        return users.values().stream().filter(x -> x != u && n(u.get(key)) != 0 && n(x.get(key)) == n(u.get(key))).count();
    }

    // ---- helpers ----

    private Map<String, Object> me(Req q) {
        Integer id = tokens.get(q.token);
        var u = id == null ? null : users.get(id);
        if (u == null) {
            throw new Fail("登录已失效，请重新登录");
        }
        return u;
    }

    private Map<String, Object> user(int id) {
        var u = users.get(id);
        if (u == null) {
            throw new Fail("用户不存在");
        }
        return u;
    }

    private static boolean paid(Map<String, Object> o) {
        return Boolean.TRUE.equals(o.get("paid"));
    }

    private static int uid(Map<String, Object> u) {
        return n(u.get("user_id"));
    }

    private static boolean vip(Map<String, Object> u) {
        return l(u.get("vip_end")) > now();
    }

    private static int level(Map<String, Object> u) {
        return 1 + n(u.get("is_real")) + n(u.get("is_company")) + n(u.get("is_mechanism")) + (vip(u) ? 1 : 0);
    }

    private static String place(Map<String, Object> u) {
        return str(u.get("province_name")) + str(u.get("city_name")) + str(u.get("area_name")) + str(u.get("address"));
    }

    private Object ok(Req q, String msg, Runnable r) {
        r.run();
        return done(q, msg);
    }

    private static Object done(Req q, String msg) {
        q.msg = msg;
        return "";
    }

    private static void bump(Map<String, Object> r, String k) {
        r.put(k, n(r.get(k)) + 1);
    }

    private static int limit(Req q) {
        return q.i("limit") > 0 ? q.i("limit") : 20;
    }

    private static <T> List<T> page(Req q, List<T> rows) {
        int from = Math.min(rows.size(), (Math.max(1, q.i("page")) - 1) * limit(q));
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit(q))));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> pick(Map<String, Object> r, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) {
            Object v = r.get(k);
            out.put(k, v instanceof Long ? (Object) (int) (long) (Long) v : v);
        }
        return out;
    }

    private static Object of(Map<String, Object> u, String k) {
        return ((Map<String, Object>) u.get(k)).get("name");
    }

    static <T> T g(Map<String, Object> m, String k) {
        return (T) m.get(k);
    }

    static int n(Object o) {
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        try {
            return o == null ? 0 : Integer.parseInt(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long l(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : 0L;
    }

    static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    private static String at(List<String> l, int i) {
        return i < l.size() ? l.get(i).trim() : "";
    }

    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String x : s.split(",")) {
            if (!x.trim().isEmpty() && !"null".equals(x.trim())) {
                out.add(rel(x.trim()));
            }
        }
        return out;
    }

    /** A stored picture as a host-relative path (what the app puts after its fixed hosts). */
    static String rel(Object p) {
        String s = str(p);
        try {
            return s.startsWith("http://") || s.startsWith("https://") ? URI.create(s).getRawPath() : s;
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static List<String> fullAll(Req q, Map<String, Object> u) {
        return ((List<String>) u.get("introduction_img")).stream().map(s -> full(q, s)).collect(Collectors.toList());
    }

    /** A stored picture as a full address on the host the request came to. */
    private static String full(Req q, Object p) {
        String s = str(p);
        return s.startsWith("/") ? q.base + s : s;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t));
    }

    private static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }
}
