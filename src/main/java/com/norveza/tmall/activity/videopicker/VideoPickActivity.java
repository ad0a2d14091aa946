/*
 * Lets the user pick videos from the device media store, up to a maximum count and optionally
 * filtered by folder, and returns them to the caller. initEventAndData reads the launch extras,
 * builds the grid adapter and starts the loader. onLoadFinished turns the cursor into an
 * all-videos directory plus one directory per bucket, then calls showDirectory. The adapter and
 * the activity share mSelectedPaths, so a toggle in onVideoClick appears on the next redraw.
 * finishPick maps those paths back to VideoFile objects from the all-videos directory, and the
 * camera entry records a new file's path and selects it when capture returns.
 */
package com.norveza.tmall.activity.videopicker;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.FileProvider;
import android.support.v4.content.Loader;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.application.Constants;
import com.norveza.tmall.base.SimpleActivity;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.filter.entity.Directory;
import com.norveza.tmall.util.filter.entity.VideoFile;
import com.norveza.tmall.util.filter.loader.VideoLoader;
import com.norveza.tmall.util.holder.FolderListAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 视频选择：从媒体库读出视频（VideoLoader），按所在文件夹分组，可多选，可拍摄新视频。
 * 启动参数："IsNeedCamera" 是否显示拍摄入口，"MaxNumber" 最多可选个数，"isNeedFolderList" 是否可切换文件夹。
 * 完成后以 RESULT_OK 返回，选中的 VideoFile 列表放在 Constants.RESULT_PICK_VIDEO 下。
 */
