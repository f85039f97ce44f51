/*
 * Exposes the batch variant of the upgrade-log facade through one field, which the constructor
 * builds from the given context, base URL and headers.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.facades.admin.UpgradeLogsFacade_Batch;

import java.util.HashMap;

public class AdminFacade_Batch{
    public UpgradeLogsFacade_Batch UpgradeLogs;

    public AdminFacade_Batch(Context context, String baseUrl, HashMap<String, String> headers) {
        UpgradeLogs =
            new UpgradeLogsFacade_Batch(context, baseUrl, headers);
    }

}
