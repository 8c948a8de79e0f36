/*
 * Reaches the local parse-server over plain HTTP so tests can seed cloud objects, read back what
 * the app wrote, and empty classes between tests. call sends one request with the application id,
 * master key and JSON content type, then returns the response body. create, find and deleteAll
 * build class paths on top of call, and deleteAll runs one find and then one DELETE per object
 * found.
 */
package com.veldetix.equreka;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The test's own access to the cloud that the app uses: parse-server's REST API, with the master key. */
public final class Cloud {

    /**
     * Every path is appended to this base; for example, find on Equation requests SERVER plus
     * "classes/Equation?limit=1000&where=..." with the encoded query.
     */
    private static final String SERVER = "http://127.0.0.1:1337/parse/";

    private Cloud() {
    }

    /**
     * A body, when given, is written before the response code is read, because getResponseCode is
     * what completes the request. For status 400 and above the error stream is read instead, so an
     * error comes back as its JSON text rather than an exception. Only I/O failures such as a
     * refused connection throw, wrapped in RuntimeException.
     */
    private static String call(String method, String path, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(SERVER + path).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("X-Parse-Application-Id", "YOUR_PARSE_APP_ID");
            connection.setRequestProperty("X-Parse-Master-Key", "equreka-cloud-master-key");
            connection.setRequestProperty("Content-Type", "application/json");
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Stores an object that everyone may read and write; the fields are a JSON object's members. */
    public static void create(String className, String fields) {
        // fields is wrapped in braces unchanged, so "\"id\":1" becomes {"id":1}; callers quote and
        // escape the values themselves.
        call("POST", "classes/" + className, "{" + fields + "}");
    }

    /**
     * where is a parse-server query object in JSON, URL-encoded, and "{}" matches every object. At
     * most 1000 results come back. If the server answered with an error body that has no
     * "results", getJSONArray throws and the exception is rethrown as RuntimeException.
     */
    public static List<JSONObject> find(String className, String where) {
        try {
            JSONArray results = new JSONObject(call("GET", "classes/" + className + "?limit=1000&where="
                    + URLEncoder.encode(where, "UTF-8"), null)).getJSONArray("results");
            List<JSONObject> found = new ArrayList<JSONObject>();
            for (int i = 0; i < results.length(); i++) {
                found.add(results.getJSONObject(i));
            }
            return found;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call removes at most the 1000 objects a single find returns, sending one DELETE per
     * objectId.
     */
    public static void deleteAll(String className) {
        for (JSONObject object : find(className, "{}")) {
            call("DELETE", "classes/" + className + "/" + object.optString("objectId"), null);
        }
    }
}
