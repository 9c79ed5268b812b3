/*
 * Builds the replies that every route returns. page slices a list by the "page" param into rows of
 * PAGE_SIZE; a page past the end gives empty data but the full total. str reads an absent or
 * JSON-null field as an empty string, so callers never get null.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

/** What every route answers: {"code":1,"msg":...,"data":...} on success, {"code":0,"msg":...} on a refusal. */
public final class Api {
    public static final int PAGE_SIZE = 10;

    public interface Handler {
        JsonElement handle(Req r);
    }

    private Api() {
    }

    public static JsonObject ok(JsonElement data) {
        return ok("成功", data);
    }

    public static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    public static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", msg);
        o.add("data", null);
        return o;
    }

    /** One page ("page" param, from 1) of the list: {total, data}. */
    public static JsonObject page(List<JsonObject> list, Req r) {
        int page = Math.max(1, r.num("page", 1));
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
        o.add("data", Store.array(list.subList(from, Math.min(list.size(), from + PAGE_SIZE))));
        return o;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static JsonPrimitive text(String s) {
        return new JsonPrimitive(s);
    }
}
