/*
 * Sends payment account requests for constituents to the CRM/Accounts endpoints. It creates
 * accounts of four kinds, each at its own sub-path, reads one account or a filtered list, updates
 * three kinds by id, and deletes by id. Each method formats a path onto baseUri and wraps it in a
 * GsonRequest with the shared headers and the listener. Where a body is sent it is set through
 * setContentObj, and the request is added to volleyQ, so results arrive later through the
 * listener. The reply class decides the parsing: AccountResponse for one account, AccountsResponse
 * for a list, and NoResponse for deletion.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.AccountResponse;
import com.caldara.tapwrench.tessitura.client.crm.AccountsResponse;
import com.caldara.tapwrench.tessitura.client.crm.CreateCardNumberAccountRequest;
import com.caldara.tapwrench.tessitura.client.crm.CreateDirectDebitAccountRequest;
import com.caldara.tapwrench.tessitura.client.crm.CreateSepaAccountRequest;
import com.caldara.tapwrench.tessitura.client.crm.CreateVantivEncryptedCardAccountRequest;
import com.caldara.tapwrench.tessitura.client.crm.UpdateCardNumberAccountRequest;
import com.caldara.tapwrench.tessitura.client.crm.UpdateDirectDebitAccountRequest;
import com.caldara.tapwrench.tessitura.client.crm.UpdateSepaAccountRequest;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class AccountsFacade extends FacadeBase {

    private HashMap<String, String> params;

    public AccountsFacade(Context ctx, String baseUrl, HashMap<String, String> headers) {
        super(baseUrl, headers, ctx);
    }

    /**
     * The four create methods differ only in sub-path and body class; each POSTs to
     * CRM/Accounts/<kind> and expects a single AccountResponse back.
     */
    public void CreateCardNumberAccount(CreateCardNumberAccountRequest createcardnumberaccountrequest, Response.Listener callback) {
        GsonRequest req = new GsonRequest(Request.Method.POST,
                baseUri + "CRM/Accounts/CardNumber"  , AccountResponse.class, headers,
                callback, this);
        // The body is registered with its own request class, separate from AccountResponse, which
        // is only the class the reply is parsed into.
        req.setContentObj(CreateCardNumberAccountRequest.class, createcardnumberaccountrequest);
        volleyQ.add(req);
    }

    public void CreateVantivEncryptedCardAccount(CreateVantivEncryptedCardAccountRequest createvantivencryptedcardaccountrequest, Response.Listener callback) {
        GsonRequest req = new GsonRequest(Request.Method.POST,
                baseUri + "CRM/Accounts/VantivEncryptedCard"  , AccountResponse.class, headers,
                callback, this);
        req.setContentObj(CreateVantivEncryptedCardAccountRequest.class, createvantivencryptedcardaccountrequest);
        volleyQ.add(req);
    }

    public void CreateDirectDebitAccount(CreateDirectDebitAccountRequest createdirectdebitaccountrequest, Response.Listener callback) {
        GsonRequest req = new GsonRequest(Request.Method.POST,
                baseUri + "CRM/Accounts/DirectDebit"  , AccountResponse.class, headers,
                callback, this);
        req.setContentObj(CreateDirectDebitAccountRequest.class, createdirectdebitaccountrequest);
        volleyQ.add(req);
    }

    public void CreateSepaAccount(CreateSepaAccountRequest createsepaaccountrequest, Response.Listener callback) {
        GsonRequest req = new GsonRequest(Request.Method.POST,
                baseUri + "CRM/Accounts/SEPA"  , AccountResponse.class, headers,
                callback, this);
        req.setContentObj(CreateSepaAccountRequest.class, createsepaaccountrequest);
        volleyQ.add(req);
    }

    public void DeleteAccount(int id, String closureNote, boolean updateSource, Response.Listener callback) {
        // Only closureNote goes through Uri.encode, since free text may hold spaces or ampersands
        // that would split the query; id and updateSource format as digits and true/false. For
        // example, id 42, note "card lost" and false give
        // "CRM/Accounts/42?closureNote=card%20lost&updateSource=false".
        String apiMethod = String.format("CRM/Accounts/%s?closureNote=%s&updateSource=%s", id, Uri.encode(closureNote), updateSource);
        GsonRequest req = new GsonRequest(Request.Method.DELETE,
                baseUri + apiMethod  , NoResponse.class, headers,
                callback, this);
        volleyQ.add(req);
    }

    public void GetAll(String constituentId, String includeInactive, String includeAffiliates, Response.Listener callback) {
        // The three filters are inserted unencoded, so they must already be URL-safe, and
        // String.format writes a null argument as the text "null". For example, "123", "true",
        // "false" give
        // "CRM/Accounts/?constituentId=123&includeInactive=true&includeAffiliates=false".
        String apiMethod = String.format("CRM/Accounts/?constituentId=%s&includeInactive=%s&includeAffiliates=%s", constituentId, includeInactive, includeAffiliates);
        GsonRequest req = new GsonRequest(Request.Method.GET,
                baseUri + apiMethod  , AccountsResponse.class, headers,
                callback, this);
        volleyQ.add(req);
    }

    public void Get(String id, Response.Listener callback) {
        // Here id is a String, but it is an int in the update and delete methods; either way %s
        // writes it straight into the path.
        String apiMethod = String.format("CRM/Accounts/%s", id);
        GsonRequest req = new GsonRequest(Request.Method.GET,
                baseUri + apiMethod  , AccountResponse.class, headers,
                callback, this);
        volleyQ.add(req);
    }

    public void UpdateCardNumberAccount(int id, UpdateCardNumberAccountRequest updatecardnumberaccountrequest, Response.Listener callback) {
        // The update methods PUT to CRM/Accounts/<id>/<kind>, so id 42 gives
        // "CRM/Accounts/42/CardNumber", and the matching update object is sent as the body.
        String apiMethod = String.format("CRM/Accounts/%s/CardNumber", id);
        GsonRequest req = new GsonRequest(Request.Method.PUT,
                baseUri + apiMethod  , AccountResponse.class, headers,
                callback, this);
        req.setContentObj(UpdateCardNumberAccountRequest.class, updatecardnumberaccountrequest);
        volleyQ.add(req);
    }

    public void UpdateDirectDebitAccount(int id, UpdateDirectDebitAccountRequest updatedirectdebitaccountrequest, Response.Listener callback) {
        // Same pattern with the DirectDebit sub-path: id 42 gives "CRM/Accounts/42/DirectDebit".
        String apiMethod = String.format("CRM/Accounts/%s/DirectDebit", id);
        GsonRequest req = new GsonRequest(Request.Method.PUT,
                baseUri + apiMethod  , AccountResponse.class, headers,
                callback, this);
        req.setContentObj(UpdateDirectDebitAccountRequest.class, updatedirectdebitaccountrequest);
        volleyQ.add(req);
    }

    public void UpdateSepaAccount(int id, UpdateSepaAccountRequest updatesepaaccountrequest, Response.Listener callback) {
        // Same pattern with the SEPA sub-path: id 42 gives "CRM/Accounts/42/SEPA".
        String apiMethod = String.format("CRM/Accounts/%s/SEPA", id);
        GsonRequest req = new GsonRequest(Request.Method.PUT,
                baseUri + apiMethod  , AccountResponse.class, headers,
                callback, this);
        req.setContentObj(UpdateSepaAccountRequest.class, updatesepaaccountrequest);
        volleyQ.add(req);
    }

}
