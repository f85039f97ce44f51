package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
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

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Packages.
 */
public class PackagesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    /**
     * Nothing is sent from this class. Each method only fills and returns a Request, and the
     * caller decides when and how it is submitted.
     */
    public PackagesFacade_Batch(Context context, String uri, HashMap<String, String> params) {
        super(uri, params, context);
    }

    /**
     * Returns a collection of packages for the provided season.
     @param seasonId The internal code of the season for which to return packages.
     */
    public Request GetAll(String seasonId, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        // The caller's list is stored by reference, so later changes to it are seen through this
        // Request. A null list is stored as null.
        req.DependsOnRequests = dependents;
        // Every method here sets Id to 0. Nothing in this class gives requests distinct numbers.
        req.Id = 0;
        // ContinueOnError is false on every Request built in this class.
        req.ContinueOnError = false;
        req.ReturnClass = Packages.class;
        req.HttpMethod = "GET";
        // GET requests carry no body. Only Search sets Content.
        req.Content = null;
        String url = String.format("TXN/Packages/?seasonId=%s", seasonId);
        // Uri holds the full address, baseUri plus the relative path, joined by concatenation as
        // in the direct facade.
        req.Uri = baseUri + url;
        return req;

    }

    /**
     * Returns a collection of package summary info for the provided season.
     @param seasonId The internal code of the season for which to return packages.
     */
    public Request GetSummaries(String seasonId, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PackageSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String url = String.format("TXN/Packages/Summary/?seasonId=%s", seasonId);
        req.Uri = baseUri + url;
        return req;

    }

    /**
     * Returns a package by code.
     @param id The ID of the package being requested.
     */
    public Request Get(String id, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        // This is fully qualified for the same reason as in PackagesFacade: the bare name would
        // mean java.lang.Package.
        req.ReturnClass = com.caldara.tapwrench.tessitura.client.txn.Package.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String url = String.format("TXN/Packages/%s", id);
        req.Uri = baseUri + url;
        return req;

    }

    /**
     * Returns a list of price types and levels for a package and performance group.
     * Only the package ID is placed in the request URI; the other arguments are not sent.
     @param packageId The internal ID of the package.
     */
    public Request GetPrices(String packageId, String packageLevelId, String priceTypeId, String performanceGroupId, String patronCode, String maintenanceMode, String isDebug, String ignoreEligibility, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = Prices.class;
        req.HttpMethod = "GET";
        req.Content = null;
        // String.format ignores the surplus arguments, so only packageId reaches the Uri. A second
        // %s would take packageLevelId.
        String url = String.format("TXN/Packages/%s/Prices", packageId, packageLevelId, priceTypeId, performanceGroupId, patronCode, maintenanceMode, isDebug, ignoreEligibility);
        req.Uri = baseUri + url;
        return req;

    }

    /**
     * Returns detailed package information for the provided package code.
     * Only the package ID is placed in the request URI; the other arguments are not sent.
     @param id Identifies the package requested.
     */
    public Request GetPackageDetail(String id, String ticketsOnSaleDate, String includeInHouseEvents, String performanceGroupId, String includeSecurity, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PackageDetail.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String url = String.format("TXN/Packages/%s/Details", id, ticketsOnSaleDate, includeInHouseEvents, performanceGroupId, includeSecurity);
        req.Uri = baseUri + url;
        return req;

    }

    /**
     * Returns the performance groups for a package.
     * Only the package ID is placed in the request URI; the other arguments are not sent.
     @param id Identifies the package requested.
     */
    public Request GetPerformanceGroupDetails(String id, String ticketsOnSaleDate, String includeInHouseEvents, String performanceGroupId, String includeSecurity, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PackagePerformanceGroupDetails.class;
        req.HttpMethod = "GET";
        req.Content = null;
        // The trailing slash matches the path used by the direct facade.
        String url = String.format("TXN/Packages/%s/PerformanceGroups/", id, ticketsOnSaleDate, includeInHouseEvents, performanceGroupId, includeSecurity);
        req.Uri = baseUri + url;
        return req;

    }

    /**
     * Returns the seats available for a package.
     * Only the package ID is placed in the request URI; the other arguments are not sent.
     @param id Identifies the package being requested.
     */
    public Request GetSeats(String id, String priceTypeId, String priceLevelId, String performanceId, String parentPerf, String productId, String comeback, String hold, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = Seats.class;
        req.HttpMethod = "GET";
        req.Content = null;
        // Only id is placed in the path. The seven values after it are accepted but dropped by
        // format.
        String url = String.format("TXN/Packages/%s/Seats", id, priceTypeId, priceLevelId, performanceId, parentPerf, productId, comeback, hold);
        req.Uri = baseUri + url;
        return req;

    }

    /**
     * Returns summary information for seats for a package.
     * Only the package ID is placed in the request URI; the other arguments are not sent.
     @param id Identifies the package being requested.
     */
    public Request GetSeatSummaries(String id, String performanceId, String priceLevelId, String performanceCodeId, String maxSeatsPerGroup, String includeBarcodeAndLts, String something, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = SeatSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String url = String.format("TXN/Packages/%s/Seats/Summary", id, performanceId, priceLevelId, performanceCodeId, maxSeatsPerGroup, includeBarcodeAndLts, something);
        req.Uri = baseUri + url;
        return req;

    }

    /**
     * Returns the seat fees for a package.
     * Only the package ID is placed in the request URI; the other arguments are not sent.
     @param id Identifies the package being requested.
     */
    public Request GetSeatFees(String id, String priceTypeId, String priceLevelId, String performanceId, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = ProductSeatFees.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String url = String.format("TXN/Packages/%s/SeatFees", id, priceTypeId, priceLevelId, performanceId);
        req.Uri = baseUri + url;
        return req;

    }

    /**
     * Returns a list of package-based available-package details based on matched events.
     @param request The object that contains details about what to search for.
     */
    public Request Search(PackageSearchRequest request, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PackageSearchResponses.class;
        req.HttpMethod = "POST";
        // The search object itself is stored, not a copy, so changes to it after this call are
        // visible through req.Content.
        req.Content = request;
        String url = "TXN/Packages/Search";
        req.Uri = baseUri + url;
        return req;

    }


}
