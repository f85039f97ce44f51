package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.Color;
import com.caldara.tapwrench.tessitura.client.referencedata.ColorSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Colors;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds Request descriptions for ReferenceData/Colors without sending them. The caller owns the
 * returned objects and decides when and how they are submitted.
 */
public class ColorsFacade_Batch extends FacadeBase{

    private HashMap<String, String> params = null;

    /**
     * The constructor for the facade
     */
    public ColorsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Represents a request to the collection resource at ReferenceData/Colors/
     * @param maintenanceMode              Used to include disabled records. If omitted, the reference data will return only enabled
                                           reference data items. To include disabled items, 
                                           append '?maintenanceMode=true' to the uri.
     */
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        // The dependsOn list is shared, not copied. Later changes to it by the caller also change
        // this request, and a null list stays null.
        request.DependsOnRequests = dependsOn;
        // Id is always 0 and ContinueOnError always false in this class. Anything that relies on
        // unique ids or on continuing after a failure must set them afterwards.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Colors.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // The parameter is always appended, so it is never omitted as the note above allows. Null
        // gives "?maintenanceMode=null".
        String uriExtension = String.format("ReferenceData/Colors/?maintenanceMode=%s",maintenanceMode);
        // baseUri is concatenated directly and must end with "/".
        request.Uri = this.baseUri + uriExtension;
        return request;
    }
    /**
     * Represents a request to the collection resource at ReferenceData/Colors/
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ColorSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // This call carries no query string and no maintenanceMode.
        request.Uri = this.baseUri + "ReferenceData/Colors/Summary";
        return request;
    }
    /**
     * Represents a request to the collection resource at ReferenceData/Colors/
     * @param colorCode           The Color code
     */
    public Request Get(String colorCode, String maintenanceMode, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Color.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // colorCode goes into the path unencoded. A null code gives
        // "ReferenceData/Colors/null?maintenanceMode=...".
        String uriExtension = String.format("ReferenceData/Colors/%s?maintenanceMode=%s",colorCode, maintenanceMode);
        request.Uri = this.baseUri + uriExtension;
        return request;
    }
    /**
     * Represents a request to the collection resource at ReferenceData/Colors/
     * @param postedColor           The Color details
     */
    public Request Create(Color postedColor, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Color.class;
        request.HttpMethod = "POST";
        // The caller's Color object is kept as Content by reference. Edits made after this call
        // also reach the request.
        request.Content = postedColor;
        request.Uri = this.baseUri + "ReferenceData/Colors/";
        return request;
    }
    /**
     * Represents a request to the collection resource at ReferenceData/Colors/
     * @param colorCode           The Color code
     * @param postedColor           The Color details
     */
    public Request Update(String colorCode, Color postedColor, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Color.class;
        request.HttpMethod = "PUT";
        request.Content = postedColor;
        String uriExtension = String.format("ReferenceData/Colors/%s",colorCode);
        request.Uri = this.baseUri + uriExtension;
        return request;
    }
    /**
     * Represents a request to the collection resource at ReferenceData/Colors/
     * @param colorCode           The Color code
     */
    public Request Delete(String colorCode, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class means no reply body is read, whereas ColorsFacade parses the same DELETE as
        // NoResponse.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String uriExtension = String.format("ReferenceData/Colors/%s",colorCode);
        request.Uri = this.baseUri + uriExtension;
        return request;
    }
}
