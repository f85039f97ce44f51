/*
 * Sends REST calls for the TXN/Facilities endpoints through Volley. Each method formats a path,
 * appends it to the inherited baseUri, and wraps it in a GsonRequest typed to the expected reply
 * class with the shared headers. It then adds that request to the inherited volleyQ. No method
 * returns a value, so replies reach the caller only through the Response.Listener passed in.
 * Create and Update also attach a Facility body before queueing.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.Facilities;
import com.caldara.tapwrench.tessitura.client.txn.Facility;
import com.caldara.tapwrench.tessitura.client.txn.FacilitySummaries;
import com.caldara.tapwrench.tessitura.client.txn.ScreenMap;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class FacilitiesFacade extends FacadeBase
{
    private HashMap<String, String> params;
    /**
     * FacadeBase receives the context, base URI and headers, and the baseUri, headers and volleyQ
     * used by every method below come from it rather than from this class.
     */
    public FacilitiesFacade(Context ctx , String baseTessUri , HashMap<String, String> headers) {
        super(baseTessUri , headers , ctx);
    }
 public  void  GetAll (Response.Listener resultsHandler)
{
    // baseUri is joined to the path with no separator, so it has to end in a slash or the path
    // fuses onto its last segment; String.format with no arguments just returns the literal path.
    String Url  = String.format("TXN/Facilities/");
    GsonRequest<Facilities> facilitiesRequest = new GsonRequest<Facilities>(Request.Method.GET,baseUri+Url, Facilities.class, headers,resultsHandler, this);
    volleyQ.add(facilitiesRequest);
}
 public  void  GetSummaries (Response.Listener resultsHandler)
{
    String Url  = String.format("TXN/Facilities/Summary");
    GsonRequest<FacilitySummaries> facilitiesRequest = new GsonRequest<FacilitySummaries>(Request.Method.GET,baseUri+Url, FacilitySummaries.class, headers,resultsHandler, this);
    volleyQ.add(facilitiesRequest);
}
 public  void  Get (String facilityId, Response.Listener resultsHandler)
{
    // The id goes into the path as given: facilityId "7" yields baseUri + "TXN/Facilities/7", and
    // a null id formats as the text "null".
    String Url  = String.format("TXN/Facilities/%s", facilityId);
    GsonRequest<Facility> facilitiesRequest = new GsonRequest<Facility>(Request.Method.GET,baseUri+Url, Facility.class, headers,resultsHandler, this);
    volleyQ.add(facilitiesRequest);
}
 public  void  GetScreens (String facilityId, Response.Listener resultsHandler)
{
    String Url  = String.format("TXN/Facilities/%s/Screens", facilityId);
    GsonRequest<ScreenMap> facilitiesRequest = new GsonRequest<ScreenMap>(Request.Method.GET,baseUri+Url, ScreenMap.class, headers,resultsHandler, this);
    volleyQ.add(facilitiesRequest);
}
 public  void  Create (Facility facility, Response.Listener resultsHandler)
{
    String Url  = String.format("TXN/Facilities/");
    GsonRequest<Facility> facilitiesRequest = new GsonRequest<Facility>(Request.Method.POST,baseUri+Url, Facility.class, headers,resultsHandler, this);
    // The Facility body is set before volleyQ.add so it is already on the request when the request
    // is queued.
    facilitiesRequest.setContentObj(Facility.class , facility);
    volleyQ.add(facilitiesRequest);
}
 public  void  Update (String facilityId, Facility facility, Response.Listener resultsHandler)
{
    String Url  = String.format("TXN/Facilities/%s", facilityId);
    GsonRequest<Facility> facilitiesRequest = new GsonRequest<Facility>(Request.Method.PUT,baseUri+Url, Facility.class, headers,resultsHandler, this);
    facilitiesRequest.setContentObj(Facility.class , facility);
    volleyQ.add(facilitiesRequest);
}
 public  void  Delete (String facilityId, Response.Listener resultsHandler)
{
    String Url  = String.format("TXN/Facilities/%s", facilityId);
    // A delete has no payload to read back, so the reply is typed as NoResponse instead of
    // Facility.
    GsonRequest<NoResponse> facilitiesRequest = new GsonRequest<NoResponse>(Request.Method.DELETE,baseUri+Url, NoResponse.class, headers,resultsHandler, this);
    volleyQ.add(facilitiesRequest);
}

}
