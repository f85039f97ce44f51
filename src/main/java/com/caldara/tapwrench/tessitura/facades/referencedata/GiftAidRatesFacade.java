/*
 * Sends gift aid rate reference-data calls straight to a Volley queue instead of building batch
 * descriptions. Each method builds a GsonRequest from the verb, the full URI (inherited baseUri
 * plus a relative path), the class the JSON reply maps to, the inherited headers, the caller's
 * listener and this facade as the final argument, then adds it to the inherited volleyQ. Calls
 * return at once, and results arrive later through the listener.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidRate;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidRateSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidRates;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class GiftAidRatesFacade extends FacadeBase
{
	private HashMap<String, String> params;
	//
	// Constructors
	//
	 
	public GiftAidRatesFacade(Context context,
			String baseUri,
			HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}
	
	public void GetAll( String maintenanceMode, Response.Listener<GiftAidRates>callBack )
	{
		GsonRequest<GiftAidRates> vr;
		// Adding to the queue starts the request asynchronously. maintenanceMode is formatted in
		// with %s and not encoded, so null becomes the text "null".
		vr = new GsonRequest<GiftAidRates>(Method.GET, baseUri + String.format("ReferenceData/GiftAidRates/?maintenanceMode=%s", maintenanceMode) , GiftAidRates.class, headers, callBack , this );
		volleyQ.add( vr);
	}
	public void GetSummaries( Response.Listener<GiftAidRateSummaries>callBack )
	{
		GsonRequest<GiftAidRateSummaries> vr;
		vr = new GsonRequest<GiftAidRateSummaries>(Method.GET, baseUri + String.format("ReferenceData/GiftAidRates/Summary") , GiftAidRateSummaries.class, headers, callBack , this );
		volleyQ.add( vr);
	}
	public void Get( String giftAidRateId, String maintenanceMode,
			Response.Listener<GiftAidRate>callBack )
	{
		GsonRequest<GiftAidRate> vr;
		vr = new GsonRequest<GiftAidRate>(Method.GET, baseUri + String.format("ReferenceData/GiftAidRates/%s?maintenanceMode=%s", giftAidRateId, maintenanceMode ) , GiftAidRate.class, headers, callBack , this );
		volleyQ.add( vr);
	}
	public void Create( GiftAidRate giftAidRate ,
			Response.Listener<GiftAidRate>callBack )
	{
		GsonRequest<GiftAidRate> vr;
		vr = new GsonRequest<GiftAidRate>(Method.POST, baseUri + String.format("ReferenceData/GiftAidRates/"), GiftAidRate.class, headers, callBack , this );
		// The body is attached before volleyQ.add because, once queued, the request may be
		// dispatched on a worker thread.
		vr.setContentObj(GiftAidRate.class, giftAidRate);
		volleyQ.add( vr);
	}
	public void Update( String giftAidRateId, GiftAidRate giftAidRate,
			Response.Listener<GiftAidRate>callBack )
	{
		GsonRequest<GiftAidRate> vr;
		vr = new GsonRequest<GiftAidRate>(Method.PUT, baseUri + String.format("ReferenceData/GiftAidRates/%s", giftAidRateId), GiftAidRate.class, headers, callBack , this );
		vr.setContentObj(GiftAidRate.class, giftAidRate);
		volleyQ.add( vr);
	}
	public void Delete( String giftAidRateId,
			Response.Listener<NoResponse>callBack )
	{
		GsonRequest<NoResponse> vr;
		// NoResponse.class is the mapped reply type for a delete, so the listener is typed on
		// NoResponse rather than on GiftAidRate.
		vr = new GsonRequest<NoResponse>(Method.DELETE, baseUri + String.format("ReferenceData/GiftAidRates/%s", giftAidRateId), NoResponse.class, headers, callBack , this );
		volleyQ.add( vr);
	} 	
}
