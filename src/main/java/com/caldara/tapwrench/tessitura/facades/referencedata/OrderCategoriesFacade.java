/*
 * Sends order-category calls to the ReferenceData/OrderCategories endpoints straight away through
 * the Volley queue inherited from FacadeBase. Every method formats a path, appends it to baseUri,
 * and builds a GsonRequest typed to the expected reply, using the shared headers. Create and
 * Update also attach the OrderCategory as the body, and then the request is queued. Replies reach
 * the caller only through the Response.Listener given to each method; nothing is returned and no
 * state is kept between calls. OrderCategoriesFacade_Batch produces matching request descriptors
 * instead of sending them.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.OrderCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.OrderCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.OrderCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class OrderCategoriesFacade extends com.caldara.tapwrench.tessitura.facades.FacadeBase  {

    private HashMap<String, String> params;

    /**
     * The superclass takes the same three values in the order baseUri, headers, context.
     */
    public OrderCategoriesFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * For example, maintenanceMode "true" produces baseUri +
     * "ReferenceData/OrderCategories/?maintenanceMode=true". The value is not URL-encoded, and a
     * null value becomes the text "null".
     */
    public void GetAll(String maintenanceMode, Response.Listener responseListener) {
        String path = String.format("ReferenceData/OrderCategories/?maintenanceMode=%s",maintenanceMode);
        GsonRequest<OrderCategories> request = new GsonRequest<>(Request.Method.GET, this.baseUri + path, OrderCategories.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * Fetches the fixed Summary path with no parameters and reads the reply as
     * OrderCategorySummaries.
     */
    public void GetSummaries(Response.Listener responseListener) {
        GsonRequest<OrderCategorySummaries> request = new GsonRequest<>(Request.Method.GET, this.baseUri + "ReferenceData/OrderCategories/Summary", OrderCategorySummaries.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * Reads one category into an OrderCategory; id "12" yields baseUri +
     * "ReferenceData/OrderCategories/12". A null id becomes the text "null" in the path.
     */
    public void Get(String id, String altStatements, Response.Listener responseListener) {
        // only the id goes into the path
        String path = String.format("ReferenceData/OrderCategories/%s",id, altStatements);
        GsonRequest<OrderCategory> request = new GsonRequest<>(Request.Method.GET, this.baseUri + path, OrderCategory.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * POSTs to the collection path, which keeps its trailing slash, and reads the created record
     * back as an OrderCategory.
     */
    public void Create(OrderCategory orderCategory, Response.Listener responseListener) {
        GsonRequest<OrderCategory> request = new GsonRequest<>(Request.Method.POST, this.baseUri +  "ReferenceData/OrderCategories/", OrderCategory.class, headers, responseListener, this);
        // The body must be set before the queue add, since Volley may dispatch the request as soon
        // as it is queued.
        request.setContentObj(OrderCategory.class, orderCategory);
        volleyQ.add(request);
    }

    /**
     * PUTs the full OrderCategory to the item path for the id; the reply is read as an
     * OrderCategory.
     */
    public void Update(String id, OrderCategory orderCategory, Response.Listener responseListener) {
        String path = String.format("ReferenceData/OrderCategories/%s",id);
        GsonRequest<OrderCategory> request = new GsonRequest<>(Request.Method.PUT, this.baseUri + path, OrderCategory.class, headers, responseListener, this);
        request.setContentObj(OrderCategory.class, orderCategory);
        volleyQ.add(request);
    }

    public void Delete(String id, Response.Listener responseListener) {
        String path = String.format("ReferenceData/OrderCategories/%s",id);
        // NoResponse is the reply type, in place of the OrderCategory used by the other
        // single-item calls.
        GsonRequest<NoResponse> request = new GsonRequest<>(Request.Method.DELETE, this.baseUri + path, NoResponse.class, headers, responseListener, this);
        volleyQ.add(request);
    }
}
