/*
 * Sends calls for survey questions to the ReferenceData/SurveyQuestions endpoints through Volley.
 * These cover listing, summaries, single lookup, create, update, delete, and fetching data items
 * for one question. Each method formats a relative path and prefixes baseUri from FacadeBase. It
 * then wraps the path in a GsonRequest with the shared headers and the reply class, and adds it to
 * volleyQ, so results reach the listener after the method returns. Lookups also carry a
 * modeOfSaleId alongside maintenanceMode.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.SurveyQuestion;
import com.caldara.tapwrench.tessitura.client.referencedata.SurveyQuestionDataItems;
import com.caldara.tapwrench.tessitura.client.referencedata.SurveyQuestionSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SurveyQuestions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SurveyQuestionsFacade extends FacadeBase
{
  private HashMap<String, String> params;

  public SurveyQuestionsFacade(Context context, String baseUri, HashMap<String, String> headers)
  {
    super(baseUri, headers, context);
  }

  public void GetAll(String modeOfSaleId, String filter, String maintenanceMode, Response.Listener listener)
  {
    String actionParamsList = "?modeOfSaleId=%s&filter=%s&maintenanceMode=%s";
    // filter is passed through Uri.encode, so spaces, & or = stay inside its own query value. For
    // example, modeOfSaleId 3, filter "a b" and mode true give
    // ReferenceData/SurveyQuestions/?modeOfSaleId=3&filter=a%20b&maintenanceMode=true.
    String actionPath = String.format("ReferenceData/SurveyQuestions/" + actionParamsList, modeOfSaleId, Uri.encode(filter), maintenanceMode);

    GsonRequest getRequest = new GsonRequest(Request.Method.GET, baseUri + actionPath, SurveyQuestions.class, headers, listener, this);

    volleyQ.add(getRequest);
  }

  public void GetSummaries(Response.Listener listener)
  {
    String actionParamsList = "";
    // Without specifiers, String.format returns this path unchanged.
    String actionPath = String.format("ReferenceData/SurveyQuestions/Summary" + actionParamsList);

    GsonRequest getRequest = new GsonRequest(Request.Method.GET, baseUri + actionPath, SurveyQuestionSummaries.class, headers, listener, this);

    volleyQ.add(getRequest);
  }

  public void Get(String id, String modeOfSaleId, String maintenanceMode, Response.Listener listener)
  {
    String actionParamsList = "?modeOfSaleId=%s&maintenanceMode=%s";
    // The three arguments fill the placeholders in order. Id 4, mode of sale 3 and mode false give
    // ReferenceData/SurveyQuestions/4?modeOfSaleId=3&maintenanceMode=false.
    String actionPath = String.format("ReferenceData/SurveyQuestions/%s" + actionParamsList, id, modeOfSaleId, maintenanceMode);

    GsonRequest getRequest = new GsonRequest(Request.Method.GET, baseUri + actionPath, SurveyQuestion.class, headers, listener, this);

    volleyQ.add(getRequest);
  }

  public void Create(SurveyQuestion objToAdd, Response.Listener listener)
  {
    String actionParamsList = "";
    String actionPath = String.format("ReferenceData/SurveyQuestions/" + actionParamsList);

    GsonRequest getRequest = new GsonRequest(Request.Method.POST, baseUri + actionPath, SurveyQuestion.class, headers, listener, this);
    // The question is attached as the POST body, and the reply is read as a SurveyQuestion.
    getRequest.setContentObj(SurveyQuestion.class, objToAdd);

    volleyQ.add(getRequest);
  }

  public void Update(String id, SurveyQuestion objToAdd, Response.Listener listener)
  {
    String actionParamsList = "";
    String actionPath = String.format("ReferenceData/SurveyQuestions/%s" + actionParamsList, id);

    // The request goes by PUT to the given id's path, with the object as its body.
    GsonRequest getRequest = new GsonRequest(Request.Method.PUT, baseUri + actionPath, SurveyQuestion.class, headers, listener, this);
    getRequest.setContentObj(SurveyQuestion.class, objToAdd);

    volleyQ.add(getRequest);
  }

  public void Delete(String id, Response.Listener listener)
  {
    String actionParamsList = "";
    String actionPath = String.format("ReferenceData/SurveyQuestions/%s" + actionParamsList, id);

    // The reply class is NoResponse rather than SurveyQuestion.
    GsonRequest getRequest = new GsonRequest(Request.Method.DELETE, baseUri + actionPath, NoResponse.class, headers, listener, this);

    volleyQ.add(getRequest);
  }

  public void GetDataFor(String questionId, Response.Listener listener)
  {
    String actionParamsList = "?questionId=%s";
    // The question id travels as a query value, not a path segment, so id 7 gives
    // ReferenceData/SurveyQuestions/Data/?questionId=7. The reply is read as
    // SurveyQuestionDataItems.
    String actionPath = String.format("ReferenceData/SurveyQuestions/Data/" + actionParamsList, questionId);

    GsonRequest getRequest = new GsonRequest(Request.Method.GET, baseUri + actionPath, SurveyQuestionDataItems.class, headers, listener, this);

    volleyQ.add(getRequest);
  }
}
