/*
 * Builds request descriptions for the TXN/Performances endpoints without sending anything, so
 * callers can add them to a batch. Each builder fills the same fields in the same way: the
 * caller's dependency list, an Id of 0, ContinueOnError set to false, the class the reply should
 * be read into, the HTTP verb, an optional body, and a Uri made by appending a path and query to
 * the inherited baseUri. Arguments go into the path and query through String.format, and only
 * asOfDateTime is percent-encoded; every other value is inserted as given. No builder changes any
 * state, so they can be called in any order.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.ExpireSeatHoldRequest;
import com.caldara.tapwrench.tessitura.client.txn.Performance;
import com.caldara.tapwrench.tessitura.client.txn.PerformanceCopyRequest;
import com.caldara.tapwrench.tessitura.client.txn.PerformanceSearchRequest;
import com.caldara.tapwrench.tessitura.client.txn.PerformanceSearchResponses;
import com.caldara.tapwrench.tessitura.client.txn.PerformanceSummaries;
import com.caldara.tapwrench.tessitura.client.txn.PerformanceZoneAvailabilities;
import com.caldara.tapwrench.tessitura.client.txn.PerformanceZoneAvailabilitiesWithConstituent;
import com.caldara.tapwrench.tessitura.client.txn.Performances;
import com.caldara.tapwrench.tessitura.client.txn.Prices;
import com.caldara.tapwrench.tessitura.client.txn.ProductSeatFees;
import com.caldara.tapwrench.tessitura.client.txn.SeatHoldDetails;
import com.caldara.tapwrench.tessitura.client.txn.SeatHolds;
import com.caldara.tapwrench.tessitura.client.txn.SeatSummaries;
import com.caldara.tapwrench.tessitura.client.txn.Seats;
import com.caldara.tapwrench.tessitura.client.txn.UpdateSeatHoldRequest;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * PerformancesFacade_Batch provides Request objects that you can add to a BatchRequest object
 */
public class PerformancesFacade_Batch extends FacadeBase {

	private HashMap<String, String> params;

	/**
	 * Passes baseUri, params and context to FacadeBase in that order. The baseUri that every
	 * builder reads is the inherited one, and builders append "TXN/..." with no separator, so it
	 * must already end in a slash.
	 */
	public PerformancesFacade_Batch(Context context, String baseUri, HashMap<String, String> params) {
		super(baseUri, params, context);
	}

	/**
	 * This will give back a list of performances based on the criteria
	 * passed in
	 * @param performanceIds
	 * @param seasonIds
	 * @param productionSeasonIds
	 * @param dependsOnRequests
	 * @return Request returning Performances
	 */
	public Request GetAll(String performanceIds, String seasonIds, String productionSeasonIds, ArrayList<DependsOnRequest> dependsOnRequests) {
		// Null filters are not left out, because String.format renders null as the text "null".
		// For example, GetAll("4,5", null, "9", deps) yields
		// "TXN/Performances/?performanceIds=4,5&seasonId=null&productionSeasonId=9".
		Request request = new Request();
		// The caller's list is assigned directly rather than copied, so later changes the caller
		// makes to it are seen through this request.
		request.DependsOnRequests = dependsOnRequests;
		// Every builder in this class fixes Id at 0 and ContinueOnError at false, and nothing here
		// gives requests distinct numbers.
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = Performances.class;
		request.HttpMethod = "GET";
		request.Content = null;
		// The query names do not match the parameter names: seasonIds fills seasonId and
		// productionSeasonIds fills productionSeasonId. Comma-separated id lists keep their
		// literal commas because nothing is encoded.
		String url = String.format("TXN/Performances/?performanceIds=%s&seasonId=%s&productionSeasonId=%s",performanceIds, seasonIds, productionSeasonIds);
		request.Uri = baseUri + url;
		return request;
	}

	/**
	 * This function will give back performance summaries based on the criteria passed
	 * in.
	 * @param ids
	 * @param seasonId
	 * @param productionSeasonId
	 * @param dependsOnRequests
	 * @return Request returning PerformanceSummaries
	 */
	public Request GetSummaries(String ids, String seasonId, String productionSeasonId, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = PerformanceSummaries.class;
		request.HttpMethod = "GET";
		request.Content = null;
		// Uses the same query shape as GetAll, but on the Summary path, with the reply read into
		// PerformanceSummaries.
		String url = String.format("TXN/Performances/Summary/?performanceIds=%s&seasonId=%s&productionSeasonId=%s",ids, seasonId, productionSeasonId);
		request.Uri = baseUri + url;
		return request;
	}

