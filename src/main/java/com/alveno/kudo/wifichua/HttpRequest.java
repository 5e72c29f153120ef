/*
 * Sends a form-encoded POST and returns the reply body as UTF-8 text. Calls are chained in order:
 * the constructor parses the URL, prepare stores the method, withData turns the map into the body
 * string, and sendAndReadString writes that string and reads the whole reply. prepare has to come
 * before sending, because the method name is read from its field there.
 */
package com.alveno.kudo.wifichua;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpRequest {
    public enum Method {
        POST
    }

    private final URL url;
    private Method method;
    /**
     * Stays empty unless withData runs, which gives an empty body.
     */
    private String data = "";

    public HttpRequest(String url) throws MalformedURLException {
        this.url = new URL(url);
    }

    public HttpRequest prepare(Method method) {
        this.method = method;
        return this;
    }

    // The map is sent form-encoded as the request body.
    public HttpRequest withData(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // An ampersand goes only between pairs, in the map's iteration order: game=Xếp gạch,
            // page=1&2 becomes game=X%E1%BA%BFp+g%E1%BA%A1ch&page=1%262, as RulesTest checks.
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        data = form.toString();
        return this;
    }

    // Throws when the host can't be reached or answers with an error status.
    public String sendAndReadString() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod(method.name());
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data.getBytes("UTF-8"));
            }
            // The reply is buffered in full and then decoded once, so a multi-byte character split
            // across two reads stays intact.
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
