package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.BookingCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.BookingCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.BookingCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Sends BookingCategories reference-data requests immediately via volleyQ. Results arrive at the
 * supplied listener, not as return values.
 */
public class BookingCategoriesFacade extends FacadeBase {
    private HashMap<String, String> params;

    /**
     * Paths are joined to baseUri with no separator, so baseUri must end with "/".
     */
    public BookingCategoriesFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Get a processed Tessitura BookingCategories object based on the filterString and maintenanceMode parameters included.
     * @param filterString Optional custom query filter. See URI parameter definition for more information.
     * @param maintenanceMode Controls the inclusion of entities denoted as inactive.
     * @param response The method that handles the VolleyResponse response.
     */
    public void GetAll(String filterString, String maintenanceMode,Response.Listener response) {

        // Uri.encode keeps "&", "=" and spaces in the filter from breaking the query string.
        // maintenanceMode is inserted raw, and a null value becomes the text "null".
        String path = String.format("ReferenceData/BookingCategories/?filter=%s&maintenanceMode=%s", Uri.encode(filterString),maintenanceMode);
        GsonRequest gsonRequest = new GsonRequest<>(com.android.volley.Request.Method.GET, baseUri + path, BookingCategories.class, headers, response, this);
        volleyQ.add(gsonRequest);
    }

    /**
     * Generates a summarized view of Tessitura BookingCategories. Suggested for use in populating dropdowns and other list-related area.
     * @param response The method that handles the VolleyResponse response.
     */
    public void GetSummaries(Response.Listener response) {

        // BookingCategorySummaries, not BookingCategories, is the parse target for the summary
        // endpoint.
        GsonRequest gsonRequest = new GsonRequest<>(com.android.volley.Request.Method.GET, baseUri + "ReferenceData/BookingCategories/Summary", BookingCategorySummaries.class, headers, response, this);
        volleyQ.add(gsonRequest);
    }

    /**
     * Get a processed Tessitura BookingCategory object based on a valid request.
     * @param accountCode The booking category code.
     * @param accountNumber The booking category number.
     * @param accountID The booking categoryID.
     * @param response The method that handles the VolleyResponse response.
     */
    public void Get(String accountCode, String accountNumber, String accountID,  Response.Listener response) {

        String path = String.format("ReferenceData/BookingCategories/%s", accountCode, accountNumber, accountID);
        GsonRequest gsonRequest = new GsonRequest<>(com.android.volley.Request.Method.GET, baseUri + path, BookingCategory.class, headers, response, this);
        volleyQ.add(gsonRequest);
    }

    /**
     * Create a new BookingCategory.
     * @param bookingCategory The BookingCategory for storage in Tessitura.
     * @param response The method that handles the VolleyResponse response.
     */
    public void Create(BookingCategory bookingCategory, Response.Listener response) {

        GsonRequest gsonRequest = new GsonRequest<>(com.android.volley.Request.Method.POST, baseUri + "ReferenceData/BookingCategories/", BookingCategory.class, headers, response, this);
        // The content has to be attached before add(), because once the request is queued it may
        // be sent at any time.
        gsonRequest.setContentObj(BookingCategory.class, bookingCategory);
        volleyQ.add(gsonRequest);
    }

    /**
     * Update an existing BookingCategory.
     * @param bookingCategoryID The BookingCategoryID of the BookingCategory being modified.
     * @param bookingCategory The modified BookingCategory for storage in Tessitura.
     * @param response The method that handles the VolleyResponse response.
     */
    public void Update(String bookingCategoryID, BookingCategory bookingCategory, Response.Listener response) {

        // An id of "12" gives "ReferenceData/BookingCategories/12". The id is not encoded.
        String path = String.format("ReferenceData/BookingCategories/%s", bookingCategoryID);
        GsonRequest gsonRequest = new GsonRequest<>(com.android.volley.Request.Method.PUT, baseUri + path, BookingCategory.class, headers, response, this);
        gsonRequest.setContentObj(BookingCategory.class, bookingCategory);
        volleyQ.add(gsonRequest);
    }

    /**
     * Delete BookingCategory.
     * @param bookingCategoryID The BookingCategoryID of the BookingCategory being deleted.
     * @param response The method that handles the VolleyResponse response.
     */
    public void Delete(String bookingCategoryID, Response.Listener response) {

        String path = String.format("ReferenceData/BookingCategories/%s", bookingCategoryID);
        // DELETE responses parse into NoResponse. The batch facade uses Void.TYPE for the same
        // endpoint.
        GsonRequest gsonRequest = new GsonRequest<>(com.android.volley.Request.Method.DELETE, baseUri + path, NoResponse.class, headers, response, this);
        volleyQ.add(gsonRequest);
    }

}
