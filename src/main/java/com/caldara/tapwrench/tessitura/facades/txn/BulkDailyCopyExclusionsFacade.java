/*
 * Sends daily copy exclusion calls through the inherited Volley queue: list by bulk copy set,
 * fetch, create, update and delete. Each method builds a GsonRequest with a verb, a URL under
 * baseUri, the reply class, the shared headers and the caller's listener, then queues it and
 * returns at once. The listener receives the decoded result later. Listing is scoped by a bulk
 * copy set id passed as a query parameter rather than in the path.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.BulkDailyCopyExclusion;
import com.caldara.tapwrench.tessitura.client.txn.BulkDailyCopyExclusions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class BulkDailyCopyExclusionsFacade  extends FacadeBase  {
    private HashMap<String, String> params;


    public BulkDailyCopyExclusionsFacade(Context ctx, String api_url, HashMap<String, String> headers) {
            super(api_url, headers, ctx);
        }

        /**
         * bulkCopySetId is formatted into the query string without encoding. For example, "7"
         * gives baseUri + "TXN/BulkDailyCopyExclusions/?bulkCopySetId=7", and null gives
         * "bulkCopySetId=null". Characters such as & or spaces pass through unchanged.
         */
        public void GetAll( 
			String bulkCopySetId, 
			Response.Listener<BulkDailyCopyExclusions> listener) 
            {
                GsonRequest<BulkDailyCopyExclusions> custRequest = new GsonRequest<BulkDailyCopyExclusions>(
                    Request.Method.GET,
                    baseUri +  String.format("TXN/BulkDailyCopyExclusions/?bulkCopySetId=%s", bulkCopySetId), 
                    BulkDailyCopyExclusions.class,
                    headers, 
                    listener, this);
                volleyQ.add(custRequest);
        }

		/**
		/BulkDailyCopyExclusions/{id}
		
		Overview:		Get details of selected daily copy job exclusion.
		*/
		public void Get(
			String id, 
			Response.Listener<BulkDailyCopyExclusion> listener) 
            {
                // Here the id is a path segment, not a query value: id "3" gives
                // ".../BulkDailyCopyExclusions/3".
                GsonRequest<BulkDailyCopyExclusion> custRequest = new GsonRequest<BulkDailyCopyExclusion>(
                    Request.Method.GET,
                    baseUri +  String.format("TXN/BulkDailyCopyExclusions/%s", id), 
                    BulkDailyCopyExclusion.class,
                    headers, 
                    listener, this);
                volleyQ.add(custRequest);
        }

		/**
		/BulkDailyCopyExclusions
		
		Overview:
		Create new daily copy job exclusion
		Request Structure: BulkDailyCopyExclusion
		*/
		public void Create(
			BulkDailyCopyExclusion newObj, 
			Response.Listener<BulkDailyCopyExclusion> listener) 
            {
                GsonRequest<BulkDailyCopyExclusion> custRequest = new GsonRequest<BulkDailyCopyExclusion>(
                    Request.Method.POST,
                    baseUri +  String.format("TXN/BulkDailyCopyExclusions/"), 
                    BulkDailyCopyExclusion.class,
                    headers, 
                    listener, this);
                // The body is attached before queueing, because the queue may dispatch the request
                // as soon as it is added.
                custRequest.setContentObj(BulkDailyCopyExclusion.class, newObj);
                volleyQ.add(custRequest);
        }

		/**
		/BulkDailyCopyExclusions/{id}
		
		Overview:
		Update selected Bulk Daily Copy Job Exclusion
		Request Structure: BulkDailyCopyExclusion
		*/
		public void Update(
			String id, 
			BulkDailyCopyExclusion newObj, 
			Response.Listener<BulkDailyCopyExclusion> listener) 
            {
                GsonRequest<BulkDailyCopyExclusion> custRequest = new GsonRequest<BulkDailyCopyExclusion>(
                    Request.Method.PUT,
                    baseUri +  String.format("TXN/BulkDailyCopyExclusions/%s", id), 
                    BulkDailyCopyExclusion.class,
                    headers, 
                    listener, this);
                // The path id and newObj are independent inputs, and this method does not check
                // that they refer to the same exclusion.
                custRequest.setContentObj(BulkDailyCopyExclusion.class, newObj);
                volleyQ.add(custRequest);
        }

		/**
		/BulkDailyCopyExclusions/{id}
		
		Overview:
		Delete selected daily copy job exclusion
		*/
		public void Delete(
			String id, 
			Response.Listener<NoResponse> listener){
                // Delete decodes nothing, so the reply type is NoResponse rather than
                // BulkDailyCopyExclusion.
                GsonRequest<NoResponse> custRequest = new GsonRequest<NoResponse>(
                    Request.Method.DELETE,
                    baseUri +  String.format("TXN/BulkDailyCopyExclusions/%s", id), 
                    NoResponse.class,
                    headers, 
                    listener, this);
                volleyQ.add(custRequest);
        }

		
	}
