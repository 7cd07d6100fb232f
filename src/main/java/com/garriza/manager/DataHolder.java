package com.garriza.manager;

import com.garriza.model.MyTag;
import com.garriza.model.Tag;

/**
 * Holds the current scan: its tag, its JSON text and the page saved from it.
 */
public class DataHolder {

    private static final DataHolder INSTANCE = new DataHolder();

    private Tag tag;
    private String json;
    private MyTag page;

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public Tag getTag() {
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setPage(MyTag page) {
        this.page = page;
    }
}
