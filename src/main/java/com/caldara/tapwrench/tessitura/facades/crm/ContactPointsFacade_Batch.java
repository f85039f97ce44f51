/*
 * Builds a description of a GET request that lists a constituent's contact points, for use as one
 * step of a batch, without sending it. The caller gets back a filled Request and decides when and
 * how it is run. The dependsOn list is stored on the object as given.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.ContactPoints;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactPointsFacade_Batch extends FacadeBase
{
    //region Fields
    private HashMap<String, String> params;
    //endregion

    //region Constructors
    public ContactPointsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers){
        super(baseUri,headers,context);
    }
    //endregion

    //region Methods
    //region GetAll
    public Request GetAll(String constituentId, String includeAffiliations, ArrayList<DependsOnRequest> dependsOn)
    {
        Request reqobj = new Request();
        reqobj.DependsOnRequests = dependsOn;
        reqobj.Id = 0;
        reqobj.ContinueOnError = false;
        reqobj.ReturnClass = ContactPoints.class;
        reqobj.HttpMethod = "GET";
        reqobj.Content = null;
        // Both arguments go into the query string as given, and a null becomes the text "null".
        // With baseUri ending in "/", constituentId "42" and includeAffiliations "true" give
        // ...CRM/ContactPoints/?constituentId=42&includeAffiliations=true.
        String appendedUri = String.format("CRM/ContactPoints/?constituentId=%s&includeAffiliations=%s", constituentId, includeAffiliations);
        reqobj.Uri = baseUri + appendedUri;

        return reqobj;
    }
    //endregion
    //endregion
}
