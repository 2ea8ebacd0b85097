/*
 * Turns an org.json object into a typed object by writing it back to text and parsing that text
 * with one shared Gson instance.
 */
package com.cydetia.view.ncgjsd.common.utils;

import com.google.gson.Gson;

import org.json.JSONObject;

public class JsonToJava {

    private static final Gson GSON = new Gson();

    /**
     * 把 JSONObject 按字段名转成 cls 的对象
     */
    public static <T> T fromJsonToJava(JSONObject json, Class<T> cls) {
        return GSON.fromJson(json.toString(), cls);
    }
}
