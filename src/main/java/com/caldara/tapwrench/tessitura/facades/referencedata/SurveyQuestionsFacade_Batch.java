/*
 * Builds request descriptions for the same survey question endpoints as SurveyQuestionsFacade,
 * including the per-question data lookup, but does not send them. Every method starts from a new
 * client Request and records the caller's dependency list, a zero Id, ContinueOnError false, the
 * return class and the verb name. It then sets a body for POST and PUT only and the absolute Uri,
 * and returns the object. Queueing and running the returned objects is left to the caller. The
 * methods read only baseUri, so they may be called in any order.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.SurveyQuestion;
import com.caldara.tapwrench.tessitura.client.referencedata.SurveyQuestionDataItems;
import com.caldara.tapwrench.tessitura.client.referencedata.SurveyQuestionSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SurveyQuestions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class SurveyQuestionsFacade_Batch extends FacadeBase
{
  private HashMap<String, String> params;

  public SurveyQuestionsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers)
  {
    super(baseUri, headers, context);
  }

  public Request GetAll(String modeOfSaleId, String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    // The list is stored by reference, not copied, so later changes the caller makes appear on
    // this request. A null list stays null.
    request.DependsOnRequests = dependsOnRequests;
    // Each request built by this class has Id 0. Since the field is public, a caller wanting
    // distinct ids sets them on the result.
    request.Id = 0;
    // ContinueOnError is false for every request built here.
    request.ContinueOnError = false;
    request.ReturnClass = SurveyQuestions.class;
    request.HttpMethod = "GET";
    // No body is carried for a GET.
    request.Content = null;
    String actionParamsList = "?modeOfSaleId=%s&filter=%s&maintenanceMode=%s";
    // Only filter is percent-encoded with Uri.encode, so "a b" becomes "a%20b" inside the query.
    // The other two values are inserted as given.
    String actionPath = String.format("ReferenceData/SurveyQuestions/" + actionParamsList, modeOfSaleId, Uri.encode(filter), maintenanceMode);
    // The Uri is baseUri followed directly by the path, with no separator added.
    request.Uri = baseUri + actionPath;

    return request;
}

  public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = SurveyQuestionSummaries.class;
    request.HttpMethod = "GET";
    request.Content = null;
    String actionParamsList = "";
    // No specifiers are present, so the format call returns the path unchanged.
    String actionPath = String.format("ReferenceData/SurveyQuestions/Summary" + actionParamsList);
    request.Uri = baseUri + actionPath;

    return request;
}

  public Request Get(String id, String modeOfSaleId, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = SurveyQuestion.class;
    request.HttpMethod = "GET";
    request.Content = null;
    String actionParamsList = "?modeOfSaleId=%s&maintenanceMode=%s";
    // Arguments map in order to id in the path, then modeOfSaleId and maintenanceMode in the
    // query.
    String actionPath = String.format("ReferenceData/SurveyQuestions/%s" + actionParamsList, id, modeOfSaleId, maintenanceMode);
    request.Uri = baseUri + actionPath;

    return request;
}

  public Request Create(SurveyQuestion objToAdd, ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = SurveyQuestion.class;
    request.HttpMethod = "POST";
    // The question object is kept by reference as the body.
    request.Content = objToAdd;
    String actionParamsList = "";
    String actionPath = String.format("ReferenceData/SurveyQuestions/" + actionParamsList);
    request.Uri = baseUri + actionPath;

    return request;
	}

  public Request Update(String id, SurveyQuestion objToAdd, ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = SurveyQuestion.class;
    request.HttpMethod = "PUT";
    request.Content = objToAdd;
    String actionParamsList = "";
    // The id is the final path segment, with no query attached.
    String actionPath = String.format("ReferenceData/SurveyQuestions/%s" + actionParamsList, id);
    request.Uri = baseUri + actionPath;

    return request;
	}

  public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    // ReturnClass is void.class here, whereas SurveyQuestionsFacade.Delete uses NoResponse.
    request.ReturnClass = void.class;
    request.HttpMethod = "DELETE";
    request.Content = null;
    String actionParamsList = "";
    String actionPath = String.format("ReferenceData/SurveyQuestions/%s" + actionParamsList, id);
    request.Uri = baseUri + actionPath;

    return request;
}

  public Request GetDataFor(String questionId, ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = SurveyQuestionDataItems.class;
    request.HttpMethod = "GET";
    request.Content = null;
    String actionParamsList = "?questionId=%s";
    // questionId goes in the query, not the path, so id 7 gives
    // ReferenceData/SurveyQuestions/Data/?questionId=7 with ReturnClass SurveyQuestionDataItems.
    String actionPath = String.format("ReferenceData/SurveyQuestions/Data/" + actionParamsList, questionId);
    request.Uri = baseUri + actionPath;

    return request;
}
}
