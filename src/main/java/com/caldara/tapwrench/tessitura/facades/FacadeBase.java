/*
 * Common base for the facades: it keeps the base URI, header map and context it is given, takes
 * the request queue from the application instance, and serves as the Volley error listener that
 * the facades pass to each GsonRequest.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caldara.tapwrench.TapWrenchApplication;

import java.util.HashMap;

/** 
 * Provides base properties for the Facade instances 
 */
public class FacadeBase implements Response.ErrorListener {
    /**
     * Subclasses append relative paths such as "Custom/Metadata" directly, so this value must end
     * with a slash.
     */
    protected final String baseUri;
    protected final HashMap<String, String> headers;
    protected final Context context;
    protected final RequestQueue volleyQ;

    public FacadeBase(String baseUri, HashMap<String, String> headers, Context context) {
        this.baseUri = baseUri;
        this.headers = headers;
        this.context = context;
        this.volleyQ = TapWrenchApplication.getInstance().getRequestQueue();
    }

	@Override
	public void onErrorResponse(VolleyError error) {
		// With no context a toast cannot be shown, so the error is only logged.
		if (context != null) {
        	// show the user the error message
        	Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
        } else {
        	Log.e("GsonRequestError", "Failed Request!", error);
        }
	}
}
