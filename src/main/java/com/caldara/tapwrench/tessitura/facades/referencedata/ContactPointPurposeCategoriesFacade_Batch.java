/*
 * Builds descriptions of HTTP calls to the ReferenceData/ContactPointPurposeCategories endpoints
 * without sending them, with replies typed as PurposeCategory classes. Each method returns a new
 * Request holding the verb, the URI built from the inherited baseUri, any body, the reply class
 * and the caller's dependency list. The methods share no changing state and can be called in any
 * order. The returned objects match what ContactPointPurposeCategoriesFacade sends straight to its
 * queue.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PurposeCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.PurposeCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.PurposeCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactPointPurposeCategoriesFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	public ContactPointPurposeCategoriesFacade_Batch(Context context, String baseUri,
			HashMap<String, String> headers) {
		// Only baseUri, headers and context reach FacadeBase. No Request built below carries the
		// headers.
		super(baseUri, headers, context);
	}	public  Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		// The caller's list is kept by reference, not copied, so later edits to it change this
		// Request. Null is kept as null.
		result.DependsOnRequests = dependsOnRequests;
		// Id is 0 and ContinueOnError is false in every builder here. Any other value must be set
		// on the returned object.
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = PurposeCategories.class;
		result.HttpMethod = "GET";
		result.Content = null;
		// filter is percent-encoded, so a value such as a b&c becomes a%20b%26c and cannot break
		// the query. maintenanceMode is inserted raw, and null becomes the text null.
		String path = String.format("ReferenceData/ContactPointPurposeCategories/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
		// Because the paths have no leading slash, baseUri has to end with one.
		result.Uri = baseUri+path;
		return result;
	}
	public  Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = PurposeCategorySummaries.class;
		result.HttpMethod = "GET";
		result.Content = null;
		// The path is fixed, so only the dependency list varies.
		result.Uri = baseUri+"ReferenceData/ContactPointPurposeCategories/Summary";
		return result;
	}
	public  Request Get(String contactPointPurposeCode,String purposeCategoryCode,String contactPointPurposeCategoryOptionCode, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = PurposeCategory.class;
		result.HttpMethod = "GET";
		result.Content = null;
		String path = String.format("ReferenceData/ContactPointPurposeCategories/%s", contactPointPurposeCode,purposeCategoryCode,contactPointPurposeCategoryOptionCode);
		result.Uri = baseUri+path;
		return result;
	}
	public  Request Create(PurposeCategory obj, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = PurposeCategory.class;
		result.HttpMethod = "POST";
		// Content is the object itself. Nothing here converts it, and ReturnClass is the same type
		// so the saved record can be read back.
		result.Content = obj;
		result.Uri = baseUri+"ReferenceData/ContactPointPurposeCategories/";
		return result;
	}
	public  Request Update(String contactPointPurposeCode,PurposeCategory obj, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = PurposeCategory.class;
		result.HttpMethod = "PUT";
		result.Content = obj;
		// The URI code names the record to replace. It is not compared with anything inside obj.
		String path = String.format("ReferenceData/ContactPointPurposeCategories/%s", contactPointPurposeCode);
		result.Uri = baseUri+path;
		return result;
	}
	public  Request Delete(String contactPointPurposeCode, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		// void.class marks a reply with no body to decode. The queued facade uses NoResponse
		// instead.
		result.ReturnClass = void.class;
		result.HttpMethod = "DELETE";
		result.Content = null;
		String path = String.format("ReferenceData/ContactPointPurposeCategories/%s", contactPointPurposeCode);
		result.Uri = baseUri+path;
		return result;
	}
}
