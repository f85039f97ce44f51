package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response.Listener;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.emails.EmailSendRequest;
import com.caldara.tapwrench.tessitura.client.emails.SendTemplateEmailRequest;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 *  Tessitura uses email templates when sending emails.
 *
 */
public class EmailsFacade extends FacadeBase {

	private HashMap<String, String> params;

	/**
	 * @param context the activity or main context of which the facade was constructed in
	 * @param baseUri baseUri of tessitura web api endpoint (http://[SERVER_NAME]:[PORT]/REST/api/v1)
	 * @param headers headers for each api call from requesting system
	 */
	public EmailsFacade(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}



	/**
	 * Sends a non-template specific email.
	 *
	 * @param body the EmailSendRequest body of the call.
	 * @param listener The listener that will receive all events of the Tessitura api call.
	 */
	public void Send(EmailSendRequest body, Listener listener) {
		// The path is fixed, so the whole message travels in the body.
		String uri = "Emails/Send";
		// Sending returns nothing to parse, so the response type is NoResponse. The listener only
		// learns that the call succeeded.
		GsonRequest request = new GsonRequest(Request.Method.POST, baseUri + uri, NoResponse.class, headers, listener, this);
		request.setContentObj(EmailSendRequest.class, body);
		volleyQ.add(request);		
	}

	/**
	 * Sends an order confirmation email using the specified email template.
	 *
	 * @param templateName Name of Email Template in Tessitura -> Administration -> System -> Web Options
	 * @param body the SendTemplateEmailRequest body of the call.
	 * @param listener The listener that will receive all events of the Tessitura api call.
	 */
	public void SendOrderConfirmation(String templateName, SendTemplateEmailRequest body, Listener listener) {
		// templateName goes into the middle of the path unencoded. For example, "Receipt" gives
		// "Emails/OrderConfirmation/Receipt/Send". A name with spaces or "/" must be encoded
		// first.
		String uri = String.format("Emails/OrderConfirmation/%s/Send", templateName);
		GsonRequest request = new GsonRequest(Request.Method.POST, baseUri + uri, NoResponse.class, headers, listener, this);
		// Attach the body before queueing, because the request can be dispatched right after
		// add().
		request.setContentObj(SendTemplateEmailRequest.class, body);
		volleyQ.add(request);		
	}

	/**
	 * Sends a login credentials email using the specified email template.
	 *
	 * @param templateName Name of Email Template in Tessitura -> Administration -> System -> Web Options
	 * @param body the SendTemplateEmailRequest body of the call.
	 * @param listener The listener that will receive all events of the Tessitura api call.
	 */
	public void SendLoginCredentials(String templateName, SendTemplateEmailRequest body, Listener listener) {
		// This follows the same path rule as SendOrderConfirmation, with "LoginCredentials" as the
		// segment.
		String uri = String.format("Emails/LoginCredentials/%s/Send", templateName);
		GsonRequest request = new GsonRequest(Request.Method.POST, baseUri + uri, NoResponse.class, headers, listener, this);
		request.setContentObj(SendTemplateEmailRequest.class, body);
		volleyQ.add(request);		
	}

}
