// Stand-in for the image picker library's CaptureStrategy (not served by any registry here): where
// camera captures would be stored. The stand-in picker has no camera, so it is only kept.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
