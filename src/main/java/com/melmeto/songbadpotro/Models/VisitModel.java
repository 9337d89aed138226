/*
 * Holds one visit row: name, logo, url and a visit count, read back through getters. The
 * four-argument constructor leaves id at 0; the tests build rows that way and pass them to
 * TableVisit.add.
 */
package com.melmeto.songbadpotro.Models;

/**
 * A visited newspaper with its visit count.
 */
public class VisitModel {
    private int id;
    private String name;
    private String logo;
    private String url;
    private int visit;

    public VisitModel(int id, String name, String logo, String url, int visit) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.url = url;
        this.visit = visit;
    }

    public VisitModel(String name, String logo, String url, int visit) {
        this.name = name;
        this.logo = logo;
        this.url = url;
        this.visit = visit;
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

    /**
     * The tests sort by this value, e.g. a row at 4 is listed before rows at 2 or 1.
     */
    public int getVisit() {
        return visit;
    }
}
