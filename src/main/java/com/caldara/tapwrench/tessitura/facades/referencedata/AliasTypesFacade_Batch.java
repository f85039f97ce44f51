/*
 * Builds batch Request descriptions for the same alias type endpoints as the Volley facade, but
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
import com.caldara.tapwrench.tessitura.client.referencedata.AliasType;
import com.caldara.tapwrench.tessitura.client.referencedata.AliasTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.AliasTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class AliasTypesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public AliasTypesFacade_Batch(Context c, String baseUri, HashMap<String, String> authTokenHashMap ){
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
        request.ReturnClass = AliasTypes.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // Only filter is percent-encoded. For example, filter "x&y" and mode "false" give
        // ReferenceData/AliasTypes/?filter=x%26y&maintenanceMode=false, while a null
        // maintenanceMode becomes the text null.
        String endPoint = String.format("ReferenceData/AliasTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        request.Uri = baseUri + endPoint;

        return request;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dep){
        Request request = new Request();
        request.DependsOnRequests = dep;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AliasTypeSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // The summary call has no query, so the URI is just baseUri plus this fixed path.
        String endPoint = String.format("ReferenceData/AliasTypes/Summary");
        request.Uri = baseUri + endPoint;

        return request;
    }

    public Request Get(String id, String maintenanceMode, String filter, ArrayList<DependsOnRequest> dep){
        Request request = new Request();
        request.DependsOnRequests = dep;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AliasType.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // maintenanceMode precedes filter here, and id goes into the path unencoded.
        String endPoint = String.format("ReferenceData/AliasTypes/%s?maintenanceMode=%s&filter=%s", id, maintenanceMode, Uri.encode(filter));
        request.Uri = baseUri + endPoint;

        return request;
    }

    public Request Create(AliasType obj, ArrayList<DependsOnRequest> dep){
        Request request = new Request();
        request.DependsOnRequests = dep;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AliasType.class;
        request.HttpMethod = "POST";
        // The AliasType itself is stored as Content, and nothing is serialized at this point.
        request.Content = obj;
        String endPoint = String.format("ReferenceData/AliasTypes/");
        request.Uri = baseUri + endPoint;

        return request;
    }

    public Request Update(String id, AliasType obj, ArrayList<DependsOnRequest> dep){
        Request request = new Request();
        request.DependsOnRequests = dep;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AliasType.class;
        request.HttpMethod = "PUT";
        request.Content = obj;
        String endPoint = String.format("ReferenceData/AliasTypes/%s", id);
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
        String endPoint = String.format("ReferenceData/AliasTypes/%s", id);
        request.Uri = baseUri + endPoint;

        return request;
    }
}
