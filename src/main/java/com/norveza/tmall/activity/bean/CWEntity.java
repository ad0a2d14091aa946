/*
 * Holds five String values with plain getters and setters. ID and AID are Strings here, not ints
 * as in the other entities, and every field starts null.
 */
package com.norveza.tmall.activity.bean;

public class CWEntity {

    private String ID;
    private String AID;
    private String AWSIGN;
    private String SFJS;
    /**
     * No setter checks its argument, so null or empty strings are stored as given.
     */
    private String DDJS;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getAID() {
        return AID;
    }

    public void setAID(String AID) {
        this.AID = AID;
    }

    public String getAWSIGN() {
        return AWSIGN;
    }

    public void setAWSIGN(String AWSIGN) {
        this.AWSIGN = AWSIGN;
    }

    public String getSFJS() {
        return SFJS;
    }

    public void setSFJS(String SFJS) {
        this.SFJS = SFJS;
    }

    public String getDDJS() {
        return DDJS;
    }

    public void setDDJS(String DDJS) {
        this.DDJS = DDJS;
    }
}
