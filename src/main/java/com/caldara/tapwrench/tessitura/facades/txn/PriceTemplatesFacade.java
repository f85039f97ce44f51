/*
 * Sends create, read, update and delete calls for price templates on TXN/PriceTemplates through
 * Volley as soon as each method runs, and hands each reply to the caller's listener. GetAll and
 * GetSummaries filter by zone map and facility in the query, while Get, Update and Delete address
 * one template by id in the path. Create and Update send a PriceTemplate body and read a
 * PriceTemplate back, and Delete reads NoResponse.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.PriceTemplate;
import com.caldara.tapwrench.tessitura.client.txn.PriceTemplateSummaries;
import com.caldara.tapwrench.tessitura.client.txn.PriceTemplates;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * PriceTemplatesFacade will handle CRUD functionality of PriceTemplates.
 */
public class PriceTemplatesFacade extends FacadeBase {

	private HashMap<String, String> params;

	public PriceTemplatesFacade(Context context, String baseUri, HashMap<String, String> params) {
		super(baseUri, params, context);
	}

	/**
	 * Both filters are inserted raw, so a null zoneMapId shows up as "zoneMapId=null" rather than
	 * being left out.
	 */
	public void GetAll(String zoneMapId, String facilityId, Response.Listener r) {
		String url = String.format("TXN/PriceTemplates/?zoneMapId=%s&facilityId=%s",zoneMapId, facilityId);
		url = baseUri + url;
		GsonRequest<PriceTemplates> req = new GsonRequest<PriceTemplates>(Request.Method.GET, url, PriceTemplates.class, headers, r, this);
		volleyQ.add(req);
	}

	/**
	 * Unlike GetAll, the Summary path has no slash before '?', which gives
	 * "TXN/PriceTemplates/Summary?zoneMapId=..."; replies are read into PriceTemplateSummaries.
	 */
	public void GetSummaries(String zoneMapId, String facilityId, Response.Listener r) {
		String url = String.format("TXN/PriceTemplates/Summary?zoneMapId=%s&facilityId=%s",zoneMapId, facilityId);
		url = baseUri + url;
		GsonRequest<PriceTemplateSummaries> req = new GsonRequest<PriceTemplateSummaries>(Request.Method.GET, url, PriceTemplateSummaries.class, headers, r, this);
		volleyQ.add(req);
	}

	public void Get(String priceTemplateId, Response.Listener r) {
		String url = String.format("TXN/PriceTemplates/%s",priceTemplateId);
		url = baseUri + url;
		GsonRequest<PriceTemplate> req = new GsonRequest<PriceTemplate>(Request.Method.GET, url, PriceTemplate.class, headers, r, this);
		volleyQ.add(req);
	}

	/**
	 * Sends a POST to the collection path with the template as its body, and the created template
	 * comes back through r.
	 */
	public void Create(PriceTemplate content, Response.Listener r) {
		String url = baseUri + "TXN/PriceTemplates/";
		GsonRequest<PriceTemplate> req = new GsonRequest<PriceTemplate>(Request.Method.POST, url, PriceTemplate.class, headers, r, this);
		req.setContentObj(PriceTemplate.class, content);
		volleyQ.add(req);
	}

	/**
	 * Sends a PUT to the id's URL. The id in the path and any id inside content are supplied
	 * separately, and this code does not compare them.
	 */
	public void Update(String priceTemplateId, PriceTemplate content, Response.Listener r) {
		String url = String.format("TXN/PriceTemplates/%s",priceTemplateId);
		url = baseUri + url;
		GsonRequest<PriceTemplate> req = new GsonRequest<PriceTemplate>(Request.Method.PUT, url, PriceTemplate.class, headers, r, this);
		req.setContentObj(PriceTemplate.class, content);
		volleyQ.add(req);
	}

	/**
	 * Uses the same URL as Get and Update; only the DELETE verb and the NoResponse reply type
	 * differ.
	 */
	public void Delete(String priceTemplateId, Response.Listener r) {
		String url = String.format("TXN/PriceTemplates/%s",priceTemplateId);
		url = baseUri + url;
		GsonRequest<NoResponse> req = new GsonRequest<NoResponse>(Request.Method.DELETE, url, NoResponse.class, headers, r, this);
		volleyQ.add(req);
	}
}
