/*
 * Sends REST calls to the printer reference-data endpoints and hands each response to the caller's
 * listener. Each method builds a path under the inherited baseUri and wraps it in a GsonRequest
 * with the inherited headers, the given listener and this facade. It then adds the request to the
 * inherited volleyQ, so the method returns at once and the result arrives later. Create and Update
 * also attach the Printer as the request body.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.Printer;
import com.caldara.tapwrench.tessitura.client.referencedata.PrinterSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Printers;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PrintersFacade extends FacadeBase {


    private HashMap<String, String> params;


    /**
     * Passes baseUri, params and context to FacadeBase, which supplies the baseUri, headers and
     * volleyQ that the methods use.
     */
    public PrintersFacade(Context context, String baseUri, HashMap<String, String> params) {
        super(baseUri, params, context);

    }

    public void GetAll(String maintenanceMode, Response.Listener listener) {

        // maintenanceMode is inserted as given, without Uri.encode, so the caller must supply a
        // value that is valid in a query string; a null becomes the text "null".
        String uriTemp = String.format("ReferenceData/Printers/?maintenanceMode=%s", maintenanceMode);

        GsonRequest<Printers> jsObjRequest = new GsonRequest<Printers>(
                com.android.volley.Request.Method.GET,
                baseUri + uriTemp,
                Printers.class,
                headers,
                listener,
                this);
        volleyQ.add(jsObjRequest);
    }

    public void GetSummaries(Response.Listener listener) {

        String uriTemp = "ReferenceData/Printers/Summary";

        GsonRequest<PrinterSummaries> jsObjRequest = new GsonRequest<PrinterSummaries>(
                com.android.volley.Request.Method.GET,
                baseUri + uriTemp,
                PrinterSummaries.class,
                headers,
                listener,
                this);
        volleyQ.add(jsObjRequest);
    }

    public void Get(String Id, String maintenanceMode, Response.Listener listener) {

        // The id becomes a path segment and maintenanceMode a query parameter; with Id "7" and
        // maintenanceMode "false" the path is ReferenceData/Printers/7?maintenanceMode=false.
        String uriTemp = String.format("ReferenceData/Printers/%s?maintenanceMode=%s", Id, maintenanceMode);

        GsonRequest<Printer> jsObjRequest = new GsonRequest<Printer>(
                com.android.volley.Request.Method.GET,
                baseUri + uriTemp,
                Printer.class,
                headers,
                listener,
                this);
        volleyQ.add(jsObjRequest);
    }

    public void Create(Printer obj, Response.Listener listener) {

        String uriTemp = "ReferenceData/Printers/";

        GsonRequest<Printer> jsObjRequest = new GsonRequest<Printer>(
                com.android.volley.Request.Method.POST,
                baseUri + uriTemp,
                Printer.class,
                headers,
                listener,
                this);
        // The body must be set before the request is queued, since Volley may send it on a worker
        // thread as soon as it is added.
        jsObjRequest.setContentObj(Printer.class, obj);
        volleyQ.add(jsObjRequest);
    }

    public void Update(String Id, Printer obj, Response.Listener listener) {

        String uriTemp = String.format("ReferenceData/Printers/%s", Id);

        GsonRequest<Printer> jsObjRequest = new GsonRequest<Printer>(
                com.android.volley.Request.Method.PUT,
                baseUri + uriTemp,
                Printer.class,
                headers,
                listener,
                this);
        jsObjRequest.setContentObj(Printer.class, obj);
        volleyQ.add(jsObjRequest);
    }

    public void Delete(String Id, Response.Listener listener) {

        String uriTemp = String.format("ReferenceData/Printers/%s", Id);

        // The response is parsed into NoResponse rather than Printer, so the listener receives no
        // printer.
        GsonRequest<NoResponse> jsObjRequest = new GsonRequest<NoResponse>(
                com.android.volley.Request.Method.DELETE,
                baseUri + uriTemp,
                NoResponse.class,
                headers,
                listener,
                this);
        volleyQ.add(jsObjRequest);
    }

}
