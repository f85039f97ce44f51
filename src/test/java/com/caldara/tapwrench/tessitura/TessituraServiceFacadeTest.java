/*
 * Runs TessituraServiceFacade against TessituraStub, served by an in-process HttpServer on a free
 * local port and restarted for each test. A test builds a facade from the base URI and a
 * credential string, then issues requests whose listener is a Received that records what it is
 * handed. waitFor then idles the main looper until that listener or an error listener has been
 * called. The tests cover single create, read, update and delete calls, batches that return each
 * response as its request's model class, where errors are delivered, and a session whose cart
 * collects the lines added to it.
 */
package com.caldara.tapwrench.tessitura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.tessitura.client.common.BatchResponse;
import com.caldara.tapwrench.tessitura.client.common.ErrorMessage;
import com.caldara.tapwrench.tessitura.client.referencedata.Color;
import com.caldara.tapwrench.tessitura.client.referencedata.Colors;
import com.caldara.tapwrench.tessitura.client.web.AddContributionRequest;
import com.caldara.tapwrench.tessitura.client.web.AddContributionResponse;
import com.caldara.tapwrench.tessitura.client.web.AddPackageItemRequest;
import com.caldara.tapwrench.tessitura.client.web.AddPackageItemResponse;
import com.caldara.tapwrench.tessitura.client.web.Cart;
import com.caldara.tapwrench.tessitura.client.web.PrintOrderRequest;
import com.caldara.tapwrench.tessitura.client.web.SessionRequest;
import com.caldara.tapwrench.tessitura.client.web.SessionResponse;
import com.caldara.tapwrench.tessitura.facades.TessituraServiceFacade;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubserver.TessituraStub;

/** The Tessitura client against the stand-in REST server, through TessituraServiceFacade. */
@RunWith(RobolectricTestRunner.class)
public class TessituraServiceFacadeTest {

    private HttpServer server;
    private String uri;

    /** Holds what a listener was handed, and whether it was called at all. */
    private static class Received<T> implements Response.Listener<T> {
        /**
         * called is set after value, so a reader that sees called as true also sees the value. It
         * is kept apart from value because a listener may be handed null.
         */
        volatile boolean called;
        volatile T value;

        @Override
        public void onResponse(T response) {
            value = response;
            called = true;
        }
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 uses the system default. The stub
        // is given a user id and a password, which the facades below pass joined by a colon.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/tessitura/", new TessituraStub("webuser:webgroup:mobile", "secret"));
        server.start();
        // The URI is built from the port actually bound and ends in the context path the stub is
        // mounted on.
        uri = "http://127.0.0.1:" + server.getAddress().getPort() + "/tessitura/";
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for exchanges still in progress.
        server.stop(0);
    }

    /** Idles the main looper, where Volley delivers, until the condition holds (or fails after 10 s). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 10000 ms from now. Each round idles the looper, checks the condition,
        // then sleeps 20 ms before the next round.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        // This is reached only if the condition never held before the deadline.
        fail("no answer from the Tessitura client in time");
    }

    /**
     * Fills the public fields of a Color for the create and update calls to send.
     */
    private static Color color(String description, int value) {
        Color color = new Color();
        color.Description = description;
        color.ColorValue = value;
        return color;
    }

