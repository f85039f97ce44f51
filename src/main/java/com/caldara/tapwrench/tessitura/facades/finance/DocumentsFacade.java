/*
 * Sends document requests at once through the Volley queue. Each method builds one GsonRequest
 * from the inherited baseUri plus a path, the inherited headers, the caller's listener, the
 * expected result class and the facade itself as the last argument, then adds it to volleyQ. Calls
 * return before any reply arrives; replies reach the listener later, and nothing here orders one
 * call after another.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.Document;
import com.caldara.tapwrench.tessitura.client.common.DocumentSettings;
import com.caldara.tapwrench.tessitura.client.common.DocumentSummaries;
import com.caldara.tapwrench.tessitura.client.common.Documents;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class DocumentsFacade extends FacadeBase {
    private HashMap<String, String> params;

        public DocumentsFacade(Context context, String baseUri, HashMap<String, String> headers) {
            super(baseUri, headers, context);
        }

        /**
         * Puts stepId into the query string. For example, "5" gives baseUri +
         * "Finance/Documents/?stepId=5", and the reply is expected as Documents.
         */
        public void GetAll(String stepId, Response.Listener listener) {

            GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + String.format("Finance/Documents/?stepId=%s",stepId) , Documents.class , headers, listener, this);
            volleyQ.add(gsonRequest);

            }

        /**
         * Uses the same stepId query as GetAll, but under the Summary path, and expects
         * DocumentSummaries instead of Documents.
         */
        public void GetAllSummary(String stepId, Response.Listener listener) {

            GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + String.format("Finance/Documents/Summary/?stepId=%s",stepId) , DocumentSummaries.class , headers, listener, this);
            volleyQ.add(gsonRequest);

            }

        public void Get(String documentId, Response.Listener listener) {

            GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + String.format("Finance/Documents/%s",documentId) , Document.class , headers, listener, this);
            volleyQ.add(gsonRequest);

            }

        /**
         * Takes no id, so the whole path is a constant.
         */
        public void Settings(Response.Listener listener) {

            GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + "Finance/Documents/Settings" , DocumentSettings.class , headers, listener, this);
            volleyQ.add(gsonRequest);

            }

        /**
         * Sends DELETE to the same path that Get reads. It passes NoResponse.class as the result
         * type, whereas the batch Delete uses void.class.
         */
        public void Delete(String documentId, Response.Listener listener) {

            GsonRequest gsonRequest = new GsonRequest(Request.Method.DELETE, baseUri + String.format("Finance/Documents/%s",documentId) , NoResponse.class , headers, listener, this);
            volleyQ.add(gsonRequest);

            }

}
