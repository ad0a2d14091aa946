/*
 * Builds a cursor loader over external video in the media store, keeping only MPEG and MP4 MIME
 * types and sorting newest first. Besides id, path, size and title, it projects the bucket id and
 * bucket display name, which identify the folder a video sits in, plus the duration.
 */
package com.norveza.tmall.util.filter.loader;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.CursorLoader;

public class VideoLoader extends CursorLoader {
    private static final String[] VIDEO_PROJECTION = {
            MediaStore.Video.Media._ID,
            MediaStore.MediaColumns.TITLE,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.SIZE,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.Video.Media.DURATION};

    private VideoLoader(Context context, @Nullable Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);

    }

    public VideoLoader(Context context) {
        super(context);

        setProjection(VIDEO_PROJECTION);
        setUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        setSortOrder(MediaStore.MediaColumns.DATE_ADDED + " DESC");

        // Two placeholders joined by or, so a row passes when its MIME type equals either argument
        // set below.
        String selection = MediaStore.MediaColumns.MIME_TYPE + "=? or "
                + MediaStore.MediaColumns.MIME_TYPE + "=?";
        setSelection(selection);

        // Bound in order to the two placeholders above. Adding a type needs another '=?' clause as
        // well as another array entry, or the argument count no longer matches.
        setSelectionArgs(new String[]{"video/mpeg", "video/mp4"});
    }
   
}
