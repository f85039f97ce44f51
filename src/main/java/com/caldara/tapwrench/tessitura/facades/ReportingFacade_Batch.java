/*
 * Collects five reporting _Batch sub-facades under the same field names as the non-batch reporting
 * holder. Each is built from one shared context, base URI and parameter map.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.facades.reporting.AuditLogsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.reporting.ListsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.reporting.OutputSetsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.reporting.ReportRequestsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.reporting.ReportsFacade_Batch;

import java.util.HashMap;

public class ReportingFacade_Batch {

    public ReportRequestsFacade_Batch ReportRequests;
    public AuditLogsFacade_Batch AuditLogs;
    public ListsFacade_Batch Lists;
    public ReportsFacade_Batch Reports;
    public OutputSetsFacade_Batch OutputSets;

    /**
     * No argument is validated or copied, so nulls pass through and every sub-facade receives the
     * same map object. A failing constructor prevents the holder from being returned.
     */
    public ReportingFacade_Batch(Context context, String baseUri, HashMap<String, String> parameters){
        ReportRequests = new ReportRequestsFacade_Batch(context,baseUri,parameters);
        AuditLogs = new AuditLogsFacade_Batch(context,baseUri,parameters);
        Lists = new ListsFacade_Batch(context,baseUri,parameters);
        Reports = new ReportsFacade_Batch(context,baseUri,parameters);
        OutputSets = new OutputSetsFacade_Batch(context,baseUri,parameters);
    }

}
