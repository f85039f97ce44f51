/*
 * Builds descriptions of HTTP calls to the ReferenceData/ContactPointCategories endpoints without
 * sending them. Each method fills a fresh Request with the verb, the full URI, an optional body,
 * the class the reply is read into, and the caller's list of prerequisite requests. The only state
 * the methods share is baseUri, which is inherited from FacadeBase and set by the constructor. The
 * methods do not depend on each other and can be called in any order.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactPointCategoriesFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	public ContactPointCategoriesFacade_Batch(Context context, String baseUri,
			HashMap<String, String> headers) {
		// Only baseUri, headers and context go to the superclass. The Request objects built below
		// carry no headers of their own.
		super(baseUri, headers, context);
	}	public  Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		// The caller's list is stored by reference, not copied, so later changes to it also change
		// this Request's dependencies. A null list is stored as null.
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		// Id stays 0 and ContinueOnError stays false in every builder in this class. Any other
		// value has to be set on the returned object.
		result.ContinueOnError = false;
		result.ReturnClass = ContactPointCategories.class;
		result.HttpMethod = "GET";
		result.Content = null;
		// maintenanceMode is inserted as given. A null value is rendered by String.format as the
		// text null, giving ?maintenanceMode=null.
		String path = String.format("ReferenceData/ContactPointCategories/?maintenanceMode=%s", maintenanceMode);
		// The path has no leading slash, so baseUri must end with one. For example, a base ending
		// in /api/ gives /api/ReferenceData/ContactPointCategories/?maintenanceMode=X.
		result.Uri = baseUri+path;
		return result;
	}
	public  Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = ContactPointCategorySummaries.class;
		result.HttpMethod = "GET";
		result.Content = null;
		// The path is fixed, so the dependency list is the only input.
		result.Uri = baseUri+"ReferenceData/ContactPointCategories/Summary";
		return result;
	}
	public  Request Get(String contactPointCategoryCode,String contactPointPurposeCode, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = ContactPointCategory.class;
		result.HttpMethod = "GET";
		result.Content = null;
		String path = String.format("ReferenceData/ContactPointCategories/%s", contactPointCategoryCode,contactPointPurposeCode);
		result.Uri = baseUri+path;
		return result;
	}
	public  Request Create(ContactPointCategory obj, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = ContactPointCategory.class;
		result.HttpMethod = "POST";
		// Content holds the object itself. Nothing in this method serializes it, and ReturnClass
		// reuses the same type so the stored category can be read back.
		result.Content = obj;
		result.Uri = baseUri+"ReferenceData/ContactPointCategories/";
		return result;
	}
	public  Request Update(String contactPointCategoryCode,ContactPointCategory obj, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		result.ReturnClass = ContactPointCategory.class;
		result.HttpMethod = "PUT";
		result.Content = obj;
		// The code in the URI selects the record to replace. Nothing here checks it against the
		// fields of obj.
		String path = String.format("ReferenceData/ContactPointCategories/%s", contactPointCategoryCode);
		result.Uri = baseUri+path;
		return result;
	}
	public  Request Delete(String contactPointCategoryCode, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request result = new Request();
		result.DependsOnRequests = dependsOnRequests;
		result.Id = 0;
		result.ContinueOnError = false;
		// void.class marks that no reply body is to be read. The queued facades use NoResponse for
		// the same case.
		result.ReturnClass = void.class;
		result.HttpMethod = "DELETE";
		result.Content = null;
		String path = String.format("ReferenceData/ContactPointCategories/%s", contactPointCategoryCode);
		result.Uri = baseUri+path;
		return result;
	}
}
