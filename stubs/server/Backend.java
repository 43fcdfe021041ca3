// Stands in for the app's backend, which can't be had: part of its replacement (see Server).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * The state and the paths of the backend replacement, kept in memory. Catalogues come from
 * seed.json; everything else is made through the paths. Answers are the app's envelope: code 200
 * and the payload, another code and an errorTip, or 1014 for a bad token.
 */
final class Backend {

    /** Where uploads are served back. */
    static final String FILES = "http://portal.app.example/files/";

    private static final Gson GSON = new Gson();
    private static final String[] SMS_TYPES = {"signup", "login", "bindMobile", "forgetPwd", "changePwd"};
    private static final String[] JOB = {"jobTitle", "jobRankID", "jobProvinceID", "jobCityId", "jobBoardDate",
            "jobCertificateLevelID", "jobWorkYearsID", "jobEducationalBackgroundID", "jobContractTimeID",
            "jobContractTime", "jobShipTypeID", "jobShipTonnageID", "jobShipRouteID", "jobStartWages", "jobEndWages",
            "jobPeopleNum", "jobShipAge", "jobUrgent", "jobShipImages", "jobDesc"};
    private static final String[] JOB_FILTERS = {"jobShipTypeID", "jobRankID", "jobProvinceID",
            "jobCertificateLevelID", "jobShipRouteID", "jobWorkYearsID", "jobEducationalBackgroundID"};
    private static final String[] COMPANY = {"userCompanyName", "userCompanyDesc", "userCompanyContacts",
            "userCompanyTel", "userCompanyEmail", "userCompanySite", "userCompanyAddress", "userCompanyMap",
            "userCompanyLogo", "userBirthday", "userSign"};
    private static final String[] SHIP = {"shipName", "shipImage", "shipTypeID", "shipRouteID", "shipTonnage", "shipAge"};
    private static final String[] BASE = {"cvRealname", "birthYear", "cvBirthProvinceID", "cvBirthCityID",
            "cvEducationalBackgroundID", "cvMajor", "cvCertificateLevelID", "cvWorkYearsID", "cvMobile"};
    private static final String[] INTENT = {"cvRankID", "cvShipTypeID", "cvShipRountID", "cvShipTonnageID", "cvWages"};
    private static final String[] EXP = {"startDate", "endDate", "cqRankID", "cqShipName", "cqShipTypeID",
            "cqShipTonnage", "cqShipRouteID", "cqCompanyName"};
    private static final String[] POST = {"disembarkTitle", "disembarkRankID", "disembarkWages", "disembarkBoardDate",
            "disembarkProvinceID", "disembarkShipRouteID", "disembarkShipTonnage", "disembarkShipDesc",
            "disembarkShipIntroduction", "disembarkCompanyDesc", "disembarkImage", "disembarkPeopleNum"};

    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;
    private final TreeMap<Long, Rec> users = new TreeMap<>(), cvs = new TreeMap<>(), exps = new TreeMap<>(),
            certs = new TreeMap<>(), jobs = new TreeMap<>(), jobApps = new TreeMap<>(), posts = new TreeMap<>(),
            postApps = new TreeMap<>(), ships = new TreeMap<>(), messages = new TreeMap<>(), orders = new TreeMap<>(),
            exchanges = new TreeMap<>(), userTickets = new TreeMap<>(), requests = new TreeMap<>();
    /** "mobile type" to "code expiry". */
    private final Map<String, String> codes = new HashMap<>();
    /** Scanned web-login codes to the uid that confirmed them. */
    private final Map<String, Long> qrLogins = new HashMap<>();
    /** Uploaded bytes by file name under {@link #FILES}. */
    final Map<String, byte[]> files = new HashMap<>();

    Backend(JsonObject seed) {
        this.seed = seed;
    }

