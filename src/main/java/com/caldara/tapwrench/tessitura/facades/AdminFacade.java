/*
 * Exposes the admin upgrade-log calls through one field, which the constructor builds from the
 * given context, base URL and headers.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.facades.admin.UpgradeLogsFacade;

import java.util.HashMap;

public class AdminFacade {
	public UpgradeLogsFacade UpgradeLogs;

	public AdminFacade(Context context, String baseUrl, HashMap<String, String> headers){
		UpgradeLogs = new UpgradeLogsFacade(context, baseUrl, headers);
	}
}
