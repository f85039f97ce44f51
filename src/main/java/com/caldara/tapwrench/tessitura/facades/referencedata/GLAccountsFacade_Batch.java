/*
 * Describes GL account lookups as batch Request objects instead of sending them. Each method
 * records the verb, the reply class, the caller's dependency list and the full URI, and returns
 * the object unsent. The three lookups build the same URIs as the direct GL account facade, so a
 * call can move between the two styles without changing what the server receives.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.GlAccount;
import com.caldara.tapwrench.tessitura.client.referencedata.GlAccountSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.GlAccounts;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class GLAccountsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public GLAccountsFacade_Batch(Context context, String baseUri, HashMap<String, String> params)
    {
        // The arguments are forwarded to FacadeBase as (baseUri, params, context); baseUri below
        // is the inherited field.
        super(baseUri, params, context);
    }

    /**
     * <p>Retrieves GL accounts.</p>
     * @param filter Value sent as the filter query parameter.
     * @param maintenanceMode Value sent as the maintenanceMode query parameter.
     */
    public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
    {

        Request newRequest = new Request();
        // Stored by reference, so a dependency list shared by several builders stays one list
        // object.
        newRequest.DependsOnRequests = dependsOnRequests;
        // Id is 0 and ContinueOnError is false for every Request built in this class, whatever the
        // arguments.
        newRequest.Id = 0;
        newRequest.ContinueOnError = false;
        newRequest.ReturnClass = GlAccounts.class;
        newRequest.HttpMethod = "GET";
        // Reads send no body; Content stays null in all three methods here.
        newRequest.Content = null;

        // Uri.encode applies to filter only: a filter of "x=1" is sent as "x%3D1", while
        // maintenanceMode goes in as given and a null becomes the text "null".
        String formattedUri = String.format("ReferenceData/GLAccounts/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);

        newRequest.Uri = baseUri + formattedUri;

        return newRequest;
    }

    /**
     * <p>Retrieves GL account summaries.</p>
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request newRequest = new Request();
        newRequest.DependsOnRequests = dependsOnRequests;
        newRequest.Id = 0;
        newRequest.ContinueOnError = false;
        newRequest.ReturnClass = GlAccountSummaries.class;
        newRequest.HttpMethod = "GET";
        newRequest.Content = null;

        // A fixed path with no query parameters; the dependency list is the only input.
        String formattedUri = "ReferenceData/GLAccounts/Summary";

        newRequest.Uri = baseUri + formattedUri;

        return newRequest;
    }

    /**
     * <p>Retrieves a GL account.</p>
     * @param id GL account identifier
     */
    public Request Get(String id, String maintenanceMode, String overrideInactiveCheck, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request newRequest = new Request();
        newRequest.DependsOnRequests = dependsOnRequests;
        newRequest.Id = 0;
        newRequest.ContinueOnError = false;
        // The reply is read into a single GlAccount rather than the GlAccounts collection that
        // GetAll uses.
        newRequest.ReturnClass = GlAccount.class;
        newRequest.HttpMethod = "GET";
        newRequest.Content = null;

        // only the id ends up in the path
        String formattedUri = String.format("ReferenceData/GLAccounts/%s", id, maintenanceMode, overrideInactiveCheck);

        // With baseUri "X/" and id "12", Uri becomes "X/ReferenceData/GLAccounts/12".
        newRequest.Uri = baseUri + formattedUri;

        return newRequest;
    }

}
