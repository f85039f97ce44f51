/*
 * Sends GL account reference-data lookups straight to the server. Each method formats a relative
 * path and appends it to the inherited baseUri. It wraps the URI in a GsonRequest that parses the
 * reply into the given class, passing the inherited headers and the facade itself as the final
 * argument. It then adds the request to the inherited volleyQ. Calls return at once, and results
 * reach the caller only through the supplied listener.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.referencedata.GlAccount;
import com.caldara.tapwrench.tessitura.client.referencedata.GlAccountSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.GlAccounts;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class GLAccountsFacade extends FacadeBase {

    private HashMap<String, String> params;

    public GLAccountsFacade(Context context, String baseUri, HashMap<String, String> params)
    {
        // The arguments are forwarded to FacadeBase reordered as (baseUri, params, context). The
        // baseUri, headers and volleyQ used below are FacadeBase members, not fields of this
        // class.
        super(baseUri, params, context);
    }

    /**
     * <p>Retrieves GL accounts.</p>
     * @param filter Value sent as the filter query parameter.
     * @param maintenanceMode Value sent as the maintenanceMode query parameter.
     */
    public void GetAll(String filter, String maintenanceMode, Response.Listener listener)
    {

        // Only filter goes through Uri.encode, so a filter of "a b&c" becomes "a%20b%26c" and
        // cannot split the query string. maintenanceMode is inserted as given.
        String formattedUri = String.format("ReferenceData/GLAccounts/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);

        GsonRequest<GlAccounts> newRequest = new GsonRequest<GlAccounts>(Request.Method.GET, baseUri + formattedUri, GlAccounts.class, headers, listener, this);
        // Adding to volleyQ is the last step, so the request is complete before the queue can
        // dispatch it; the method itself returns no result.
        volleyQ.add(newRequest);
    }

    /**
     * <p>Retrieves GL account summaries.</p>
     */
    public void GetSummaries(Response.Listener listener)
    {

        // A fixed path with no query parameters; the listener is the only input.
        String formattedUri = "ReferenceData/GLAccounts/Summary";

        GsonRequest<GlAccountSummaries> newRequest = new GsonRequest<GlAccountSummaries>(Request.Method.GET, baseUri + formattedUri, GlAccountSummaries.class, headers, listener, this);
        volleyQ.add(newRequest);
    }

    /**
     * <p>Retrieves a GL account.</p>
     * @param id GL account identifier
     */
    public void Get(String id, String maintenanceMode, String overrideInactiveCheck, Response.Listener listener)
    {

        // only the id ends up in the path
        String formattedUri = String.format("ReferenceData/GLAccounts/%s", id, maintenanceMode, overrideInactiveCheck);

        // The reply is parsed as a single GlAccount. With id "12", the final URI is baseUri
        // followed by "ReferenceData/GLAccounts/12".
        GsonRequest<GlAccount> newRequest = new GsonRequest<GlAccount>(Request.Method.GET, baseUri + formattedUri, GlAccount.class, headers, listener, this);
        volleyQ.add(newRequest);
    }

}