    /** Answers one path with the request's parameters and file parts. */
    synchronized JsonObject call(String path, Rec p, Map<String, byte[]> up) {
        switch (path) {
            // accounts
            case "/message/getSmsCode": return smsCode(p);
            case "/user/signUp": return signUp(p);
            case "/user/login": return login(p);
            case "/user/forgetPassword": newPassword(p, "forgetPwd"); return ok();
            case "/user/changePassword": newPassword(p, "changePwd").remove("token"); return ok();
            case "/user/queryOpenId": return queryOpenId(p);
            case "/user/openIdBindUser": return openIdBindUser(p);
            case "/user/bindOpenId": return bindOpenId(p);
            case "/user/updateUserName": auth(p).put("userName", need(p, "userName")); return ok();
            case "/user/updateAvatar": return updateAvatar(p, up);
            case "/user/updateArea": return updateArea(p);
            case "/user/qr/login": return qrLogin(p);
            case "/feedback": add(requests, mark(auth(p), "feedback").take(p, "content").need("content")); return ok();
            case "/check/update": return checkUpdate(p);
            // catalogues and uploads
            case "/getArea": return ok("areas", areas());
            case "/user/getProvince": return ok("areaList", provinces());
            case "/getOption": return ok("options", options(need(p, "type")));
            case "/uploadImage": return ok("url", store(file(up, "image")));
            // jobs, the company and its ships
            case "/job/add": return ok("id", addJob(p).id());
            case "/job/update": touch(mine(jobs, p.s("id"), auth(p)).take(p, JOB)); return ok();
            case "/job": return ok("pageDate", page(jobList(p), p));
            case "/view": return view(p);
            case "/job/crew/jobApply": return p.containsKey("jobId") ? applyJob(p) : ok("pageData", page(
                    where(jobApps, "uid", auth(p).id()).stream().map(this::jobAppItem).collect(Collectors.toList()), p));
            case "/job/shipowner": return jobOverview(auth(p));
            case "/job/shipowner/my": return ok("pageData", page(where(jobs, "uid", auth(p).id()).stream()
                    .map(j -> myRelease(j, "job", opt("rank", j.s("jobRankID")))).collect(Collectors.toList()), p));
            case "/job/shipowner/my/detail": return ok("job", jobDetail(mine(jobs, p.s("id"), auth(p))));
            case "/job/shipowner/cv": return ok("pageData", page(received(jobApps, auth(p)), p));
            case "/job/delete": delete(jobs, jobApps, "jobId", mine(jobs, p.s("id"), auth(p))); return ok();
            case "/user/shipOwner":
            case "/ticket/user": return account(auth(p));
            case "/user/shipOwner/getBaseInfo": return companyInfo(auth(p));
            case "/user/shipOwner/updateBaseInfo": return updateCompany(p);
            case "/user/shipOwner/getBaseInfoBeforePublishJob": return beforePublish(auth(p));
            case "/ship/getUserShip": return ok("ships", where(ships, "uid", auth(p).id()).stream()
                    .map(this::shipItem).collect(Collectors.toList()));
            case "/ship/addShip": add(ships, mark(auth(p), null).take(p, SHIP).need("shipName")); return ok();
            case "/ship/updateShip": touch(mine(ships, p.s("id"), auth(p)).take(p, SHIP)); return ok();
            case "/ship/deleteUserShip": ships.remove(mine(ships, p.s("id"), auth(p)).id()); return ok();
            // CVs
            case "/cv": return cvOverview(auth(p));
            case "/cv/list": return ok("cvList", where(cvs, "uid", auth(p).id()).stream()
                    .map(this::cvListItem).collect(Collectors.toList()));
            case "/cv/setDefault": return setDefault(p);
            case "/cv/deleteCv": return deleteCv(p);
            case "/cv/create/baseInfo": return ok("id", saveBaseInfo(p).id());
            case "/cv/getCvBaseInfo": return baseInfo(mine(cvs, p.s("id"), auth(p)));
            case "/cv/create/intention": touch(mine(cvs, p.s("id"), auth(p)).take(p, INTENT)); return ok();
            case "/cv/getCvIntention": return intention(mine(cvs, p.s("id"), auth(p)));
            case "/cv/create/experience": return saveExperience(p);
            case "/cv/getCvQualificationList": return ok("qualificationList",
                    qualifications(mine(cvs, p.s("id"), auth(p))));
            case "/cv/deleteExperience": return deletePart(exps, p);
            case "/cv/create/certificateStringImg": return addCertificate(p);
            case "/cv/getCvCertificateList": return ok("certificateList",
                    certificates(mine(cvs, p.s("id"), auth(p))));
            case "/cv/deleteCvCertificate": return deletePart(certs, p);
            case "/cv/setCvAuth": return setCvAuth(p);
            case "/cv/detail": auth(p); return ok("detail", cvDetail(find(cvs, p.s("cvid"))));
            case "/cv/index": return ok("pageData", page(cvIndex(), p));
            // crew mutual-help posts
            case "/disembark/index": return ok("pageData", page(where(posts, null, null).stream()
                    .map(this::postItem).collect(Collectors.toList()), p));
            case "/disembark": return postOverview(auth(p));
            case "/disembark/add": add(posts, mark(auth(p), null).take(p, POST).need("disembarkTitle")); return ok();
            case "/disembark/update": touch(mine(posts, p.s("id"), auth(p)).take(p, POST)); return ok();
            case "/disembark/crew/my": return ok("pageData", page(where(posts, "uid", auth(p).id()).stream()
                    .map(d -> myRelease(d, "disembark", opt("rank", d.s("disembarkRankID"))))
                    .collect(Collectors.toList()), p));
            case "/disembark/crew/my/detail": return ok("disembark", postDetail(mine(posts, p.s("id"), auth(p))));
            case "/disembark/delete": delete(posts, postApps, "postId", mine(posts, p.s("id"), auth(p))); return ok();
            case "/disembark/apply": return applyPost(p);
            case "/disembark/crew/apply": return appliedPosts(p);
            case "/disembark/crew/cv": return ok("pageData", page(received(postApps, auth(p)), p));
            case "/message/list": return ok("pageData", page(where(messages, "uid", auth(p).id()).stream()
                    .map(m -> obj("messageTitle", m.s("title"), "messageContent", m.s("content"),
                            "messageCreateTime", time(m.n("created")))).collect(Collectors.toList()), p));
            // tickets, VIP and points
            case "/ticket/user/buy": return ok("userTickets", userTickets(auth(p), "buy"));
            case "/ticket/user/system": return ok("userTickets", userTickets(auth(p), "system"));
            case "/ticket": auth(p); return ok("tickets", seed.get("tickets"));
            case "/ticket/addTicketOrder": return order(auth(p), "ticket", item("tickets", "id", need(p, "tid")),
                    "ticketName", "ticketPrice", "ticketImage");
            case "/vip": return vip(auth(p));
            case "/vip/addVipOrder": return order(auth(p), "vip", item("vips", "id", need(p, "vipId")),
                    "vipName", "vipPrice", "image");
            case "/integral/list": return integral(auth(p), p);
            case "/integral/add/exchange": return exchange(p);
            case "/integral/record": return ok("record", page(where(exchanges, "uid", auth(p).id()).stream()
                    .map(this::exchangeItem).collect(Collectors.toList()), p));
            // services
            case "/locale": return ok("pageData", page(locales(p), p));
            case "/ticket/forService": auth(p); return ok("ticketForService", seed.get("ticketForService"));
            case "/locale/service/apply": return lodging(p);
            case "/locale/port/apply": return portService(p);
            case "/locale/getPortDeliveryCategoryWithFood": return ok("foods", seed.get("foods"));
            case "/locale/getPortDeliveryCategory": return ok("foods", categories());
            case "/locale/addDeliveryOrder": return ok("amid", deliveryOrder(p).id());
            case "/train/apply": add(requests, mark(auth(p), "train").take(p, "name", "address", "idCard", "mobile")
                    .need("name").need("mobile")); return ok();
            case "/certificate/apply": return applyCertificate(p);
            case "/certificate/getMy": return ok("pageData", page(where(requests, "uid", auth(p).id()).stream()
                    .filter(r -> r.s("kind").equals("certificate")).map(this::certificateApplication)
                    .collect(Collectors.toList()), p));
            default: throw new Fail(404, "没有这个接口：" + path);
        }
    }

    // ---- accounts ----

    private JsonObject smsCode(Rec p) {
        String mobile = need(p, "mobile"), type = need(p, "type");
        if (mobile.length() != 11) throw fail("请输入11位手机号");
        if (!Arrays.asList(SMS_TYPES).contains(type)) throw fail("验证码类型错误");
        boolean known = byMobile(mobile) != null;
        if (type.equals("signup") && known) throw fail("该手机号已注册");
        if ((type.equals("login") || type.endsWith("Pwd")) && !known) throw fail("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile + " " + type, code + " " + (System.currentTimeMillis() + 10 * 60 * 1000));
        // Nothing here sends a text message. The code only goes to standard output, so it has to
        // be read from the server's console.
        System.out.println("SMS code for " + mobile + " (" + type + "): " + code);
        return ok();
    }

    /** Uses up the code sent to the mobile for that type, or fails. */
    private void checkCode(String mobile, String type, String code) {
        String[] sent = codes.getOrDefault(mobile + " " + type, "- 0").split(" ");
        if (!sent[0].equals(code) || Long.parseLong(sent[1]) < System.currentTimeMillis()) throw fail("验证码错误或已过期");
        codes.remove(mobile + " " + type);
    }

    private JsonObject signUp(Rec p) {
        String mobile = need(p, "mobile"), password = need(p, "password");
        if (!password.equals(p.s("confirmPassword"))) throw fail("两次输入的密码不一致");
        if (byMobile(mobile) != null) throw fail("该手机号已注册");
        checkCode(mobile, "signup", p.s("code"));
        newUser(mobile, password, p.s("role"));
        return ok();
    }

    private Rec newUser(String mobile, String password, String role) {
        Rec u = add(users, new Rec().with("mobile", mobile).with("password", password)
                .with("role", "shipowner".equals(role) ? "shipowner" : "crew").with("cvAuth", "public")
                .with("integral", seed.get("openingIntegral").getAsLong()));
        u.put("inviteCode", String.format("SP%06d", u.id()));
        u.put("company", new Rec().with("userCompanyMap", seed.get("companyMap").getAsString()));
        for (JsonElement t : seed.getAsJsonArray("systemTickets")) {
            Rec ticket = mark(u, "system").with("utUsed", 0);
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) ticket.put(e.getKey(), e.getValue().getAsString());
            add(userTickets, ticket);
        }
        return u;
    }

