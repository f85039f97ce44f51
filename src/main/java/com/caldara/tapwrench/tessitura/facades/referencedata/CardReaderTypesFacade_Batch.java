package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.CardReaderType;
import com.caldara.tapwrench.tessitura.client.referencedata.CardReaderTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.CardReaderTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Mirrors CardReaderTypesFacade but sends nothing. Each method only fills in and returns a Request
 * description, so the caller must gather and submit the results itself.
 */
public class CardReaderTypesFacade_Batch extends FacadeBase{

    private HashMap<String, String> params = null;

    /**
     * The constructor for the facade
     */
    public CardReaderTypesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Represents a request to the collection resource at ReferenceData/CardReaderTypes/
     * @param maintenanceMode              Used to include disabled records. If omitted, the reference data will return only enabled
                                           reference data items. To include disabled items, 
                                           append '?maintenanceMode=true' to the uri.
     */
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        // The caller's list is stored by reference, not copied. Adding to it after this call also
        // changes this request's dependencies, and passing null leaves DependsOnRequests null.
        request.DependsOnRequests = dependsOn;
        // Every Request built in this class has Id 0 and ContinueOnError false. A caller that
        // needs distinct ids, or wants the batch to carry on after this step fails, must set those
        // fields on the returned object.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = CardReaderTypes.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // The parameter is always appended, so it is never omitted as the note above allows. A
        // null argument yields "?maintenanceMode=null".
        String uriExtension = String.format("ReferenceData/CardReaderTypes/?maintenanceMode=%s",maintenanceMode);
        // baseUri must end with "/" because it is concatenated directly. "api/" gives
        // "api/ReferenceData/CardReaderTypes/?maintenanceMode=false".
        request.Uri = this.baseUri + uriExtension;
        return request;
    }
    /**
     * Represents a request to the collection resource at ReferenceData/CardReaderTypes/
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = CardReaderTypeSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // No query string is added, so this call takes no maintenanceMode.
        request.Uri = this.baseUri + "ReferenceData/CardReaderTypes/Summary";
        return request;
    }
    /**
     * Represents a request to the collection resource at ReferenceData/CardReaderTypes/
     * @param cardReaderTypeCode           The CardReaderType code
     */
    public Request Get(String cardReaderTypeCode, String maintenanceMode, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = CardReaderType.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // The code sits in the path unencoded. A null code yields
        // "ReferenceData/CardReaderTypes/null?maintenanceMode=...".
        String uriExtension = String.format("ReferenceData/CardReaderTypes/%s?maintenanceMode=%s",cardReaderTypeCode, maintenanceMode);
        request.Uri = this.baseUri + uriExtension;
        return request;
    }
    /**
     * Represents a request to the collection resource at ReferenceData/CardReaderTypes/
     * @param postedCardReaderType           The CardReaderType details
     */
    public Request Create(CardReaderType postedCardReaderType, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = CardReaderType.class;
        request.HttpMethod = "POST";
        // Content holds the caller's object itself. Changes made to it after this call also show
        // up in this request.
        request.Content = postedCardReaderType;
        request.Uri = this.baseUri + "ReferenceData/CardReaderTypes/";
        return request;
    }
    /**
     * Represents a request to the collection resource at ReferenceData/CardReaderTypes/
     * @param cardReaderTypeCode           The CardReaderType code
     * @param postedCardReaderType           The CardReaderType details
     */
    public Request Update(String cardReaderTypeCode, CardReaderType postedCardReaderType, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = CardReaderType.class;
        request.HttpMethod = "PUT";
        request.Content = postedCardReaderType;
        String uriExtension = String.format("ReferenceData/CardReaderTypes/%s",cardReaderTypeCode);
        request.Uri = this.baseUri + uriExtension;
        return request;
    }
    /**
     * Represents a request to the collection resource at ReferenceData/CardReaderTypes/
     * @param cardReaderTypeCode           The CardReaderType code
     */
    public Request Delete(String cardReaderTypeCode, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class marks that no reply body is expected here. The direct facade parses the same
        // DELETE as NoResponse instead.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String uriExtension = String.format("ReferenceData/CardReaderTypes/%s",cardReaderTypeCode);
        request.Uri = this.baseUri + uriExtension;
        return request;
    }
}
