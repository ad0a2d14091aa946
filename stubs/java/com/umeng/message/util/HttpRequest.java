// Stand-in for the push SDK's HttpRequest helper (not served by any registry here): makes the real
// HTTP request through HttpURLConnection. IO failures surface as HttpRequestException (unchecked).
// The system property umeng.push.host (e.g. http://127.0.0.1:30001) points the push service's host
// at the backend stand-in, which records the push; without it the request goes where it is asked.
package com.umeng.message.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequest {
    public static class HttpRequestException extends RuntimeException {
        public HttpRequestException(IOException cause) { super(cause); }
    }

    private final HttpURLConnection connection;

    private HttpRequest(String url, String method) {
        try {
            String host = System.getProperty("umeng.push.host");
            if (host != null) {
                // Only the scheme and host are swapped for the property's value; the path and
                // query stay as asked. The real helper never rewrites the URL.
                url = url.replaceFirst("^https?://[^/]+", host);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
    }

    public static HttpRequest post(String url) {
        return new HttpRequest(url, "POST");
    }

    public HttpRequest acceptJson() {
        connection.setRequestProperty("Accept", "application/json");
        return this;
    }

    /** Writes the request body (UTF-8). */
    public HttpRequest send(String body) {
        try {
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
        return this;
    }

    private int code() {
        try {
            return connection.getResponseCode();
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
    }

    /** Reads the whole response body (the error body for a 4xx/5xx answer) in the given charset. */
    public String body(String charset) {
        try {
            InputStream in = code() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) != -1; ) buf.write(b, 0, n);
                in.close();
            }
            return buf.toString(charset);
        } catch (IOException e) {
            throw new HttpRequestException(e);
        } finally {
            connection.disconnect();
        }
    }
}
