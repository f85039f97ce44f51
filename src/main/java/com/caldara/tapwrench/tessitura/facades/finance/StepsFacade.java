/*
 * Sends step REST calls asynchronously: CRUD on Finance/Steps, plus document calls nested under
 * one step's Documents path. Each method formats the path and wraps it, with baseUri and the
 * inherited headers, in a GsonRequest tied to the expected response class. It sets a body for POST
 * and PUT and adds the request to the inherited volleyQ. The call returns before any response, and
 * the result is delivered only to the listener argument.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.Document;
import com.caldara.tapwrench.tessitura.client.common.DocumentSummaries;
import com.caldara.tapwrench.tessitura.client.common.DocumentSummary;
import com.caldara.tapwrench.tessitura.client.common.Documents;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.finance.Step;
import com.caldara.tapwrench.tessitura.client.finance.Steps;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class StepsFacade extends FacadeBase {
	private HashMap<String, String> params;
			
	public StepsFacade(Context ctx, String uri, HashMap<String, String> headers)
	{
		super(uri, headers, ctx);
	}
	
	/**
	 * All five filters are always written in fixed order, with values as given and null as the
	 * text null. planId "5" alone gives
	 * ?planId=5&constituentId=null&includeAffiliations=null&associateId=null&includeAssociates=null.
	 */
	public void GetAll(String planId,String constituentId,String includeAffiliations,String associateId,String includeAssociates, Response.Listener<Steps> callback) {
		String relativeUrl = String.format("Finance/Steps/?planId=%s&constituentId=%s&includeAffiliations=%s&associateId=%s&includeAssociates=%s", planId,constituentId,includeAffiliations,associateId,includeAssociates);
		GsonRequest<Steps> req = new GsonRequest<Steps>(Request.Method.GET, baseUri + relativeUrl, Steps.class, headers, callback, this);
		volleyQ.add(req);
	}
	
	public void Get(String id, Response.Listener<Step> callback) {
		String relativeUrl = String.format("Finance/Steps/%s", id);
		GsonRequest<Step> req = new GsonRequest<Step>(Request.Method.GET, baseUri + relativeUrl, Step.class, headers, callback, this);
		volleyQ.add(req);
	}
	
	public void Create(Step content, Response.Listener<Step> callback) {
		// No specifier, so the empty argument is ignored and the POST goes to the collection root.
		String relativeUrl = String.format("Finance/Steps/", "");
		GsonRequest<Step> req = new GsonRequest<Step>(Request.Method.POST, baseUri + relativeUrl, Step.class, headers, callback, this);
		req.setContentObj(Step.class, content);
		volleyQ.add(req);
	}
	
	/**
	 * Update PUTs the whole Step to the id path and expects a Step back.
	 */
	public void Update(String id, Step content, Response.Listener<Step> callback) {
		String relativeUrl = String.format("Finance/Steps/%s", id);
		GsonRequest<Step> req = new GsonRequest<Step>(Request.Method.PUT, baseUri + relativeUrl, Step.class, headers, callback, this);
		req.setContentObj(Step.class, content);
		volleyQ.add(req);
	}
	
	/**
	 * Delete's listener is typed NoResponse.
	 */
	public void Delete(String id, Response.Listener<NoResponse> callback) {
		String relativeUrl = String.format("Finance/Steps/%s", id);
		GsonRequest<NoResponse> req = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + relativeUrl, NoResponse.class, headers, callback, this);
		volleyQ.add(req);
	}
	
	/**
	 * Posts a Document under one step; the reply is typed as DocumentSummary, not Document.
	 */
	public void AddDocument(String id, Document content, Response.Listener<DocumentSummary> callback) {
		String relativeUrl = String.format("Finance/Steps/%s/Documents/", id);
		GsonRequest<DocumentSummary> req = new GsonRequest<DocumentSummary>(Request.Method.POST, baseUri + relativeUrl, DocumentSummary.class, headers, callback, this);
		// The body type given is Document.class, while the expected response type stays
		// DocumentSummary.
		req.setContentObj(Document.class, content);
		volleyQ.add(req);
	}
	
	public void UpdateDocument(String id, String documentId, Document content, Response.Listener<DocumentSummary> callback) {
		// The step id comes first and the document id second, so ("5","9") gives
		// Finance/Steps/5/Documents/9; swapping them targets a different resource.
		String relativeUrl = String.format("Finance/Steps/%s/Documents/%s", id,documentId);
		GsonRequest<DocumentSummary> req = new GsonRequest<DocumentSummary>(Request.Method.PUT, baseUri + relativeUrl, DocumentSummary.class, headers, callback, this);
		req.setContentObj(Document.class, content);
		volleyQ.add(req);
	}
	
	public void GetAllDocuments(String id, Response.Listener<Documents> callback) {
		// Same path as AddDocument but sent as a GET, expecting full Documents.
		String relativeUrl = String.format("Finance/Steps/%s/Documents/", id);
		GsonRequest<Documents> req = new GsonRequest<Documents>(Request.Method.GET, baseUri + relativeUrl, Documents.class, headers, callback, this);
		volleyQ.add(req);
	}
	
	public void GetAllDocumentSummaries(String id, Response.Listener<DocumentSummaries> callback) {
		// Adds Summary/ after Documents/ to get DocumentSummaries instead of full Documents.
		String relativeUrl = String.format("Finance/Steps/%s/Documents/Summary/", id);
		GsonRequest<DocumentSummaries> req = new GsonRequest<DocumentSummaries>(Request.Method.GET, baseUri + relativeUrl, DocumentSummaries.class, headers, callback, this);
		volleyQ.add(req);
	}
}
