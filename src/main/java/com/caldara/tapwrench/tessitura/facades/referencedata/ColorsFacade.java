/*
 * Builds asynchronous REST calls for the ReferenceData/Colors resource. Each method assembles a
 * path under baseUri, wraps it in a GsonRequest whose type decides how the JSON reply is parsed,
 * and adds it to the Volley queue inherited from FacadeBase. Results arrive only through the
 * listener passed to each call. All requests share the headers map given at construction.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.Color;
import com.caldara.tapwrench.tessitura.client.referencedata.ColorSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Colors;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ColorsFacade extends FacadeBase{

    private HashMap<String, String> params = null;

    /**
     * The constructor for the facade
     */
    public ColorsFacade(Context context, String baseUri, HashMap<String, String> headers) {
        // Arguments are reordered for the superclass. Paths are appended to baseUri directly, so
        // the base must end with a slash.
        super(baseUri, headers, context);
    }


    public void GetAll(String maintenanceMode, Response.Listener listener) {
        // maintenanceMode is not escaped: "true" produces
        // "ReferenceData/Colors/?maintenanceMode=true".
        String uriExtension = String.format("ReferenceData/Colors/?maintenanceMode=%s",maintenanceMode);
        GsonRequest<Colors> contentRequestColors = new GsonRequest<Colors>(Request.Method.GET, this.baseUri + uriExtension, Colors.class, headers,listener, this);
        this.volleyQ.add(contentRequestColors);
    }

    public void GetSummaries(Response.Listener listener) {
        // The Summary path takes no parameters, and its reply is parsed into ColorSummaries
        // instead of Colors.
        GsonRequest<ColorSummaries> contentRequestColorSummaries = new GsonRequest<ColorSummaries>(Request.Method.GET, this.baseUri + "ReferenceData/Colors/Summary", ColorSummaries.class, headers,listener, this);
        this.volleyQ.add(contentRequestColorSummaries);
    }

    public void Get(String colorCode, String maintenanceMode, Response.Listener listener) {
        // colorCode becomes a raw path segment, so it must not contain "/", "?" or "&". Code "C7"
        // with "false" gives "ReferenceData/Colors/C7?maintenanceMode=false".
        String uriExtension = String.format("ReferenceData/Colors/%s?maintenanceMode=%s",colorCode, maintenanceMode);
        GsonRequest<Color> contentRequestColor = new GsonRequest<Color>(Request.Method.GET, this.baseUri + uriExtension, Color.class, headers,listener, this);
        this.volleyQ.add(contentRequestColor);
    }

    public void Create(Color postedColor, Response.Listener listener) {
        GsonRequest<Color> contentRequestColor = new GsonRequest<Color>(Request.Method.POST, this.baseUri + "ReferenceData/Colors/", Color.class, headers,listener, this);
        // The posted Color and its class go to setContentObj as the request body; the reply is
        // parsed back into a Color.
        contentRequestColor.setContentObj(Color.class, postedColor);
        this.volleyQ.add(contentRequestColor);
    }

    public void Update(String colorCode, Color postedColor, Response.Listener listener) {
        String uriExtension = String.format("ReferenceData/Colors/%s",colorCode);
        // PUT targets the single record named by colorCode and sends no maintenanceMode.
        GsonRequest<Color> contentRequestColor = new GsonRequest<Color>(Request.Method.PUT, this.baseUri + uriExtension, Color.class, headers,listener, this);
        contentRequestColor.setContentObj(Color.class, postedColor);
        this.volleyQ.add(contentRequestColor);
    }

    public void Delete(String colorCode, Response.Listener listener) {
        String uriExtension = String.format("ReferenceData/Colors/%s",colorCode);
        // A DELETE reply is parsed into NoResponse, so the listener gets that type and not a
        // Color.
        GsonRequest<NoResponse> contentRequestNoResponse = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + uriExtension, NoResponse.class, headers,listener, this);
        this.volleyQ.add(contentRequestNoResponse);
    }
}
