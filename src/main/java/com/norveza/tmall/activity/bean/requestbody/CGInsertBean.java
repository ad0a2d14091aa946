/*
 * Builds an insert payload by copying six scalar values from a CGSQBean.DataBean at construction.
 * The caller then attaches a list of CGPCDetialEntity rows through setList. After construction,
 * every field can still be replaced through its setter.
 */
package com.norveza.tmall.activity.bean.requestbody;

import com.norveza.tmall.activity.bean.CGPCDetialEntity;
import com.norveza.tmall.activity.bean.CGSQBean;

import java.util.List;

public class CGInsertBean {

    /**
     * Stays null after construction until setList supplies it.
     */
    private List<CGPCDetialEntity> list;
    private String SCYID;
    private int CGSIGN;
    private String CGDZ;
    private String CGPC;
    private String CGTIME;
    private String MC;

    /**
     * The only constructor, so every instance starts from a DataBean, and a null bean throws
     * NullPointerException at the first getter call. The values are read once, so later setter
     * calls on the source bean do not reach this object.
     */
    public CGInsertBean(CGSQBean.DataBean bean) {

        this.CGSIGN = bean.getCGSIGN();
        this.CGDZ = bean.getCGDZ();
        this.CGPC = bean.getCGPC();
        this.CGTIME = bean.getCGTIME();
        this.MC = bean.getMC();
        this.SCYID = bean.getSCYID();
    }

    public List<CGPCDetialEntity> getList() {
        return list;
    }

    public void setList(List<CGPCDetialEntity> list) {
        this.list = list;
    }

    public String getSCYID() {
        return SCYID;
    }

    public void setSCYID(String SCYID) {
        this.SCYID = SCYID;
    }

    public int getCGSIGN() {
        return CGSIGN;
    }

    public void setCGSIGN(int CGSIGN) {
        this.CGSIGN = CGSIGN;
    }

    public String getCGDZ() {
        return CGDZ;
    }

    public void setCGDZ(String CGDZ) {
        this.CGDZ = CGDZ;
    }

    public String getCGPC() {
        return CGPC;
    }

    public void setCGPC(String CGPC) {
        this.CGPC = CGPC;
    }

    public String getCGTIME() {
        return CGTIME;
    }

    public void setCGTIME(String CGTIME) {
        this.CGTIME = CGTIME;
    }

    public String getMC() {
        return MC;
    }

    public void setMC(String MC) {
        this.MC = MC;
    }
}
