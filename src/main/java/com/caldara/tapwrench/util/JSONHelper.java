package com.caldara.tapwrench.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONHelper {

    /**
     * Converts a JSON object into a map (nested objects become maps, arrays become lists,
     * JSON nulls become null), the shape the module configs are read from.
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        // A HashMap does not keep the JSON key order.
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, fromJSON(object.get(key)));
        }
        return map;
    }

    private static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(fromJSON(array.get(i)));
        }
        return list;
    }

    private static Object fromJSON(Object value) throws JSONException {
        // JSONObject.NULL becomes Java null while the key stays in the map, so containsKey can
        // tell a null value from a missing key.
        if (value == JSONObject.NULL) {
            return null;
        } else if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        } else if (value instanceof JSONArray) {
            return toList((JSONArray) value);
        }
        // Strings, numbers and booleans are returned as org.json produced them: Integer, Long,
        // Double, String or Boolean.
        return value;
    }

    // Missing or null values read as 0
    public static int parseInt(JSONObject data, String key) {
        if (data == null || data.isNull(key)) {
            return 0;
        }
        // optInt coerces where it can: "12" gives 12, 3.7 gives 3, and non-numeric text gives 0.
        return data.optInt(key, 0);
    }

    // Missing or null values read as false
    public static boolean parseBoolean(JSONObject data, String key) {
        if (data == null || data.isNull(key)) {
            return false;
        }
        // optBoolean accepts the strings "true" and "false" in any case, and any other value gives
        // false.
        return data.optBoolean(key, false);
    }

    // Missing or null values read as an empty string
    public static String parseString(JSONObject data, String key) {
        if (data == null || data.isNull(key)) {
            return "";
        }
        // Non-string values are converted with toString; for example, the number 5 gives "5".
        return data.optString(key, "");
    }
}
