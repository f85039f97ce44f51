/*
 * Collects five reporting sub-facades, all created from the same context, base URI and parameter
 * map, and exposes each through a public field.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.facades.reporting.AuditLogsFacade;
import com.caldara.tapwrench.tessitura.facades.reporting.ListsFacade;
import com.caldara.tapwrench.tessitura.facades.reporting.OutputSetsFacade;
import com.caldara.tapwrench.tessitura.facades.reporting.ReportRequestsFacade;
import com.caldara.tapwrench.tessitura.facades.reporting.ReportsFacade;

import java.util.HashMap;

public class ReportingFacade {

    /**
     * The fields are public and non-final, so callers can reassign them.
     */
    public ReportRequestsFacade ReportRequests;
    public AuditLogsFacade AuditLogs;
    public ListsFacade Lists;
    public ReportsFacade Reports;
    public OutputSetsFacade OutputSets;

    /**
     * The five are built in the listed order with unchecked arguments and one shared map instance.
     * An exception from any of them aborts this constructor.
     */
    public ReportingFacade(Context context, String baseUri, HashMap<String, String> parameters){
        ReportRequests = new ReportRequestsFacade(context,baseUri,parameters);
        AuditLogs = new AuditLogsFacade(context,baseUri,parameters);
        Lists = new ListsFacade(context,baseUri,parameters);
        Reports = new ReportsFacade(context,baseUri,parameters);
        OutputSets = new OutputSetsFacade(context,baseUri,parameters);
    }

}
