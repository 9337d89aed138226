/*
 * Replaces the app's server: a small HTTP server on 127.0.0.1 for runs and tests, with NanoHTTPD
 * doing the HTTP and multipart parsing.
 */
package server;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * Answers the three endpoints of the Api interfaces, with newspapers and device records kept in
 * memory. Start it with new AppServer(0).start(), point Net.BASE_URL at url(), and stop()
 * it when done.
 */
public class AppServer extends NanoHTTPD {
    private static final String[] DEVICE_FIELDS = {"device_code", "language", "mobile", "email",
            "device_id", "country", "operator"};

    private final Gson gson = new Gson();
    private final List<Map<String, String>> newspapers = new ArrayList<>();
    private final List<Map<String, String>> devices = new ArrayList<>();

    /**
     * Port 0 takes any free port; url() gives the one bound after start().
     */
    public AppServer(int port) {
        super("127.0.0.1", port);
    }

    public String url() {
        return "http://127.0.0.1:" + getListeningPort() + "/";
    }

    /**
     * Read-only copy of the device records stored so far, each with its "id" and the seven
     * fields.
     */
    public synchronized List<Map<String, String>> devices() {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> device : devices) {
            copy.add(Collections.unmodifiableMap(new LinkedHashMap<>(device)));
        }
        return Collections.unmodifiableList(copy);
    }

    @Override
    public Response serve(IHTTPSession session) {
        if (session.getMethod() != Method.POST) {
            return notFound();
        }
        // Retrofit parts carry a Content-Type, so NanoHTTPD saves each one as a temp file
        // (part name -> path) that is deleted once serve() returns.
        Map<String, String> files = new HashMap<>();
        try {
            session.parseBody(files);
        } catch (IOException | ResponseException e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, e.getMessage());
        }
        Map<String, List<String>> params = session.getParameters();
        try {
            Map<String, Object> reply;
            switch (session.getUri()) {
                case "/android/AddNewspaper.php":
                    reply = addNewspaper(files, params);
                    break;
                case "/android/exportByUser.php":
                    reply = exportByUser(text(files, params, "mobile"));
                    break;
                case "/android/StoreDeviceCode.php":
                    reply = storeDeviceCode(files, params);
                    break;
                default:
                    return notFound();
            }
            return newFixedLengthResponse(Response.Status.OK, "application/json", gson.toJson(reply));
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.getMessage());
        }
    }

    private synchronized Map<String, Object> addNewspaper(Map<String, String> files,
                                                          Map<String, List<String>> params) throws IOException {
        String name = text(files, params, "newspaper_name");
        String url = text(files, params, "url");
        String mobile = text(files, params, "mobile");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("msg", "");
        reply.put("err", "");
        reply.put("logo", "");
        if (isEmpty(name) || isEmpty(url) || isEmpty(mobile)) {
            reply.put("err", "1");
            return reply;
        }
        for (Map<String, String> newspaper : newspapers) {
            if (newspaper.get("url").equals(url)) {
                reply.put("err", "2");
                return reply;
            }
        }
        String id = String.valueOf(newspapers.size() + 1);
        String logo = "";
        if (files.containsKey("photo_file")) {
            // The part's original file name is what NanoHTTPD leaves in the parameters.
            logo = id + "_" + first(params, "photo_file");
        }
        Map<String, String> newspaper = new LinkedHashMap<>();
        newspaper.put("web_id", id);
        newspaper.put("newspaper_name", name);
        newspaper.put("url", url);
        newspaper.put("mobile", mobile);
        newspaper.put("logo", logo);
        newspapers.add(newspaper);
        reply.put("msg", id);
        reply.put("logo", logo);
        return reply;
    }

    private synchronized Map<String, Object> exportByUser(String mobile) {
        List<Map<String, String>> data = new ArrayList<>();
        for (Map<String, String> newspaper : newspapers) {
            if (newspaper.get("mobile").equals(mobile)) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("web_id", newspaper.get("web_id"));
                row.put("newspaper_name", newspaper.get("newspaper_name"));
                row.put("url", newspaper.get("url"));
                data.add(row);
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("data", data);
        return reply;
    }

    private synchronized Map<String, Object> storeDeviceCode(Map<String, String> files,
                                                             Map<String, List<String>> params) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        if (isEmpty(text(files, params, "device_code"))) {
            reply.put("msg", "");
            reply.put("err", "1");
            return reply;
        }
        String id = String.valueOf(devices.size() + 1);
        Map<String, String> device = new LinkedHashMap<>();
        device.put("id", id);
        for (String field : DEVICE_FIELDS) {
            String value = text(files, params, field);
            device.put(field, value == null ? "" : value);
        }
        devices.add(device);
        reply.put("msg", id);
        reply.put("err", "");
        return reply;
    }

    /**
     * A text part sent with a Content-Type is in a temp file, or has an empty path when the part
     * is empty; one sent without is a parameter.
     */
    private static String text(Map<String, String> files, Map<String, List<String>> params,
                               String name) throws IOException {
        if (files.containsKey(name)) {
            String path = files.get(name);
            return path.isEmpty() ? "" : new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        }
        return first(params, name);
    }

    private static String first(Map<String, List<String>> params, String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static Response notFound() {
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
    }
}
