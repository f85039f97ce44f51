package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.facades.reporting.AuditLogsFacade;
import com.caldara.tapwrench.tessitura.facades.reporting.ListsFacade;
import com.caldara.tapwrench.tessitura.facades.reporting.OutputSetsFacade;
import com.caldara.tapwrench.tessitura.facades.reporting.ReportRequestsFacade;
import com.caldara.tapwrench.tessitura.facades.reporting.ReportsFacade;

import java.util.HashMap;

public class ReportingFacade {

    public ReportRequestsFacade ReportRequests;
    public AuditLogsFacade AuditLogs;
    public ListsFacade Lists;
    public ReportsFacade Reports;
    public OutputSetsFacade OutputSets;

    public ReportingFacade(Context context, String user_agent, HashMap<String, String> parameters){
        ReportRequests = new ReportRequestsFacade(context,user_agent,parameters);
        AuditLogs = new AuditLogsFacade(context,user_agent,parameters);
        Lists = new ListsFacade(context,user_agent,parameters);
        Reports = new ReportsFacade(context,user_agent,parameters);
        OutputSets = new OutputSetsFacade(context,user_agent,parameters);
    }

}
