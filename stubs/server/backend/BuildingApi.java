/*
 * register adds each building, house-type, surroundings and appointment route to the server; every
 * handler reads the Req and answers through Api's ok, fail and page. The list routes first filter
 * with match, where an absent param lets every row through, and with among. They then sort by the
 * order or flag param and hand the result to Api.page. The detail route changes the stored
 * building: a user's first visit raises watch_num, and each visit replaces that user's watch_log
 * row for the building. pushhouse builds a whole building record from the form and makes the
 * posting user its only seller.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Buildings: the filtered lists and their filter options, the detail (which logs the user's visit),
 * published houses, house types, surroundings, the user's watch and consult logs, and appointments.
 */
public final class BuildingApi {
    private BuildingApi() {
    }

    static void register(StandInServer s) {
        Store store = s.store;
        s.route("building/blist", r -> {
            String owner = r.has("uid") ? r.text("uid") : r.text("user_id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : store.all("buildings")) {
                if (match(r, "type", b, "type") && match(r, "area_id", b, "area_id") && match(r, "status", b, "status")
                        && (owner.isEmpty() || owner.equals(Api.str(b, "uid")))
                        && (!r.has("house_type") || among(b, "house_type", r.text("house_type")))
                        && (!r.has("label") || among(b, "label", r.text("label")))
                        && Api.str(b, "title").contains(r.text("title"))) {
                    list.add(b);
                }
            }
            String order = r.has("order") ? r.text("order") : r.text("flag");
            if (order.equals("0")) {
                list.sort(Comparator.comparing((JsonObject b) -> !among(b, "label", "1")));
            } else if (order.equals("1")) {
                list.sort(Comparator.comparingDouble(BuildingApi::price).reversed());
            } else if (order.equals("2")) {
                list.sort(Comparator.comparingDouble(BuildingApi::price));
            }
            return Api.ok(Api.page(list, r));
        });
        s.route("building/getretrieval", r -> {
            int type = r.num("type", 0);
            if (type < 1 || type > 3) {
                return Api.fail("筛选类型错误");
            }
            return Api.ok(Store.array(store.all(new String[]{"areas", "prices", "room_types"}[type - 1])));
        });
        s.route("building/detail", r -> {
            JsonObject b = store.byId("buildings", r.text("id"));
            if (b == null) {
                return Api.fail("楼盘不存在");
            }
            JsonObject user = store.user(r);
            if (user != null) {
                boolean seen = store.all("watch_log").removeIf(w -> mine(w, user) && Api.str(w, "building_id").equals(Api.str(b, "id")));
                if (!seen) {
                    b.addProperty("watch_num", b.get("watch_num").getAsInt() + 1);
                }
                JsonObject visit = new JsonObject();
                visit.addProperty("uid", Api.str(user, "id"));
                visit.addProperty("building_id", Api.str(b, "id"));
                store.add("watch_log", visit);
            }
            JsonObject data = b.deepCopy();
            data.addProperty("thum_image", Api.str(b, "image"));
            JsonObject area = new JsonObject();
            area.addProperty("name", Api.str(store.byId("areas", Api.str(b, "area_id")), "name"));
            data.add("area", area);
            JsonObject detail = data.getAsJsonObject("building_detail");
            detail.addProperty("building_id", Api.str(b, "id"));
            detail.addProperty("house_type", Api.str(b, "house_type"));
            JsonArray links = new JsonArray();
            for (JsonElement link : detail.getAsJsonArray("video_link")) {
                links.add(link.getAsString().startsWith("http") ? link.getAsString() : "http://" + r.host + link.getAsString());
            }
            detail.add("video_link", links);
            return Api.ok(data);
        });
        s.route("building/getWatchLog", r -> {
            JsonObject user = store.user(r);
            if (user == null) {
                return Api.fail("请先登录");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : store.all("watch_log")) {
                JsonObject b = store.byId("buildings", Api.str(w, "building_id"));
                if (mine(w, user) && b != null && Api.str(b, "title").contains(r.text("title"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("building_id", Api.str(b, "id"));
                    row.addProperty("title", Api.str(b, "title"));
                    row.addProperty("image", Api.str(b, "image"));
                    row.addProperty("createtime", Api.str(w, "createtime"));
                    rows.add(row);
                }
            }
            return Api.ok(Api.page(rows, r));
        });
        s.route("building/getzxLog", r -> {
            JsonObject user = store.user(r);
            if (user == null) {
                return Api.fail("请先登录");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : store.all("consult_log")) {
                JsonObject owner = store.byId("users", Api.str(c, "owner"));
                if (mine(c, user) && owner != null && Api.str(owner, "nickname").contains(r.text("name"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("name", Api.str(owner, "nickname"));
                    row.addProperty("mobile", Api.str(owner, "mobile"));
                    row.addProperty("avatar", Api.str(owner, "avatar"));
                    row.addProperty("createtime", Api.str(c, "createtime"));
                    rows.add(row);
                }
            }
            return Api.ok(Api.page(rows, r));
        });
        s.route("building/pushhouse", r -> {
            JsonObject user = store.user(r);
            if (user == null) {
                return Api.fail("请先登录");
            }
            JsonObject area = store.byId("areas", r.text("area_id"));
            if (area == null) {
                return Api.fail("请选择城市");
            }
            if (!r.has("title")) {
                return Api.fail("请输入小区名");
            }
            JsonObject b = new JsonObject();
            for (String key : new String[]{"area_id", "title", "price", "build", "property", "video_img"}) {
                b.addProperty(key, r.text(key));
            }
            b.addProperty("type", "2");
            b.addProperty("shou", r.num("shou", 1));
            b.addProperty("uid", Api.str(user, "id"));
            b.addProperty("status", "1");
            b.addProperty("label", "");
            b.addProperty("house_type", "");
            b.addProperty("commission", "0");
            b.addProperty("is_tax", 0);
            b.addProperty("address", Api.str(area, "name") + r.text("title"));
            b.addProperty("mobile", r.has("mobile") ? r.text("mobile") : Api.str(user, "mobile"));
            b.addProperty("image", r.text("thum_image"));
            b.add("carousel", strings(r.text("carousel")));
            b.addProperty("lat", Api.str(area, "lat"));
            b.addProperty("lng", Api.str(area, "lng"));
            b.addProperty("kaipantime", "");
            b.addProperty("watch_num", 0);
            JsonObject detail = new JsonObject();
            detail.addProperty("vr_url", "");
            detail.add("video_link", strings(r.text("video_link")));
            b.add("building_detail", detail);
            JsonObject seller = new JsonObject();
            seller.addProperty("id", Api.str(user, "id"));
            seller.addProperty("name", Api.str(user, "nickname"));
            seller.addProperty("mobile", Api.str(b, "mobile"));
            seller.addProperty("avatar", Api.str(user, "avatar"));
            JsonArray sellers = new JsonArray();
            sellers.add(seller);
            b.add("sale_list", sellers);
            store.add("buildings", b);
            return Api.ok("发布成功", null);
        });
        s.route("house_type/index", r -> {
            JsonObject b = store.byId("buildings", r.text("building_id"));
            JsonArray list = new JsonArray();
            for (JsonObject h : store.all("house_types")) {
                if (b != null && Api.str(h, "building_id").equals(Api.str(b, "id"))) {
                    JsonObject row = h.deepCopy();
                    JsonObject building = new JsonObject();
                    for (String key : new String[]{"title", "price", "address", "mobile"}) {
                        building.addProperty(key, Api.str(b, key));
                    }
                    row.add("building", building);
                    list.add(row);
                }
            }
            return Api.ok(list);
        });
        s.route("house_type/detail", r -> {
            JsonObject h = store.byId("house_types", r.text("hxID"));
            return h == null ? Api.fail("户型不存在") : Api.ok(h);
        });
        s.route("periphery/peripheryList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : store.all("peripheries")) {
                if (match(r, "id", p, "building_id") && match(r, "type", p, "type")) {
                    rows.add(p);
                }
            }
            return Api.ok(Store.array(rows));
        });
        s.route("Appointmer/add", r -> {
            JsonObject user = store.user(r);
            if (user == null) {
                return Api.fail("请先登录");
            }
            if (store.byId("buildings", r.text("building_id")) == null) {
                return Api.fail("请选择楼盘");
            }
            JsonObject visit = new JsonObject();
            visit.addProperty("uid", Api.str(user, "id"));
            for (String key : new String[]{"building_id", "zy_id", "name", "mobile", "kan_time", "recommendation_notes"}) {
                visit.addProperty(key, r.text(key));
            }
            store.add("appointments", visit);
            return Api.ok("预约成功", null);
        });
    }

    /** The param is absent, or equals the object's value. */
    private static boolean match(Req r, String param, JsonObject o, String key) {
        return !r.has(param) || r.text(param).equals(Api.str(o, key));
    }

    /** The object's comma-separated value holds the given one (a building's labels or house types). */
    private static boolean among(JsonObject o, String key, String value) {
        return Arrays.asList(Api.str(o, key).split(",")).contains(value);
    }

    private static boolean mine(JsonObject o, JsonObject user) {
        return Api.str(o, "uid").equals(Api.str(user, "id"));
    }

    private static double price(JsonObject b) {
        try {
            return Double.parseDouble(Api.str(b, "price"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A comma-separated list of paths as a JSON array ("" gives []). */
    private static JsonArray strings(String commaList) {
        JsonArray a = new JsonArray();
        for (String item : commaList.split(",")) {
            if (!item.isEmpty()) {
                a.add(item);
            }
        }
        return a;
    }
}
