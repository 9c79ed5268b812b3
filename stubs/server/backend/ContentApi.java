package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home page's sections and banner, articles, activities and their sign-ups, and videos: the lists,
 * publishing, and each user's likes, collections, forwards, watches and consults.
 */
public final class ContentApi {
    private static final String LOGIN_FIRST = "请先登录";
    private static final String[] OWNER_FIELDS = {"id", "nickname", "avatar", "bio", "company", "group_name", "mobile"};

    private ContentApi() {
    }

    static void register(StandInServer s) {
        Store store = s.store;
        s.route("common/getindex", r -> {
            JsonArray keys = new JsonArray();
            store.all("home_sections").forEach(section -> keys.add(Api.str(section, "key")));
            return Api.ok(keys);
        });
        s.route("common/config", r -> {
            JsonArray banners = new JsonArray();
            for (JsonObject b : store.all("banners")) {
                JsonObject row = new JsonObject();
                row.addProperty("title", Api.str(b, "title"));
                row.addProperty("url", "http://" + r.host + Api.str(b, "image"));
                row.addProperty("page", "http://" + r.host + Api.str(b, "page"));
                banners.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("shufflingContent", banners);
            return Api.ok(data);
        });
        s.route("article/getlist", r -> {
            if (r.has("id")) {
                JsonObject article = store.byId("articles", r.text("id"));
                return article == null ? Api.fail("文章不存在") : Api.ok(Api.page(List.of(article), r));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : store.all("articles")) {
                if ((!r.has("type") || r.text("type").equals(Api.str(a, "type"))) && Api.str(a, "title").contains(r.text("title"))) {
                    rows.add(a);
                }
            }
            return Api.ok(Api.page(rows, r));
        });
        s.route("Activity/getlist", r -> {
            List<JsonObject> rows = new ArrayList<>();
            store.all("activities").forEach(a -> rows.add(activity(a)));
            return Api.ok(Api.page(rows, r));
        });
        s.route("Activity/mylist", r -> {
            JsonObject user = store.user(r);
            if (user == null) {
                return Api.fail(LOGIN_FIRST);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject signUp : store.all("sign_ups")) {
                if (Api.str(signUp, "uid").equals(Api.str(user, "id"))) {
                    rows.add(activity(store.byId("activities", Api.str(signUp, "activity_id"))));
                }
            }
            return Api.ok(Api.page(rows, r));
        });
        s.route("Activity/signUp", r -> {
            JsonObject user = store.user(r);
            if (user == null) {
                return Api.fail(LOGIN_FIRST);
            }
            JsonObject a = store.byId("activities", r.text("id"));
            if (a == null) {
                return Api.fail("活动不存在");
            }
            if (Api.str(activity(a), "is_end").equals("0")) {
                return Api.fail("活动已结束");
            }
            for (JsonObject signUp : store.all("sign_ups")) {
                if (Api.str(signUp, "uid").equals(Api.str(user, "id")) && Api.str(signUp, "activity_id").equals(Api.str(a, "id"))) {
                    return Api.fail("您已报名该活动，请勿重复报名");
                }
            }
            JsonObject signUp = new JsonObject();
            signUp.addProperty("uid", Api.str(user, "id"));
            signUp.addProperty("activity_id", Api.str(a, "id"));
            store.add("sign_ups", signUp);
            return Api.ok("报名成功", null);
        });
        s.route("Video/VideList", r -> {
            JsonObject user = store.user(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : store.all("videos")) {
                if ((!r.has("uid") || r.text("uid").equals(Api.str(v, "uid"))) && Api.str(v, "title").contains(r.text("title"))) {
                    rows.add(video(store, v, user));
                }
            }
            return Api.ok(Api.page(rows, r));
        });
        s.route("Video/collectList", r -> {
            JsonObject user = store.user(r);
            if (user == null) {
                return Api.fail(LOGIN_FIRST);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject v : store.all("videos")) {
                if (among(v, "logfor", Api.str(user, "id"))) {
                    rows.add(video(store, v, user));
                }
            }
            JsonObject data = new JsonObject();
            data.add("data", rows);
            return Api.ok(data);
        });
        s.route("Video/aggregate", r -> {
            JsonObject user = store.user(r);
            if (user == null) {
                return Api.fail(LOGIN_FIRST);
            }
            JsonObject v = store.byId("videos", r.text("id"));
            if (v == null) {
                return Api.fail("视频不存在");
            }
            switch (r.text("type")) {
                case "1": // like: a toggle, counted in fabulous
                    toggle(v, "logfab", "fabulous", Api.str(user, "id"));
                    break;
                case "2": // collect: a toggle, counted in forward
                    toggle(v, "logfor", "forward", Api.str(user, "id"));
                    break;
                case "3": // forward, counted in collection
                    v.addProperty("collection", v.get("collection").getAsInt() + 1);
                    break;
                case "4": // watch
                    v.addProperty("num", v.get("num").getAsInt() + 1);
                    break;
                case "5": // consult: the owner's card goes into the user's consult log (building/getzxLog)
                    JsonObject consult = new JsonObject();
                    consult.addProperty("uid", Api.str(user, "id"));
                    consult.addProperty("owner", Api.str(v, "uid"));
                    store.add("consult_log", consult);
                    break;
                default:
                    return Api.fail("操作类型错误");
            }
            return Api.ok(video(store, v, user));
        });
        s.route("Video/getZxkfList", r -> {
            // the video owner and the agents of the owner's team
            JsonArray rows = new JsonArray();
            for (JsonObject u : store.all("users")) {
                if (r.has("uid") && (Api.str(u, "id").equals(r.text("uid")) || Api.str(u, "pid").equals(r.text("uid")))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("nickname", Api.str(u, "nickname"));
                    row.addProperty("mobile", Api.str(u, "mobile"));
                    rows.add(row);
                }
            }
            return Api.ok(rows);
        });
        s.route("Video/creatvideo", r -> {
            JsonObject user = store.user(r);
            if (user == null) {
                return Api.fail(LOGIN_FIRST);
            }
            if (!r.has("title")) {
                return Api.fail("请输入视频标题");
            }
            if (store.byId("buildings", r.text("building_id")) == null) {
                return Api.fail("请选择楼盘");
            }
            if (!r.has("video_link")) {
                return Api.fail("请选择视频");
            }
            JsonObject v = new JsonObject();
            v.addProperty("uid", Api.str(user, "id"));
            for (String key : new String[]{"building_id", "title", "desc", "video_img", "video_link"}) {
                v.addProperty(key, r.text(key));
            }
            for (String key : new String[]{"logfab", "logfor", "service"}) {
                v.addProperty(key, "");
            }
            for (String key : new String[]{"collection", "fabulous", "forward", "num"}) {
                v.addProperty(key, 0);
            }
            store.add("videos", v);
            return Api.ok("发布成功", null);
        });
    }

    /** The activity as the lists show it: is_end "1" while it runs, "0" once its end_time has passed. */
    private static JsonObject activity(JsonObject a) {
        JsonObject row = a.deepCopy();
        row.addProperty("is_end", Api.str(a, "end_time").compareTo(LocalDate.now().toString()) < 0 ? "0" : "1");
        return row;
    }

    /** The video as the lists show it: with its owner, and is_dz / is_sc for the user asking (0 without one). */
    private static JsonObject video(Store store, JsonObject v, JsonObject user) {
        JsonObject row = v.deepCopy();
        String me = user == null ? "" : Api.str(user, "id");
        row.addProperty("is_dz", !me.isEmpty() && among(v, "logfab", me) ? 1 : 0);
        row.addProperty("is_sc", !me.isEmpty() && among(v, "logfor", me) ? 1 : 0);
        JsonObject owner = store.byId("users", Api.str(v, "uid"));
        JsonObject shown = new JsonObject();
        for (String key : OWNER_FIELDS) {
            shown.addProperty(key, owner == null ? "" : Api.str(owner, key));
        }
        row.add("user", shown);
        return row;
    }

    /** Adds the user to the video's comma-separated log and counts one more, or takes them out and counts one less. */
    private static void toggle(JsonObject v, String log, String counter, String userId) {
        List<String> ids = new ArrayList<>(Arrays.asList(Api.str(v, log).split(",")));
        ids.remove("");
        boolean was = ids.remove(userId);
        if (!was) {
            ids.add(userId);
        }
        v.addProperty(log, String.join(",", ids));
        v.addProperty(counter, v.get(counter).getAsInt() + (was ? -1 : 1));
    }

    private static boolean among(JsonObject o, String key, String value) {
        return Arrays.asList(Api.str(o, key).split(",")).contains(value);
    }
}
