/*
 * Builds unsent Request descriptions for the TXN/PackagePriceTypes calls that
 * PackagePriceTypesFacade sends directly, and the caller is left to submit them as part of a
 * batch. Each builder fills in the HTTP method, the URI from the inherited baseUri, the body, the
 * expected class and the caller's dependency list, along with fixed Id and ContinueOnError values.
 * Only Create and Update carry a body.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.PackagePriceType;
import com.caldara.tapwrench.tessitura.client.txn.PackagePriceTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PackagePriceTypesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public PackagePriceTypesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }


    /**
     * Describes a GET of the whole collection, to be read as PackagePriceTypes.
     */
    public Request GetAll(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        // The caller's list is stored by reference, so a later change to it shows in this request.
        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = PackagePriceTypes.class;
        queuedRequest.HttpMethod = "GET";
        queuedRequest.Content = null;
        String apiFunction = "TXN/PackagePriceTypes/";
        // baseUri and the path are joined with no separator, so baseUri has to end with a slash.
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

    /**
     * Targets a single record, so the expected class is PackagePriceType and not the collection
     * type.
     */
    public Request Get(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = PackagePriceType.class;
        queuedRequest.HttpMethod = "GET";
        queuedRequest.Content = null;
        String apiFunction = String.format("TXN/PackagePriceTypes/%s", id);
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

    /**
     * Describes a POST of the object to the collection path, where the body is the object as
     * given.
     */
    public Request Create(PackagePriceType packagePriceType, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = PackagePriceType.class;
        queuedRequest.HttpMethod = "POST";
        queuedRequest.Content = packagePriceType;
        String apiFunction = "TXN/PackagePriceTypes/";
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

    /**
     * Describes a PUT of the whole object to the id's URI. id and the object's fields are not
     * compared here.
     */
    public Request Update(String id, PackagePriceType packagePriceType, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = PackagePriceType.class;
        queuedRequest.HttpMethod = "PUT";
        queuedRequest.Content = packagePriceType;
        String apiFunction = String.format("TXN/PackagePriceTypes/%s", id);
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

    /**
     * ReturnClass is void.class, whereas the direct facade's Delete parses the reply as
     * NoResponse.
     */
    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = void.class;
        queuedRequest.HttpMethod = "DELETE";
        queuedRequest.Content = null;
        // The id is inserted without encoding, so a value that contains a slash would add another
        // path segment.
        String apiFunction = String.format("TXN/PackagePriceTypes/%s", id);
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

}
