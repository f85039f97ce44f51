package com.caldara.tapwrench.tessitura.facades.paymentgateway;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.paymentgateway.PaymentGatewayActivities;
import com.caldara.tapwrench.tessitura.client.paymentgateway.PaymentGatewayActivity;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * PaymentGatewayActivitiesFacade facade.
 */
public class PaymentGatewayActivitiesFacade extends FacadeBase {

    /**
     * Construct new instance of PaymentGatewayActivities service client
     * @param context - context of call, usually the Activity the call originates from
     * @param baseUriStr - Base URI to the Tessitura API
     * @param headersMap - Built authorization headers
     */
    public PaymentGatewayActivitiesFacade(Context context, String baseUriStr, HashMap<String, String> headersMap) {
        // Arguments go to the base class in a different order from this constructor's own
        // parameters: base URI, then headers, then context.
        super(baseUriStr, headersMap, context);
    }

    /**
     * Get all Payment Gateway Activities.
     * @param volleyListener - the callback that handles the response
     */
    public void GetAll(Response.Listener volleyListener) {

        // The path is appended to baseUri with no separator, so baseUri must end with a slash. The
        // trailing slash here marks the collection address, as opposed to the per-ID form used by
        // Get.
        String url = baseUri + "PaymentGateway/PaymentGatewayActivities/";
        GsonRequest volleyRequest = new GsonRequest(Request.Method.GET, url, PaymentGatewayActivities.class, headers, volleyListener, this);
        volleyQ.add(volleyRequest);
    }

    /**
     * Get a single Payment Gateway Activity specified by ID.
     * @param paymentGatewayActivityID the ID of the Payment Gateway Activity to get.
     * @param volleyListener - the callback that handles the response
     */
    public void Get(String paymentGatewayActivityID, Response.Listener volleyListener) {

        String pathFormat = "PaymentGateway/PaymentGatewayActivities/%s";
        // The ID is inserted into the path exactly as given, without URL encoding, and a null ID
        // becomes the text "null". ID "7" gives "PaymentGateway/PaymentGatewayActivities/7".
        String path = String.format(pathFormat, paymentGatewayActivityID);
        String url = baseUri + path;
        GsonRequest volleyRequest = new GsonRequest(Request.Method.GET, url, PaymentGatewayActivity.class, headers, volleyListener, this);
        volleyQ.add(volleyRequest);
    }

    /**
     * Create single Payment Gateway Activity.
     * @param paymentGatewayActivityObj the Payment Gateway Activity being created
     * @param volleyListener - the callback that handles the response
     */
    public void Create(PaymentGatewayActivity paymentGatewayActivityObj, Response.Listener volleyListener) {

        String url = baseUri + "PaymentGateway/PaymentGatewayActivities/";
        GsonRequest volleyRequest = new GsonRequest(Request.Method.POST, url, PaymentGatewayActivity.class, headers, volleyListener, this);
        // The body is attached before the request is queued, because once it is added to the
        // Volley queue it can be dispatched at any time.
        volleyRequest.setContentObj(PaymentGatewayActivity.class, paymentGatewayActivityObj);
        volleyQ.add(volleyRequest);
    }

    /**
     * Update a single Payment Gateway Activity.
     * @param paymentGatewayActivityID the ID of the Payment Gateway Activity being updated
     * @param paymentGatewayActivityObj the Payment Gateway Activity being updated
     * @param volleyListener - the callback that handles the response
     */
    public void Update(String paymentGatewayActivityID, PaymentGatewayActivity paymentGatewayActivityObj, Response.Listener volleyListener) {

        String pathFormat = "PaymentGateway/PaymentGatewayActivities/%s";
        String path = String.format(pathFormat, paymentGatewayActivityID);
        String url = baseUri + path;
        GsonRequest volleyRequest = new GsonRequest(Request.Method.PUT, url, PaymentGatewayActivity.class, headers, volleyListener, this);
        // The whole object is sent as the PUT body to the address built from the ID argument. The
        // ID is never read from the object.
        volleyRequest.setContentObj(PaymentGatewayActivity.class, paymentGatewayActivityObj);
        volleyQ.add(volleyRequest);
    }

    /**
     * Delete a single Payment Gateway Activity.
     * @param paymentGatewayActivityID the ID of the Payment Gateway Activity being deleted
     * @param volleyListener - the callback that handles the response
     */
    public void Delete(String paymentGatewayActivityID, Response.Listener volleyListener) {

        String pathFormat = "PaymentGateway/PaymentGatewayActivities/%s";
        String path = String.format(pathFormat, paymentGatewayActivityID);
        String url = baseUri + path;
        // The response is parsed as NoResponse, not as an activity.
        GsonRequest volleyRequest = new GsonRequest(Request.Method.DELETE, url, NoResponse.class, headers, volleyListener, this);
        volleyQ.add(volleyRequest);
    }
}
