/*
 * Builds unsent descriptions of calls to the TXN/ModeOfSaleSurveyQuestions endpoints, for use in a
 * batch. Each method makes a new Request and fills in the HTTP method, the target URI, the body,
 * the expected result class and the caller's dependency list, then returns it. Nothing is queued
 * or sent here, so the caller must collect the returned objects and submit them elsewhere. The
 * only inherited state read is baseUri, which prefixes each URI.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.ModeOfSaleSurveyQuestion;
import com.caldara.tapwrench.tessitura.client.txn.ModeOfSaleSurveyQuestions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ModeOfSaleSurveyQuestionsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public ModeOfSaleSurveyQuestionsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }


    /**
     * Lists the questions for one mode of sale by filtering through the query string. modeOfSaleId
     * is inserted through %s without URL encoding, so "3" gives
     * TXN/ModeOfSaleSurveyQuestions/?modeOfSaleId=3, and a null id gives the literal text null.
     */
    public Request GetAll(String modeOfSaleId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        // The caller's list is stored by reference, not copied, so a later change to that list
        // also changes this request.
        queuedRequest.DependsOnRequests = dependsOnRequests;
        // Each builder in this class sets Id and ContinueOnError to the same fixed values, 0 and
        // false.
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = ModeOfSaleSurveyQuestions.class;
        queuedRequest.HttpMethod = "GET";
        queuedRequest.Content = null;
        String apiFunction = String.format("TXN/ModeOfSaleSurveyQuestions/?modeOfSaleId=%s", modeOfSaleId);
        // baseUri is joined with no separator added, so it has to end with a slash for the path to
        // come out right.
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

    /**
     * Reads one question by id. The result class is the singular ModeOfSaleSurveyQuestion, not the
     * collection type that GetAll uses.
     */
    public Request Get(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = ModeOfSaleSurveyQuestion.class;
        queuedRequest.HttpMethod = "GET";
        queuedRequest.Content = null;
        String apiFunction = String.format("TXN/ModeOfSaleSurveyQuestions/%s", id);
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

    /**
     * The parameter has the same name as its type. ModeOfSaleSurveyQuestion.class is a class
     * literal and still names the type, while ModeOfSaleSurveyQuestion on its own is the argument.
     */
    public Request Create(ModeOfSaleSurveyQuestion ModeOfSaleSurveyQuestion, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = ModeOfSaleSurveyQuestion.class;
        queuedRequest.HttpMethod = "POST";
        // The object is stored as the body exactly as given and is not serialised at this point.
        queuedRequest.Content = ModeOfSaleSurveyQuestion;
        String apiFunction = "TXN/ModeOfSaleSurveyQuestions/";
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

    /**
     * Sends the whole object with PUT to the URI built from id. Nothing here checks id against the
     * object's own fields.
     */
    public Request Update(String id, ModeOfSaleSurveyQuestion ModeOfSaleSurveyQuestion, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = ModeOfSaleSurveyQuestion.class;
        queuedRequest.HttpMethod = "PUT";
        queuedRequest.Content = ModeOfSaleSurveyQuestion;
        String apiFunction = String.format("TXN/ModeOfSaleSurveyQuestions/%s", id);
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        // ReturnClass is void.class here, where the other builders give a model class.
        queuedRequest.ReturnClass = void.class;
        queuedRequest.HttpMethod = "DELETE";
        queuedRequest.Content = null;
        String apiFunction = String.format("TXN/ModeOfSaleSurveyQuestions/%s", id);
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

}
