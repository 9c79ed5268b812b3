package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The account, its team, certification, demands, purchases, feedback and the customers it reports. */
public final class UserApi {
    private static final String LOGIN_FIRST = "请先登录";
    /** Customer result codes (customer/customerList's "result") and their labels. */
    private static final Map<String, String> RESULTS = Map.of("-1", "推荐中", "1", "到访", "2", "成交", "4", "认筹");

    private UserApi() {
    }

    static void register(StandInServer s) {
        Store store = s.store;
        s.route("user/login", r -> {
            for (JsonObject user : store.all("users")) {
                if (Api.str(user, "mobile").equals(r.text("mobile")) && Api.str(user, "password").equals(r.text("password"))) {
                    JsonObject data = new JsonObject();
                    data.addProperty("token", store.issueToken(user));
                    data.addProperty("user_id", Api.str(user, "id"));
                    return Api.ok("登录成功", data);
                }
            }
            return Api.fail("手机号或密码错误");
        });
        s.route("user/getmyinfo", r -> {
            JsonObject user = store.user(r);
            if (user == null) {
                return Api.fail(LOGIN_FIRST);
            }
            JsonObject data = copy(user, "avatar", "nickname", "group_name", "invite_code", "mobile");
            data.addProperty("user_id", Api.str(user, "id"));
            return Api.ok(data);
        });
        s.route("user/update_info", r -> {
            JsonObject user = store.user(r);
            if (user == null) {
                return Api.fail(LOGIN_FIRST);
            }
            for (String key : new String[]{"nickname", "avatar"}) {
                if (r.has(key)) {
                    user.addProperty(key, r.text(key));
                }
            }
            return Api.ok("修改成功", null);
        });
        s.route("user/changepwd", r -> {
            JsonObject user = store.user(r);
            if (user == null) {
                return Api.fail(LOGIN_FIRST);
            }
            if (!Api.str(user, "password").equals(r.text("oldpassword"))) {
                return Api.fail("旧密码错误");
            }
            user.addProperty("password", r.text("newpassword"));
            return Api.ok("密码修改成功", null);
        });
        s.route("user/getGroupList", r -> Api.ok(Store.array(store.all("groups"))));
        s.route("user/getteamlist", r -> {
            JsonObject user = store.user(r);
            if (user == null) {
                return Api.fail(LOGIN_FIRST);
            }
            JsonArray team = new JsonArray();
            for (JsonObject member : store.all("users")) {
                if (Api.str(member, "pid").equals(Api.str(user, "id"))) {
                    JsonObject row = copy(member, "nickname", "avatar", "mobile", "createtime");
                    row.addProperty("id", Integer.parseInt(Api.str(member, "id")));
                    team.add(row);
                }
            }
            return Api.ok(team);
        });
        s.route("user/feedback", r -> add(store, r, "feedback", "提交成功，感谢您的反馈", "content"));
        s.route("user/pushdemand", r -> add(store, r, "demands", "发布成功",
                "demand", "house_type", "area", "price", "floor", "name", "mobile", "remake"));
        s.route("user/demandList", r -> {
            JsonObject user = store.user(r);
            return user == null ? Api.fail(LOGIN_FIRST) : Api.ok(Store.array(mine(store, "demands", user)));
        });
        s.route("user/buy", r -> add(store, r, "purchases", "认购成功",
                "building_id", "house_type", "price", "area", "floor", "realname", "phone", "number", "remake"));
        s.route("user_company/getCompany", r -> {
            JsonObject user = store.user(r);
            if (user == null) {
                return Api.fail(LOGIN_FIRST);
            }
            List<JsonObject> record = mine(store, "companies", user);
            return Api.ok(record.isEmpty() ? null : record.get(0));
        });
        s.route("user_company/addCertification", r -> {
            JsonObject user = store.user(r);
            if (user == null) {
                return Api.fail(LOGIN_FIRST);
            }
            store.all("companies").removeAll(mine(store, "companies", user));
            JsonObject record = new JsonObject();
            record.addProperty("user_id", Api.str(user, "id"));
            record.addProperty("status", "1");
            String[][] names = {{"company_name", "companyName"}, {"name", "name"}, {"mobile", "mobile"},
                    {"brank", "brank"}, {"brankName", "brankName"}, {"bank_pic", "bankPic"}, {"id_card", "idCard"},
                    {"contract_img", "contractImg"}, {"card_front", "cardFront"}, {"card_back", "cardBack"},
                    {"email", "email"}, {"city", "city"}};
            for (String[] name : names) {
                record.addProperty(name[1], r.text(name[0]));
            }
            store.add("companies", record);
            return Api.ok("提交成功，请等待审核", null);
        });
        s.route("customer/add", r -> {
            if (store.byId("buildings", r.text("building_ids")) == null) {
                return Api.fail("请选择楼盘");
            }
            JsonObject answer = add(store, r, "customers", "报备成功", "building_ids", "uid", "name", "sex", "mobile", "view_time", "remark");
            if (answer.get("data").isJsonObject()) {
                // a new customer is 推荐中, protected for 30 days
                answer.getAsJsonObject("data").addProperty("result", "-1");
                answer.getAsJsonObject("data").addProperty("protect_time", LocalDate.now().plusDays(30).toString());
            }
            return answer;
        });
        s.route("customer/customerList", r -> {
            JsonObject user = store.user(r);
            if (user == null) {
                return Api.fail(LOGIN_FIRST);
            }
            String timeType = r.has("mobile") ? "" : r.text("time_type");
            // 1/2: report time newest/oldest first; 3/4: protection days left ascending/descending
            String key = timeType.equals("3") || timeType.equals("4") ? "protect_time" : "createtime";
            Comparator<JsonObject> order = Comparator.comparing(c -> Api.str(c, key));
            List<JsonObject> customers = mine(store, "customers", user);
            customers.sort(timeType.equals("2") || timeType.equals("3") ? order : order.reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : customers) {
                boolean match = r.has("mobile") ? Api.str(c, "mobile").contains(r.text("mobile"))
                        : (!r.has("building_id") || Api.str(c, "building_ids").equals(r.text("building_id")))
                        && (!r.has("result") || r.text("result").equals("0") || Api.str(c, "result").equals(r.text("result")));
                if (match) {
                    JsonObject row = copy(c, "name", "mobile", "view_time");
                    row.addProperty("title", Api.str(building(store, c), "title"));
                    row.addProperty("result_text", RESULTS.get(Api.str(c, "result")));
                    rows.add(row);
                }
            }
            return Api.ok(Api.page(rows, r));
        });
        s.route("customer/getLoupanLiset", r -> {
            JsonObject user = store.user(r);
            if (user == null) {
                return Api.fail(LOGIN_FIRST);
            }
            Map<String, JsonObject> projects = new LinkedHashMap<>();
            for (JsonObject c : mine(store, "customers", user)) {
                projects.put(Api.str(c, "building_ids"), copy(building(store, c), "id", "title"));
            }
            return Api.ok(Store.array(new ArrayList<>(projects.values())));
        });
        s.route("customer/commissionList", r -> {
            JsonObject user = store.user(r);
            if (user == null) {
                return Api.fail(LOGIN_FIRST);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject c : mine(store, "customers", user)) {
                JsonObject row = copy(building(store, c), "title", "commission");
                row.addProperty("name", Api.str(c, "name"));
                rows.add(row);
            }
            return Api.ok(rows);
        });
    }

    /** Stores the given params as a new object of the token's user in the collection: {code:1, msg, data: the object}. */
    private static JsonObject add(Store store, Req r, String collection, String msg, String... params) {
        JsonObject user = store.user(r);
        if (user == null) {
            return Api.fail(LOGIN_FIRST);
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_id", Api.str(user, "id"));
        for (String key : params) {
            o.addProperty(key, r.text(key));
        }
        return Api.ok(msg, store.add(collection, o));
    }

    /** The objects of the collection that belong to the user, in the store's order (newest added first). */
    private static List<JsonObject> mine(Store store, String collection, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : store.all(collection)) {
            if (Api.str(o, "user_id").equals(Api.str(user, "id"))) {
                found.add(o);
            }
        }
        return found;
    }

    /** The building a customer was reported to (an empty object when it is gone). */
    private static JsonObject building(Store store, JsonObject customer) {
        JsonObject b = store.byId("buildings", Api.str(customer, "building_ids"));
        return b == null ? new JsonObject() : b;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            o.addProperty(key, Api.str(from, key));
        }
        return o;
    }
}
