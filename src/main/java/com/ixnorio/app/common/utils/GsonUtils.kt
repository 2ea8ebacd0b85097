/*
 * Holds one shared, lazily built Gson and offers a rough JSON shape check. On the first call,
 * getInstance constructs a GsonUtils whose init block calls createGson to set the static gson, and
 * that Gson is returned from then on.
 */
package com.ixnorio.app.common.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonUtils {

    companion object {

        private var mGsonUtils: GsonUtils? = null

        private var gson: Gson? = null

        //单例模式
        fun getInstance(): Gson? {
            synchronized(GsonUtils::class.java) {
                if (gson == null) {
                    mGsonUtils = GsonUtils()
                }
            }
            return gson
        }

        fun createGson(): Gson {
            gson = GsonBuilder().create()
            return gson!!
        }

        fun isGoodJson(msg: String): Boolean {
            // This is a text check only: matching braces or brackets plus at least one colon and
            // one comma are required, so {"a":1} returns false.
            if ((msg.startsWith("{") && msg.endsWith("}") && msg.contains(":") && msg.contains(",")) ||
                    (msg.startsWith("[") && msg.endsWith("]") && msg.contains(":") && msg.contains(","))) {

                return true
            }
            return false
        }

    }

    init {
        createGson()
    }
}
