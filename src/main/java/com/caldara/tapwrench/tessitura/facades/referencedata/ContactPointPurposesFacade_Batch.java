/*
 * Builds descriptions of HTTP calls to the ReferenceData/ContactPointPurposes endpoints without
 * sending them. Each method returns a new Request holding the verb, the URI from the inherited
 * baseUri and a path, any body, the reply class and the caller's dependency list. Nothing shared
 * changes between calls, so they can be made in any order. The returned objects match what
 * ContactPointPurposesFacade queues directly.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointPurpose;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointPurposeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointPurposes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactPointPurposesFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	public ContactPointPurposesFacade_Batch(Context context, String baseUri,
			HashMap<String, String> headers) {
		// Only baseUri, headers and context reach the superclass. The Request objects built here
		// never carry headers.
		super(baseUri, headers, context);
	}	public  Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		// The dependency list is stored by reference, so later changes by the caller affect this
		// Request. Null is stored unchanged.
		result.DependsOnRequests = dependsOnRequests;
		// Every builder in this class leaves Id at 0 and ContinueOnError false. Callers set other
		// values on the returned object.
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = ContactPointPurposes.class;
		result.HttpMethod = "GET";
		result.Content = null;
		// filter is percent-encoded, so a b becomes a%20b. maintenanceMode is not encoded, and a
		// null value becomes the text null.
		String path = String.format("ReferenceData/ContactPointPurposes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
		// The paths have no leading slash, so baseUri must end in one. A base ending in /api/
		// gives /api/ReferenceData/ContactPointPurposes/?filter=...
		result.Uri = baseUri+path;
		return result;
	}
	public  Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = ContactPointPurposeSummaries.class;
		result.HttpMethod = "GET";
		result.Content = null;
		// The path is fixed, so only the dependency list varies.
		result.Uri = baseUri+"ReferenceData/ContactPointPurposes/Summary";
		return result;
	}
	public  Request Get(String purposeCode,String contactPointCategoryCode,String contactPointCategoryPurposeCode, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = ContactPointPurpose.class;
		result.HttpMethod = "GET";
		result.Content = null;
		String path = String.format("ReferenceData/ContactPointPurposes/%s", purposeCode,contactPointCategoryCode,contactPointCategoryPurposeCode);
		result.Uri = baseUri+path;
		return result;
	}
	public  Request Create(ContactPointPurpose obj, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = ContactPointPurpose.class;
		result.HttpMethod = "POST";
		// The object is stored as Content without conversion. ReturnClass names the same type, so
		// the stored purpose is read back.
		result.Content = obj;
		result.Uri = baseUri+"ReferenceData/ContactPointPurposes/";
		return result;
	}
	public  Request Update(String purposeCode,ContactPointPurpose obj, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = ContactPointPurpose.class;
		result.HttpMethod = "PUT";
		result.Content = obj;
		// The code in the URI chooses the record to replace. Nothing here checks it against obj.
		String path = String.format("ReferenceData/ContactPointPurposes/%s", purposeCode);
		result.Uri = baseUri+path;
		return result;
	}
	public  Request Delete(String purposeCode, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		// void.class means no reply body is decoded. The queued facade uses NoResponse here.
		result.ReturnClass = void.class;
		result.HttpMethod = "DELETE";
		result.Content = null;
		String path = String.format("ReferenceData/ContactPointPurposes/%s", purposeCode);
		result.Uri = baseUri+path;
		return result;
	}
}
