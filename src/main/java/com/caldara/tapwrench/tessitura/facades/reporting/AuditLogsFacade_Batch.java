/*
 * Builds the audit log queries of AuditLogsFacade as client Request objects instead of sending
 * them. Each method records the verb, the full address, a null body and the reply type, and
 * returns the object for the caller to submit. Query strings match the immediate facade, including
 * encoding of only the two time values. The caller's dependsOnRequests list is stored on each
 * request as given.
 */
package com.caldara.tapwrench.tessitura.facades.reporting;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.reporting.AuditEntryDetails;
import com.caldara.tapwrench.tessitura.client.reporting.AuditLog;
import com.caldara.tapwrench.tessitura.client.reporting.AuditLogResponse;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class AuditLogsFacade_Batch extends FacadeBase
{

    /**
     * Only baseUri from FacadeBase is read by the builders here.
     */
    public AuditLogsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers)
    {
        super(baseUri, headers, context);
    }

    private HashMap<String, String> params;

    /**
     * Get AuditLogs
     */
public Request GetAll(String table,
                          String action,
                          String entityIds,
                          String includeSubEntities,
                          String auditStartTime,
                          String auditEndTime,
                          String pageIndex,
                          String pageSize,
                          ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        // Stored by reference, so later edits to the caller's list show through in this request.
        request.DependsOnRequests = dependsOnRequests;
        // Id is 0 and ContinueOnError is false in every builder in this class.
        request.Id = 0;
        request.ContinueOnError = false;
        // The reply type is recorded here instead of being handed to a GsonRequest.
        request.ReturnClass = AuditLogResponse.class;
        request.HttpMethod = "GET";
        // All three builders are GETs with no body.
        request.Content = null;

        // Uri.encode is applied to auditStartTime and auditEndTime only. The other values are
        // inserted as given, and a null becomes "null".
        String opUri = String.format("Reporting/AuditLogs/?table=%s&action=%s&entityIds=%s&includeSubEntities=%s&auditStartTime=%s&auditEndTime=%s&pageIndex=%s&pageSize=%s", table, action, entityIds, includeSubEntities, Uri.encode(auditStartTime), Uri.encode(auditEndTime), pageIndex, pageSize);
        // Concatenated directly, so baseUri must end with a separator.
        request.Uri = baseUri + opUri;

return request;
    }

    /**
     * Get AuditLogs
     */
public Request GetDetails(String table,
                              String action,
                              String entityIds,
                              String includeSubEntities,
                              String auditStartTime,
                              String auditEndTime,
                              String pageIndex,
                              String pageSize,
                              ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AuditEntryDetails.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // Same query as GetAll, aimed at the Details path with AuditEntryDetails as the reply
        // type.
        String opUri = String.format("Reporting/AuditLogs/Details/?table=%s&action=%s&entityIds=%s&includeSubEntities=%s&auditStartTime=%s&auditEndTime=%s&pageIndex=%s&pageSize=%s", table, action, entityIds, includeSubEntities, Uri.encode(auditStartTime), Uri.encode(auditEndTime), pageIndex, pageSize);
        request.Uri = baseUri + opUri;

return request;
    }

    /**
     * Get details of an audit log entry
     */
public Request Get(String auditLogId, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AuditLog.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // auditLogId forms the last path segment without encoding.
        String opUri = String.format("Reporting/AuditLogs/%s", auditLogId);
        request.Uri = baseUri + opUri;

return request;
    }
}
