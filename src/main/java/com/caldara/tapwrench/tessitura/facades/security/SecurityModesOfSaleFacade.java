/*
 * Loads modes of sale with their associated user groups through one GET to Security/ModesOfSale/,
 * delivering ModeOfSaleUserGroups to the listener. The request takes the constructor's headers and
 * baseUri and is queued without blocking the caller.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.security.ModeOfSaleUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

 public class SecurityModesOfSaleFacade extends FacadeBase {

      private HashMap<String, String> params;

     //************Constructor
 	public SecurityModesOfSaleFacade(Context context, String baseUri, HashMap<String, String> headers) {
 		super(baseUri, headers, context);
 	}

 	//************Methods
            
        
 	/**
 	 * Gets a list of modes of sale with associated user groups.
 	 *
 	 * @path: Security/ModesOfSale/
 	 *
 	 * Response type: ModeOfSaleUserGroups
 	 **/
 	public void GetAll(Response.Listener listener) {
                        		// This is direct concatenation, so a baseUri of ".../api/" gives
                        		// ".../api/Security/ModesOfSale/" only because of its trailing
                        		// slash.
                        		GsonRequest<ModeOfSaleUserGroups> gson = new GsonRequest<ModeOfSaleUserGroups>(Method.GET, baseUri + "Security/ModesOfSale/", ModeOfSaleUserGroups.class, headers, listener, this);

 		volleyQ.add(gson);
	}
  }
