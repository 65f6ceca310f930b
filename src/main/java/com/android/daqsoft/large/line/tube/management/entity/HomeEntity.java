/*
 * Mutable holder for one home entry, filled only through setters; the class exposes no getters.
 */
package com.android.daqsoft.large.line.tube.management.entity;

/**
 * Describe: 首页入口, one entry of the fixed home menu: name, text, image resource and the screen class
 * (relative to the app package) it opens.
 */
public class HomeEntity {

    private String name;
    private String content;
    /**
     * Image resource id; it stays 0 until setmImgId is called.
     */
    private int mImgId;
    private String category;

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setmImgId(int mImgId) {
        this.mImgId = mImgId;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
