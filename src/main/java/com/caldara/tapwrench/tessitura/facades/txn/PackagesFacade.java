package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.txn.PackageDetail;
import com.caldara.tapwrench.tessitura.client.txn.PackagePerformanceGroupDetails;
import com.caldara.tapwrench.tessitura.client.txn.PackageSearchRequest;
import com.caldara.tapwrench.tessitura.client.txn.PackageSearchResponses;
import com.caldara.tapwrench.tessitura.client.txn.PackageSummaries;
import com.caldara.tapwrench.tessitura.client.txn.Packages;
import com.caldara.tapwrench.tessitura.client.txn.Prices;
import com.caldara.tapwrench.tessitura.client.txn.ProductSeatFees;
import com.caldara.tapwrench.tessitura.client.txn.SeatSummaries;
import com.caldara.tapwrench.tessitura.client.txn.Seats;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Packages.
 */
public class PackagesFacade extends FacadeBase {

    private HashMap<String, String> params;

    /**
     * Each method builds a path relative to baseUri and queues a GsonRequest. Nothing is returned;
     * the result reaches the listener after the call has returned.
     */
    public PackagesFacade(Context context, String uri, HashMap<String, String> params) {
        super(uri, params, context);
    }

    /**
     * Returns a collection of packages for the provided season.
     @param seasonId The internal code of the season for which to return packages.
     */
    public void GetAll(String seasonId, Response.Listener listener) {

        // seasonId goes into the query as-is, with no URL encoding, and a null becomes the text
        // "null". The path is joined to baseUri by plain concatenation, so baseUri has to end with
        // a separator.
        String url = String.format("TXN/Packages/?seasonId=%s", seasonId);

        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + url, Packages.class, headers, listener, this);
        // Queueing is the last step, so the request is complete before it is added.
        volleyQ.add(req);
    }

    /**
     * Returns a collection of package summary info for the provided season.
     @param seasonId The internal code of the season for which to return packages.
     */
    public void GetSummaries(String seasonId, Response.Listener listener) {

        String url = String.format("TXN/Packages/Summary/?seasonId=%s", seasonId);

        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + url, PackageSummaries.class, headers, listener, this);
        volleyQ.add(req);
    }

    /**
     * Returns a package by code.
     @param id The ID of the package being requested.
     */
    public void Get(String id, Response.Listener listener) {

        // id becomes a path segment without encoding. An id holding "/" or "?" would change the
        // path that is requested.
        String url = String.format("TXN/Packages/%s", id);

        // This name is written fully qualified because the bare name Package would resolve to
        // java.lang.Package here.
        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + url, com.caldara.tapwrench.tessitura.client.txn.Package.class, headers, listener, this);
        volleyQ.add(req);
    }

    /**
     * Returns a list of price types and levels for a package and performance group.
     * Only the package ID is placed in the request URI; the other arguments are not sent.
     @param packageId The internal ID of the package.
     */
    public void GetPrices(String packageId, String packageLevelId, String priceTypeId, String performanceGroupId, String patronCode, String maintenanceMode, String isDebug, String ignoreEligibility, Response.Listener listener) {

        // String.format ignores surplus arguments, so only packageId fills the single %s. A second
        // %s would take packageLevelId, then priceTypeId, in argument order.
        String url = String.format("TXN/Packages/%s/Prices", packageId, packageLevelId, priceTypeId, performanceGroupId, patronCode, maintenanceMode, isDebug, ignoreEligibility);

        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + url, Prices.class, headers, listener, this);
        volleyQ.add(req);
    }

    /**
     * Returns detailed package information for the provided package code.
     * Only the package ID is placed in the request URI; the other arguments are not sent.
     @param id Identifies the package requested.
     */
    public void GetPackageDetail(String id, String ticketsOnSaleDate, String includeInHouseEvents, String performanceGroupId, String includeSecurity, Response.Listener listener) {

        // Same rule as GetPrices: only the first argument fills the placeholder, and any new %s
        // would bind to ticketsOnSaleDate next.
        String url = String.format("TXN/Packages/%s/Details", id, ticketsOnSaleDate, includeInHouseEvents, performanceGroupId, includeSecurity);

        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + url, PackageDetail.class, headers, listener, this);
        volleyQ.add(req);
    }

    /**
     * Returns the performance groups for a package.
     * Only the package ID is placed in the request URI; the other arguments are not sent.
     @param id Identifies the package requested.
     */
    public void GetPerformanceGroupDetails(String id, String ticketsOnSaleDate, String includeInHouseEvents, String performanceGroupId, String includeSecurity, Response.Listener listener) {

        // This path ends in a slash, unlike the Details, Seats and SeatFees paths.
        String url = String.format("TXN/Packages/%s/PerformanceGroups/", id, ticketsOnSaleDate, includeInHouseEvents, performanceGroupId, includeSecurity);

        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + url, PackagePerformanceGroupDetails.class, headers, listener, this);
        volleyQ.add(req);
    }

    /**
     * Returns the seats available for a package.
     * Only the package ID is placed in the request URI; the other arguments are not sent.
     @param id Identifies the package being requested.
     */
    public void GetSeats(String id, String priceTypeId, String priceLevelId, String performanceId, String parentPerf, String productId, String comeback, String hold, Response.Listener listener) {

        String url = String.format("TXN/Packages/%s/Seats", id, priceTypeId, priceLevelId, performanceId, parentPerf, productId, comeback, hold);

        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + url, Seats.class, headers, listener, this);
        volleyQ.add(req);
    }

    /**
     * Returns summary information for seats for a package.
     * Only the package ID is placed in the request URI; the other arguments are not sent.
     @param id Identifies the package being requested.
     */
    public void GetSeatSummaries(String id, String performanceId, String priceLevelId, String performanceCodeId, String maxSeatsPerGroup, String includeBarcodeAndLts, String something, Response.Listener listener) {

        // Seven values are passed, but only id is placed in the path.
        String url = String.format("TXN/Packages/%s/Seats/Summary", id, performanceId, priceLevelId, performanceCodeId, maxSeatsPerGroup, includeBarcodeAndLts, something);

        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + url, SeatSummaries.class, headers, listener, this);
        volleyQ.add(req);
    }

    /**
     * Returns the seat fees for a package.
     * Only the package ID is placed in the request URI; the other arguments are not sent.
     @param id Identifies the package being requested.
     */
    public void GetSeatFees(String id, String priceTypeId, String priceLevelId, String performanceId,  Response.Listener listener) {

        String url = String.format("TXN/Packages/%s/SeatFees", id, priceTypeId, priceLevelId, performanceId);

        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + url, ProductSeatFees.class, headers, listener, this);
        volleyQ.add(req);
    }

    /**
     * Returns a list of package-based available-package details based on matched events.
     @param request The object that contains details about what to search for.
     */
    public void Search(PackageSearchRequest request, Response.Listener listener) {

        String url = "TXN/Packages/Search";

        // This is the only POST here. The search criteria travel in the body, and the URL carries
        // no parameters.
        GsonRequest req = new GsonRequest(Request.Method.POST, baseUri + url, PackageSearchResponses.class, headers, listener, this);
        req.setContentObj(PackageSearchRequest.class,request);
        volleyQ.add(req);
    }


}
