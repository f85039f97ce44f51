/*
 * Produces batch Request descriptors that mirror the five category calls of the direct facade, but
 * queues nothing. Each method fills a fresh Request with the HTTP verb, the absolute URI, the body
 * and the expected result class, then returns it. The caller owns the returned object and decides
 * how it is submitted. All five methods share the same fixed settings, Id 0 and ContinueOnError
 * false, and each stores the given dependency list by reference.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.ModeOfSaleCategories;
import com.caldara.tapwrench.tessitura.client.txn.ModeOfSaleCategory;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ModeOfSaleCategoriesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public ModeOfSaleCategoriesFacade_Batch(Context applicationContext, String endPoint, HashMap<String, String> auth) {
        super(endPoint, auth,applicationContext);
    }

    public Request GetAll(ArrayList<DependsOnRequest> dependsOnRequests){
        Request batchRequest = new Request();
        batchRequest.DependsOnRequests = dependsOnRequests;
        batchRequest.Id = 0 ;
        batchRequest.ContinueOnError = false;
        batchRequest.ReturnClass = ModeOfSaleCategories.class;
        batchRequest.HttpMethod = "GET";
        // Content stays null for reads and deletes; only Create and Update carry a
        // ModeOfSaleCategory body.
        batchRequest.Content = null;
        
        // Without format arguments the path is used as it stands, giving baseUri +
        // "TXN/ModeOfSaleCategories/" for the collection.
        String uri =  String.format("TXN/ModeOfSaleCategories/");
        batchRequest.Uri = this.baseUri + uri;

        return batchRequest;
    }
    public Request Get(java.lang.String id,ArrayList<DependsOnRequest> dependsOnRequests){
        Request batchRequest = new Request();
        batchRequest.DependsOnRequests = dependsOnRequests;
        batchRequest.Id = 0 ;
        batchRequest.ContinueOnError = false;
        batchRequest.ReturnClass = ModeOfSaleCategory.class;
        batchRequest.HttpMethod = "GET";
        batchRequest.Content = null;
        
        // For id "42" the URI becomes baseUri + "TXN/ModeOfSaleCategories/42", and a null id
        // becomes the literal text "null".
        String uri =  String.format("TXN/ModeOfSaleCategories/%s",id);
        batchRequest.Uri = this.baseUri + uri;

        return batchRequest;
    }
    public Request Create(ModeOfSaleCategory request,ArrayList<DependsOnRequest> dependsOnRequests){
        Request batchRequest = new Request();
        batchRequest.DependsOnRequests = dependsOnRequests;
        batchRequest.Id = 0 ;
        batchRequest.ContinueOnError = false;
        batchRequest.ReturnClass = ModeOfSaleCategory.class;
        batchRequest.HttpMethod = "POST";
        // The caller's request object is stored directly as Content, so edits made to it afterward
        // are visible through this entry.
        batchRequest.Content = request;
        
        String uri =  String.format("TXN/ModeOfSaleCategories/");
        batchRequest.Uri = this.baseUri + uri;

        return batchRequest;
    }
    public Request Update(String id,ModeOfSaleCategory request,ArrayList<DependsOnRequest> dependsOnRequests){
        Request batchRequest = new Request();
        batchRequest.DependsOnRequests = dependsOnRequests;
        batchRequest.Id = 0 ;
        batchRequest.ContinueOnError = false;
        batchRequest.ReturnClass = ModeOfSaleCategory.class;
        // PUT names the id in the path, while the body carries the new state of the category.
        batchRequest.HttpMethod = "PUT";
        batchRequest.Content = request;
        
        String uri =  String.format("TXN/ModeOfSaleCategories/%s",id);
        batchRequest.Uri = this.baseUri + uri;

        return batchRequest;
    }
    public Request Delete(String id,ArrayList<DependsOnRequest> dependsOnRequests){
        Request batchRequest = new Request();
        batchRequest.DependsOnRequests = dependsOnRequests;
        batchRequest.Id = 0 ;
        batchRequest.ContinueOnError = false;
        // Delete declares void.class as its result class, whereas the direct facade parses the
        // delete reply with NoResponse.
        batchRequest.ReturnClass = void.class;
        batchRequest.HttpMethod = "DELETE";
        batchRequest.Content = null;
        
        String uri =  String.format("TXN/ModeOfSaleCategories/%s",id);
        batchRequest.Uri = this.baseUri + uri;

        return batchRequest;
    }
}
