/*
 * Queues gift aid type reference-data calls on Volley. The list and single-fetch calls also carry
 * a filter query value that is percent-encoded. Each method builds a GsonRequest with the verb,
 * baseUri plus a relative path, the reply class, the inherited headers, the caller's listener and
 * this facade as the last argument, then adds it to volleyQ. Calls return at once, and replies
 * arrive only through the listener.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidType;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class GiftAidTypesFacade extends FacadeBase
{
	private HashMap<String, String> params;
	//
	// Constructors
	//
	 
	public GiftAidTypesFacade(Context context,
			String baseUri,
			HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}
	
	public void GetAll( String filter, String maintenanceMode, Response.Listener<GiftAidTypes>callBack )
	{
		GsonRequest<GiftAidTypes> vr;
		// Uri.encode escapes filter so spaces or "&" cannot split the query; filter "a b" becomes
		// "a%20b". maintenanceMode is inserted as given.
		vr = new GsonRequest<GiftAidTypes>(Method.GET, baseUri + String.format("ReferenceData/GiftAidTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode) , GiftAidTypes.class, headers, callBack , this );
		volleyQ.add( vr);
	}
	public void GetSummaries( Response.Listener<GiftAidTypeSummaries>callBack )
	{
		GsonRequest<GiftAidTypeSummaries> vr;
		vr = new GsonRequest<GiftAidTypeSummaries>(Method.GET, baseUri + String.format("ReferenceData/GiftAidTypes/Summary") , GiftAidTypeSummaries.class, headers, callBack , this );
		volleyQ.add( vr);
	}
	public void Get( String giftAidTypeId, String maintenanceMode, String filter,
			Response.Listener<GiftAidType>callBack )
	{
		GsonRequest<GiftAidType> vr;
		// The parameters arrive as id, mode, filter, but the URI puts filter before
		// maintenanceMode; id "4" gives ".../GiftAidTypes/4?filter=...&maintenanceMode=...".
		vr = new GsonRequest<GiftAidType>(Method.GET, baseUri + String.format("ReferenceData/GiftAidTypes/%s?filter=%s&maintenanceMode=%s", giftAidTypeId, Uri.encode(filter), maintenanceMode ) , GiftAidType.class, headers, callBack , this );
		volleyQ.add( vr);
	}
	public void Create( GiftAidType giftAidType ,
			Response.Listener<GiftAidType>callBack )
	{
		GsonRequest<GiftAidType> vr;
		vr = new GsonRequest<GiftAidType>(Method.POST, baseUri + String.format("ReferenceData/GiftAidTypes/"), GiftAidType.class, headers, callBack , this );
		// The body is attached before queuing, because a queued request may be sent at once on a
		// worker thread.
		vr.setContentObj(GiftAidType.class, giftAidType);
		volleyQ.add( vr);
	}
	public void Update( String giftAidTypeId, GiftAidType giftAidType,
			Response.Listener<GiftAidType>callBack )
	{
		GsonRequest<GiftAidType> vr;
		vr = new GsonRequest<GiftAidType>(Method.PUT, baseUri + String.format("ReferenceData/GiftAidTypes/%s", giftAidTypeId), GiftAidType.class, headers, callBack , this );
		vr.setContentObj(GiftAidType.class, giftAidType);
		volleyQ.add( vr);
	}
	public void Delete( String giftAidTypeId,
			Response.Listener<NoResponse>callBack )
	{
		GsonRequest<NoResponse> vr;
		// A delete maps its reply to NoResponse, so no GiftAidType comes back.
		vr = new GsonRequest<NoResponse>(Method.DELETE, baseUri + String.format("ReferenceData/GiftAidTypes/%s", giftAidTypeId), NoResponse.class, headers, callBack , this );
		volleyQ.add( vr);
	} 	
}
