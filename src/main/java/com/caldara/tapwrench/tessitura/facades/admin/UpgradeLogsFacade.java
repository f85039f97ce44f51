/*
 * Sends upgrade log reads and writes to the server's Admin/UpgradeLogs endpoint as GsonRequest
 * objects. Each method appends its path to baseUri, attaches the shared headers and the caller's
 * listener, sets a body where one is sent, and adds the request to volleyQ. The method returns at
 * once, and the reply reaches the caller only through the listener, parsed as the class given to
 * GsonRequest. The facade keeps no per-call state, so its methods can be called in any order.
 */
package com.caldara.tapwrench.tessitura.facades.admin;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.admin.UpgradeLog;
import com.caldara.tapwrench.tessitura.client.admin.UpgradeLogs;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class UpgradeLogsFacade extends FacadeBase {

    private HashMap<String, String> params;

    public UpgradeLogsFacade(Context ctx, String baseUrl, HashMap<String, String> headers) {
        super(baseUrl, headers, ctx);
    }

    /**
     * Lists every log, so the reply is parsed as the collection class UpgradeLogs rather than
     * UpgradeLog.
     */
    public void GetAll(Response.Listener callback) {
        GsonRequest req = new GsonRequest(Request.Method.GET,
                baseUri + "Admin/UpgradeLogs/"  , UpgradeLogs.class, headers,
                callback, this);
        volleyQ.add(req);
    }

    /**
     * The id is written into the path as given by %s, so "7" gives baseUri plus
     * "Admin/UpgradeLogs/7".
     */
    public void Get(String id, Response.Listener callback) {
        String apiMethod = String.format("Admin/UpgradeLogs/%s", id);
        GsonRequest req = new GsonRequest(Request.Method.GET,
                baseUri + apiMethod  , UpgradeLog.class, headers,
                callback, this);
        volleyQ.add(req);
    }

    public void Create(UpgradeLog upgradeLog, Response.Listener callback) {
        GsonRequest req = new GsonRequest(Request.Method.POST,
                baseUri + "Admin/UpgradeLogs/"  , UpgradeLog.class, headers,
                callback, this);
        // The body is registered with the UpgradeLog class, which is also the class the reply is
        // parsed into.
        req.setContentObj(UpgradeLog.class, upgradeLog);
        volleyQ.add(req);
    }

    public void Update(UpgradeLog upgradeLog, Response.Listener callback) {
        // The target path is read from upgradeLog.Id, so upgradeLog must not be null; with Id "7"
        // the PUT goes to "Admin/UpgradeLogs/7" and the same object is the body.
        String apiMethod = String.format("Admin/UpgradeLogs/%s", upgradeLog.Id);
        GsonRequest req = new GsonRequest(Request.Method.PUT,
                baseUri + apiMethod  , UpgradeLog.class, headers,
                callback, this);
        req.setContentObj(UpgradeLog.class, upgradeLog);
        volleyQ.add(req);
    }

}
