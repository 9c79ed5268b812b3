package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend, which does not exist here: one plain Java program (the JDK's
 * HttpServer) answering every path the app calls, under whatever host the app names, from an
 * in-memory store seeded from stubs/server/data/*.json. Start: see README.md.
 */
public class StandInServer {
    private static final String PREFIX = "/addons/loupan/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    /** Every request that reached the server, in order (tests read them). */
    public final List<Req> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Api.Handler> routes = new HashMap<>();
    private HttpServer http;

    public StandInServer(Store store) {
        this.store = store;
        UserApi.register(this);
        CommonApi.register(this);
        BuildingApi.register(this);
        ContentApi.register(this);
    }

    /** Answers path (e.g. "user/login" for /addons/loupan/user/login, or "api/common/upload"). */
    public void route(String path, Api.Handler handler) {
        routes.put(path, handler);
    }

    /** A server seeded from stubs/server/data (run from the project's root). */
    public static StandInServer fromDataFiles() throws IOException {
        return new StandInServer(new Store(Paths.get("stubs", "server", "data")));
    }

    /** Starts on 127.0.0.1 (port 0: any free one) and returns the base URL, e.g. http://127.0.0.1:8080 */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::answer);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The requests that reached the given path, oldest first. */
    public List<Req> requestsTo(String path) {
        List<Req> found = new ArrayList<>();
        synchronized (requests) {
            for (Req r : requests) {
                if (r.path.equals(path)) {
                    found.add(r);
                }
            }
        }
        return found;
    }

    private void answer(HttpExchange ex) throws IOException {
        try {
            String uri = ex.getRequestURI().getPath();
            byte[] file = store.upload(uri);
            if (file != null) {
                send(ex, 200, "application/octet-stream", file);
                return;
            }
            String path = uri.contains(PREFIX) ? uri.substring(uri.indexOf(PREFIX) + PREFIX.length()) : uri.substring(1);
            Req r = new Req(path);
            parse(ex, r);
            requests.add(r);
            Api.Handler handler = routes.get(path);
            if (handler == null) {
                send(ex, 404, "application/json; charset=utf-8", GSON.toJson(Api.fail("no such path: " + uri)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement body = handler.handle(r);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(HttpExchange ex, Req r) throws IOException {
        r.token = ex.getRequestHeaders().getFirst("token");
        r.host = ex.getRequestHeaders().getFirst("Host");
        decodeForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (body.length > 0) {
            decodeForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
        if ((r.token == null || r.token.isEmpty()) && r.has("token")) {
            r.token = r.str("token");
        }
    }

    private static void decodeForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2; // past the boundary's CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2); // less the CRLF before the boundary
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (filename != null) {
                r.files.put(name, new Req.Upload(filename, content));
            } else {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String url = fromDataFiles().start(port);
        System.out.println("Stand-in server at " + url + " (run the app with -Dloupan.server=" + url + ")");
    }
}
