/*
 * Issues requests for the SchedulePatternTypes reference-data endpoints straight away through a
 * Volley queue. Each method joins the inherited baseUri to a resource path and builds a
 * GsonRequest carrying the reply class, the inherited headers, the caller's listener and this
 * facade. It then adds that request to volleyQ. Nothing is returned; replies arrive only through
 * the listener. Create and Update set their body with setContentObj before the request is queued.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.SchedulePatternType;
import com.caldara.tapwrench.tessitura.client.referencedata.SchedulePatternTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SchedulePatternTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SchedulePatternTypesFacade extends FacadeBase {

	private HashMap<String, String> params;

	/**
	 * The map passed as params is given to FacadeBase in its header-map position, with the
	 * argument order changed to (address, map, context).
	 */
	public SchedulePatternTypesFacade(Context context, String baseAddress, HashMap<String, String> params)
	{
		super(baseAddress, params, context);
	}

	/**
	 * maintenanceMode is inserted without encoding, and a null prints as "null". For example,
	 * "true" gives ReferenceData/SchedulePatternTypes/?maintenanceMode=true after baseUri.
	 */
	public void GetAll(String maintenanceMode, Response.Listener listeners)
	{
		//"ReferenceData/SchedulePatternTypes/?maintenanceMode={0}"
		String _resourcePath = String.format("ReferenceData/SchedulePatternTypes/?maintenanceMode=%s", maintenanceMode);

		GsonRequest<SchedulePatternTypes> req = new GsonRequest<SchedulePatternTypes>(
																				Request.Method.GET,
																				baseUri + _resourcePath,
																				SchedulePatternTypes.class,
																				headers,
																				listeners,
																				this );

		 // Volley sends the request asynchronously, so the method returns at once and the listener
		 // runs later.
		 volleyQ.add( req );
	}
	

	/**
	 * Fixed summary path with no query; the reply is parsed into SchedulePatternTypeSummaries.
	 */
	public void GetSummaries(Response.Listener listeners)
	{
		GsonRequest<SchedulePatternTypeSummaries> req = new GsonRequest<SchedulePatternTypeSummaries>(
																								Request.Method.GET,
																								baseUri + "ReferenceData/SchedulePatternTypes/Summary" ,
																								SchedulePatternTypeSummaries.class,
																								headers,
																								listeners,
																								this );

		 volleyQ.add( req );
	}
	

	/**
	 * id goes into the path and maintenanceMode into the query, both unencoded. For example, id
	 * "7" with "false" gives ReferenceData/SchedulePatternTypes/7?maintenanceMode=false.
	 */
	public void Get(String id, String maintenanceMode, Response.Listener listeners)
	{
		//"ReferenceData/SchedulePatternTypes/{0}"
		String _resourcePath = String.format("ReferenceData/SchedulePatternTypes/%s?maintenanceMode=%s", id, maintenanceMode);

		GsonRequest<SchedulePatternType> req = new GsonRequest<SchedulePatternType>(
																				Request.Method.GET,
																				baseUri + _resourcePath,
																				SchedulePatternType.class,
																				headers,
																				listeners,
																				this );

		 volleyQ.add( req );
	}
	

	public void Create(SchedulePatternType schedulePatternType, Response.Listener listeners)
	{
		GsonRequest<SchedulePatternType> req = new GsonRequest<SchedulePatternType>(
																				Request.Method.POST,
																				baseUri + "ReferenceData/SchedulePatternTypes/" ,
																				SchedulePatternType.class,
																				headers,
																				listeners,
																				this );
		 // Setting the body before volleyQ.add ensures the content is present by the time the
		 // queue dispatches the POST.
		 req.setContentObj(SchedulePatternType.class, schedulePatternType);
		 	 volleyQ.add( req );
	}
	

	/**
	 * PUT to the item path from id alone; unlike Get, it carries no maintenanceMode query.
	 */
	public void Update(String id, SchedulePatternType schedulePatternType, Response.Listener listeners)
	{
		//"ReferenceData/SchedulePatternTypes/{0}"
		String _resourcePath = String.format("ReferenceData/SchedulePatternTypes/%s", id);

		GsonRequest<SchedulePatternType> req = new GsonRequest<SchedulePatternType>(
																				Request.Method.PUT,
																				baseUri + _resourcePath,
																				SchedulePatternType.class,
																				headers,
																				listeners,
																				this );
		 // The same ordering as in Create applies here: the body is set first, then the request is
		 // queued.
		 req.setContentObj(SchedulePatternType.class, schedulePatternType);
		 	 volleyQ.add( req );
	}
	

	public void Delete(String id, Response.Listener listeners)
	{
		//"ReferenceData/SchedulePatternTypes/{0}"
		String _resourcePath = String.format("ReferenceData/SchedulePatternTypes/%s", id);

		// NoResponse is the parse class for the delete reply, so the listener gets no
		// SchedulePatternType back.
		GsonRequest<NoResponse> req = new GsonRequest<NoResponse>(
																				Request.Method.DELETE,
																				baseUri + _resourcePath,
																				NoResponse.class,
																				headers,
																				listeners,
																				this );

		 volleyQ.add( req );
	}
	

}
