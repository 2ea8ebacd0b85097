/*
 * Reads field values from JSON that Gson parses into a map, or wraps a map that is already parsed;
 * values come back as strings through toString.
 */
package com.meldaza.webapi.impl;

import com.google.gson.Gson;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.utils.DetectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JsonVisitSource implements VisitSource {


    private Gson gson = new Gson();


    private Map<String, Object> map;


    public JsonVisitSource(String str) {
        // Gson's untyped map turns JSON numbers into Double, so "money":10 reads back as "10.0",
        // while "money":"10" stays "10".
        map = gson.fromJson(str, Map.class);
    }


    public JsonVisitSource(Map<String, Object> map) {
        this.map = map;
    }


    public String getValue(String key) {
        if (map == null)
            return null;
        Object val = map.get(key);

        // On Android the value is returned as is; elsewhere the literal strings "null" and "nil"
        // also count as absent.
        if (DetectionUtil.IS_ANDROID)
            return val != null ? val.toString() : null;
        if (val == null)
            return null;
        if ("null".equals(val.toString()))
            return null;
        if ("nil".equals(val.toString()))
            return null;
        return val.toString();
    }


    @SuppressWarnings("unchecked")
    public List<VisitSource> getNestVisitSources(String key) {
        List<VisitSource> sources = new ArrayList<>();

        Object nestObjects = this.map.get(key);
        if (nestObjects instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) nestObjects;
            sources.add(new JsonVisitSource(map));
        } else {
            List<Map<String, Object>> list = (List<Map<String, Object>>) this.map.get(key);
            if (list == null) return sources;
            for (Map<String, Object> map : list) {
                sources.add(new JsonVisitSource(map));
            }
        }
        return sources;
    }


    @SuppressWarnings("unchecked")
    public VisitSource getNestVisitSource(String key) {
        Map<String, Object> nestObject = (Map<String, Object>) this.map.get(key);
        return new JsonVisitSource(nestObject);
    }


    public Set<String> getKeys() {
        return this.map.keySet();
    }

}
