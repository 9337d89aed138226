package com.melmeto.songbadpotro.Response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of AddNewspaperApi and AddNewspaperWithoutLogoApi: {"msg":"...","err":"...","logo":"..."}.
 * A non-empty msg is the new id; otherwise err says why nothing was added.
 */
public class AddNewspaperResponse {
    @SerializedName("msg")
    private String msg;
    @SerializedName("err")
    private String err;
    @SerializedName("logo")
    private String logo;

    public String getMsg() {
        return msg;
    }

    public String getErr() {
        return err;
    }

    public String getLogo() {
        return logo;
    }
}
