/*
 * Holds the consumed-material reply as a two-level list. Top entries are single materials or
 * material types, and a type's materials sit in bomList as BomListBean items. Nothing here
 * enforces which shape an entry has, so readers must check bomName or bomList before using an
 * entry.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

/**
 * Reply of the consumed-material request. An entry with bomName is one material of the type
 * bomTypeId; an entry without bomName is a material type whose materials are in bomList.
 */
public class XHWLEntity {

    /**
     * Server status value passed through as is; this class does not read it.
     */
    private int code;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Defaults to 0 when absent, so a type id of 0 cannot be told apart from a missing one.
         */
        private int bomTypeId;
        private String bomCode;
        private String bomName;
        /**
         * Null on single-material entries. On a type entry it holds that type's materials, each
         * with its own snState.
         */
        private List<BomListBean> bomList;

        public int getBomTypeId() {
            return bomTypeId;
        }

        public void setBomTypeId(int bomTypeId) {
            this.bomTypeId = bomTypeId;
        }

        public String getBomCode() {
            return bomCode;
        }

        public void setBomCode(String bomCode) {
            this.bomCode = bomCode;
        }

        public String getBomName() {
            return bomName;
        }

        public void setBomName(String bomName) {
            this.bomName = bomName;
        }

        public List<BomListBean> getBomList() {
            return bomList;
        }

        public void setBomList(List<BomListBean> bomList) {
            this.bomList = bomList;
        }

        /**
         * snState 1 means the material needs a serial number.
         */
        public static class BomListBean {

            private String bomCode;
            private String bomName;
            /**
             * Defaults to 0 when the reply omits it, so a missing flag reads as not 1.
             */
            private int snState;

            public String getBomCode() {
                return bomCode;
            }

            public void setBomCode(String bomCode) {
                this.bomCode = bomCode;
            }

            public String getBomName() {
                return bomName;
            }

            public void setBomName(String bomName) {
                this.bomName = bomName;
            }

            public int getSnState() {
                return snState;
            }

            public void setSnState(int snState) {
                this.snState = snState;
            }
        }
    }
}
