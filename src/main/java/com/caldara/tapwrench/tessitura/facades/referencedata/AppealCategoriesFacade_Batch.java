/*
 * Builds batch Request descriptions for the appeal category endpoints instead of sending them.
 * Each method fills a fresh Request with the caller's dependency list, id 0, ContinueOnError
 * false, the reply class, the HTTP verb, an optional body and the full URI, then returns it.
 * Submission happens elsewhere, and nothing here reaches the network or keeps state between calls.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.AppealCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.AppealCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.AppealCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class AppealCategoriesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public AppealCategoriesFacade_Batch(Context c, String baseUri, HashMap<String, String> authTokenHashMap ){
        // FacadeBase supplies baseUri, which each path is appended to with no slash added.
        super(baseUri, authTokenHashMap, c);
    }

    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dep){
        Request request = new Request();
        // dep is stored by reference, not copied, so later changes to the caller's list show here,
        // and a null list stays null.
        request.DependsOnRequests = dep;
        // Every method here sets Id to 0 and ContinueOnError to false, so a caller wanting other
        // values sets them on the returned object.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AppealCategories.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // maintenanceMode is not encoded: mode "false" yields
        // ReferenceData/AppealCategories/?maintenanceMode=false, and null yields the text null.
        String endPoint = String.format("ReferenceData/AppealCategories/?maintenanceMode=%s", maintenanceMode);
        request.Uri = baseUri + endPoint;

        return request;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dep){
        Request request = new Request();
        request.DependsOnRequests = dep;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AppealCategorySummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // The summary URI is just baseUri plus this fixed path, with no query.
        String endPoint = String.format("ReferenceData/AppealCategories/Summary");
        request.Uri = baseUri + endPoint;

        return request;
    }

    public Request Get(String id, String maintenanceMode, ArrayList<DependsOnRequest> dep){
        Request request = new Request();
        request.DependsOnRequests = dep;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AppealCategory.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // id and maintenanceMode both go into the URI unencoded.
        String endPoint = String.format("ReferenceData/AppealCategories/%s?maintenanceMode=%s", id, maintenanceMode);
        request.Uri = baseUri + endPoint;

        return request;
    }

    public Request Create(AppealCategory obj, ArrayList<DependsOnRequest> dep){
        Request request = new Request();
        request.DependsOnRequests = dep;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AppealCategory.class;
        request.HttpMethod = "POST";
        // The AppealCategory itself is stored as Content, and nothing is serialized at this point.
        request.Content = obj;
        String endPoint = String.format("ReferenceData/AppealCategories/");
        request.Uri = baseUri + endPoint;

        return request;
    }

    public Request Update(String id, AppealCategory obj, ArrayList<DependsOnRequest> dep){
        Request request = new Request();
        request.DependsOnRequests = dep;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AppealCategory.class;
        request.HttpMethod = "PUT";
        // Update carries the full object as its body, addressed by id in the path.
        request.Content = obj;
        String endPoint = String.format("ReferenceData/AppealCategories/%s", id);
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
        String endPoint = String.format("ReferenceData/AppealCategories/%s", id);
        request.Uri = baseUri + endPoint;

        return request;
    }
}
