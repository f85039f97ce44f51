/*
 * Issues create, read, update and delete calls for mode-of-sale survey questions against
 * TXN/ModeOfSaleSurveyQuestions. Each call builds a GsonRequest from baseUri, the inherited
 * headers and the caller's listener, then adds it to the inherited Volley queue. Calls return
 * immediately, and the results reach the listener later. The list call is scoped by one
 * mode-of-sale id, passed in the query string.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.ModeOfSaleSurveyQuestion;
import com.caldara.tapwrench.tessitura.client.txn.ModeOfSaleSurveyQuestions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ModeOfSaleSurveyQuestionsFacade extends FacadeBase {

    private HashMap<String, String> params;

    public ModeOfSaleSurveyQuestionsFacade(Context applicationContext, String endPoint,HashMap<String, String> auth) {
        super(endPoint, auth,applicationContext);
    }

    public void GetAll(String modeOfSaleId, Response.Listener listener){
        
        // The id is written raw into the query: "5" gives baseUri +
        // "TXN/ModeOfSaleSurveyQuestions/?modeOfSaleId=5", and a null id sends
        // "modeOfSaleId=null".
        String uri =  String.format("TXN/ModeOfSaleSurveyQuestions/?modeOfSaleId=%s", modeOfSaleId);
        GsonRequest  objReq = new GsonRequest<ModeOfSaleSurveyQuestions>(Request.Method.GET, this.baseUri + uri, ModeOfSaleSurveyQuestions.class, this.headers, listener, this);
        
        this.volleyQ.add(objReq);
        
        
    }
    public void Get(java.lang.String id,Response.Listener listener){
        
        String uri =  String.format("TXN/ModeOfSaleSurveyQuestions/%s",id);
        // Get places the question id in the path and parses a single ModeOfSaleSurveyQuestion.
        GsonRequest  objReq = new GsonRequest<ModeOfSaleSurveyQuestion>(Request.Method.GET, this.baseUri + uri, ModeOfSaleSurveyQuestion.class, this.headers, listener, this);
        
        this.volleyQ.add(objReq);
        
        
    }
    public void Create(ModeOfSaleSurveyQuestion request, Response.Listener listener){
        
        String uri =  String.format("TXN/ModeOfSaleSurveyQuestions/");
        GsonRequest  objReq = new GsonRequest<ModeOfSaleSurveyQuestion>(Request.Method.POST, this.baseUri + uri, ModeOfSaleSurveyQuestion.class, this.headers, listener, this);
        // The body is attached before the request is enqueued, because Volley may dispatch a
        // request as soon as it is added.
        objReq.setContentObj(ModeOfSaleSurveyQuestion.class, request);
        this.volleyQ.add(objReq);
        
        
    }
    public void Update(String id, ModeOfSaleSurveyQuestion request, Response.Listener listener){
        
        String uri =  String.format("TXN/ModeOfSaleSurveyQuestions/%s",id);
        // Update sends the whole question with PUT to the id path and parses the question that
        // comes back.
        GsonRequest  objReq = new GsonRequest<ModeOfSaleSurveyQuestion>(Request.Method.PUT, this.baseUri + uri, ModeOfSaleSurveyQuestion.class, this.headers, listener, this);
        objReq.setContentObj(ModeOfSaleSurveyQuestion.class, request);
        this.volleyQ.add(objReq);
        
        
    }
    public void Delete(String id, Response.Listener listener){
        
        String uri =  String.format("TXN/ModeOfSaleSurveyQuestions/%s",id);
        // Delete expects no body in the reply and uses NoResponse as its parse target.
        GsonRequest  objReq = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + uri, NoResponse.class, this.headers, listener, this);
        
        this.volleyQ.add(objReq);
        
        
    }
}
