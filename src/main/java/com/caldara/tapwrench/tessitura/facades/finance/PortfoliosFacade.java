/*
 * Sends two read-only portfolio queries asynchronously. Each builds a Finance/Portfolios URL from
 * its arguments and wraps it in a GET GsonRequest with the inherited headers and the expected
 * response class. The request is added to the inherited volleyQ, and results arrive through the
 * listener argument.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.finance.Portfolio;
import com.caldara.tapwrench.tessitura.client.finance.PortfolioPlan;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PortfoliosFacade extends FacadeBase {
	private HashMap<String, String> params;
			
	public PortfoliosFacade(Context ctx, String uri, HashMap<String, String> headers)
	{
		super(uri, headers, ctx);
	}
	
	/**
	 * page and pageSize are strings like the other filters and are copied into the query as given.
	 * All eight keys are always present, with a null written as the text null.
	 */
	public void Get(String constituentId,String primaryOnly,String statusIds,String workerRoleIds,String page,String pageSize,String portfolioCustomColumns,String planCustomColumns, Response.Listener<Portfolio> callback) {
		String relativeUrl = String.format("Finance/Portfolios/?constituentId=%s&primaryOnly=%s&statusIds=%s&workerRoleIds=%s&page=%s&pageSize=%s&portfolioCustomColumns=%s&planCustomColumns=%s", constituentId,primaryOnly,statusIds,workerRoleIds,page,pageSize,portfolioCustomColumns,planCustomColumns);
		GsonRequest<Portfolio> req = new GsonRequest<Portfolio>(Request.Method.GET, baseUri + relativeUrl, Portfolio.class, headers, callback, this);
		volleyQ.add(req);
	}
	
	/**
	 * Looks up by planId in the query string under Entries, not in the path.
	 */
	public void GetPortfolioEntry(String planId, Response.Listener<PortfolioPlan> callback) {
		String relativeUrl = String.format("Finance/Portfolios/Entries/?planId=%s", planId);
		GsonRequest<PortfolioPlan> req = new GsonRequest<PortfolioPlan>(Request.Method.GET, baseUri + relativeUrl, PortfolioPlan.class, headers, callback, this);
		volleyQ.add(req);
	}
}
