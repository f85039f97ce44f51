/*
 * Builds descriptions of HTTP calls to the ReferenceData/ContactPointCategoryPurposes endpoints
 * without sending them. Each method returns a new Request that holds the verb, the URI built from
 * the inherited baseUri, any body object, the class to read the reply into, and the caller's
 * dependency list. No method changes shared state, so calls are independent. The returned objects
 * mirror what ContactPointCategoryPurposesFacade sends directly.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointCategoryPurpose;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointCategoryPurposeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointCategoryPurposes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactPointCategoryPurposesFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	public ContactPointCategoryPurposesFacade_Batch(Context context, String baseUri,
			HashMap<String, String> headers) {
		// Only baseUri, headers and context go to the superclass. The Request objects built below
		// carry no headers.
		super(baseUri, headers, context);
	}	public  Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		// The list is kept by reference, so changes the caller makes to it after this call show up
		// in the Request. Null is stored unchanged.
		result.DependsOnRequests = dependsOnRequests;
		// Every builder here leaves Id at 0 and ContinueOnError false. Callers that need other
		// values must set them on the returned object.
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = ContactPointCategoryPurposes.class;
		result.HttpMethod = "GET";
		result.Content = null;
		// maintenanceMode is inserted without encoding, and a null argument becomes the literal
		// text null.
		String path = String.format("ReferenceData/ContactPointCategoryPurposes/?maintenanceMode=%s", maintenanceMode);
		// The paths have no leading slash, so baseUri must end in one. A base ending in /api/
		// gives /api/ReferenceData/ContactPointCategoryPurposes/?maintenanceMode=X.
		result.Uri = baseUri+path;
		return result;
	}
	public  Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = ContactPointCategoryPurposeSummaries.class;
		result.HttpMethod = "GET";
		result.Content = null;
		// The summary path has no placeholders, so the dependency list is the only variable input.
		result.Uri = baseUri+"ReferenceData/ContactPointCategoryPurposes/Summary";
		return result;
	}
	public  Request Get(String contactPointCategoryCode,String contactPointPurposeCode, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = ContactPointCategoryPurpose.class;
		result.HttpMethod = "GET";
		result.Content = null;
		String path = String.format("ReferenceData/ContactPointCategoryPurposes/%s", contactPointCategoryCode,contactPointPurposeCode);
		result.Uri = baseUri+path;
		return result;
	}
	public  Request Create(ContactPointCategoryPurpose obj, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = ContactPointCategoryPurpose.class;
		result.HttpMethod = "POST";
		// The object is stored as Content unchanged. Serializing it is left to whatever consumes
		// the Request.
		result.Content = obj;
		result.Uri = baseUri+"ReferenceData/ContactPointCategoryPurposes/";
		return result;
	}
	public  Request Update(String contactPointCategoryCode,ContactPointCategoryPurpose obj, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = ContactPointCategoryPurpose.class;
		result.HttpMethod = "PUT";
		result.Content = obj;
		// The code in the URI identifies the record to replace. Nothing here compares it with the
		// contents of obj.
		String path = String.format("ReferenceData/ContactPointCategoryPurposes/%s", contactPointCategoryCode);
		result.Uri = baseUri+path;
		return result;
	}
	public  Request Delete(String contactPointCategoryCode, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		// void.class signals that no reply body is expected. The queued facade uses NoResponse in
		// this position.
		result.ReturnClass = void.class;
		result.HttpMethod = "DELETE";
		result.Content = null;
		String path = String.format("ReferenceData/ContactPointCategoryPurposes/%s", contactPointCategoryCode);
		result.Uri = baseUri+path;
		return result;
	}
}
