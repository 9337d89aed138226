package com.melmeto.songbadpotro.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of ImportData: {"data":[{"web_id":"12","newspaper_name":"...","url":"..."}]}.
 */
public class DataListResponse {
    @SerializedName("data")
    private List<Data> dataList;

    public List<Data> getDataList() {
        return dataList;
    }

    /**
     * One newspaper the server holds for the mobile number; web_id comes as a string.
     */
    public static class Data {
        @SerializedName("web_id")
        private String webId;
        @SerializedName("newspaper_name")
        private String newspaperName;
        @SerializedName("url")
        private String url;

        public String getWebId() {
            return webId;
        }

        public String getNewspaperName() {
            return newspaperName;
        }

        public String getUrl() {
            return url;
        }
    }
}
