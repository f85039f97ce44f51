/*
 * Builds, without sending anything, one Request description per cart operation of a remote web
 * API, so the results can be submitted later as a batch. Every public method follows the same
 * recipe. It creates a Request, stores the caller's dependency list, sets Id to 0 and
 * ContinueOnError to false, and records the HTTP verb, the body object and the class the reply
 * should be read into. It then appends a path rooted at Web/Cart/{cartId} to the base URI held by
 * FacadeBase. The builders only read that inherited field and keep no state of their own between
 * calls, so they can be called in any order.
 */
package com.caldara.tapwrench.tessitura.facades.web;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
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

import java.util.ArrayList;
import java.util.HashMap;

/* Wraps POST(batch) REST methods for  Cart.  */
public class CartFacade_Batch extends FacadeBase {

	private HashMap<String,String> Params;

	/**
	 * Forwards the base URI, the parameter map and the context to FacadeBase in that order, which
	 * differs from the order this constructor declares them in.
	 */
	public CartFacade_Batch(Context context,String BaseUri , HashMap<String,String> Params)
	{
		super(BaseUri ,Params,context);
	}

	 /**
	  * Builds a DELETE of the whole cart resource: cartId "42" gives baseUri + "Web/Cart/42".
	  * There is no body, and void.class marks that no response object is expected. cartId is
	  * inserted as-is, so it must already be a valid path segment; a null cartId becomes the
	  * literal text "null" through String.format.
	  */
	 public Request ClearCart( String cartId ,ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 // The list is stored by reference, not copied, so later changes the caller makes to it
		 // are seen through this request; a null list is stored as null.
		 r.DependsOnRequests = dependsOnRequests;
		 // Each builder in this class starts its request at Id 0 rather than numbering requests
		 // itself.
		 r.Id = 0;
		 // Every builder sets this to false. The Request fields are assigned directly from this
		 // package, so a caller can still change the flag on the returned object.
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;//Delete has no return
		 r.HttpMethod = "DELETE";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a DELETE with two extra path segments after Tickets, placed in argument order:
	  * cartId "42", element1Id "7" and element2Id "9" give "Web/Cart/42/Tickets/7/9". Swapping the
	  * two ids addresses a different resource.
	  */
	 public Request RemoveTickets( String cartId ,String element1Id,String element2Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;//Delete has no return
		 r.HttpMethod = "DELETE";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/Tickets/%s/%s",cartId ,element1Id,element2Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST with the number-based return body to Tickets/Return. No response object is
	  * read (void.class). ReturnTicketWithSeat posts a seat-based body to the sibling path
	  * Tickets/ReturnWithSeat.
	  */
	 public Request ReturnTicket( String cartId ,ReturnTicketWithNumberRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Tickets/Return",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of the booking body to Web/Cart/{cartId}/Bookings. RemoveBooking uses the
	  * same path, so only the verb (POST here, DELETE there) tells the two requests apart.
	  */
	 public Request AddBooking( String cartId ,AddBookingRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Bookings",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a DELETE on the same Bookings path that AddBooking posts to. No segment names a
	  * single booking, so the request addresses the cart's Bookings resource as a whole.
	  */
	 public Request RemoveBooking( String cartId , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;//Delete has no return
		 r.HttpMethod = "DELETE";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/Bookings",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST with the seat-based body to Tickets/ReturnWithSeat. Like ReturnTicket, it
	  * expects no response object.
	  */
	 public Request ReturnTicketWithSeat( String cartId ,ReturnTicketWithSeatRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Tickets/ReturnWithSeat",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST to the cart's Tickets collection, with the reply read as
	  * ReserveTicketsResponse, unlike the void ticket-return requests. RemoveTickets deletes under
	  * this same prefix, adding two id segments.
	  */
	 public Request ReserveTickets( String cartId ,ReserveTicketsRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = ReserveTicketsResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Tickets",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Sends the same body and expects the same response type as ReserveTickets, but nests the
	  * path under a line item: cartId "42" and element1Id "3" give
	  * "Web/Cart/42/LineItems/3/Tickets".
	  */
	 public Request ReserveTicketsForLineItem( String cartId ,String element1Id,ReserveTicketsRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = ReserveTicketsResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/LineItems/%s/Tickets",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of the contribution body to Contributions, with the reply read as
	  * AddContributionResponse. RemoveContribution later addresses one entry by appending its id
	  * to this path.
	  */
	 public Request AddContribution( String cartId ,AddContributionRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = AddContributionResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Contributions",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a PUT with the CustomDataItem as body. Two ids are placed around the CustomData
	  * segment: "42", "5", "2" give "Web/Cart/42/Contributions/5/CustomData/2".
	  * RemoveContributionCustomData builds the identical path with DELETE.
	  */
	 public Request UpdateContributionCustomData( String cartId ,String element1Id,String element2Id,CustomDataItem customDataItem , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;
		 r.HttpMethod = "PUT";
		 r.Content=customDataItem;

		 String method= String.format("Web/Cart/%s/Contributions/%s/CustomData/%s",cartId ,element1Id,element2Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a DELETE on the same path UpdateContributionCustomData writes to. The first id
	  * selects the contribution and the second selects the custom data entry, in that order.
	  */
	 public Request RemoveContributionCustomData( String cartId ,String element1Id,String element2Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;//Delete has no return
		 r.HttpMethod = "DELETE";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/Contributions/%s/CustomData/%s",cartId ,element1Id,element2Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a DELETE of one contribution: cartId "42" and element1Id "5" give
	  * "Web/Cart/42/Contributions/5". There is no body and no response object.
	  */
	 public Request RemoveContribution( String cartId ,String element1Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;//Delete has no return
		 r.HttpMethod = "DELETE";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/Contributions/%s",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of the sub-package body to the Packages/Super path, with the reply read as
	  * AddSubPackageItemResponse. RemoveSuperPackageItem deletes under this same segment.
	  */
	 public Request AddSubPackageItem( String cartId ,AddSubPackageItemRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = AddSubPackageItemResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Packages/Super",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of the performance-item body to Packages/Nfs, with the reply read as
	  * AddNFSPackagePerformanceItemResponse. The two Nfs removal builders below delete under the
	  * same segment.
	  */
	 public Request AddNFSPackagePerformanceItem( String cartId ,AddNFSPackagePerformanceItemRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = AddNFSPackagePerformanceItemResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Packages/Nfs",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of the package body to Packages/Fixed, with the reply read as
	  * AddPackageItemResponse. RemovePackageItem deletes under this same segment.
	  */
	 public Request AddPackageItem( String cartId ,AddPackageItemRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = AddPackageItemResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Packages/Fixed",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a DELETE under Packages/Fixed with two ids in argument order: "42", "10", "11" give
	  * "Web/Cart/42/Packages/Fixed/10/11".
	  */
	 public Request RemovePackageItem( String cartId ,String element1Id,String element2Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;//Delete has no return
		 r.HttpMethod = "DELETE";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/Packages/Fixed/%s/%s",cartId ,element1Id,element2Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a DELETE under Packages/Super with two ids in argument order, mirroring
	  * RemovePackageItem but on the segment that AddSubPackageItem posts to.
	  */
	 public Request RemoveSuperPackageItem( String cartId ,String element1Id,String element2Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;//Delete has no return
		 r.HttpMethod = "DELETE";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/Packages/Super/%s/%s",cartId ,element1Id,element2Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a DELETE under Packages/Nfs with three ids in argument order: "42", "8", "3", "1"
	  * give "Web/Cart/42/Packages/Nfs/8/3/1".
	  */
	 public Request RemoveNFSPackagePerformanceItem( String cartId ,String element1Id,String element2Id,String element3Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;//Delete has no return
		 r.HttpMethod = "DELETE";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/Packages/Nfs/%s/%s/%s",cartId ,element1Id,element2Id,element3Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a DELETE under Packages/Nfs with one id. The format string, as written, ends in a
	  * slash: "42", "8" give "Web/Cart/42/Packages/Nfs/8/".
	  */
	 public Request RemoveNFSPackage( String cartId ,String element1Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;//Delete has no return
		 r.HttpMethod = "DELETE";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/Packages/Nfs/%s/",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of the fee body to Fees, with the reply read as AddUpdateFeeResponse. The
	  * same request serves for both adding and updating a fee, and the body decides which.
	  */
	 public Request AddUpdateFee( String cartId ,AddUpdateFeeRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = AddUpdateFeeResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Fees",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a DELETE of a single fee: cartId "42" and element1Id "6" give "Web/Cart/42/Fees/6".
	  */
	 public Request RemoveFee( String cartId ,String element1Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;//Delete has no return
		 r.HttpMethod = "DELETE";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/Fees/%s",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a GET of the cart itself at "Web/Cart/{cartId}", the same path ClearCart deletes.
	  * The reply is read into Cart.
	  */
	 public Request Get( String cartId ,String element1Id,String element2Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = Cart.class;
		 r.HttpMethod = "GET";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a GET of the Summary child of the cart, with the reply read as CartSummary.
	  */
	 public Request GetSummary( String cartId ,String element1Id,String element2Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = CartSummary.class;
		 r.HttpMethod = "GET";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/Summary",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a GET of the cart's pricing-rule messages, with the reply read as
	  * CartPricingRuleMessages: cartId "42" gives "Web/Cart/42/Messages".
	  */
	 public Request GetMessages( String cartId ,String element1Id,String element2Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = CartPricingRuleMessages.class;
		 r.HttpMethod = "GET";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/Messages",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Expects the same response type as GetMessages, but puts Messages before the cart id:
	  * "Web/Cart/Messages/42" rather than "Web/Cart/42/Messages".
	  */
	 public Request GetMessagesObsolete( String cartId ,String element1Id,String element2Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = CartPricingRuleMessages.class;
		 r.HttpMethod = "GET";
		 r.Content=null;

		 String method= String.format("Web/Cart/Messages/%s",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a GET of the Properties path that UpdateCartProperties writes with PUT. Both
	  * requests read the reply as CartProperties.
	  */
	 public Request GetCartProperties( String cartId , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = CartProperties.class;
		 r.HttpMethod = "GET";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/Properties",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of the card checkout body to CheckoutWithCard. The reply is read as
	  * CheckoutResponse, the same type Checkout uses.
	  */
	 public Request CheckoutWithCard( String cartId ,CheckoutWithCardRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = CheckoutResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/CheckoutWithCard",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of the general checkout body to Checkout. It shares its response type with
	  * CheckoutWithCard and differs from it only in path and body type.
	  */
	 public Request Checkout( String cartId ,CheckoutRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = CheckoutResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Checkout",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST to the cart's Price path. No response object is expected (void.class), so
	  * reading prices back needs a separate request such as Get or GetSummary.
	  */
	 public Request Price( String cartId , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;
		 r.HttpMethod = "POST";
		 r.Content=cartId;

		 String method= String.format("Web/Cart/%s/Price",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of a PrintOrderRequest to Print/TicketElements, with the reply read as
	  * TicketElements. PrintPrintStrings sends the same body type to a sibling path.
	  */
	 public Request PrintTicketElements( String cartId ,PrintOrderRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = TicketElements.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Print/TicketElements",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Sends the same PrintOrderRequest body type as PrintTicketElements, but to
	  * Print/PrintStrings, with the reply read as PrintOrderResponse.
	  */
	 public Request PrintPrintStrings( String cartId ,PrintOrderRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = PrintOrderResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Print/PrintStrings",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of a PrintOrderRequest to Print/Email. The reply is read as
	  * EmailTicketsResponse, and the second argument is carried as a query parameter rather than a
	  * path segment.
	  */
	 public Request PrintEmail( String cartId ,String element1Id,PrintOrderRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = EmailTicketsResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Print/Email?email=%s",cartId ,Uri.encode(element1Id) );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a GET of the ReceiptString child of the cart, with the reply read as
	  * ReceiptStringResponse.
	  */
	 public Request GetReceiptString( String cartId ,String element1Id,String element2Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = ReceiptStringResponse.class;
		 r.HttpMethod = "GET";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/ReceiptString",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of the validation body to Validate, with the reply read as
	  * CartValidationResponse. ValidateLimits posts to a different path and expects no response
	  * object.
	  */
	 public Request Validate( String cartId ,CartValidationRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = CartValidationResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Validate",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a PUT with the whole CartProperties object as body to the Properties path, reading
	  * the reply back as CartProperties, the same type GetCartProperties returns.
	  */
	 public Request UpdateCartProperties( String cartId ,CartProperties cartProperties , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = CartProperties.class;
		 r.HttpMethod = "PUT";
		 r.Content=cartProperties;

		 String method= String.format("Web/Cart/%s/Properties",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a PUT with a CustomDataItem body directly under the cart: "42", "4" give
	  * "Web/Cart/42/CustomData/4". The path has no Properties segment, despite the method name.
	  */
	 public Request UpdateCartPropertiesCustomData( String cartId ,String element1Id,CustomDataItem customDataItem , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;
		 r.HttpMethod = "PUT";
		 r.Content=customDataItem;

		 String method= String.format("Web/Cart/%s/CustomData/%s",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a DELETE on the same CustomData path that UpdateCartPropertiesCustomData writes to.
	  */
	 public Request RemoveCartPropertiesCustomData( String cartId ,String element1Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;//Delete has no return
		 r.HttpMethod = "DELETE";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/CustomData/%s",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of a PaymentPlanRequest to Payments/Plan/NumberOfPayments. It shares the
	  * PaymentPlans response type with the Schedule and Installments variants below.
	  */
	 public Request AddPaymentPlan( String cartId ,PaymentPlanRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = PaymentPlans.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Payments/Plan/NumberOfPayments",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of a PaymentPlanScheduleRequest to Payments/Plan/Schedule, with the reply
	  * read as PaymentPlans.
	  */
	 public Request AddPaymentPlanBasedOnBillingSchedule( String cartId ,PaymentPlanScheduleRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = PaymentPlans.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Payments/Plan/Schedule",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of a PaymentPlanInstallmentRequest to Payments/Plan/Installments, with the
	  * reply read as PaymentPlans. RemovePaymentPlans deletes the shared parent path
	  * Payments/Plan.
	  */
	 public Request AddPaymentPlanInstallments( String cartId ,PaymentPlanInstallmentRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = PaymentPlans.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Payments/Plan/Installments",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of the other-payment body to Payments/Other. The five Apply*Payment builders
	  * that follow all read the reply as ApplyPaymentResponse and differ only in body type and
	  * final path segment.
	  */
	 public Request ApplyOtherPayment( String cartId ,ApplyOtherPaymentRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = ApplyPaymentResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Payments/Other",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of the invoice payment body to Payments/Invoice, with the reply read as
	  * ApplyPaymentResponse.
	  */
	 public Request ApplyInvoicePayment( String cartId ,ApplyInvoicePaymentRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = ApplyPaymentResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Payments/Invoice",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of the cash payment body to Payments/Cash, with the reply read as
	  * ApplyPaymentResponse.
	  */
	 public Request ApplyCashPayment( String cartId ,ApplyCashPaymentRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = ApplyPaymentResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Payments/Cash",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of the check payment body to Payments/Check, with the reply read as
	  * ApplyPaymentResponse.
	  */
	 public Request ApplyCheckPayment( String cartId ,ApplyCheckPaymentRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = ApplyPaymentResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Payments/Check",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of the on-account payment body to Payments/OnAccount. AddOnAccount posts to
	  * OnAccount directly under the cart instead, so the two paths differ only by the Payments
	  * segment.
	  */
	 public Request ApplyOnAccountPayment( String cartId ,ApplyOnAccountPaymentRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = ApplyPaymentResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Payments/OnAccount",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of the AddOnAccountRequest body to "Web/Cart/{cartId}/OnAccount", with the
	  * reply read as AddOnAccountResponse. RemoveOnAccount appends an id to this same path.
	  */
	 public Request AddOnAccount( String cartId ,AddOnAccountRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = AddOnAccountResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/OnAccount",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a DELETE of one applied payment: "42", "12" give "Web/Cart/42/Payments/12". The id
	  * is inserted unencoded, like every other path segment here.
	  */
	 public Request RemovePayment( String cartId ,String element1Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;//Delete has no return
		 r.HttpMethod = "DELETE";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/Payments/%s",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a DELETE of the Payments/Plan path, the common parent of the three AddPaymentPlan*
	  * paths, with no id segment.
	  */
	 public Request RemovePaymentPlans( String cartId , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;//Delete has no return
		 r.HttpMethod = "DELETE";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/Payments/Plan",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of the gift certificate body to GiftCertificates, with the reply read as
	  * CartProductResponse.
	  */
	 public Request AddGiftCertificate( String cartId ,AddGiftCertificateRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = CartProductResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/GiftCertificates",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a DELETE under GiftCertificates: "42", "2" give "Web/Cart/42/GiftCertificates/2".
	  * This differs from UnapplyGiftCertificate, which deletes under Payments/GiftCertificate.
	  */
	 public Request RemoveGiftCertificate( String cartId ,String element1Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;//Delete has no return
		 r.HttpMethod = "DELETE";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/GiftCertificates/%s",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a DELETE of one on-account entry under the OnAccount path that AddOnAccount posts
	  * to, not under Payments.
	  */
	 public Request RemoveOnAccount( String cartId ,String element1Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;//Delete has no return
		 r.HttpMethod = "DELETE";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/OnAccount/%s",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of the gift certificate payment body to Payments/GiftCertificate, with the
	  * reply read as ApplyPaymentResponse like the other payment builders.
	  */
	 public Request ApplyGiftCertificate( String cartId ,ApplyGiftCertificatePaymentRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = ApplyPaymentResponse.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/Payments/GiftCertificate",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a DELETE with one id appended to the Payments/GiftCertificate path that
	  * ApplyGiftCertificate posts to: "42", "2" give "Web/Cart/42/Payments/GiftCertificate/2".
	  */
	 public Request UnapplyGiftCertificate( String cartId ,String element1Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;//Delete has no return
		 r.HttpMethod = "DELETE";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/Payments/GiftCertificate/%s",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a PUT of a SourceRequest to LineItems/{id}/Source, with the reply read as
	  * SourceResponse.
	  */
	 public Request UpdateLineItemSource( String cartId ,String element1Id,SourceRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = SourceResponse.class;
		 r.HttpMethod = "PUT";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/LineItems/%s/Source",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a PUT of an UpdatePriceTypeRequest to LineItems/{id}/PriceTypeId, with no response
	  * object expected.
	  */
	 public Request UpdateLineItemPriceType( String cartId ,String element1Id,UpdatePriceTypeRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;
		 r.HttpMethod = "PUT";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/LineItems/%s/PriceTypeId",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Sends the same body as UpdateLineItemPriceType, but SubLineItems is placed directly under
	  * the cart: "42", "3" give "Web/Cart/42/SubLineItems/3/PriceTypeId".
	  */
	 public Request UpdateSubLineItemPriceType( String cartId ,String element1Id,UpdatePriceTypeRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;
		 r.HttpMethod = "PUT";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/SubLineItems/%s/PriceTypeId",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a PUT of an UpdatePriceRequest to LineItems/{id}/Price. The reply is read as the
	  * plural UpdatePriceResponses, whereas the sub-line-item variant reads the singular
	  * UpdatePriceResponse.
	  */
	 public Request UpdateLineItemPrice( String cartId ,String element1Id,UpdatePriceRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = UpdatePriceResponses.class;
		 r.HttpMethod = "PUT";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/LineItems/%s/Price",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a DELETE that nests the sub-line item under its line item, in argument order: "42",
	  * "3", "9" give "Web/Cart/42/LineItems/3/SubLineItems/9". The other sub-line-item builders
	  * put SubLineItems directly under the cart.
	  */
	 public Request RemoveSubLineItem( String cartId ,String element1Id,String element2Id , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;//Delete has no return
		 r.HttpMethod = "DELETE";
		 r.Content=null;

		 String method= String.format("Web/Cart/%s/LineItems/%s/SubLineItems/%s",cartId ,element1Id,element2Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a PUT of an UpdatePriceRequest to SubLineItems/{id}/Price, with the reply read as
	  * the singular UpdatePriceResponse.
	  */
	 public Request UpdateSubLineItemPrice( String cartId ,String element1Id,UpdatePriceRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = UpdatePriceResponse.class;
		 r.HttpMethod = "PUT";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/SubLineItems/%s/Price",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a PUT of an ApplyDiscountRequest to LineItems/{id}/Discount, with the reply read as
	  * UpdatePriceResponses, the same type UpdateLineItemPrice uses.
	  */
	 public Request ApplyLineItemDiscount( String cartId ,String element1Id,ApplyDiscountRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = UpdatePriceResponses.class;
		 r.HttpMethod = "PUT";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/LineItems/%s/Discount",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a PUT of an ApplyDiscountRequest to SubLineItems/{id}/Discount, with the reply read
	  * as the singular UpdatePriceResponse, matching UpdateSubLineItemPrice.
	  */
	 public Request ApplySubLineItemDiscount( String cartId ,String element1Id,ApplyDiscountRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = UpdatePriceResponse.class;
		 r.HttpMethod = "PUT";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/SubLineItems/%s/Discount",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a PUT of an UpdateRecipientRequest to SubLineItems/{id}/Recipient, with no response
	  * object expected.
	  */
	 public Request UpdateSubLineItemRecipient( String cartId ,String element1Id,UpdateRecipientRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;
		 r.HttpMethod = "PUT";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/SubLineItems/%s/Recipient",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a PUT of a SpecialRequest body to LineItems/{id}/SpecialRequest, with no response
	  * object expected.
	  */
	 public Request UpdateLineItemSpecialRequest( String cartId ,String element1Id,SpecialRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;
		 r.HttpMethod = "PUT";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/LineItems/%s/SpecialRequest",cartId ,element1Id );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

	 /**
	  * Builds a POST of a ValidateLimitsRequest to ValidateLimits with void.class, unlike
	  * Validate, whose reply is read as CartValidationResponse.
	  */
	 public Request ValidateLimits( String cartId ,ValidateLimitsRequest request , ArrayList<DependsOnRequest> dependsOnRequests)
	{

		 Request r=new Request();
		 r.DependsOnRequests = dependsOnRequests;
		 r.Id = 0;
		 r.ContinueOnError = false;
		 r.ReturnClass = void.class;
		 r.HttpMethod = "POST";
		 r.Content=request;

		 String method= String.format("Web/Cart/%s/ValidateLimits",cartId );
		 r.Uri = this.baseUri + method;

		 return  r ;
    }

}
