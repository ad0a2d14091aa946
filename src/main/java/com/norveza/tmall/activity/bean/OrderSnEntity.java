package com.norveza.tmall.activity.bean;

/**
 * One order-number row: its label and the number entered.
 */
public class OrderSnEntity {

    private String title;
    /**
     * The number is kept as text, so leading zeros survive.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
