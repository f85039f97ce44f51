/*
 * Lists, reads, creates, updates and deletes survey responses, each through a GsonRequest sent at
 * once on the inherited volleyQ with the caller's listener. Reads target TXN/SurveyResponses
 * either by an order id query or by a response id path. Create posts to the collection and Update
 * puts to the id path, and both attach the SurveyResponse as the body before queuing. Delete
 * expects no payload and decodes into NoResponse.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.SurveyResponse;
import com.caldara.tapwrench.tessitura.client.txn.SurveyResponses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SurveyResponsesFacade extends FacadeBase {
	private HashMap<String, String> params;

	public SurveyResponsesFacade(Context context, String baseEndpointUrl,
			HashMap<String, String> headers) {
		super(baseEndpointUrl, headers, context);
	}

	/**
	 * orderId is inserted unencoded; for example, 42 yields TXN/SurveyResponses/?orderId=42.
	 */
	public void GetAll(String orderId, Response.Listener callback) {
		String url = String.format("TXN/SurveyResponses/?orderId=%s", orderId);
		GsonRequest<SurveyResponses> gsonReq = new GsonRequest<SurveyResponses>(
				Method.GET, baseUri + url, SurveyResponses.class, headers,
				callback, this);
		volleyQ.add(gsonReq);
	}

	public void Get(String surveyResponseId, Response.Listener callback) {
		String url = String.format("TXN/SurveyResponses/%s", surveyResponseId);
		GsonRequest<SurveyResponse> gsonReq = new GsonRequest<SurveyResponse>(
				Method.GET, baseUri + url, SurveyResponse.class, headers,
				callback, this);
		volleyQ.add(gsonReq);
	}

	public void Create(SurveyResponse request, Response.Listener callback) {
		String url = "TXN/SurveyResponses/";
		GsonRequest<SurveyResponse> gsonReq = new GsonRequest<SurveyResponse>(
				Method.POST, baseUri + url, SurveyResponse.class, headers,
				callback, this);
		// setContentObj runs before volleyQ.add because the queue may dispatch the request as soon
		// as it is added.
		gsonReq.setContentObj(SurveyResponse.class, request);
		volleyQ.add(gsonReq);
	}

	public void Update(String surveyResponseId, SurveyResponse request,
			Response.Listener callback) {
		String url = String.format("TXN/SurveyResponses/%s", surveyResponseId);
		GsonRequest<SurveyResponse> gsonReq = new GsonRequest<SurveyResponse>(
				Method.PUT, baseUri + url, SurveyResponse.class, headers,
				callback, this);
		gsonReq.setContentObj(SurveyResponse.class, request);
		volleyQ.add(gsonReq);
	}

	/**
	 * Uses the same id path as Get and Update, told apart from them only by the DELETE verb.
	 */
	public void Delete(String surveyResponseId,
			Response.Listener callback) {
		String url = String.format("TXN/SurveyResponses/%s", surveyResponseId);
		GsonRequest<NoResponse> gsonReq = new GsonRequest<NoResponse>(
				Method.DELETE, baseUri + url, NoResponse.class, headers,
				callback, this);
		volleyQ.add(gsonReq);
	}

}
