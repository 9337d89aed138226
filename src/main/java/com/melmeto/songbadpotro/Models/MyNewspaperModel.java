package com.melmeto.songbadpotro.Models;

/**
 * A newspaper the user added; onlineId is the id the server gave it.
 */
public class MyNewspaperModel {
    private int id;
    private int onlineId;
    private String name;
    private String logo;
    private String url;

    public MyNewspaperModel(int id, int onlineId, String name, String logo, String url) {
        this.id = id;
        this.onlineId = onlineId;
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
