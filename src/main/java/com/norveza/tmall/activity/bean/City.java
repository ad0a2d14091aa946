package com.norveza.tmall.activity.bean;

import com.yiguo.adressselectorlib.CityInterface;

/**
 * A place name shown by the address selector and the address tag rows; read by Gson from
 * objects like {"name":"..."}.
 */
public class City implements CityInterface {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getCityName() {
        // Returns the same value as getName(); the selector and the tag rows read it through
        // CityTeacher's sibling interface.
        return name;
    }
}
