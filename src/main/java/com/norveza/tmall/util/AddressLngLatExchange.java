/*
 * Fetches geocoding JSON for one address over HttpURLConnection. It builds a GET URL with the
 * output, key and URL-encoded address parameters, reads the body line by line and returns it
 * joined into one string. Any exception is logged before null is returned.
 */
package com.norveza.tmall.util;

import com.norveza.tmall.application.Constants;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 地址转经纬度（地理编码Web服务），返回其JSON原文：geocodes[].location 为 "经度,纬度"。
 * 网络请求，需在子线程调用；失败时返回null。
 * 系统属性 amap.geo.host（如 http://127.0.0.1:30001）把请求指向另一台主机（后端替身）；不设则请求真实地址。
 */
public class AddressLngLatExchange {

    private static final String GEO_URL = "https://restapi.amap.com/v3/geocode/geo";

    public static String getLngLatFromOneAddr(String address) {
        HttpURLConnection conn = null;
        try {
            String host = System.getProperty("amap.geo.host");
            // replaceFirst swaps only the scheme and host of GEO_URL for the property value and
            // keeps its path. UTF-8 encoding keeps spaces and non-ASCII text in the address valid
            // inside the query.
            URL url = new URL((host == null ? GEO_URL : GEO_URL.replaceFirst("^https?://[^/]+", host)) + "?output=JSON&key=" + Constants.KEY_STORE
                    + "&address=" + URLEncoder.encode(address, "UTF-8"));
            conn = (HttpURLConnection) url.openConnection();
            // Both timeouts are 10 seconds, so a stalled connect or read raises an exception,
            // which the catch block turns into null.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops the line breaks, which JSON parsing does not need.
                    sb.append(line);
                }
            }
            return sb.toString();
        } catch (Exception e) {
            LogUtils.e("geo", "geocode error", e);
            return null;
        } finally {
            if (conn != null) {
                // Runs on every path, including the early return for a non-200 status.
                conn.disconnect();
            }
        }
    }
}
