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

	private HashMap<String,String> params;

	public StepsFacade_Batch(Context context, String baseUri, HashMap<String,String> headers) {
		super(baseUri, headers, context);
	}

	
	public Request GetAll(String planId, String constituentId, String includeAffiliations, String associateId, String includeAssociates, ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = Steps.class;
		newReq.HttpMethod = "GET";	
		newReq.Content = null;	
		
		String endpoint = String.format("Finance/Steps/?planId=%s&constituentId=%s&includeAffiliations=%s&associateId=%s&includeAssociates=%s", planId, constituentId, includeAffiliations, associateId, includeAssociates);
		newReq.Uri = baseUri + endpoint;

		
		return newReq;
	}	
	

	
	public Request Get(String stepId, ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = Step.class;
		newReq.HttpMethod = "GET";	
		newReq.Content = null;	
		
		String endpoint = String.format("Finance/Steps/%s", stepId);
		newReq.Uri = baseUri + endpoint;

		
		return newReq;
	}	
	

	
	public Request Create(Step data,ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = Step.class;
		newReq.HttpMethod = "POST";	
		newReq.Content = data;		
		
		newReq.Uri = baseUri + "Finance/Steps/";

		
		return newReq;
	}	
	

	
	public Request Update(String stepId,Step data,ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = Step.class;
		newReq.HttpMethod = "PUT";	
		newReq.Content = data;		
		
		String endpoint = String.format("Finance/Steps/%s", stepId);
		newReq.Uri = baseUri + endpoint;

		
		return newReq;
	}	
	

	
	public Request Delete(String stepId, ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = void.class;
		newReq.HttpMethod = "DELETE";	
		newReq.Content = null;	
		
		String endpoint = String.format("Finance/Steps/%s", stepId);
		newReq.Uri = baseUri + endpoint;

		
		return newReq;
	}	
	

	
	public Request AddDocument(String stepId,Document data,ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = DocumentSummary.class;
		newReq.HttpMethod = "POST";	
		newReq.Content = data;		
		
		String endpoint = String.format("Finance/Steps/%s/Documents/", stepId);
		newReq.Uri = baseUri + endpoint;

		
		return newReq;
	}	
	

	
	public Request UpdateDocument(String stepId,String documentId,Document data,ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = DocumentSummary.class;
		newReq.HttpMethod = "PUT";	
		newReq.Content = data;		
		
		String endpoint = String.format("Finance/Steps/%s/Documents/%s", stepId, documentId);
		newReq.Uri = baseUri + endpoint;

		
		return newReq;
	}	
	

	
	public Request GetAllDocuments(String stepId, ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = Documents.class;
		newReq.HttpMethod = "GET";	
		newReq.Content = null;	
		
		String endpoint = String.format("Finance/Steps/%s/Documents/", stepId);
		newReq.Uri = baseUri + endpoint;

		
		return newReq;
	}	
	

	
	public Request GetAllDocumentSummaries(String stepId, ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = DocumentSummaries.class;
		newReq.HttpMethod = "GET";	
		newReq.Content = null;	
		
		String endpoint = String.format("Finance/Steps/%s/Documents/Summary/", stepId);
		newReq.Uri = baseUri + endpoint;

		
		return newReq;
	}	
	


}
