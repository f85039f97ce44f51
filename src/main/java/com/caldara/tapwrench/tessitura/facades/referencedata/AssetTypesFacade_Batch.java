/*
 * Builds batch Request descriptions for the same asset type endpoints as the Volley facade, but
 * does not send them. Each method fills a fresh Request with the caller's dependency list, id 0,
 * ContinueOnError false, the class to read the reply as, the HTTP verb, an optional body and the
 * full URI. The caller collects these and submits them elsewhere, and nothing here touches the
 * network or keeps state between calls.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.AssetType;
import com.caldara.tapwrench.tessitura.client.referencedata.AssetTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.AssetTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class AssetTypesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public AssetTypesFacade_Batch(Context c, String baseUri, HashMap<String, String> authTokenHashMap ){
        // FacadeBase supplies baseUri, which paths are appended to with no slash added, so it must
        // end in one.
        super(baseUri, authTokenHashMap, c);
    }

    public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dep){
        Request request = new Request();
        // The list is stored by reference, not copied, so later changes the caller makes to dep
        // show up in this request, and a null dep stays null.
        request.DependsOnRequests = dep;
        // Every method here sets Id to 0 and ContinueOnError to false, so a caller that needs
        // other values changes them on the returned object.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AssetTypes.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // Only filter is percent-encoded. For example, filter "x&y" and mode "false" give
        // ReferenceData/AssetTypes/?filter=x%26y&maintenanceMode=false, while a null
        // maintenanceMode becomes the text null.
        String endPoint = String.format("ReferenceData/AssetTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        request.Uri = baseUri + endPoint;

        return request;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dep){
        Request request = new Request();
        request.DependsOnRequests = dep;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AssetTypeSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // The summary call has no query, so the URI is just baseUri plus this fixed path.
        String endPoint = String.format("ReferenceData/AssetTypes/Summary");
        request.Uri = baseUri + endPoint;

        return request;
    }

    public Request Get(String id, String maintenanceMode, String filter, ArrayList<DependsOnRequest> dep){
        Request request = new Request();
        request.DependsOnRequests = dep;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AssetType.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // filter precedes maintenanceMode here, and id goes into the path unencoded.
        String endPoint = String.format("ReferenceData/AssetTypes/%s?filter=%s&maintenanceMode=%s", id, Uri.encode(filter), maintenanceMode);
        request.Uri = baseUri + endPoint;

        return request;
    }

    public Request Create(AssetType obj, ArrayList<DependsOnRequest> dep){
        Request request = new Request();
        request.DependsOnRequests = dep;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AssetType.class;
        request.HttpMethod = "POST";
        // The AssetType itself is stored as Content, and nothing is serialized at this point.
        request.Content = obj;
        String endPoint = String.format("ReferenceData/AssetTypes/");
        request.Uri = baseUri + endPoint;

        return request;
    }

    public Request Update(String id, AssetType obj, ArrayList<DependsOnRequest> dep){
        Request request = new Request();
        request.DependsOnRequests = dep;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AssetType.class;
        request.HttpMethod = "PUT";
        request.Content = obj;
        String endPoint = String.format("ReferenceData/AssetTypes/%s", id);
        request.Uri = baseUri + endPoint;

        return request;
    }

    public Request Delete(String id, ArrayList<DependsOnRequest> dep){
        Request request = new Request();
        request.DependsOnRequests = dep;
        request.Id = 0;
        request.ContinueOnError = false;
        // Delete uses Void.TYPE as its reply class, where the Volley facade uses NoResponse.
        request.ReturnClass = Void.TYPE;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String endPoint = String.format("ReferenceData/AssetTypes/%s", id);
        request.Uri = baseUri + endPoint;

        return request;
    }
}