public class VideoPickActivity extends SimpleActivity implements LoaderManager.LoaderCallbacks<Cursor>,
        VideoPickAdapter.OnVideoPickListener, FolderListAdapter.FolderListListener {
    /**
     * Must match the authority of a FileProvider registered for the app; otherwise getUriForFile
     * throws IllegalArgumentException.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.norveza.tmall.activity";

    private TextView tvTitle;
    private TextView tvDone;
    private VideoPickAdapter mAdapter;
    private PopupWindow mFolderPopup;
    private FolderListAdapter mFolderAdapter;

    /**
     * Upper bound on mSelectedPaths.size(), read from the MaxNumber extra.
     */
    private int mMaxNumber;
    private boolean isNeedFolderList;
    /**
     * 已选视频的路径，按选择先后排列
     */
    private Set<String> mSelectedPaths = new LinkedHashSet<>();
    /**
     * Once loaded, index 0 is the all-videos directory, followed by one entry per bucket.
     * showDirectory and finishPick rely on this order.
     */
    private ArrayList<Directory> mDirectories = new ArrayList<>();
    /**
     * 当前显示的文件夹 id，null 表示全部视频
     */
    private String mCurrentDirId;
    /**
     * Absolute path of the file handed to the camera app; set in onCameraClick and read in
     * onActivityResult.
     */
    private String mVideoPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_pick;
    }

    @Override
    protected void initEventAndData() {
        // By default the screen allows up to 9 videos, with no folder switching and no camera
        // entry.
        mMaxNumber = getIntent().getIntExtra("MaxNumber", 9);
        isNeedFolderList = getIntent().getBooleanExtra("isNeedFolderList", false);
        boolean isNeedCamera = getIntent().getBooleanExtra("IsNeedCamera", false);

        tvTitle = findViewById(R.id.tv_title);
        tvDone = findViewById(R.id.tv_done);
        tvTitle.setText("全部视频");
        findViewById(R.id.rl_title_back).setOnClickListener(view -> finish());
        tvDone.setOnClickListener(view -> finishPick());
        if (isNeedFolderList) {
            // The popup and the title click exist only when folder switching is on; otherwise
            // mFolderAdapter stays null, which onLoadFinished checks for.
            initFolderPopup();
            tvTitle.setOnClickListener(view -> mFolderPopup.showAsDropDown(findViewById(R.id.rl_title_bar)));
        }
        updateDoneText();

        RecyclerView recyclerView = findViewById(R.id.rv_video_pick);
        // A grid with three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter receives this same set object, so it reads the current selection every time
        // it binds.
        mAdapter = new VideoPickAdapter(this, new ArrayList<>(), isNeedCamera, mSelectedPaths);
        mAdapter.setListener(this);
        recyclerView.setAdapter(mAdapter);

        // Loader id 0 with no args. The loader manager gets its loader from onCreateLoader and
        // delivers the cursor to onLoadFinished.
        getSupportLoaderManager().initLoader(0, null, this);
    }

    private void initFolderPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.vw_layout_folder_list, null);
        RecyclerView rvFolder = view.findViewById(R.id.rv_folder);
        rvFolder.setLayoutManager(new LinearLayoutManager(this));
        mFolderAdapter = new FolderListAdapter(this, new ArrayList<>());
        mFolderAdapter.setListener(this);
        rvFolder.setAdapter(mFolderAdapter);
        // A focusable popup as wide as the parent and as tall as its content; because outside
        // touch is enabled, tapping outside dismisses it.
        mFolderPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mFolderPopup.setOutsideTouchable(true);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new VideoLoader(this);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null cursor leaves the current list unchanged.
        if (data == null) {
            return;
        }
        Directory<VideoFile> all = new Directory<>();
        all.setName("全部视频");
        // LinkedHashMap keeps the folders in the order their first video appears. For example,
        // rows in buckets A, B, A give the all-videos directory 3 files, then A with 2 and B with
        // 1, so mDirectories ends up as all, A, B.
        Map<String, Directory<VideoFile>> dirMap = new LinkedHashMap<>();
        // 同一个 Cursor 可能被再次送来，从头读起
        data.moveToPosition(-1);
        while (data.moveToNext()) {
            VideoFile video = new VideoFile();
            video.setId(data.getLong(data.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
            video.setName(data.getString(data.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)));
            video.setPath(data.getString(data.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
            video.setSize(data.getLong(data.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)));
            video.setBucketId(data.getString(data.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID)));
            video.setBucketName(data.getString(data.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)));
            video.setDate(data.getLong(data.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)));
            video.setDuration(data.getLong(data.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
            all.addFile(video);

            // Videos are grouped by bucket id, and the folder takes the bucket name of the first
            // video seen.
            Directory<VideoFile> directory = dirMap.get(video.getBucketId());
            if (directory == null) {
                directory = new Directory<>();
                directory.setId(video.getBucketId());
                directory.setName(video.getBucketName());
                dirMap.put(video.getBucketId(), directory);
            }
            directory.addFile(video);
        }
        mDirectories.clear();
        mDirectories.add(all);
        mDirectories.addAll(dirMap.values());
        // Null when folder switching is off.
        if (mFolderAdapter != null) {
            mFolderAdapter.refresh(mDirectories);
        }
        // Reapplies the folder the user was viewing, so a reload keeps that folder unless it no
        // longer exists.
        showDirectory(mCurrentDirId);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * 显示某个文件夹的视频，找不到该文件夹时显示全部
     */
    private void showDirectory(String dirId) {
        // Requires mDirectories to be non-empty; it is only reached after onLoadFinished has
        // filled it.
        Directory shown = mDirectories.get(0);
        for (Directory directory : mDirectories) {
            // A null dirId matches nothing, so it selects index 0, the all-videos directory.
            if (dirId != null && dirId.equals(directory.getId())) {
                shown = directory;
                break;
            }
        }
        // Stores the id of the directory actually shown, so a missing folder resets mCurrentDirId
        // to the all-videos directory's id.
        mCurrentDirId = shown.getId();
        tvTitle.setText(shown.getName());
        ArrayList<VideoFile> files = new ArrayList<>();
        // Directory is used as a raw type here, so getFiles yields Objects and each one is cast.
        for (Object file : shown.getFiles()) {
            files.add((VideoFile) file);
        }
        mAdapter.refresh(files);
    }

    @Override
    public void onFolderListClick(Directory dir) {
        mFolderPopup.dismiss();
        showDirectory(dir.getId());
    }

    @Override
    public void onVideoClick(VideoFile file) {
        // Clicking a selected video deselects it; otherwise the video is added unless the limit is
        // reached. For example, with MaxNumber 2 and two paths already chosen, a third click only
        // shows the toast.
        if (mSelectedPaths.contains(file.getPath())) {
            mSelectedPaths.remove(file.getPath());
        } else if (mSelectedPaths.size() >= mMaxNumber) {
            ToastUtils.show(String.format(Locale.getDefault(), "最多只能选择%d个视频", mMaxNumber));
            return;
        } else {
            mSelectedPaths.add(file.getPath());
        }
        // Redraws the whole grid because every cell's checkbox reads the shared set.
        mAdapter.notifyDataSetChanged();
        updateDoneText();
    }

    @Override
    public void onCameraClick() {
        // Blocks capture once the limit is reached, because the new video is selected
        // automatically when capture returns.
        if (mSelectedPaths.size() >= mMaxNumber) {
            ToastUtils.show(String.format(Locale.getDefault(), "最多只能选择%d个视频", mMaxNumber));
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Stops here when no installed app can handle the capture intent.
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.show("没有可用的相机");
            return;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        // The file goes in DCIM and is named VID_ plus a yyyyMMdd_HHmmss timestamp, with an .mp4
        // extension.
        File file = new File(dir, "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".mp4");
        mVideoPath = file.getAbsolutePath();
        // The camera app writes to this content URI, and the grant flags let it write and read
        // that URI.
        Uri uri = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, Constants.REQUEST_CODE_TAKE_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture counts, and only if onCameraClick has set mVideoPath.
        if (requestCode == Constants.REQUEST_CODE_TAKE_VIDEO && resultCode == RESULT_OK && mVideoPath != null) {
            // 拍好的视频直接选中；加入媒体库后 VideoLoader 会重新加载列表
            mSelectedPaths.add(mVideoPath);
            MediaScannerConnection.scanFile(this, new String[]{mVideoPath}, null, null);
        }
    }

    private void updateDoneText() {
        // Shows the selected count against the maximum; for example, 2 chosen of 9 appears as
        // (2/9).
        tvDone.setText(String.format(Locale.getDefault(), "完成(%d/%d)", mSelectedPaths.size(), mMaxNumber));
    }

    /**
     * 按选择顺序返回已选视频
     */
    private void finishPick() {
        // The result follows selection order, not grid order: if b and then a were chosen, the
        // result is b, a. Each path is looked up in the all-videos directory, and only paths found
        // there are returned.
        ArrayList<VideoFile> result = new ArrayList<>();
        // Before the first load there is nothing to match against, so an empty list is returned.
        if (!mDirectories.isEmpty()) {
            for (String path : mSelectedPaths) {
                for (Object file : mDirectories.get(0).getFiles()) {
                    if (path.equals(((VideoFile) file).getPath())) {
                        result.add((VideoFile) file);
                        break;
                    }
                }
            }
        }
        Intent intent = new Intent();
        // The extra requires VideoFile to be Parcelable.
        intent.putParcelableArrayListExtra(Constants.RESULT_PICK_VIDEO, result);
        setResult(RESULT_OK, intent);
        finish();
    }
}