	/**
	 * Returns a specific performance by id.
	 * @param id
	 * @param dependsOnRequests
	 * @return Request returning Performance
	 */
	public Request Get(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = Performance.class;
		request.HttpMethod = "GET";
		request.Content = null;
		// The id becomes the last path segment exactly as given, so a value containing '/' or '?'
		// changes the path itself.
		String url = String.format("TXN/Performances/%s",id);
		request.Uri = baseUri + url;
		return request;
	}

	/**
	 *  Gets performance prices based on criteria
	 * @param ids
	 * @param asOfDateTime
	 * @param modeOfSaleId
	 * @param priceTypeId
	 * @param expandPerformancePriceType
	 * @param includeOnlyBasePrice
	 * @param sourceId
	 * @param dependsOnRequests
	 * @return Request returning Prices
	 */
	public Request GetPrices(String ids, String asOfDateTime, String modeOfSaleId, String priceTypeId, String expandPerformancePriceType, String includeOnlyBasePrice, String sourceId, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = Prices.class;
		request.HttpMethod = "GET";
		request.Content = null;
		// Only asOfDateTime goes through Uri.encode, which turns ':' into "%3A" and a space into
		// "%20". The other six values are inserted raw, and the arguments must stay in the same
		// order as the seven %s placeholders.
		String url = String.format("TXN/Performances/Prices/?performanceIds=%s&asOfDateTime=%s&modeOfSaleId=%s&priceTypeId=%s&expandPerformancePriceType=%s&includeOnlyBasePrice=%s&sourceId=%s",ids, Uri.encode(asOfDateTime), modeOfSaleId, priceTypeId, expandPerformancePriceType, includeOnlyBasePrice, sourceId);
		request.Uri = baseUri + url;
		return request;
	}

	/**
	 * Copies a performance.
	 * @param content
	 * @param dependsOnRequests
	 * @return Request with no response body
	 */
	public Request Copy(PerformanceCopyRequest content, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		// void.class stands for the reply, since the javadoc says there is no response body. The
		// PerformanceCopyRequest travels as the request Content.
		request.ReturnClass = void.class;
		request.HttpMethod = "POST";
		request.Content = content;
		request.Uri = baseUri + "TXN/Performances/Copy/";
		return request;
	}

	/**
	 * Get performances zone availabilities for one or multiple performances.
	 * @param ids_idsList
	 * @param sectionIds
	 * @param dependsOnRequests
	 * @return Request returning PerformanceZoneAvailabilities
	 */
	public Request GetPerformanceZoneAvailabilities(String ids_idsList, String sectionIds, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = PerformanceZoneAvailabilities.class;
		request.HttpMethod = "GET";
		request.Content = null;
		// ids_idsList fills performanceIds and sectionIds is passed through unchanged, so a list
		// like "1,2" stays "1,2" in the query.
		String url = String.format("TXN/Performances/Zones/?performanceIds=%s&sectionIds=%s",ids_idsList, sectionIds);
		request.Uri = baseUri + url;
		return request;
	}

	/**
	 * Gets performance zone availabilities for a constituent and mode of sale.
	 * @param id_idsList
	 * @param modeOfSaleId
	 * @param constituentId
	 * @param dependsOnRequests
	 * @return Request returning PerformanceZoneAvailabilitiesWithConstituent
	 */
	public Request GetPerformanceZoneAvailabilityWithConstituent(String id_idsList, String modeOfSaleId, String constituentId, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = PerformanceZoneAvailabilitiesWithConstituent.class;
		request.HttpMethod = "GET";
		request.Content = null;
		// Targets ZoneAvailabilities rather than Zones and adds mode-of-sale and constituent
		// filters, with the reply read into PerformanceZoneAvailabilitiesWithConstituent.
		String url = String.format("TXN/Performances/ZoneAvailabilities/?performanceIds=%s&modeOfSaleId=%s&constituentId=%s",id_idsList, modeOfSaleId, constituentId);
		request.Uri = baseUri + url;
		return request;
	}

	/**
	 * Builds a POST to the performance's Seats/Holds path that carries the UpdateSeatHoldRequest
	 * as its body, with the reply read into SeatHolds.
	 */
	public Request UpdateSeatHolds(String performanceId, UpdateSeatHoldRequest content, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = SeatHolds.class;
		request.HttpMethod = "POST";
		request.Content = content;
		String url = String.format("TXN/Performances/%s/Seats/Holds/",performanceId);
		request.Uri = baseUri + url;
		return request;
	}

