package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.emails.EmailSendRequest;
import com.caldara.tapwrench.tessitura.client.emails.SendTemplateEmailRequest;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *  Tessitura uses email templates when sending emails.
 *
 */
public class EmailsFacade_Batch extends FacadeBase {

	private HashMap<String, String> params;

	/**
	 * @param context the activity or main context of which the facade was constructed in
	 * @param baseUri baseUri of tessitura web api endpoint (http://[SERVER_NAME]:[PORT]/REST/api/v1)
	 * @param headers headers for each api call from requesting system
	 */
	public EmailsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}



	/**
	 * Sends a non-template specific email.
	 *
	 * @param body the EmailSendRequest body of the call.
	 * @param dependsOnRequests The collection of request ids that need to complete prior to processing this request.
	 */
	public Request Send(EmailSendRequest body, ArrayList<DependsOnRequest> dependsOnRequests ) {
		// This only builds a batch entry; the email goes out only when the batch is submitted.
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		// Id is 0 here as in every builder, so the caller must assign a distinct one.
		request.Id = 0;
		// ContinueOnError is off by default and can be changed on the returned object.
		request.ContinueOnError = false;
		// No result comes back from a send, so the return class is void.class.
		request.ReturnClass = void.class;
		request.HttpMethod = "POST";
		// body is kept by reference, so later edits change what is sent.
		request.Content = body;
		String uri = "Emails/Send";
		request.Uri = baseUri + uri;
		return request;
	}

	/**
	 * Sends an order confirmation email using the specified email template.
	 *
	 * @param templateName Name of Email Template in Tessitura -> Administration -> System -> Web Options
	 * @param body the SendTemplateEmailRequest body of the call.
	 * @param dependsOnRequests The collection of request ids that need to complete prior to processing this request.
	 */
	public Request SendOrderConfirmation(String templateName, SendTemplateEmailRequest body, ArrayList<DependsOnRequest> dependsOnRequests ) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = void.class;
		request.HttpMethod = "POST";
		request.Content = body;
		// templateName is inserted unencoded between fixed segments and must be encoded by the
		// caller.
		String uri = String.format("Emails/OrderConfirmation/%s/Send", templateName);
		request.Uri = baseUri + uri;
		return request;
	}

	/**
	 * Sends a login credentials email using the specified email template.
	 *
	 * @param templateName Name of Email Template in Tessitura -> Administration -> System -> Web Options
	 * @param body the SendTemplateEmailRequest body of the call.
	 * @param dependsOnRequests The collection of request ids that need to complete prior to processing this request.
	 */
	public Request SendLoginCredentials(String templateName, SendTemplateEmailRequest body, ArrayList<DependsOnRequest> dependsOnRequests ) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = void.class;
		request.HttpMethod = "POST";
		request.Content = body;
		String uri = String.format("Emails/LoginCredentials/%s/Send", templateName);
		request.Uri = baseUri + uri;
		return request;
	}

}
