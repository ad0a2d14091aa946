/*
 * Builds a CityTeacher whose third argument is always 热门城市, "hot city".
 */
package com.norveza.tmall.activity.bean;

public class HotCity extends CityTeacher {

	public HotCity(String name, String province, String code) {
		super(name, province, "热门城市", code);
	}
}
