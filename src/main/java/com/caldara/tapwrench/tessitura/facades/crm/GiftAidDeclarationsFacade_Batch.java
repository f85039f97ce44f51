/*
 * Builds unsent Request descriptions for gift aid declaration reads, creates, updates and deletes,
 * so a caller can gather them into a batch. Each method fills a new Request in the same order. It
 * stores dependsOn, sets Id 0 and ContinueOnError false, and names the response class and HTTP
 * verb. It then sets Content, and sets Uri last from baseUri plus a path under
 * CRM/GiftAidDeclarations.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.GiftAidDeclaration;
import com.caldara.tapwrench.tessitura.client.crm.GiftAidDeclarations;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class GiftAidDeclarationsFacade_Batch extends FacadeBase
{
    //region Fields
    private HashMap<String, String> params;
    //endregion

    public GiftAidDeclarationsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers){
        super(baseUri,headers,context);
    }

    //region Methods
    //region GetAll
    public Request GetAll(String constituentId, String includeAffiliations, ArrayList<DependsOnRequest> dependsOn)
    {
        // A fresh object per call keeps the returned descriptions independent of one another,
        // although dependsOn is shared by reference with the caller.
        Request reqobj = new Request();
        reqobj.DependsOnRequests = dependsOn;
        reqobj.Id = 0;
        reqobj.ContinueOnError = false;
        // A list read expects the plural GiftAidDeclarations type, while the single-item calls
        // below expect GiftAidDeclaration.
        reqobj.ReturnClass = GiftAidDeclarations.class;
        reqobj.HttpMethod = "GET";
        reqobj.Content = null;
        // Both values are placed into the query as given. A null argument turns into the text
        // "null".
        String appendedUri = String.format("CRM/GiftAidDeclarations/?constituentId=%s&includeAffiliations=%s", constituentId, includeAffiliations);
        reqobj.Uri = baseUri + appendedUri;

        return reqobj;
    }
    //endregion

    //region Get
    public Request Get(String Id, ArrayList<DependsOnRequest> dependsOn)
    {
        Request reqobj = new Request();
        reqobj.DependsOnRequests = dependsOn;
        reqobj.Id = 0;
        reqobj.ContinueOnError = false;
        reqobj.ReturnClass = GiftAidDeclaration.class;
        reqobj.HttpMethod = "GET";
        reqobj.Content = null;
        String appendedUri = String.format("CRM/GiftAidDeclarations/%s", Id);
        reqobj.Uri = baseUri + appendedUri;

        return reqobj;
    }
    //endregion

    //region Create
    public Request Create(GiftAidDeclaration newItem, ArrayList<DependsOnRequest> dependsOn)
    {
        Request reqobj = new Request();
        reqobj.DependsOnRequests = dependsOn;
        reqobj.Id = 0;
        reqobj.ContinueOnError = false;
        reqobj.ReturnClass = GiftAidDeclaration.class;
        reqobj.HttpMethod = "POST";
        // Create sends the whole newItem as Content and posts to the collection path, which has no
        // Id.
        reqobj.Content = newItem;
        String appendedUri = "CRM/GiftAidDeclarations/";
        reqobj.Uri = baseUri + appendedUri;

        return reqobj;
    }
    //endregion

    //region Update
    public Request Update(String Id, GiftAidDeclaration newItem, ArrayList<DependsOnRequest> dependsOn)
    {
        Request reqobj = new Request();
        reqobj.DependsOnRequests = dependsOn;
        reqobj.Id = 0;
        reqobj.ContinueOnError = false;
        reqobj.ReturnClass = GiftAidDeclaration.class;
        reqobj.HttpMethod = "PUT";
        // Update keeps newItem as the body, while Id alone decides the item path.
        reqobj.Content = newItem;
        String appendedUri = String.format("CRM/GiftAidDeclarations/%s", Id);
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
        // void.class marks that a delete has no response body to read.
        reqobj.ReturnClass = void.class;
        reqobj.HttpMethod = "DELETE";
        reqobj.Content = null;
        String appendedUri = String.format("CRM/GiftAidDeclarations/%s", Id);
        reqobj.Uri = baseUri + appendedUri;

        return reqobj;
    }
    //endregion
    //endregion
}
