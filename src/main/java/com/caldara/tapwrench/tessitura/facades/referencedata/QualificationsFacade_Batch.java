/*
 * Builds qualification reference-data requests as Request objects and returns them unsent, for a
 * caller that runs them later. Each method records the HTTP verb, a path under
 * ReferenceData/Qualifications, the expected result class, an optional body and the caller's
 * dependency list. Paths and encoding are the same as in QualificationsFacade. The inherited
 * baseUri is the only shared value, and it needs a trailing "/" because paths are appended to it
 * directly.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.Qualification;
import com.caldara.tapwrench.tessitura.client.referencedata.QualificationSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Qualifications;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class QualificationsFacade_Batch extends FacadeBase {

    private HashMap<String,String> params;

    public QualificationsFacade_Batch(Context context, String baseUri,HashMap<String,String> params) {
        // Forwards to FacadeBase, which holds the baseUri every builder reads.
        super(baseUri,params,context);
    }


    /**
     * Nothing is queued or sent here. The caller owns the returned Request.
     */
    public Request GetAll(String filter,String maintenance,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        // The list passed in is stored as is, not copied.
        request.DependsOnRequests = dependsonrequests;
        // All builders here use Id 0 and ContinueOnError false. The fields are public, so a caller
        // can change them afterwards.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Qualifications.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // filter is encoded and maintenance is not. Filter "a b" with maintenance "true" gives
        // "?filter=a%20b&maintenanceMode=true".
        String path = String.format(
                "ReferenceData/Qualifications/?filter=%s&maintenanceMode=%s"
            , Uri.encode(filter),maintenance);

        // Plain concatenation, so a baseUri without a trailing "/" would merge with
        // "ReferenceData".
        request.Uri = baseUri + path;
        return request;
    }
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = QualificationSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // The summary path takes no parameters, so every call produces the same Uri.
        String path = "ReferenceData/Qualifications/Summary";

        request.Uri = baseUri + path;
        return request;
    }
    public Request Get(String qual_number,String identityType,String include,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Qualification.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // qual_number "7" with identityType "x" and include "y" yields
        // "ReferenceData/Qualifications/7?identityType=x&include=y".
        String path = String.format(
                "ReferenceData/Qualifications/%s?identityType=%s&include=%s"
            , qual_number,identityType,include);

        request.Uri = baseUri + path;
        return request;
    }
    public Request Create(Qualification newQualification,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Qualification.class;
        request.HttpMethod = "POST";
        // The new Qualification is the body, and a Qualification is expected back.
        request.Content = newQualification;

        String path = "ReferenceData/Qualifications/";

        request.Uri = baseUri + path;
        return request;
    }
    public Request Update(String qual_number,Qualification updatedQualification,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Qualification.class;
        request.HttpMethod = "PUT";
        // PUT carries the full updated Qualification to the path named by qual_number.
        request.Content = updatedQualification;

        String path = String.format(
                "ReferenceData/Qualifications/%s"
            , qual_number);

        request.Uri = baseUri + path;
        return request;
    }
    public Request Delete(String qual_number,ArrayList<DependsOnRequest> dependsonrequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsonrequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // Void.TYPE marks that no response body is expected from the delete.
        request.ReturnClass = Void.TYPE;
        request.HttpMethod = "DELETE";
        request.Content = null;

        // Uses the same single-qualification path as Get and Update, here with DELETE and no
        // Content.
        String path = String.format(
                "ReferenceData/Qualifications/%s"
            , qual_number);

        request.Uri = baseUri + path;
        return request;
    }
}
