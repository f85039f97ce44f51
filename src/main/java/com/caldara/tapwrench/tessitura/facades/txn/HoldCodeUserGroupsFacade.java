/*
 * Queues REST calls for TXN/HoldCodeUserGroups through Volley, with reply types taken from the
 * security client package. Every method formats a path, joins it to the inherited baseUri, wraps
 * it in a GsonRequest typed to the reply class with the shared headers, and adds it to volleyQ.
 * Callers get results only through resultsHandler. Two lookups filter by userGroup and holdCode in
 * the query string, two take one id in the path, and Create, Update and Delete change records.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.security.HoldCodeUserGroup;
import com.caldara.tapwrench.tessitura.client.security.HoldCodeUserGroupSummaries;
import com.caldara.tapwrench.tessitura.client.security.HoldCodeUserGroupSummary;
import com.caldara.tapwrench.tessitura.client.security.HoldCodeUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class HoldCodeUserGroupsFacade extends FacadeBase
{
    private HashMap<String, String> params;
    public HoldCodeUserGroupsFacade(Context ctx , String baseTessUri , HashMap<String, String> headers) {
        super(baseTessUri , headers , ctx);
    }
 public  void  GetAll (String userGroup, String holdCode, Response.Listener resultsHandler)
{
    // Both filters are inserted raw, without encoding: userGroup "5" and holdCode null give
    // ?userGroup=5&holdCode=null.
    String Url  = String.format("TXN/HoldCodeUserGroups/?userGroup=%s&holdCode=%s", userGroup,holdCode);
    GsonRequest<HoldCodeUserGroups> holdCodeUserGroupsRequest = new GsonRequest<HoldCodeUserGroups>(Request.Method.GET,baseUri+Url, HoldCodeUserGroups.class, headers,resultsHandler, this);
    volleyQ.add(holdCodeUserGroupsRequest);
}
 public  void  Get (String userGroupId, Response.Listener resultsHandler)
{
    // The id is placed directly after the collection path, so userGroupId "5" gives
    // TXN/HoldCodeUserGroups/5.
    String Url  = String.format("TXN/HoldCodeUserGroups/%s", userGroupId);
    GsonRequest<HoldCodeUserGroup> holdCodeUserGroupsRequest = new GsonRequest<HoldCodeUserGroup>(Request.Method.GET,baseUri+Url, HoldCodeUserGroup.class, headers,resultsHandler, this);
    volleyQ.add(holdCodeUserGroupsRequest);
}
 public  void  GetSummaries (String userGroup, String holdCode, Response.Listener resultsHandler)
{
    // Here the query follows "Summary" directly, with no slash before "?", unlike the "/?" form
    // used in GetAll.
    String Url  = String.format("TXN/HoldCodeUserGroups/Summary?userGroup=%s&holdCode=%s", userGroup,holdCode);
    GsonRequest<HoldCodeUserGroupSummaries> holdCodeUserGroupsRequest = new GsonRequest<HoldCodeUserGroupSummaries>(Request.Method.GET,baseUri+Url, HoldCodeUserGroupSummaries.class, headers,resultsHandler, this);
    volleyQ.add(holdCodeUserGroupsRequest);
}
 public  void  GetSummary (String userGroupId, Response.Listener resultsHandler)
{
    // For a single summary the id comes after "Summary/", so id "9" gives
    // TXN/HoldCodeUserGroups/Summary/9.
    String Url  = String.format("TXN/HoldCodeUserGroups/Summary/%s", userGroupId);
    GsonRequest<HoldCodeUserGroupSummary> holdCodeUserGroupsRequest = new GsonRequest<HoldCodeUserGroupSummary>(Request.Method.GET,baseUri+Url, HoldCodeUserGroupSummary.class, headers,resultsHandler, this);
    volleyQ.add(holdCodeUserGroupsRequest);
}
 public  void  Create (HoldCodeUserGroup holdCodeUserGroup, Response.Listener resultsHandler)
{
    String Url  = String.format("TXN/HoldCodeUserGroups/");
    GsonRequest<HoldCodeUserGroup> holdCodeUserGroupsRequest = new GsonRequest<HoldCodeUserGroup>(Request.Method.POST,baseUri+Url, HoldCodeUserGroup.class, headers,resultsHandler, this);
    // The body is attached before queueing and is declared as HoldCodeUserGroup when it is set.
    holdCodeUserGroupsRequest.setContentObj(HoldCodeUserGroup.class , holdCodeUserGroup);
    volleyQ.add(holdCodeUserGroupsRequest);
}
 public  void  Update (String userGroupId, HoldCodeUserGroup holdCodeUserGroup, Response.Listener resultsHandler)
{
    String Url  = String.format("TXN/HoldCodeUserGroups/%s", userGroupId);
    // Update needs both the id in the path and the full object as the body. The URL uses the id
    // argument, not any id inside the object.
    GsonRequest<HoldCodeUserGroup> holdCodeUserGroupsRequest = new GsonRequest<HoldCodeUserGroup>(Request.Method.PUT,baseUri+Url, HoldCodeUserGroup.class, headers,resultsHandler, this);
    holdCodeUserGroupsRequest.setContentObj(HoldCodeUserGroup.class , holdCodeUserGroup);
    volleyQ.add(holdCodeUserGroupsRequest);
}
 public  void  Delete (String userGroupId, Response.Listener resultsHandler)
{
    String Url  = String.format("TXN/HoldCodeUserGroups/%s", userGroupId);
    // A delete returns no entity, so the reply is typed as NoResponse.
    GsonRequest<NoResponse> holdCodeUserGroupsRequest = new GsonRequest<NoResponse>(Request.Method.DELETE,baseUri+Url, NoResponse.class, headers,resultsHandler, this);
    volleyQ.add(holdCodeUserGroupsRequest);
}

}
