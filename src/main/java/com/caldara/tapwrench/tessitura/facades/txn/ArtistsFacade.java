/*
 * Sends artist create, read, update and delete calls to the server asynchronously through the
 * Volley queue inherited from FacadeBase. Each method builds one GsonRequest for a single HTTP
 * verb on a path under baseUri, with the shared headers and the caller's listener, adds it to
 * volleyQ and returns at once. The decoded reply reaches the listener later. Create and Update
 * attach the artist object to the request before it is queued.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.Artist;
import com.caldara.tapwrench.tessitura.client.txn.Artists;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ArtistsFacade  extends FacadeBase  {
    private HashMap<String, String> params;


    /**
     * The Context, URL and headers go to FacadeBase, which holds the baseUri, headers and volleyQ
     * fields every method below reads.
     */
    public ArtistsFacade(Context ctx, String api_url, HashMap<String, String> headers) {
            super(api_url, headers, ctx);
        }

        /**
         * A GET on TXN/Artists/ whose reply is decoded as Artists. String.format with no format
         * specifiers returns the path unchanged.
         */
        public void GetAll( 
			Response.Listener<Artists> listener) 
            {
                GsonRequest<Artists> custRequest = new GsonRequest<Artists>(
                    Request.Method.GET,
                    baseUri +  String.format("TXN/Artists/"), 
                    Artists.class,
                    headers, 
                    listener, this);
                volleyQ.add(custRequest);
        }

		/**
		/Artists/{id}
		
		Overview:		
		Get the detailed information about an artist.
		*/
		public void Get(
			String id, 
			Response.Listener<Artist> listener) 
            {
                // The id is placed by %s with no encoding, so id "42" gives baseUri +
                // "TXN/Artists/42". A null id puts the text "null" into the path.
                GsonRequest<Artist> custRequest = new GsonRequest<Artist>(
                    Request.Method.GET,
                    baseUri +  String.format("TXN/Artists/%s", id), 
                    Artist.class,
                    headers, 
                    listener, this);
                volleyQ.add(custRequest);
        }

		/**
		/Artists
		
		Overview:
		Add one new artist
		Request Structure: Artist
		*/
		public void Create(
			Artist newObj, 
			Response.Listener<Artist> listener) 
            {
                GsonRequest<Artist> custRequest = new GsonRequest<Artist>(
                    Request.Method.POST,
                    baseUri +  String.format("TXN/Artists/"), 
                    Artist.class,
                    headers, 
                    listener, this);
                // The body is attached before the request is queued, because once volleyQ holds it
                // the request can be dispatched at any time.
                custRequest.setContentObj(Artist.class, newObj);
                volleyQ.add(custRequest);
        }

		/**
		/Artists/{id}
		
		Overview:		
		Update an artist record.  You need to specify the id of the record you want to update.
		Request Structure: Artist
		*/
		public void Update(
			String id, 
			Artist newObj, 
			Response.Listener<Artist> listener) 
            {
                GsonRequest<Artist> custRequest = new GsonRequest<Artist>(
                    Request.Method.PUT,
                    baseUri +  String.format("TXN/Artists/%s", id), 
                    Artist.class,
                    headers, 
                    listener, this);
                // The id in the URL and any id inside newObj are separate values, and this method
                // does not compare them.
                custRequest.setContentObj(Artist.class, newObj);
                volleyQ.add(custRequest);
        }

		/**
		/Artists/{id}
		
		Overview:
		Delete an artist
		*/
		public void Delete(
			String id, 
			Response.Listener<NoResponse> listener){
                // A delete has no entity to decode, so the reply is typed as NoResponse rather
                // than Artist.
                GsonRequest<NoResponse> custRequest = new GsonRequest<NoResponse>(
                    Request.Method.DELETE,
                    baseUri +  String.format("TXN/Artists/%s", id), 
                    NoResponse.class,
                    headers, 
                    listener, this);
                volleyQ.add(custRequest);
        }

		
	}
