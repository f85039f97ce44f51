/*
 * Builds client Request descriptors for the six order-category calls without sending anything:
 * each method fills a new Request with the verb, the full URL, the body and the return class, and
 * returns it. Callers gather these and submit them in whatever way the rest of the program
 * arranges. The caller's dependsOnRequests list is assigned by reference, so it must not be reused
 * for a different request if the two should differ. Id is 0 and ContinueOnError false on every
 * request returned here, and only Create and Update carry a Content object.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.OrderCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.OrderCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.OrderCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderCategoriesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    /**
     * Hands baseUri, headers and context to the superclass in its own parameter order.
     */
    public OrderCategoriesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {

        // Each call makes its own Request, so returned objects share nothing except the
        // dependsOnRequests list passed in.
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        // Fixed at 0 for every request from this class; distinct ids, if needed, must be assigned
        // afterwards by the caller.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = OrderCategories.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // maintenanceMode "false" gives baseUri +
        // "ReferenceData/OrderCategories/?maintenanceMode=false", with no URL encoding applied.
        String path = String.format("ReferenceData/OrderCategories/?maintenanceMode=%s",maintenanceMode);
        request.Uri = this.baseUri + path;

        return request;
    }

    /**
     * Takes only the dependencies; the URL is the fixed Summary path, and the return class is
     * OrderCategorySummaries.
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = OrderCategorySummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = this.baseUri + "ReferenceData/OrderCategories/Summary";

        return request;
    }

    /**
     * GET with null Content; id "12" becomes baseUri + "ReferenceData/OrderCategories/12".
     */
    public Request Get(String id, String altStatements, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = OrderCategory.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // only the id goes into the path
        String path = String.format("ReferenceData/OrderCategories/%s",id, altStatements);
        request.Uri = this.baseUri + path;

        return request;
    }

    /**
     * POST to the collection path, which keeps its trailing slash; the return class is the single
     * OrderCategory.
     */
    public Request Create(OrderCategory orderCategory, ArrayList<DependsOnRequest> dependsOnRequests) {
    
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = OrderCategory.class;
        request.HttpMethod = "POST";
        // The entity is stored as is, not serialized, so the Request holds the caller's object.
        request.Content = orderCategory;
        request.Uri = this.baseUri + "ReferenceData/OrderCategories/";

        return request;
    }

    /**
     * PUT to the item path for the id, with the OrderCategory as Content.
     */
    public Request Update(String id, OrderCategory orderCategory, ArrayList<DependsOnRequest> dependsOnRequests) {
    
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = OrderCategory.class;
        request.HttpMethod = "PUT";
        request.Content = orderCategory;
        String path = String.format("ReferenceData/OrderCategories/%s",id);
        request.Uri = this.baseUri + path;

        return request;
    }

    /**
     * Delete carries no body, so Content is null.
     */
    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
    
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // Uses void.class, while OrderCategoriesFacade.Delete reads its reply as NoResponse.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String path = String.format("ReferenceData/OrderCategories/%s",id);
        request.Uri = this.baseUri + path;

        return request;
    }
}
