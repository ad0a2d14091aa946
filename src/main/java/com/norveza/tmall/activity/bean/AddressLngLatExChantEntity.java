package com.norveza.tmall.activity.bean;

import java.util.List;

/**
 * Reply of the address-to-coordinates (geocode) lookup; each geocode entry carries its
 * location as "longitude,latitude".
 */
public class AddressLngLatExChantEntity {

    private List<GeocodesBean> geocodes;

    public List<GeocodesBean> getGeocodes() {
        return geocodes;
    }

    public void setGeocodes(List<GeocodesBean> geocodes) {
        this.geocodes = geocodes;
    }

    public static class GeocodesBean {

        /**
         * Longitude comes first. For example, "116.48,39.99" split on the comma gives longitude
         * 116.48 and latitude 39.99.
         */
        private String location;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
