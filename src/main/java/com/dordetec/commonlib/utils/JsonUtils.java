package com.dordetec.commonlib.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON to and from beans through Gson (field names as they are in the class).
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String beanToJson(Object bean) {
        return GSON.toJson(bean);
    }

    /**
     * A JSON array of objects as a list of clazz. null or empty text gives an empty list.
     */
    public static <T> List<T> jsonToBeanList(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        List<T> list = GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Appends every element of add to src, in order, and returns src as text. src itself grows,
     * so joining several arrays one after the other into the same src collects them all. diff is
     * the gap in minutes between the two pieces; the gap is not stored as an element (a reader
     * sees it from the start time of the first element of add).
     */
    public static String joinJSONArray(int diff, JSONArray src, JSONArray add) throws JSONException {
        for (int i = 0; i < add.length(); i++) {
            src.put(add.get(i));
        }
        return src.toString();
    }
}
