// Stand-in for Tessitura's REST API, written for this project (not Tessitura's code): it plays the
// ticketing server that TapWrench's tessitura/ client talks to, on this machine. Generic over paths: it
// keeps whatever JSON the client writes, by path. POST to a collection creates the object with a new Id
// and answers it; GET answers one object by id, or a collection's list (filtered by the query parameters
// that name one of its objects' fields); PUT replaces an object; DELETE removes it and answers no body.
// An unknown id gets 404 with Tessitura's error-message body (a list of {Code, Description, Details,
// ErrorPath}). Every request must carry the Basic authorization the client builds from its credentials
// ("user:password"), else 401. A POST to "Batch" runs the contained requests in order against the same
// store and answers {Responses: [{RequestId, ResponseObject, StatusCode, ErrorMessages}], BatchFailed}.
// A POST to "Web/Session" files the session (the request and a new SessionKey) under that key, in
// Web/Session, and answers it; GET "Web/Cart/<key>" answers that record as the session's cart, and a POST
// of a line to its Contributions or Packages (Fixed, Super, Nfs) adds the line, with a new LineItemId (and
// PackageLineItemId), to the record's Products as {ProductClass: {Description}, <Contribution|Package>: line}.
// load() files the lists of a data object ({"ReferenceData/BusinessUnits": [..], ...}) as if POSTed.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class TessituraStub implements HttpHandler {

    private final String expectedAuthorization;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    // collection path (lower case, no leading/trailing slash) -> id -> object, in creation order
    private final Map<String, LinkedHashMap<String, JsonElement>> collections = new HashMap<>();
    // collection path -> last Id handed out there
    private final Map<String, Long> lastIds = new HashMap<>();
    // last LineItemId handed out to a line added to a cart
    private long lastLineItemId;

    public TessituraStub(String user, String password) {
        // TessituraServiceFacade: "Basic " + Base64(credentials bytes, NO_WRAP)
        String credentials = user + ":" + password;
        expectedAuthorization = "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
    }

    /** Files each object of the data's lists under the list's path, as a POST there would (no data: nothing). */
    public void load(JsonObject data) {
        if (data == null) return;
        for (Map.Entry<String, JsonElement> list : data.entrySet()) {
            for (JsonElement item : list.getValue().getAsJsonArray()) execute("POST", list.getKey(), null, item);
        }
    }

    /** What one request does: a status and a body (null for none). */
    private static class Result {
        final int status;
        final JsonElement body;

        Result(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            Result result;
            if (!expectedAuthorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"Tessitura\"");
                result = error(401, "Unauthorized", "Authorization has been denied for this request.");
            } else {
                String method = exchange.getRequestMethod().toUpperCase();
                URI uri = exchange.getRequestURI();
                String path = relativePath(exchange.getHttpContext().getPath(), uri.getPath());
                JsonElement content = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (method.equals("POST") && path.equalsIgnoreCase("Batch")) {
                    result = runBatch(exchange.getHttpContext().getPath(), uri, content);
                } else {
                    result = execute(method, path, uri.getRawQuery(), content);
                }
            }
            send(exchange, result);
        } catch (RuntimeException e) {
            send(exchange, error(400, "BadRequest", String.valueOf(e.getMessage())));
        } finally {
            exchange.close();
        }
    }

    private void send(HttpExchange exchange, Result result) throws IOException {
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        if (result.body == null) {
            exchange.sendResponseHeaders(result.status, -1);
            return;
        }
        byte[] bytes = gson.toJson(result.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(result.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The path under the handler's mount point, without outer slashes. */
    private static String relativePath(String contextPath, String path) {
        if (path.startsWith(contextPath)) path = path.substring(contextPath.length());
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path;
    }

    private static JsonElement parse(String text) {
        if (text.trim().isEmpty()) return null;
        return JsonParser.parseString(text);
    }

    /** Runs one request against the store; paths are kept in lower case, as Tessitura's routes ignore case. */
    private synchronized Result execute(String method, String originalPath, String rawQuery, JsonElement content) {
        String path = originalPath.toLowerCase();
        int slash = path.lastIndexOf('/');
        String parent = slash < 0 ? "" : path.substring(0, slash);
        String id = path.substring(slash + 1);
        LinkedHashMap<String, JsonElement> collection = collections.get(path);
        LinkedHashMap<String, JsonElement> parentCollection = collections.get(parent);
        JsonElement item = parentCollection == null ? null : parentCollection.get(id);
        String[] parts = path.split("/");
        LinkedHashMap<String, JsonElement> sessions = collections.computeIfAbsent("web/session", p -> new LinkedHashMap<>());
        if (method.equals("POST") && path.equals("web/session")) {
            JsonObject session = content == null ? new JsonObject() : content.deepCopy().getAsJsonObject();
            String key = UUID.randomUUID().toString().replace("-", "");
            session.addProperty("SessionKey", key);
            session.add("Products", new JsonArray());
            sessions.put(key, session);
            return new Result(200, session);
        }
        if (parts.length >= 3 && parts[0].equals("web") && parts[1].equals("cart") && sessions.containsKey(parts[2])) {
            JsonObject session = sessions.get(parts[2]).getAsJsonObject();
            if (method.equals("GET") && parts.length == 3) return new Result(200, session);
            if (method.equals("POST") && parts.length >= 4 && parts[3].matches("contributions|packages")) {
                String kind = parts[3].equals("packages") ? "Package" : "Contribution";
                JsonObject line = content == null ? new JsonObject() : content.deepCopy().getAsJsonObject();
                line.addProperty("LineItemId", ++lastLineItemId);
                if (kind.equals("Package")) line.addProperty("PackageLineItemId", lastLineItemId);
                JsonObject productClass = new JsonObject();
                productClass.addProperty("Description", kind);
                JsonObject product = new JsonObject();
                product.add("ProductClass", productClass);
                product.add(kind, line.deepCopy());
                product.getAsJsonObject(kind).addProperty("Id", lastLineItemId);
                session.getAsJsonArray("Products").add(product);
                return new Result(200, line);
            }
        }

        switch (method) {
            case "GET":
                if (collection != null) return new Result(200, list(collection, rawQuery));
                if (item != null) return new Result(200, item);
                // a path that names no id of a known collection is a collection nobody has written to yet
                if (parentCollection == null && !id.matches("\\d+")) return new Result(200, new JsonArray());
                return notFound(originalPath);
            case "POST": {
                if (collection == null) {
                    collection = new LinkedHashMap<>();
                    collections.put(path, collection);
                }
                long newId = (lastIds.containsKey(path) ? lastIds.get(path) : 0L) + 1;
                lastIds.put(path, newId);
                JsonElement created = content == null ? new JsonObject() : content.deepCopy();
                if (created.isJsonObject()) created.getAsJsonObject().addProperty("Id", newId);
                collection.put(String.valueOf(newId), created);
                return new Result(200, created);
            }
            case "PUT": {
                if (item == null) return notFound(originalPath);
                JsonElement replaced = content == null ? new JsonObject() : content.deepCopy();
                if (replaced.isJsonObject()) replaced.getAsJsonObject().add("Id", idValue(originalPath.substring(slash + 1)));
                parentCollection.put(id, replaced);
                return new Result(200, replaced);
            }
            case "DELETE":
                if (item == null) return notFound(originalPath);
                parentCollection.remove(id);
                return new Result(204, null);
            default:
                return error(405, "MethodNotAllowed", "The requested resource does not support http method '" + method + "'.");
        }
    }

    private static JsonElement idValue(String id) {
        return id.matches("\\d+") ? new JsonPrimitive(Long.parseLong(id)) : new JsonPrimitive(id);
    }

    /** The collection's objects, keeping those whose fields match the query parameters that name a field. */
    private static JsonArray list(LinkedHashMap<String, JsonElement> collection, String rawQuery) {
        Map<String, String> filters = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                filters.put(name, value);
            }
        }
        JsonArray result = new JsonArray();
        for (JsonElement element : collection.values()) {
            if (matches(element, filters)) result.add(element);
        }
        return result;
    }

    private static boolean matches(JsonElement element, Map<String, String> filters) {
        if (!element.isJsonObject()) return true;
        for (Map.Entry<String, String> filter : filters.entrySet()) {
            for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                if (!field.getKey().equalsIgnoreCase(filter.getKey())) continue;
                JsonElement value = field.getValue();
                String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
                if (!text.equalsIgnoreCase(filter.getValue())) return false;
            }
        }
        return true;
    }

    /** Runs a Batch's requests in order; a failed request stops the batch unless it may continue on error. */
    private synchronized Result runBatch(String contextPath, URI batchUri, JsonElement content) {
        JsonArray responses = new JsonArray();
        boolean failed = false;
        JsonElement requests = content != null && content.isJsonObject() ? content.getAsJsonObject().get("Requests") : null;
        if (requests != null && requests.isJsonArray()) {
            int order = 0;
            for (JsonElement element : requests.getAsJsonArray()) {
                JsonObject request = element.getAsJsonObject();
                order++;
                int requestId = request.has("Id") && request.get("Id").getAsInt() != 0 ? request.get("Id").getAsInt() : order;
                // the Uri may be absolute or relative to where the batch was posted
                URI target = batchUri.resolve(request.get("Uri").getAsString());
                Result result;
                if (target.getPath() == null || !target.getPath().startsWith(contextPath)) {
                    result = notFound(target.toString());
                } else {
                    JsonElement requestContent = request.get("Content");
                    if (requestContent != null && requestContent.isJsonNull()) requestContent = null;
                    result = execute(request.get("HttpMethod").getAsString().toUpperCase(),
                            relativePath(contextPath, target.getPath()), target.getRawQuery(), requestContent);
                }
                boolean error = result.status >= 400;
                JsonObject response = new JsonObject();
                response.addProperty("RequestId", requestId);
                response.add("ResponseObject", error || result.body == null ? JsonNull.INSTANCE : result.body);
                response.addProperty("StatusCode", result.status);
                response.add("ErrorMessages", error ? result.body : new JsonArray());
                responses.add(response);
                if (error && !(request.has("ContinueOnError") && request.get("ContinueOnError").getAsBoolean())) {
                    failed = true;
                    break;
                }
            }
        }
        JsonObject batchResponse = new JsonObject();
        batchResponse.add("Responses", responses);
        batchResponse.addProperty("BatchFailed", failed);
        return new Result(200, batchResponse);
    }

    private static Result notFound(String path) {
        return error(404, "NotFound", "No resource found at '" + path + "'.");
    }

    /** Tessitura's error body: a list of error messages. */
    private static Result error(int status, String code, String description) {
        JsonObject message = new JsonObject();
        message.addProperty("Code", code);
        message.addProperty("Description", description);
        message.addProperty("Details", description);
        message.add("ErrorPath", JsonNull.INSTANCE);
        JsonArray messages = new JsonArray();
        messages.add(message);
        return new Result(status, messages);
    }
}
