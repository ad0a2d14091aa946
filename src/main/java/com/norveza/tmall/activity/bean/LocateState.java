/*
 * Three distinct int codes mark a locating, success or failure state, and State is an empty,
 * source-only annotation.
 */
package com.norveza.tmall.activity.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LocateState {
	public static final int LOCATING = 123;// 定位中
	public static final int SUCCESS = 132;// 定位成功
	public static final int FAILURE = 321;// 定位失败

	@Retention(RetentionPolicy.SOURCE)
	public @interface State {

	}
}
