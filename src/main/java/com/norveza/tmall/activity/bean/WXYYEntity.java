/*
 * One ListBean type serves for a fault, a fault type, a repair method or a material. Which name
 * and code fields are filled tells them apart, and the fields of other kinds stay null or 0. The
 * screen stamps type on the whole group and flips isSelect on each entry as the user picks. Only
 * fault types nest children, in faultList.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

/**
 * Reply of the fault tree (FAULTTREE_DO) and repair method (METHOD_DO) requests, and also one
 * group of choices in the pick dialog. type is not sent by the server: the screen sets it to the
 * group it shows (2000 fault, 2001 method, 2002 material).
 */
public class WXYYEntity {

    /**
     * Status value kept exactly as received; this class gives its values no meaning.
     */
    private int code;
    /**
     * Defaults to 0 after parsing, which matches none of 2000, 2001 or 2002, so the screen must
     * set it before showing the group.
     */
    private int type;
    /**
     * setList keeps the reference it is given; a reply without list leaves this null rather than
     * empty.
     */
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One choice. A fault entry without faultName is a fault type whose faults are in faultList.
     */
    public static class ListBean {

        /**
         * faultCode and faultName fill fault entries, methodCode and methodName fill method
         * entries, and bomCode and bomName fill material entries.
         */
        private String faultCode;
        private String faultName;
        private String methodCode;
        private String methodName;
        private String bomCode;
        private String bomName;
        /**
         * A plain int, so it reads 0 when the reply omits it.
         */
        private int snState;
        /**
         * Picked on screen; starts false.
         */
        private boolean isSelect;
        /**
         * Only fault types carry faultList. Its items have no selection flag of their own, so
         * isSelect on ListBean is the only selection state here.
         */
        private List<FaultListBean> faultList;

        public String getFaultCode() {
            return faultCode;
        }

        public void setFaultCode(String faultCode) {
            this.faultCode = faultCode;
        }

        public String getFaultName() {
            return faultName;
        }

        public void setFaultName(String faultName) {
            this.faultName = faultName;
        }

        public String getMethodCode() {
            return methodCode;
        }

        public void setMethodCode(String methodCode) {
            this.methodCode = methodCode;
        }

        public String getMethodName() {
            return methodName;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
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

        public int getSnState() {
            return snState;
        }

        public void setSnState(int snState) {
            this.snState = snState;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The setter is named setSelect while the getter is isSelect. Accessor-based bean tools
         * therefore see the property as select, not isSelect.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public List<FaultListBean> getFaultList() {
            return faultList;
        }

        public void setFaultList(List<FaultListBean> faultList) {
            this.faultList = faultList;
        }

        /**
         * A child fault under a fault type: just a code and name pair, with no snState or other
         * fields.
         */
        public static class FaultListBean {

            private String faultCode;
            private String faultName;

            public String getFaultCode() {
                return faultCode;
            }

            public void setFaultCode(String faultCode) {
                this.faultCode = faultCode;
            }

            public String getFaultName() {
                return faultName;
            }

            public void setFaultName(String faultName) {
                this.faultName = faultName;
            }
        }
    }
}
