/*
 * Issues create, read, update and delete calls for mode-of-sale categories against
 * TXN/ModeOfSaleCategories, using the Volley queue inherited from FacadeBase. Each method formats
 * a relative path, prefixes baseUri and wraps the result in a GsonRequest with the inherited
 * headers and the caller's listener. It attaches a serialized body where one is needed and then
 * enqueues the request. No method waits for the result or returns it. The listeners are raw types,
 * so the class passed to GsonRequest alone sets the response type the listener sees.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.ModeOfSaleCategories;
import com.caldara.tapwrench.tessitura.client.txn.ModeOfSaleCategory;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ModeOfSaleCategoriesFacade extends FacadeBase {

    private HashMap<String, String> params;

    public ModeOfSaleCategoriesFacade(Context applicationContext, String endPoint,HashMap<String, String> auth) {
        super(endPoint, auth,applicationContext);
    }

    public void GetAll(Response.Listener listener){
        
        String uri =  String.format("TXN/ModeOfSaleCategories/");
        // The facade itself is passed as the last GsonRequest argument, the same as in every other
        // method in this class.
        GsonRequest  objReq = new GsonRequest<ModeOfSaleCategories>(Request.Method.GET, this.baseUri + uri, ModeOfSaleCategories.class, this.headers, listener, this);
        
        this.volleyQ.add(objReq);
        
        
    }
    public void Get(java.lang.String id,Response.Listener listener){
        
        // The id is inserted verbatim. For id "7" the URL becomes baseUri +
        // "TXN/ModeOfSaleCategories/7", and a null id yields the text "null" in the path.
        String uri =  String.format("TXN/ModeOfSaleCategories/%s",id);
        GsonRequest  objReq = new GsonRequest<ModeOfSaleCategory>(Request.Method.GET, this.baseUri + uri, ModeOfSaleCategory.class, this.headers, listener, this);
        
        this.volleyQ.add(objReq);
        
        
    }
    public void Create(ModeOfSaleCategory request, Response.Listener listener){
        
        String uri =  String.format("TXN/ModeOfSaleCategories/");
        GsonRequest  objReq = new GsonRequest<ModeOfSaleCategory>(Request.Method.POST, this.baseUri + uri, ModeOfSaleCategory.class, this.headers, listener, this);
        // The body is serialized as ModeOfSaleCategory and the reply is parsed as the same type,
        // so Create hands the listener a single category.
        objReq.setContentObj(ModeOfSaleCategory.class, request);
        this.volleyQ.add(objReq);
        
        
    }
    public void Update(String id, ModeOfSaleCategory request, Response.Listener listener){
        
        String uri =  String.format("TXN/ModeOfSaleCategories/%s",id);
        GsonRequest  objReq = new GsonRequest<ModeOfSaleCategory>(Request.Method.PUT, this.baseUri + uri, ModeOfSaleCategory.class, this.headers, listener, this);
        objReq.setContentObj(ModeOfSaleCategory.class, request);
        this.volleyQ.add(objReq);
        
        
    }
    public void Delete(String id, Response.Listener listener){
        
        String uri =  String.format("TXN/ModeOfSaleCategories/%s",id);
        // Delete expects no payload back and declares NoResponse as its parse target.
        GsonRequest  objReq = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + uri, NoResponse.class, this.headers, listener, this);
        
        this.volleyQ.add(objReq);
        
        
    }
}
