package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request.Method;
import com.android.volley.Response.Listener;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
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
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Facade for the TXN/Performances endpoints. Each method formats one URL under baseUri and queues
 * one GsonRequest, with the result delivered to the listener.
 */
public class PerformancesFacade extends FacadeBase {

	private HashMap<String, String> params;

	public PerformancesFacade(Context context, String appBaseURI,
			HashMap<String, String> headers) {
		super(appBaseURI, headers, context);
	}

	/// <summary>Service to retrieve performances.</summary>
	/// <returns>An object containing performance details.</returns>
	public void GetAll(String performanceId, String seasonId, String productionSeasonId,
			Listener<Performances> listener) {

		// All three filters always appear in the query. A null argument is formatted as the text
		// "null", not left out, so callers pass the values the service expects for "no filter".
		String url = this.baseUri
				+ String.format(
						"TXN/Performances/?performanceIds=%s&seasonId=%s&productionSeasonId=%s",
						performanceId, seasonId, productionSeasonId);
		GsonRequest<Performances> req = new GsonRequest<Performances>(
				Method.GET, url, Performances.class, headers, listener, this);

		// The request runs later on the queue; this method returns first.
		volleyQ.add(req);
	}
	
	/// <summary>Service to retrieve performance summaries.</summary>
	/// <returns>An object containing performance summary details.</returns>
	public void GetSummaries(String performanceId, String seasonId, String productionSeasonId,
			Listener<PerformanceSummaries> listener) {

		String url = this.baseUri
				+ String.format(
						"TXN/Performances/Summary/?performanceIds=%s&seasonId=%s&productionSeasonId=%s",
						performanceId, seasonId, productionSeasonId);
		GsonRequest<PerformanceSummaries> req = new GsonRequest<PerformanceSummaries>(
				Method.GET, url, PerformanceSummaries.class, headers, listener, this);

		volleyQ.add(req);
	}
	
	/// <summary>Service to retrieve a single performance.</summary>
	/// <returns>An object containing performance details.</returns>
	public void Get(String performanceId, Listener<Performance> listener) {

		// TXN/Performances/{performance-id}
		String url = this.baseUri + String.format("TXN/Performances/%s", performanceId);
		// The performance id is the last path segment, so it must not contain '/' or '?'.
		GsonRequest<Performance> req = new GsonRequest<Performance>(Method.GET, url, Performance.class, headers, listener, this);

		volleyQ.add(req);
	}
	
	/// <summary>Lists available pricing for the specified performance.</summary>
	/// <returns>An object containing prices details.</returns>
	public void GetPrices(String performanceId,String asOfDateTime,String modeOfSaleId,String priceTypeId,String expandPerformancePriceType,String includeOnlyBasePrice,String sourceId,
			Listener<Prices> listener) {
		
		//TXN/Performances/Prices?performanceIds=[Array[string]]&asOfDateTime=[string]&modeOfSaleId=[string]&priceTypeId=[string]&expandPerformancePriceType=[boolean]&includeOnlyBasePrice=[boolean]&sourceId=[string]
		String url = this.baseUri + String.format("TXN/Performances/Prices/?performanceIds=%s&asOfDateTime=%s&modeOfSaleId=%s&priceTypeId=%s&expandPerformancePriceType=%s&includeOnlyBasePrice=%s&sourceId=%s", 
				performanceId,Uri.encode(asOfDateTime),modeOfSaleId,priceTypeId,expandPerformancePriceType,includeOnlyBasePrice,sourceId);
		// Of the seven query values, only asOfDateTime is encoded. The boolean-like parameters are
		// passed as strings, so they should already read "true" or "false".
		GsonRequest<Prices> req = new GsonRequest<Prices>(Method.GET, url, Prices.class, headers, listener, this);

		volleyQ.add(req);
	}
	
	/// <summary>Service to copy performance details from a source event performance to a list of target event performances.</summary>
	public void Copy(PerformanceCopyRequest body, Listener<NoResponse> listener) {
		// String.format with no arguments returns the path unchanged, as long as the path holds no
		// '%'.
		String url = this.baseUri + String.format("TXN/Performances/Copy/");
		GsonRequest<NoResponse> req = new GsonRequest<NoResponse>(Method.POST,url, NoResponse.class, headers, listener,this);

		req.setContentObj(PerformanceCopyRequest.class,body);

		volleyQ.add(req);
	}
	
