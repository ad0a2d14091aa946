// Stand-in for the image picker library's Matisse entry point (not served by any registry here).
// forResult(code) starts com.zhihu.matisse.ui.MatisseActivity (must be in the manifest), which
// picks — without showing anything — every file in the folder named by the system property
// "matisse.pick.dir" whose extension fits the chosen MimeTypes, in name order, at most
// maxSelectable of them, and returns them with RESULT_OK. With the property unset or no file
// fitting it returns RESULT_CANCELED, as if the user backed out. There is no camera: with capture
// on, the folder's JPEG/PNG files also fit, as the photos the camera would take.
// obtainPathResult/obtainResult read the returned Intent.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import java.util.List;
import java.util.Set;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final Activity activity;
    private final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Matisse from(Activity activity) { return new Matisse(activity, null); }

    public static Matisse from(Fragment fragment) { return new Matisse(fragment.getActivity(), fragment); }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    public static List<Uri> obtainResult(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    }

    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }

    Activity getActivity() { return activity; }

    Fragment getFragment() { return fragment; }
}
