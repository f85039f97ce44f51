/*
 * Issues the five create, read, update and delete calls for mode-of-sale offers against
 * TXN/ModeOfSaleOffers. Each call builds a GsonRequest from baseUri, the inherited headers and the
 * caller's listener, then adds it to the inherited Volley queue. Calls return immediately, and the
 * listener receives the parsed reply later.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.ModeOfSaleOffer;
import com.caldara.tapwrench.tessitura.client.txn.ModeOfSaleOffers;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ModeOfSaleOffersFacade extends FacadeBase {

    private HashMap<String, String> params;

    public ModeOfSaleOffersFacade(Context applicationContext, String endPoint,HashMap<String, String> auth) {
        super(endPoint, auth,applicationContext);
    }

    public void GetAll(Response.Listener listener){
        
        String uri =  String.format("TXN/ModeOfSaleOffers/");
        // GetAll parses the collection reply as ModeOfSaleOffers, while Get, Create and Update
        // each parse a single ModeOfSaleOffer.
        GsonRequest  objReq = new GsonRequest<ModeOfSaleOffers>(Request.Method.GET, this.baseUri + uri, ModeOfSaleOffers.class, this.headers, listener, this);
        
        this.volleyQ.add(objReq);
        
        
    }
    public void Get(java.lang.String id,Response.Listener listener){
        
        // The path id is inserted unencoded, so id "3" gives baseUri + "TXN/ModeOfSaleOffers/3".
        String uri =  String.format("TXN/ModeOfSaleOffers/%s",id);
        GsonRequest  objReq = new GsonRequest<ModeOfSaleOffer>(Request.Method.GET, this.baseUri + uri, ModeOfSaleOffer.class, this.headers, listener, this);
        
        this.volleyQ.add(objReq);
        
        
    }
    public void Create(ModeOfSaleOffer request, Response.Listener listener){
        
        String uri =  String.format("TXN/ModeOfSaleOffers/");
        GsonRequest  objReq = new GsonRequest<ModeOfSaleOffer>(Request.Method.POST, this.baseUri + uri, ModeOfSaleOffer.class, this.headers, listener, this);
        // The body is attached before the request is added to the queue, because Volley may
        // dispatch a queued request at any time.
        objReq.setContentObj(ModeOfSaleOffer.class, request);
        this.volleyQ.add(objReq);
        
        
    }
    public void Update(String id, ModeOfSaleOffer request, Response.Listener listener){
        
        String uri =  String.format("TXN/ModeOfSaleOffers/%s",id);
        // Update sends the full offer with PUT to the id-specific path and returns the parsed
        // offer to the listener.
        GsonRequest  objReq = new GsonRequest<ModeOfSaleOffer>(Request.Method.PUT, this.baseUri + uri, ModeOfSaleOffer.class, this.headers, listener, this);
        objReq.setContentObj(ModeOfSaleOffer.class, request);
        this.volleyQ.add(objReq);
        
        
    }
    public void Delete(String id, Response.Listener listener){
        
        String uri =  String.format("TXN/ModeOfSaleOffers/%s",id);
        // NoResponse is the parse target for Delete, which expects no body back.
        GsonRequest  objReq = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + uri, NoResponse.class, this.headers, listener, this);
        
        this.volleyQ.add(objReq);
        
        
    }
}