	/// <summary>Service to retrieve a list of available seats for performances within specified sections.</summary>
	/// <returns>An object containing performance zone details.</returns>
	public void GetPerformanceZoneAvailabilities(String performanceId,String sectionId,
			Listener<PerformanceZoneAvailabilities> listener) {

		// TXN/Performances/Zones?performanceIds=[Array[integer]]&sectionIds=[Array[integer]]
		String url = this.baseUri + String.format("TXN/Performances/Zones/?performanceIds=%s&sectionIds=%s", 
				performanceId, sectionId);
		// Both id lists go into the query unencoded, e.g. performanceIds=12,13&sectionIds=3.
		GsonRequest<PerformanceZoneAvailabilities> req = new GsonRequest<PerformanceZoneAvailabilities>(
				Method.GET, url, PerformanceZoneAvailabilities.class, headers, listener, this);

		volleyQ.add(req);
	}
	
	/// <summary>Service to retrieve a list of pertinent zone details for a performance.</summary>
	/// <returns>An object containing one or more PerformanceZones.</returns>
	public void GetPerformanceZoneAvailabilityWithConstituent(String performanceId,String modeOfSaleId,String constituentId,
			Listener<PerformanceZoneAvailabilitiesWithConstituent> listener) {

		//TXN/Performances/ZoneAvailabilities?performanceIds=[Array[integer]]&modeOfSaleId=[integer]&constituentId=[integer]
		String url = this.baseUri + String.format("TXN/Performances/ZoneAvailabilities/?performanceIds=%s&modeOfSaleId=%s&constituentId=%s", 
				performanceId, modeOfSaleId,constituentId);
		// Each of the three values becomes a query parameter verbatim, including a literal "null"
		// when a value is missing.
		GsonRequest<PerformanceZoneAvailabilitiesWithConstituent> req = new GsonRequest<PerformanceZoneAvailabilitiesWithConstituent>(
				Method.GET, url, PerformanceZoneAvailabilitiesWithConstituent.class, headers, listener, this);

		volleyQ.add(req);
	}
	
	/// <summary>Service to update seat holds for a performance.</summary>
	/// <returns>An object containing the hold details.</returns>
	public void UpdateSeatHolds(String id,UpdateSeatHoldRequest body, Listener<SeatHolds> listener) {
		// The performance id is a path segment here, not a query value. The hold change travels in
		// the POST body.
		String url = this.baseUri + String.format("TXN/Performances/%s/Seats/Holds/", id);
		GsonRequest<SeatHolds> req = new GsonRequest<SeatHolds>(Method.POST,url, SeatHolds.class, headers, listener,this);

		req.setContentObj(UpdateSeatHoldRequest.class,body);

		volleyQ.add(req);
	}
	
	/// <summary>Service to expire an existing seat hold.</summary>
	/// <returns>An object containing details for the seat hold.</returns>
	public void ExpireSeatHolds(String id, String seatHoldId, ExpireSeatHoldRequest body, Listener<SeatHolds> listener) {
		// Both ids go into the path, so the order of the arguments matters: performance first,
		// then hold. This is a PUT with an ExpireSeatHoldRequest body.
		String url = this.baseUri + String.format("TXN/Performances/%s/Seats/Holds/%s/Expire", id,seatHoldId);
		GsonRequest<SeatHolds> req = new GsonRequest<SeatHolds>(Method.PUT,url, SeatHolds.class, headers, listener,this);

		req.setContentObj(ExpireSeatHoldRequest.class,body);

		volleyQ.add(req);
	}
	
