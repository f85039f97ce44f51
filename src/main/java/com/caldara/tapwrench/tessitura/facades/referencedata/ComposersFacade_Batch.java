package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.Composer;
import com.caldara.tapwrench.tessitura.client.referencedata.ComposerSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Composers;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Produces Request descriptions for ReferenceData/Composers and sends none of them. Submitting the
 * returned objects, and in which order, is up to the caller.
 */
public class ComposersFacade_Batch extends FacadeBase{

    private HashMap<String, String> params = null;

    /**
     * The constructor for the facade
     */
    public ComposersFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Represents a request to the collection resource at ReferenceData/Composers/
     * @param maintenanceMode              Used to include disabled records. If omitted, the reference data will return only enabled
                                           reference data items. To include disabled items, 
                                           append '?maintenanceMode=true' to the uri.
     */
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        // dependsOn is kept by reference, not copied. The caller's later changes to that list also
        // apply here, and null stays null.
        request.DependsOnRequests = dependsOn;
        // Every Request built here has Id 0 and ContinueOnError false. A caller needing distinct
        // ids or tolerance of a failed step must change the returned object.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Composers.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // maintenanceMode is always appended, even when null, which gives "?maintenanceMode=null".
        // It is never omitted as the note above allows.
        String uriExtension = String.format("ReferenceData/Composers/?maintenanceMode=%s",maintenanceMode);
        // baseUri is concatenated directly, so it must end with "/".
        request.Uri = this.baseUri + uriExtension;
        return request;
    }
    /**
     * Represents a request to the collection resource at ReferenceData/Composers/
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ComposerSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // No query string is added, so there is no maintenanceMode for summaries.
        request.Uri = this.baseUri + "ReferenceData/Composers/Summary";
        return request;
    }
    /**
     * Represents a request to the collection resource at ReferenceData/Composers/
     * @param composerCode           The Composer code
     */
    public Request Get(String composerCode, String maintenanceMode, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Composer.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // composerCode goes into the path unencoded. A null code gives
        // "ReferenceData/Composers/null?maintenanceMode=...".
        String uriExtension = String.format("ReferenceData/Composers/%s?maintenanceMode=%s",composerCode, maintenanceMode);
        request.Uri = this.baseUri + uriExtension;
        return request;
    }
    /**
     * Represents a request to the collection resource at ReferenceData/Composers/
     * @param postedComposer           The Composer details
     */
    public Request Create(Composer postedComposer, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Composer.class;
        request.HttpMethod = "POST";
        // Content refers to the caller's Composer object itself, so edits made to it after this
        // call are also seen here.
        request.Content = postedComposer;
        request.Uri = this.baseUri + "ReferenceData/Composers/";
        return request;
    }
    /**
     * Represents a request to the collection resource at ReferenceData/Composers/
     * @param composerCode           The Composer code
     * @param postedComposer           The Composer details
     */
    public Request Update(String composerCode, Composer postedComposer, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Composer.class;
        request.HttpMethod = "PUT";
        request.Content = postedComposer;
        String uriExtension = String.format("ReferenceData/Composers/%s",composerCode);
        request.Uri = this.baseUri + uriExtension;
        return request;
    }
    /**
     * Represents a request to the collection resource at ReferenceData/Composers/
     * @param composerCode           The Composer code
     */
    public Request Delete(String composerCode, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class marks that no body is expected. ComposersFacade parses the same DELETE as
        // NoResponse.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String uriExtension = String.format("ReferenceData/Composers/%s",composerCode);
        request.Uri = this.baseUri + uriExtension;
        return request;
    }
}
