package backend;

import com.google.gson.JsonObject;

/** Uploads: the file (part "file") is kept and served back at the url returned. */
public final class CommonApi {
    private CommonApi() {
    }

    static void register(StandInServer s) {
        s.route("api/common/upload", r -> {
            Req.Upload file = r.files.get("file");
            if (file == null || file.bytes.length == 0) {
                return Api.fail("没有上传文件");
            }
            String url = s.store.saveUpload(file);
            JsonObject data = new JsonObject();
            data.addProperty("url", url);
            data.addProperty("fullurl", "http://" + r.host + url);
            return Api.ok("上传成功", data);
        });
    }
}