    private JsonObject login(Rec p) {
        String mobile = need(p, "mobile");
        Rec u = byMobile(mobile);
        if ("code".equals(p.s("type"))) {
            if (u == null) throw fail("该手机号未注册");
            checkCode(mobile, "login", p.s("code"));
        } else if (u == null || u.s("password").isEmpty() || !u.s("password").equals(p.s("password"))) {
            throw fail("手机号或密码错误");
        }
        return session(u);
    }

    /** Gives the user a new token and answers the login payload. */
    private JsonObject session(Rec u) {
        u.put("token", UUID.randomUUID().toString().replace("-", ""));
        return ok("token", u.s("token"), "uid", u.id(), "userRole", u.s("role"), "userName", u.get("userName"),
                "userHead", u.get("userHead"), "area", u.containsKey("area") ? obj("areaName", u.s("area")) : null,
                "inviteCode", u.s("inviteCode"), "userMobile", u.s("mobile"), "webchat", u.containsKey("wechat") ? 1 : 0,
                "qq", u.containsKey("qq") ? 1 : 0, "bindFlag", 1);
    }

    private Rec newPassword(Rec p, String type) {
        String mobile = need(p, "mobile"), password = need(p, "password");
        Rec u = byMobile(mobile);
        if (u == null) throw fail("该手机号未注册");
        checkCode(mobile, type, p.s("code"));
        u.put("password", password);
        return u;
    }

    private String openType(Rec p) {
        String type = need(p, "type");
        if (!type.equals("qq") && !type.equals("wechat")) throw fail("不支持的登录方式");
        return type;
    }

    private JsonObject queryOpenId(Rec p) {
        List<Rec> bound = where(users, openType(p), need(p, "uid"));
        return bound.isEmpty() ? ok("bindFlag", 0) : session(bound.get(0));
    }

    private JsonObject openIdBindUser(Rec p) {
        String type = openType(p), openId = need(p, "uid"), mobile = need(p, "mobile");
        checkCode(mobile, "bindMobile", p.s("code"));
        Rec u = byMobile(mobile);
        if (u == null) u = newUser(mobile, "", p.s("role"));
        link(u, type, openId);
        return session(u);
    }

    private JsonObject bindOpenId(Rec p) {
        link(auth(p), openType(p), need(p, "openID"));
        return ok();
    }

    private void link(Rec u, String type, String openId) {
        for (Rec other : where(users, type, openId)) if (other != u) throw fail("该账号已绑定其他手机号");
        u.put(type, openId);
    }

    /** Records that the user confirmed a web login shown as a QR code. */
    private JsonObject qrLogin(Rec p) {
        long uid = auth(p).id();
        qrLogins.put(need(p, "code"), uid);
        return ok();
    }

    private JsonObject updateAvatar(Rec p, Map<String, byte[]> up) {
        Rec me = auth(p);
        me.put("userHead", store(file(up, "avatar")));
        return ok("url", me.s("userHead"));
    }

    private JsonObject updateArea(Rec p) {
        Rec me = auth(p);
        String province = province(need(p, "provinceId"));
        if (province.isEmpty()) throw fail("请选择地区");
        me.put("area", (province + " " + city(p.s("cityId"))).trim());
        return ok("province", me.s("area"));
    }

    private JsonObject checkUpdate(Rec p) {
        JsonObject release = seed.getAsJsonObject("release");
        String[] latest = release.get("version").getAsString().split("\\."), mine = p.s("version").split("\\.");
        int newer = 0;
        for (int i = 0; i < latest.length && newer == 0; i++) {
            newer = Integer.compare(Integer.parseInt(latest[i]), i < mine.length ? number(mine[i]) : 0);
        }
        return ok("update", newer > 0 ? 1 : 0, "version", obj("agentVersion", release.get("version"),
                "downloadUrl", release.get("downloadUrl")));
    }

    // ---- catalogues ----

    private JsonArray areas() {
        JsonArray out = new JsonArray();
        int sort = 0;
        for (JsonElement e : seed.getAsJsonArray("areas")) {
            JsonObject a = e.getAsJsonObject();
            JsonArray cities = new JsonArray();
            for (JsonElement c : a.getAsJsonArray("cities")) {
                cities.add(obj("areaName", c.getAsJsonObject().get("areaName"), "areaSort", cities.size() + 1,
                        "areaType", "city", "cpid", c.getAsJsonObject().get("cpid")));
            }
            out.add(obj("areaName", a.get("areaName"), "areaSort", ++sort, "areaType", "province",
                    "ppid", a.get("ppid"), "cities", cities));
        }
        return out;
    }

    /** Provinces and cities in one list, cities under their province's id. */
    private JsonArray provinces() {
        JsonArray out = new JsonArray();
        for (JsonElement e : areas()) {
            JsonObject a = e.getAsJsonObject();
            out.add(obj("id", a.get("ppid"), "areaName", a.get("areaName"), "areaParentID", 0, "areaSort", a.get("areaSort")));
            for (JsonElement c : a.getAsJsonArray("cities")) {
                out.add(obj("id", c.getAsJsonObject().get("cpid"), "areaName", c.getAsJsonObject().get("areaName"),
                        "areaParentID", a.get("ppid"), "areaSort", c.getAsJsonObject().get("areaSort")));
            }
        }
        return out;
    }

