/*
 * Generic holder for a folder of media files: id, name, path and a mutable list that addFile
 * appends to. Equality and hashing use only id. Two directories with the same id therefore match
 * in sets and lists whatever their files, and two with null ids are equal.
 */
package com.norveza.tmall.util.filter.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体文件所在的目录（相册），含其中的文件
 */
public class Directory<T> {
    private String id;
    private String name;
    private String path;
    private List<T> files = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public List<T> getFiles() {
        return files;
    }

    public void setFiles(List<T> files) {
        this.files = files;
    }

    public void addFile(T file) {
        files.add(file);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Directory)) {
            return false;
        }
        String otherId = ((Directory<?>) o).id;
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
