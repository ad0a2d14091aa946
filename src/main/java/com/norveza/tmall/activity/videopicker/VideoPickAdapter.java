/*
 * Grid adapter for the video picker. When the camera entry is on, position 0 is a camera tile and
 * each later position maps to the mList item one place earlier. Each video cell shows a thumbnail
 * loaded by Glide, a mm:ss duration and a checkbox whose state comes from the shared selection
 * set. Clicks go to the OnVideoPickListener, and this adapter never changes the selection itself.
 */
package com.norveza.tmall.activity.videopicker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.filter.entity.VideoFile;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

/**
 * 视频网格：需要拍摄时第 0 项为拍摄入口，其余为视频；选中状态按文件路径记在 VideoPickActivity 中
 */
public class VideoPickAdapter extends BaseAdapter<VideoFile, RecyclerView.ViewHolder> {
    /**
     * View type ids; only the fact that they differ matters.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_VIDEO = 2;

    private boolean isNeedCamera;
    /**
     * The activity's selection set, read here on every bind and never changed by this adapter.
     */
    private Set<String> mSelectedPaths;
    private OnVideoPickListener mListener;

    public interface OnVideoPickListener {
        void onCameraClick();

        void onVideoClick(VideoFile file);
    }

    public VideoPickAdapter(Context context, ArrayList<VideoFile> list, boolean isNeedCamera, Set<String> selectedPaths) {
        super(context, list);
        this.isNeedCamera = isNeedCamera;
        this.mSelectedPaths = selectedPaths;
    }

    public void setListener(OnVideoPickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the camera tile only when isNeedCamera is set.
        return isNeedCamera && position == 0 ? TYPE_CAMERA : TYPE_VIDEO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CAMERA) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.vw_layout_item_camera, parent, false);
            return new CameraViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.vw_layout_item_video_pick, parent, false);
        return new VideoPickViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CameraViewHolder) {
            // The listener is read at click time, so a later setListener still takes effect, and
            // with no listener set the click does nothing.
            holder.itemView.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onCameraClick();
                }
            });
            return;
        }
        VideoPickViewHolder videoHolder = (VideoPickViewHolder) holder;
        // Skips the camera tile: with the camera on, position 1 shows the first item in mList.
        VideoFile file = mList.get(isNeedCamera ? position - 1 : position);
        // Glide loads the thumbnail from the local file path.
        Glide.with(mContext).load(file.getPath()).into(videoHolder.mIvThumbnail);
        videoHolder.mTvDuration.setText(formatDuration(file.getDuration()));
        // Set on every bind because a recycled holder keeps the previous item's checked state.
        videoHolder.mCbx.setChecked(mSelectedPaths.contains(file.getPath()));
        // Captures the item bound at this moment; rebinding the holder replaces the listener.
        holder.itemView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onVideoClick(file);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Adds one extra slot for the camera tile.
        return isNeedCamera ? mList.size() + 1 : mList.size();
    }

    /**
     * 毫秒转成 分:秒
     */
    private static String formatDuration(long duration) {
        // Integer division drops partial seconds: 125500 ms becomes 125 s and shows as 02:05.
        // Minutes are not capped at 59, so 3725000 ms shows as 62:05.
        long seconds = duration / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Holds only the item view; its click listener is set in onBindViewHolder.
     */
    class CameraViewHolder extends RecyclerView.ViewHolder {
        CameraViewHolder(View itemView) {
            super(itemView);
        }
    }

    class VideoPickViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvThumbnail;
        private TextView mTvDuration;
        private CheckBox mCbx;

        /**
         * Looks up the child views once per holder, so each bind reuses them.
         */
        VideoPickViewHolder(View itemView) {
            super(itemView);
            mIvThumbnail = itemView.findViewById(R.id.iv_thumbnail);
            mTvDuration = itemView.findViewById(R.id.tv_duration);
            mCbx = itemView.findViewById(R.id.cbx);
        }
    }
}
