/*
 * Wraps a status string and a list of DataBean rows, each holding an update URL, a description, an
 * int ID, an update status and a version string, all stored and returned unchanged.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

public class VersionEntity {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The fields are upper case but the accessors use camel case. JavaBeans property names
         * therefore come out as androidUpdateURL, description, updateStatus and version, while the
         * fields stay ANDROIDUPDATEURL and so on. Tools that bind by field see one set of names,
         * and tools that bind by property see the other.
         */
        private String ANDROIDUPDATEURL;
        private String DESCRIPTION;
        private int ID;
        private String UPDATESTATUS;
        /**
         * VERSION is a String, so comparing versions is lexicographic: "1.10".compareTo("1.9") is
         * negative even though 10 is greater than 9 in the second part.
         */
        private String VERSION;

        public String getAndroidUpdateURL() {
            return ANDROIDUPDATEURL;
        }

        public void setAndroidUpdateURL(String androidUpdateURL) {
            this.ANDROIDUPDATEURL = androidUpdateURL;
        }

        public String getDescription() {
            return DESCRIPTION;
        }

        public void setDescription(String description) {
            this.DESCRIPTION = description;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getUpdateStatus() {
            return UPDATESTATUS;
        }

        public void setUpdateStatus(String updateStatus) {
            this.UPDATESTATUS = updateStatus;
        }

        public String getVersion() {
            return VERSION;
        }

        public void setVersion(String version) {
            this.VERSION = version;
        }
    }
}
