/*
 * Runs VideoPickActivity under Robolectric against a fake media library and checks a whole pick.
 * The grid loads, the title opens the folder popup, choosing Movies narrows the grid, tapping a
 * tile updates the done label, and done finishes the activity with the chosen file as its result.
 * MediaLibrary is a content provider registered under the MediaStore authority that hands back a
 * static cursor the test fills in first, so the rows must be in place before the activity is
 * built. The video helper writes real files, so the paths and sizes in the rows exist on disk.
 */
package com.norveza.tmall.activity.videopicker;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.filter.entity.VideoFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoPickActivityTest {

    @Test
    public void picksAVideoFromAFolderAndReturnsIt() throws IOException {
        // Robolectric has no media provider: the device's media library is given as the rows it
        // would answer for two video files on the external storage.
        File camera = video(Environment.DIRECTORY_DCIM, "VID_1.mp4");
        // The second video sits in a different public folder, so the picker has two folders to
        // offer and the folder switch has something to narrow.
        File movie = video(Environment.DIRECTORY_MOVIES, "install.mp4");
        // MatrixCursor answers with exactly these columns whatever projection, selection or sort
        // order the picker passes, so any column the picker reads must be listed here.
        MatrixCursor media = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.MediaColumns.TITLE,
                MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE, MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATE_ADDED, MediaStore.Video.Media.DURATION});
        // Each row gets its own BUCKET_ID and BUCKET_DISPLAY_NAME ("11"/DCIM, "22"/Movies); the
        // Movies name is what the folder popup is searched for below.
        media.addRow(new Object[]{1, "VID_1", camera.getPath(), camera.length(), "11", "DCIM", 1700000200, 5000});
        media.addRow(new Object[]{2, "install", movie.getPath(), movie.length(), "22", "Movies", 1700000100, 83000});
        // rows is static and is read by whichever MediaLibrary instance Robolectric creates, so it
        // has to be assigned before setupContentProvider and before the activity queries.
        MediaLibrary.rows = media;
        // Registering under MediaStore.AUTHORITY routes the activity's resolver queries for media
        // URIs to MediaLibrary instead of a real provider.
        Robolectric.setupContentProvider(MediaLibrary.class, MediaStore.AUTHORITY);

        // as UploadDataActivity starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPickActivity.class)
                .putExtra("IsNeedCamera", true).putExtra("MaxNumber", 9).putExtra("isNeedFolderList", true);
        // The extras match what the picker is said to receive from UploadDataActivity; MaxNumber 9
        // reappears as the denominator of the done label.
        VideoPickActivity activity = Robolectric.buildActivity(VideoPickActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_video_pick);
        // waitFor polls because the grid may fill after setup returns; three children for two
        // videos means one tile more than there are videos.
        assertTrue(StandIn.waitFor(() -> grid.getChildCount() == 3));

        StandIn.click(activity.findViewById(R.id.tv_title));
        // The folder list is a PopupWindow, so it is found through the application shadow's latest
        // popup rather than through the activity's views.
        PopupWindow folders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(folders.isShowing());
        // row() returns the list item holding the "Movies" text, so the click goes to the item
        // view that carries the click handling.
        StandIn.click(row(folders.getContentView(), "Movies"));
        // After the switch only the Movies video remains, again with one extra tile, giving two
        // children.
        assertTrue(StandIn.waitFor(() -> grid.getChildCount() == 2));
        assertEquals("Movies", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Index 1 is the tile after the first one; the result check below shows it must be the
        // Movies video.
        StandIn.click(grid.getChildAt(1));
        // The label counts the picked videos against MaxNumber: one picked out of nine.
        assertEquals("完成(1/9)", ((TextView) activity.findViewById(R.id.tv_done)).getText().toString());
        StandIn.click(activity.findViewById(R.id.tv_done));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result is read back from the Robolectric activity shadow under the key
        // ResultPickVideo as VideoFile parcelables.
        ArrayList<VideoFile> picked = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("ResultPickVideo");
        assertEquals(1, picked.size());
        // The returned path must equal the Movies file's path, which proves the right row was
        // picked after the folder change.
        assertEquals(movie.getPath(), picked.get(0).getPath());
    }

    /** The device's media library, as far as the picker asks it: its video rows. */
    public static class MediaLibrary extends ContentProvider {
        /**
         * Static so the test can fill it before Robolectric builds the provider instance.
         */
        static Cursor rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Only the external video URI gets the rows; every other URI yields null, as though
            // nothing matched.
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI.equals(uri) ? rows : null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Creates the named file in the given public folder of the emulated external storage and
     * returns it, so its path and length can go into a row.
     */
    private static File video(String folder, String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        // The return value is ignored because the folder may already exist from another test in
        // the same run.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes twelve fixed bytes, so the file is not empty and length() gives a non-zero
            // SIZE.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        return file;
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals text; on a match it
     * climbs to the ancestor whose parent is a RecyclerView, which is the list item. The matching
     * TextView has to sit inside a RecyclerView item for the climb to stop there.
     */
    private static View row(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View v = view;
            while (!(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
            return v;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // No TextView in this subtree carries the text.
        return null;
    }
}