    @Test
    public void createGetUpdateDelete_handEachListenerItsModel() throws Exception {
        TessituraServiceFacade tessitura = new TessituraServiceFacade(
                TapWrenchApplication.getInstance(), uri, "webuser:webgroup:mobile:secret");

        Received<Color> created = new Received<>();
        // The stub is new for this test and starts with no colors, so after this create it holds
        // exactly one.
        tessitura.Referencedata.Colors.Create(color("Teal", 0x008080), created);
        waitFor(() -> created.called);
        assertTrue(created.value instanceof Color);
        assertEquals("Teal", created.value.Description);
        // The request sets no id, so a positive one comes from the server. The id is turned into a
        // string because Get, Update and Delete take it as one.
        assertTrue(created.value.Id > 0);
        String id = String.valueOf(created.value.Id);

        Received<Color> got = new Received<>();
        tessitura.Referencedata.Colors.Get(id, "false", got);
        waitFor(() -> got.called);
        assertEquals(created.value.Id, got.value.Id);
        assertEquals(0x008080, got.value.ColorValue);

        Received<Color> updated = new Received<>();
        tessitura.Referencedata.Colors.Update(id, color("Dark teal", 0x005050), updated);
        waitFor(() -> updated.called);
        // Update keeps the id and replaces the fields.
        assertEquals(created.value.Id, updated.value.Id);
        assertEquals("Dark teal", updated.value.Description);

        Received<Colors> all = new Received<>();
        tessitura.Referencedata.Colors.GetAll("false", all);
        waitFor(() -> all.called);
        // A count of one after create and update shows that update replaced the color instead of
        // adding another.
        assertEquals(1, all.value.size());
        assertEquals("Dark teal", all.value.get(0).Description);
        assertEquals(0x005050, all.value.get(0).ColorValue);

        Received<Object> deleted = new Received<>();
        tessitura.Referencedata.Colors.Delete(id, deleted);
        // called becomes true even though the listener is handed null.
        waitFor(() -> deleted.called);
        assertNull(deleted.value);  // DELETE answers no body

        Received<Colors> none = new Received<>();
        tessitura.Referencedata.Colors.GetAll("false", none);
        waitFor(() -> none.called);
        // After the delete the list is empty, not null.
        assertTrue(none.value.isEmpty());
    }

    @Test
    public void batch_returnsEachResponseAsItsRequestsClass() throws Exception {
        TessituraServiceFacade tessitura = new TessituraServiceFacade(
                TapWrenchApplication.getInstance(), uri, "webuser:webgroup:mobile:secret");

        Received<BatchResponse> batch = new Received<>();
        AtomicReference<VolleyError> failure = new AtomicReference<>();
        // Requests for a batch are built from tessitura.Batch with a null listener, because the
        // batch's own listener receives all the answers. call sends the batch on the application's
        // request queue.
        tessitura.Batch
                .with(tessitura.Batch.Referencedata.Colors.Create(color("Ochre", 0xCC7722), null))
                .with(tessitura.Batch.Referencedata.Colors.GetAll("false", null))
                .with(tessitura.Batch.Referencedata.BillingSchedules.GetAll("Description = 'Monthly plan'", "false", null))
                .call(batch, failure::set, TapWrenchApplication.getInstance().getRequestQueue());
        waitFor(() -> batch.called || failure.get() != null);

        assertNull(failure.get());
        assertFalse(batch.value.BatchFailed);
        // Three requests give three responses.
        assertEquals(3, batch.value.Responses.size());
        assertFalse(batch.value.Responses.get(2).hasErrors());
        // RequestIds count from 1 in the order the requests were added, so Create is 1 and GetAll
        // is 2.
        assertEquals(1, batch.value.Responses.get(0).RequestId);
        assertFalse(batch.value.Responses.get(0).hasErrors());
        Color created = (Color) batch.value.Responses.get(0).ResponseObject;
        assertEquals("Ochre", created.Description);
        assertEquals(2, batch.value.Responses.get(1).RequestId);
        // GetAll ran after Create in the same batch, so it already lists the new color with the
        // same id.
        Colors all = (Colors) batch.value.Responses.get(1).ResponseObject;
        assertEquals(1, all.size());
        assertEquals(created.Id, all.get(0).Id);
        assertEquals(0xCC7722, all.get(0).ColorValue);
    }

