package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response.Listener;
import com.caldara.tapwrench.tessitura.client.common.DatabaseCheckRequest;
import com.caldara.tapwrench.tessitura.client.common.DatabaseCheckResponse;
import com.caldara.tapwrench.tessitura.client.common.Diagnostic;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.common.SeatServerStatus;
import com.caldara.tapwrench.tessitura.client.common.Status;
import com.caldara.tapwrench.tessitura.client.security.EncryptionKeyCheckResponse;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

import org.apache.http.HttpMessage;

/**
 *  This controller provides endpoints that help with debugging user issues.
 * 
 */
public class DiagnosticsFacade extends FacadeBase {

	private HashMap<String, String> params;

	/**
	 * @param context the activity or main context of which the facade was constructed in
	 * @param baseUri baseUri of tessitura web api endpoint (http://[SERVER_NAME]:[PORT]/REST/api/v1)
	 * @param headers headers for each api call from requesting system
	 */
	public DiagnosticsFacade(Context context, String baseUri, HashMap<String, String> headers) {
		// super takes the shared queue from TapWrenchApplication, so the application must be
		// running when this is constructed.
		super(baseUri, headers, context);
	}



	/**
	 * Updates diagnostics information with addtional reporting.
	 *
	 * @param resource The unique reference for each diagnostics entry.
	 * @param body the Diagnostic body of the call.
	 * @param listener The listener that will receive all events of the Tessitura api call.
	 */
	public void Put(String resource, Diagnostic body, Listener listener) {
		// resource is the diagnostics key and goes into the path unencoded. For example, "abc"
		// gives baseUri + "Diagnostics/abc".
		String uri = String.format("Diagnostics/%s", resource);
		// The PUT is answered with the updated Diagnostic, so the response uses the same class as
		// the body.
		GsonRequest request = new GsonRequest(Request.Method.PUT, baseUri + uri, Diagnostic.class, headers, listener, this);
		// Set the body before the request is queued, because dispatch can start as soon as add()
		// returns.
		request.setContentObj(Diagnostic.class, body);
		volleyQ.add(request);		
	}

	/**
	 * Retrieves a EncryptionKeyCheckResponse object.
	 *
	 * The EncryptionKeyCheckResponse contains information about the encryption methods used by Tessitura.
	 *
	 * @param listener The listener that will receive all events of the Tessitura api call.
	 */
	public void EncryptionKeyCheck(Listener listener) {
		String uri = "Diagnostics/EncryptionKey";
		GsonRequest request = new GsonRequest(Request.Method.GET, baseUri + uri, EncryptionKeyCheckResponse.class, headers, listener, this);
		volleyQ.add(request);		
	}

	/**
	 * Retrieves a database object after specifying the name of the corresponding Data Object.
	 *
	 * @param body the DatabaseCheckRequest body of the call.
	 * @param listener The listener that will receive all events of the Tessitura api call.
	 */
	public void Check(DatabaseCheckRequest body, Listener listener) {
		String uri = "Diagnostics/Check";
		// The request and response are different classes: DatabaseCheckRequest is sent and
		// DatabaseCheckResponse is parsed.
		GsonRequest request = new GsonRequest(Request.Method.POST, baseUri + uri, DatabaseCheckResponse.class, headers, listener, this);
		request.setContentObj(DatabaseCheckRequest.class, body);
		volleyQ.add(request);		
	}

	/**
	 * Deletes all Diagnostic records with a specified key.
	 *
	 * @param resource The unique reference for each diagnostics entry.
	 * @param listener The listener that will receive all events of the Tessitura api call.
	 */
	public void Delete(String resource, Listener listener) {
		String uri = String.format("Diagnostics/%s", resource);
		// This removes every record under the key. Nothing comes back, so the response type is
		// NoResponse.
		GsonRequest request = new GsonRequest(Request.Method.DELETE, baseUri + uri, NoResponse.class, headers, listener, this);
		volleyQ.add(request);		
	}

	/**
	 * Lists all status information for the web services layer.
	 *
	 * @param listener The listener that will receive all events of the Tessitura api call.
	 */
	public void GetStatus(Listener listener) {
		String uri = "Diagnostics/Status";
		GsonRequest request = new GsonRequest(Request.Method.GET, baseUri + uri, Status.class, headers, listener, this);
		volleyQ.add(request);		
	}

	/**
	 * Lists all status information for the seat availability layer.
	 *
	 * @param listener The listener that will receive all events of the Tessitura api call.
	 */
	public void GetSeatServerStatus(Listener listener) {
		String uri = "Diagnostics/SeatServerStatus";
		GsonRequest request = new GsonRequest(Request.Method.GET, baseUri + uri, SeatServerStatus.class, headers, listener, this);
		volleyQ.add(request);		
	}

	/**
	 * Writes information about your current environment, including the database server and the Web Services layer information.
	 *
	 * @param listener The listener that will receive all events of the Tessitura api call.
	 */
	public void GetStatusReport(Listener listener) {
		String uri = "Diagnostics/Report";
		// The report is read as an HttpMessage, not a typed model.
		GsonRequest request = new GsonRequest(Request.Method.GET, baseUri + uri, HttpMessage.class, headers, listener, this);
		volleyQ.add(request);		
	}

}
