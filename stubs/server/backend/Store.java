package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's in-memory store: named collections of JSON objects, seeded from the data files,
 * plus the issued tokens and the uploaded files (at first the images the data files name, from data/uploads).
 * Every method is called from the server's one thread.
 */
public class Store {
    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 1000;

    /**
     * Seeds the collections from every *.json file in the folder: {"collection": [objects], ...}, and the
     * uploads from its uploads folder.
     */
    public Store(Path dataDir) throws IOException {
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dataDir, "*.json")) {
            for (Path file : files) {
                JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                    for (JsonElement item : e.getValue().getAsJsonArray()) {
                        all(e.getKey()).add(item.getAsJsonObject());
                    }
                }
            }
        }
        // The placeholder images that the data files name, served as uploads.
        try (DirectoryStream<Path> images = Files.newDirectoryStream(dataDir.resolve("uploads"))) {
            for (Path image : images) {
                uploads.put("/uploads/" + image.getFileName(), Files.readAllBytes(image));
            }
        }
    }

    public List<JsonObject> all(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JsonObject byId(String name, String id) {
        for (JsonObject o : all(name)) {
            if (o.has("id") && o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** Stores a new object with the next id and the time it was made. */
    public JsonObject add(String name, JsonObject o) {
        o.addProperty("id", String.valueOf(nextId++));
        o.addProperty("createtime", now());
        all(name).add(0, o);
        return o;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsString());
        return token;
    }

    /** The user the request's token belongs to, or null. */
    public JsonObject user(Req r) {
        String id = r.token == null ? null : tokens.get(r.token);
        return id == null ? null : byId("users", id);
    }

    /** Keeps an uploaded file and returns its path on this server. */
    public String saveUpload(Req.Upload upload) {
        String name = "/uploads/" + (nextId++) + "-" + upload.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, upload.bytes);
        return name;
    }

    public byte[] upload(String path) {
        return uploads.get(path);
    }

    public static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
