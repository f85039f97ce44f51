/*
 * Queues gift aid status reference-data calls on Volley: list, summaries, single fetch, create,
 * update and delete. Each method builds a GsonRequest with the verb, baseUri plus a relative path,
 * the reply class, the inherited headers, the caller's listener and this facade as the last
 * argument, and hands it to volleyQ. Nothing is returned, so results are seen only through the
 * listener once the queue has run the request.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidStatus;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidStatusSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidStatuses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class GiftAidStatusesFacade extends FacadeBase
{
	private HashMap<String, String> params;
	//
	// Constructors
	//
	 
	public GiftAidStatusesFacade(Context context,
			String baseUri,
			HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}
	
	public void GetAll( String maintenanceMode, Response.Listener<GiftAidStatuses>callBack )
	{
		GsonRequest<GiftAidStatuses> vr;
		// The request is asynchronous; maintenanceMode is inserted as given, so a null value
		// appears as "null" in the query.
		vr = new GsonRequest<GiftAidStatuses>(Method.GET, baseUri + String.format("ReferenceData/GiftAidStatuses/?maintenanceMode=%s", maintenanceMode) , GiftAidStatuses.class, headers, callBack , this );
		volleyQ.add( vr);
	}
	public void GetSummaries( Response.Listener<GiftAidStatusSummaries>callBack )
	{
		GsonRequest<GiftAidStatusSummaries> vr;
		vr = new GsonRequest<GiftAidStatusSummaries>(Method.GET, baseUri + String.format("ReferenceData/GiftAidStatuses/Summary") , GiftAidStatusSummaries.class, headers, callBack , this );
		volleyQ.add( vr);
	}
	public void Get( String giftAidStatusId, String maintenanceMode,
			Response.Listener<GiftAidStatus>callBack )
	{
		GsonRequest<GiftAidStatus> vr;
		// With baseUri "B/", id "3" and mode "true" the URI is
		// "B/ReferenceData/GiftAidStatuses/3?maintenanceMode=true".
		vr = new GsonRequest<GiftAidStatus>(Method.GET, baseUri + String.format("ReferenceData/GiftAidStatuses/%s?maintenanceMode=%s", giftAidStatusId, maintenanceMode ) , GiftAidStatus.class, headers, callBack , this );
		volleyQ.add( vr);
	}
	public void Create( GiftAidStatus giftAidStatus ,
			Response.Listener<GiftAidStatus>callBack )
	{
		GsonRequest<GiftAidStatus> vr;
		vr = new GsonRequest<GiftAidStatus>(Method.POST, baseUri + String.format("ReferenceData/GiftAidStatuses/"), GiftAidStatus.class, headers, callBack , this );
		// The status object is set as the body before queuing, so it is in place before any worker
		// thread can send the request.
		vr.setContentObj(GiftAidStatus.class, giftAidStatus);
		volleyQ.add( vr);
	}
	public void Update( String giftAidStatusId, GiftAidStatus giftAidStatus,
			Response.Listener<GiftAidStatus>callBack )
	{
		GsonRequest<GiftAidStatus> vr;
		vr = new GsonRequest<GiftAidStatus>(Method.PUT, baseUri + String.format("ReferenceData/GiftAidStatuses/%s", giftAidStatusId), GiftAidStatus.class, headers, callBack , this );
		vr.setContentObj(GiftAidStatus.class, giftAidStatus);
		volleyQ.add( vr);
	}
	public void Delete( String giftAidStatusId,
			Response.Listener<NoResponse>callBack )
	{
		GsonRequest<NoResponse> vr;
		// The reply maps to NoResponse, and the caller's listener must accept that type.
		vr = new GsonRequest<NoResponse>(Method.DELETE, baseUri + String.format("ReferenceData/GiftAidStatuses/%s", giftAidStatusId), NoResponse.class, headers, callBack , this );
		volleyQ.add( vr);
	} 	
}
