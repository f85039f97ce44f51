/*
 * Builds asynchronous REST calls for the ReferenceData/ConstituencyTypes resource and puts them on
 * the Volley queue that FacadeBase supplies. Each method formats a path, appends it to baseUri,
 * and queues a GsonRequest typed to the class the JSON reply is parsed into. The result reaches
 * the caller only through the listener passed in, and every request sends the shared headers map.
 * GetAll takes a filter value that is URL-encoded before it goes into the query string.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituencyType;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituencyTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituencyTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ConstituencyTypesFacade extends FacadeBase{

    private HashMap<String, String> params = null;

    /**
     * The constructor for the facade
     */
    public ConstituencyTypesFacade(Context context, String baseUri, HashMap<String, String> headers) {
        // The superclass takes baseUri first, then headers, then context. Paths are appended
        // without a separator, so baseUri must end with a slash.
        super(baseUri, headers, context);
    }


    public void GetAll(String filter, String maintenanceMode, Response.Listener listener) {
        // Uri.encode percent-escapes the filter so that spaces or "&" in it cannot split the
        // query: filter "a b" with "true" gives "?filter=a%20b&maintenanceMode=true".
        // maintenanceMode is not encoded.
        String uriExtension = String.format("ReferenceData/ConstituencyTypes/?filter=%s&maintenanceMode=%s",Uri.encode(filter), maintenanceMode);
        GsonRequest<ConstituencyTypes> contentRequestConstituencyTypes = new GsonRequest<ConstituencyTypes>(Request.Method.GET, this.baseUri + uriExtension, ConstituencyTypes.class, headers,listener, this);
        this.volleyQ.add(contentRequestConstituencyTypes);
    }

    public void GetSummaries(Response.Listener listener) {
        // Summary is a fixed path with no parameters, and its reply is parsed into
        // ConstituencyTypeSummaries.
        GsonRequest<ConstituencyTypeSummaries> contentRequestConstituencyTypeSummaries = new GsonRequest<ConstituencyTypeSummaries>(Request.Method.GET, this.baseUri + "ReferenceData/ConstituencyTypes/Summary", ConstituencyTypeSummaries.class, headers,listener, this);
        this.volleyQ.add(contentRequestConstituencyTypeSummaries);
    }

    public void Get(String constituencyTypeCode, String filter, String maintenanceMode, Response.Listener listener) {
        String uriExtension = String.format("ReferenceData/ConstituencyTypes/%s",constituencyTypeCode, filter, maintenanceMode);
        // The reply is parsed into one ConstituencyType, and the facade is passed as the last
        // constructor argument as in the other methods.
        GsonRequest<ConstituencyType> contentRequestConstituencyType = new GsonRequest<ConstituencyType>(Request.Method.GET, this.baseUri + uriExtension, ConstituencyType.class, headers,listener, this);
        this.volleyQ.add(contentRequestConstituencyType);
    }

    public void Create(ConstituencyType postedConstituencyType, Response.Listener listener) {
        GsonRequest<ConstituencyType> contentRequestConstituencyType = new GsonRequest<ConstituencyType>(Request.Method.POST, this.baseUri + "ReferenceData/ConstituencyTypes/", ConstituencyType.class, headers,listener, this);
        // The posted object and its class are given to setContentObj as the POST body, and the
        // created record is parsed back into a ConstituencyType.
        contentRequestConstituencyType.setContentObj(ConstituencyType.class, postedConstituencyType);
        this.volleyQ.add(contentRequestConstituencyType);
    }

    public void Update(String constituencyTypeCode, ConstituencyType postedConstituencyType, Response.Listener listener) {
        // The code goes into the path unescaped, so it must contain no reserved URL characters.
        // Code "M1" gives "ReferenceData/ConstituencyTypes/M1".
        String uriExtension = String.format("ReferenceData/ConstituencyTypes/%s",constituencyTypeCode);
        GsonRequest<ConstituencyType> contentRequestConstituencyType = new GsonRequest<ConstituencyType>(Request.Method.PUT, this.baseUri + uriExtension, ConstituencyType.class, headers,listener, this);
        contentRequestConstituencyType.setContentObj(ConstituencyType.class, postedConstituencyType);
        this.volleyQ.add(contentRequestConstituencyType);
    }

    public void Delete(String constituencyTypeCode, Response.Listener listener) {
        String uriExtension = String.format("ReferenceData/ConstituencyTypes/%s",constituencyTypeCode);
        // A DELETE reply is parsed into NoResponse, so the listener receives that type rather than
        // a ConstituencyType.
        GsonRequest<NoResponse> contentRequestNoResponse = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + uriExtension, NoResponse.class, headers,listener, this);
        this.volleyQ.add(contentRequestNoResponse);
    }
}
