/*
 * Wraps the cart endpoints of a web service as asynchronous calls, one method per endpoint. Each
 * method fills a path template with String.format, appends it to the inherited baseUri and builds
 * a GsonRequest from four things: the HTTP verb, the response class, the shared headers and the
 * caller's listener. It attaches a body to every POST and PUT but to no GET or DELETE, then adds
 * the request to the inherited volleyQ. Every method returns void, so results reach the caller
 * only through the listener. No method reads or writes state of its own; each uses only the
 * inherited baseUri, headers and volleyQ.
 */
package com.caldara.tapwrench.tessitura.facades.web;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.custom.CustomDataItem;
import com.caldara.tapwrench.tessitura.client.web.AddBookingRequest;
import com.caldara.tapwrench.tessitura.client.web.AddContributionRequest;
import com.caldara.tapwrench.tessitura.client.web.AddContributionResponse;
import com.caldara.tapwrench.tessitura.client.web.AddGiftCertificateRequest;
import com.caldara.tapwrench.tessitura.client.web.AddNFSPackagePerformanceItemRequest;
import com.caldara.tapwrench.tessitura.client.web.AddNFSPackagePerformanceItemResponse;
import com.caldara.tapwrench.tessitura.client.web.AddOnAccountRequest;
import com.caldara.tapwrench.tessitura.client.web.AddOnAccountResponse;
import com.caldara.tapwrench.tessitura.client.web.AddPackageItemRequest;
import com.caldara.tapwrench.tessitura.client.web.AddPackageItemResponse;
import com.caldara.tapwrench.tessitura.client.web.AddSubPackageItemRequest;
import com.caldara.tapwrench.tessitura.client.web.AddSubPackageItemResponse;
import com.caldara.tapwrench.tessitura.client.web.AddUpdateFeeRequest;
import com.caldara.tapwrench.tessitura.client.web.AddUpdateFeeResponse;
import com.caldara.tapwrench.tessitura.client.web.ApplyCashPaymentRequest;
import com.caldara.tapwrench.tessitura.client.web.ApplyCheckPaymentRequest;
import com.caldara.tapwrench.tessitura.client.web.ApplyDiscountRequest;
import com.caldara.tapwrench.tessitura.client.web.ApplyGiftCertificatePaymentRequest;
import com.caldara.tapwrench.tessitura.client.web.ApplyInvoicePaymentRequest;
import com.caldara.tapwrench.tessitura.client.web.ApplyOnAccountPaymentRequest;
import com.caldara.tapwrench.tessitura.client.web.ApplyOtherPaymentRequest;
import com.caldara.tapwrench.tessitura.client.web.ApplyPaymentResponse;
import com.caldara.tapwrench.tessitura.client.web.Cart;
import com.caldara.tapwrench.tessitura.client.web.CartPricingRuleMessages;
import com.caldara.tapwrench.tessitura.client.web.CartProductResponse;
import com.caldara.tapwrench.tessitura.client.web.CartProperties;
import com.caldara.tapwrench.tessitura.client.web.CartSummary;
import com.caldara.tapwrench.tessitura.client.web.CartValidationRequest;
import com.caldara.tapwrench.tessitura.client.web.CartValidationResponse;
import com.caldara.tapwrench.tessitura.client.web.CheckoutRequest;
import com.caldara.tapwrench.tessitura.client.web.CheckoutResponse;
import com.caldara.tapwrench.tessitura.client.web.CheckoutWithCardRequest;
import com.caldara.tapwrench.tessitura.client.web.EmailTicketsResponse;
import com.caldara.tapwrench.tessitura.client.web.PaymentPlans;
import com.caldara.tapwrench.tessitura.client.web.PrintOrderRequest;
import com.caldara.tapwrench.tessitura.client.web.PrintOrderResponse;
import com.caldara.tapwrench.tessitura.client.web.ReceiptStringResponse;
import com.caldara.tapwrench.tessitura.client.web.ReserveTicketsRequest;
import com.caldara.tapwrench.tessitura.client.web.ReserveTicketsResponse;
import com.caldara.tapwrench.tessitura.client.web.ReturnTicketWithNumberRequest;
import com.caldara.tapwrench.tessitura.client.web.ReturnTicketWithSeatRequest;
import com.caldara.tapwrench.tessitura.client.web.SourceRequest;
import com.caldara.tapwrench.tessitura.client.web.SourceResponse;
import com.caldara.tapwrench.tessitura.client.web.SpecialRequest;
import com.caldara.tapwrench.tessitura.client.web.TicketElements;
import com.caldara.tapwrench.tessitura.client.web.UpdatePriceRequest;
import com.caldara.tapwrench.tessitura.client.web.UpdatePriceResponse;
import com.caldara.tapwrench.tessitura.client.web.UpdatePriceResponses;
import com.caldara.tapwrench.tessitura.client.web.UpdatePriceTypeRequest;
import com.caldara.tapwrench.tessitura.client.web.UpdateRecipientRequest;
import com.caldara.tapwrench.tessitura.client.web.ValidateLimitsRequest;
import com.caldara.tapwrench.tessitura.client.web.payment.PaymentPlanInstallmentRequest;
import com.caldara.tapwrench.tessitura.client.web.payment.PaymentPlanRequest;
import com.caldara.tapwrench.tessitura.client.web.payment.PaymentPlanScheduleRequest;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * "Cart" services
 */
