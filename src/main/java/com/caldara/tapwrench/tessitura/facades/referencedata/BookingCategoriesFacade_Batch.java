package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.BookingCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.BookingCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.BookingCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Produces batch Request descriptions for the BookingCategories endpoints. No method sends
 * anything; the returned Request must be added to a batch by the caller.
 */
public class BookingCategoriesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    /**
     * baseUri must end with "/" because the paths below start without one. A base ending in "api/"
     * gives "api/ReferenceData/BookingCategories/Summary".
     */
    public BookingCategoriesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Get a processed Tessitura BookingCategories object based on the filterString and maintenanceMode parameters included.
     * @param filterString Optional custom query filter. See URI parameter definition for more information.
     * @param maintenanceMode Controls the inclusion of entities denoted as inactive.
     * @return Request
     */
    public Request GetAll(String filterString, String maintenanceMode,ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        // The list is held by reference, not copied, so the caller's later changes to it show in
        // this request. Null is kept as null.
        gsonBatchRequest.DependsOnRequests = depends;
        // Requests from this class always start with Id 0 and ContinueOnError false. Callers that
        // need distinct ids or tolerant batches must set them afterwards.
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BookingCategories.class;
        gsonBatchRequest.HttpMethod = "GET";
        gsonBatchRequest.Content = null;

        // The filter is percent-encoded so its "&", "=" or spaces stay inside the filter value.
        // maintenanceMode goes in as given, and null becomes the text "null".
        String path = String.format("ReferenceData/BookingCategories/?filter=%s&maintenanceMode=%s", Uri.encode(filterString),maintenanceMode);
        gsonBatchRequest.Uri = baseUri + path;

        return gsonBatchRequest;
    }

    /**
     * Generates a summarized view of Tessitura BookingCategories. Suggested for use in populating dropdowns and other list-related area.
     * @return Request
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BookingCategorySummaries.class;
        gsonBatchRequest.HttpMethod = "GET";
        gsonBatchRequest.Content = null;
        String path = "ReferenceData/BookingCategories/Summary";
        gsonBatchRequest.Uri = baseUri + path;

        return gsonBatchRequest;
    }

    /**
     * Get a processed Tessitura BookingCategory object based on a valid request.
     * @param accountCode The booking category code.
     * @param accountNumber The booking category number.
     * @param accountID The booking categoryID.
     * @return Request
     */
    public Request Get(String accountCode, String accountNumber, String accountID,ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BookingCategory.class;
        gsonBatchRequest.HttpMethod = "GET";
        gsonBatchRequest.Content = null;

        String path = String.format("ReferenceData/BookingCategories/%s", accountCode, accountNumber, accountID);
        gsonBatchRequest.Uri = baseUri + path;

        return gsonBatchRequest;
    }

    /**
     * Create a new BookingCategory.
     * @param bookingCategory The BookingCategory for storage in Tessitura.
     * @return Request
     */
    public Request Create(BookingCategory bookingCategory,ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BookingCategory.class;
        gsonBatchRequest.HttpMethod = "POST";
        // The entity itself is the content of the POST, and the path carries no id.
        gsonBatchRequest.Content = bookingCategory;
        String path = "ReferenceData/BookingCategories/";
        gsonBatchRequest.Uri = baseUri + path;
        return gsonBatchRequest;
    }

    /**
     * Update an existing BookingCategory.
     * @param bookingCategoryID The BookingCategoryID of the BookingCategory being modified.
     * @param bookingCategory The modified BookingCategory for storage in Tessitura.
     * @return Request
     */
    public Request Update(String bookingCategoryID, BookingCategory bookingCategory,ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BookingCategory.class;
        gsonBatchRequest.HttpMethod = "PUT";
        gsonBatchRequest.Content = bookingCategory;

        // An id of "12" gives "ReferenceData/BookingCategories/12". The id is inserted unencoded,
        // so it must be a valid path segment.
        String path = String.format("ReferenceData/BookingCategories/%s", bookingCategoryID);
        gsonBatchRequest.Uri = baseUri + path;
        return gsonBatchRequest;
    }

    /**
     * Delete BookingCategory.
     * @param bookingCategoryID The BookingCategoryID of the BookingCategory being deleted.
     * @return Request
     */
    public Request Delete(String bookingCategoryID,ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        // Void.TYPE is the class of primitive void. Here it marks that no entity type is named for
        // the DELETE result.
        gsonBatchRequest.ReturnClass = Void.TYPE;
        gsonBatchRequest.HttpMethod = "DELETE";
        gsonBatchRequest.Content = null;

        String path = String.format("ReferenceData/BookingCategories/%s", bookingCategoryID);
        gsonBatchRequest.Uri = baseUri + path;

        return gsonBatchRequest;
    }

}
