/*
 * Constants naming this app's custom permissions, each a string in the package's namespace, so
 * code can refer to them without retyping them.
 */
package com.norveza.tmall.activity;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.norveza.tmall.activity.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE="com.norveza.tmall.activity.permission.JPUSH_MESSAGE";
    public static final String MESSAGE="com.norveza.tmall.activity.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE="com.norveza.tmall.activity.permission.MIPUSH_RECEIVE";
  }
}
