/*
 * Builds unsent batch Request descriptors for the TXN/HoldCodeUserGroups endpoints, with the same
 * paths as the direct facade. Each method creates a new Request and fills in the caller's
 * dependency list, Id 0, ContinueOnError false, the reply class, the verb as text, a body for
 * Create and Update only, and the full URI from baseUri plus the formatted path. The finished
 * Request goes back to the caller; nothing is sent from here.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.security.HoldCodeUserGroup;
import com.caldara.tapwrench.tessitura.client.security.HoldCodeUserGroupSummaries;
import com.caldara.tapwrench.tessitura.client.security.HoldCodeUserGroupSummary;
import com.caldara.tapwrench.tessitura.client.security.HoldCodeUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class HoldCodeUserGroupsFacade_Batch extends FacadeBase
{
    private HashMap<String, String> params;
    public HoldCodeUserGroupsFacade_Batch(Context ctx , String baseTessUri , HashMap<String, String> headers) {
        super(baseTessUri , headers , ctx);
    }
 public  Request  GetAll (String userGroup, String holdCode, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    // The list is assigned by reference, not copied, so the caller and this Request share it.
    batchRequest.DependsOnRequests=dependencies;
    // Id is fixed at 0 for every request this class builds.
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =HoldCodeUserGroups.class;
    batchRequest.HttpMethod= "GET";
    batchRequest.Content=null;
    // Filter values are formatted raw, so a null holdCode shows up in the Uri as holdCode=null.
    String Url  = String.format("TXN/HoldCodeUserGroups/?userGroup=%s&holdCode=%s", userGroup,holdCode);
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}
 public  Request  Get (String userGroupId, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =HoldCodeUserGroup.class;
    batchRequest.HttpMethod= "GET";
    batchRequest.Content=null;
    String Url  = String.format("TXN/HoldCodeUserGroups/%s", userGroupId);
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}
 public  Request  GetSummaries (String userGroup, String holdCode, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =HoldCodeUserGroupSummaries.class;
    batchRequest.HttpMethod= "GET";
    batchRequest.Content=null;
    // The query again attaches straight to "Summary" with no slash, the same form the direct
    // facade uses.
    String Url  = String.format("TXN/HoldCodeUserGroups/Summary?userGroup=%s&holdCode=%s", userGroup,holdCode);
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}
 public  Request  GetSummary (String userGroupId, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =HoldCodeUserGroupSummary.class;
    batchRequest.HttpMethod= "GET";
    batchRequest.Content=null;
    // userGroupId "9" gives Uri = baseUri + "TXN/HoldCodeUserGroups/Summary/9".
    String Url  = String.format("TXN/HoldCodeUserGroups/Summary/%s", userGroupId);
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}
 public  Request  Create (HoldCodeUserGroup holdCodeUserGroup, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =HoldCodeUserGroup.class;
    batchRequest.HttpMethod= "POST";
    // Content stores the HoldCodeUserGroup object itself, not a serialized form of it.
    batchRequest.Content=holdCodeUserGroup;
    String Url  = String.format("TXN/HoldCodeUserGroups/");
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}
 public  Request  Update (String userGroupId, HoldCodeUserGroup holdCodeUserGroup, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =HoldCodeUserGroup.class;
    batchRequest.HttpMethod= "PUT";
    batchRequest.Content=holdCodeUserGroup;
    // The path id comes from userGroupId, independent of whatever the body object holds.
    String Url  = String.format("TXN/HoldCodeUserGroups/%s", userGroupId);
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}
 public  Request  Delete (String userGroupId, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    // void.class marks that no reply entity is expected, whereas the direct facade uses NoResponse
    // for the same call.
    batchRequest.ReturnClass =void.class;
    batchRequest.HttpMethod= "DELETE";
    batchRequest.Content=null;
    String Url  = String.format("TXN/HoldCodeUserGroups/%s", userGroupId);
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}

}
