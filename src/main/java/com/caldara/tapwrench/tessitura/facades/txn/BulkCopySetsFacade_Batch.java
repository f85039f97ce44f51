/*
 * Builds unsent Request descriptors for bulk copy set operations, for use in a batch where
 * requests can depend on others. Each method creates a new Request and fills in the dependencies,
 * Id 0, ContinueOnError false, the reply class, the verb string, any body and the full URI, then
 * returns it. Nothing in this class queues or sends the request.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.BulkCopySet;
import com.caldara.tapwrench.tessitura.client.txn.BulkCopySetSummaries;
import com.caldara.tapwrench.tessitura.client.txn.BulkCopySets;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class BulkCopySetsFacade_Batch  extends FacadeBase  {
    private HashMap<String, String> params;


    public BulkCopySetsFacade_Batch(Context ctx, String api_url, HashMap<String, String> headers) {
            super(api_url, headers, ctx);
        }

        public Request GetAll(
			ArrayList<DependsOnRequest> dependencies ) 
            {
			Request req = new Request();
			// The caller's list is stored by reference, so changes made to it after this call
			// remain visible through the Request.
			req.DependsOnRequests = dependencies;
			// Id is fixed at 0 in every method, so any distinct value has to be assigned on the
			// returned object.
			req.Id = 0;
			req.ContinueOnError = false;
			req.ReturnClass = BulkCopySets.class;
			req.HttpMethod = "GET";
			req.Content = null;
			req.Uri = baseUri +  String.format("TXN/BulkCopySets/");
			return 	req;
        }

		/**
		/BulkCopySets/Summary
		
		Summary of all bulk copy job setups.
		*/
		public Request GetSummaries(
			ArrayList<DependsOnRequest> dependencies ) 
            {
			Request req = new Request();
			req.DependsOnRequests = dependencies;
			req.Id = 0;
			req.ContinueOnError = false;
			req.ReturnClass = BulkCopySetSummaries.class;
			req.HttpMethod = "GET";
			req.Content = null;
			// Same path as Get with id "Summary", but the descriptor expects BulkCopySetSummaries
			// rather than a single BulkCopySet.
			req.Uri = baseUri +  String.format("TXN/BulkCopySets/Summary");
			return 	req;
        }

		/**
		/BulkCopySets/{id}
		
		Overview:		Get details of selected bulk copy job setup.
		*/
		public Request Get(
			String id, 
			ArrayList<DependsOnRequest> dependencies ) 
            {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = BulkCopySet.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// Id "15" yields baseUri + "TXN/BulkCopySets/15". The id is not encoded here.
		req.Uri = baseUri +  String.format("TXN/BulkCopySets/%s", id);
		return 	req;
        }

		/**
		/BulkCopySets
		
		Overview:
		Create new bulk copy job setup
		Request Structure: BulkCopySet
		*/
		public Request Create(
			BulkCopySet newObj, 
			ArrayList<DependsOnRequest> dependencies ) 
            {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = BulkCopySet.class;
		req.HttpMethod = "POST";
		// Content is the caller's BulkCopySet instance itself, so edits to it after this call
		// change what the Request holds.
		req.Content = newObj;
		req.Uri = baseUri +  String.format("TXN/BulkCopySets/");
		return 	req;
        }

		/**
		/BulkCopySets/{id}
		
		Overview:
		Update selected bulk copy job setup
		Request Structure: BulkCopySet
		*/
		public Request Update(
			String id, 
			BulkCopySet newObj, 
			ArrayList<DependsOnRequest> dependencies ) 
            {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = BulkCopySet.class;
		req.HttpMethod = "PUT";
		req.Content = newObj;
		req.Uri = baseUri +  String.format("TXN/BulkCopySets/%s", id);
		return 	req;
        }

		/**
		/BulkCopySets/{id}
		
		Delete selected bulk copy job setup
		*/
		public Request Delete(
			String id, 
			ArrayList<DependsOnRequest> dependencies ){
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		// No entity comes back from a delete, so ReturnClass is Void.TYPE. The direct facade uses
		// NoResponse for the same call.
		req.ReturnClass = Void.TYPE;
		req.HttpMethod = "DELETE";
		req.Content = null;
		req.Uri = baseUri +  String.format("TXN/BulkCopySets/%s", id);
		return 	req;
        }

		
	}
