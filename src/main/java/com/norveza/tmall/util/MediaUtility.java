/*
 * Resolves a Uri returned by a file picker to a filesystem path, or null when none is found.
 * getPath branches on the Uri's form. Document Uris from the external storage, downloads and media
 * providers are mapped to a path or to a content query. Plain content Uris are queried directly,
 * and file Uris give their own path. Every query goes through getDataColumn, which reads the DATA
 * column of the first matching row.
 */
package com.norveza.tmall.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 把选择文件得到的Uri转成本地文件路径
 */
public class MediaUtility {

    public static String getPath(Context context, Uri uri) {
        // Document Uris exist only from KitKat on. On older systems this branch is skipped and the
        // scheme checks below apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                // Only the primary volume is mapped: the id primary:DCIM/a.jpg gives the external
                // storage directory plus /DCIM/a.jpg. Other volumes fall through to null.
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    // 新系统的下载id形如 "raw:/storage/..."
                    return docId.startsWith("raw:") ? docId.substring(4) : null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // Media ids take the form type:id, so image:31 queries the images table for _id
                // 31.
                String[] split = docId.split(":");
                Uri contentUri;
                switch (split[0]) {
                    case "image":
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "audio":
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                    default:
                        // Any other type prefix is looked up in the general external files table.
                        contentUri = MediaStore.Files.getContentUri("external");
                        break;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already carries its path.
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every path, including when the query throws.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            // A failing query, such as one with no DATA column, is logged and yields null instead
            // of propagating.
            LogUtils.e("media", "query path error", e);
        }
        return null;
    }
}
