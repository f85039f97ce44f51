/*
 * Builds unsent Request descriptors for the same artist operations, so a caller can group them
 * into a batch with dependencies between them. Each method fills a new Request with the HTTP verb
 * as a string, the full URI, the class to decode the reply into and any body, and returns it
 * without contacting the server. Every method sets Id to 0 and ContinueOnError to false.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.Artist;
import com.caldara.tapwrench.tessitura.client.txn.Artists;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ArtistsFacade_Batch  extends FacadeBase  {
    private HashMap<String, String> params;


    public ArtistsFacade_Batch(Context ctx, String api_url, HashMap<String, String> headers) {
            super(api_url, headers, ctx);
        }

        /**
         * The dependencies list is stored by reference, not copied, so later changes the caller
         * makes to it show in the returned Request. A null list is stored as given.
         */
        public Request GetAll(
			ArrayList<DependsOnRequest> dependencies ) 
            {
			Request req = new Request();
			req.DependsOnRequests = dependencies;
			// This class does not number requests, so any distinct Id has to be set on the
			// returned object.
			req.Id = 0;
			req.ContinueOnError = false;
			req.ReturnClass = Artists.class;
			req.HttpMethod = "GET";
			req.Content = null;
			req.Uri = baseUri +  String.format("TXN/Artists/");
			return 	req;
        }

		/**
		/Artists/{id}
		
		Overview:		
		Get the detailed information about an artist.
		*/
		public Request Get(
			String id, 
			ArrayList<DependsOnRequest> dependencies ) 
            {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Artist.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// As in the direct facade, id "42" yields baseUri + "TXN/Artists/42", with no encoding of
		// the id.
		req.Uri = baseUri +  String.format("TXN/Artists/%s", id);
		return 	req;
        }

		/**
		/Artists
		
		Overview:
		Add one new artist
		Request Structure: Artist
		*/
		public Request Create(
			Artist newObj, 
			ArrayList<DependsOnRequest> dependencies ) 
            {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Artist.class;
		req.HttpMethod = "POST";
		// Content holds the same Artist instance the caller passed, not a copy.
		req.Content = newObj;
		req.Uri = baseUri +  String.format("TXN/Artists/");
		return 	req;
        }

		/**
		/Artists/{id}
		
		Overview:		
		Update an artist record.  You need to specify the id of the record you want to update.
		Request Structure: Artist
		*/
		public Request Update(
			String id, 
			Artist newObj, 
			ArrayList<DependsOnRequest> dependencies ) 
            {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Artist.class;
		req.HttpMethod = "PUT";
		req.Content = newObj;
		req.Uri = baseUri +  String.format("TXN/Artists/%s", id);
		return 	req;
        }

		/**
		/Artists/{id}
		
		Overview:
		Delete an artist
		*/
		public Request Delete(
			String id, 
			ArrayList<DependsOnRequest> dependencies ){
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		// Delete has no entity to decode, so ReturnClass is Void.TYPE, the class object for void,
		// where ArtistsFacade uses NoResponse.
		req.ReturnClass = Void.TYPE;
		req.HttpMethod = "DELETE";
		req.Content = null;
		req.Uri = baseUri +  String.format("TXN/Artists/%s", id);
		return 	req;
        }

		
	}
