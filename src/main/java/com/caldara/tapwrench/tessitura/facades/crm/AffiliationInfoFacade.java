/*
 * Sends one POST of an AffiliationInfo to CRM/AffiliationInfo/ at once by adding a GsonRequest to
 * the volleyQ inherited from FacadeBase. The request carries the shared headers, the caller's
 * listener and AffiliationInfo as the class the reply maps to.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.crm.AffiliationInfo;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class AffiliationInfoFacade extends FacadeBase {

	 private HashMap<String, String> params;

	 public AffiliationInfoFacade(Context ctx, String tessBaseAdress, HashMap<String, String> headers) {
	        super(tessBaseAdress, headers, ctx); 
     }
    
     /* PostAffiliation (POST)
     */    

		public void PostAffiliation(AffiliationInfo postData, Response.Listener listener) {
			
			GsonRequest  req;
			String url = "CRM/AffiliationInfo/";
					
			//POST request
			req = new GsonRequest<AffiliationInfo>(Method.POST, baseUri + url, AffiliationInfo.class, headers, listener, this);
			// The body is attached after the request is built but before it is queued, so it is in
			// place before the request can be sent.
			req.setContentObj(AffiliationInfo.class,postData);
			volleyQ.add(req);
	
}     
}
