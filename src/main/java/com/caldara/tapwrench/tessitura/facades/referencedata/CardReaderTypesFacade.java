/*
 * Builds REST calls for the ReferenceData/CardReaderTypes resource and puts them on the Volley
 * queue that FacadeBase holds (volleyQ), so each method returns at once and its result arrives
 * later through the listener passed in. Every method formats a relative path, appends it to
 * baseUri, and wraps it in a GsonRequest typed to the class the JSON reply is parsed into. Every
 * request carries the same shared headers map. Nothing in this class orders the calls, so two
 * queued requests can complete in either order.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.CardReaderType;
import com.caldara.tapwrench.tessitura.client.referencedata.CardReaderTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.CardReaderTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class CardReaderTypesFacade extends FacadeBase{

    private HashMap<String, String> params = null;

    /**
     * The constructor for the facade
     */
    public CardReaderTypesFacade(Context context, String baseUri, HashMap<String, String> headers) {
        // The superclass takes the same three values in a different order. baseUri must end with a
        // slash because each method appends its path with no separator: a base ending in "/api/"
        // gives ".../api/ReferenceData/CardReaderTypes/Summary".
        super(baseUri, headers, context);
    }


    public void GetAll(String maintenanceMode, Response.Listener listener) {
        // maintenanceMode is inserted as given, without escaping, so passing "true" yields
        // "ReferenceData/CardReaderTypes/?maintenanceMode=true".
        String uriExtension = String.format("ReferenceData/CardReaderTypes/?maintenanceMode=%s",maintenanceMode);
        // The reply is parsed into CardReaderTypes, and the facade itself is handed to the request
        // as the final argument after the listener.
        GsonRequest<CardReaderTypes> contentRequestCardReaderTypes = new GsonRequest<CardReaderTypes>(Request.Method.GET, this.baseUri + uriExtension, CardReaderTypes.class, headers,listener, this);
        this.volleyQ.add(contentRequestCardReaderTypes);
    }

    public void GetSummaries(Response.Listener listener) {
        GsonRequest<CardReaderTypeSummaries> contentRequestCardReaderTypeSummaries = new GsonRequest<CardReaderTypeSummaries>(Request.Method.GET, this.baseUri + "ReferenceData/CardReaderTypes/Summary", CardReaderTypeSummaries.class, headers,listener, this);
        this.volleyQ.add(contentRequestCardReaderTypeSummaries);
    }

    public void Get(String cardReaderTypeCode, String maintenanceMode, Response.Listener listener) {
        // The code and maintenanceMode both go in unescaped, so callers must pass codes that need
        // no URL escaping. For example, code "A1" with "false" yields
        // "ReferenceData/CardReaderTypes/A1?maintenanceMode=false".
        String uriExtension = String.format("ReferenceData/CardReaderTypes/%s?maintenanceMode=%s",cardReaderTypeCode, maintenanceMode);
        GsonRequest<CardReaderType> contentRequestCardReaderType = new GsonRequest<CardReaderType>(Request.Method.GET, this.baseUri + uriExtension, CardReaderType.class, headers,listener, this);
        this.volleyQ.add(contentRequestCardReaderType);
    }

    public void Create(CardReaderType postedCardReaderType, Response.Listener listener) {
        GsonRequest<CardReaderType> contentRequestCardReaderType = new GsonRequest<CardReaderType>(Request.Method.POST, this.baseUri + "ReferenceData/CardReaderTypes/", CardReaderType.class, headers,listener, this);
        // The object and its class are handed to setContentObj so the request can send it as the
        // POST body, and the server's reply is parsed back into a CardReaderType.
        contentRequestCardReaderType.setContentObj(CardReaderType.class, postedCardReaderType);
        this.volleyQ.add(contentRequestCardReaderType);
    }

    public void Update(String cardReaderTypeCode, CardReaderType postedCardReaderType, Response.Listener listener) {
        // No maintenanceMode is sent here; the code in the path alone selects the record that the
        // PUT body replaces.
        String uriExtension = String.format("ReferenceData/CardReaderTypes/%s",cardReaderTypeCode);
        GsonRequest<CardReaderType> contentRequestCardReaderType = new GsonRequest<CardReaderType>(Request.Method.PUT, this.baseUri + uriExtension, CardReaderType.class, headers,listener, this);
        contentRequestCardReaderType.setContentObj(CardReaderType.class, postedCardReaderType);
        this.volleyQ.add(contentRequestCardReaderType);
    }

    public void Delete(String cardReaderTypeCode, Response.Listener listener) {
        String uriExtension = String.format("ReferenceData/CardReaderTypes/%s",cardReaderTypeCode);
        // The reply to a DELETE is parsed into NoResponse rather than a CardReaderType, and the
        // listener receives that object.
        GsonRequest<NoResponse> contentRequestNoResponse = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + uriExtension, NoResponse.class, headers,listener, this);
        this.volleyQ.add(contentRequestNoResponse);
    }
}
