package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DatabaseCheckRequest;
import com.caldara.tapwrench.tessitura.client.common.DatabaseCheckResponse;
import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Diagnostic;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.common.SeatServerStatus;
import com.caldara.tapwrench.tessitura.client.common.Status;
import com.caldara.tapwrench.tessitura.client.security.EncryptionKeyCheckResponse;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpMessage;

/**
 *  This controller provides endpoints that help with debugging user issues.
 * 
 */
public class DiagnosticsFacade_Batch extends FacadeBase {

	private HashMap<String, String> params;

	/**
	 * @param context the activity or main context of which the facade was constructed in
	 * @param baseUri baseUri of tessitura web api endpoint (http://[SERVER_NAME]:[PORT]/REST/api/v1)
	 * @param headers headers for each api call from requesting system
	 */
	public DiagnosticsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}



	/**
	 * Updates diagnostics information with addtional reporting.
	 *
	 * @param resource The unique reference for each diagnostics entry.
	 * @param body the Diagnostic body of the call.
	 * @param dependsOnRequests The collection of request ids that need to complete prior to processing this request.
	 */
	public Request Put(String resource, Diagnostic body, ArrayList<DependsOnRequest> dependsOnRequests ) {
		// This only builds a batch entry; nothing is sent.
		Request request = new Request();
		// The dependency list is kept by reference, not copied.
		request.DependsOnRequests = dependsOnRequests;
		// Id stays 0 for every builder. The caller must assign distinct ids before dependencies
		// can point at this request.
		request.Id = 0;
		// ContinueOnError is off unless the caller changes it on the returned object.
		request.ContinueOnError = false;
		// The return class matches the body type, because the PUT echoes a Diagnostic.
		request.ReturnClass = Diagnostic.class;
		request.HttpMethod = "PUT";
		// body is kept by reference. Changes made after this call reach the batch.
		request.Content = body;
		// resource goes into the path unencoded. For example, "abc" gives baseUri +
		// "Diagnostics/abc".
		String uri = String.format("Diagnostics/%s", resource);
		request.Uri = baseUri + uri;
		return request;
	}

	/**
	 * Retrieves a EncryptionKeyCheckResponse object.
	 *
	 * The EncryptionKeyCheckResponse contains information about the encryption methods used by Tessitura.
	 *
	 * @param dependsOnRequests The collection of request ids that need to complete prior to processing this request.
	 */
	public Request EncryptionKeyCheck(ArrayList<DependsOnRequest> dependsOnRequests ) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = EncryptionKeyCheckResponse.class;
		request.HttpMethod = "GET";
		// This is a GET, so there is no content.
		request.Content = null;
		String uri = "Diagnostics/EncryptionKey";
		request.Uri = baseUri + uri;
		return request;
	}

	/**
	 * Retrieves a database object after specifying the name of the corresponding Data Object.
	 *
	 * @param body the DatabaseCheckRequest body of the call.
	 * @param dependsOnRequests The collection of request ids that need to complete prior to processing this request.
	 */
	public Request Check(DatabaseCheckRequest body, ArrayList<DependsOnRequest> dependsOnRequests ) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		// The response class differs from the request body class.
		request.ReturnClass = DatabaseCheckResponse.class;
		request.HttpMethod = "POST";
		request.Content = body;
		String uri = "Diagnostics/Check";
		request.Uri = baseUri + uri;
		return request;
	}

	/**
	 * Deletes all Diagnostic records with a specified key.
	 *
	 * @param resource The unique reference for each diagnostics entry.
	 * @param dependsOnRequests The collection of request ids that need to complete prior to processing this request.
	 */
	public Request Delete(String resource, ArrayList<DependsOnRequest> dependsOnRequests ) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		// The delete returns nothing. Batch entries mark that with void.class, while
		// DiagnosticsFacade uses NoResponse.
		request.ReturnClass = void.class;
		request.HttpMethod = "DELETE";
		request.Content = null;
		String uri = String.format("Diagnostics/%s", resource);
		request.Uri = baseUri + uri;
		return request;
	}

	/**
	 * Lists all status information for the web services layer.
	 *
	 * @param dependsOnRequests The collection of request ids that need to complete prior to processing this request.
	 */
	public Request GetStatus(ArrayList<DependsOnRequest> dependsOnRequests ) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = Status.class;
		request.HttpMethod = "GET";
		request.Content = null;
		String uri = "Diagnostics/Status";
		request.Uri = baseUri + uri;
		return request;
	}

	/**
	 * Lists all status information for the seat availability layer.
	 *
	 * @param dependsOnRequests The collection of request ids that need to complete prior to processing this request.
	 */
	public Request GetSeatServerStatus(ArrayList<DependsOnRequest> dependsOnRequests ) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = SeatServerStatus.class;
		request.HttpMethod = "GET";
		request.Content = null;
		String uri = "Diagnostics/SeatServerStatus";
		request.Uri = baseUri + uri;
		return request;
	}

	/**
	 * Writes information about your current environment, including the database server and the Web Services layer information.
	 *
	 * @param dependsOnRequests The collection of request ids that need to complete prior to processing this request.
	 */
	public Request GetStatusReport(ArrayList<DependsOnRequest> dependsOnRequests ) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		// The report is read as an untyped HttpMessage.
		request.ReturnClass = HttpMessage.class;
		request.HttpMethod = "GET";
		request.Content = null;
		String uri = "Diagnostics/Report";
		request.Uri = baseUri + uri;
		return request;
	}

}
