/*
 * Builds unsent request descriptions for the Admin/UpgradeLogs endpoint so that a caller can group
 * them in a batch and order them through dependencies. Each method fills a fresh Request with the
 * HTTP verb as text, the full URI from baseUri, the class the reply should be parsed into and any
 * body object, then returns it for the caller to submit. The paths and reply classes match those
 * that UpgradeLogsFacade sends directly, so a change to one file usually belongs in the other as
 * well.
 */
package com.caldara.tapwrench.tessitura.facades.admin;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.admin.UpgradeLog;
import com.caldara.tapwrench.tessitura.client.admin.UpgradeLogs;
import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class UpgradeLogsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public UpgradeLogsFacade_Batch(Context ctx, String baseUrl, HashMap<String, String> headers) {
        super(baseUrl, headers, ctx);
    }

    /**
     * Every builder here stores depListIn as the same list object, so adding to that list later
     * also changes the returned Request's dependencies.
     */
    public Request GetAll(ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        request.DependsOnRequests = depListIn;
        // Id is always 0 and ContinueOnError always false in this file, so a caller needing
        // distinct ids or tolerance of failure must overwrite them on the returned Request.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = UpgradeLogs.class;
        request.HttpMethod = "GET";
        // A GET carries no body, so Content stays null.
        request.Content = null;
        request.Uri = baseUri + "Admin/UpgradeLogs/";
        return request;
    }

    public Request Get(String id, ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        request.DependsOnRequests = depListIn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = UpgradeLog.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String apiMethod = String.format("Admin/UpgradeLogs/%s", id);
        request.Uri = baseUri + apiMethod;
        return request;
    }

    public Request Create(UpgradeLog upgradeLog, ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        request.DependsOnRequests = depListIn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = UpgradeLog.class;
        request.HttpMethod = "POST";
        // Content holds the same upgradeLog object that was passed in.
        request.Content = upgradeLog;
        request.Uri = baseUri + "Admin/UpgradeLogs/";
        return request;
    }

    public Request Update(UpgradeLog upgradeLog, ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        request.DependsOnRequests = depListIn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = UpgradeLog.class;
        request.HttpMethod = "PUT";
        request.Content = upgradeLog;
        // As in the direct facade, the path comes from upgradeLog.Id, so a log with Id "7" yields
        // baseUri plus "Admin/UpgradeLogs/7".
        String apiMethod = String.format("Admin/UpgradeLogs/%s", upgradeLog.Id);
        request.Uri = baseUri + apiMethod;
        return request;
    }

}
