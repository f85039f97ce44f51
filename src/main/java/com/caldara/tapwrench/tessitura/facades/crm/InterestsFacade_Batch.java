/*
 * Produces unsent Request descriptions for the interest operations, so they can be grouped into a
 * batch. Every method follows the same steps: a new Request, dependsOn stored as given, Id 0,
 * ContinueOnError false, a response class, an HTTP verb string and a body. Uri is set last from
 * baseUri plus the CRM/Interests path. None of these methods sends anything, and the caller owns
 * and may edit the result.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.Interest;
import com.caldara.tapwrench.tessitura.client.crm.Interests;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class InterestsFacade_Batch extends FacadeBase
{
    //region Fields
    private HashMap<String, String> params;
    //endregion

    //region Constructors
    public InterestsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers){
        super(baseUri,headers,context);
    }
    //endregion

    //region Methods
    //region Get
    public Request Get(String id, ArrayList<DependsOnRequest> dependsOn)
    {
        // A new Request is made on each call. The dependsOn list is not copied, so the caller and
        // the returned object share it.
        Request reqobj = new Request();
        reqobj.DependsOnRequests = dependsOn;
        // Each builder here sets the same Id and ContinueOnError, and callers who need different
        // values change them afterwards.
        reqobj.Id = 0;
        reqobj.ContinueOnError = false;
        reqobj.ReturnClass = Interest.class;
        reqobj.HttpMethod = "GET";
        reqobj.Content = null;
        String appendedUri = String.format("CRM/Interests/%s", id);
        reqobj.Uri = baseUri + appendedUri;

        return reqobj;
    }
    //endregion

    //region GetAll
    public Request GetAll(String constituentId, String categoryIds, String includeAffiliations, ArrayList<DependsOnRequest> dependsOn)
    {
        Request reqobj = new Request();
        reqobj.DependsOnRequests = dependsOn;
        reqobj.Id = 0;
        reqobj.ContinueOnError = false;
        reqobj.ReturnClass = Interests.class;
        reqobj.HttpMethod = "GET";
        reqobj.Content = null;
        // categoryIds and the other values enter the query unencoded. A null becomes the text
        // "null".
        String appendedUri = String.format("CRM/Interests/?constituentId=%s&categoryIds=%s&includeAffiliations=%s", constituentId, categoryIds, includeAffiliations);
        reqobj.Uri = baseUri + appendedUri;

        return reqobj;
    }
    //endregion

    //region Create
    public Request Create(Interest newItem, ArrayList<DependsOnRequest> dependsOn)
    {
        Request reqobj = new Request();
        reqobj.DependsOnRequests = dependsOn;
        reqobj.Id = 0;
        reqobj.ContinueOnError = false;
        reqobj.ReturnClass = Interest.class;
        reqobj.HttpMethod = "POST";
        // Create puts the full newItem in Content and targets the collection path, which has no
        // id.
        reqobj.Content = newItem;
        String appendedUri = "CRM/Interests/";
        reqobj.Uri = baseUri + appendedUri;

        return reqobj;
    }
    //endregion

    //region Update
    public Request Update(String id, Interest newItem, ArrayList<DependsOnRequest> dependsOn)
    {
        Request reqobj = new Request();
        reqobj.DependsOnRequests = dependsOn;
        reqobj.Id = 0;
        reqobj.ContinueOnError = false;
        reqobj.ReturnClass = Interest.class;
        reqobj.HttpMethod = "PUT";
        reqobj.Content = newItem;
        // The item path comes only from id, and newItem only becomes the PUT body.
        String appendedUri = String.format("CRM/Interests/%s", id);
        reqobj.Uri = baseUri + appendedUri;

        return reqobj;
    }
    //endregion

    //region Delete
    public Request Delete(String Id, ArrayList<DependsOnRequest> dependsOn)
    {
        Request reqobj = new Request();
        reqobj.DependsOnRequests = dependsOn;
        reqobj.Id = 0;
        reqobj.ContinueOnError = false;
        // void.class is the response class here, because a delete returns no body to read.
        reqobj.ReturnClass = void.class;
        reqobj.HttpMethod = "DELETE";
        reqobj.Content = null;
        String appendedUri = String.format("CRM/Interests/%s", Id);
        reqobj.Uri = baseUri + appendedUri;

        return reqobj;
    }
    //endregion
    //endregion
}
