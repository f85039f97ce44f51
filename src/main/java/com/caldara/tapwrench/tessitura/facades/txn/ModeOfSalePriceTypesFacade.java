/*
 * Issues create, read, update and delete calls for mode-of-sale price types against
 * TXN/ModeOfSalePriceTypes through the inherited Volley queue. Each call returns at once and
 * reports its result through the caller's listener. Unlike the other resource facades, the list
 * call is filtered by two query parameters.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.ModeOfSalePriceType;
import com.caldara.tapwrench.tessitura.client.txn.ModeOfSalePriceTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ModeOfSalePriceTypesFacade extends FacadeBase {

    private HashMap<String, String> params;

    public ModeOfSalePriceTypesFacade(Context applicationContext, String endPoint,HashMap<String, String> auth) {
        super(endPoint, auth,applicationContext);
    }

    public void GetAll(String modeOfSaleId, String priceTypeId, Response.Listener listener){
        
        // Both filters go into the query string as given, with no encoding, and missing values are
        // not left out. modeOfSaleId "5" and priceTypeId "2" give
        // "TXN/ModeOfSalePriceTypes/?modeOfSaleId=5&priceTypeId=2", while a null priceTypeId
        // becomes "priceTypeId=null".
        String uri =  String.format("TXN/ModeOfSalePriceTypes/?modeOfSaleId=%s&priceTypeId=%s", modeOfSaleId, priceTypeId);
        GsonRequest  objReq = new GsonRequest<ModeOfSalePriceTypes>(Request.Method.GET, this.baseUri + uri, ModeOfSalePriceTypes.class, this.headers, listener, this);
        
        this.volleyQ.add(objReq);
        
        
    }
    public void Get(java.lang.String id,Response.Listener listener){
        
        // Get fetches a single price type, with its id in the path, and parses it as
        // ModeOfSalePriceType.
        String uri =  String.format("TXN/ModeOfSalePriceTypes/%s",id);
        GsonRequest  objReq = new GsonRequest<ModeOfSalePriceType>(Request.Method.GET, this.baseUri + uri, ModeOfSalePriceType.class, this.headers, listener, this);
        
        this.volleyQ.add(objReq);
        
        
    }
    public void Create(ModeOfSalePriceType request, Response.Listener listener){
        
        String uri =  String.format("TXN/ModeOfSalePriceTypes/");
        GsonRequest  objReq = new GsonRequest<ModeOfSalePriceType>(Request.Method.POST, this.baseUri + uri, ModeOfSalePriceType.class, this.headers, listener, this);
        // Create and Update serialize the body as ModeOfSalePriceType and expect the same type
        // back.
        objReq.setContentObj(ModeOfSalePriceType.class, request);
        this.volleyQ.add(objReq);
        
        
    }
    public void Update(String id, ModeOfSalePriceType request, Response.Listener listener){
        
        String uri =  String.format("TXN/ModeOfSalePriceTypes/%s",id);
        // PUT targets the id path, and this method does not check the id inside the body against
        // it.
        GsonRequest  objReq = new GsonRequest<ModeOfSalePriceType>(Request.Method.PUT, this.baseUri + uri, ModeOfSalePriceType.class, this.headers, listener, this);
        objReq.setContentObj(ModeOfSalePriceType.class, request);
        this.volleyQ.add(objReq);
        
        
    }
    public void Delete(String id, Response.Listener listener){
        
        String uri =  String.format("TXN/ModeOfSalePriceTypes/%s",id);
        // Delete parses its reply as NoResponse rather than as a price type.
        GsonRequest  objReq = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + uri, NoResponse.class, this.headers, listener, this);
        
        this.volleyQ.add(objReq);
        
        
    }
}
