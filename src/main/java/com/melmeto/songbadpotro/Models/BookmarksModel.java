package com.melmeto.songbadpotro.Models;

/**
 * One bookmark; the constructor without an id builds a row that is not stored yet.
 */
public class BookmarksModel {
    private int id;
    private String name;
    private String logo;
    private String url;

    public BookmarksModel(int id, String name, String logo, String url) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.url = url;
    }

    public BookmarksModel(String name, String logo, String url) {
        this.name = name;
        this.logo = logo;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }
}
