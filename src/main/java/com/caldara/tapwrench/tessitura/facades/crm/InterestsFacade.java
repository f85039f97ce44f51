/*
 * Sends requests for a constituent's interests straight to the CRM service through Volley. Each
 * method builds a GsonRequest for one verb and path under CRM/Interests, using the inherited
 * baseUri and headers, and adds it to volleyQ. Results come back only through the listener the
 * caller supplies. Create and Update set an Interest body before queuing, and Get, GetAll and
 * Delete send none.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.Interest;
import com.caldara.tapwrench.tessitura.client.crm.Interests;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class InterestsFacade extends FacadeBase
{
    //region Fields
    private HashMap<String, String> params;
    //endregion

    //region Constructors
    public InterestsFacade(Context context, String baseUri, HashMap<String, String> headers){
        super(baseUri,headers,context);
    }
    //endregion

    //region Methods
    //region Get
    public void Get(String id, Response.Listener listener)
    {
        String appendedUri = String.format("CRM/Interests/%s", id);
        // The explicit <Interest> type argument has the same effect as the diamond form used in
        // other facades.
        GsonRequest<Interest> myReq = new GsonRequest<Interest>(Request.Method.GET,
                baseUri + appendedUri,
                Interest.class,
                headers,
                listener,
                this);
        volleyQ.add(myReq);
    }
    //endregion

    //region GetAll
    public void GetAll(String constituentId, String categoryIds, String includeAffiliations, Response.Listener listener)
    {
        // The three values fill the query in this order with no encoding. For example,
        // constituentId "3", categoryIds "1,2" and includeAffiliations "false" give
        // ?constituentId=3&categoryIds=1,2&includeAffiliations=false.
        String appendedUri = String.format("CRM/Interests/?constituentId=%s&categoryIds=%s&includeAffiliations=%s", constituentId, categoryIds, includeAffiliations);
        GsonRequest<Interests> myReq = new GsonRequest<Interests>(Request.Method.GET,
                baseUri + appendedUri,
                Interests.class,
                headers,
                listener,
                this);
        volleyQ.add(myReq);
    }
    //endregion

    //region Create
    public void Create(Interest newItem, Response.Listener listener)
    {
        String appendedUri = "CRM/Interests/";
        GsonRequest<Interest> myReq = new GsonRequest<Interest>(Request.Method.POST,
                baseUri + appendedUri,
                Interest.class,
                headers,
                listener,
                this);
        // The body is attached before volleyQ.add, so the request is complete when it enters the
        // queue.
        myReq.setContentObj(Interest.class, newItem);
        volleyQ.add(myReq);
    }
    //endregion

    //region Update
    public void Update(String id, Interest newItem, Response.Listener listener)
    {
        // Only id shapes the path, and newItem is carried as the PUT body.
        String appendedUri = String.format("CRM/Interests/%s", id);
        GsonRequest<Interest> myReq = new GsonRequest<Interest>(Request.Method.PUT,
                baseUri + appendedUri,
                Interest.class,
                headers,
                listener,
                this);
        myReq.setContentObj(Interest.class, newItem);
        volleyQ.add(myReq);
    }
    //endregion

    //region Delete
    public void Delete(String Id, Response.Listener listener)
    {
        String appendedUri = String.format("CRM/Interests/%s", Id);
        // The delete response is parsed as NoResponse because no Interest comes back.
        GsonRequest<NoResponse> myReq = new GsonRequest<NoResponse>(Request.Method.DELETE,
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
