/*
 * Plain holder with no checks: every text starts null and changes only through its setter.
 */
package com.norveza.tmall.activity.bean;

/**
 * Texts of the common two-button dialog: heading, message and the left and right button labels.
 */
public class CommonDialogEntry {

    /**
     * The heading's field and accessors keep the spelling mian_msg, so callers must use
     * getMian_msg and setMian_msg exactly as written.
     */
    private String mian_msg;
    private String message;
    private String left;
    private String right;

    public String getMian_msg() {
        return mian_msg;
    }

    public void setMian_msg(String mian_msg) {
        this.mian_msg = mian_msg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }
}
