package com.norveza.tmall.activity.bean;

/**
 * City entry with the province it belongs to, the section label it is grouped under and its
 * area code.
 */
public class CityTeacher {

    private String name;
    private String province;
    private String section;
    private String code;

    /**
     * Only this constructor sets the fields and there are no setters. All four are strings, so
     * swapped arguments still compile.
     */
    public CityTeacher(String name, String province, String section, String code) {
        this.name = name;
        this.province = province;
        this.section = section;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getSection() {
        return section;
    }

    public String getCode() {
        return code;
    }
}
