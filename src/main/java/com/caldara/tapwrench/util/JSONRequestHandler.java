package com.caldara.tapwrench.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Receives the items parsed from a JSON request. Subclasses override the onSuccess form they
 * need; a failure without its own handling shows the handler's failure message.
 */
public abstract class JSONRequestHandler<T> {
    /**
     * TAG is the log tag used in onFailure(String).
     */
    private static final String TAG = "JSONRequestHandler";

    protected Context context;
    protected String failureMessage;

    public JSONRequestHandler(Context context, String failureMessage) {
        this.context = context;
        this.failureMessage = failureMessage;
    }

    // Items only: handled as items with no categories
    public void onSuccess(ArrayList<T> result) {
        // Delegates with an empty category array, so a subclass overriding only the two-argument
        // form receives both kinds of call.
        onSuccess(result, new JSONArray());
    }

    // Items with their categories
    public void onSuccess(ArrayList<T> result, JSONArray categories) {
    }

    public void onFailure(String errorMessage) {
        Log.e(TAG, "Request failed: " + errorMessage);
        // Overriding the no-argument onFailure also covers failures that arrive with a message,
        // after that message is logged.
        onFailure();
    }

    public void onFailure() {
        // No toast is shown when either the context or the failure message is null.
        if (context != null && failureMessage != null) {
            Toast.makeText(context, failureMessage, Toast.LENGTH_LONG).show();
        }
    }
}
