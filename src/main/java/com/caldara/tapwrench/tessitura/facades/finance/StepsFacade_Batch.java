/*
 * Builds unsent Request descriptors for every endpoint StepsFacade calls, including the document
 * sub-resources, with the same paths and query keys. Each builder fills the caller's dependency
 * list, Id 0, ContinueOnError false, the expected return class, the method as a string such as
 * "POST", the body or null, and baseUri joined to the formatted path, then returns the object.
 * Nothing here uses the inherited volleyQ.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Document;
import com.caldara.tapwrench.tessitura.client.common.DocumentSummaries;
import com.caldara.tapwrench.tessitura.client.common.DocumentSummary;
import com.caldara.tapwrench.tessitura.client.common.Documents;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.finance.Step;
import com.caldara.tapwrench.tessitura.client.finance.Steps;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class StepsFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;
			
	public StepsFacade_Batch(Context ctx, String uri, HashMap<String, String> headers)
	{
		super(uri, headers, ctx);
	}
	
	public Request GetAll(String planId,String constituentId,String includeAffiliations,String associateId,String includeAssociates, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		// The list is assigned by reference, so edits the caller makes to it afterwards show in
		// this request.
		req.DependsOnRequests = dependencies;
		// Id is always 0 and ContinueOnError always false in this class; any other value has to be
		// set on the returned object.
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Steps.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// Five filters in fixed order; a null argument is written as the text null, and values are
		// not URL encoded.
		String relativeUrl = String.format("Finance/Steps/?planId=%s&constituentId=%s&includeAffiliations=%s&associateId=%s&includeAssociates=%s", planId,constituentId,includeAffiliations,associateId,includeAssociates);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
	
	public Request Get(String id, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Step.class;
		req.HttpMethod = "GET";
		req.Content = null;
		String relativeUrl = String.format("Finance/Steps/%s", id);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
	
	public Request Create(Step content, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Step.class;
		req.HttpMethod = "POST";
		// The Step object is stored as Content without copying.
		req.Content = content;
		// The format has no specifier, so the empty argument is ignored.
		String relativeUrl = String.format("Finance/Steps/", "");
		req.Uri = baseUri + relativeUrl;
		return req;
	}
	
	public Request Update(String id, Step content, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Step.class;
		req.HttpMethod = "PUT";
		req.Content = content;
		String relativeUrl = String.format("Finance/Steps/%s", id);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
	
	public Request Delete(String id, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		// Delete records void.class as its return type and a null body.
		req.ReturnClass = void.class;
		req.HttpMethod = "DELETE";
		req.Content = null;
		String relativeUrl = String.format("Finance/Steps/%s", id);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
	
	public Request AddDocument(String id, Document content, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = DocumentSummary.class;
		req.HttpMethod = "POST";
		// The Document is the body while the return class is DocumentSummary, matching
		// StepsFacade.AddDocument.
		req.Content = content;
		String relativeUrl = String.format("Finance/Steps/%s/Documents/", id);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
	
	public Request UpdateDocument(String id, String documentId, Document content, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = DocumentSummary.class;
		req.HttpMethod = "PUT";
		req.Content = content;
		// Step id then document id, so ("5","9") yields baseUri + "Finance/Steps/5/Documents/9".
		String relativeUrl = String.format("Finance/Steps/%s/Documents/%s", id,documentId);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
	
	public Request GetAllDocuments(String id, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Documents.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// Same URI as AddDocument, told apart only by GET and a Documents return class.
		String relativeUrl = String.format("Finance/Steps/%s/Documents/", id);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
	
	public Request GetAllDocumentSummaries(String id, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = DocumentSummaries.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// The Summary/ suffix selects DocumentSummaries rather than full Documents.
		String relativeUrl = String.format("Finance/Steps/%s/Documents/Summary/", id);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
}
