/*
 * Builds batch Request descriptors for the constituent endpoints of a CRM web API without sending
 * anything. Every public method creates a fresh Request, stores the caller's dependency list,
 * fixes Id at 0 and ContinueOnError at false, and picks the HTTP verb, the body and the reply
 * class. It then appends an endpoint path to the baseUri held by FacadeBase. The methods keep no
 * state between calls, so they can be called in any order; sending the returned objects and
 * ordering them through DependsOnRequests is up to the caller. Only Search escapes its arguments,
 * through encodeParam; every other method puts its arguments into the path as given.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.Constituent;
import com.caldara.tapwrench.tessitura.client.crm.ConstituentDetail;
import com.caldara.tapwrench.tessitura.client.crm.ConstituentDevelopmentInfo;
import com.caldara.tapwrench.tessitura.client.crm.ConstituentSearchResponse;
import com.caldara.tapwrench.tessitura.client.crm.ConstituentSnapshot;
import com.caldara.tapwrench.tessitura.client.crm.Constituents;
import com.caldara.tapwrench.tessitura.client.crm.FlexHeader;
import com.caldara.tapwrench.tessitura.client.crm.GroupToIndividualRequest;
import com.caldara.tapwrench.tessitura.client.crm.IndividualToHouseholdRequest;
import com.caldara.tapwrench.tessitura.client.crm.IndividualToOrganizationRequest;
import com.caldara.tapwrench.tessitura.client.crm.SearchRequest;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ConstituentsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public ConstituentsFacade_Batch(Context c, String baseUri, HashMap<String,String> headers) {
        super(baseUri, headers, c);
    }

    public Request GetConstituent(String constituentId, String configEntityFormId, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        // The caller's list object itself is stored, not a copy, so later edits to that list also
        // change this request.
        request.DependsOnRequests = dependsOn;
        // Every builder in this class sets Id to 0, so requests from here can only be told apart
        // by Id if the caller assigns a new one afterwards.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ConstituentDetail.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // Only constituentId fills the single placeholder; for example "123" gives
        // "CRM/Constituents/123/Detail", and a null id is formatted as the text "null".
        String uriPath = String.format("CRM/Constituents/%s/Detail", constituentId, configEntityFormId);
        request.Uri = baseUri + uriPath;
        return request;
    }

    /**
     * POSTs the whole ConstituentDetail as the body and expects a ConstituentDetail back; the path
     * is fixed and ends in a slash.
     */
    public Request CreateConstituent(ConstituentDetail content, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ConstituentDetail.class;
        request.HttpMethod = "POST";
        request.Content = content;
        request.Uri = baseUri + "CRM/Constituents/Detail/";
        return request;
    }

    /**
     * The id is sent as a query parameter instead of a path segment, and the reply is expected as
     * a ConstituentDetail.
     */
    public Request GetPrimaryHousehold(String constituentId, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ConstituentDetail.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String uriPath = String.format("CRM/Constituents/PrimaryHousehold/?constituentId=%s", constituentId);
        request.Uri = baseUri + uriPath;
        return request;
    }

    public Request GetFlexHeader(int constituentId, int desiredFlexHeaderId, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = FlexHeader.class;
        request.HttpMethod = "GET";
        request.Content = null;


    // The int arguments are formatted through %s; for example 42 and 7 give
    // "CRM/Constituents/42/Header/Flex/7".
    String uriPath = String.format("CRM/Constituents/%s/Header/Flex/%s", constituentId, desiredFlexHeaderId);
        request.Uri = baseUri + uriPath;
        return request;
    }

    /**
     * Takes eighteen string filters plus the dependency list and sends all of them as query
     * parameters. Several query keys differ from the parameter names: query becomes q, dedupe
     * becomes dup, lastName ln, firstName fn, postalCode post, addressType atype and operator op.
     */
    public Request Search(String type, String query, String constituentGroups, String dedupe, String includeAffiliates, String constituencyIds, String listId, String lastName, String firstName, String constituentId, String street, String postalCode, String addressType, String operator, String value, String key, String page, String pageSize, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ConstituentSearchResponse.class;
        request.HttpMethod = "GET";
        request.Content = null;


        // All eighteen keys are always written. A null argument becomes an empty value such as
        // "ln=&", and each value is percent-encoded, so a lastName of "Smith & Co" goes out as
        // "ln=Smith%20%26%20Co" and cannot split the query. The argument order must match the
        // placeholder order exactly, because String.format fills them by position.
        String uriPath = String.format("CRM/Constituents/Search?type=%s&q=%s&constituentGroups=%s&dup=%s&includeAffiliates=%s&constituencyIds=%s&listId=%s&ln=%s&fn=%s&constituentId=%s&street=%s&post=%s&atype=%s&op=%s&value=%s&key=%s&page=%s&pageSize=%s", encodeParam(type), encodeParam(query), encodeParam(constituentGroups), encodeParam(dedupe), encodeParam(includeAffiliates), encodeParam(constituencyIds), encodeParam(listId), encodeParam(lastName), encodeParam(firstName), encodeParam(constituentId), encodeParam(street), encodeParam(postalCode), encodeParam(addressType), encodeParam(operator), encodeParam(value), encodeParam(key), encodeParam(page), encodeParam(pageSize));
        request.Uri = baseUri + uriPath;
        return request;
    }

    /**
     * Turns null into an empty string and otherwise uses Android's Uri.encode, which
     * percent-encodes every character except letters, digits and _-!.~'()*; for example "a b/c"
     * becomes "a%20b%2Fc".
     */
    private static String encodeParam(String v)
    {
        return v == null ? "" : Uri.encode(v);
    }

    /**
     * Unlike Search, the criteria travel in a POSTed SearchRequest body, but the reply type is the
     * same ConstituentSearchResponse.
     */
    public Request SearchByCardNumber(SearchRequest searchRequest, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ConstituentSearchResponse.class;
        request.HttpMethod = "POST";
        request.Content = searchRequest;
        request.Uri = baseUri + "CRM/Constituents/Search/ByCardNumber";
        return request;
    }

    public Request GetConstituentSnapshot(String constituentId, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ConstituentSnapshot.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // For example, id "88" gives "CRM/Constituents/88/Snapshot"; the id is not escaped.
        String uriPath = String.format("CRM/Constituents/%s/Snapshot", constituentId);
        request.Uri = baseUri + uriPath;
        return request;
    }

    public Request GetConstituentDevelopmentInfo(String constituentId, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ConstituentDevelopmentInfo.class;
        request.HttpMethod = "GET";
        request.Content = null;


        // The reply is expected as a ConstituentDevelopmentInfo; the id goes into the path
        // unescaped.
        String uriPath = String.format("CRM/Constituents/%s/DevelopmentInfo", constituentId);
        request.Uri = baseUri + uriPath;
        return request;
    }

    public Request SwapConstituentA1A2(String constituentId, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ConstituentSnapshot.class;
        request.HttpMethod = "POST";
        // The constituent id string serves as the POST body, and the same id is also used in the
        // path below.
        request.Content = constituentId;

        String uriPath = String.format("CRM/Constituents/%s/Snapshot/SwapA1A2/", constituentId);
        request.Uri = baseUri + uriPath;
        return request;
    }

    /**
     * POSTs a ConstituentSnapshot to a fixed path and expects a ConstituentSnapshot in reply.
     */
    public Request CreateConstituentUsingSnapshot(ConstituentSnapshot newConstituent, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ConstituentSnapshot.class;
        request.HttpMethod = "POST";
        request.Content = newConstituent;
        request.Uri = baseUri + "CRM/Constituents/Snapshot/";
        return request;
    }

    public Request GetConstituents(String constituentIds, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Constituents.class;
        request.HttpMethod = "GET";
        request.Content = null;


    // constituentIds is one string, inserted into the query as given without escaping, so any
    // separators or special characters in it reach the server unchanged.
    String uriPath = String.format("CRM/Constituents/?constituentIds=%s", constituentIds);
        request.Uri = baseUri + uriPath;
        return request;
    }

    /**
     * Uses the same path as Update, but with GET and a Constituent reply instead of the
     * ConstituentDetail that GetConstituent uses.
     */
    public Request Get(String constituentId, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Constituent.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String uriPath = String.format("CRM/Constituents/%s", constituentId);
        request.Uri = baseUri + uriPath;
        return request;
    }

    public Request Update(String constituentId, Constituent content, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Constituent.class;
        // PUT to the same path that Get reads, with the Constituent as the body.
        request.HttpMethod = "PUT";
        request.Content = content;

        String uriPath = String.format("CRM/Constituents/%s", constituentId);
        request.Uri = baseUri + uriPath;
        return request;
    }

    public Request ConvertGroupToIndividual(String constituentId, GroupToIndividualRequest content, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        // This method and the two conversion methods below it share one shape: a POST with a typed
        // request body to "CRM/Constituents/{id}/ConvertTo...", with a ConstituentSnapshot
        // expected in reply.
        request.ReturnClass = ConstituentSnapshot.class;
        request.HttpMethod = "POST";
        request.Content = content;

        String uriPath = String.format("CRM/Constituents/%s/ConvertToIndividual", constituentId);
        request.Uri = baseUri + uriPath;
        return request;
    }

    public Request ConvertIndividualToOrganization(String constituentId, IndividualToOrganizationRequest content, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ConstituentSnapshot.class;
        request.HttpMethod = "POST";
        request.Content = content;

        String uriPath = String.format("CRM/Constituents/%s/ConvertToOrganization", constituentId);
        request.Uri = baseUri + uriPath;
        return request;
    }

    public Request ConvertIndividualToHousehold(String constituentId, IndividualToHouseholdRequest content, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ConstituentSnapshot.class;
        request.HttpMethod = "POST";
        request.Content = content;

        String uriPath = String.format("CRM/Constituents/%s/ConvertToHousehold", constituentId);
        request.Uri = baseUri + uriPath;
        return request;
    }
}
