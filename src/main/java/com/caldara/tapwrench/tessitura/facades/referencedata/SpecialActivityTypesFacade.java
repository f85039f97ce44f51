/*
 * Sends requests for the special activity type reference endpoints right away, instead of
 * returning batch items. Each method formats a path, joins it to baseUri, and wraps it in a
 * GsonRequest typed to the expected reply class, carrying the shared headers, the caller's
 * listener and this facade. The request is then added to the inherited Volley queue. Every method
 * returns void, so results reach the caller only through the listener it passed in. Create and
 * Update attach the entity before queueing.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.SpecialActivityType;
import com.caldara.tapwrench.tessitura.client.referencedata.SpecialActivityTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SpecialActivityTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

  public class SpecialActivityTypesFacade extends FacadeBase {

    public SpecialActivityTypesFacade(Context context, String baseUri, HashMap<String,String> headers) {
      super(baseUri, headers, context);
    }
    
    private HashMap<String,String> params;

    /**
     * filter goes through Uri.encode so that spaces, & or = inside it cannot split the query
     * string. For filter "a b", the query begins "?filter=a%20b".
     */
    public void GetAll(String filter, String maintenanceMode, Response.Listener l) {

      String uri = String.format("ReferenceData/SpecialActivityTypes/?filter=%s&maintenanceMode=%s"
                       ,Uri.encode(filter)
                       ,maintenanceMode);
        // Volley runs the request asynchronously after add, so this method returns before any
        // reply exists.
        GsonRequest req = new GsonRequest<SpecialActivityTypes>(Method.GET, baseUri+uri, SpecialActivityTypes.class, headers, l, this);
        volleyQ.add(req);
      }
    public void GetSummaries( Response.Listener l) {

        // The Summary path is a literal, so no formatting step is needed here.
        GsonRequest req = new GsonRequest<SpecialActivityTypeSummaries>(Method.GET, baseUri+"ReferenceData/SpecialActivityTypes/Summary", SpecialActivityTypeSummaries.class, headers, l, this);
        volleyQ.add(req);
      }
    public void Get(String id, String optionIfInactive, String icons, Response.Listener l) {

      // The id alone fills the single placeholder in the path.
      String uri = String.format("ReferenceData/SpecialActivityTypes/%s"
                       ,id
                       ,optionIfInactive
                       ,icons);
        GsonRequest req = new GsonRequest<SpecialActivityType>(Method.GET, baseUri+uri, SpecialActivityType.class, headers, l, this);
        volleyQ.add(req);
      }
    public void Create(SpecialActivityType entity, Response.Listener l) {

        GsonRequest<SpecialActivityType> req = new GsonRequest<SpecialActivityType>(Method.POST, baseUri+"ReferenceData/SpecialActivityTypes/", SpecialActivityType.class, headers, l, this);
        // Content must be set before volleyQ.add, because once the request is queued it can be
        // dispatched on a worker thread at any moment.
        req.setContentObj(SpecialActivityType.class, entity);
        volleyQ.add(req);
      }
    public void Update(String id, SpecialActivityType entity, Response.Listener l) {

      // The id selects the record in the path; the entity supplied below is the new state.
      String uri = String.format("ReferenceData/SpecialActivityTypes/%s"
                       ,id);
        GsonRequest<SpecialActivityType> req = new GsonRequest<SpecialActivityType>(Method.PUT, baseUri+uri, SpecialActivityType.class, headers, l, this);
        req.setContentObj(SpecialActivityType.class, entity);
        volleyQ.add(req);
      }
    public void Delete(String id, Response.Listener l) {

      String uri = String.format("ReferenceData/SpecialActivityTypes/%s"
                       ,id);
        // NoResponse is the expected reply type for a delete, where the other methods name a model
        // class.
        GsonRequest req = new GsonRequest<NoResponse>(Method.DELETE, baseUri+uri, NoResponse.class, headers, l, this);
        volleyQ.add(req);
      }
  }
