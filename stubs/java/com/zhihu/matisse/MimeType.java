// Stand-in for the image picker library's MimeType (not served by any registry here): the media
// types a pick may be limited to, each with the file extensions the stand-in picker matches.
package com.zhihu.matisse;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp"),
    MPEG("video/mpeg", "mpeg", "mpg"),
    MP4("video/mp4", "mp4", "m4v"),
    QUICKTIME("video/quicktime", "mov"),
    THREEGPP("video/3gpp", "3gp", "3gpp"),
    THREEGPP2("video/3gpp2", "3g2", "3gpp2"),
    MKV("video/x-matroska", "mkv"),
    WEBM("video/webm", "webm"),
    TS("video/mp2ts", "ts"),
    AVI("video/avi", "avi");

    private final String mimeTypeName;
    private final List<String> extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = Arrays.asList(extensions);
    }

    public static Set<MimeType> ofAll() { return EnumSet.allOf(MimeType.class); }
    public static Set<MimeType> ofImage() { return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP); }
    public static Set<MimeType> ofVideo() { return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, THREEGPP2, MKV, WEBM, TS, AVI); }

    public List<String> getExtensions() { return extensions; }

    @Override
    public String toString() { return mimeTypeName; }
}
