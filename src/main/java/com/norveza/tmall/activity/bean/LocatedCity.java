/*
 * Builds a CityTeacher with the fixed third argument 定位城市, "located city".
 */
package com.norveza.tmall.activity.bean;

public class LocatedCity extends CityTeacher{
	public LocatedCity(String name, String province, String code) {
		super(name, province, "定位城市", code);
	}
}
