/*
 * Builds unsent Request descriptors for daily copy exclusion operations, so they can be grouped
 * into a batch with dependencies on other requests. Each method fills a new Request with the
 * dependencies, Id 0, ContinueOnError false, the reply class, the verb as a string, any body and
 * the full URI, and returns it. The list call scopes by bulk copy set id in the query string,
 * while the other calls put an id in the path.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.BulkDailyCopyExclusion;
import com.caldara.tapwrench.tessitura.client.txn.BulkDailyCopyExclusions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class BulkDailyCopyExclusionsFacade_Batch  extends FacadeBase  {
    private HashMap<String, String> params;


    public BulkDailyCopyExclusionsFacade_Batch(Context ctx, String api_url, HashMap<String, String> headers) {
            super(api_url, headers, ctx);
        }

        public Request GetAll(
			String bulkCopySetId, 
			ArrayList<DependsOnRequest> dependencies ) 
            {
		Request req = new Request();
		// Stored by reference, so the Request and the caller share the same list.
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = BulkDailyCopyExclusions.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// bulkCopySetId "7" gives baseUri + "TXN/BulkDailyCopyExclusions/?bulkCopySetId=7". The
		// value is not encoded, and null becomes the text "null".
		req.Uri = baseUri +  String.format("TXN/BulkDailyCopyExclusions/?bulkCopySetId=%s", bulkCopySetId);
		return 	req;
        }

		/**
		/BulkDailyCopyExclusions/{id}
		
		Overview:		Get details of selected daily copy job exclusion.
		*/
		public Request Get(
			String id, 
			ArrayList<DependsOnRequest> dependencies ) 
            {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = BulkDailyCopyExclusion.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// Id "3" gives ".../BulkDailyCopyExclusions/3" as a path segment.
		req.Uri = baseUri +  String.format("TXN/BulkDailyCopyExclusions/%s", id);
		return 	req;
        }

		/**
		/BulkDailyCopyExclusions
		
		Overview:
		Create new daily copy job exclusion
		Request Structure: BulkDailyCopyExclusion
		*/
		public Request Create(
			BulkDailyCopyExclusion newObj, 
			ArrayList<DependsOnRequest> dependencies ) 
            {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = BulkDailyCopyExclusion.class;
		req.HttpMethod = "POST";
		// Content keeps the caller's object itself, not a copy or serialized form.
		req.Content = newObj;
		req.Uri = baseUri +  String.format("TXN/BulkDailyCopyExclusions/");
		return 	req;
        }

		/**
		/BulkDailyCopyExclusions/{id}
		
		Overview:
		Update selected Bulk Daily Copy Job Exclusion
		Request Structure: BulkDailyCopyExclusion
		*/
		public Request Update(
			String id, 
			BulkDailyCopyExclusion newObj, 
			ArrayList<DependsOnRequest> dependencies ) 
            {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = BulkDailyCopyExclusion.class;
		req.HttpMethod = "PUT";
		req.Content = newObj;
		req.Uri = baseUri +  String.format("TXN/BulkDailyCopyExclusions/%s", id);
		return 	req;
        }

		/**
		/BulkDailyCopyExclusions/{id}
		
		Overview:
		Delete selected daily copy job exclusion
		*/
		public Request Delete(
			String id, 
			ArrayList<DependsOnRequest> dependencies ){
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		// A delete returns no entity, so ReturnClass is Void.TYPE, matching the other delete
		// descriptors in this package.
		req.ReturnClass = Void.TYPE;
		req.HttpMethod = "DELETE";
		req.Content = null;
		req.Uri = baseUri +  String.format("TXN/BulkDailyCopyExclusions/%s", id);
		return 	req;
        }

		
	}
