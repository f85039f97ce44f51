/*
 * Builds and queues asynchronous HTTP calls for the endpoints of one web session, with one method
 * per endpoint. Every method forms a relative path under "Web/Session/" and appends it directly to
 * the inherited baseUri. It wraps that URL in a GsonRequest with the inherited headers, the
 * caller's listener and this facade, then adds the request to the shared volleyQ. No method
 * returns a result; each reply is parsed into the class named in its request and passed to the
 * listener later. Except for the two session-creating calls, every method addresses an existing
 * session through the sessionId placed in its path.
 */
package com.caldara.tapwrench.tessitura.facades.web;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.SystemDefaultSummary;
import com.caldara.tapwrench.tessitura.client.web.BusinessFacingSessionRequest;
import com.caldara.tapwrench.tessitura.client.web.Cart;
import com.caldara.tapwrench.tessitura.client.web.LoginConstituentInfoRequest;
import com.caldara.tapwrench.tessitura.client.web.LoginEmailRequest;
import com.caldara.tapwrench.tessitura.client.web.LoginExternalRequest;
import com.caldara.tapwrench.tessitura.client.web.LoginRequest;
import com.caldara.tapwrench.tessitura.client.web.LoginTokenRequest;
import com.caldara.tapwrench.tessitura.client.web.OnAccountBalances;
import com.caldara.tapwrench.tessitura.client.web.ReprintRequest;
import com.caldara.tapwrench.tessitura.client.web.SendCredentialsRequest;
import com.caldara.tapwrench.tessitura.client.web.Session;
import com.caldara.tapwrench.tessitura.client.web.SessionExpirationResponse;
import com.caldara.tapwrench.tessitura.client.web.SessionRequest;
import com.caldara.tapwrench.tessitura.client.web.SessionResponse;
import com.caldara.tapwrench.tessitura.client.web.SessionVariable;
import com.caldara.tapwrench.tessitura.client.web.SessionVariables;
import com.caldara.tapwrench.tessitura.client.web.SessionWebLogin;
import com.caldara.tapwrench.tessitura.client.web.SetConstituentRequest;
import com.caldara.tapwrench.tessitura.client.web.SetSessionExpirationRequest;
import com.caldara.tapwrench.tessitura.client.web.TransferSessionRequest;
import com.caldara.tapwrench.tessitura.client.web.WebConstituentDisplaySummaries;
import com.caldara.tapwrench.tessitura.client.web.WebDeliveryMethods;
import com.caldara.tapwrench.tessitura.client.web.WebLoginUpdateRequest;
import com.caldara.tapwrench.tessitura.client.web.WebOrderSearchResponses;
import com.caldara.tapwrench.tessitura.client.web.WebPromoCodeRequest;
import com.caldara.tapwrench.tessitura.client.web.WebPromoCodes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SessionFacade extends FacadeBase {

	/**
	 * Forwards the arguments to FacadeBase in the order baseUri, headers, context. Each path is
	 * appended to baseUri with no separator added, so baseUri should end in "/": a base of "api/"
	 * plus "Web/Session/abc" gives "api/Web/Session/abc", while "api" would give
	 * "apiWeb/Session/abc".
	 */
	public SessionFacade(final Context context, String baseUri, HashMap<String, String> addlHeaders) {
		super(baseUri, addlHeaders, context);
	}

	private HashMap<String, String> params;

	/**
	 * Fetches one session by id. The id goes into the path through %s without URL encoding, so a
	 * null id produces "Web/Session/null", and an id containing "/" or "?" changes the path.
	 */
	public void Get(String sessionId, Response.Listener responseListener) {
		GsonRequest request;
		String url = String.format("Web/Session/%s", sessionId);
		request = new GsonRequest(Request.Method.GET, super.baseUri + url, Session.class, super.headers, responseListener, this);
		// Adding to the queue only schedules the request. The method returns at once, and the
		// parsed Session arrives later through responseListener.
		volleyQ.add(request);
	}

	/**
	 * Needs no existing session id. It posts the SessionRequest to the collection path, which
	 * keeps its trailing slash, and expects a SessionResponse.
	 */
	public void CreateSession(SessionRequest sessionRequest, Response.Listener responseListener) {
		GsonRequest request;

		request = new GsonRequest(Request.Method.POST, super.baseUri + "Web/Session/", SessionResponse.class, super.headers, responseListener, this);
		// The body is attached before the request is queued, because once it is added the queue
		// may send it on another thread.
		request.setContentObj(SessionRequest.class, sessionRequest);
		volleyQ.add(request);
	}

	/**
	 * Works like CreateSession, but posts a BusinessFacingSessionRequest to
	 * "Web/Session/BusinessFacing", with no trailing slash, and also parses a SessionResponse.
	 */
	public void CreateBusinessFacingSession(BusinessFacingSessionRequest businessFacingSessionRequest, Response.Listener responseListener) {
		GsonRequest request;

		request = new GsonRequest(Request.Method.POST, super.baseUri + "Web/Session/BusinessFacing", SessionResponse.class, super.headers, responseListener, this);
		request.setContentObj(BusinessFacingSessionRequest.class, businessFacingSessionRequest);
		volleyQ.add(request);
	}


	/*** AUTH **/

	public void Login(String sessionId, LoginRequest request, Response.Listener responseListener) {
		// Each login variant below posts its own request type to the session's Login path, either
		// alone or with a suffix such as Email, ConstituentInfo, Token or External. All of them
		// parse the reply as a Session, so one listener type can handle any of them.
		GsonRequest volRequest;

		String url = String.format("Web/Session/%s/Login", sessionId);
		volRequest = new GsonRequest(Request.Method.POST, super.baseUri + url, Session.class, super.headers, responseListener, this);
		volRequest.setContentObj(LoginRequest.class, request);
		volleyQ.add(volRequest);
	}

	public void LoginUsingEmail(String sessionId, LoginEmailRequest request, Response.Listener responseListener) {
		GsonRequest volRequest;

		// With a session id of "abc", the URL ends in "Web/Session/abc/Login/Email".
		String url = String.format("Web/Session/%s/Login/Email", sessionId);
		volRequest = new GsonRequest(Request.Method.POST, super.baseUri + url, Session.class, super.headers, responseListener, this);
		volRequest.setContentObj(LoginEmailRequest.class, request);
		volleyQ.add(volRequest);
	}

	public void LoginUsingConstituentInfo(String sessionId, LoginConstituentInfoRequest request, Response.Listener responseListener) {
		GsonRequest volRequest;

		// The body type given to setContentObj matches the parameter type,
		// LoginConstituentInfoRequest.
		String url = String.format("Web/Session/%s/Login/ConstituentInfo", sessionId);
		volRequest = new GsonRequest(Request.Method.POST, super.baseUri + url, Session.class, super.headers, responseListener, this);
		volRequest.setContentObj(LoginConstituentInfoRequest.class, request);
		volleyQ.add(volRequest);
	}

	public void LoginUsingToken(String sessionId, LoginTokenRequest request, Response.Listener responseListener) {
		GsonRequest volRequest;

		// Uses the same pattern as the other logins, with the "Token" suffix.
		String url = String.format("Web/Session/%s/Login/Token", sessionId);
		volRequest = new GsonRequest(Request.Method.POST, super.baseUri + url, Session.class, super.headers, responseListener, this);
		volRequest.setContentObj(LoginTokenRequest.class, request);
		volleyQ.add(volRequest);
	}

	public void LoginUsingExternal(String sessionId, LoginExternalRequest request, Response.Listener responseListener) {
		GsonRequest volRequest;

		// Uses the same pattern as the other logins, with the "External" suffix.
		String url = String.format("Web/Session/%s/Login/External", sessionId);
		volRequest = new GsonRequest(Request.Method.POST, super.baseUri + url, Session.class, super.headers, responseListener, this);
		volRequest.setContentObj(LoginExternalRequest.class, request);
		volleyQ.add(volRequest);
	}

	/**
	 * The reply is read as NoResponse rather than as a Session, unlike the login calls.
	 */
	public void Logout(String sessionId, Response.Listener responseListener) {
		GsonRequest request;

		String url = String.format("Web/Session/%s/Logout", sessionId);
		request = new GsonRequest(Request.Method.POST, super.baseUri + url, NoResponse.class, super.headers, responseListener, this);
		// The session id is sent twice, once in the path and once as the bare body string declared
		// as String.class.
		request.setContentObj(String.class, sessionId);
		volleyQ.add(request);
	}

	/**
	 * Uses the same WebLogins path as CreateWebLogin. This method sends a PUT with a
	 * WebLoginUpdateRequest, while CreateWebLogin sends a POST with a SessionWebLogin, and both
	 * parse a Session.
	 */
	public void UpdateWebLogin(String sessionId, WebLoginUpdateRequest webLoginUpdateRequest, Response.Listener responseListener) {
		GsonRequest request;

		String url = String.format("Web/Session/%s/WebLogins", sessionId);
		request = new GsonRequest(Request.Method.PUT, super.baseUri + url, Session.class, super.headers, responseListener, this);
		request.setContentObj(WebLoginUpdateRequest.class, webLoginUpdateRequest);
		volleyQ.add(request);
	}

	public void CreateWebLogin(String sessionId, SessionWebLogin webLogin, Response.Listener responseListener) {
		GsonRequest request;

		String url = String.format("Web/Session/%s/WebLogins", sessionId);
		request = new GsonRequest(Request.Method.POST, super.baseUri + url, Session.class, super.headers, responseListener, this);
		request.setContentObj(SessionWebLogin.class, webLogin);
		volleyQ.add(request);
	}

	/**
	 * Posts to Login/SendCredentials. Unlike the login calls, it parses the reply as a
	 * SessionWebLogin instead of a Session.
	 */
	public void SendLoginCredentials(String sessionId, SendCredentialsRequest sendCredentialsRequest, Response.Listener responseListener) {
		GsonRequest request;

		String url = String.format("Web/Session/%s/Login/SendCredentials", sessionId);
		request = new GsonRequest(Request.Method.POST, super.baseUri + url, SessionWebLogin.class, super.headers, responseListener, this);
		request.setContentObj(SendCredentialsRequest.class, sendCredentialsRequest);
		volleyQ.add(request);
	}

	/*** EXPIRATION **/

	public void GetExpiration(String sessionId, Response.Listener responseListener) {
		// Uses the same Expiration path as SetExpiration with GET. Both methods parse a
		// SessionExpirationResponse, so one listener can serve both.
		GsonRequest request;
		String url = String.format("Web/Session/%s/Expiration", sessionId);
		request = new GsonRequest(Request.Method.GET, super.baseUri + url, SessionExpirationResponse.class, super.headers, responseListener, this);
		volleyQ.add(request);
	}

	public void SetExpiration(String sessionId, SetSessionExpirationRequest setSessionExpirationRequest, Response.Listener responseListener) {
		GsonRequest request;

		String url = String.format("Web/Session/%s/Expiration", sessionId);
		// Uses PUT with a SetSessionExpirationRequest body and reads back the same response type
		// as GetExpiration.
		request = new GsonRequest(Request.Method.PUT, super.baseUri + url, SessionExpirationResponse.class, super.headers, responseListener, this);
		request.setContentObj(SetSessionExpirationRequest.class, setSessionExpirationRequest);
		volleyQ.add(request);
	}

	/*** SESSION TRANSFER **/

	public void TransferSession(String sessionId, TransferSessionRequest transferSessionRequest, Response.Listener responseListener) {
		// Posts the TransferSessionRequest to the session's Transfer path and parses the reply as
		// NoResponse.
		GsonRequest request;

		String url = String.format("Web/Session/%s/Transfer", sessionId);
		request = new GsonRequest(Request.Method.POST, super.baseUri + url, NoResponse.class, super.headers, responseListener, this);
		request.setContentObj(TransferSessionRequest.class, transferSessionRequest);
		volleyQ.add(request);
	}

	/*** CONSTITUENT **/

	public void SetConstituent(String sessionId, SetConstituentRequest setConstituentRequest, Response.Listener responseListener) {
		// Uses PUT on the Constituents path. The reply is parsed as WebConstituentDisplaySummaries
		// rather than as a Session.
		GsonRequest request;

		String url = String.format("Web/Session/%s/Constituents", sessionId);
		request = new GsonRequest(Request.Method.PUT, super.baseUri + url, WebConstituentDisplaySummaries.class, super.headers, responseListener, this);
		request.setContentObj(SetConstituentRequest.class, setConstituentRequest);
		volleyQ.add(request);
	}

	/*** DELIVERY METHODS **/

	public void GetDeliveryMethods(String sessionId, Response.Listener responseListener) {
		// A body-less GET whose reply is parsed as WebDeliveryMethods.
		GsonRequest request;
		String url = String.format("Web/Session/%s/DeliveryMethods", sessionId);
		request = new GsonRequest(Request.Method.GET, super.baseUri + url, WebDeliveryMethods.class, super.headers, responseListener, this);
		volleyQ.add(request);
	}

	/*** DEFAULTS **/

	public void GetDefault(String sessionId, String name, Response.Listener responseListener) {
		GsonRequest request;
		// The name becomes the last path segment without encoding. A session "abc" and a name "X"
		// give "Web/Session/abc/Default/X", and a null name gives ".../Default/null".
		String url = String.format("Web/Session/%s/Default/%s", sessionId, name);
		request = new GsonRequest(Request.Method.GET, super.baseUri + url, SystemDefaultSummary.class, super.headers, responseListener, this);
		volleyQ.add(request);
	}

	/*** PROMO CODE **/

	public void GetPromoCode(String sessionId, WebPromoCodeRequest request, Response.Listener responseListener) {
		// Despite its name, this method sends a POST, with the WebPromoCodeRequest as the body,
		// and parses the reply as WebPromoCodes.
		GsonRequest netRequest;
		String url = String.format("Web/Session/%s/PromoCode", sessionId);

		netRequest = new GsonRequest(Request.Method.POST, super.baseUri + url, WebPromoCodes.class, super.headers, responseListener, this);
		netRequest.setContentObj(WebPromoCodeRequest.class, request);
		volleyQ.add(netRequest);
	}

	/*** VARIABLES **/

	public void GetVariables(String sessionId, Response.Listener responseListener) {
		GsonRequest request;
		String url = String.format("Web/Session/%s/Variables", sessionId);
		// GET on the Variables collection, parsed as SessionVariables, in contrast to the single
		// SessionVariable of the methods below.
		request = new GsonRequest(Request.Method.GET, super.baseUri + url, SessionVariables.class, super.headers, responseListener, this);
		volleyQ.add(request);
	}

	public void GetVariable(String sessionId, String variableName, Response.Listener responseListener) {
		GsonRequest request;
		// The variable name is inserted without encoding, so a name containing "/" or "?" changes
		// the path that is requested.
		String url = String.format("Web/Session/%s/Variables/%s", sessionId, variableName);
		request = new GsonRequest(Request.Method.GET, super.baseUri + url, SessionVariable.class, super.headers, responseListener, this);
		volleyQ.add(request);
	}

	/**
	 * Posts the new variable to the collection path and parses the reply as a SessionVariable.
	 */
	public void AddVariable(String sessionId, SessionVariable sessionVariable, Response.Listener responseListener) {
		GsonRequest request;

		String url = String.format("Web/Session/%s/Variables", sessionId);
		request = new GsonRequest(Request.Method.POST, super.baseUri + url, SessionVariable.class, super.headers, responseListener, this);
		request.setContentObj(SessionVariable.class, sessionVariable);
		volleyQ.add(request);
	}

	public void UpdateVariable(String sessionId, SessionVariable sessionVariable, Response.Listener responseListener) {
		GsonRequest request;
		// This path ends with "/" and carries no variable name, unlike GetVariable and
		// DeleteVariable. The variable to update is therefore identified only through the
		// SessionVariable body.
		String url = String.format("Web/Session/%s/Variables/", sessionId);

		request = new GsonRequest(Request.Method.PUT, super.baseUri + url, SessionVariable.class, super.headers, responseListener, this);
		request.setContentObj(SessionVariable.class, sessionVariable);

		volleyQ.add(request);
	}

	public void DeleteVariable(String sessionId, String variableName, Response.Listener responseListener) {
		GsonRequest request;

		String url = String.format("Web/Session/%s/Variables/%s", sessionId, variableName);
		// A DELETE with no body attached, whose reply is parsed as NoResponse.
		request = new GsonRequest(Request.Method.DELETE, super.baseUri + url, NoResponse.class, super.headers, responseListener, this);

		volleyQ.add(request);
	}

	/*** ORDER **/

	public void LoadOrder(String sessionId, String orderId, Response.Listener responseListener) {
		GsonRequest request;

		// The orderId goes into the path and, below, is also sent as the body string.
		String url = String.format("Web/Session/%s/LoadOrder/%s", sessionId, orderId);

		// The loaded order comes back parsed as a Cart.
		request = new GsonRequest(Request.Method.POST, super.baseUri + url, Cart.class, super.headers, responseListener, this);
		request.setContentObj(String.class, orderId);
		volleyQ.add(request);
	}

	public void Reprint(String sessionId, ReprintRequest reprintRequest, Response.Listener responseListener) {
		GsonRequest request;

		// This path keeps a trailing slash. The ReprintRequest body is posted, and the reply is
		// read as NoResponse.
		String url = String.format("Web/Session/%s/Reprint/", sessionId);

		request = new GsonRequest(Request.Method.POST, super.baseUri + url, NoResponse.class, super.headers, responseListener, this);
		request.setContentObj(ReprintRequest.class, reprintRequest);
		volleyQ.add(request);
	}

	/*** ON ACCOUNT **/

	public void GetOnAccountBalances(String sessionId, String paymentMethodIds, Response.Listener responseListener) {
		GsonRequest request;

		// paymentMethodIds goes into the query string exactly as given, without encoding. A value
		// of "3,7" yields "?paymentMethodIds=3,7", so the caller must supply any escaping the
		// value needs.
		String url = String.format("Web/Session/%s/Constituent/OnAccount?paymentMethodIds=%s", sessionId, paymentMethodIds);
		request = new GsonRequest(Request.Method.GET, super.baseUri + url, OnAccountBalances.class, super.headers, responseListener, this);

		volleyQ.add(request);
	}

	/*** ORDER SEARCH **/

	public void OrderSearch(String sessionId,
									   String orderDateField,
									   String startOrderDate,
									   String endOrderDate,
									   String courtesyTitle,
									   String firstName,
									   String lastName,
									   String email,
									   Response.Listener responseListener) {
		GsonRequest request;

		// Only the two date values pass through Uri.encode, which turns a value "a b" into
		// "a%20b". The other fields go in raw, so a last name containing "&" would split into an
		// extra query parameter, and any null field becomes the text "null".
		String url = String.format("Web/Session/%s/Orders/Search?orderDateField=%s&startOrderDate=%s&endOrderDate=%s&courtesyTitle=%s&firstName=%s&lastName=%s&email=%s",
				sessionId,
				orderDateField,
				Uri.encode(startOrderDate),
				Uri.encode(endOrderDate),
				courtesyTitle,
				firstName,
				lastName,
				email);
		// A GET with no body, whose reply is parsed as WebOrderSearchResponses.
		request = new GsonRequest(Request.Method.GET, super.baseUri + url, WebOrderSearchResponses.class, super.headers, responseListener, this);

		// Queues the request like every other method, and the search results arrive later through
		// responseListener.
		volleyQ.add(request);
	}
}
