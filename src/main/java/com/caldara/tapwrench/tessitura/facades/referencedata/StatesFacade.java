/*
 * Sends requests for the state reference endpoints as soon as they are called. Each method builds
 * a path under "ReferenceData/States/", joins it to baseUri, and wraps it in a GsonRequest typed
 * to the expected reply class, with the shared headers, the caller's listener and this facade. The
 * request is then added to the inherited Volley queue. Results come back asynchronously through
 * the listener, since every method returns void. States are addressed by a string key named state,
 * not by a numeric id.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.State;
import com.caldara.tapwrench.tessitura.client.referencedata.StateSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.States;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

  public class StatesFacade extends FacadeBase {

    public StatesFacade(Context context, String baseUri, HashMap<String,String> headers) {
      super(baseUri, headers, context);
    }
    
    private HashMap<String,String> params;

    /**
     * With maintenanceMode "X", the request goes to baseUri +
     * "ReferenceData/States/?maintenanceMode=X".
     */
    public void GetAll(String maintenanceMode, Response.Listener l) {

      String uri = String.format("ReferenceData/States/?maintenanceMode=%s"
                       ,maintenanceMode);
        GsonRequest req = new GsonRequest<States>(Method.GET, baseUri+uri, States.class, headers, l, this);
        volleyQ.add(req);
      }
    /**
     * The Summary endpoint takes no arguments, so the path is written inline.
     */
    public void GetSummaries( Response.Listener l) {

        GsonRequest req = new GsonRequest<StateSummaries>(Method.GET, baseUri+"ReferenceData/States/Summary", StateSummaries.class, headers, l, this);
        volleyQ.add(req);
      }
    public void Get(String state, String optionIfInactive, Response.Listener l) {

      // The state key fills the single path placeholder.
      String uri = String.format("ReferenceData/States/%s"
                       ,state
                       ,optionIfInactive);
        GsonRequest req = new GsonRequest<State>(Method.GET, baseUri+uri, State.class, headers, l, this);
        volleyQ.add(req);
      }
    public void Create(State entity, Response.Listener l) {

        GsonRequest<State> req = new GsonRequest<State>(Method.POST, baseUri+"ReferenceData/States/", State.class, headers, l, this);
        // The body is attached before add. After queueing, Volley may start the request on another
        // thread at any time.
        req.setContentObj(State.class, entity);
        volleyQ.add(req);
      }
    public void Update(String state, State entity, Response.Listener l) {

      // The state key picks the record; the entity set below replaces its contents.
      String uri = String.format("ReferenceData/States/%s"
                       ,state);
        GsonRequest<State> req = new GsonRequest<State>(Method.PUT, baseUri+uri, State.class, headers, l, this);
        req.setContentObj(State.class, entity);
        volleyQ.add(req);
      }
    public void Delete(String state, Response.Listener l) {

      String uri = String.format("ReferenceData/States/%s"
                       ,state);
        // NoResponse is used because the delete is not read into a State.
        GsonRequest req = new GsonRequest<NoResponse>(Method.DELETE, baseUri+uri, NoResponse.class, headers, l, this);
        volleyQ.add(req);
      }
  }
