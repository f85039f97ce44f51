/*
 * Queries audit log reporting over HTTP. Each method formats a path under Reporting/AuditLogs and
 * appends it to the inherited baseUri. It then adds a GsonRequest to the inherited volleyQ, which
 * reads the JSON reply into AuditLogResponse, AuditEntryDetails or AuditLog and hands it to
 * clientCallback. Every parameter is a string placed straight into the address, so callers format
 * numbers, flags and times themselves.
 */
package com.caldara.tapwrench.tessitura.facades.reporting;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.reporting.AuditEntryDetails;
import com.caldara.tapwrench.tessitura.client.reporting.AuditLog;
import com.caldara.tapwrench.tessitura.client.reporting.AuditLogResponse;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class AuditLogsFacade extends FacadeBase
{
    /**
     * The values go to FacadeBase, whose baseUri, headers and volleyQ fields the methods below
     * use.
     */
    public AuditLogsFacade(Context context, String baseUri, HashMap<String, String> headers)
    {
        super(baseUri, headers, context);
    }

    private HashMap<String, String> params;

    /**
     * Get AuditLogs
     */
    public void GetAll(String table,
                       String action,
                       String entityIds,
                       String includeSubEntities,
                       String auditStartTime,
                       String auditEndTime,
                       String pageIndex,
                       String pageSize,
                       Response.Listener clientCallback)
    {
        // Only auditStartTime and auditEndTime pass through Uri.encode, so a ':' or space in a
        // time becomes %3A or %20. The other six values are inserted as given, and a null one
        // becomes the text "null". The eight placeholders are filled in argument order, so
        // reordering parameters changes which query key each value lands on.
        String opUri = String.format("Reporting/AuditLogs/?table=%s&action=%s&entityIds=%s&includeSubEntities=%s&auditStartTime=%s&auditEndTime=%s&pageIndex=%s&pageSize=%s", table, action, entityIds, includeSubEntities, Uri.encode(auditStartTime), Uri.encode(auditEndTime), pageIndex, pageSize);

        GsonRequest<AuditLogResponse> getRequest = new GsonRequest<>(Request.Method.GET,
                baseUri + opUri,
                AuditLogResponse.class,
                headers,
                clientCallback,
                this);

        volleyQ.add(getRequest);

    }

    /**
     * Get AuditLogs
     */
    public void GetDetails(String table,
                           String action,
                           String entityIds,
                           String includeSubEntities,
                           String auditStartTime,
                           String auditEndTime,
                           String pageIndex,
                           String pageSize,
                           Response.Listener clientCallback)
    {
        // The query string is built exactly as in GetAll, but sent to the Details path and read
        // into AuditEntryDetails.
        String opUri = String.format("Reporting/AuditLogs/Details/?table=%s&action=%s&entityIds=%s&includeSubEntities=%s&auditStartTime=%s&auditEndTime=%s&pageIndex=%s&pageSize=%s", table, action, entityIds, includeSubEntities, Uri.encode(auditStartTime), Uri.encode(auditEndTime), pageIndex, pageSize);

        GsonRequest<AuditEntryDetails> getRequest = new GsonRequest<>(Request.Method.GET,
                baseUri + opUri,
                AuditEntryDetails.class,
                headers,
                clientCallback,
                this);

        volleyQ.add(getRequest);

    }

    /**
     * Get details of an audit log entry
     */
    public void Get(String auditLogId, Response.Listener clientCallback)
    {
        // auditLogId goes in unencoded as the last path segment.
        String opUri = String.format("Reporting/AuditLogs/%s", auditLogId);

        GsonRequest<AuditLog> getRequest = new GsonRequest<>(Request.Method.GET,
                baseUri + opUri,
                AuditLog.class,
                headers,
                clientCallback,
                this);

        volleyQ.add(getRequest);

    }
}
