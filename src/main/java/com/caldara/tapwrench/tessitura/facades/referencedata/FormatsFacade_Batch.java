/*
 * Builds unsent batch request descriptions for format reference data. Each method fills a new
 * Request with the HTTP verb, the class the reply should be read into, the caller's dependency
 * list and the full URI, then returns it for the caller to collect and submit. Nothing here
 * touches the network. The methods share no state beyond the baseUri inherited from FacadeBase, so
 * they can be called in any order.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.Format;
import com.caldara.tapwrench.tessitura.client.referencedata.FormatSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Formats;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class FormatsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public FormatsFacade_Batch(Context context, String baseUri, HashMap<String, String> params)
    {
        // The arguments are forwarded to FacadeBase in the order (baseUri, params, context), which
        // differs from this constructor's own parameter order.
        super(baseUri, params, context);
    }

    /**
     * <p>Retrieves formats.</p>
     * @param maintenanceMode Value sent as the maintenanceMode query parameter.
     */
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
    {

        Request newRequest = new Request();
        // The caller's list is stored by reference, not copied, so later changes to it show up in
        // this Request; a null list is stored as null.
        newRequest.DependsOnRequests = dependsOnRequests;
        // Every Request built in this class gets Id 0 and ContinueOnError false, whatever the
        // arguments.
        newRequest.Id = 0;
        newRequest.ContinueOnError = false;
        newRequest.ReturnClass = Formats.class;
        newRequest.HttpMethod = "GET";
        newRequest.Content = null;

        // maintenanceMode is inserted as given. String.format renders null as the text "null", so
        // a null argument yields "?maintenanceMode=null".
        String formattedUri = String.format("ReferenceData/Formats/?maintenanceMode=%s", maintenanceMode);

        // formattedUri has no leading slash, so baseUri needs a trailing one: a baseUri of "X/"
        // gives "X/ReferenceData/Formats/?maintenanceMode=true".
        newRequest.Uri = baseUri + formattedUri;

        return newRequest;
    }

    /**
     * <p>Retrieves format summaries.</p>
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request newRequest = new Request();
        newRequest.DependsOnRequests = dependsOnRequests;
        newRequest.Id = 0;
        newRequest.ContinueOnError = false;
        newRequest.ReturnClass = FormatSummaries.class;
        newRequest.HttpMethod = "GET";
        newRequest.Content = null;

        String formattedUri = "ReferenceData/Formats/Summary";

        newRequest.Uri = baseUri + formattedUri;

        return newRequest;
    }

    /**
     * <p>Retrieves a format.</p>
     * @param id Format identifier
     */
    public Request Get(String id, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request newRequest = new Request();
        newRequest.DependsOnRequests = dependsOnRequests;
        newRequest.Id = 0;
        newRequest.ContinueOnError = false;
        newRequest.ReturnClass = Format.class;
        newRequest.HttpMethod = "GET";
        newRequest.Content = null;

        // With id "7" and maintenanceMode "false" this yields
        // "ReferenceData/Formats/7?maintenanceMode=false". Unlike GetAll, there is no slash before
        // the query.
        String formattedUri = String.format("ReferenceData/Formats/%s?maintenanceMode=%s", id, maintenanceMode);

        newRequest.Uri = baseUri + formattedUri;

        return newRequest;
    }

}
