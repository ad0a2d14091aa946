// Stand-in for the image picker library's SelectionCreator (not served by any registry here): the
// chained pick options; forResult starts the stand-in picker (see Matisse).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private boolean countable;
    private int maxSelectable = 1;
    private boolean capture;
    private CaptureStrategy captureStrategy;
    private int gridExpectedSize;
    private int themeId;
    private int orientation = -1;
    private float thumbnailScale = 0.5f;
    private ImageEngine imageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) { this.countable = countable; return this; }
    public SelectionCreator maxSelectable(int max) { this.maxSelectable = max; return this; }
    public SelectionCreator capture(boolean enable) { this.capture = enable; return this; }
    public SelectionCreator captureStrategy(CaptureStrategy strategy) { this.captureStrategy = strategy; return this; }
    public SelectionCreator gridExpectedSize(int size) { this.gridExpectedSize = size; return this; }
    public SelectionCreator theme(int themeId) { this.themeId = themeId; return this; }
    public SelectionCreator restrictOrientation(int orientation) { this.orientation = orientation; return this; }
    /**
     * No range check here, unlike Matisse, which rejects a scale outside (0, 1]; countable, grid
     * size, scale, engine and capture strategy are stored but never read by forResult.
     */
    public SelectionCreator thumbnailScale(float scale) { this.thumbnailScale = scale; return this; }
    public SelectionCreator imageEngine(ImageEngine engine) { this.imageEngine = engine; return this; }

    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        if (activity == null) return;
        ArrayList<String> extensions = new ArrayList<>();
        for (MimeType type : mimeTypes) extensions.addAll(type.getExtensions());
        if (capture) extensions.addAll(MimeType.JPEG.getExtensions()); // the camera's photos
        if (capture) extensions.addAll(MimeType.PNG.getExtensions());
        Intent intent = new Intent(activity, MatisseActivity.class)
                .putStringArrayListExtra(MatisseActivity.EXTRA_EXTENSIONS, extensions)
                .putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, maxSelectable)
                .putExtra(MatisseActivity.EXTRA_THEME, themeId)
                .putExtra(MatisseActivity.EXTRA_ORIENTATION, orientation);
        Fragment fragment = matisse.getFragment();
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }
}
