/*
 * Describes each TXN/PerformancePriceLayers call as a Request to run as part of a batch, instead
 * of sending it. The endpoints, verbs and bodies mirror the Volley-based price layer facade. Every
 * call here only returns a filled Request: the caller's DependsOnRequests list, Id 0,
 * ContinueOnError false, the verb, the body object as Content, and the full URI from baseUri.
 * Query values go into the URI text, since Uri and Content are the only places this class puts
 * request data. No state is kept between calls.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceCount;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceLayer;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceLayerCounts;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceLayerSearchRequest;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceLayerSummaries;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceLayers;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceResponse;
import com.caldara.tapwrench.tessitura.client.txn.PriceUpdateRequests;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Extends FacadeBase for baseUri, which starts every URI below; the headers and context given to
 * the constructor are passed up to FacadeBase, and this class's methods read only baseUri.
 */
public class PerformancePriceLayersFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public PerformancePriceLayersFacade_Batch(Context theContext, String uri, HashMap<String, String> headers) {
        super(uri, headers, theContext);
    }

    /**
     * Search uses POST so the criteria can travel as Content; the result is typed as the
     * PerformancePriceLayers collection.
     */
    public Request Search(PerformancePriceLayerSearchRequest thePerformancePriceLayerSearchRequest, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        // Every method here uses the same Id of 0 and ContinueOnError of false; only the verb,
        // body, URI and ReturnClass vary.
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = PerformancePriceLayers.class;
        thisRequest.HttpMethod = "POST";
        thisRequest.Content = thePerformancePriceLayerSearchRequest;
        thisRequest.Uri = baseUri + "TXN/PerformancePriceLayers/Search";

        return thisRequest;
    }

    public Request GetCounts(String performanceIds, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = PerformancePriceLayerCounts.class;
        thisRequest.HttpMethod = "GET";
        thisRequest.Content = null;
        // performanceIds is written into the query as given: "1,2" gives
        // "TXN/PerformancePriceLayers/Count?performanceIds=1,2".
        thisRequest.Uri = baseUri + String.format("TXN/PerformancePriceLayers/Count?performanceIds=%s", performanceIds);

        return thisRequest;
    }

    /**
     * Reads one layer; id "7" yields baseUri + "TXN/PerformancePriceLayers/7".
     */
    public Request Get(String id, String widget, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = PerformancePriceLayer.class;
        thisRequest.HttpMethod = "GET";
        thisRequest.Content = null;
        thisRequest.Uri = baseUri + String.format("TXN/PerformancePriceLayers/%s", id, widget);

        return thisRequest;
    }

    /**
     * Create POSTs the new layer to the collection path and expects a PerformancePriceLayer as
     * result.
     */
    public Request Create(PerformancePriceLayer thePerformancePriceLayer, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = PerformancePriceLayer.class;
        thisRequest.HttpMethod = "POST";
        thisRequest.Content = thePerformancePriceLayer;
        thisRequest.Uri = baseUri + "TXN/PerformancePriceLayers/";

        return thisRequest;
    }

    /**
     * Update PUTs the layer to its id path, so id "7" targets ".../PerformancePriceLayers/7" and
     * Content carries the new values.
     */
    public Request Update(String id, PerformancePriceLayer thePerformancePriceLayer, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = PerformancePriceLayer.class;
        thisRequest.HttpMethod = "PUT";
        thisRequest.Content = thePerformancePriceLayer;
        thisRequest.Uri = baseUri + String.format("TXN/PerformancePriceLayers/%s", id);

        return thisRequest;
    }

    /**
     * Sends a whole set of price updates in one PUT to the Prices path.
     */
    public Request UpdatePrices(PriceUpdateRequests thePriceUpdateRequests, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        // void.class marks that no result object is expected, as with the deletes and
        // PostSummaries in this class.
        thisRequest.ReturnClass = void.class;
        thisRequest.HttpMethod = "PUT";
        thisRequest.Content = thePriceUpdateRequests;
        thisRequest.Uri = baseUri + "TXN/PerformancePriceLayers/Prices";

        return thisRequest;
    }

    public Request DeleteLayers(String performanceIds, String layerTypeIds, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = void.class;
        thisRequest.HttpMethod = "DELETE";
        thisRequest.Content = null;
        // Both lists travel in the query string: performanceIds "1,2" and layerTypeIds "3" give
        // "TXN/PerformancePriceLayers/?performanceIds=1,2&layerTypeIds=3".
        thisRequest.Uri = baseUri + String.format("TXN/PerformancePriceLayers/?performanceIds=%s&layerTypeIds=%s", performanceIds, layerTypeIds);

        return thisRequest;
    }

    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = void.class;
        thisRequest.HttpMethod = "DELETE";
        thisRequest.Content = null;
        // Deletes one layer addressed by id in the path, with no Content.
        thisRequest.Uri = baseUri + String.format("TXN/PerformancePriceLayers/%s", id);

        return thisRequest;
    }

    public Request GetPriceCount(String performanceIds, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = PerformancePriceCount.class;
        thisRequest.HttpMethod = "GET";
        thisRequest.Content = null;
        // Same query shape as GetCounts on the PriceCount path; the result is one
        // PerformancePriceCount.
        thisRequest.Uri = baseUri + String.format("TXN/PerformancePriceLayers/PriceCount?performanceIds=%s", performanceIds);

        return thisRequest;
    }

    public Request SearchSummaries(PerformancePriceLayerSearchRequest thePerformancePriceLayerSearchRequest, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = PerformancePriceResponse.class;
        thisRequest.HttpMethod = "POST";
        // The same search request type as Search is sent, but to Summaries/Search and read back as
        // a PerformancePriceResponse.
        thisRequest.Content = thePerformancePriceLayerSearchRequest;
        thisRequest.Uri = baseUri + "TXN/PerformancePriceLayers/Summaries/Search";

        return thisRequest;
    }

    public Request PostSummaries(PerformancePriceLayerSummaries thePerformancePriceLayerSummaries, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        // Summaries are posted as Content and no result object is expected.
        thisRequest.ReturnClass = void.class;
        thisRequest.HttpMethod = "POST";
        thisRequest.Content = thePerformancePriceLayerSummaries;
        thisRequest.Uri = baseUri + "TXN/PerformancePriceLayers/Summaries";

        return thisRequest;
    }
}