    @Test
    public void errors_unknownIdReachesTheErrorListener_wrongCredentialsRefused() throws Exception {
        // The area facades hand their errors to their own listener (FacadeBase), which logs them when
        // the facade has no context to show them in.
        TessituraServiceFacade tessitura = new TessituraServiceFacade(null, uri, "webuser:webgroup:mobile:secret");
        Received<Color> got = new Received<>();
        // This test creates no color, so the id is unknown to the fresh stub.
        tessitura.Referencedata.Colors.Get("4711", "false", got);
        // The log entry, not the listener, shows that the request has finished.
        waitFor(() -> !ShadowLog.getLogsForTag("GsonRequestError").isEmpty());
        assertFalse(got.called);
        VolleyError notFound = (VolleyError) ShadowLog.getLogsForTag("GsonRequestError").get(0).throwable;
        assertEquals(404, notFound.networkResponse.statusCode);
        List<ErrorMessage> messages = Arrays.asList(new Gson().fromJson(
                new String(notFound.networkResponse.data, StandardCharsets.UTF_8), ErrorMessage[].class));
        assertEquals(1, messages.size());
        assertTrue(messages.get(0).Details.contains("4711"));

        // A batch takes the caller's own error listener.
        TessituraServiceFacade intruder = new TessituraServiceFacade(
                TapWrenchApplication.getInstance(), uri, "webuser:webgroup:mobile:guess");
        Received<BatchResponse> batch = new Received<>();
        AtomicReference<VolleyError> refused = new AtomicReference<>();
        intruder.Batch
                .with(intruder.Batch.Referencedata.Colors.GetAll("false", null))
                .call(batch, refused::set, TapWrenchApplication.getInstance().getRequestQueue());
        waitFor(() -> batch.called || refused.get() != null);
        assertFalse(batch.called);
        // The intruder's credential keeps the user id but changes the password part, so the server
        // refuses the batch with 401. The refusal reaches the caller's error listener.
        assertEquals(401, refused.get().networkResponse.statusCode);
    }

    @Test
    public void session_cartHoldsTheLinesAddedToIt() throws Exception {
        TessituraServiceFacade tessitura = new TessituraServiceFacade(
                TapWrenchApplication.getInstance(), uri, "webuser:webgroup:mobile:secret");
        Received<SessionResponse> session = new Received<>();
        tessitura.Web.Session.CreateSession(new SessionRequest(), session);
        waitFor(() -> session.called);
        // Every cart call below is made with this session key.
        String key = session.value.SessionKey;

        AddContributionRequest gift = new AddContributionRequest();
        gift.Amount = new BigDecimal("25.00");
        gift.FundId = 7;
        Received<AddContributionResponse> contribution = new Received<>();
        tessitura.Web.Cart.AddContribution(key, gift, contribution);
        waitFor(() -> contribution.called); // the cart lists its lines in the order they were added
        AddPackageItemRequest seats = new AddPackageItemRequest();
        seats.PackageId = 3;
        Received<AddPackageItemResponse> packageItem = new Received<>();
        tessitura.Web.Cart.AddPackageItem(key, seats, packageItem);
        waitFor(() -> contribution.called && packageItem.called);
        assertTrue(contribution.value.LineItemId > 0);
        // The contribution and the package get separate line ids.
        assertNotEquals(contribution.value.LineItemId, packageItem.value.PackageLineItemId);

        Received<Cart> cart = new Received<>();
        tessitura.Web.Cart.Get("10", "Products", key, cart);
        waitFor(() -> cart.called);
        assertEquals(key, cart.value.SessionKey);
        // The cart has two lines: the contribution first, then the package.
        assertEquals(2, cart.value.Products.size());
        assertEquals("Contribution", cart.value.Products.get(0).ProductClass.Description);
        assertEquals(contribution.value.LineItemId, cart.value.Products.get(0).Contribution.Id);
        // compareTo is used because BigDecimal equals also compares scale, so 25.00 and 25 differ
        // by equals while compareTo gives 0.
        assertEquals(0, new BigDecimal("25").compareTo(cart.value.Products.get(0).Contribution.Amount));
        assertEquals(packageItem.value.PackageLineItemId, cart.value.Products.get(1).Package.Id);

        // the cart's tickets emailed to an address: the request names it
        assertTrue(tessitura.Batch.Web.Cart.PrintEmail(key, "visitor+tickets@example.org", new PrintOrderRequest(), null)
                .Uri.endsWith("/Print/Email?email=visitor%2Btickets%40example.org"));
    }
}