public class CartFacade extends FacadeBase
{
    private HashMap<String, String> params;

    /**
     * Takes context first but passes the arguments on to FacadeBase as (baseUrl, headers,
     * context), so the two signatures differ in order. The headers map handed to FacadeBase is
     * read back as this.headers by every request this facade builds.
     */
    public CartFacade(Context context, String baseUrl, HashMap<String, String> headers)
    {
        super(baseUrl, headers, context);
    }

    /**
     * Deletes the cart addressed by cartID. For cartID "123" the request goes to baseUri +
     * "Web/Cart/123". Get uses this same path with GET, so only the verb separates reading a cart
     * from clearing it.
     */
    public void ClearCart(String cartID, Response.Listener listener)
    {
        String call = "Web/Cart/%s"; // DELETE
        // String.format turns a null id into the text "null", so a missing id still produces a
        // request, sent to a path containing "null". The same holds for every id formatted in this
        // class.
        call = String.format(call, cartID);
        // The call string has no leading slash, so the joined URL is only well formed when baseUri
        // already ends with one. The response class matches the type parameter, and the facade
        // itself is passed as the last argument, as in every request below.
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        // Adding to the queue only schedules the request; the method returns at once and the
        // outcome arrives later through listener.
        volleyQ.add(request);
    }

    /**
     * Fills three segments in order: cart id, seating feature name, ticket id. For ("42", "Main",
     * "7") the path is "Web/Cart/42/Tickets/Main/7". Values go in as given, so a name holding a
     * slash or space changes the path's shape.
     */
    public void RemoveTickets(String cartId, String seatingFeatureName, String ticketId, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Tickets/%s/%s"; // DELETE
        call = String.format(call, cartId, seatingFeatureName, ticketId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Posts a ReturnTicketWithNumberRequest to Tickets/Return with NoResponse as the result type.
     * ReturnTicketWithSeat does the same with a seat-based body at Tickets/ReturnWithSeat.
     */
    public void ReturnTicket(String cartId, ReturnTicketWithNumberRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Tickets/Return"; // POST
        call = String.format(call, cartId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.POST, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        // The body is attached together with its declared class; every POST and PUT in this class
        // pairs object and class this way before queuing.
        request.setContentObj(ReturnTicketWithNumberRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Posts the booking body to Web/Cart/{cartId}/Bookings. RemoveBooking sends DELETE to the same
     * path with no booking id.
     */
    public void AddBooking(String cartId, AddBookingRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Bookings"; // POST
        call = String.format(call, cartId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.POST, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        request.setContentObj(AddBookingRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Unlike most removals here it takes no item id; the URL carries only the cart id, so the
     * DELETE targets the Bookings path as a whole.
     */
    public void RemoveBooking(String cartId, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Bookings"; // DELETE
        call = String.format(call, cartId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Same pattern as ReturnTicket with a different sub-path and body type. For cartId "5" the
     * path is "Web/Cart/5/Tickets/ReturnWithSeat".
     */
    public void ReturnTicketWithSeat(String cartId, ReturnTicketWithSeatRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Tickets/ReturnWithSeat"; // POST
        call = String.format(call, cartId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.POST, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        request.setContentObj(ReturnTicketWithSeatRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Reserves tickets at cart level and expects a ReserveTicketsResponse.
     * ReserveTicketsForLineItem posts the same body and response types to a path nested under one
     * line item.
     */
    public void ReserveTickets(String cartId, ReserveTicketsRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Tickets"; // POST
        call = String.format(call, cartId);
        GsonRequest<ReserveTicketsResponse> request = new GsonRequest<ReserveTicketsResponse>(Request.Method.POST, this.baseUri + call, ReserveTicketsResponse.class, this.headers, listener, this);
        request.setContentObj(ReserveTicketsRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Path order is cart id, then line item id. For ("5", "11") the path is
     * "Web/Cart/5/LineItems/11/Tickets"; swapping the arguments produces a different path rather
     * than an error here.
     */
    public void ReserveTicketsForLineItem(String cartId, String lineItemId, ReserveTicketsRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/LineItems/%s/Tickets"; // POST
        call = String.format(call, cartId, lineItemId);
        GsonRequest<ReserveTicketsResponse> request = new GsonRequest<ReserveTicketsResponse>(Request.Method.POST, this.baseUri + call, ReserveTicketsResponse.class, this.headers, listener, this);
        request.setContentObj(ReserveTicketsRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Posts an AddContributionRequest and expects an AddContributionResponse. The custom-data and
     * removal calls below address a contribution by cart id and line item id.
     */
    public void AddContribution(String cartId, AddContributionRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Contributions"; // POST
        call = String.format(call, cartId);
        GsonRequest<AddContributionResponse> request = new GsonRequest<AddContributionResponse>(Request.Method.POST, this.baseUri + call, AddContributionResponse.class, this.headers, listener, this);
        request.setContentObj(AddContributionRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * This PUT and the DELETE in RemoveContributionCustomData share one path:
     * Web/Cart/{cartId}/Contributions/{lineItemId}/CustomData/{groupCode}. For ("5", "11", "G")
     * that is "Web/Cart/5/Contributions/11/CustomData/G". The body is a single CustomDataItem and
     * the result type is NoResponse.
     */
    public void UpdateContributionCustomData(String cartId, String lineItemId, String groupCode, CustomDataItem content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Contributions/%s/CustomData/%s"; // PUT
        call = String.format(call, cartId, lineItemId, groupCode);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.PUT, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        request.setContentObj(CustomDataItem.class, content);
        volleyQ.add(request);
    }

    /**
     * Same three-segment path as UpdateContributionCustomData, but with DELETE and no body.
     */
    public void RemoveContributionCustomData(String cartId, String lineItemId, String groupCode, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Contributions/%s/CustomData/%s"; // DELETE
        call = String.format(call, cartId, lineItemId, groupCode);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Deletes a contribution line item. For ("5", "11") the path is "Web/Cart/5/Contributions/11".
     */
    public void RemoveContribution(String cartId, String lineItemId, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Contributions/%s"; // DELETE
        call = String.format(call, cartId, lineItemId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Posts to Packages/Super with the request and response types named AddSubPackageItem.
     * RemoveSuperPackageItem deletes under the same Packages/Super prefix.
     */
    public void AddSubPackageItem(String cartId, AddSubPackageItemRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Packages/Super"; // POST
        call = String.format(call, cartId);
        GsonRequest<AddSubPackageItemResponse> request = new GsonRequest<AddSubPackageItemResponse>(Request.Method.POST, this.baseUri + call, AddSubPackageItemResponse.class, this.headers, listener, this);
        request.setContentObj(AddSubPackageItemRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Adds under the Packages/Nfs prefix and expects AddNFSPackagePerformanceItemResponse.
     * RemoveNFSPackagePerformanceItem and RemoveNFSPackage delete under that prefix with more
     * segments.
     */
    public void AddNFSPackagePerformanceItem(String cartId, AddNFSPackagePerformanceItemRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Packages/Nfs"; // POST
        call = String.format(call, cartId);
        GsonRequest<AddNFSPackagePerformanceItemResponse> request = new GsonRequest<AddNFSPackagePerformanceItemResponse>(Request.Method.POST, this.baseUri + call, AddNFSPackagePerformanceItemResponse.class, this.headers, listener, this);
        request.setContentObj(AddNFSPackagePerformanceItemRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Adds under Packages/Fixed and expects AddPackageItemResponse. Removing the item again
     * through RemovePackageItem needs two values beyond the cart id.
     */
    public void AddPackageItem(String cartId, AddPackageItemRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Packages/Fixed"; // POST
        call = String.format(call, cartId);
        GsonRequest<AddPackageItemResponse> request = new GsonRequest<AddPackageItemResponse>(Request.Method.POST, this.baseUri + call, AddPackageItemResponse.class, this.headers, listener, this);
        request.setContentObj(AddPackageItemRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Two item segments follow the Fixed prefix, in the order line item value, then package line
     * item value. For ("5", "11", "3") the path is "Web/Cart/5/Packages/Fixed/11/3".
     */
    public void RemovePackageItem(String cartId, String lineItemValue, String packageLineItemValue, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Packages/Fixed/%s/%s"; // DELETE
        call = String.format(call, cartId, lineItemValue, packageLineItemValue);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Same shape and argument order as RemovePackageItem, but under Packages/Super. For ("5",
     * "11", "3") the path is "Web/Cart/5/Packages/Super/11/3".
     */
    public void RemoveSuperPackageItem(String cartId, String lineItemValue, String packageLineItemValue, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Packages/Super/%s/%s"; // DELETE
        call = String.format(call, cartId, lineItemValue, packageLineItemValue);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Fills four placeholders: cart, line item, package item value, performance item value. For
     * ("5", "11", "2", "9") the path is "Web/Cart/5/Packages/Nfs/11/2/9". The signature supplies
     * exactly as many values as the template has placeholders.
     */
    public void RemoveNFSPackagePerformanceItem(String cartId, String lineItemId, String packageItemValue, String performanceItemValue, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Packages/Nfs/%s/%s/%s"; // DELETE
        call = String.format(call, cartId, lineItemId, packageItemValue, performanceItemValue);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * The template ends in a slash, so ("5", "11") gives "Web/Cart/5/Packages/Nfs/11/".
     * lineItemIds fills one segment exactly as passed.
     */
    public void RemoveNFSPackage(String cartId, String lineItemIds, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Packages/Nfs/%s/"; // DELETE
        call = String.format(call, cartId, lineItemIds);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * One POST both adds and updates a fee, with AddUpdateFeeResponse as the result type.
     * RemoveFee addresses fees under the same Fees path.
     */
    public void AddUpdateFee(String cartId, AddUpdateFeeRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Fees"; // POST
        call = String.format(call, cartId);
        GsonRequest<AddUpdateFeeResponse> request = new GsonRequest<AddUpdateFeeResponse>(Request.Method.POST, this.baseUri + call, AddUpdateFeeResponse.class, this.headers, listener, this);
        request.setContentObj(AddUpdateFeeRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * cartFeeIds goes into a single path segment exactly as passed. For ("5", "8") the path is
     * "Web/Cart/5/Fees/8".
     */
    public void RemoveFee(String cartId, String cartFeeIds, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Fees/%s"; // DELETE
        call = String.format(call, cartId, cartFeeIds);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Reads the cart into a Cart object with GET on "Web/Cart/{cartId}", the same path ClearCart
     * sends DELETE to.
     */
    public void Get(String size, String include, String cartId, Response.Listener listener)
    {
        String call = "Web/Cart/%s"; // GET
        call = String.format(call, cartId);
        // GET requests here attach no body; everything the server needs travels in the URL and the
        // shared headers.
        GsonRequest<Cart> request = new GsonRequest<Cart>(Request.Method.GET, this.baseUri + call, Cart.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Adds /Summary to the cart path and expects CartSummary, a separate type from the Cart that
     * Get returns.
     */
    public void GetSummary(String size, String include, String cartId, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Summary"; // GET
        call = String.format(call, cartId);
        GsonRequest<CartSummary> request = new GsonRequest<CartSummary>(Request.Method.GET, this.baseUri + call, CartSummary.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Fetches pricing-rule messages at Web/Cart/{cartId}/Messages. GetMessagesObsolete reaches the
     * same response type through a path with the cart id last.
     */
    public void GetMessages(String size, String include, String cartId, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Messages"; // GET
        call = String.format(call, cartId);
        GsonRequest<CartPricingRuleMessages> request = new GsonRequest<CartPricingRuleMessages>(Request.Method.GET, this.baseUri + call, CartPricingRuleMessages.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Template order differs from GetMessages: for cartId "5" this gives "Web/Cart/Messages/5",
     * while GetMessages gives "Web/Cart/5/Messages".
     */
    public void GetMessagesObsolete(String size, String include, String cartId, Response.Listener listener)
    {
        String call = "Web/Cart/Messages/%s"; // GET
        call = String.format(call, cartId);
        GsonRequest<CartPricingRuleMessages> request = new GsonRequest<CartPricingRuleMessages>(Request.Method.GET, this.baseUri + call, CartPricingRuleMessages.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * GET on Properties returning CartProperties. UpdateCartProperties sends a PUT of a
     * CartProperties to the same path and expects a CartProperties back.
     */
    public void GetCartProperties(String cartId, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Properties"; // GET
        call = String.format(call, cartId);
        GsonRequest<CartProperties> request = new GsonRequest<CartProperties>(Request.Method.GET, this.baseUri + call, CartProperties.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Both checkout calls expect CheckoutResponse. This one posts a CheckoutWithCardRequest to
     * CheckoutWithCard; Checkout posts a CheckoutRequest to Checkout.
     */
    public void CheckoutWithCard(String cartId, CheckoutWithCardRequest body, Response.Listener listener)
    {
        String call = "Web/Cart/%s/CheckoutWithCard"; // POST
        call = String.format(call, cartId);
        GsonRequest<CheckoutResponse> request = new GsonRequest<CheckoutResponse>(Request.Method.POST, this.baseUri + call, CheckoutResponse.class, this.headers, listener, this);
        request.setContentObj(CheckoutWithCardRequest.class, body);
        volleyQ.add(request);
    }

    /**
     * Same response type as CheckoutWithCard; only the sub-path and the body class differ.
     */
    public void Checkout(String cartId, CheckoutRequest body, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Checkout"; // POST
        call = String.format(call, cartId);
        GsonRequest<CheckoutResponse> request = new GsonRequest<CheckoutResponse>(Request.Method.POST, this.baseUri + call, CheckoutResponse.class, this.headers, listener, this);
        request.setContentObj(CheckoutRequest.class, body);
        volleyQ.add(request);
    }

    /**
     * POSTs to Price with NoResponse as the result type; the body is the cart id string itself,
     * declared with String.class.
     */
    public void Price(String cartId, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Price"; // POST
        call = String.format(call, cartId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.POST, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        request.setContentObj(String.class, cartId);
        volleyQ.add(request);
    }

    /**
     * The three Print calls share the PrintOrderRequest body and differ in sub-path and response
     * type: TicketElements here, PrintOrderResponse for PrintStrings, and EmailTicketsResponse for
     * Email.
     */
    public void PrintTicketElements(String cartId, PrintOrderRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Print/TicketElements"; // POST
        call = String.format(call, cartId);
        GsonRequest<TicketElements> request = new GsonRequest<TicketElements>(Request.Method.POST, this.baseUri + call, TicketElements.class, this.headers, listener, this);
        request.setContentObj(PrintOrderRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * For cartId "5" the path is "Web/Cart/5/Print/PrintStrings"; the body is attached the same
     * way as in PrintTicketElements.
     */
    public void PrintPrintStrings(String cartId, PrintOrderRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Print/PrintStrings"; // POST
        call = String.format(call, cartId);
        GsonRequest<PrintOrderResponse> request = new GsonRequest<PrintOrderResponse>(Request.Method.POST, this.baseUri + call, PrintOrderResponse.class, this.headers, listener, this);
        request.setContentObj(PrintOrderRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Carries the email address as the query parameter email, while the print options travel in
     * the PrintOrderRequest body.
     */
    public void PrintEmail(String cartId, String email, PrintOrderRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Print/Email?email=%s"; // POST
        // Only the email goes through Uri.encode, which percent-escapes reserved characters: "x y"
        // becomes "x%20y" and "+" becomes "%2B", so the query value arrives intact. The cart id is
        // inserted unencoded.
        call = String.format(call, cartId, Uri.encode(email));
        GsonRequest<EmailTicketsResponse> request = new GsonRequest<EmailTicketsResponse>(Request.Method.POST, this.baseUri + call, EmailTicketsResponse.class, this.headers, listener, this);
        request.setContentObj(PrintOrderRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * GETs the cart's receipt string and expects ReceiptStringResponse; the cart id fills the only
     * placeholder in the path.
     */
    public void GetReceiptString(String cartId, String includeInstallmentCount, String groupByInstallment, Response.Listener listener)
    {
        String call = "Web/Cart/%s/ReceiptString"; // GET
        call = String.format(call, cartId, includeInstallmentCount, groupByInstallment);
        GsonRequest<ReceiptStringResponse> request = new GsonRequest<ReceiptStringResponse>(Request.Method.GET, this.baseUri + call, ReceiptStringResponse.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Posts a CartValidationRequest and expects CartValidationResponse. ValidateLimits is a
     * separate POST with its own body and NoResponse as the result type.
     */
    public void Validate(String cartId, CartValidationRequest body, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Validate"; // POST
        call = String.format(call, cartId);
        GsonRequest<CartValidationResponse> request = new GsonRequest<CartValidationResponse>(Request.Method.POST, this.baseUri + call, CartValidationResponse.class, this.headers, listener, this);
        request.setContentObj(CartValidationRequest.class, body);
        volleyQ.add(request);
    }

    /**
     * PUT on the same Properties path GetCartProperties reads. Body and response share the
     * CartProperties type.
     */
    public void UpdateCartProperties(String cartId, CartProperties content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Properties"; // PUT
        call = String.format(call, cartId);
        GsonRequest<CartProperties> request = new GsonRequest<CartProperties>(Request.Method.PUT, this.baseUri + call, CartProperties.class, this.headers, listener, this);
        request.setContentObj(CartProperties.class, content);
        volleyQ.add(request);
    }

    /**
     * Cart-level custom data keyed by group code. It follows the contribution custom-data pattern
     * without the line item segment: ("5", "G") gives "Web/Cart/5/CustomData/G".
     */
    public void UpdateCartPropertiesCustomData(String cartId, String groupCode, CustomDataItem content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/CustomData/%s"; // PUT
        call = String.format(call, cartId, groupCode);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.PUT, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        request.setContentObj(CustomDataItem.class, content);
        volleyQ.add(request);
    }

    /**
     * Same path as UpdateCartPropertiesCustomData with DELETE and no body.
     */
    public void RemoveCartPropertiesCustomData(String cartId, String groupCode, Response.Listener listener)
    {
        String call = "Web/Cart/%s/CustomData/%s"; // DELETE
        call = String.format(call, cartId, groupCode);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * The three plan calls post different request types to sibling paths under Payments/Plan, and
     * each expects PaymentPlans. RemovePaymentPlans sends DELETE to Payments/Plan itself.
     */
    public void AddPaymentPlan(String cartId, PaymentPlanRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Payments/Plan/NumberOfPayments"; // POST
        call = String.format(call, cartId);
        GsonRequest<PaymentPlans> request = new GsonRequest<PaymentPlans>(Request.Method.POST, this.baseUri + call, PaymentPlans.class, this.headers, listener, this);
        request.setContentObj(PaymentPlanRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Same response type as AddPaymentPlan; the body is a PaymentPlanScheduleRequest and the
     * sub-path is Schedule.
     */
    public void AddPaymentPlanBasedOnBillingSchedule(String cartId, PaymentPlanScheduleRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Payments/Plan/Schedule"; // POST
        call = String.format(call, cartId);
        GsonRequest<PaymentPlans> request = new GsonRequest<PaymentPlans>(Request.Method.POST, this.baseUri + call, PaymentPlans.class, this.headers, listener, this);
        request.setContentObj(PaymentPlanScheduleRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Same response type again; the body is a PaymentPlanInstallmentRequest posted to
     * Installments.
     */
    public void AddPaymentPlanInstallments(String cartId, PaymentPlanInstallmentRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Payments/Plan/Installments"; // POST
        call = String.format(call, cartId);
        GsonRequest<PaymentPlans> request = new GsonRequest<PaymentPlans>(Request.Method.POST, this.baseUri + call, PaymentPlans.class, this.headers, listener, this);
        request.setContentObj(PaymentPlanInstallmentRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Each payment call posts its own request type to Payments/{kind} and expects the shared
     * ApplyPaymentResponse. Here the kind is Other; across these calls only the segment and the
     * body class change.
     */
    public void ApplyOtherPayment(String cartId, ApplyOtherPaymentRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Payments/Other"; // POST
        call = String.format(call, cartId);
        GsonRequest<ApplyPaymentResponse> request = new GsonRequest<ApplyPaymentResponse>(Request.Method.POST, this.baseUri + call, ApplyPaymentResponse.class, this.headers, listener, this);
        request.setContentObj(ApplyOtherPaymentRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Invoice payment; same shape as ApplyOtherPayment with the Invoice segment.
     */
    public void ApplyInvoicePayment(String cartId, ApplyInvoicePaymentRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Payments/Invoice"; // POST
        call = String.format(call, cartId);
        GsonRequest<ApplyPaymentResponse> request = new GsonRequest<ApplyPaymentResponse>(Request.Method.POST, this.baseUri + call, ApplyPaymentResponse.class, this.headers, listener, this);
        request.setContentObj(ApplyInvoicePaymentRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Cash payment; same shape with the Cash segment.
     */
    public void ApplyCashPayment(String cartId, ApplyCashPaymentRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Payments/Cash"; // POST
        call = String.format(call, cartId);
        GsonRequest<ApplyPaymentResponse> request = new GsonRequest<ApplyPaymentResponse>(Request.Method.POST, this.baseUri + call, ApplyPaymentResponse.class, this.headers, listener, this);
        request.setContentObj(ApplyCashPaymentRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Check payment; same shape with the Check segment.
     */
    public void ApplyCheckPayment(String cartId, ApplyCheckPaymentRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Payments/Check"; // POST
        call = String.format(call, cartId);
        GsonRequest<ApplyPaymentResponse> request = new GsonRequest<ApplyPaymentResponse>(Request.Method.POST, this.baseUri + call, ApplyPaymentResponse.class, this.headers, listener, this);
        request.setContentObj(ApplyCheckPaymentRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Payment from an on-account balance under Payments/OnAccount, distinct from AddOnAccount's
     * top-level OnAccount path.
     */
    public void ApplyOnAccountPayment(String cartId, ApplyOnAccountPaymentRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Payments/OnAccount"; // POST
        call = String.format(call, cartId);
        GsonRequest<ApplyPaymentResponse> request = new GsonRequest<ApplyPaymentResponse>(Request.Method.POST, this.baseUri + call, ApplyPaymentResponse.class, this.headers, listener, this);
        request.setContentObj(ApplyOnAccountPaymentRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Adds an on-account item at Web/Cart/{cartId}/OnAccount, outside Payments, and expects
     * AddOnAccountResponse. RemoveOnAccount deletes by id under this same prefix.
     */
    public void AddOnAccount(String cartId, AddOnAccountRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/OnAccount"; // POST
        call = String.format(call, cartId);
        GsonRequest<AddOnAccountResponse> request = new GsonRequest<AddOnAccountResponse>(Request.Method.POST, this.baseUri + call, AddOnAccountResponse.class, this.headers, listener, this);
        request.setContentObj(AddOnAccountRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Deletes one payment by id inserted as given. For ("5", "12") the path is
     * "Web/Cart/5/Payments/12", while the value "Plan" would give "Web/Cart/5/Payments/Plan", the
     * URL RemovePaymentPlans uses.
     */
    public void RemovePayment(String cartId, String paymentId, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Payments/%s"; // DELETE
        call = String.format(call, cartId, paymentId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Deletes the plan at Payments/Plan with no plan id, so the request names only the cart.
     */
    public void RemovePaymentPlans(String cartId, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Payments/Plan"; // DELETE
        call = String.format(call, cartId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Adds a gift certificate as a cart product under GiftCertificates and expects
     * CartProductResponse. Paying with one goes through ApplyGiftCertificate and
     * UnapplyGiftCertificate under Payments/GiftCertificate.
     */
    public void AddGiftCertificate(String cartId, AddGiftCertificateRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/GiftCertificates"; // POST
        call = String.format(call, cartId);
        GsonRequest<CartProductResponse> request = new GsonRequest<CartProductResponse>(Request.Method.POST, this.baseUri + call, CartProductResponse.class, this.headers, listener, this);
        // The statement ends on the next line; it attaches the body the same way as the
        // single-line calls.
        request.setContentObj(AddGiftCertificateRequest.class, content)
        ;
        volleyQ.add(request);
    }

    /**
     * Removes a purchased certificate under GiftCertificates/{gcId}. For ("5", "3") the path is
     * "Web/Cart/5/GiftCertificates/3".
     */
    public void RemoveGiftCertificate(String cartId, String gcId, Response.Listener listener)
    {
        String call = "Web/Cart/%s/GiftCertificates/%s"; // DELETE
        call = String.format(call, cartId, gcId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Deletes an on-account item by id under OnAccount. For ("5", "4") the path is
     * "Web/Cart/5/OnAccount/4".
     */
    public void RemoveOnAccount(String cartId, String onAccountId, Response.Listener listener)
    {
        String call = "Web/Cart/%s/OnAccount/%s"; // DELETE
        call = String.format(call, cartId, onAccountId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Gift certificate payment posted to the singular Payments/GiftCertificate and answered with
     * the shared ApplyPaymentResponse.
     */
    public void ApplyGiftCertificate(String cartId, ApplyGiftCertificatePaymentRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Payments/GiftCertificate"; // POST
        call = String.format(call, cartId);
        GsonRequest<ApplyPaymentResponse> request = new GsonRequest<ApplyPaymentResponse>(Request.Method.POST, this.baseUri + call, ApplyPaymentResponse.class, this.headers, listener, this);
        request.setContentObj(ApplyGiftCertificatePaymentRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Reverses a gift certificate payment. For ("5", "3") the path is
     * "Web/Cart/5/Payments/GiftCertificate/3", which differs from RemoveGiftCertificate's
     * GiftCertificates path.
     */
    public void UnapplyGiftCertificate(String cartId, String gcId, Response.Listener listener)
    {
        String call = "Web/Cart/%s/Payments/GiftCertificate/%s"; // DELETE
        call = String.format(call, cartId, gcId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * PUT of a SourceRequest on one line item, the only call here that expects a SourceResponse.
     */
    public void UpdateLineItemSource(String cartId, String lineItemId, SourceRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/LineItems/%s/Source"; // PUT
        call = String.format(call, cartId, lineItemId);
        GsonRequest<SourceResponse> request = new GsonRequest<SourceResponse>(Request.Method.PUT, this.baseUri + call, SourceResponse.class, this.headers, listener, this);
        request.setContentObj(SourceRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Line item and sub-line item price types share UpdatePriceTypeRequest and NoResponse; only
     * the LineItems or SubLineItems segment differs.
     */
    public void UpdateLineItemPriceType(String cartId, String lineItemId, UpdatePriceTypeRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/LineItems/%s/PriceTypeId"; // PUT
        call = String.format(call, cartId, lineItemId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.PUT, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        request.setContentObj(UpdatePriceTypeRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Same as UpdateLineItemPriceType with the SubLineItems segment. For ("5", "20") the path is
     * "Web/Cart/5/SubLineItems/20/PriceTypeId".
     */
    public void UpdateSubLineItemPriceType(String cartId, String subLineItemId, UpdatePriceTypeRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/SubLineItems/%s/PriceTypeId"; // PUT
        call = String.format(call, cartId, subLineItemId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.PUT, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        request.setContentObj(UpdatePriceTypeRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Line item price updates expect the plural UpdatePriceResponses, while UpdateSubLineItemPrice
     * expects the singular UpdatePriceResponse. The two discount calls split their response types
     * the same way.
     */
    public void UpdateLineItemPrice(String cartId, String lineItemId, UpdatePriceRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/LineItems/%s/Price"; // PUT
        call = String.format(call, cartId, lineItemId);
        GsonRequest<UpdatePriceResponses> request = new GsonRequest<UpdatePriceResponses>(Request.Method.PUT, this.baseUri + call, UpdatePriceResponses.class, this.headers, listener, this);
        request.setContentObj(UpdatePriceRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Nests the sub line item under its line item, in the order cart, line item, sub line item.
     * For ("5", "11", "20") the path is "Web/Cart/5/LineItems/11/SubLineItems/20".
     */
    public void RemoveSubLineItem(String cartId, String lineItemId, String subLineItemId, Response.Listener listener)
    {
        String call = "Web/Cart/%s/LineItems/%s/SubLineItems/%s"; // DELETE
        call = String.format(call, cartId, lineItemId, subLineItemId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Sub line items are addressed directly under the cart, not through a line item, and the
     * response is the singular UpdatePriceResponse.
     */
    public void UpdateSubLineItemPrice(String cartId, String subLineItemId, UpdatePriceRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/SubLineItems/%s/Price"; // PUT
        call = String.format(call, cartId, subLineItemId);
        GsonRequest<UpdatePriceResponse> request = new GsonRequest<UpdatePriceResponse>(Request.Method.PUT, this.baseUri + call, UpdatePriceResponse.class, this.headers, listener, this);
        request.setContentObj(UpdatePriceRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Applies an ApplyDiscountRequest to one line item and expects UpdatePriceResponses, like
     * UpdateLineItemPrice.
     */
    public void ApplyLineItemDiscount(String cartId, String lineItemId, ApplyDiscountRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/LineItems/%s/Discount"; // PUT
        call = String.format(call, cartId, lineItemId);
        GsonRequest<UpdatePriceResponses> request = new GsonRequest<UpdatePriceResponses>(Request.Method.PUT, this.baseUri + call, UpdatePriceResponses.class, this.headers, listener, this);
        request.setContentObj(ApplyDiscountRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * The argument named lineItemId fills the SubLineItems segment. For ("5", "20") the path is
     * "Web/Cart/5/SubLineItems/20/Discount".
     */
    public void ApplySubLineItemDiscount(String cartId, String lineItemId, ApplyDiscountRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/SubLineItems/%s/Discount"; // PUT
        call = String.format(call, cartId, lineItemId);
        GsonRequest<UpdatePriceResponse> request = new GsonRequest<UpdatePriceResponse>(Request.Method.PUT, this.baseUri + call, UpdatePriceResponse.class, this.headers, listener, this);
        request.setContentObj(ApplyDiscountRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Here too lineItemId fills the SubLineItems segment; the body is an UpdateRecipientRequest
     * and the result type is NoResponse.
     */
    public void UpdateSubLineItemRecipient(String cartId, String lineItemId, UpdateRecipientRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/SubLineItems/%s/Recipient"; // PUT
        call = String.format(call, cartId, lineItemId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.PUT, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        request.setContentObj(UpdateRecipientRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * PUT of a SpecialRequest body on a line item with NoResponse as the result type. For ("5",
     * "11") the path is "Web/Cart/5/LineItems/11/SpecialRequest".
     */
    public void UpdateLineItemSpecialRequest(String cartId, String lineItemId, SpecialRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/LineItems/%s/SpecialRequest"; // PUT
        call = String.format(call, cartId, lineItemId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.PUT, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        request.setContentObj(SpecialRequest.class, content);
        volleyQ.add(request);
    }

    /**
     * Posts a ValidateLimitsRequest with NoResponse as the result type, so the listener receives
     * no CartValidationResponse like Validate's.
     */
    public void ValidateLimits(String cartId, ValidateLimitsRequest content, Response.Listener listener)
    {
        String call = "Web/Cart/%s/ValidateLimits"; // POST
        call = String.format(call, cartId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.POST, this.baseUri + call, NoResponse.class, this.headers, listener, this);
        request.setContentObj(ValidateLimitsRequest.class, content);
        volleyQ.add(request);
    }

}
