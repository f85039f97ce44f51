/*
 * Builds, without sending, a batch GET Request for CRM/AttendanceHistory/ that expects an
 * AttendanceHistories reply.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.AttendanceHistories;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class AttendanceHistoryFacade_Batch extends FacadeBase {

	 private HashMap<String, String> params;

	 public AttendanceHistoryFacade_Batch(Context ctx, String tessBaseAdress, HashMap<String, String> headers) {
	        super(tessBaseAdress, headers, ctx); 
  }
    
  	/*GetAll (GET)
    */    
    
	public Request GetAll(String constituentId, String includeAffiliations, ArrayList<DependsOnRequest> dependsOn) {
		
		// Id is always 0 and ContinueOnError is always false here. The caller's dependsOn list is
		// stored as given, so ordering against other batch requests depends only on it.
		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		r.ReturnClass = AttendanceHistories.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		// The query values are not encoded, and a null becomes "null". The path is appended
		// straight onto baseUri with no separator.
		String url = String.format("CRM/AttendanceHistory/?constituentId=%s&includeAffiliations=%s", constituentId, includeAffiliations);
		r.Uri = baseUri + url;
		
		return r;
	}
	    
}
