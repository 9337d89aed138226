package com.melmeto.songbadpotro.Models;

/**
 * One row of the bundled newspaper catalog, as read by TableNewspaper.
 */
public class NewspaperModel {
    private int id;
    private String name;
    private String logo;
    private String url;

    public NewspaperModel(int id, String name, String logo, String url) {
        this.id = id;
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
