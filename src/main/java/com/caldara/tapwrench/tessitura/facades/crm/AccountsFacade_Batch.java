/*
 * Builds unsent Request descriptions for the same CRM/Accounts operations that AccountsFacade
 * sends directly, for grouping into a batch in which one request can depend on others. Each method
 * creates a new Request and attaches the caller's dependency list. It fixes Id at 0 and
 * ContinueOnError at false, then records the HTTP verb as text, the reply class, any body object
 * and the full URI from baseUri, and returns the Request. Nothing is queued or sent here, and no
 * state is kept between calls. Paths and query strings match the direct facade, so a change to one
 * usually needs the same change in the other.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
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

import java.util.ArrayList;
import java.util.HashMap;

public class AccountsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public AccountsFacade_Batch(Context ctx, String baseUrl, HashMap<String, String> headers) {
        super(baseUrl, headers, ctx);
    }

    public Request CreateCardNumberAccount(CreateCardNumberAccountRequest createcardnumberaccountrequest, ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        // depListIn is stored as the same list object, so changes made to it after this call also
        // change the returned Request's dependencies.
        request.DependsOnRequests = depListIn;
        // Id and ContinueOnError take these same fixed values in every builder in this file, so a
        // caller that needs distinct ids, or wants the batch to continue after a failure, must
        // overwrite them on the returned Request.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AccountResponse.class;
        request.HttpMethod = "POST";
        // The create body is stored as passed; the four create builders differ only in this object
        // and the sub-path.
        request.Content = createcardnumberaccountrequest;
        request.Uri = baseUri + "CRM/Accounts/CardNumber";
        return request;
    }

    public Request CreateVantivEncryptedCardAccount(CreateVantivEncryptedCardAccountRequest createvantivencryptedcardaccountrequest, ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        request.DependsOnRequests = depListIn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AccountResponse.class;
        request.HttpMethod = "POST";
        request.Content = createvantivencryptedcardaccountrequest;
        request.Uri = baseUri + "CRM/Accounts/VantivEncryptedCard";
        return request;
    }

    public Request CreateDirectDebitAccount(CreateDirectDebitAccountRequest createdirectdebitaccountrequest, ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        request.DependsOnRequests = depListIn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AccountResponse.class;
        request.HttpMethod = "POST";
        request.Content = createdirectdebitaccountrequest;
        request.Uri = baseUri + "CRM/Accounts/DirectDebit";
        return request;
    }

    public Request CreateSepaAccount(CreateSepaAccountRequest createsepaaccountrequest, ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        request.DependsOnRequests = depListIn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AccountResponse.class;
        request.HttpMethod = "POST";
        request.Content = createsepaaccountrequest;
        request.Uri = baseUri + "CRM/Accounts/SEPA";
        return request;
    }

    public Request DeleteAccount(int id, String closureNote, boolean updateSource, ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        request.DependsOnRequests = depListIn;
        request.Id = 0;
        request.ContinueOnError = false;
        // Deletion records void.class as its reply type, while the direct AccountsFacade passes
        // NoResponse.class for the same call.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        // DELETE carries its arguments in the query string, so Content stays null.
        request.Content = null;
        // Only the free-text closureNote is percent-encoded; id 42, note "card lost" and
        // updateSource true give "CRM/Accounts/42?closureNote=card%20lost&updateSource=true".
        String apiMethod = String.format("CRM/Accounts/%s?closureNote=%s&updateSource=%s", id, Uri.encode(closureNote), updateSource);
        request.Uri = baseUri + apiMethod;
        return request;
    }

    public Request GetAll(String constituentId, String includeInactive, String includeAffiliates, ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        request.DependsOnRequests = depListIn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AccountsResponse.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // Filter values go in unencoded, and a null String is written as "null"; "123", "false",
        // "true" produce
        // "CRM/Accounts/?constituentId=123&includeInactive=false&includeAffiliates=true".
        String apiMethod = String.format("CRM/Accounts/?constituentId=%s&includeInactive=%s&includeAffiliates=%s", constituentId, includeInactive, includeAffiliates);
        request.Uri = baseUri + apiMethod;
        return request;
    }

    public Request Get(String id, ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        request.DependsOnRequests = depListIn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AccountResponse.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // The String id goes straight into the path, so "55" gives "CRM/Accounts/55".
        String apiMethod = String.format("CRM/Accounts/%s", id);
        request.Uri = baseUri + apiMethod;
        return request;
    }

    public Request UpdateCardNumberAccount(int id, UpdateCardNumberAccountRequest updatecardnumberaccountrequest, ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        request.DependsOnRequests = depListIn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AccountResponse.class;
        request.HttpMethod = "PUT";
        request.Content = updatecardnumberaccountrequest;
        // The int id is formatted into the path, so 42 gives "CRM/Accounts/42/CardNumber", and the
        // update object is the Content.
        String apiMethod = String.format("CRM/Accounts/%s/CardNumber", id);
        request.Uri = baseUri + apiMethod;
        return request;
    }

    public Request UpdateDirectDebitAccount(int id, UpdateDirectDebitAccountRequest updatedirectdebitaccountrequest, ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        request.DependsOnRequests = depListIn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AccountResponse.class;
        request.HttpMethod = "PUT";
        request.Content = updatedirectdebitaccountrequest;
        // Same pattern with the DirectDebit sub-path: 42 gives "CRM/Accounts/42/DirectDebit".
        String apiMethod = String.format("CRM/Accounts/%s/DirectDebit", id);
        request.Uri = baseUri + apiMethod;
        return request;
    }

    public Request UpdateSepaAccount(int id, UpdateSepaAccountRequest updatesepaaccountrequest, ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        request.DependsOnRequests = depListIn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AccountResponse.class;
        request.HttpMethod = "PUT";
        request.Content = updatesepaaccountrequest;
        // Same pattern with the SEPA sub-path: 42 gives "CRM/Accounts/42/SEPA".
        String apiMethod = String.format("CRM/Accounts/%s/SEPA", id);
        request.Uri = baseUri + apiMethod;
        return request;
    }

}
