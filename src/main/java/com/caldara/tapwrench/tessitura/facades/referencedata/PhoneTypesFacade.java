/*
 * Sends phone type reference data calls through Volley as soon as each method runs. Every method
 * formats a relative path, wraps baseUri plus that path in a GsonRequest typed to the expected
 * model, and supplies the inherited headers, the caller's listener and this facade. It then adds
 * the request to the inherited volleyQ. Results come back only through the listener. Create and
 * Update attach the body before queuing.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PhoneType;
import com.caldara.tapwrench.tessitura.client.referencedata.PhoneTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PhoneTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PhoneTypesFacade extends FacadeBase {

    private HashMap<String, String> params;

    public PhoneTypesFacade(Context ctxt, String baseUri, HashMap<String, String> params) {
        super(baseUri, params, ctxt);
    }

    
	public void GetAll(String filter, String maintenanceMode, Response.Listener listener)
	{
		// filter goes through Uri.encode so reserved characters cannot split the query: filter "a
		// b&c" becomes a%20b%26c, giving
		// B/ReferenceData/PhoneTypes/?filter=a%20b%26c&maintenanceMode=M. maintenanceMode is
		// inserted as given.
		String path = String.format("ReferenceData/PhoneTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter),maintenanceMode);
		GsonRequest<PhoneTypes> gsonReq =  new GsonRequest<PhoneTypes>(Request.Method.GET, this.baseUri + path, PhoneTypes.class, this.headers, listener, this);
		volleyQ.add(gsonReq);
	}

	public void GetSummaries(Response.Listener listener)
	{
		// A format string with no specifiers comes back unchanged, so this path is fixed.
		String path = String.format("ReferenceData/PhoneTypes/Summary");
		GsonRequest<PhoneTypeSummaries> gsonReq =  new GsonRequest<PhoneTypeSummaries>(Request.Method.GET, this.baseUri + path, PhoneTypeSummaries.class, this.headers, listener, this);
		volleyQ.add(gsonReq);
	}

	public void Get(String PhoneType, String fields, String baseVersion, Response.Listener listener)
	{
		String path = String.format("ReferenceData/PhoneTypes/%s", PhoneType,fields,baseVersion);
		// A null PhoneType argument is formatted as the text null, so the request goes to
		// B/ReferenceData/PhoneTypes/null.
		GsonRequest<PhoneType> gsonReq =  new GsonRequest<PhoneType>(Request.Method.GET, this.baseUri + path, PhoneType.class, this.headers, listener, this);
		volleyQ.add(gsonReq);
	}

	public void Create(PhoneType newPhoneType, Response.Listener listener)
	{
		String path = String.format("ReferenceData/PhoneTypes/");
        GsonRequest<PhoneType> gsonReq =  new GsonRequest<PhoneType>(Request.Method.POST, this.baseUri + path, PhoneType.class, this.headers, listener, this);
        // The body is attached before add so the queued request already carries it.
        gsonReq.setContentObj(PhoneType.class, newPhoneType);
		volleyQ.add(gsonReq);
	}

	public void Update(String id, PhoneType PhoneType, Response.Listener listener)
	{
		String path = String.format("ReferenceData/PhoneTypes/%s", id);
        GsonRequest<PhoneType> gsonReq =  new GsonRequest<PhoneType>(Request.Method.PUT, this.baseUri + path, PhoneType.class, this.headers, listener, this);
        // PhoneType.class names the model type even though a parameter shares that name.
        gsonReq.setContentObj(PhoneType.class, PhoneType);
		volleyQ.add(gsonReq);
	}

    
	public void Delete(String id, Response.Listener listener)
	{
		String path = String.format("ReferenceData/PhoneTypes/%s", id);
        // A delete has no model to decode, so the request is typed to NoResponse.
        GsonRequest<NoResponse> gsonReq =  new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + path, NoResponse.class, this.headers, listener, this);
		volleyQ.add(gsonReq);
	}

}
