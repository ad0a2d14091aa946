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
 */
public class AddressLngLatExchange {

    private static final String GEO_URL = "https://restapi.amap.com/v3/geocode/geo";

    public static String getLngLatFromOneAddr(String address) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(GEO_URL + "?output=JSON&key=" + Constants.KEY_STORE
                    + "&address=" + URLEncoder.encode(address, "UTF-8"));
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
            }
            return sb.toString();
        } catch (Exception e) {
            LogUtils.e("geo", "geocode error", e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
