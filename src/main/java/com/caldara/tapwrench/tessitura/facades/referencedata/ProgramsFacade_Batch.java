/*
 * Builds program reference-data requests as Request objects for the caller to run later, rather
 * than queuing them. Each method sets the HTTP verb, a path under ReferenceData/Programs, the
 * expected result class, an optional body and the caller's dependency list. Paths and query
 * handling are the same as in ProgramsFacade, so a direct call and a built request target the same
 * Uri. baseUri is inherited and concatenated with no separator, so it has to end with "/". Nothing
 * is stored between calls.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.Program;
import com.caldara.tapwrench.tessitura.client.referencedata.ProgramSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Programs;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ProgramsFacade_Batch extends FacadeBase {

    private HashMap<String,String> params;

    public ProgramsFacade_Batch(Context context, String baseUri,HashMap<String,String> params) {
        // The arguments are passed up to FacadeBase, the source of the baseUri used by every
        // builder.
        super(baseUri,params,context);
    }


    /**
     * Returns the request without sending it. The caller decides when, and together with what, it
     * runs.
     */
    public Request GetAll(String filter,String maintenanceMode,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        // The caller's list is referenced, not copied, so it should not be changed afterwards
        // unless that change is meant to apply here.
        request.DependsOnRequests = dependsonrequests;
        // Id stays 0 and ContinueOnError false for every request built in this class. Both are
        // public fields the caller may overwrite.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Programs.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // filter is percent-encoded and maintenanceMode is not. Filter "a&b" becomes "a%26b", so
        // it cannot start a new query parameter.
        String path = String.format(
                "ReferenceData/Programs/?filter=%s&maintenanceMode=%s"
            , Uri.encode(filter),maintenanceMode);

        // baseUri ending in "/" plus this path gives the full target. Without that slash the two
        // parts would run together.
        request.Uri = baseUri + path;
        return request;
    }
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ProgramSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // The summary path is constant, so this request differs between calls only in its
        // dependency list.
        String path = "ReferenceData/Programs/Summary";

        request.Uri = baseUri + path;
        return request;
    }
    public Request Get(String id,String identityType,String include,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Program.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // id "12", identityType "x" and include "y" give
        // "ReferenceData/Programs/12?identityType=x&include=y". None of the three are encoded.
        String path = String.format(
                "ReferenceData/Programs/%s?identityType=%s&include=%s"
            , id,identityType,include);

        request.Uri = baseUri + path;
        return request;
    }
    public Request Create(Program data,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Program.class;
        request.HttpMethod = "POST";
        // The Program object itself is the body. The same type is expected back.
        request.Content = data;

        String path = "ReferenceData/Programs/";

        request.Uri = baseUri + path;
        return request;
    }
    public Request Update(String id,Program data,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Program.class;
        request.HttpMethod = "PUT";
        // PUT replaces the program at the id path with the object in Content.
        request.Content = data;

        String path = String.format(
                "ReferenceData/Programs/%s"
            , id);

        request.Uri = baseUri + path;
        return request;
    }
    public Request Delete(String id,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // Void.TYPE records that a delete returns no body to map.
        request.ReturnClass = Void.TYPE;
        request.HttpMethod = "DELETE";
        request.Content = null;

        String path = String.format(
                "ReferenceData/Programs/%s"
            , id);

        request.Uri = baseUri + path;
        return request;
    }
}
