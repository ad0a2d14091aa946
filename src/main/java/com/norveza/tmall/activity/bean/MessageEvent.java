/*
 * Carries an int type plus optional payloads: a list of TeacherReceiveOrderEntity, a change flag
 * and two strings. All payloads are filled in after construction through setters.
 */
package com.norveza.tmall.activity.bean;

import com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag.TeacherReceiveOrderEntity;

import java.util.ArrayList;

public class MessageEvent {
    private int type;
    ArrayList<TeacherReceiveOrderEntity> teacherReceiveOrderEntityArrayList;
    /**
     * change starts false and both strings start as empty text. The string getters therefore
     * return non-null values unless a caller explicitly sets null.
     */
    private boolean change = false;
    private String  ZFBZH="";
    private String  ZFBZHLX="";

    public MessageEvent(int type) {
        this.type = type;
    }

    /**
     * The no-argument constructor leaves type at 0 and the order list null.
     */
    public MessageEvent() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    public ArrayList<TeacherReceiveOrderEntity> getTeacherReceiveOrderEntityArrayList() {
        return teacherReceiveOrderEntityArrayList;
    }

    public void setTeacherReceiveOrderEntityArrayList(ArrayList<TeacherReceiveOrderEntity> teacherReceiveOrderEntityArrayList) {
        this.teacherReceiveOrderEntityArrayList = teacherReceiveOrderEntityArrayList;
    }

    public String getZFBZH() {
        return ZFBZH;
    }

    public void setZFBZH(String ZFBZH) {
        this.ZFBZH = ZFBZH;
    }

    public String getZFBZHLX() {
        return ZFBZHLX;
    }

    public void setZFBZHLX(String ZFBZHLX) {
        this.ZFBZHLX = ZFBZHLX;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
    public  boolean isChange(){
        return this.change;
    }
}
