/*
 * Builds a cursor loader over the media store's external files collection, newest first. Each row
 * carries id, title, path, size, date added and MIME type. The public constructor calls the
 * context-only super constructor and then sets projection, URI and sort order through setters. No
 * selection is set, so every row in the collection is returned.
 */
package com.norveza.tmall.util.filter.loader;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.CursorLoader;

public class FileLoader extends CursorLoader  {

    private static final String[] FILE_PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.TITLE,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.MIME_TYPE,
    };
    
    /**
     * Private, so only code inside this class can call it; it hands every query argument straight
     * to CursorLoader.
     */
    private FileLoader(Context context, @Nullable Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }

    public FileLoader(Context context) {
        super(context);

        setProjection(FILE_PROJECTION);
        setUri(MediaStore.Files.getContentUri("external"));
        // Descending on DATE_ADDED puts the most recently added file in the first row.
        setSortOrder(MediaStore.MediaColumns.DATE_ADDED + " DESC");
    }
}
