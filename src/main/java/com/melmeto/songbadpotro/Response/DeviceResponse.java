/*
 * Gson fills msg and err from the JSON reply by their SerializedName keys; a key missing from the
 * reply leaves its field null.
 */
package com.melmeto.songbadpotro.Response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of DeviceCode.index: {"msg":"...","err":"..."}.
 */
public class DeviceResponse {
    @SerializedName("msg")
    private String msg;
    @SerializedName("err")
    private String err;

    public String getMsg() {
        return msg;
    }

    public String getErr() {
        return err;
    }
}
