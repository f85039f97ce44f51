/*
 * Sends one GET to CRM/AttendanceHistory/ for a constituent through the inherited volleyQ. The
 * reply class is AttendanceHistories, and the caller's listener is passed to the GsonRequest.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.crm.AttendanceHistories;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class AttendanceHistoryFacade extends FacadeBase {

	 private HashMap<String, String> params;

	 public AttendanceHistoryFacade(Context ctx, String tessBaseAdress, HashMap<String, String> headers) {
	        super(tessBaseAdress, headers, ctx); 
  }
    
  	/*GetAll (GET)
    */    
    
	public void GetAll(String constituentId, String includeAffiliations, Response.Listener listener) {
		
		GsonRequest  req;

		// Both values are inserted unencoded. For constituentId "9" and includeAffiliations
		// "false", the path is "CRM/AttendanceHistory/?constituentId=9&includeAffiliations=false".
		String url = String.format("CRM/AttendanceHistory/?constituentId=%s&includeAffiliations=%s", constituentId, includeAffiliations);
		
		//simple GET request
		req = new GsonRequest<AttendanceHistories>(Method.GET,baseUri + url, AttendanceHistories.class, headers, listener, this);
		volleyQ.add(req);		
	}		
	    
}
