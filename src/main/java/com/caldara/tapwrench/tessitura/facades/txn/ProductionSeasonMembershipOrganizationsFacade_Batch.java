/*
 * Builds, without sending, Request descriptions for the
 * TXN/ProductionSeasonMembershipOrganizations endpoints so they can run as part of a batch. Each
 * method fills a new Request with the caller's dependency list, Id 0, ContinueOnError off, the
 * HTTP verb, a body (only for Create and Update) and the reply class. It forms the URI exactly as
 * the direct facade does, from the inherited baseUri, which must end with a slash. The list and
 * summary methods filter by productionSeasonId, while the item methods put the organization id in
 * the path.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSeasonMembershipOrganization;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSeasonMembershipOrganizationSummaries;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSeasonMembershipOrganizations;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductionSeasonMembershipOrganizationsFacade_Batch
        extends FacadeBase {

    private HashMap<String, String> params;

    public ProductionSeasonMembershipOrganizationsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Lists organizations for one production season. The id goes into the query unencoded, and a
     * null id becomes "null".
     */
    public Request GetAll(String productionSeasonId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        // Every Request built in this class starts with Id 0 and ContinueOnError false. Both are
        // public fields the caller may change after this returns.
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = ProductionSeasonMembershipOrganizations.class;
        req.HttpMethod = "GET";
        req.Content = null;
        req.Uri = baseUri +
                String.format("TXN/ProductionSeasonMembershipOrganizations/?productionSeasonId=%s",
                        productionSeasonId);
        return req;
    }

    /**
     * Uses the same season filter against the Summary path and expects
     * ProductionSeasonMembershipOrganizationSummaries.
     */
    public Request GetSummaries(String productionSeasonId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = ProductionSeasonMembershipOrganizationSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;
        req.Uri = baseUri +
                String.format("TXN/ProductionSeasonMembershipOrganizations/Summary/?productionSeasonId=%s",
                        productionSeasonId);
        return req;
    }

    /**
     * Targets one organization by an id appended to the path unencoded, and parses the reply as a
     * single organization.
     */
    public Request Get(String productionSeasonMembershipOrganizationId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = ProductionSeasonMembershipOrganization.class;
        req.HttpMethod = "GET";
        req.Content = null;
        req.Uri = baseUri +
                String.format("TXN/ProductionSeasonMembershipOrganizations/%s", productionSeasonMembershipOrganizationId);
        return req;
    }

    /**
     * POSTs to the collection path with the organization object as Content. The object is kept by
     * reference rather than serialized here.
     */
    public Request Create(ProductionSeasonMembershipOrganization productionSeasonMembershipOrganization, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = ProductionSeasonMembershipOrganization.class;
        req.HttpMethod = "POST";
        req.Content = productionSeasonMembershipOrganization;
        req.Uri = baseUri +
                String.format("TXN/ProductionSeasonMembershipOrganizations/");
        return req;
    }

    /**
     * PUTs to the item path. The id and the body are separate arguments, and nothing here checks
     * that they agree.
     */
    public Request Update(String productionSeasonMembershipOrganizationId, ProductionSeasonMembershipOrganization productionSeasonMembershipOrganization, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = ProductionSeasonMembershipOrganization.class;
        req.HttpMethod = "PUT";
        req.Content = productionSeasonMembershipOrganization;
        req.Uri = baseUri +
                String.format("TXN/ProductionSeasonMembershipOrganizations/%s", productionSeasonMembershipOrganizationId);
        return req;
    }

    /**
     * ReturnClass is Void.TYPE because deletion returns no entity, and Content stays null.
     */
    public Request Delete(String productionSeasonMembershipOrganizationId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = Void.TYPE;
        req.HttpMethod = "DELETE";
        req.Content = null;
        req.Uri = baseUri +
                String.format("TXN/ProductionSeasonMembershipOrganizations/%s", productionSeasonMembershipOrganizationId);
        return req;
    }
}
