package com.caldara.tapwrench;

import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.referencedata.BusinessUnit;
import com.caldara.tapwrench.tessitura.client.referencedata.BusinessUnits;
import com.caldara.tapwrench.tessitura.client.txn.OrderProductViewProduct;
import com.caldara.tapwrench.tessitura.client.web.AddContributionRequest;
import com.caldara.tapwrench.tessitura.client.web.AddContributionResponse;
import com.caldara.tapwrench.tessitura.client.web.Cart;
import com.caldara.tapwrench.tessitura.client.web.SessionRequest;
import com.caldara.tapwrench.tessitura.client.web.SessionResponse;
import com.caldara.tapwrench.tessitura.facades.TessituraServiceFacade;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * The Tessitura example (README): the client library (tessitura/) against the stand-in Tessitura server, which the
 * stub server plays on 127.0.0.1:8765 with the data folder given as the first argument (its tessitura.json: login
 * and data). It runs under Robolectric, as the library sends through the app's Volley queue: reads the business
 * units, creates a session in the first, adds a contribution to the session's cart, reads the cart back and prints
 * what came back.
 */
public class TessituraExample {
    public static void main(String[] args) throws Exception {
        // a system property: Robolectric loads Run in its own class loader
        System.setProperty("tapwrench.data", args[0]);
        // Runs the Run tests with the stub server serving the data folder.
        Start.runWithServer(args[0], Run.class);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void run() throws Exception {
            JsonObject login = JsonParser.parseString(Files.readString(
                    new File(System.getProperty("tapwrench.data"), "tessitura.json").toPath())).getAsJsonObject();
            TessituraServiceFacade tessitura = new TessituraServiceFacade(TapWrenchApplication.getInstance(),
                    "http://127.0.0.1:8765/tessitura/", login.get("user").getAsString() + ":" + login.get("password").getAsString());

            BusinessUnits units = call(listener -> tessitura.Referencedata.BusinessUnits.GetAll("false", listener));
            for (BusinessUnit unit : units) {
                System.out.println("Business unit " + unit.Id + ": " + unit.Description);
            }

            SessionRequest sessionRequest = new SessionRequest();
            // Uses the first business unit. An empty list throws IndexOutOfBoundsException here.
            sessionRequest.BusinessUnitId = units.get(0).Id;
            SessionResponse session = call(listener -> tessitura.Web.Session.CreateSession(sessionRequest, listener));
            System.out.println("Session " + session.SessionKey + " in business unit " + sessionRequest.BusinessUnitId);

            AddContributionRequest gift = new AddContributionRequest();
            // Built from a string, the amount is exactly 25.00 with scale 2.
            gift.Amount = new BigDecimal("25.00");
            gift.FundId = 1;
            AddContributionResponse added = call(listener -> tessitura.Web.Cart.AddContribution(session.SessionKey, gift, listener));
            System.out.println("Added contribution: line item " + added.LineItemId + ", " + added.Amount + " to fund " + added.FundId);

            Cart cart = call(listener -> tessitura.Web.Cart.Get(null, null, session.SessionKey, listener));
            System.out.println("Cart of session " + cart.SessionKey + ":");
            // Reads Contribution on every product. The cart holds only the contribution added
            // above.
            for (OrderProductViewProduct product : cart.Products) {
                System.out.println("   " + product.ProductClass.Description + ", line item " + product.Contribution.Id + ": " + product.Contribution.Amount);
            }
        }

        /** Makes one call and idles the main looper, where Volley delivers, until its answer has come. */
        private static <T> T call(Consumer<Response.Listener<T>> call) {
            // Null means no answer yet, so an answer that is itself null counts as none.
            AtomicReference<T> answer = new AtomicReference<>();
            // Only a success listener is passed: an error response never sets the answer and ends
            // as the timeout below.
            call.accept(answer::set);
            if (!AppRun.waitFor(() -> answer.get() != null)) throw new AssertionError("no answer from Tessitura");
            return answer.get();
        }
    }
}
