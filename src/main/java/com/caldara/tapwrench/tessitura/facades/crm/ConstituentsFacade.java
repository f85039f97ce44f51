/*
 * Wraps the constituent service's detail, snapshot, search, header, update and type-conversion
 * calls as asynchronous Volley requests. Each method formats a relative path under
 * CRM/Constituents/ and prefixes FacadeBase's base URI. It types a GsonRequest to the reply class,
 * sets a JSON body on POST and PUT, and queues the request; results arrive only through the
 * caller's listener. Search is the only call that escapes its values, using the private encode
 * helper; every other method formats its ids into the URI exactly as given. The four methods that
 * change a constituent's type or swap its addresses all expect a ConstituentSnapshot in reply.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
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
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class ConstituentsFacade extends FacadeBase {

    private HashMap<String,String> params;
    public ConstituentsFacade(Context aContext, String aBaseUri, HashMap<String,String> aHeaders){
        super(aBaseUri, aHeaders, aContext);
    }

    /**
     * Percent-encodes one query value as UTF-8 form data, so "a b&c" becomes "a+b%26c". A null is
     * passed back as null, and String.format then prints it as "null".
     */
    private static String encode(String value) {
        if (value == null) return null;
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /*
GetConstituent
OPERATION: GetConstituent
URI: CRM/Constituents/{id}/Detail
HttpMethod: GET
*/
public void GetConstituent(String id, String primaryProgramId, Response.Listener listener) {

    // The id fills the path and primaryProgramId fills the query, both unencoded; a null
    // primaryProgramId is sent as the text "null".
    String uri = String.format(
            "CRM/Constituents/%s/Detail?primaryProgramId=%s",
            id, primaryProgramId);
    GsonRequest<ConstituentDetail> request = new GsonRequest<ConstituentDetail>(
        Request.Method.GET,
        baseUri + uri,
        ConstituentDetail.class,
        headers,
        listener, this);
    volleyQ.add(request);

}

/*CreateConstituent
OPERATION: CreateConstituent
URI: CRM/Constituents/Detail/
HttpMethod: POST
*/
public void CreateConstituent(ConstituentDetail obj, Response.Listener listener) {

    GsonRequest<ConstituentDetail> request = new GsonRequest<ConstituentDetail>(
        Request.Method.POST,
        baseUri + "CRM/Constituents/Detail/",
        ConstituentDetail.class,
        headers,
        listener, this);
    // The ConstituentDetail is sent as the POST body, and the reply is parsed as a
    // ConstituentDetail too.
    request.setContentObj(ConstituentDetail.class, obj);
    volleyQ.add(request);

}

/*GetPrimaryHousehold
OPERATION: GetPrimaryHousehold
URI: CRM/Constituents/PrimaryHousehold/
HttpMethod: GET
*/
public void GetPrimaryHousehold(String constituentId, Response.Listener listener) {

    // The constituent is named in the query string rather than the path, and the value goes in
    // unencoded.
    String uri = String.format(
            "CRM/Constituents/PrimaryHousehold/?constituentId=%s",
            constituentId);
    GsonRequest<ConstituentDetail> request = new GsonRequest<ConstituentDetail>(
        Request.Method.GET,
        baseUri + uri,
        ConstituentDetail.class,
        headers,
        listener, this);
    volleyQ.add(request);

}

/*GetFlexHeader
OPERATION: GetFlexHeader
URI: CRM/Constituents/{id}/Header/Flex/{showFieldsetId}
HttpMethod: GET
*/
public void GetFlexHeader(int id, int showFieldsetId, Response.Listener listener) {

    // The ints format as decimal text, so id 15 and showFieldsetId 3 give
    // CRM/Constituents/15/Header/Flex/3.
    String uri = String.format(
            "CRM/Constituents/%s/Header/Flex/%s",
            id, showFieldsetId);
    GsonRequest<FlexHeader> request = new GsonRequest<FlexHeader>(
        Request.Method.GET,
        baseUri + uri,
        FlexHeader.class,
        headers,
        listener, this);
    volleyQ.add(request);

}

/*Search
OPERATION: Search
URI: CRM/Constituents/Search
HttpMethod: GET
*/
public void Search(String type, String q, String constituentGroups, String dup, String includeAffiliates, String constituencyIds, String listId, String ln, String fn, String constituentId, String street, String post, String atype, String op, String value, String key, String page, String pageSize, Response.Listener listener) {

    // All eighteen parameters always appear in the query, each passed through encode. An unused
    // one therefore goes out as the literal text "null" rather than being dropped. For example, q
    // of "red door" becomes q=red+door. The caller must pass an empty string to send an empty
    // value instead.
    String uri = String.format(
            "CRM/Constituents/Search?type=%s&q=%s&constituentGroups=%s&dup=%s&includeAffiliates=%s&constituencyIds=%s&listId=%s&ln=%s&fn=%s&constituentId=%s&street=%s&post=%s&atype=%s&op=%s&value=%s&key=%s&page=%s&pageSize=%s",
            encode(type), encode(q), encode(constituentGroups), encode(dup), encode(includeAffiliates), encode(constituencyIds), encode(listId), encode(ln), encode(fn), encode(constituentId), encode(street), encode(post), encode(atype), encode(op), encode(value), encode(key), encode(page), encode(pageSize));
    GsonRequest<ConstituentSearchResponse> request = new GsonRequest<ConstituentSearchResponse>(
        Request.Method.GET,
        baseUri + uri,
        ConstituentSearchResponse.class,
        headers,
        listener, this);
    volleyQ.add(request);

}

/*SearchByCardNumber
OPERATION: SearchByCardNumber
URI: CRM/Constituents/Search/ByCardNumber
HttpMethod: POST
*/
public void SearchByCardNumber(SearchRequest obj, Response.Listener listener) {

    // The search criteria go in the POST body rather than the query, and the reply shares the
    // ConstituentSearchResponse type with Search.
    GsonRequest<ConstituentSearchResponse> request = new GsonRequest<ConstituentSearchResponse>(
        Request.Method.POST,
        baseUri + "CRM/Constituents/Search/ByCardNumber",
        ConstituentSearchResponse.class,
        headers,
        listener, this);
    // The SearchRequest is serialized under its own class as the JSON body.
    request.setContentObj(SearchRequest.class, obj);
    volleyQ.add(request);

}

/*GetConstituentSnapshot
OPERATION: GetConstituentSnapshot
URI: CRM/Constituents/{id}/Snapshot
HttpMethod: GET
*/
public void GetConstituentSnapshot(String id, Response.Listener listener) {

    // The id is placed unencoded in the path, so it must not contain slashes or other reserved
    // characters.
    String uri = String.format(
            "CRM/Constituents/%s/Snapshot",
            id);
    GsonRequest<ConstituentSnapshot> request = new GsonRequest<ConstituentSnapshot>(
        Request.Method.GET,
        baseUri + uri,
        ConstituentSnapshot.class,
        headers,
        listener, this);
    volleyQ.add(request);

}

/*GetConstituentDevelopmentInfo
OPERATION: GetConstituentDevelopmentInfo
URI: CRM/Constituents/{id}/DevelopmentInfo
HttpMethod: GET
*/
public void GetConstituentDevelopmentInfo(String id, Response.Listener listener) {

    String uri = String.format(
            "CRM/Constituents/%s/DevelopmentInfo",
            id);
    GsonRequest<ConstituentDevelopmentInfo> request = new GsonRequest<ConstituentDevelopmentInfo>(
        Request.Method.GET,
        baseUri + uri,
        ConstituentDevelopmentInfo.class,
        headers,
        listener, this);
    volleyQ.add(request);

}

/*SwapConstituentA1A2
OPERATION: SwapConstituentA1A2
URI: CRM/Constituents/{id}/Snapshot/SwapA1A2/
HttpMethod: POST
*/
public void SwapConstituentA1A2(String id, Response.Listener listener) {
    // The id is used twice: here as a path segment and below as the request body.
    String uri = String.format(
            "CRM/Constituents/%s/Snapshot/SwapA1A2/",
            id);
    GsonRequest<ConstituentSnapshot> request = new GsonRequest<ConstituentSnapshot>(
        Request.Method.POST,
        baseUri + uri,
        ConstituentSnapshot.class,
        headers,
        listener, this);
    // The body is the id alone, serialized as a JSON string, and the reply is the updated
    // ConstituentSnapshot.
    request.setContentObj(String.class, id);
    volleyQ.add(request);

}

/*CreateConstituentUsingSnapshot
OPERATION: CreateConstituentUsingSnapshot
URI: CRM/Constituents/Snapshot/
HttpMethod: POST
*/
public void CreateConstituentUsingSnapshot(ConstituentSnapshot obj, Response.Listener listener) {

    // The ConstituentSnapshot posted as the body is also the reply type, so the listener receives
    // a snapshot.
    GsonRequest<ConstituentSnapshot> request = new GsonRequest<ConstituentSnapshot>(
        Request.Method.POST,
        baseUri + "CRM/Constituents/Snapshot/",
        ConstituentSnapshot.class,
        headers,
        listener, this);
    request.setContentObj(ConstituentSnapshot.class, obj);
    volleyQ.add(request);

}

/*GetConstituents
OPERATION: GetConstituents
URI: CRM/Constituents/
HttpMethod: GET
*/
public void GetConstituents(String constituentIds, Response.Listener listener) {
    // constituentIds is inserted into the query as one unencoded string, and a null is sent as the
    // text "null".
    String uri = String.format(
            "CRM/Constituents/?constituentIds=%s",
            constituentIds);

    GsonRequest<Constituents> request = new GsonRequest<Constituents>(
        Request.Method.GET,
        baseUri + uri,
        Constituents.class,
        headers,
        listener, this);
    volleyQ.add(request);

}

/*Get
OPERATION: Get
URI: CRM/Constituents/{constituentId}
HttpMethod: GET
*/
public void Get(String constituentId, Response.Listener listener) {

    String uri = String.format(
            "CRM/Constituents/%s",
            constituentId);

    // Uses the same path as Update, which differs only in verb and body.
    GsonRequest<Constituent> request = new GsonRequest<Constituent>(
        Request.Method.GET,
        baseUri + uri,
        Constituent.class,
        headers,
        listener, this);
    volleyQ.add(request);

}

/*Update
OPERATION: Update
URI: CRM/Constituents/{constituentId}
HttpMethod: PUT
*/
public void Update(String constituentId, Constituent obj, Response.Listener listener) {

    String uri = String.format(
            "CRM/Constituents/%s",
            constituentId);
    GsonRequest<Constituent> request = new GsonRequest<Constituent>(
        Request.Method.PUT,
        baseUri + uri,
        Constituent.class,
        headers,
        listener, this);
    // The Constituent object is the PUT body and also the type the reply is parsed into.
    request.setContentObj(Constituent.class, obj);
    volleyQ.add(request);

}

/*ConvertGroupToIndividual
OPERATION: ConvertGroupToIndividual
URI: CRM/Constituents/{constituentId}/ConvertToIndividual
HttpMethod: POST
*/
public void ConvertGroupToIndividual(String constituentId, GroupToIndividualRequest obj, Response.Listener listener) {

    String uri = String.format(
            "CRM/Constituents/%s/ConvertToIndividual",
            constituentId);
    // Each conversion call posts its own request type but expects a ConstituentSnapshot back.
    GsonRequest<ConstituentSnapshot> request = new GsonRequest<ConstituentSnapshot>(
        Request.Method.POST,
        baseUri + uri,
        ConstituentSnapshot.class,
        headers,
        listener, this);
    request.setContentObj(GroupToIndividualRequest.class, obj);
    volleyQ.add(request);

}

/*ConvertIndividualToOrganization
OPERATION: ConvertIndividualToOrganization
URI: CRM/Constituents/{constituentId}/ConvertToOrganization
HttpMethod: POST
*/
public void ConvertIndividualToOrganization(String constituentId, IndividualToOrganizationRequest obj, Response.Listener listener) {

    String uri = String.format(
            "CRM/Constituents/%s/ConvertToOrganization",
            constituentId);
    GsonRequest<ConstituentSnapshot> request = new GsonRequest<ConstituentSnapshot>(
        Request.Method.POST,
        baseUri + uri,
        ConstituentSnapshot.class,
        headers,
        listener, this);
    // The conversion request is serialized under its own class.
    request.setContentObj(IndividualToOrganizationRequest.class, obj);
    volleyQ.add(request);


}

/*ConvertIndividualToHousehold
OPERATION: ConvertIndividualToHousehold
URI: CRM/Constituents/{constituentId}/ConvertToHousehold
HttpMethod: POST
*/
public void ConvertIndividualToHousehold(String constituentId, IndividualToHouseholdRequest obj, Response.Listener listener) {

    String uri = String.format(
            "CRM/Constituents/%s/ConvertToHousehold",
            constituentId);
    GsonRequest<ConstituentSnapshot> request = new GsonRequest<ConstituentSnapshot>(
        Request.Method.POST,
        baseUri + uri,
        ConstituentSnapshot.class,
        headers,
        listener, this);
    // The household conversion request is serialized as the body, and the reply is parsed as a
    // ConstituentSnapshot.
    request.setContentObj(IndividualToHouseholdRequest.class, obj);
    volleyQ.add(request);

}

}
