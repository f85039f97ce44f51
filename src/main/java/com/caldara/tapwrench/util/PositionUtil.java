/*
 * Turns JSON into Position objects and geocodes free-text addresses through the Google geocoding
 * web service, keeping successful lookups in a process-wide map. parsePosition reads integer X/Y
 * values and float latitude/longitude under configurable keys, putting 0 for anything absent or
 * unreadable. getPositionForLocation checks the cache, fetches the geocode JSON through
 * NetworkUtil, and accepts a result only when its address components name both the US and one of
 * the caller's state codes.
 */
package com.caldara.tapwrench.util;

import com.caldara.tapwrench.models.Position;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PositionUtil {
    /**
     * Address-to-position cache shared by every caller. It is created on the first lookup and
     * holds only non-null results, so failed or unmatched addresses are fetched again on each
     * call.
     */
    private static Map<String, Position> cachedPositions;

    public static Position parsePosition(JSONObject JSON) throws JSONException {
        return parsePosition(JSON, "CenterPointX", "CenterPointY", "CenterPointLat", "CenterPointLong");
    }

    /**
     * x and y share one try block, so if x is read but y is missing, x keeps its value and only y
     * becomes 0. Latitude and longitude are read as numbers first and, if either read throws, both
     * are re-read as strings and parsed with Float.parseFloat; a latitude read before the failure
     * survives a failed fallback. For example, {"CenterPointX":3} through the default keys gives x
     * 3, y 0, lat 0 and lng 0.
     */
    public static Position parsePosition(JSONObject JSON, String xProperty, String yProperty, String latProperty, String lngProperty) throws JSONException {
        Integer x = null;
        Integer y = null;
        Float lat = null;
        Float lng = null;
        try {
            x = JSON.getInt(xProperty);
            y = JSON.getInt(yProperty);
        } catch (JSONException e) {
            // missing or invalid coordinates default to 0
        }
        try {
            lat = (float) JSON.getDouble(latProperty);
            lng = (float) JSON.getDouble(lngProperty);
        } catch (Exception e2) {
            // fall back to parsing the values as strings
            try {
                String latS = JSON.getString(latProperty);
                String lngS = JSON.getString(lngProperty);
                if (latS != null && lngS != null) {
                    lat = Float.parseFloat(latS);
                    lng = Float.parseFloat(lngS);
                }
            } catch (Exception e3) {
                // unparseable values default to 0
            }
        }
        Position position = new Position();
        position.setX(x == null ? 0 : x);
        position.setY(y == null ? 0 : y);
        position.setLatitude(lat == null ? 0 : lat);
        position.setLongitude(lng == null ? 0 : lng);
        return position;
    }


    /**
     * Returns null for a null address, an encoding failure or a non-OK status. It also returns
     * null, without caching, when no result matches or the status field is absent. When several
     * results match, each one overwrites pos, so the last match wins.
     */
    public static Position getPositionForLocation(String address, List<String> states) throws JSONException {

        if(cachedPositions == null) {
            cachedPositions = new HashMap<String, Position>();
        }
        else if(cachedPositions.containsKey(address)) {
            return cachedPositions.get(address);
        }

        if (address == null) {
            return null;
        } else {
            JSONObject responseObject = null;
            Position pos = null;
            try {
                responseObject = (JSONObject) NetworkUtil.getJSON(String.format(Locale.US, "https://maps.googleapis.com/maps/api/geocode/json?address=%s&sensor=false&region=us", URLEncoder.encode(address, "UTF-8")));
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
                return null;
            }
            if (responseObject.has("status") && !responseObject.isNull("status")) {
                if (responseObject.getString("status").equals("OK")) {
                    JSONArray results = responseObject.getJSONArray("results");
                    for (int i = 0; i < results.length(); i++) {
                        JSONObject result = results.getJSONObject(i);
                        JSONArray addressComponents = result.getJSONArray("address_components");
                        boolean foundCountry = false;
                        boolean foundState = false;
                        for (int j = 0; j < addressComponents.length(); j++) {
                            JSONObject component = addressComponents.getJSONObject(j);
                            // Stops scanning components once both the US country and an allowed
                            // state have been seen. The test runs before the next component is
                            // read.
                            if (foundCountry && foundState) {
                                break;
                            }
                            JSONArray types = component.getJSONArray("types");
                            boolean isCountry = false;
                            boolean isState = false;
                            for (int k = 0; k < types.length(); k++) {
                                String type = types.getString(k);
                                if (type.equals("country")) {
                                    isCountry = true;
                                } else if (type.equals("administrative_area_level_1")) {
                                    isState = true;
                                }
                            }

                            // A non-US component tagged as both country and state still goes on to
                            // the state check. State codes are compared exactly against
                            // short_name, so list entries must match its case.
                            if(isCountry && component.getString("short_name").equals("US")) {
                                foundCountry = true;
                            }
                            else if(isState) {
                                for(String stateString : states) {
                                    if(component.getString("short_name").equals(stateString)) {
                                        foundState = true;
                                        break;
                                    }
                                }
                            }

                        }
                        if(foundCountry && foundState) {
                            JSONObject locationJSON = result.getJSONObject("geometry").getJSONObject("location");
                            double lat = locationJSON.getDouble("lat");
                            double lon = locationJSON.getDouble("lng");
                            pos = new Position(lat, lon);
                        }

                    }
                } else {
                    return null;
                }
            }

            if(pos != null) {
                cachedPositions.put(address, pos);
            }
            return pos;
        }
    }
}
