/*
 * Produces unsent Request descriptors for the section reference data endpoints, returning each
 * Request to the caller instead of sending it. Each method sets the verb, the URI built from
 * baseUri plus a relative path, the body and the class expected back. It also stores the caller's
 * dependsOnRequests list on the Request. Id is fixed at 0 and ContinueOnError at false for every
 * descriptor made here.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.Section;
import com.caldara.tapwrench.tessitura.client.referencedata.SectionSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Sections;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class SectionsFacade_Batch extends FacadeBase{
    private HashMap<String, String> params;

    /**
     * baseUri is joined to each relative path with no separator added, so it must end in one for
     * URIs such as baseUri + "ReferenceData/Sections/Summary" to form.
     */
    public SectionsFacade_Batch(Context ctx, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, ctx);
    }

    public Request GetAll(String seatMapId, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        // The list reference is stored as is and no copy is made, so any edits the caller makes to
        // the list afterwards show through this Request.
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        ret.ReturnClass = Sections.class;
        ret.HttpMethod = "GET";
        ret.Content = null;

        // For example, seatMapId "7" and maintenanceMode "true" give
        // "ReferenceData/Sections/?seatMapId=7&maintenanceMode=true", with the seat map filter
        // first.
        String urlMethod = String.format("ReferenceData/Sections/?seatMapId=%s&maintenanceMode=%s", seatMapId, maintenanceMode);

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        ret.ReturnClass = SectionSummaries.class;
        ret.HttpMethod = "GET";
        ret.Content = null;

        String urlMethod = String.format("ReferenceData/Sections/Summary");

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

    public Request Get(String code, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        ret.ReturnClass = Section.class;
        ret.HttpMethod = "GET";
        ret.Content = null;

        String urlMethod = String.format("ReferenceData/Sections/%s?maintenanceMode=%s", code, maintenanceMode);

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

    public Request Create(Section section, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        ret.ReturnClass = Section.class;
        ret.HttpMethod = "POST";
        // The Section object becomes Content and is POSTed to the collection path, which carries
        // no code.
        ret.Content = section;

        String urlMethod = String.format("ReferenceData/Sections/");

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

    public Request Update(String code, Section section, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        ret.ReturnClass = Section.class;
        ret.HttpMethod = "PUT";
        ret.Content = section;

        // Only the code argument forms the path, and the Section is carried solely as Content.
        String urlMethod = String.format("ReferenceData/Sections/%s", code);

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

    public Request Delete(String code, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        // void.class marks that no body is expected back from the DELETE.
        ret.ReturnClass = void.class;
        ret.HttpMethod = "DELETE";
        ret.Content = null;

        String urlMethod = String.format("ReferenceData/Sections/%s", code);

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

}
