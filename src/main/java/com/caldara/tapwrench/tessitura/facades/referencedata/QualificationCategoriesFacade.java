/*
 * Sends qualification-category reference-data calls immediately through the shared Volley queue.
 * Each method formats a path under ReferenceData/QualificationCategories and appends it to the
 * inherited baseUri. It then wraps the URL in a GsonRequest with the response class and inherited
 * headers, and queues it. Methods return nothing; the supplied listener receives the parsed result
 * once the request finishes. Create and Update set a QualificationCategory body before the request
 * is added.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.QualificationCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.QualificationCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.QualificationCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class QualificationCategoriesFacade extends FacadeBase{

    private HashMap<String,String> params;

    public QualificationCategoriesFacade(Context context, String baseUri,HashMap<String,String> params) {
        // The constructor does nothing beyond forwarding to FacadeBase, which holds baseUri,
        // headers and volleyQ.
        super(baseUri,params,context);
    }


    public void GetAll(String filter,String maintenance,Response.Listener callback)
    {
        // The parameter named maintenance fills maintenanceMode unencoded, while filter is
        // encoded. Filter "x y" with maintenance "false" yields
        // "?filter=x%20y&maintenanceMode=false".
        String path = String.format(
                "ReferenceData/QualificationCategories/?filter=%s&maintenanceMode=%s"
            , Uri.encode(filter),maintenance);

        // QualificationCategories.class is the type the response is turned into before callback
        // sees it.
        GsonRequest request = new GsonRequest<QualificationCategories>(Request.Method.GET, baseUri + path
                , QualificationCategories.class, headers, callback, this);
        // Queuing is asynchronous, so this method returns before any response exists.
        volleyQ.add(request);
    }
    public void GetSummaries(Response.Listener callback)
    {
        String path = "ReferenceData/QualificationCategories/Summary";

        GsonRequest request = new GsonRequest<QualificationCategorySummaries>(Request.Method.GET, baseUri + path
                , QualificationCategorySummaries.class, headers, callback, this);
        volleyQ.add(request);
    }
    public void Get(String categoryNumber,String identityType,String include,Response.Listener callback)
    {
        // categoryNumber "3", identityType "x", include "y" give
        // "ReferenceData/QualificationCategories/3?identityType=x&include=y".
        String path = String.format(
                "ReferenceData/QualificationCategories/%s?identityType=%s&include=%s"
            , categoryNumber,identityType,include);

        GsonRequest request = new GsonRequest<QualificationCategory>(Request.Method.GET, baseUri + path
                , QualificationCategory.class, headers, callback, this);
        volleyQ.add(request);
    }
    public void Create(QualificationCategory newCategory,Response.Listener callback)
    {
        String path = "ReferenceData/QualificationCategories/";

        GsonRequest request = new GsonRequest<QualificationCategory>(Request.Method.POST, baseUri + path
                , QualificationCategory.class, headers, callback, this);
        // setContentObj runs before add so the body is in place before a worker thread can
        // dispatch the request.
        request.setContentObj(QualificationCategory.class, newCategory);
        volleyQ.add(request);
    }
    public void Update(String categoryNumber,QualificationCategory updatedQualificationCategory,Response.Listener callback)
    {
        String path = String.format(
                "ReferenceData/QualificationCategories/%s"
            , categoryNumber);

        // Same target path as Delete, but with PUT and a body.
        GsonRequest request = new GsonRequest<QualificationCategory>(Request.Method.PUT, baseUri + path
                , QualificationCategory.class, headers, callback, this);
        // The updated category is serialised as QualificationCategory, the same type Create uses.
        request.setContentObj(QualificationCategory.class, updatedQualificationCategory);
        volleyQ.add(request);
    }
    public void Delete(String categoryNumber,Response.Listener callback)
    {
        String path = String.format(
                "ReferenceData/QualificationCategories/%s"
            , categoryNumber);

        // A delete is typed to NoResponse, so callback gets no category object.
        GsonRequest request = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + path
                , NoResponse.class, headers, callback, this);
        volleyQ.add(request);
    }
}
