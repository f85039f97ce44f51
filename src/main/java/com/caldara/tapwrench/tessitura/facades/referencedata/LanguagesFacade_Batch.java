/*
 * Creates unsent Request descriptions for the language endpoints, to be collected into a batch.
 * Each method makes a new Request with the caller's dependency list, Id 0 and ContinueOnError
 * false. It records the type to parse the reply into, the verb and an optional Language body, and
 * then builds the URL from the inherited baseUri and a path under ReferenceData/Languages. Nothing
 * is sent here and no state is shared between calls, so the order of use and the submission belong
 * to the caller.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.Language;
import com.caldara.tapwrench.tessitura.client.referencedata.LanguageSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Languages;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class LanguagesFacade_Batch extends FacadeBase {

	private HashMap<String, String> params;
	
	/**
	 * Only baseUri from FacadeBase is read below, and it needs a trailing slash since paths are
	 * appended straight onto it.
	 */
	public LanguagesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		
		super(baseUri, headers, context);

	}
	
	//Gets all languages for the system.
	public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {

		// Each returned request has Id 0 and ContinueOnError false. Callers needing other values
		// change them on the result.
		Request request           = new Request();
		// The list is kept by reference, so the caller's later changes affect this request.
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		request.ReturnClass       = Languages.class;
		request.HttpMethod        = "GET";
		request.Content           = null;

		// maintenanceMode goes in unencoded. For example, "false" gives
		// ReferenceData/Languages/?maintenanceMode=false.
		String relUri = String.format("ReferenceData/Languages/?maintenanceMode=%s", maintenanceMode);
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Gets summary information about languages in the system.
	public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		// Summaries parse into LanguageSummaries, and the path takes no arguments.
		request.ReturnClass       = LanguageSummaries.class;
		request.HttpMethod        = "GET";
		request.Content           = null;

		String relUri = "ReferenceData/Languages/Summary";
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Gets details for a language.
	public Request Get(String languageCode, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		request.ReturnClass       = Language.class;
		request.HttpMethod        = "GET";
		request.Content           = null;

		// languageCode and maintenanceMode are inserted as given, and null becomes "null".
		String relUri = String.format("ReferenceData/Languages/%s?maintenanceMode=%s", languageCode, maintenanceMode);
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Creates a language.
	public Request Create(Language languageInfo, ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		request.ReturnClass       = Language.class;
		request.HttpMethod        = "POST";
		// The caller's Language object becomes the body and is held by reference.
		request.Content           = languageInfo;

		String relUri = "ReferenceData/Languages/";
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Updates a language.
	public Request Update(String languageCode, Language languageInfo, ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		request.ReturnClass       = Language.class;
		request.HttpMethod        = "PUT";
		request.Content           = languageInfo;

		// The code is appended to the collection path, the same path that Delete uses.
		String relUri = String.format("ReferenceData/Languages/%s", languageCode);
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Deletes a language from the system.
	public Request Delete(String languageCode, ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		// void.class signals that no response type is named for the delete.
		request.ReturnClass       = void.class;
		request.HttpMethod        = "DELETE";
		request.Content           = null;

		String relUri = String.format("ReferenceData/Languages/%s", languageCode);
		request.Uri = baseUri + relUri;
	
		return request;
	}
}
