/*
 * Sends requests for the step type reference endpoints right away. Each method formats a path,
 * joins it to baseUri, and creates a GsonRequest typed to the expected reply class, carrying the
 * shared headers, the caller's listener and this facade. The request is then added to the
 * inherited Volley queue. All methods return void, so the caller sees results only through its
 * listener. Step types are addressed by a name in the path, and the single-record fetch also
 * carries two query parameters.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.StepType;
import com.caldara.tapwrench.tessitura.client.referencedata.StepTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.StepTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

  public class StepTypesFacade extends FacadeBase {

    public StepTypesFacade(Context context, String baseUri, HashMap<String,String> headers) {
      super(baseUri, headers, context);
    }
    
    private HashMap<String,String> params;

    /**
     * filter is passed through Uri.encode so that reserved characters cannot break the query. For
     * filter "a b" and maintenanceMode "X", the query is "?filter=a%20b&maintenanceMode=X".
     */
    public void GetAll(String filter, String maintenanceMode, Response.Listener l) {

      String uri = String.format("ReferenceData/StepTypes/?filter=%s&maintenanceMode=%s"
                       ,Uri.encode(filter)
                       ,maintenanceMode);
        GsonRequest req = new GsonRequest<StepTypes>(Method.GET, baseUri+uri, StepTypes.class, headers, l, this);
        volleyQ.add(req);
      }
    public void GetSummaries( Response.Listener l) {

        GsonRequest req = new GsonRequest<StepTypeSummaries>(Method.GET, baseUri+"ReferenceData/StepTypes/Summary", StepTypeSummaries.class, headers, l, this);
        volleyQ.add(req);
      }
    public void Get(String name, String optionIfInactive, String icons, Response.Listener l) {

      // All three arguments are used here. For name "N", optionIfInactive "O" and icons "I", the
      // path is "ReferenceData/StepTypes/N?optionIfInactive=O&icons=I", with no slash before the
      // "?".
      String uri = String.format("ReferenceData/StepTypes/%s?optionIfInactive=%s&icons=%s"
                       ,name
                       ,optionIfInactive
                       ,icons);
        GsonRequest req = new GsonRequest<StepType>(Method.GET, baseUri+uri, StepType.class, headers, l, this);
        // add returns at once; the reply is delivered later through the listener given to the
        // request.
        volleyQ.add(req);
      }
    public void Create(StepType entity, Response.Listener l) {

        GsonRequest<StepType> req = new GsonRequest<StepType>(Method.POST, baseUri+"ReferenceData/StepTypes/", StepType.class, headers, l, this);
        // The entity is set before queueing, since Volley may dispatch a request on a worker
        // thread as soon as it is added.
        req.setContentObj(StepType.class, entity);
        volleyQ.add(req);
      }
    public void Update(String name, StepType entity, Response.Listener l) {

      // The name selects the record to replace with the entity.
      String uri = String.format("ReferenceData/StepTypes/%s"
                       ,name);
        GsonRequest<StepType> req = new GsonRequest<StepType>(Method.PUT, baseUri+uri, StepType.class, headers, l, this);
        req.setContentObj(StepType.class, entity);
        volleyQ.add(req);
      }
    public void Delete(String name, Response.Listener l) {

      String uri = String.format("ReferenceData/StepTypes/%s"
                       ,name);
        // NoResponse is the reply type, where the other methods name a model class.
        GsonRequest req = new GsonRequest<NoResponse>(Method.DELETE, baseUri+uri, NoResponse.class, headers, l, this);
        volleyQ.add(req);
      }
  }
