/*
 * Builds one header map for JSON requests with Basic authentication from a credential string. It
 * hands that map, together with the context and base URI, to the constructor of each area facade
 * and exposes each facade as a public field. Callers reach an area's calls through these fields,
 * for example Templates.GetAll.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;
import android.util.Base64;

import java.util.HashMap;

public class TessituraServiceFacade {
    public AdminFacade Admin;
    public BatchFacade Batch;
    public CacheFacade Cache;
    public CrmFacade Crm;
    public CustomFacade Custom;
    public DiagnosticsFacade Diagnostics;
    public EmailsFacade Emails;
    public EventsmanagementFacade Eventsmanagement;
    public FinanceFacade Finance;
    public PaymentgatewayFacade Paymentgateway;
    public ReferencedataFacade Referencedata;
    public ReportingFacade Reporting;
    public SecurityFacade Security;
    public TemplatesFacade Templates;
    public TxnFacade Txn;
    public WebFacade Web;

    public TessituraServiceFacade(Context context, String uri, String credentials){

        HashMap<String, String> headers = new HashMap<>();
        // NO_WRAP keeps line breaks out of the encoded header value; getBytes uses the platform
        // default charset, UTF-8 on Android, and a null credentials throws NullPointerException
        // here.
        headers.put("Authorization", "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json; charset=utf-8");

        // The same map object goes to all sixteen constructors rather than a copy each, and the
        // facades take context first, unlike this constructor.
        Batch = new BatchFacade(context, uri, headers);
        Admin = new AdminFacade(context, uri, headers);
        Cache = new CacheFacade(context, uri, headers);
        Crm = new CrmFacade(context, uri, headers);
        Custom = new CustomFacade(context, uri, headers);
        Diagnostics = new DiagnosticsFacade(context, uri, headers);
        Emails = new EmailsFacade(context, uri, headers);
        Eventsmanagement = new EventsmanagementFacade(context, uri, headers);
        Finance = new FinanceFacade(context, uri, headers);
        Paymentgateway = new PaymentgatewayFacade(context, uri, headers);
        Referencedata = new ReferencedataFacade(context, uri, headers);
        Reporting = new ReportingFacade(context, uri, headers);
        Security = new SecurityFacade(context, uri, headers);
        Templates = new TemplatesFacade(context, uri, headers);
        Txn = new TxnFacade(context, uri, headers);
        Web = new WebFacade(context, uri, headers);
    }
}
