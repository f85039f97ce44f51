/*
 * Builds unsent GET Request descriptors for the two portfolio queries, matching the URLs and
 * filters of PortfoliosFacade. Each fills the dependency list, Id 0, ContinueOnError false, the
 * return class, GET, a null body and the full URI, then returns the object to the caller.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.finance.Portfolio;
import com.caldara.tapwrench.tessitura.client.finance.PortfolioPlan;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PortfoliosFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;
			
	public PortfoliosFacade_Batch(Context ctx, String uri, HashMap<String, String> headers)
	{
		super(uri, headers, ctx);
	}
	
	public Request Get(String constituentId,String primaryOnly,String statusIds,String workerRoleIds,String page,String pageSize,String portfolioCustomColumns,String planCustomColumns, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		// dependencies is stored as passed, without a copy.
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Portfolio.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// Eight filters in fixed order; for example, page "2" and pageSize "50" appear as
		// &page=2&pageSize=50, and any null argument appears as the text null.
		String relativeUrl = String.format("Finance/Portfolios/?constituentId=%s&primaryOnly=%s&statusIds=%s&workerRoleIds=%s&page=%s&pageSize=%s&portfolioCustomColumns=%s&planCustomColumns=%s", constituentId,primaryOnly,statusIds,workerRoleIds,page,pageSize,portfolioCustomColumns,planCustomColumns);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
	
	public Request GetPortfolioEntry(String planId, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PortfolioPlan.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// planId goes into the query string of the Entries path, not into the path itself.
		String relativeUrl = String.format("Finance/Portfolios/Entries/?planId=%s", planId);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
}
