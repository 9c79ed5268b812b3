package backend;

import com.google.gson.JsonObject;

/** The account: login. */
public final class UserApi {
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
    }
}
