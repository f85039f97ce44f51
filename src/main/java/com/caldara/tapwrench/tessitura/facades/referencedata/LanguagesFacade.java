/*
 * Sends language requests straight to the inherited volleyQ. Each method builds a path under
 * ReferenceData/Languages, usually keyed by languageCode, and prefixes it with baseUri. It wraps
 * the URL in a GsonRequest with the shared headers, the caller's listener and this facade, and
 * queues it. Create and Update attach a Language body first. Results are delivered to the listener
 * as the class given, and no method returns anything.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.Language;
import com.caldara.tapwrench.tessitura.client.referencedata.LanguageSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Languages;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class LanguagesFacade extends FacadeBase {

	private HashMap<String, String> params;
	
	/**
	 * FacadeBase holds baseUri and headers. baseUri needs a trailing slash because the paths below
	 * are appended directly.
	 */
	public LanguagesFacade(Context context, String baseUri, HashMap<String, String> headers) {
		
		super(baseUri, headers, context);

	}
	
	//Gets all languages for the system.
	public void GetAll(String maintenanceMode, Response.Listener listener) {

		// maintenanceMode is not encoded, so "true" yields
		// ReferenceData/Languages/?maintenanceMode=true.
		String relUri = String.format("ReferenceData/Languages/?maintenanceMode=%s", maintenanceMode);
		GsonRequest<Languages> req = new GsonRequest(Request.Method.GET, baseUri + relUri, Languages.class, headers, listener, this);
		// Queueing is what sends the request, and the reply comes back later through the listener.
		volleyQ.add(req);
	}

	//Gets summary information about languages in the system.
	public void GetSummaries(Response.Listener listener) {

		String relUri = "ReferenceData/Languages/Summary";
		GsonRequest<LanguageSummaries> req = new GsonRequest(Request.Method.GET, baseUri + relUri, LanguageSummaries.class, headers, listener, this);
		volleyQ.add(req);
	}

	//Gets details for a language.
	public void Get(String languageCode, String maintenanceMode, Response.Listener listener) {

		// languageCode goes into the path as given, and String.format turns a null code into
		// "null".
		String relUri = String.format("ReferenceData/Languages/%s?maintenanceMode=%s", languageCode, maintenanceMode);
		GsonRequest<Language> req = new GsonRequest(Request.Method.GET, baseUri + relUri, Language.class, headers, listener, this);
		volleyQ.add(req);
	}

	//Creates a language.
	public void Create(Language languageInfo, Response.Listener listener) {

		String relUri = "ReferenceData/Languages/";
		GsonRequest<Language> req = new GsonRequest(Request.Method.POST, baseUri + relUri, Language.class, headers, listener, this);
		// The Language body is attached before the request is queued so it is sent with the POST.
		req.setContentObj(Language.class, languageInfo);
		volleyQ.add(req);
	}

	//Updates a language.
	public void Update(String languageCode, Language languageInfo, Response.Listener listener) {

		String relUri = String.format("ReferenceData/Languages/%s", languageCode);
		GsonRequest<Language> req = new GsonRequest(Request.Method.PUT, baseUri + relUri, Language.class, headers, listener, this);
		// Update puts the code in the path and the object in the body.
		req.setContentObj(Language.class, languageInfo);
		volleyQ.add(req);
	}

	//Deletes a language from the system.
	public void Delete(String languageCode, Response.Listener listener) {

		String relUri = String.format("ReferenceData/Languages/%s", languageCode);
		// The delete reply is read as NoResponse rather than as a Language.
		GsonRequest<NoResponse> req = new GsonRequest(Request.Method.DELETE, baseUri + relUri, NoResponse.class, headers, listener, this);
		volleyQ.add(req);
	}
}
