/*
 * Builds printer reference-data requests as Request objects and returns them without sending
 * anything. Each method fills in the HTTP verb, a path under ReferenceData/Printers, the expected
 * result class, an optional body and the caller's dependency list. The only state the methods read
 * is the inherited baseUri. They can be called in any order and any number of times. baseUri is
 * joined to a relative path with no separator, so it must end with "/".
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.Printer;
import com.caldara.tapwrench.tessitura.client.referencedata.PrinterSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Printers;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintersFacade_Batch extends FacadeBase {

    private HashMap<String,String> params;

    public PrintersFacade_Batch(Context context, String baseUri,HashMap<String,String> params) {
        // All three arguments go to FacadeBase, which supplies the baseUri that every builder
        // below appends its path to.
        super(baseUri,params,context);
    }


    /**
     * maintenanceMode is put into the query as given, without encoding, so it must already be
     * URL-safe. A null value becomes the text "null" through String.format.
     */
    public Request GetAll(String maintenanceMode,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        // Only the reference is stored, so later changes the caller makes to the list are seen
        // through this request.
        request.DependsOnRequests = dependsonrequests;
        // Every builder here fixes Id at 0 and ContinueOnError at false. These are plain field
        // assignments, so a caller needing other values can overwrite them on the returned object.
        request.Id = 0;
        request.ContinueOnError = false;
        // ReturnClass records the type the response is expected to map onto, here the whole
        // printer collection.
        request.ReturnClass = Printers.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String path = String.format(
                "ReferenceData/Printers/?maintenanceMode=%s"
            , maintenanceMode);

        // With a baseUri ending in "/" and maintenanceMode "true", Uri becomes baseUri followed by
        // "ReferenceData/Printers/?maintenanceMode=true".
        request.Uri = baseUri + path;
        return request;
    }
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PrinterSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // The path is fixed and has no parameters, so every call yields the same Uri.
        String path = "ReferenceData/Printers/Summary";

        request.Uri = baseUri + path;
        return request;
    }
    public Request Get(String printerNo,String identityType,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Printer.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // printerNo "5" gives the path "ReferenceData/Printers/5". printerNo is inserted without
        // encoding.
        String path = String.format(
                "ReferenceData/Printers/%s"
            , printerNo,identityType);

        request.Uri = baseUri + path;
        return request;
    }
    public Request Create(Printer newPrinter,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Printer.class;
        request.HttpMethod = "POST";
        // The new Printer travels as Content, and a Printer is expected back. The path is the bare
        // collection with no id.
        request.Content = newPrinter;

        String path = "ReferenceData/Printers/";

        request.Uri = baseUri + path;
        return request;
    }
    public Request Update(String printerNo,Printer updatedPrinter,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Printer.class;
        request.HttpMethod = "PUT";
        // PUT carries the whole updated Printer as the body to the single-printer path built
        // below.
        request.Content = updatedPrinter;

        String path = String.format(
                "ReferenceData/Printers/%s"
            , printerNo);

        request.Uri = baseUri + path;
        return request;
    }
    public Request Delete(String printerNo,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // Void.TYPE marks that no response body type is expected for a delete.
        request.ReturnClass = Void.TYPE;
        request.HttpMethod = "DELETE";
        request.Content = null;

        String path = String.format(
                "ReferenceData/Printers/%s"
            , printerNo);

        request.Uri = baseUri + path;
        return request;
    }
}
