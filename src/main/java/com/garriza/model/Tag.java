/*
 * Holds one scanned page as JSONParser builds it. Book id, book name and page name are fixed at
 * construction. The publisher fields are set afterwards and stay 0 and null until then. Campaigns
 * are filled in through the list that the getter exposes.
 */
package com.garriza.model;

import com.garriza.campaign.Campaign;

import java.util.ArrayList;
import java.util.List;

/**
 * A scanned page: its book, its publisher and its campaigns.
 */
public class Tag {

    private final int bookId;
    private final String bookName;
    private final String trackableName;
    private int bookPublisherId;
    private String bookPublisherName;
    private final List<Campaign> campaigns = new ArrayList<>();

    public Tag(int bookId, String bookName, String trackableName) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.trackableName = trackableName;
    }

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getTrackableName() {
        return trackableName;
    }

    public int getBookPublisherId() {
        return bookPublisherId;
    }

    public void setBookPublisherId(int bookPublisherId) {
        this.bookPublisherId = bookPublisherId;
    }

    public String getBookPublisherName() {
        return bookPublisherName;
    }

    public void setBookPublisherName(String bookPublisherName) {
        this.bookPublisherName = bookPublisherName;
    }

    /**
     * Returns the list itself, not a copy, so additions by callers change this tag.
     */
    public List<Campaign> getCampaigns() {
        return campaigns;
    }
}
