/*
 * Builds price category requests as descriptors to be run later as part of a batch, without
 * sending anything. Each method creates a fresh Request holding the caller's dependency list, a
 * zero Id, ContinueOnError off, the verb, the class the reply should be read into, a body for
 * Create and Update, and a Uri made of the inherited baseUri and a resource path. The only shared
 * state is baseUri from FacadeBase, so the builders do not affect one another and can be called in
 * any order. When and how the requests run is up to the code that takes them.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PriceCategoriesFacade_Batch extends FacadeBase {

    private HashMap<String,String> params = null;


	public PriceCategoriesFacade_Batch(Context appContext, String baseURI, HashMap<String,String> params) {
		super(baseURI, params, appContext);
	}

    public Request GetAll(String maintenanceMode,ArrayList<DependsOnRequest> dependsOnRequests
                                ) {
        Request rq = new Request();
        // Assigned by reference; passing one list to several builders makes all of them share the
        // same dependencies.
        rq.DependsOnRequests = dependsOnRequests;
        rq.Id = 0;
        // Always false here, and a caller wanting a request that can fail without halting must
        // change it on the returned object.
        rq.ContinueOnError = false;
        rq.ReturnClass = PriceCategories.class;
        rq.HttpMethod = "GET";
        rq.Content = null;

        // maintenanceMode is copied into the query unchanged; the reply is read as
        // PriceCategories.
        String res = String.format("ReferenceData/PriceCategories/?maintenanceMode=%s", maintenanceMode);
        // No separator is added, so baseUri must end in a slash for the path to be well formed.
        rq.Uri = baseUri + res;

        return rq;

    }



    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests
                                ) {
        Request rq = new Request();
        rq.DependsOnRequests = dependsOnRequests;
        rq.Id = 0;
        rq.ContinueOnError = false;
        // The summary endpoint has its own return class, distinct from the full PriceCategories
        // list.
        rq.ReturnClass = PriceCategorySummaries.class;
        rq.HttpMethod = "GET";
        rq.Content = null;

        String res = String.format("ReferenceData/PriceCategories/Summary");
        rq.Uri = baseUri + res;

        return rq;

    }



    public Request Get(String id,String actionCodes,ArrayList<DependsOnRequest> dependsOnRequests
                                ) {
        Request rq = new Request();
        rq.DependsOnRequests = dependsOnRequests;
        rq.Id = 0;
        rq.ContinueOnError = false;
        rq.ReturnClass = PriceCategory.class;
        rq.HttpMethod = "GET";
        rq.Content = null;

        // id becomes the final segment; id "6" gives baseUri + "ReferenceData/PriceCategories/6".
        String res = String.format("ReferenceData/PriceCategories/%s", id, actionCodes);
        rq.Uri = baseUri + res;

        return rq;

    }



    public Request  Create(PriceCategory obj,ArrayList<DependsOnRequest> dependsOnRequests
                                ) {
        Request rq = new Request();
        rq.DependsOnRequests = dependsOnRequests;
        rq.Id = 0;
        rq.ContinueOnError = false;
        rq.ReturnClass = PriceCategory.class;
        rq.HttpMethod = "POST";
        // obj is held by reference as the body, so it is serialized as it is when the batch runs.
        rq.Content = obj;

        String res = String.format("ReferenceData/PriceCategories/");
        rq.Uri = baseUri + res;

        return rq;

    }



    public Request Update(String id, PriceCategory obj,ArrayList<DependsOnRequest> dependsOnRequests
                                ) {
        Request rq = new Request();
        rq.DependsOnRequests = dependsOnRequests;
        rq.Id = 0;
        rq.ContinueOnError = false;
        rq.ReturnClass = PriceCategory.class;
        rq.HttpMethod = "PUT";
        rq.Content = obj;

        // A null id turns into "null" and an empty id into the collection path that Create posts
        // to.
        String res = String.format("ReferenceData/PriceCategories/%s", id);
        rq.Uri = baseUri + res;

        return rq;

    }



    public Request Delete(String id,ArrayList<DependsOnRequest> dependsOnRequests
                                ) {
        Request rq = new Request();
        rq.DependsOnRequests = dependsOnRequests;
        rq.Id = 0;
        rq.ContinueOnError = false;
        // void.class records that the delete returns nothing to deserialize.
        rq.ReturnClass = void.class;
        rq.HttpMethod = "DELETE";
        rq.Content = null;

        String res = String.format("ReferenceData/PriceCategories/%s", id);
        // Same item path as Update and Get, differing only in the verb and the missing body.
        rq.Uri = baseUri + res;

        return rq;

    }



}
