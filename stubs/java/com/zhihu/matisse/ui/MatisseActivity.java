// Stand-in for the image picker library's picker screen (not served by any registry here): picks
// at once, without showing anything, the files described in com.zhihu.matisse.Matisse (folder from
// the system property "matisse.pick.dir", matching extensions, name order, at most max) and returns
// them as paths and file Uris; RESULT_CANCELED when nothing fits.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MatisseActivity extends Activity {
    public static final String PICK_DIR_PROPERTY = "matisse.pick.dir";
    public static final String EXTRA_EXTENSIONS = "matisse.extensions";
    public static final String EXTRA_MAX_SELECTABLE = "matisse.max_selectable";
    public static final String EXTRA_THEME = "matisse.theme";
    public static final String EXTRA_ORIENTATION = "matisse.orientation";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent in = getIntent();
        int theme = in.getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) setTheme(theme);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(in.getIntExtra(EXTRA_ORIENTATION, -1));

        List<String> extensions = in.getStringArrayListExtra(EXTRA_EXTENSIONS);
        int max = in.getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<Uri> uris = new ArrayList<>();
        String dir = System.getProperty(PICK_DIR_PROPERTY);
        File[] files = dir == null ? null : new File(dir).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                if (paths.size() >= max) break;
                String name = f.getName();
                int dot = name.lastIndexOf('.');
                // Matches on the lower-case file extension; the library's picker filters media by
                // MIME type instead.
                if (f.isFile() && dot >= 0 && extensions.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) {
                    paths.add(f.getAbsolutePath());
                    uris.add(Uri.fromFile(f));
                }
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent()
                    .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths)
                    .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris));
        }
        finish();
    }
}
