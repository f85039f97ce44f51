/*
 * Builds unsent request descriptions for survey responses so they can be grouped into a batch.
 * Each method fills a new Request with the caller's dependency list, id 0, ContinueOnError false,
 * the HTTP verb, an optional body and the class the reply should be parsed into, then returns it.
 * The URI is the inherited baseUri joined directly to a TXN/SurveyResponses path, so the base must
 * already end with the separator the path needs.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.SurveyResponse;
import com.caldara.tapwrench.tessitura.client.txn.SurveyResponses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class SurveyResponsesFacade_Batch extends FacadeBase
{
	// Private properties
	private HashMap<String, String> params;
	
	// Constructor
	public SurveyResponsesFacade_Batch(Context context, String baseURI, HashMap<String, String> headers)
	{
		// The super constructor takes base URI, headers and context, which is a different order
		// from this constructor's parameters.
		super(baseURI, headers, context);
		
	}
	
	/**
	 * Lists the responses for one order. orderId goes into the query string exactly as given, with
	 * no encoding done here: orderId "17" gives baseUri + "TXN/SurveyResponses/?orderId=17", and a
	 * null id gives "orderId=null".
	 */
	public Request GetAll(String orderId, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = SurveyResponses.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		// Build the URI
		String serviceURI = String.format("TXN/SurveyResponses/?orderId=%s", orderId);
		r.Uri = baseUri + serviceURI;

		return r;
	}
	
	public Request Get(String surveyResponseId, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = SurveyResponse.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		// Build the URI
		String serviceURI = String.format("TXN/SurveyResponses/%s", surveyResponseId);
		r.Uri = baseUri + serviceURI;

		return r;
	}
	
	/**
	 * Create posts to the collection path with the response object as the body. The format string
	 * has no placeholders, so the path never varies.
	 */
	public Request Create(SurveyResponse surveyResponses, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = SurveyResponse.class;
		r.HttpMethod = "POST";
		r.Content = surveyResponses;
		
		// Build the URI
		String serviceURI = String.format("TXN/SurveyResponses/");
		r.Uri = baseUri + serviceURI;
		
		return r;
	}
	
	/**
	 * The id in the path picks the record and the body carries its new state. Nothing here checks
	 * that the two refer to the same record.
	 */
	public Request Update(String surveyResponseId, SurveyResponse surveyResponses, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = SurveyResponse.class;
		r.HttpMethod = "PUT";
		r.Content = surveyResponses;
		
		// Build the URI
		String serviceURI = String.format("TXN/SurveyResponses/%s", surveyResponseId);
		r.Uri = baseUri + serviceURI;
		
		return r;
	}
	
	/**
	 * No body is sent, and void.class marks that no reply object is parsed.
	 */
	public Request Delete(String surveyResponseId, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = void.class;
		r.HttpMethod = "DELETE";
		r.Content = null;
		
		// Build the URI
		String serviceURI = String.format("TXN/SurveyResponses/%s", surveyResponseId);
		r.Uri = baseUri + serviceURI;

		return r;
	}
}
