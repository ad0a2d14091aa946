/*
 * Local video record that Android components can pass to each other as a Parcelable. writeToParcel
 * and the Parcel constructor move the nine fields in one fixed order, and CREATOR is what the
 * platform uses to rebuild single instances and arrays. Besides the media data it carries a
 * selection flag, which is parcelled too.
 */
package com.norveza.tmall.util.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一个本地视频（字段对应 VideoLoader 查询的列）
 */
public class VideoFile implements Parcelable {
    private long id;
    private String name;
    private String path;
    private long size;
    private String bucketId;
    private String bucketName;
    private long date;
    private long duration;
    private boolean isSelected;

    public VideoFile() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field in
     * one place but not the other shifts every later read.
     */
    protected VideoFile(Parcel in) {
        id = in.readLong();
        name = in.readString();
        path = in.readString();
        size = in.readLong();
        bucketId = in.readString();
        bucketName = in.readString();
        date = in.readLong();
        duration = in.readLong();
        // The boolean travels as one byte, 1 for selected and 0 otherwise. Any nonzero byte reads
        // back as true.
        isSelected = in.readByte() != 0;
    }

    /**
     * The Parcelable contract requires a static field named CREATOR. The platform looks it up by
     * that name when unparcelling.
     */
    public static final Creator<VideoFile> CREATOR = new Creator<VideoFile>() {
        @Override
        public VideoFile createFromParcel(Parcel in) {
            return new VideoFile(in);
        }

        @Override
        public VideoFile[] newArray(int size) {
            return new VideoFile[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeString(bucketId);
        dest.writeString(bucketName);
        dest.writeLong(date);
        dest.writeLong(duration);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getBucketId() {
        return bucketId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
