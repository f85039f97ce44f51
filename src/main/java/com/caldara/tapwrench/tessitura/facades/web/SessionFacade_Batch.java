package com.caldara.tapwrench.tessitura.facades.web;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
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

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Facade for Session Provides web session Endpoints for SessionFacade
 */
public class SessionFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    /**
     * Arguments go to FacadeBase in the order (baseUri, params, context), which is not this
     * constructor's order, so check the order before rearranging either signature.
     */
    public SessionFacade_Batch (Context context, String baseUri, HashMap<String, String> params) {
        super(baseUri, params, context);
    }

    /**
     * Gets the Session.
     * @param sessionId The Session Id
     */
    public Request Get(String sessionId, ArrayList<DependsOnRequest> dependsOn) {
        // Each builder only assembles a Request and returns it. Nothing is sent, validated or
        // awaited here. Every request starts with Id 0 and ContinueOnError false.
        Request req = new Request();
        // The caller's list is stored by reference, not copied. Changes made to that list after
        // this call still show up in the returned request, and a null list is stored as null.
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = Session.class;
        req.HttpMethod = "GET";
        req.Content = null;
        // sessionId goes into the path unencoded. A value containing "/", "?" or "#" adds a path
        // segment or starts a query or fragment. A null id becomes the literal text "null" through
        // String.format.
        String resPath = String.format("Web/Session/%s",sessionId);
        // Every resource path here is relative, with no leading slash, so baseUri must end in "/".
        // For example, "api/" gives "api/Web/Session/abc", while "api" gives "apiWeb/Session/abc".
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Creates a Session, returns new Session Id.
     * @param sessionRequest The SessionRequest object
     */
    public Request CreateSession(SessionRequest sessionRequest, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = SessionResponse.class;
        req.HttpMethod = "POST";
        req.Content = sessionRequest;
        // No session id appears in the path, because this call creates the session. The trailing
        // slash is part of the path as sent.
        req.Uri = baseUri + "Web/Session/";
        return req;
    }

    /**
     * Creates a new Session with business credentials instead of user credentials.
     * @param businessFacingSessionRequest The BusinessFacingSessionRequest object
     */
    public Request CreateBusinessFacingSession(BusinessFacingSessionRequest businessFacingSessionRequest, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = SessionResponse.class;
        req.HttpMethod = "POST";
        req.Content = businessFacingSessionRequest;
        // Like CreateSession, this path carries no session id, and the response type is also
        // SessionResponse.
        req.Uri = baseUri + "Web/Session/BusinessFacing";
        return req;
    }

    /**
     * Logs into the session with a username and password.
     * @param sessionId The Session Id
     * @param loginRequest The LoginRequest object
     */
    public Request Login(String sessionId, LoginRequest loginRequest, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = Session.class;
        req.HttpMethod = "POST";
        req.Content = loginRequest;
        String resPath = String.format("Web/Session/%s/Login",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Logs into the session using an email address and password.
     * @param sessionId The Session Id
     * @param loginEmailRequest The LoginEmailRequest object
     */
    public Request LoginUsingEmail(String sessionId, LoginEmailRequest loginEmailRequest, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = Session.class;
        req.HttpMethod = "POST";
        req.Content = loginEmailRequest;
        String resPath = String.format("Web/Session/%s/Login/Email",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Logs in using constituent information contained in the request object.
     * @param sessionId The Session Id
     * @param loginConstituentInfoRequest The LoginConstituentInfoRequest object
     */
    public Request LoginUsingConstituentInfo(String sessionId, LoginConstituentInfoRequest loginConstituentInfoRequest, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = Session.class;
        req.HttpMethod = "POST";
        req.Content = loginConstituentInfoRequest;
        String resPath = String.format("Web/Session/%s/Login/ConstituentInfo",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Logs into the session using an access token.
     * @param sessionId The Session Id
     * @param loginTokenRequest The LoginTokenRequest object
     */
    public Request LoginUsingToken(String sessionId, LoginTokenRequest loginTokenRequest, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = Session.class;
        req.HttpMethod = "POST";
        req.Content = loginTokenRequest;
        String resPath = String.format("Web/Session/%s/Login/Token",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Logs in using specified external username.
     * @param sessionId The Session Id
     * @param loginExternalRequest The LoginExternalRequest object
     */
    public Request LoginUsingExternal(String sessionId, LoginExternalRequest loginExternalRequest, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = Session.class;
        req.HttpMethod = "POST";
        req.Content = loginExternalRequest;
        String resPath = String.format("Web/Session/%s/Login/External",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Logs out of the session.
     * @param sessionId The Session Id
     */
    public Request Logout(String sessionId, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        // void.class marks a call whose response has no body to read.
        req.ReturnClass = void.class;
        req.HttpMethod = "POST";
        // The session id travels twice here: as the request body and inside the path.
        req.Content = sessionId;
        String resPath = String.format("Web/Session/%s/Logout",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Updates a Web Login with current login info.
     * @param sessionId The Session Id
     * @param webLoginUpdateRequest The WebLoginUpdateRequest object
     */
    public Request UpdateWebLogin(String sessionId, WebLoginUpdateRequest webLoginUpdateRequest, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = Session.class;
        req.HttpMethod = "PUT";
        req.Content = webLoginUpdateRequest;
        // UpdateWebLogin and CreateWebLogin share this path. Only the method differs: PUT here,
        // POST there.
        String resPath = String.format("Web/Session/%s/WebLogins",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Creates a Web Login based on the SessionWebLogin object passed.
     * @param sessionId The Session Id
     * @param sessionWebLogin The SessionWebLogin object
     */
    public Request CreateWebLogin(String sessionId, SessionWebLogin sessionWebLogin, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = Session.class;
        req.HttpMethod = "POST";
        req.Content = sessionWebLogin;
        String resPath = String.format("Web/Session/%s/WebLogins",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Sends login credentials for a constituent.
     * @param sessionId The Session Id
     * @param sendCredentialsRequest The SendCredentialsRequest object
     */
    public Request SendLoginCredentials(String sessionId, SendCredentialsRequest sendCredentialsRequest, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        // This is the only login-related call that returns a SessionWebLogin instead of a Session.
        req.ReturnClass = SessionWebLogin.class;
        req.HttpMethod = "POST";
        req.Content = sendCredentialsRequest;
        String resPath = String.format("Web/Session/%s/Login/SendCredentials",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Gets the date and time that the session will automatically expire.
     * @param sessionId The Session Id
     */
    public Request GetExpiration(String sessionId, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = SessionExpirationResponse.class;
        req.HttpMethod = "GET";
        req.Content = null;
        // This shares its path with SetExpiration. GET reads the expiry and PUT changes it, and
        // both return SessionExpirationResponse.
        String resPath = String.format("Web/Session/%s/Expiration",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Modifies the date and time that the session will automatically expire.
     * @param sessionId The Session Id
     * @param setSessionExpirationRequest The SetSessionExpirationRequest object
     */
    public Request SetExpiration(String sessionId, SetSessionExpirationRequest setSessionExpirationRequest, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = SessionExpirationResponse.class;
        req.HttpMethod = "PUT";
        req.Content = setSessionExpirationRequest;
        String resPath = String.format("Web/Session/%s/Expiration",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Transfers this session to another session.
     * @param sessionId The Session Id
     * @param transferSessionRequest The request object
     */
    public Request TransferSession(String sessionId, TransferSessionRequest transferSessionRequest, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        // The transfer returns no body, so callers get nothing back to read from this request.
        req.ReturnClass = void.class;
        req.HttpMethod = "POST";
        req.Content = transferSessionRequest;
        String resPath = String.format("Web/Session/%s/Transfer",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Sets the constituent associated with this session.
     * @param sessionId The Session Id
     * @param setConstituentRequest The request
     */
    public Request SetConstituent(String sessionId, SetConstituentRequest setConstituentRequest, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        // Setting the constituent returns WebConstituentDisplaySummaries, not the updated Session.
        req.ReturnClass = WebConstituentDisplaySummaries.class;
        req.HttpMethod = "PUT";
        req.Content = setConstituentRequest;
        String resPath = String.format("Web/Session/%s/Constituents",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Gets the delivery methods available for this session.
     * @param sessionId The Session Id
     */
    public Request GetDeliveryMethods(String sessionId, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = WebDeliveryMethods.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String resPath = String.format("Web/Session/%s/DeliveryMethods",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Gets a System Default setting by system default id.
     * @param sessionId The Session Id
     * @param id The id
     */
    public Request GetDefault(String sessionId, String id, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = SystemDefaultSummary.class;
        req.HttpMethod = "GET";
        req.Content = null;
        // Both sessionId and id are inserted raw, so each must already be a single path-safe
        // segment.
        String resPath = String.format("Web/Session/%s/Default/%s",sessionId,id);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Retrieves the promotion summaries.
     * @param sessionId The Session Id
     * @param promoCodeRequest The promo code request
     */
    public Request GetPromoCode(String sessionId, WebPromoCodeRequest promoCodeRequest, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = WebPromoCodes.class;
        // This uses POST even though it retrieves promo codes, because the request object is
        // carried in the body.
        req.HttpMethod = "POST";
        req.Content = promoCodeRequest;
        String resPath = String.format("Web/Session/%s/PromoCode",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Returns a SessionVariables object containing all variables stored for a given session ID.
     * @param sessionId The Session Id
     */
    public Request GetVariables(String sessionId, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = SessionVariables.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String resPath = String.format("Web/Session/%s/Variables",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Returns a SessionVariable object identified by the given sessionID and variable name.
     * @param sessionId The Session Id
     * @param variableName The variable name
     */
    public Request GetVariable(String sessionId, String variableName, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = SessionVariable.class;
        req.HttpMethod = "GET";
        req.Content = null;
        // variableName is inserted raw. A name containing "/" or "?" addresses a different
        // resource than intended. DeleteVariable builds the same path.
        String resPath = String.format("Web/Session/%s/Variables/%s",sessionId,variableName);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Adds a variable for a given session ID. Returns the added SessionVariable object.
     * @param sessionId The Session Id
     * @param sessionVariable The SessionVariable object
     */
    public Request AddVariable(String sessionId, SessionVariable sessionVariable, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = SessionVariable.class;
        req.HttpMethod = "POST";
        req.Content = sessionVariable;
        String resPath = String.format("Web/Session/%s/Variables",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Modifies a variable for a given session ID. Returns the modified SessionVariable object.
     * @param sessionId The Session Id
     * @param sessionVariable The SessionVariable object
     */
    public Request UpdateVariable(String sessionId, SessionVariable sessionVariable, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = SessionVariable.class;
        req.HttpMethod = "PUT";
        req.Content = sessionVariable;
        // The trailing slash is kept and no variable name is appended. Unlike Get and Delete, the
        // variable being changed is identified only by the SessionVariable body.
        String resPath = String.format("Web/Session/%s/Variables/",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Deletes the variable identified by the given sessionID and variable name.
     * @param sessionId The Session Id
     * @param variableName The variable name
     */
    public Request DeleteVariable(String sessionId, String variableName, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = void.class;
        // DELETE carries no body here; the variable is chosen solely by the two path segments.
        req.HttpMethod = "DELETE";
        req.Content = null;
        String resPath = String.format("Web/Session/%s/Variables/%s",sessionId,variableName);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Loads an existing order into the session cart.
     * @param sessionId The Session Id
     * @param orderId The order id
     */
    public Request LoadOrder(String sessionId, String orderId, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = Cart.class;
        req.HttpMethod = "POST";
        // orderId is sent both as the request body and as the last path segment, so it has to be
        // path-safe too.
        req.Content = orderId;
        String resPath = String.format("Web/Session/%s/LoadOrder/%s",sessionId,orderId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Requests a reprint for this session.
     * @param sessionId The Session Id
     * @param reprintRequest The ReprintRequest object
     */
    public Request Reprint(String sessionId, ReprintRequest reprintRequest, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = void.class;
        req.HttpMethod = "POST";
        req.Content = reprintRequest;
        // The trailing slash after "Reprint" is part of the path as sent. Removing it changes the
        // requested URI.
        String resPath = String.format("Web/Session/%s/Reprint/",sessionId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Retrieves on-account balance information for the current constituent.
     * @param sessionId The Session Id
     * @param constituentId The constituent id
     */
    public Request GetOnAccountBalances(String sessionId, String constituentId, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = OnAccountBalances.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String resPath = String.format("Web/Session/%s/Constituent/OnAccount",sessionId,constituentId);
        req.Uri = baseUri + resPath;
        return req;
    }

    /**
     * Searches for orders for the current constituent.
     * @param sessionId The Session Id
     * @param q The order number.
     * @param fromDate The order date to begin search.
     * @param toDate The order date to end search.
     * @param startItem A paging parameter for the start item.
     * @param numItems A paging parameter for the number of items per page.
     * @param sortBy The field by which the results will be sorted.
     * @param sortDesc Changes the direction of the sort.
     */
    public Request OrderSearch(String sessionId, String q, String fromDate, String toDate, String startItem, String numItems, String sortBy, String sortDesc, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = WebOrderSearchResponses.class;
        req.HttpMethod = "GET";
        req.Content = null;
        // Only fromDate and toDate go through Uri.encode, which escapes everything but letters,
        // digits and "_-!.~'()*". For example, "1/2 10:00" becomes "1%2F2%2010%3A00". q,
        // startItem, numItems, sortBy and sortDesc are placed as given, so they must already be
        // URL-safe; an "&" in q would start a new parameter. Every placeholder is always filled,
        // so a null raw value is sent as the text "null" and is never left out of the query.
        String resPath = String.format("Web/Session/%s/Orders/Search?q=%s&fromDate=%s&toDate=%s&startItem=%s&numItems=%s&sortBy=%s&sortDesc=%s",sessionId,q,Uri.encode(fromDate),Uri.encode(toDate),startItem,numItems,sortBy,sortDesc);
        req.Uri = baseUri + resPath;
        return req;
    }
}
