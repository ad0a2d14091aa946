package com.norveza.tmall.util.push;

/**
 * A push message for Android devices; AndroidCustomizedcast sends one to the devices registered
 * under an alias.
 */
public abstract class AndroidNotification extends UmengNotification {
}
