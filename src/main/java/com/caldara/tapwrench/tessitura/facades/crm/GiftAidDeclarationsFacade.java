/*
 * Sends gift aid declaration requests at once through Volley, one GsonRequest per call, and
 * delivers results only to the caller's listener. Every method joins the inherited baseUri with a
 * path under CRM/GiftAidDeclarations, reuses the inherited headers and adds the request to
 * volleyQ. Create and Update attach a GiftAidDeclaration body through setContentObj before
 * queuing, and the other calls send no body.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.GiftAidDeclaration;
import com.caldara.tapwrench.tessitura.client.crm.GiftAidDeclarations;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class GiftAidDeclarationsFacade extends FacadeBase
{
    //region Fields
    private HashMap<String, String> params;
    //endregion

    //region Constructors
    public GiftAidDeclarationsFacade(Context context, String baseUri, HashMap<String, String> headers){
        super(baseUri,headers,context);
    }
    //endregion

    //region Methods
    //region GetAll
    public void GetAll(String constituentId, String includeAffiliations, Response.Listener listener)
    {
        // constituentId and includeAffiliations go into the query unchanged. For example, "7" and
        // "true" give CRM/GiftAidDeclarations/?constituentId=7&includeAffiliations=true after
        // baseUri.
        String appendedUri = String.format("CRM/GiftAidDeclarations/?constituentId=%s&includeAffiliations=%s", constituentId, includeAffiliations);
        GsonRequest<GiftAidDeclarations> myReq = new GsonRequest<>(Request.Method.GET,
                baseUri + appendedUri,
                GiftAidDeclarations.class,
                headers,
                listener,
                this);
        volleyQ.add(myReq);
    }
    //endregion

    //region Get
    public void Get(String Id, Response.Listener listener)
    {
        String appendedUri = String.format("CRM/GiftAidDeclarations/%s", Id);
        GsonRequest<GiftAidDeclaration> myReq = new GsonRequest<>(Request.Method.GET,
                baseUri + appendedUri,
                GiftAidDeclaration.class,
                headers,
                listener,
                this);
        volleyQ.add(myReq);
    }
    //endregion

    //region Create
    public void Create(GiftAidDeclaration newItem, Response.Listener listener)
    {
        String appendedUri = "CRM/GiftAidDeclarations/";
        GsonRequest<GiftAidDeclaration> myReq = new GsonRequest<>(Request.Method.POST,
                baseUri + appendedUri,
                GiftAidDeclaration.class,
                headers,
                listener,
                this);
        // setContentObj runs before volleyQ.add so the body is in place before the queue can send
        // the request.
        myReq.setContentObj(GiftAidDeclaration.class, newItem);
        volleyQ.add(myReq);
    }
    //endregion

    //region Update
    public void Update(String Id, GiftAidDeclaration newItem, Response.Listener listener)
    {
        // The path is built from Id alone, and newItem only supplies the PUT body.
        String appendedUri = String.format("CRM/GiftAidDeclarations/%s", Id);
        GsonRequest<GiftAidDeclaration> myReq = new GsonRequest<>(Request.Method.PUT,
                baseUri + appendedUri,
                GiftAidDeclaration.class,
                headers,
                listener,
                this);
        myReq.setContentObj(GiftAidDeclaration.class, newItem);
        volleyQ.add(myReq);
    }
    //endregion

    //region Delete
    public void Delete(String Id, Response.Listener listener)
    {
        String appendedUri = String.format("CRM/GiftAidDeclarations/%s", Id);
        // Nothing is read back from a delete, so the response class is NoResponse.
        GsonRequest<NoResponse> myReq = new GsonRequest<>(Request.Method.DELETE,
                baseUri + appendedUri,
                NoResponse.class,
                headers,
                listener,
                this);
        volleyQ.add(myReq);
    }
    //endregion
    //endregion
}
