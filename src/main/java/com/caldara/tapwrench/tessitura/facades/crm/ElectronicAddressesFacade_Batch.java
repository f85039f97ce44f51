/*
 * Describes the same electronic-address operations as plain Request objects instead of sending
 * them, so they can be collected and run later. Each method creates a fresh Request and copies
 * dependsOn into it. It then fixes Id at 0 and ContinueOnError at false, records the expected
 * response class and the HTTP verb as a string, and sets the body. Last, it sets Uri from baseUri
 * plus a formatted path. None of these methods touches the network, and the caller owns the
 * returned object and may change any field.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.AttachedToLogin;
import com.caldara.tapwrench.tessitura.client.crm.ElectronicAddress;
import com.caldara.tapwrench.tessitura.client.crm.ElectronicAddresses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ElectronicAddressesFacade_Batch extends FacadeBase
{
    //region Fields
    private HashMap<String, String> params;
    //endregion

    //region Constructors
    public ElectronicAddressesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers){
        super(baseUri,headers,context);
    }
    //endregion

    //region Methods
    //region GetAll
    public Request GetAll(String constituentId, String includeAffiliations, String primaryOnly, String includeFromAffiliations, ArrayList<DependsOnRequest> dependsOn)
    {
        // A new Request per call means no two calls share state. dependsOn is stored by reference,
        // so later changes to that list show through the returned object.
        Request reqobj = new Request();
        reqobj.DependsOnRequests = dependsOn;
        // Every builder in this class uses Id 0 and ContinueOnError false. A caller that needs
        // other values must set them on the returned Request.
        reqobj.Id = 0;
        reqobj.ContinueOnError = false;
        reqobj.ReturnClass = ElectronicAddresses.class;
        reqobj.HttpMethod = "GET";
        reqobj.Content = null;
        // The flags are inserted as given, in this order. With constituentId "42" and the others
        // "false", the query reads
        // constituentId=42&includeAffiliations=false&primaryOnly=false&includeFromAffiliations=false.
        String appendedUri = String.format("CRM/ElectronicAddresses/?constituentId=%s&includeAffiliations=%s&primaryOnly=%s&includeFromAffiliations=%s", constituentId, includeAffiliations, primaryOnly, includeFromAffiliations);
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
        reqobj.ReturnClass = ElectronicAddress.class;
        reqobj.HttpMethod = "GET";
        reqobj.Content = null;
        String appendedUri = String.format("CRM/ElectronicAddresses/%s", Id);
        reqobj.Uri = baseUri + appendedUri;

        return reqobj;
    }
    //endregion

    //region IsAttachedToLogin
    public Request IsAttachedToLogin(String Id, ArrayList<DependsOnRequest> dependsOn)
    {
        Request reqobj = new Request();
        reqobj.DependsOnRequests = dependsOn;
        reqobj.Id = 0;
        reqobj.ContinueOnError = false;
        // ReturnClass names the type the response should be read as. Here it is AttachedToLogin,
        // unlike the other reads in this class.
        reqobj.ReturnClass = AttachedToLogin.class;
        reqobj.HttpMethod = "GET";
        reqobj.Content = null;
        String appendedUri = String.format("CRM/ElectronicAddresses/%s/IsAttachedToLogin", Id);
        reqobj.Uri = baseUri + appendedUri;

        return reqobj;
    }
    //endregion

    //region Move
    public Request Move(String Id, String targetId, ArrayList<DependsOnRequest> dependsOn)
    {
        Request reqobj = new Request();
        reqobj.DependsOnRequests = dependsOn;
        reqobj.Id = 0;
        reqobj.ContinueOnError = false;
        reqobj.ReturnClass = ElectronicAddress.class;
        reqobj.HttpMethod = "POST";
        // Content holds the raw targetId string, which matches the body the direct Move sends. The
        // same value also appears in the path below.
        reqobj.Content = targetId;
        String appendedUri = String.format("CRM/ElectronicAddresses/%s/MoveTo/%s", Id, targetId);
        reqobj.Uri = baseUri + appendedUri;

        return reqobj;
    }
    //endregion

    //region Create
    public Request Create(ElectronicAddress newItem, ArrayList<DependsOnRequest> dependsOn)
    {
        Request reqobj = new Request();
        reqobj.DependsOnRequests = dependsOn;
        reqobj.Id = 0;
        reqobj.ContinueOnError = false;
        reqobj.ReturnClass = ElectronicAddress.class;
        reqobj.HttpMethod = "POST";
        // Create carries the whole newItem as Content and uses the collection path, which has no
        // Id.
        reqobj.Content = newItem;
        String appendedUri = "CRM/ElectronicAddresses/";
        reqobj.Uri = baseUri + appendedUri;

        return reqobj;
    }
    //endregion

    //region Update
    public Request Update(String Id, ElectronicAddress newItem, ArrayList<DependsOnRequest> dependsOn)
    {
        Request reqobj = new Request();
        reqobj.DependsOnRequests = dependsOn;
        reqobj.Id = 0;
        reqobj.ContinueOnError = false;
        reqobj.ReturnClass = ElectronicAddress.class;
        reqobj.HttpMethod = "PUT";
        // The PUT body is newItem, while the target path comes only from Id.
        reqobj.Content = newItem;
        String appendedUri = String.format("CRM/ElectronicAddresses/%s", Id);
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
        // void.class records that no response body is expected; the direct facade uses
        // NoResponse.class for the same call.
        reqobj.ReturnClass = void.class;
        reqobj.HttpMethod = "DELETE";
        reqobj.Content = null;
        String appendedUri = String.format("CRM/ElectronicAddresses/%s", Id);
        reqobj.Uri = baseUri + appendedUri;

        return reqobj;
    }
    //endregion
    //endregion
}
