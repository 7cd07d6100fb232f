package com.garriza.model;

/**
 * A scanned page as it is saved: the page's key, its JSON and its status.
 */
public class MyTag {

    private final int bookId;
    private final String trackableName;
    private String json;
    private int tagStatus;

    public MyTag(Tag tag) {
        bookId = tag.getBookId();
        trackableName = tag.getTrackableName();
    }

    public int getBookId() {
        return bookId;
    }

    public String getTrackableName() {
        return trackableName;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public int getTagStatus() {
        return tagStatus;
    }

    public void setTagStatus(int tagStatus) {
        this.tagStatus = tagStatus;
    }
}
