/*
 * Volley request that sends a string body and parses the reply body as a JSONArray, delivering it
 * to the success listener, or a ParseError to the error listener. Optional username and password
 * setters add an HTTP Basic Authorization header; they must be called before Volley asks for
 * headers, that is, before the request runs, or no credentials go out.
 */
package com.caldara.tapwrench.util;

import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A request that sends a JSON body given as a string and expects a JSON array back,
 * authenticating with HTTP Basic credentials when they are set.
 */
public class CustomJSONArrayRequest extends JsonRequest<JSONArray> {

    /**
     * Stays null until setApiUsername runs; while it is null, getHeaders adds no Authorization
     * header, even if a password was set.
     */
    private String apiUsername;
    private String apiPassword;

    public CustomJSONArrayRequest(int method, String url, String requestBody,
                                  Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
    }

    public void setApiUsername(String apiUsername) {
        this.apiUsername = apiUsername;
    }

    public void setApiPassword(String apiPassword) {
        this.apiPassword = apiPassword;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The base headers are copied into a new map so the Authorization entry can be added
        // without writing into the map super returns.
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        if (apiUsername != null) {
            // A null password sends an empty one: user "api" with no password encodes "api:".
            // NO_WRAP keeps the base64 on one line, since a header value cannot contain line
            // breaks.
            String credentials = apiUsername + ":" + (apiPassword != null ? apiPassword : "");
            String encoded = Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            headers.put("Authorization", "Basic " + encoded);
        }
        return headers;
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes the bytes with the charset named in the response's Content-Type, falling
            // back to PROTOCOL_CHARSET when none is named; cache headers come from the same
            // response.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(new JSONArray(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
