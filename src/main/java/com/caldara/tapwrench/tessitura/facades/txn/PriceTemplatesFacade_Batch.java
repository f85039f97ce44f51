package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.PriceTemplate;
import com.caldara.tapwrench.tessitura.client.txn.PriceTemplateSummaries;
import com.caldara.tapwrench.tessitura.client.txn.PriceTemplates;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds Request objects for price template calls that are meant to go out together in a batch.
 * Nothing here sends a request; the caller submits what these methods return.
 */
public class PriceTemplatesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    /**
     * The base constructor takes uri, headers and context in that order, not the order of these
     * parameters.
     */
    public PriceTemplatesFacade_Batch(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
        // This defines the main uri for all the resource paths for this controller
    }
    /**
     * Returns price templates for a zone map and a facility. Both ids go into the query as given,
     * without encoding, and String.format turns a null id into the text "null".
     */
    public Request GetAll(String zoneMapId, String facilityId, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        // The caller's list is stored by reference, so changes the caller makes to it later show
        // up in this request.
        Contain.DependsOnRequests = dependencies;
        // Every request built here carries Id 0. A caller that wants distinct ids sets them on the
        // returned object.
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        Contain.ReturnClass = PriceTemplates.class;
        Contain.HttpMethod = "GET";
        Contain.Content = null;

        String path = String.format("TXN/PriceTemplates/?zoneMapId=%s&facilityId=%s",
zoneMapId, facilityId            );
        // baseUri is joined to the path with no separator, so it must end in a slash.
        Contain.Uri = this.baseUri + path;
        return Contain;

    } /*End Get All*/

    /**
     * Returns a summary list of price templates.
     *
     * @param dependencies The dependencies list for the Facade
     * @return A request object prepared for serialization into a batch call
     */
    public Request GetSummaries(String zoneMapId, String facilityId, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        Contain.DependsOnRequests = dependencies;
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        Contain.ReturnClass = PriceTemplateSummaries.class;
        Contain.HttpMethod = "GET";
        Contain.Content = null;

        String path = String.format("TXN/PriceTemplates/Summary?zoneMapId=%s&facilityId=%s",
zoneMapId, facilityId            );
        Contain.Uri = this.baseUri + path;
        return Contain;

    } /*End GetSummaries*/

    /**
     * Gets a price template
     *
     * @param dependencies The dependencies list for the Facade
     * @return A request object prepared for serialization into a batch call
     */
    public Request Get(String templateId, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        Contain.DependsOnRequests = dependencies;
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        Contain.ReturnClass = PriceTemplate.class;
        Contain.HttpMethod = "GET";
        Contain.Content = null;

        String path = String.format("TXN/PriceTemplates/%s",
templateId            );
        Contain.Uri = this.baseUri + path;
        return Contain;

    } /*End Get*/

    /**
     * Creates a price template
     *
     * @param dependencies The dependencies list for the Facade
     * @return A request object prepared for serialization into a batch call
     */
    public Request Create( PriceTemplate teplate, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        Contain.DependsOnRequests = dependencies;
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        Contain.ReturnClass = PriceTemplate.class;
        Contain.HttpMethod = "POST";
        // The template object itself becomes the body. It is not serialized here.
        Contain.Content = teplate;

        // Create posts to the collection path, so the new template's id is not part of the URI.
        Contain.Uri = this.baseUri + "TXN/PriceTemplates/";
        return Contain;

    } /*End Create*/

    /**
     * Updates a price template
     *
     * @param dependencies The dependencies list for the Facade
     * @return A request object prepared for serialization into a batch call
     */
    public Request Update(String templateId, PriceTemplate template, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        Contain.DependsOnRequests = dependencies;
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        Contain.ReturnClass = PriceTemplate.class;
        Contain.HttpMethod = "PUT";
        // The id in the path names the template to update, and the body object is carried as
        // Content.
        Contain.Content = template;

        String path = String.format("TXN/PriceTemplates/%s",
templateId            );
        Contain.Uri = this.baseUri + path;
        return Contain;

    } /*End Update*/

    /**
     * Deletes a price template
     *
     * @param dependencies The dependencies list for the Facade
     * @return A request object prepared for serialization into a batch call
     */
    public Request Delete(String templateId, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        Contain.DependsOnRequests = dependencies;
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        // A ReturnClass of Void.TYPE means no result type is expected from the delete.
        Contain.ReturnClass = Void.TYPE;
        Contain.HttpMethod = "DELETE";
        Contain.Content = null;

        String path = String.format("TXN/PriceTemplates/%s",
templateId            );
        Contain.Uri = this.baseUri + path;
        return Contain;

    } /*End Delete*/

}
