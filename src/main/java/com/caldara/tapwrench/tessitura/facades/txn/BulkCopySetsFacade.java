/*
 * Sends bulk copy set calls through the inherited Volley queue: list all, list summaries, fetch,
 * create, update and delete. Each method builds a GsonRequest with an HTTP verb, a URL under
 * baseUri, the reply class, the shared headers and the caller's listener, then adds it to volleyQ
 * and returns before any reply arrives. The facade itself is passed as the last GsonRequest
 * argument in every method. Create and Update set the request body before queueing.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.BulkCopySet;
import com.caldara.tapwrench.tessitura.client.txn.BulkCopySetSummaries;
import com.caldara.tapwrench.tessitura.client.txn.BulkCopySets;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class BulkCopySetsFacade  extends FacadeBase  {
    private HashMap<String, String> params;


    public BulkCopySetsFacade(Context ctx, String api_url, HashMap<String, String> headers) {
            super(api_url, headers, ctx);
        }

        /**
         * A GET on TXN/BulkCopySets/ whose reply is decoded as BulkCopySets. It differs from
         * GetSummaries only in path and reply type.
         */
        public void GetAll( 
			Response.Listener<BulkCopySets> listener) 
            {
                GsonRequest<BulkCopySets> custRequest = new GsonRequest<BulkCopySets>(
                    Request.Method.GET,
                    baseUri +  String.format("TXN/BulkCopySets/"), 
                    BulkCopySets.class,
                    headers, 
                    listener, this);
                volleyQ.add(custRequest);
        }

		/**
		/BulkCopySets/Summary
		
		Summary of all bulk copy job setups.
		*/
		public void GetSummaries( 
			Response.Listener<BulkCopySetSummaries> listener) 
            {
                // "Summary" sits in the same path position where Get puts an id, so Get("Summary")
                // builds exactly this URL but decodes the reply as a single BulkCopySet.
                GsonRequest<BulkCopySetSummaries> custRequest = new GsonRequest<BulkCopySetSummaries>(
                    Request.Method.GET,
                    baseUri +  String.format("TXN/BulkCopySets/Summary"), 
                    BulkCopySetSummaries.class,
                    headers, 
                    listener, this);
                volleyQ.add(custRequest);
        }

		/**
		/BulkCopySets/{id}
		
		Overview:		Get details of selected bulk copy job setup.
		*/
		public void Get(
			String id, 
			Response.Listener<BulkCopySet> listener) 
            {
                // The id goes into the path unencoded, so id "15" gives baseUri +
                // "TXN/BulkCopySets/15", and a null id gives ".../null".
                GsonRequest<BulkCopySet> custRequest = new GsonRequest<BulkCopySet>(
                    Request.Method.GET,
                    baseUri +  String.format("TXN/BulkCopySets/%s", id), 
                    BulkCopySet.class,
                    headers, 
                    listener, this);
                volleyQ.add(custRequest);
        }

		/**
		/BulkCopySets
		
		Overview:
		Create new bulk copy job setup
		Request Structure: BulkCopySet
		*/
		public void Create(
			BulkCopySet newObj, 
			Response.Listener<BulkCopySet> listener) 
            {
                GsonRequest<BulkCopySet> custRequest = new GsonRequest<BulkCopySet>(
                    Request.Method.POST,
                    baseUri +  String.format("TXN/BulkCopySets/"), 
                    BulkCopySet.class,
                    headers, 
                    listener, this);
                // The body is set before volleyQ.add, so the request is complete by the time the
                // queue can dispatch it.
                custRequest.setContentObj(BulkCopySet.class, newObj);
                volleyQ.add(custRequest);
        }

		/**
		/BulkCopySets/{id}
		
		Overview:
		Update selected bulk copy job setup
		Request Structure: BulkCopySet
		*/
		public void Update(
			String id, 
			BulkCopySet newObj, 
			Response.Listener<BulkCopySet> listener) 
            {
                GsonRequest<BulkCopySet> custRequest = new GsonRequest<BulkCopySet>(
                    Request.Method.PUT,
                    baseUri +  String.format("TXN/BulkCopySets/%s", id), 
                    BulkCopySet.class,
                    headers, 
                    listener, this);
                // The URL id selects the record, and newObj supplies the new content. Nothing here
                // checks that the two agree.
                custRequest.setContentObj(BulkCopySet.class, newObj);
                volleyQ.add(custRequest);
        }

		/**
		/BulkCopySets/{id}
		
		Delete selected bulk copy job setup
		*/
		public void Delete(
			String id, 
			Response.Listener<NoResponse> listener){
                // The reply is typed NoResponse because a delete returns no BulkCopySet to decode.
                GsonRequest<NoResponse> custRequest = new GsonRequest<NoResponse>(
                    Request.Method.DELETE,
                    baseUri +  String.format("TXN/BulkCopySets/%s", id), 
                    NoResponse.class,
                    headers, 
                    listener, this);
                volleyQ.add(custRequest);
        }

		
	}
