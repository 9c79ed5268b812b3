package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** One request to the stand-in server: its path, params (query and form together), uploaded files and token. */
public class Req {
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();
    public String token;
    /** The Host header: this server as the client reached it. */
    public String host;

    public Req(String path) {
        this.path = path;
    }

    public String str(String key) {
        return params.get(key);
    }

    /** The param, or "" when it is absent. */
    public String text(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    public boolean has(String key) {
        String v = params.get(key);
        return v != null && !v.trim().isEmpty();
    }

    public int num(String key, int otherwise) {
        try {
            return Integer.parseInt(params.get(key).trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    public static class Upload {
        public final String filename;
        public final byte[] bytes;

        public Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }
}
