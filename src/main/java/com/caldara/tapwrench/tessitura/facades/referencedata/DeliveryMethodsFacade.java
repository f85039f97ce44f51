/*
 * Sends delivery method reference-data requests straight away through Volley, for reads, create,
 * update and delete. Each method builds a path under baseUri and a GsonRequest naming the class
 * that the JSON reply is parsed into. For create and update, the record is attached as the body.
 * The request is then added to the volleyQ inherited from FacadeBase. Replies arrive
 * asynchronously at httpslistener after the method has returned, and the facade itself is the
 * final GsonRequest argument.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.DeliveryMethod;
import com.caldara.tapwrench.tessitura.client.referencedata.DeliveryMethodSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.DeliveryMethods;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class DeliveryMethodsFacade extends FacadeBase {

    private HashMap<String, String> params;

    public DeliveryMethodsFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    //Methods
    public void GetAll(String maintenanceMode, Response.Listener httpslistener) {
        String tempUri = "ReferenceData/DeliveryMethods/?maintenanceMode=%s";
        // maintenanceMode is not encoded, so "true" gives
        // ReferenceData/DeliveryMethods/?maintenanceMode=true.
        String Uri = String.format(tempUri, maintenanceMode);


        // baseUri is concatenated with no separator and must end with a slash.
        GsonRequest request = new GsonRequest<>(Request.Method.GET, baseUri + Uri, DeliveryMethods.class, headers, httpslistener, this );

        volleyQ.add(request);
    }

    public void GetSummaries(Response.Listener httpslistener) {
        String tempUri = "ReferenceData/DeliveryMethods/Summary";
        String Uri = String.format(tempUri);


        GsonRequest request = new GsonRequest<>(Request.Method.GET, baseUri + Uri, DeliveryMethodSummaries.class, headers, httpslistener, this );

        volleyQ.add(request);
    }

    public void Get(String id, String describeUri, Response.Listener httpslistener) {
        String tempUri = "ReferenceData/DeliveryMethods/%s";
        // id is placed in the path unchanged, so "2" gives ReferenceData/DeliveryMethods/2.
        String Uri = String.format(tempUri, id, describeUri);

        GsonRequest request = new GsonRequest<>(Request.Method.GET, baseUri + Uri, DeliveryMethod.class, headers, httpslistener, this );

        volleyQ.add(request);
    }

    public void Create(DeliveryMethod incomingRec, Response.Listener httpslistener) {
        GsonRequest<DeliveryMethod> request = new GsonRequest<DeliveryMethod>(Request.Method.POST, baseUri + "ReferenceData/DeliveryMethods/", DeliveryMethod.class, headers, httpslistener, this );

        // The body must be set before volleyQ.add, because the queue may dispatch the request as
        // soon as it is added.
        request.setContentObj(DeliveryMethod.class, incomingRec);

        volleyQ.add(request);
    }

    public void Update(String id, DeliveryMethod incomingRec, Response.Listener httpslistener) {

        String tempUri = "ReferenceData/DeliveryMethods/%s";
        String Uri = String.format(tempUri, id);

        // The target path is chosen by the id argument, not by anything inside incomingRec.
        GsonRequest<DeliveryMethod> request = new GsonRequest<DeliveryMethod>(Request.Method.PUT, baseUri + Uri, DeliveryMethod.class, headers, httpslistener, this );
        request.setContentObj(DeliveryMethod.class, incomingRec);

        volleyQ.add(request);
    }

    public void Delete(String id, Response.Listener httpslistener) {

        String tempUri = "ReferenceData/DeliveryMethods/%s";
        String Uri = String.format(tempUri, id);

        // A delete parses its reply as NoResponse, since no record comes back.
        GsonRequest request = new GsonRequest<>(Request.Method.DELETE, baseUri + Uri, NoResponse.class, headers, httpslistener, this );

        volleyQ.add(request);
    }


}
