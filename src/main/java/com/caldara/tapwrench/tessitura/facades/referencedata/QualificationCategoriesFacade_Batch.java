/*
 * Builds qualification-category requests as Request objects and returns them unsent, for a caller
 * that runs requests later. Each method fills in the verb, a path under
 * ReferenceData/QualificationCategories, the expected result class, an optional body and the
 * caller's dependency list. The paths and encoding are the same as in
 * QualificationCategoriesFacade. The only state involved is the inherited baseUri, which must end
 * with "/" because the path is appended directly.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.QualificationCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.QualificationCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.QualificationCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class QualificationCategoriesFacade_Batch extends FacadeBase {

    private HashMap<String,String> params;

    public QualificationCategoriesFacade_Batch(Context context, String baseUri,HashMap<String,String> params) {
        // Forwards all arguments to FacadeBase, which provides baseUri.
        super(baseUri,params,context);
    }


    /**
     * Unlike the Volley facade, nothing is sent here. The returned Request is the whole result.
     */
    public Request GetAll(String filter,String maintenance,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        // The dependency list is kept by reference as passed, including null if the caller passes
        // null.
        request.DependsOnRequests = dependsonrequests;
        // Each builder sets Id to 0 and ContinueOnError to false. Callers wanting different values
        // assign them on the returned object.
        request.Id = 0;
        request.ContinueOnError = false;
        // ReturnClass names the collection type the response is expected to map onto.
        request.ReturnClass = QualificationCategories.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // Only filter is encoded. Filter "a b" and maintenance "true" give
        // "ReferenceData/QualificationCategories/?filter=a%20b&maintenanceMode=true".
        String path = String.format(
                "ReferenceData/QualificationCategories/?filter=%s&maintenanceMode=%s"
            , Uri.encode(filter),maintenance);

        // Uri is the plain concatenation, so baseUri supplies the trailing "/".
        request.Uri = baseUri + path;
        return request;
    }
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = QualificationCategorySummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // A fixed path, so the Uri is identical on every call.
        String path = "ReferenceData/QualificationCategories/Summary";

        request.Uri = baseUri + path;
        return request;
    }
    public Request Get(String categoryNumber,String identityType,String include,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = QualificationCategory.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // categoryNumber, identityType and include are inserted unencoded. A null among them shows
        // up as "null" in the Uri.
        String path = String.format(
                "ReferenceData/QualificationCategories/%s?identityType=%s&include=%s"
            , categoryNumber,identityType,include);

        request.Uri = baseUri + path;
        return request;
    }
    public Request Create(QualificationCategory newCategory,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = QualificationCategory.class;
        request.HttpMethod = "POST";
        // The new category becomes Content, and the same type is expected in return.
        request.Content = newCategory;

        String path = "ReferenceData/QualificationCategories/";

        request.Uri = baseUri + path;
        return request;
    }
    public Request Update(String categoryNumber,QualificationCategory updatedQualificationCategory,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = QualificationCategory.class;
        request.HttpMethod = "PUT";
        // PUT with the full updated category as body, addressed by categoryNumber below.
        request.Content = updatedQualificationCategory;

        String path = String.format(
                "ReferenceData/QualificationCategories/%s"
            , categoryNumber);

        request.Uri = baseUri + path;
        return request;
    }
    public Request Delete(String categoryNumber,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // Void.TYPE tells the reader of ReturnClass that the delete returns no body.
        request.ReturnClass = Void.TYPE;
        request.HttpMethod = "DELETE";
        request.Content = null;

        // categoryNumber "3" gives "ReferenceData/QualificationCategories/3", the same path Get
        // and Update use.
        String path = String.format(
                "ReferenceData/QualificationCategories/%s"
            , categoryNumber);

        request.Uri = baseUri + path;
        return request;
    }
}