	/**
	 * Builds a PUT that carries the ExpireSeatHoldRequest body, and both ids become path segments.
	 * For performance "12" and hold "3", the path is "TXN/Performances/12/Seats/Holds/3/Expire".
	 */
	public Request ExpireSeatHolds(String performanceId, String seatHoldId, ExpireSeatHoldRequest content, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = SeatHolds.class;
		request.HttpMethod = "PUT";
		request.Content = content;
		String url = String.format("TXN/Performances/%s/Seats/Holds/%s/Expire",performanceId, seatHoldId);
		request.Uri = baseUri + url;
		return request;
	}

	/**
	 * Builds a GET on the same Seats/Holds path that UpdateSeatHolds posts to, with the filters in
	 * the query. The boolean is formatted as "true" or "false", so passing true gives
	 * "...&includeCurrentHolds=true".
	 */
	public Request GetSeatHoldDetails(String performanceId, String seatHoldId, String constituentId, boolean includeCurrentHolds, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = SeatHoldDetails.class;
		request.HttpMethod = "GET";
		request.Content = null;
		String url = String.format("TXN/Performances/%s/Seats/Holds/?seatHoldId=%s&constituentId=%s&includeCurrentHolds=%s",performanceId,seatHoldId,constituentId,includeCurrentHolds);
		request.Uri = baseUri + url;
		return request;
	}

	/**
	 * Get list of seats associated with a performance.
	 * @param id
	 * @param sectionId
	 * @param seatNumber
	 * @param seatBlockName
	 * @param seatStatusFilter
	 * @param listingModeOfSaleId
	 * @param sellable
	 * @param seatHoldId
	 * @param dependsOnRequests
	 * @return Request returning Seats
	 */
	public Request GetSeats(String id, String sectionId, String seatNumber, String seatBlockName, String seatStatusFilter, String listingModeOfSaleId, String sellable, String seatHoldId, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = Seats.class;
		request.HttpMethod = "GET";
		request.Content = null;
		// Unlike the list endpoints above, this path has no slash before '?'. The eight
		// placeholders are filled in argument order: the id in the path, then seven query values.
		String url = String.format("TXN/Performances/%s/Seats?sectionId=%s&seatNumber=%s&seatBlockName=%s&seatStatusFilter=%s&listingModeOfSaleId=%s&sellable=%s&seatHoldId=%s",id, sectionId, seatNumber, seatBlockName, seatStatusFilter, listingModeOfSaleId, sellable, seatHoldId);
		request.Uri = baseUri + url;
		return request;
	}

	/**
	 * Builds a GET for the seat summaries of one performance. The six filter strings go raw into
	 * the query, and any that are null appear as "null".
	 */
	public Request GetSeatSummaries(String performanceId, String sectionIds, String seatNumbers, String areaIds, String areas, String seatTypes, String colors, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = SeatSummaries.class;
		request.HttpMethod = "GET";
		request.Content = null;
		String url = String.format("TXN/Performances/%s/Seats/Summary?sectionIds=%s&seatNumbers=%s&areaIds=%s&areas=%s&seatTypes=%s&colors=%s",performanceId, sectionIds, seatNumbers, areaIds, areas, seatTypes, colors);
		request.Uri = baseUri + url;
		return request;
	}

	/**
	 * Builds a GET for the fees of one seat in one performance, with section, seat and mode of
	 * sale as raw query values and the reply read into ProductSeatFees.
	 */
	public Request GetSeatFees(String performanceId, String sectionId, String seatId, String modeOfSaleId, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = ProductSeatFees.class;
		request.HttpMethod = "GET";
		request.Content = null;
		String url = String.format("TXN/Performances/%s/SeatFees?sectionId=%s&seatId=%s&modeOfSaleId=%s",performanceId, sectionId, seatId, modeOfSaleId);
		request.Uri = baseUri + url;
		return request;
	}

	/**
	 * Builds a POST to TXN/Performances/Search whose criteria travel in the
	 * PerformanceSearchRequest body rather than the query, with results read into
	 * PerformanceSearchResponses.
	 */
	public Request Search(PerformanceSearchRequest content, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = PerformanceSearchResponses.class;
		request.HttpMethod = "POST";
		request.Content = content;
		request.Uri = baseUri + "TXN/Performances/Search";
		return request;
	}
}
