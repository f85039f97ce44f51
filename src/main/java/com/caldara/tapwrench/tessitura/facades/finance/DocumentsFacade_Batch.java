/*
 * Batch counterpart of the document calls. Nothing is queued here: each method returns a new
 * Request holding the dependency list, Id 0, ContinueOnError false, the expected result class, the
 * verb, an empty Content, and baseUri joined with a path. The five builders match the direct
 * document facade path for path, so any path change has to be made in both to keep them in step.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Document;
import com.caldara.tapwrench.tessitura.client.common.DocumentSettings;
import com.caldara.tapwrench.tessitura.client.common.DocumentSummaries;
import com.caldara.tapwrench.tessitura.client.common.Documents;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class DocumentsFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

        public DocumentsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
            super(baseUri, headers, context);
        }

        /**
         * Lists documents for one step. stepId "5" gives baseUri + "Finance/Documents/?stepId=5",
         * with Documents as the result class.
         */
        public Request GetAll(String stepId, ArrayList<DependsOnRequest> dependsOnRequests) {

            Request request = new Request();
            // The caller's list is assigned by reference, not copied, so later edits to it show up
            // in the request. A null list is stored as null.
            request.DependsOnRequests = dependsOnRequests;
            // Every builder in this class fixes Id at 0; nothing here gives two requests different
            // ids.
            request.Id = 0;
            // Fixed at false by every builder here; no parameter can change it.
            request.ContinueOnError = false;
            request.ReturnClass = Documents.class;
            request.HttpMethod = "GET";
            request.Content = null;

            //Assign query arguments
            String url = String.format("Finance/Documents/?stepId=%s",stepId);

            //Assign env
            request.Uri =  baseUri + url;

            return request;


        }

        /**
         * Uses the same stepId query as GetAll under the Summary path. The only other difference
         * is DocumentSummaries as the result class.
         */
        public Request GetAllSummary(String stepId, ArrayList<DependsOnRequest> dependsOnRequests) {

            Request request = new Request();
            request.DependsOnRequests = dependsOnRequests;
            request.Id = 0;
            request.ContinueOnError = false;
            request.ReturnClass = DocumentSummaries.class;
            request.HttpMethod = "GET";
            request.Content = null;

            //Assign query arguments
            String url = String.format("Finance/Documents/Summary/?stepId=%s",stepId);

            //Assign env
            request.Uri =  baseUri + url;

            return request;


        }

        public Request Get(String documentId, ArrayList<DependsOnRequest> dependsOnRequests) {

            Request request = new Request();
            request.DependsOnRequests = dependsOnRequests;
            request.Id = 0;
            request.ContinueOnError = false;
            request.ReturnClass = Document.class;
            request.HttpMethod = "GET";
            request.Content = null;

            //Assign query arguments
            String url = String.format("Finance/Documents/%s",documentId);

            //Assign env
            request.Uri =  baseUri + url;

            return request;


        }

        /**
         * Takes only the dependency list; nothing is formatted into the path.
         */
        public Request Settings(ArrayList<DependsOnRequest> dependsOnRequests) {

            Request request = new Request();
            request.DependsOnRequests = dependsOnRequests;
            request.Id = 0;
            request.ContinueOnError = false;
            request.ReturnClass = DocumentSettings.class;
            request.HttpMethod = "GET";
            request.Content = null;

            //Assign query arguments
            String url = "Finance/Documents/Settings";

            //Assign env
            request.Uri =  baseUri + url;

            return request;


        }

        /**
         * Builds a DELETE on the same path Get uses. documentId "9" gives baseUri +
         * "Finance/Documents/9".
         */
        public Request Delete(String documentId, ArrayList<DependsOnRequest> dependsOnRequests) {

            Request request = new Request();
            request.DependsOnRequests = dependsOnRequests;
            request.Id = 0;
            request.ContinueOnError = false;
            // void.class is used here rather than a model class, unlike the direct facade's
            // NoResponse.
            request.ReturnClass = void.class;
            request.HttpMethod = "DELETE";
            // No body is sent; the id travels only in the path.
            request.Content = null;

            //Assign query arguments
            String url = String.format("Finance/Documents/%s",documentId);

            //Assign env
            request.Uri =  baseUri + url;

            return request;


        }

}
