/*
 * Builds, without sending, a batch Request that POSTs an AffiliationInfo to CRM/AffiliationInfo/
 * and expects an AffiliationInfo back.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.AffiliationInfo;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class AffiliationInfoFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public AffiliationInfoFacade_Batch(Context ctx, String tessBaseAdress, HashMap<String, String> headers) {
        super(tessBaseAdress, headers, ctx); 
     }
    
    /* PostAffiliation (POST)
     */    
    
	public Request PostAffiliation(AffiliationInfo postData,ArrayList<DependsOnRequest> dependsOn) {

		// Id 0 and ContinueOnError false are fixed values. Anything that must run first has to be
		// named in dependsOn, which is stored as given, not copied.
		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		r.ReturnClass = AffiliationInfo.class;
		r.HttpMethod = "POST";
		r.Content = postData;
		
		String url = "CRM/AffiliationInfo/";
		// The relative path is appended straight onto the inherited baseUri, so that value
		// supplies any leading slash.
		r.Uri = baseUri + url;

		return r;
	}     
}