    private JsonArray options(String type) {
        JsonArray list = seed.getAsJsonObject("options").getAsJsonArray(type);
        if (list == null) throw fail("没有这种选项：" + type);
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            out.add(obj("id", e.getAsJsonObject().get("id"), "optionName", e.getAsJsonObject().get("optionName"),
                    "optionSort", out.size() + 1));
        }
        return out;
    }

    private JsonObject option(String type, String id) {
        for (JsonElement e : seed.getAsJsonObject("options").getAsJsonArray(type)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The option's name, or "" for none. */
    private String opt(String type, String id) {
        JsonObject o = option(type, id);
        return o == null ? "" : o.get("optionName").getAsString();
    }

    private String province(String ppid) {
        for (JsonElement a : seed.getAsJsonArray("areas")) {
            if (a.getAsJsonObject().get("ppid").getAsString().equals(ppid)) return a.getAsJsonObject().get("areaName").getAsString();
        }
        return "";
    }

    private String city(String cpid) {
        for (JsonElement a : seed.getAsJsonArray("areas")) {
            for (JsonElement c : a.getAsJsonObject().getAsJsonArray("cities")) {
                if (c.getAsJsonObject().get("cpid").getAsString().equals(cpid)) return c.getAsJsonObject().get("areaName").getAsString();
            }
        }
        return "";
    }

    /** The seed list's entry whose key has that value. */
    private JsonObject item(String list, String key, String value) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        throw fail("所选项目不存在");
    }

    private JsonArray categories() {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("foods")) {
            JsonObject c = e.getAsJsonObject();
            out.add(obj("apdcId", c.get("apdcId"), "categoryName", c.get("categoryName"), "icon", c.get("icon")));
        }
        return out;
    }

    private String store(byte[] bytes) {
        String name = String.valueOf(nextId++);
        files.put(name, bytes);
        return FILES + name;
    }

    // ---- jobs, company, ships ----

    private Rec addJob(Rec p) {
        Rec me = auth(p);
        if (crew(me)) throw fail("只有船东可以发布职位");
        return add(jobs, mark(me, null).take(p, JOB).need("jobTitle"));
    }

    private List<JsonObject> jobList(Rec p) {
        List<JsonObject> out = new ArrayList<>();
        for (Rec j : where(jobs, null, null)) {
            boolean match = j.s("jobTitle").contains(p.s("queryKey"));
            for (String f : JOB_FILTERS) match &= p.n(f) == 0 || p.s(f).equals(j.s(f));
            if (match) out.add(jobItem(j));
        }
        return out;
    }

    private JsonObject jobItem(Rec j) {
        Rec owner = users.get(j.n("uid")), company = company(owner);
        List<Rec> applied = where(jobApps, "jobId", j.id());
        JsonArray images = new JsonArray();
        for (Rec s : where(ships, "uid", owner.id())) images.add(obj("shipImage", s.s("shipImage"), "shipName", s.s("shipName")));
        for (String url : j.s("jobShipImages").split(",")) if (!url.isEmpty()) images.add(obj("shipImage", url, "shipName", ""));
        return obj("id", j.id(), "jobTitle", j.s("jobTitle"), "jobRank", opt("rank", j.s("jobRankID")),
                "province", province(j.s("jobProvinceID")), "shipType", opt("ship_type", j.s("jobShipTypeID")),
                "tonnage", opt("ship_tonnage", j.s("jobShipTonnageID")), "shipRoute", opt("ship_route", j.s("jobShipRouteID")),
                "shipAge", j.s("jobShipAge"), "certificateLevel", opt("certificate_level", j.s("jobCertificateLevelID")),
                "jobPeopleNum", j.s("jobPeopleNum"), "boardDate", j.s("jobBoardDate"), "contractTime", contractTime(j),
                "minSalary", j.s("jobStartWages"), "maxSalary", j.s("jobEndWages"),
                "companyName", company.s("userCompanyName"), "companyDesc", company.s("userCompanyDesc"),
                "jobDesc", j.s("jobDesc"), "jobUserID", owner.id(), "applyNum", String.valueOf(applied.size()),
                "view", String.valueOf(j.n("view")), "updateTime", time(j.n("updated")),
                "updateTimeStamp", j.s("updated"), "updateWord", ago(j.n("updated")),
                "onBoard", applied.stream().anyMatch(a -> a.n("status") == 1) ? 1 : 0,
                "userCompanyContact", company.s("userCompanyContacts"), "userCompanyEmail", company.s("userCompanyEmail"),
                "userCompanyTel", company.s("userCompanyTel"), "images", images);
    }

    private static String contractTime(Rec j) {
        return j.s("jobContractTime").isEmpty() ? j.s("jobContractTimeID") : j.s("jobContractTime");
    }

    private JsonObject jobDetail(Rec j) {
        JsonObject out = obj("id", j.id(), "companyName", company(users.get(j.n("uid"))).s("userCompanyName"),
                "jobProvince", province(j.s("jobProvinceID")), "jobCity", city(j.s("jobCityId")),
                "jobRank", opt("rank", j.s("jobRankID")), "jobCertificateLevel", opt("certificate_level", j.s("jobCertificateLevelID")),
                "jobWorkYears", opt("work_years", j.s("jobWorkYearsID")),
                "jobEducationalBackground", opt("educational_background", j.s("jobEducationalBackgroundID")),
                "jobShipType", opt("ship_type", j.s("jobShipTypeID")), "jobShipTonnage", opt("ship_tonnage", j.s("jobShipTonnageID")),
                "jobShipRoute", opt("ship_route", j.s("jobShipRouteID")));
        for (String k : JOB) if (!out.has(k)) out.addProperty(k, j.s(k));
        out.addProperty("jobContractTime", contractTime(j));
        return out;
    }

    private JsonObject view(Rec p) {
        Rec target = find("cv".equals(p.s("type")) ? cvs : "job".equals(p.s("type")) ? jobs : new TreeMap<>(), p.s("targetID"));
        target.put("view", target.n("view") + 1);
        return ok();
    }

    private JsonObject applyJob(Rec p) {
        Rec me = auth(p), job = find(jobs, p.s("jobId")), cv = p.n("cvId") == 0 ? defaultCv(me) : mine(cvs, p.s("cvId"), me);
        if (!crew(me)) throw fail("只有船员可以投递简历");
        if (cv == null) throw fail("请先创建简历");
        if (where(jobApps, "jobId", job.id()).stream().anyMatch(a -> a.n("uid") == me.id())) throw fail("您已投递过该职位");
        add(jobApps, mark(me, null).with("jobId", job.id()).with("owner", job.n("uid")).with("cvId", cv.id()).with("status", 0));
        message(job.n("uid"), "收到新的简历", name(me) + "投递了您发布的职位“" + job.s("jobTitle") + "”");
        return ok();
    }

    private JsonObject jobAppItem(Rec a) {
        Rec job = jobs.get(a.n("jobId"));
        return obj("companyName", company(users.get(job.n("uid"))).s("userCompanyName"), "jobTitle", job.s("jobTitle"),
                "jaOnBoardStatus", a.n("status"), "jaUpdateTime", time(a.n("updated")));
    }

    /** A row of the caller's own posts (jobs or mutual-help posts), as MyRelease reads them. */
    private JsonObject myRelease(Rec r, String kind, String rank) {
        return obj("id", r.id(), "userHead", users.get(r.n("uid")).s("userHead"), "rank", rank,
                kind + "StatusStr", "显示中", kind + "CreateTime", time(r.n("created")), "view", r.n("view"));
    }

    /** Applications received on the caller's jobs or posts, as ReceiveResume reads them. */
    private List<JsonObject> received(TreeMap<Long, Rec> apps, Rec me) {
        return where(apps, "owner", me.id()).stream().map(a -> {
            Rec cv = cvs.get(a.n("cvId"));
            return obj("id", cv == null ? "0" : cv.s("id"), "userHead", users.get(a.n("uid")).s("userHead"),
                    "cvRank", cv == null ? "" : opt("rank", cv.s("cvRankID")),
                    "experience", cv == null ? "" : opt("work_years", cv.s("cvWorkYearsID")),
                    "daCreateTime", time(a.n("created")), "view", cv == null ? 0 : cv.n("view"),
                    "daOnBoardStatusStr", a.n("status") == 1 ? "对方已上船" : "对方未上船");
        }).collect(Collectors.toList());
    }

    private JsonObject jobOverview(Rec me) {
        return ok("follow", 0, "fans", 0, "vip", me.n("vip"), "jobCount", where(jobs, "uid", me.id()).size(),
                "jobCvCount", where(jobApps, "owner", me.id()).size());
    }

    /** Follows are made by no path, so follow and fans stay 0. */
    private JsonObject account(Rec me) {
        return ok("follow", 0, "fans", 0, "vip", me.n("vip"));
    }

    private JsonObject companyInfo(Rec me) {
        Rec c = company(me);
        JsonObject info = obj("id", me.id(), "userId", me.id(), "userCompanyNatureId", c.n("userCompanyNatureId"),
                "userCompanyPeopleNumId", c.n("userCompanyPeopleNumId"), "userProvinceId", c.n("userProvinceId"),
                "userCityId", c.n("userCityId"), "userCountyId", 0);
        for (String k : COMPANY) info.addProperty(k, c.s(k));
        return ok("info", info, "company_nature", options("company_nature"), "people_num", options("people_num"),
                "areas", areas());
    }

    private JsonObject updateCompany(Rec p) {
        Rec c = company(auth(p));
        if (p.containsKey("userCompanyMap") && !p.s("userCompanyMap").matches("-?[\\d.]+,-?[\\d.]+")) throw fail("公司位置格式错误");
        c.take(p, COMPANY).take(p, "userCompanyNatureId", "userCompanyPeopleNumId", "userProvinceId", "userCityId");
        return ok();
    }

    private JsonObject beforePublish(Rec me) {
        String name = company(me).s("userCompanyName");
        return ok("companyName", name, "jobFlag", name.isEmpty() ? 0 : 1);
    }

    private JsonObject shipItem(Rec s) {
        return obj("id", s.id(), "shipName", s.s("shipName"), "shipImage", s.s("shipImage"), "shipTypeID", s.n("shipTypeID"),
                "shipRouteID", s.n("shipRouteID"), "shipRoute", opt("ship_route", s.s("shipRouteID")),
                "shipTonnage", s.s("shipTonnage"), "shipAge", s.n("shipAge"), "age", s.n("shipAge"));
    }

    // ---- CVs ----

    private Rec defaultCv(Rec u) {
        return cvs.get(u.n("defaultCv"));
    }

    private int percent(Rec cv) {
        int parts = (cv.containsKey("cvRealname") ? 1 : 0) + (cv.containsKey("cvRankID") ? 1 : 0)
                + (where(exps, "cvId", cv.id()).isEmpty() ? 0 : 1) + (where(certs, "cvId", cv.id()).isEmpty() ? 0 : 1)
                + (users.get(cv.n("uid")).containsKey("userHead") ? 1 : 0);
        return parts * 20;
    }

    private static String cvTitle(Rec cv) {
        return cv.containsKey("cvRealname") ? cv.s("cvRealname") + "的简历" : "简历" + cv.id();
    }

    private JsonObject cvOverview(Rec me) {
        return ok("cvCount", where(cvs, "uid", me.id()).size(), "jobApplyCount", where(jobApps, "uid", me.id()).size(),
                "follow", 0, "fans", 0, "vip", me.n("vip"), "auth", "private".equals(me.s("cvAuth")) ? 1 : 0);
    }

    private JsonObject cvListItem(Rec cv) {
        return obj("id", cv.id(), "cvDefault", cv == defaultCv(users.get(cv.n("uid"))) ? 1 : 0, "cvTitle", cvTitle(cv),
                "cvUpdateTime", time(cv.n("updated")), "download", cv.n("download"), "view", cv.n("view"),
                "percent", percent(cv));
    }

    private JsonObject setDefault(Rec p) {
        Rec me = auth(p);
        me.put("defaultCv", mine(cvs, p.s("id"), me).id());
        return ok();
    }

    private JsonObject deleteCv(Rec p) {
        Rec me = auth(p), cv = mine(cvs, p.s("id"), me);
        cvs.remove(cv.id());
        exps.values().removeIf(e -> e.n("cvId") == cv.id());
        certs.values().removeIf(c -> c.n("cvId") == cv.id());
        if (me.n("defaultCv") == cv.id()) {
            List<Rec> left = where(cvs, "uid", me.id());
            me.put("defaultCv", left.isEmpty() ? 0 : left.get(0).id());
        }
        return ok();
    }

    private Rec saveBaseInfo(Rec p) {
        Rec me = auth(p);
        if (p.n("id") != 0) return touch(mine(cvs, p.s("id"), me).take(p, BASE));
        Rec cv = add(cvs, mark(me, null).take(p, BASE));
        if (defaultCv(me) == null) me.put("defaultCv", cv.id());
        return cv;
    }

    private JsonObject baseInfo(Rec cv) {
        JsonObject out = ok("cvEducationalBackground", opt("educational_background", cv.s("cvEducationalBackgroundID")),
                "cvCertificateLevel", opt("certificate_level", cv.s("cvCertificateLevelID")),
                "cvWorkYears", opt("work_years", cv.s("cvWorkYearsID")), "province", province(cv.s("cvBirthProvinceID")),
                "city", city(cv.s("cvBirthCityID")));
        for (String k : BASE) out.addProperty(k, cv.s(k));
        return out;
    }

    private JsonObject intention(Rec cv) {
        JsonObject out = ok("cvRank", opt("rank", cv.s("cvRankID")), "cvShipType", opt("ship_type", cv.s("cvShipTypeID")),
                "cvShipRount", opt("ship_route", cv.s("cvShipRountID")),
                "cvShipTonnage", opt("ship_tonnage", cv.s("cvShipTonnageID")));
        for (String k : INTENT) out.addProperty(k, cv.s(k));
        return out;
    }

    private JsonObject saveExperience(Rec p) {
        Rec me = auth(p), cv = mine(cvs, p.s("id"), me);
        if (p.n("qid") == 0) {
            add(exps, mark(me, null).with("cvId", cv.id()).take(p, EXP));
        } else {
            touch(mine(exps, p.s("qid"), me).take(p, EXP));
        }
        touch(cv);
        return ok();
    }

    private List<JsonObject> qualifications(Rec cv) {
        List<JsonObject> out = new ArrayList<>();
        for (Rec e : where(exps, "cvId", cv.id())) {
            out.add(obj("id", e.id(), "cqCompanyName", e.s("cqCompanyName"), "cqJobStartDate", e.s("startDate"),
                    "cqJobEndDate", e.s("endDate"), "cqRank", opt("rank", e.s("cqRankID")), "cqRankID", e.s("cqRankID"),
                    "cqShipName", e.s("cqShipName"), "cqShipType", opt("ship_type", e.s("cqShipTypeID")),
                    "cqShipTypeID", e.s("cqShipTypeID"), "cqShipRoute", opt("ship_route", e.s("cqShipRouteID")),
                    "cqShipRouteID", e.s("cqShipRouteID"), "cqShipTonnage", e.s("cqShipTonnage"),
                    "cqSort", String.valueOf(out.size() + 1)));
        }
        return out;
    }

    /** Deletes an experience or a certificate of one of the caller's CVs. */
    private JsonObject deletePart(TreeMap<Long, Rec> parts, Rec p) {
        Rec me = auth(p), part = mine(parts, p.s("id"), me);
        parts.remove(part.id());
        touch(cvs.get(part.n("cvId")));
        return ok();
    }

    private JsonObject addCertificate(Rec p) {
        Rec me = auth(p), cv = mine(cvs, p.s("id"), me);
        if (option("certificate", need(p, "ccCCTID")) == null) throw fail("请选择证书");
        add(certs, mark(me, null).with("cvId", cv.id()).take(p, "ccCCTID", "ccNumber", "issueDate", "expireDate", "img"));
        touch(cv);
        return ok();
    }

    private List<JsonObject> certificates(Rec cv) {
        List<JsonObject> out = new ArrayList<>();
        for (Rec c : where(certs, "cvId", cv.id())) {
            out.add(obj("id", c.id(), "ccCVID", cv.id(), "ccCCTID", c.n("ccCCTID"), "cctName", opt("certificate", c.s("ccCCTID")),
                    "ccNumber", c.s("ccNumber"), "ccImage", c.s("img"), "ccIssueYear", part(c.s("issueDate"), 0),
                    "ccIssueMonth", part(c.s("issueDate"), 1), "ccExpireYear", part(c.s("expireDate"), 0),
                    "ccExpireMonth", part(c.s("expireDate"), 1), "ccSort", out.size() + 1));
        }
        return out;
    }

    private JsonObject setCvAuth(Rec p) {
        Rec me = auth(p);
        String value = need(p, "auth");
        if (!value.equals("public") && !value.equals("private")) throw fail("请选择公开或保密");
        me.put("cvAuth", value);
        return ok();
    }

    private int age(Rec cv) {
        return cv.n("birthYear") == 0 ? 0 : Calendar.getInstance().get(Calendar.YEAR) - (int) cv.n("birthYear");
    }

    private List<JsonObject> experiences(Rec cv) {
        List<JsonObject> out = new ArrayList<>();
        for (Rec e : where(exps, "cvId", cv.id())) {
            out.add(obj("cqCompanyName", e.s("cqCompanyName"), "cqRank", opt("rank", e.s("cqRankID")),
                    "cqShipName", e.s("cqShipName"), "cqShipType", opt("ship_type", e.s("cqShipTypeID")),
                    "cqShipRoute", opt("ship_route", e.s("cqShipRouteID")), "cqShipTonnage", e.s("cqShipTonnage"),
                    "cqUpdateTime", time(e.n("updated")), "cqJobStartYear", number(part(e.s("startDate"), 0)),
                    "cqJobStartMonth", number(part(e.s("startDate"), 1)), "cqJobEndYear", number(part(e.s("endDate"), 0)),
                    "cqJobEndMonth", number(part(e.s("endDate"), 1)), "cqSort", out.size() + 1));
        }
        return out;
    }

    private List<String> certificateImages(Rec cv) {
        return where(certs, "cvId", cv.id()).stream().map(c -> c.s("img")).filter(s -> !s.isEmpty())
                .collect(Collectors.toList());
    }

    private JsonObject cvDetail(Rec cv) {
        Rec owner = users.get(cv.n("uid"));
        return obj("id", cv.id(), "cvAge", age(cv), "jobApplyCount", where(jobApps, "cvId", cv.id()).size(),
                "download", cv.n("download"), "view", cv.n("view"), "cvRealname", cv.s("cvRealname"),
                "cvMobile", cv.s("cvMobile"), "userHead", owner.s("userHead"),
                "educationalBackground", opt("educational_background", cv.s("cvEducationalBackgroundID")),
                "workYears", opt("work_years", cv.s("cvWorkYearsID")), "birthArea", birthArea(cv),
                "certificateLevel", opt("certificate_level", cv.s("cvCertificateLevelID")),
                "province", province(cv.s("cvBirthProvinceID")), "city", city(cv.s("cvBirthCityID")),
                "rank", opt("rank", cv.s("cvRankID")), "shipType", opt("ship_type", cv.s("cvShipTypeID")),
                "shipRounte", opt("ship_route", cv.s("cvShipRountID")), "shipTonnage", opt("ship_tonnage", cv.s("cvShipTonnageID")),
                "cvUpdateTime", time(cv.n("updated")), "cvWages", number(cv.s("cvWages")),
                "authRealName", 0, "authMobile", cv.s("cvMobile").equals(owner.s("mobile")) ? 1 : 0, "authCertificate", 0,
                "experiences", experiences(cv), "certificates", certificateImages(cv));
    }

    private String birthArea(Rec cv) {
        return province(cv.s("cvBirthProvinceID")) + city(cv.s("cvBirthCityID"));
    }

    /** The public CV list: each user's default CV, newest first. */
    private List<JsonObject> cvIndex() {
        List<JsonObject> out = new ArrayList<>();
        for (Rec cv : where(cvs, null, null)) {
            Rec owner = users.get(cv.n("uid"));
            if (cv != defaultCv(owner)) continue;
            out.add(obj("id", cv.id(), "cvRealname", cv.s("cvRealname"), "cvWages", cv.s("cvWages"), "birthArea", birthArea(cv),
                    "cvMobile", cv.s("cvMobile"), "cvCreateTime", time(cv.n("created")), "updateWord", ago(cv.n("updated")),
                    "userHead", owner.s("userHead"), "workYears", opt("work_years", cv.s("cvWorkYearsID")),
                    "certificateLevel", opt("certificate_level", cv.s("cvCertificateLevelID")),
                    "rank", opt("rank", cv.s("cvRankID")), "shipTonnage", opt("ship_tonnage", cv.s("cvShipTonnageID")),
                    "cvAge", age(cv), "view", cv.n("view"), "cvAuth", owner.s("cvAuth"),
                    "certificates", certificateImages(cv), "experiences", experiences(cv)));
        }
        return out;
    }

    // ---- crew mutual-help posts ----

    private JsonObject postItem(Rec d) {
        Rec owner = users.get(d.n("uid"));
        return obj("id", d.id(), "disembarkTitle", d.s("disembarkTitle"), "disembarkRank", opt("rank", d.s("disembarkRankID")),
                "disembarkWages", d.s("disembarkWages"), "disembarkPeopleNum", peopleNum(d),
                "disembarkBoardDate", d.s("disembarkBoardDate"), "province", province(d.s("disembarkProvinceID")),
                "shipType", "", "disembarkShipRoute", opt("ship_route", d.s("disembarkShipRouteID")),
                "disembarkShipTonnage", d.s("disembarkShipTonnage"), "disembarkShipDesc", d.s("disembarkShipDesc"),
                "disembarkShipIntroduction", d.s("disembarkShipIntroduction"),
                "disembarkCompanyDesc", d.s("disembarkCompanyDesc"), "disembarkImage", d.s("disembarkImage"),
                "disembarkCreateTime", time(d.n("created")), "disembarkUpdateTime", time(d.n("updated")),
                "updateWord", ago(d.n("updated")), "view", String.valueOf(d.n("view")),
                "userHead", owner.s("userHead"), "userMobile", owner.s("mobile"),
                "userEmail", company(owner).s("userCompanyEmail"));
    }

    /** The app sends no head count for a post, so one is sought unless it says otherwise. */
    private static String peopleNum(Rec d) {
        return d.s("disembarkPeopleNum").isEmpty() ? "1" : d.s("disembarkPeopleNum");
    }

    private JsonObject postDetail(Rec d) {
        JsonObject out = obj("id", d.s("id"), "disembarkRank", opt("rank", d.s("disembarkRankID")),
                "disembarkProvince", province(d.s("disembarkProvinceID")),
                "disembarkShipRoute", opt("ship_route", d.s("disembarkShipRouteID")), "disembarkPeopleNum", peopleNum(d));
        for (String k : POST) if (!out.has(k)) out.addProperty(k, d.s(k));
        return out;
    }

    private JsonObject postOverview(Rec me) {
        return ok("vip", me.n("vip"), "follow", 0, "fans", 0, "apply", where(postApps, "uid", me.id()).size(),
                "disembark", where(posts, "uid", me.id()).size(), "receiveApply", where(postApps, "owner", me.id()).size());
    }

    private JsonObject applyPost(Rec p) {
        Rec me = auth(p), post = find(posts, p.s("daDisembarkId")), cv = defaultCv(me);
        if (post.n("uid") == me.id()) throw fail("不能申请自己发布的职位");
        if (where(postApps, "postId", post.id()).stream().anyMatch(a -> a.n("uid") == me.id())) throw fail("您已申请过该职位");
        add(postApps, mark(me, null).with("postId", post.id()).with("owner", post.n("uid"))
                .with("cvId", cv == null ? 0 : cv.id()).with("status", 0));
        message(post.n("uid"), "收到职位申请", name(me) + "申请了您发布的职位“" + post.s("disembarkTitle") + "”");
        return ok();
    }

    /** The caller's own post applications (a ship owner's received ones are /job/shipowner/cv). */
    private JsonObject appliedPosts(Rec p) {
        Rec me = auth(p);
        return ok("pageData", page(where(postApps, "uid", me.id()).stream().map(a -> {
            Rec cv = cvs.getOrDefault(a.n("cvId"), new Rec());
            return obj("daCreateTimeHour", time(a.n("created"), "HH:mm"), "daCreateTime", time(a.n("created"), "yyyy-MM-dd"),
                    "cvCertificateLevel", opt("certificate_level", cv.s("cvCertificateLevelID")),
                    "cvShipRount", opt("ship_route", cv.s("cvShipRountID")), "cvShipType", opt("ship_type", cv.s("cvShipTypeID")),
                    "disembarkStatusStr", a.n("status") == 1 ? "已上船" : "未上船");
        }).collect(Collectors.toList()), p));
    }

    private void message(long uid, String title, String content) {
        add(messages, new Rec().with("uid", uid).with("title", title).with("content", content));
    }

    // ---- tickets, VIP, points, orders ----

    private List<JsonObject> userTickets(Rec me, String kind) {
        return where(userTickets, "uid", me.id()).stream().filter(t -> t.s("kind").equals(kind))
                .map(t -> obj("id", t.id(), "ticketName", t.s("ticketName"), "ticketDesc", t.s("ticketDesc"),
                        "ticketIntegral", t.n("ticketIntegral"), "ticketPrice", t.s("ticketPrice"), "utUsed", t.n("utUsed")))
                .collect(Collectors.toList());
    }

    private JsonObject vip(Rec me) {
        return ok("userHead", me.s("userHead"), "userName", me.s("userName"), "vip", me.n("vip"),
                "vipExpiresTime", me.s("vipExpiresTime"), "vips", seed.get("vips"));
    }

    /** Makes an unpaid order for a catalogue entry and answers what the pay screen needs. */
    private JsonObject order(Rec me, String kind, JsonObject entry, String nameKey, String priceKey, String imageKey) {
        String name = entry.get(nameKey).getAsString(), price = entry.get(priceKey).getAsString();
        Rec o = add(orders, mark(me, kind).with("item", entry.get("id").getAsString()).with("price", price).with("paid", 0));
        o.put("number", time(o.n("created"), "yyyyMMddHHmmss") + o.id());
        JsonObject pay = seed.getAsJsonObject("pay");
        String nonce = Long.toHexString(random.nextLong()), stamp = String.valueOf(o.n("created") / 1000);
        // The fields are sorted by name and hashed to upper-case hex MD5, as WeChat Pay's client
        // signature is. Unlike WeChat Pay, no "&key=" API key is appended before hashing.
        String signed = "appid=" + pay.get("appid").getAsString() + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + pay.get("partnerid").getAsString() + "&prepayid=" + o.s("number") + "&timestamp=" + stamp;
        // prepayid is this backend's own order number, not a prepay id issued by WeChat Pay's
        // unified order call.
        JsonObject wx = obj("appid", pay.get("appid"), "partnerid", pay.get("partnerid"), "prepayid", o.s("number"),
                "noncestr", nonce, "timestamp", stamp, "package", "Sign=WXPay", "mPackage", "Sign=WXPay", "sign", md5(signed));
        // The Alipay request holds only out_trade_no, subject and total_amount as plain pairs.
        // Unlike an Alipay app-pay order string, it carries no app_id, method, biz_content wrapper
        // or sign.
        return ok("image", entry.get(imageKey), "ali", obj("price", price, "text", name, "request",
                "out_trade_no=" + o.s("number") + "&subject=" + name + "&total_amount=" + price), "wx", obj("request", wx));
    }

    private JsonObject integral(Rec me, Rec p) {
        List<JsonElement> products = new ArrayList<>();
        seed.getAsJsonArray("products").forEach(products::add);
        return ok("userHead", me.s("userHead"), "userName", me.s("userName"), "userIntegral", me.s("integral"),
                "vip", me.n("vip"), "product", page(products, p));
    }

    private JsonObject exchange(Rec p) {
        Rec me = auth(p);
        JsonObject product = item("products", "id", need(p, "pid"));
        long cost = product.get("pIntegral").getAsLong();
        if (me.n("integral") < cost) throw fail("积分不足");
        me.put("integral", me.n("integral") - cost);
        Rec x = add(exchanges, mark(me, null).with("pid", product.get("id").getAsString()).with("integral", cost).with("status", 0));
        x.put("number", String.format("%08d", random.nextInt(100000000)));
        return ok("number", x.s("number"), "userIntegral", me.n("integral"));
    }

    private JsonObject exchangeItem(Rec x) {
        JsonObject product = item("products", "id", x.s("pid"));
        return obj("pImage", product.get("pImage"), "pTitle", product.get("pTitle"), "date", x.s("created"),
                "integral", x.n("integral"), "number", x.s("number"), "intro", product.get("pIntro"), "status", x.n("status"));
    }

    // ---- services ----

    private List<JsonElement> locales(Rec p) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("locales")) {
            JsonObject l = e.getAsJsonObject();
            String text = l.get("localeName").getAsString() + l.get("localeAddress").getAsString() + l.get("localeTags").getAsString();
            if (text.contains(p.s("keywords")) && l.get("localeAddress").getAsString().contains(p.s("city"))) out.add(l);
        }
        return out;
    }

    private JsonObject lodging(Rec p) {
        Rec me = auth(p);
        item("locales", "id", need(p, "baLocaleID"));
        need(p, "baRealName");
        need(p, "baMobile");
        need(p, "baServiceDate");
        JsonObject out = order(me, "lodging", item("ticketForService", "id", need(p, "tid")), "ticketName", "ticketPrice", "ticketImage");
        orders.lastEntry().getValue().take(p, "address", "baLocaleID", "baMobile", "baRealName", "baServiceDate");
        return out;
    }

    private JsonObject portService(Rec p) {
        Rec me = auth(p), r = mark(me, "port").take(p, "realName", "mobile", "serviceDate", "provinceId", "cityId",
                "portId", "address", "apsid", "amid").need("realName").need("mobile");
        if (p.n("amid") != 0 && !"delivery".equals(mine(orders, p.s("amid"), me).s("kind"))) throw fail("订单不存在");
        if (p.n("portId") != 0 && option("port", p.s("portId")) == null) throw fail("请选择港口");
        return ok("id", add(requests, r).id());
    }

    private Rec deliveryOrder(Rec p) {
        Rec me = auth(p);
        double total = 0;
        JsonArray lines = JsonParser.parseString(need(p, "orderJson")).getAsJsonArray();
        for (JsonElement e : lines) {
            long food = e.getAsJsonObject().get("apdfId").getAsLong(), num = e.getAsJsonObject().get("num").getAsLong();
            if (num <= 0) throw fail("数量有误");
            total += price(food) * num;
        }
        if (lines.size() == 0) throw fail("请选择商品");
        return add(orders, mark(me, "delivery").with("items", lines.toString()).with("price", String.valueOf(total)).with("paid", 0));
    }

    private double price(long food) {
        for (JsonElement c : seed.getAsJsonArray("foods")) {
            for (JsonElement f : c.getAsJsonObject().getAsJsonArray("foods")) {
                if (f.getAsJsonObject().get("apdfId").getAsLong() == food) return f.getAsJsonObject().get("price").getAsDouble();
            }
        }
        throw fail("所选项目不存在");
    }

    private JsonObject applyCertificate(Rec p) {
        Rec me = auth(p);
        if (option("certificate", need(p, "certificateId")) == null) throw fail("请选择证书");
        add(requests, mark(me, "certificate").take(p, "name", "rankId", "certificateId", "provinceId", "cityId", "address",
                "mobile", "email", "remark").with("caStatus", 0).need("name").need("mobile"));
        return ok();
    }

    private JsonObject certificateApplication(Rec r) {
        JsonObject c = option("certificate", r.s("certificateId"));
        return obj("certificate", c.get("optionName"), "caCreateTime", time(r.n("created"), "yyyy-MM-dd"),
                "easyDegree", c.get("easyDegree"), "examinationSystem", c.get("examinationSystem"), "caImages", c.get("image"),
                "caStatus", r.n("caStatus"));
    }

    // ---- records and helpers ----

    /** Stores a new record with its id and times. */
    private Rec add(TreeMap<Long, Rec> table, Rec r) {
        long now = System.currentTimeMillis();
        r.with("id", nextId++).with("created", now).with("updated", now).with("view", 0);
        table.put(r.id(), r);
        return r;
    }

    private static Rec touch(Rec r) {
        r.put("updated", System.currentTimeMillis());
        return r;
    }

    /** A new record owned by the user, of the given kind if any. */
    private static Rec mark(Rec owner, String kind) {
        return new Rec().with("uid", owner.id()).with("kind", kind);
    }

    /** Records whose key has that value (all for a null key), newest first. */
    private static List<Rec> where(TreeMap<Long, Rec> table, String key, Object value) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : table.descendingMap().values()) if (key == null || r.s(key).equals(String.valueOf(value))) out.add(r);
        return out;
    }

    private static Rec find(TreeMap<Long, Rec> table, String id) {
        Rec r = table.get((long) number(id));
        if (r == null) throw fail("记录不存在或已删除");
        return r;
    }

    /** A record of the caller's own. */
    private static Rec mine(TreeMap<Long, Rec> table, String id, Rec me) {
        Rec r = find(table, id);
        if (r.n("uid") != me.id()) throw fail("记录不存在或已删除");
        return r;
    }

    private static void delete(TreeMap<Long, Rec> table, TreeMap<Long, Rec> apps, String key, Rec r) {
        table.remove(r.id());
        apps.values().removeIf(a -> a.n(key) == r.id());
    }

    private Rec auth(Rec p) {
        Rec u = users.get(p.n("uid"));
        if (u == null || !u.containsKey("token") || !u.s("token").equals(p.s("token"))) throw new Fail(1014, "登录已过期，请重新登录");
        return u;
    }

    private Rec byMobile(String mobile) {
        List<Rec> found = where(users, "mobile", mobile);
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean crew(Rec u) {
        return "crew".equals(u.s("role"));
    }

    private static String name(Rec u) {
        return u.containsKey("userName") ? u.s("userName") : "用户" + u.s("mobile").substring(7);
    }

    private static Rec company(Rec u) {
        return (Rec) u.get("company");
    }

    private static String need(Rec p, String key) {
        if (!p.containsKey(key)) throw fail("缺少参数：" + key);
        return p.s(key);
    }

    private static byte[] file(Map<String, byte[]> up, String name) {
        byte[] bytes = up.get(name);
        if (bytes == null || bytes.length == 0) throw fail("请选择图片");
        return bytes;
    }

    /** Part i of a "year-month" date, or "". */
    private static String part(String date, int i) {
        String[] parts = date.split("-");
        return i < parts.length ? parts[i] : "";
    }

    /** The first whole number in the text, or 0. */
    private static int number(String text) {
        Matcher m = Pattern.compile("\\d{1,9}").matcher(text);
        return m.find() ? Integer.parseInt(m.group()) : 0;
    }

    private static String time(long millis) {
        return time(millis, "yyyy-MM-dd HH:mm");
    }

    private static String time(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    private static String ago(long millis) {
        long hours = (System.currentTimeMillis() - millis) / 3600000;
        return hours < 1 ? "刚刚" : hours < 24 ? hours + "小时前" : hours / 24 + "天前";
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A page of the list: {pageNo, pageSize, size (the whole list's count), totalPage, datas}; pageNo below 1 counts as 1. */
    private static JsonObject page(List<?> all, Rec p) {
        int no = (int) Math.max(1, p.n("pageNo")), size = p.n("pageSize") > 0 ? (int) p.n("pageSize") : 10;
        int from = (int) Math.min(all.size(), (long) (no - 1) * size), to = (int) Math.min(all.size(), (long) no * size);
        return obj("pageNo", no, "pageSize", size, "size", all.size(), "totalPage", (all.size() + size - 1) / size,
                "datas", all.subList(from, to));
    }

    static JsonObject ok(Object... pairs) {
        JsonObject out = obj(pairs);
        out.addProperty("code", 200);
        return out;
    }

    /** A JSON object of key, value pairs; a null value leaves its key out. */
    static JsonObject obj(Object... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) out.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return out;
    }

    private static Fail fail(String tip) {
        return new Fail(400, tip);
    }

    /** A refusal, answered as {code, errorTip}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String tip) {
            super(tip);
            this.code = code;
        }
    }

    /** A stored record, or a request's parameters: named values, absent when empty. */
    static final class Rec extends HashMap<String, Object> {
        String s(String key) {
            Object v = get(key);
            return v == null ? "" : v.toString();
        }

        long n(String key) {
            try {
                return Long.parseLong(s(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        long id() {
            return n("id");
        }

        Rec with(String key, Object value) {
            if (value != null) put(key, value);
            return this;
        }

        /** Copies those of the keys that the other record holds. */
        Rec take(Rec from, String... keys) {
            for (String k : keys) if (from.containsKey(k)) put(k, from.get(k));
            return this;
        }

        /** Fails unless the record holds the key. */
        Rec need(String key) {
            Backend.need(this, key);
            return this;
        }
    }
}
