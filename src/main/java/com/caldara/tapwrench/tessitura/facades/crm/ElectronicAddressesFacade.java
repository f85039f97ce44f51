/*
 * Sends electronic-address requests to the CRM service at once, one Volley GsonRequest per call.
 * Each method formats a path under CRM/ElectronicAddresses, appends it to the inherited baseUri,
 * attaches the inherited headers and adds the request to volleyQ. Every method returns void, so
 * results reach the caller only through the listener passed in. Reads use GET, Create and Move use
 * POST, Update uses PUT and Delete uses DELETE. A body is set through setContentObj only for the
 * POST and PUT calls.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.AttachedToLogin;
import com.caldara.tapwrench.tessitura.client.crm.ElectronicAddress;
import com.caldara.tapwrench.tessitura.client.crm.ElectronicAddresses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ElectronicAddressesFacade extends FacadeBase
{
    //region Fields
    private HashMap<String, String> params;
    //endregion

    //region Constructors
    public ElectronicAddressesFacade(Context context, String baseUri, HashMap<String, String> headers){
        super(baseUri,headers,context);
    }
    //endregion

    //region Methods
    //region GetAll
    public void GetAll(String constituentId, String includeAffiliations, String primaryOnly, String includeFromAffiliations, Response.Listener listener)
    {
        // The four flags are copied into the query string as given, in this fixed order. A null
        // argument appears as the literal text "null", because String.format renders it that way.
        String appendedUri = String.format("CRM/ElectronicAddresses/?constituentId=%s&includeAffiliations=%s&primaryOnly=%s&includeFromAffiliations=%s", constituentId, includeAffiliations, primaryOnly, includeFromAffiliations);
        // The response is parsed as ElectronicAddresses, so that is the type the listener
        // receives. This facade is passed as the last constructor argument.
        GsonRequest<ElectronicAddresses> myReq = new GsonRequest<>(Request.Method.GET,
                baseUri + appendedUri,
                ElectronicAddresses.class,
                headers,
                listener,
                this);
        // Queuing is the final step, so the request is fully built before it is added. The method
        // then returns without a result.
        volleyQ.add(myReq);
    }
    //endregion

    //region Get
    public void Get(String Id, Response.Listener listener)
    {
        String appendedUri = String.format("CRM/ElectronicAddresses/%s", Id);
        GsonRequest<ElectronicAddress> myReq = new GsonRequest<>(Request.Method.GET,
                baseUri + appendedUri,
                ElectronicAddress.class,
                headers,
                listener,
                this);
        volleyQ.add(myReq);
    }
    //endregion

    //region IsAttachedToLogin
    public void IsAttachedToLogin(String Id, Response.Listener listener)
    {
        String appendedUri = String.format("CRM/ElectronicAddresses/%s/IsAttachedToLogin", Id);
        // Only this read is parsed as AttachedToLogin rather than an address type.
        GsonRequest<AttachedToLogin> myReq = new GsonRequest<>(Request.Method.GET,
                baseUri + appendedUri,
                AttachedToLogin.class,
                headers,
                listener,
                this);
        volleyQ.add(myReq);
    }
    //endregion

    //region Move
    public void Move(String Id, String targetId, Response.Listener listener)
    {
        // Move sends targetId twice: once in the path after MoveTo, and once as the body through
        // setContentObj with String.class. For Id "5" and targetId "9" the path is
        // CRM/ElectronicAddresses/5/MoveTo/9.
        String appendedUri = String.format("CRM/ElectronicAddresses/%s/MoveTo/%s", Id, targetId);
        GsonRequest<ElectronicAddress> myReq = new GsonRequest<>(Request.Method.POST,
                baseUri + appendedUri,
                ElectronicAddress.class,
                headers,
                listener,
                this);
        myReq.setContentObj(String.class, targetId);
        volleyQ.add(myReq);
    }
    //endregion

    //region Create
    public void Create(ElectronicAddress newItem, Response.Listener listener)
    {
        // Create posts to the collection path, which has no Id. The new address travels only in
        // the body, and the listener gets the ElectronicAddress parsed from the response.
        String appendedUri = "CRM/ElectronicAddresses/";
        GsonRequest<ElectronicAddress> myReq = new GsonRequest<>(Request.Method.POST,
                baseUri + appendedUri,
                ElectronicAddress.class,
                headers,
                listener,
                this);
        myReq.setContentObj(ElectronicAddress.class, newItem);
        volleyQ.add(myReq);
    }
    //endregion

    //region Update
    public void Update(String Id, ElectronicAddress newItem, Response.Listener listener)
    {
        // The URI is built only from Id; the fields of newItem do not affect it, and newItem only
        // supplies the PUT body.
        String appendedUri = String.format("CRM/ElectronicAddresses/%s", Id);
        GsonRequest<ElectronicAddress> myReq = new GsonRequest<>(Request.Method.PUT,
                baseUri + appendedUri,
                ElectronicAddress.class,
                headers,
                listener,
                this);
        myReq.setContentObj(ElectronicAddress.class, newItem);
        volleyQ.add(myReq);
    }
    //endregion

    //region Delete
    public void Delete(String Id, Response.Listener listener)
    {
        String appendedUri = String.format("CRM/ElectronicAddresses/%s", Id);
        // No payload is expected back from a delete, so the response type is NoResponse instead of
        // ElectronicAddress.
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
