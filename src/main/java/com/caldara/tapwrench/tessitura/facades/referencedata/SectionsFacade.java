/*
 * Sends seat map section reference data calls straight to the server through Volley, one request
 * per call. Each method formats a relative path and joins it to the baseUri held by FacadeBase. It
 * wraps that URI in a GsonRequest carrying the shared headers, the expected result class and the
 * caller's listener, then adds it to volleyQ. Methods return as soon as the request is queued, and
 * results reach the listener later. This facade is passed to each GsonRequest as its final
 * argument.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.Section;
import com.caldara.tapwrench.tessitura.client.referencedata.SectionSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Sections;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SectionsFacade extends FacadeBase{
    private HashMap<String, String> params;

    public SectionsFacade(Context ctx, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, ctx);
    }

    public void GetAll(String seatMapId, String maintenanceMode, Response.Listener<Sections> listener) {
        // Both values go in with %s as given. For example, seatMapId "7" and mode "true" give
        // baseUri + "ReferenceData/Sections/?seatMapId=7&maintenanceMode=true".
        String urlMethod = String.format("ReferenceData/Sections/?seatMapId=%s&maintenanceMode=%s", seatMapId, maintenanceMode);
        GsonRequest gsonRequest = new GsonRequest<Sections>(Request.Method.GET, baseUri + urlMethod, Sections.class, this.headers, listener, this);
        volleyQ.add(gsonRequest);
    }

    public void GetSummaries(Response.Listener<SectionSummaries> listener) {
        String urlMethod = String.format("ReferenceData/Sections/Summary");
        GsonRequest gsonRequest = new GsonRequest<SectionSummaries>(Request.Method.GET, baseUri + urlMethod, SectionSummaries.class, this.headers, listener, this);
        volleyQ.add(gsonRequest);
    }

    public void Get(String code, String maintenanceMode, Response.Listener<Section> listener) {
        String urlMethod = String.format("ReferenceData/Sections/%s?maintenanceMode=%s", code, maintenanceMode);
        GsonRequest gsonRequest = new GsonRequest<Section>(Request.Method.GET, baseUri + urlMethod, Section.class, this.headers, listener, this);
        volleyQ.add(gsonRequest);
    }

    public void Create(Section section, Response.Listener<Section> listener) {
        String urlMethod = String.format("ReferenceData/Sections/");
        GsonRequest gsonRequest = new GsonRequest<Section>(Request.Method.POST, baseUri + urlMethod, Section.class, this.headers, listener, this);
        // The body is attached before the request is queued, since once it is added to volleyQ the
        // request may be sent at any time.
        gsonRequest.setContentObj(Section.class, section);
        volleyQ.add(gsonRequest);
    }

    public void Update(String code, Section section, Response.Listener<Section> listener) {
        String urlMethod = String.format("ReferenceData/Sections/%s", code);
        GsonRequest gsonRequest = new GsonRequest<Section>(Request.Method.PUT, baseUri + urlMethod, Section.class, this.headers, listener, this);
        gsonRequest.setContentObj(Section.class, section);
        volleyQ.add(gsonRequest);
    }

    public void Delete(String code, Response.Listener<NoResponse> listener) {
        String urlMethod = String.format("ReferenceData/Sections/%s", code);
        // A delete yields no Section, so NoResponse.class is the type given for the listener's
        // result.
        GsonRequest gsonRequest = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + urlMethod, NoResponse.class, this.headers, listener, this);
        volleyQ.add(gsonRequest);
    }

}