	/// <summary>Service to retrieve seat hold details for a performance.</summary>
	/// <returns>An object containing seat hold details.</returns>
	public void GetSeatHoldDetails(String performanceId,String chosenSeats,String seatAssignmentOption, boolean excludePaidAttendees, Listener<SeatHoldDetails> listener) {
		// excludePaidAttendees is a primitive boolean, so it always formats as "true" or "false".
		// chosenSeats is inserted unencoded and must be URL-safe, e.g. "101,102".
		String url = this.baseUri + String.format("TXN/Performances/%s/Seats/Holds/?chosenSeats=%s&seatAssignmentOption=%s&excludePaidAttendees=%s", performanceId,chosenSeats,seatAssignmentOption,excludePaidAttendees);
		GsonRequest<SeatHoldDetails> req = new GsonRequest<SeatHoldDetails>(Method.GET, url, SeatHoldDetails.class, headers, listener,this);
		volleyQ.add(req);
	}
	
	/// <summary>Service to retrieve seats for a performance.</summary>
	/// <returns>An object containing seat details.</returns>
	public void GetSeats(String performanceId,String sectionId,String priceTypeId,String preSelectedPrice,String pageStart,String pageSize,String excludePaidAttendees,String modeOfSaleId,
			Listener<Seats> listener) {
		// Paging values are strings passed straight through. pageStart and pageSize are not
		// checked here, so range limits are left to the service.
		String url = this.baseUri + String.format("TXN/Performances/%s/Seats?sectionId=%s&priceTypeId=%s&preSelectedPrice=%s&pageStart=%s&pageSize=%s&excludePaidAttendees=%s&modeOfSaleId=%s", 
				performanceId,sectionId,priceTypeId,preSelectedPrice,pageStart,pageSize,excludePaidAttendees,modeOfSaleId);
		GsonRequest<Seats> req = new GsonRequest<Seats>(Method.GET, url, Seats.class, headers, listener,this);
		volleyQ.add(req);
	}
	
	/// <summary>Service to retrieve a summary about available seats for a performance.</summary>
	/// <returns>An object containing seat summary details.</returns>
	public void GetSeatSummaries(String performanceId,String sectionId,String priceTypeId,String preSelectedPrice,String excludePaidAttendees,String modeOfSaleId,String status,
			Listener<SeatSummaries> listener) {
		// The same filters as GetSeats, but without paging and with a status filter added.
		String url = this.baseUri + String.format("TXN/Performances/%s/Seats/Summary?sectionId=%s&priceTypeId=%s&preSelectedPrice=%s&excludePaidAttendees=%s&modeOfSaleId=%s&status=%s", 
				performanceId,sectionId,priceTypeId,preSelectedPrice,excludePaidAttendees,modeOfSaleId,status);
		GsonRequest<SeatSummaries> req = new GsonRequest<SeatSummaries>(Method.GET, url, SeatSummaries.class, headers, listener,this);
		volleyQ.add(req);
	}
	
	/// <summary>Service to retrieve fees at the time of purchase for specific seats in a performance.</summary>
	/// <returns>An object containing seat fees information.</returns>
	public void GetSeatFees(String performanceId,String priceTypeId,String seatIds,String attendeeIds,
			Listener<ProductSeatFees> listener) {
		// seatIds and attendeeIds are list values placed in the query unencoded.
		String url = this.baseUri + String.format("TXN/Performances/%s/SeatFees?priceTypeId=%s&seatIds=%s&attendeeIds=%s", 
				performanceId,priceTypeId,seatIds,attendeeIds);
		GsonRequest<ProductSeatFees> req = new GsonRequest<ProductSeatFees>(Method.GET, url, ProductSeatFees.class, headers, listener,this);
		volleyQ.add(req);
	}
	
	/// <summary>Service to search performances.</summary>
	/// <returns>A PerformanceSearchResponse object.</returns>
	public void Search(PerformanceSearchRequest body, Listener<PerformanceSearchResponses> listener) {
		// Search uses POST because its criteria travel in the body rather than the query.
		String url = this.baseUri + String.format("TXN/Performances/Search");
		GsonRequest<PerformanceSearchResponses> req = new GsonRequest<PerformanceSearchResponses>(Method.POST,url, PerformanceSearchResponses.class, headers, listener,this);

		req.setContentObj(PerformanceSearchRequest.class,body);

		volleyQ.add(req);
	}
	

}
