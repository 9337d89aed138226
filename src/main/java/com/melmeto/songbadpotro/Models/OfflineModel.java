package com.melmeto.songbadpotro.Models;

/**
 * A page saved for offline reading: fileName is relative to Config.STORAGE_DIR and dateTime is
 * the yyyy-MM-dd HH:mm:ss text it was saved at.
 */
public class OfflineModel {
    private int id;
    private String name;
    private String logo;
    private String fileName;
    private String dateTime;

    public OfflineModel(int id, String name, String logo, String fileName, String dateTime) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.fileName = fileName;
        this.dateTime = dateTime;
    }

    public OfflineModel(String name, String logo, String fileName, String dateTime) {
        this.name = name;
        this.logo = logo;
        this.fileName = fileName;
        this.dateTime = dateTime;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDateTime() {
        return dateTime;
    }
}
