/*
 * Declares no fields or methods; only the implicit no-argument constructor exists.
 */
package com.norveza.tmall.activity.bean;

public class VideoModel {
}
