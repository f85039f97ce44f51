// Stub server (not part of the app, not the venue's code): plays, on this machine, the servers TapWrench talks to --
// the venue's content server (v1 API under /swx/api/v1 and /swx/api/v2, /shopkit/api, the v3 API, the assets and
// site files) and Centaman's membership API -- with the JDK's com.sun.net.httpserver. Every answer comes from the
// data folder it was started with, or from what was posted to it since; nothing is canned here.
//
// Data folder:
//   <path>.json (or a file at <path>) answers GET <path>. A path with no file of its own is looked up inside the
//   nearest file above it: an object's field named like the next segment (any case), or the element of an array
//   whose id is the next segment (id fields: config "idFields" for the array's segment name, else ID / Id / id /
//   <Singular>Id). A trailing ".json" or "/" on the request path is ignored. Other files (images, audio, RSS/podcast
//   XML, CSS, HTML) are served as they are; an image asked for with a size prefix ("12_hall.png") comes from the
//   original ("hall.png") when no file of that size exists, as the CDN sizes images. Strings "${today}",
//   "${today+N}", "${today-N}" in JSON data read as the date (yyyy-MM-dd) of that day, so dated content stays current.
//   config.json (optional):
//     "keys": [..]           api_key / token values the server accepts
//     "keyRequired": [..]     path prefixes refused (401) without one of those keys
//     "idFields": {..}        array segment name -> id field name(s)
//     "dateFields": [..]      fields read as an item's dates (default: any field whose value starts with yyyy-MM-dd)
//     "hide": [..]            fields never sent (e.g. passwords)
//     "endInclusive": [..]    path prefixes whose end/to date takes in that whole day (elsewhere the end is excluded)
//     "routes": [..]          per-path rules: {"path": "/a/*/b" (a * matches one segment: $1, $2, ...),
//                             "method", "source" (data path read or written instead, may use $n), "params"
//                             (parameter -> field, "A|B" for either), "required" (parameters, else 400),
//                             "emptyStatus" (status of an empty list), "basicAuth" {"user","password"},
//                             "action" (POST/PUT: append | replace | query | login | update), "token" (login: field
//                             given a new token), "match" (update: field -> "$n" path part or "?name" parameter that
//                             must also match, else 401), "fields" (update: body key -> field), "mergeBy" (update:
//                             lists of objects merged by this key), "reply" (answer instead of the stored record),
//                             "omit" (arrays left out of a GET's answer, as X=false does)}
// A list (a JSON array, or each array inside an answered object) honours the parameters sent with a GET: a
// parameter naming a field of its items (or aliased by "params") keeps the items whose field has that value;
// start/from, end/to, days/noOfDays keep the items whose dates fall in that window (days alone: from today);
// query keeps items with a text field containing it; sort=asc|desc orders by date; offset and limit page it.
// Inside an object, "X_offset", "X_limit", "X_query" apply to its array X only, and X=false drops array X.
// POST appends the body to the list at its path (PUT replaces it) and answers the stored body, unless a route says
// otherwise. dataDir/tessitura.json ({"user", "password", "data"}): see TessituraStub (mounted at /tessitura/ when
// present, with the Tessitura data that "data" holds).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unchecked")
public class StubServer {
    private static final List<String> LIST_PARAMS = List.of("api_key", "token", "merged", "sort", "offset", "limit",
            "start", "end", "from", "to", "days", "noofdays", "query", "endinclusive");
    private static final Pattern TODAY = Pattern.compile("\\$\\{today([+-]\\d+)?\\}");
    private static final Pattern SIZED = Pattern.compile("\\d+_(.+\\.\\w+)");
    private static final Pattern DATE = Pattern.compile("^(\\d{4})-?(\\d{2})-?(\\d{2})");

    private final File dataDir;
    private final Map<String, Object> config;
    private final Map<String, Object> stored = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;

    private StubServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        File configFile = new File(dataDir, "config.json");
        this.config = configFile.isFile() ? (Map<String, Object>) Json.parse(read(configFile)) : new HashMap<>();
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        File tessitura = new File(dataDir, "tessitura.json");
        if (tessitura.isFile()) {
            Map<String, Object> login = (Map<String, Object>) Json.parse(read(tessitura));
            TessituraStub stub = new TessituraStub((String) login.get("user"), (String) login.get("password"));
            stub.load(com.google.gson.JsonParser.parseString(read(tessitura)).getAsJsonObject().getAsJsonObject("data"));
            server.createContext("/tessitura/", stub);
        }
    }

    public static StubServer start(File dataDir, int port) throws IOException {
        StubServer s = new StubServer(dataDir, port);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: StubServer dataDir [port]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8765;
        StubServer s = start(new File(args[0]), port);
        System.out.println("StubServer: " + args[0] + " on http://127.0.0.1:" + s.getPort());
    }

    // ---------------------------------------------------------------------------------------------------- request

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.US);
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
            while (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            if (path.contains("..")) {
                send(ex, 400, message("Bad path"));
                return;
            }
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            List<String> parts = new ArrayList<>();
            Map<String, Object> route = findRoute(method, path, parts);

            if (startsWithAny(path, list(config.get("keyRequired")))) {
                String key = query.containsKey("api_key") ? query.get("api_key") : query.get("token");
                if (key == null || !list(config.get("keys")).contains(key)) {
                    send(ex, 401, message("Invalid or missing api_key/token"));
                    return;
                }
            }
            Map<String, Object> basic = (Map<String, Object>) route.get("basicAuth");
            if (basic != null) {
                String expected = "Basic " + Base64.getEncoder().encodeToString(
                        (basic.get("user") + ":" + basic.get("password")).getBytes(StandardCharsets.UTF_8));
                if (!expected.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                    send(ex, 401, message("Invalid credentials"));
                    return;
                }
            }
            for (Object name : list(route.get("required"))) {
                String v = query.get(name.toString());
                if (v == null || v.isEmpty()) {
                    send(ex, 400, message("Missing parameter " + name));
                    return;
                }
            }
            String source = route.containsKey("source") ? fill((String) route.get("source"), parts) : path;

            if (method.equals("GET") || method.equals("HEAD")) {
                File file = new File(dataDir, source);
                Matcher sized = SIZED.matcher(file.getName());
                if (!file.exists() && sized.matches() && new File(file.getParentFile(), sized.group(1)).isFile()) {
                    file = new File(file.getParentFile(), sized.group(1));
                }
                if (file.isFile() && !file.getName().endsWith(".json")) {
                    sendBytes(ex, 200, Files.readAllBytes(file.toPath()), contentType(file.getName()));
                    return;
                }
                Object value;
                synchronized (stored) {
                    value = Json.copy(resolve(source));
                }
                if (value == null) {
                    send(ex, 404, message("Not found: " + path));
                    return;
                }
                if (startsWithAny(path, list(config.get("endInclusive")))) {
                    query.put("endInclusive", "true");
                }
                for (Object name : list(route.get("omit"))) {
                    query.put(name.toString(), "false");
                }
                value = filter(dated(value), query, route);
                answer(ex, route, value);
                return;
            }
            if (!method.equals("POST") && !method.equals("PUT")) {
                send(ex, 405, message("Method not allowed"));
                return;
            }
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            Object body = text.isEmpty() ? null : Json.parse(text);
            String action = (String) route.getOrDefault("action", method.equals("PUT") ? "replace" : "append");
            synchronized (stored) {
                post(ex, action, source, body, query, parts, route);
            }
        } catch (Exception e) {
            send(ex, 500, message(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void post(HttpExchange ex, String action, String source, Object body, Map<String, String> query,
                      List<String> parts, Map<String, Object> route) throws IOException {
        String key = dataKey(source);
        switch (action) {
            case "replace":
                stored.put(key, body);
                answer(ex, route, Json.copy(body));
                return;
            case "append": {
                if (body == null) {
                    send(ex, 400, message("Empty body"));
                    return;
                }
                Object current = resolve(key);
                List<Object> items = current instanceof List ? (List<Object>) Json.copy(current) : new ArrayList<>();
                items.add(body);
                stored.put(key, items);
                answer(ex, route, route.containsKey("reply") ? route.get("reply") : Json.copy(body));
                return;
            }
            case "query":
            case "login": {
                Object current = resolve(key);
                if (!(current instanceof List) || !(body instanceof Map)) {
                    send(ex, 400, message("Nothing to look up"));
                    return;
                }
                Map<String, String> fields = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : ((Map<String, Object>) body).entrySet()) {
                    fields.put(e.getKey(), String.valueOf(e.getValue()));
                }
                List<Object> found = matching((List<Object>) Json.copy(dated(current)), fields, route, true);
                if (action.equals("query")) {
                    answer(ex, route, found);
                    return;
                }
                if (found.isEmpty()) {
                    send(ex, 401, message("Invalid credentials"));
                    return;
                }
                Map<String, Object> record = findSame(editable(key), (Map<String, Object>) found.get(0));
                if (route.containsKey("token")) {
                    record.put((String) route.get("token"), UUID.randomUUID().toString());
                }
                answer(ex, route, Json.copy(record));
                return;
            }
            case "update": {
                Object records = editable(key);
                Map<String, Object> match = (Map<String, Object>) route.getOrDefault("match", new HashMap<>());
                Map<String, Object> record = null;
                for (Object item : records instanceof List ? (List<Object>) records : List.of()) {
                    if (item instanceof Map && matchesAll((Map<String, Object>) item, match, parts, null)) {
                        record = (Map<String, Object>) item;
                        break;
                    }
                }
                if (record == null) {
                    send(ex, 404, message("Not found"));
                    return;
                }
                if (!matchesAll(record, match, parts, query)) {
                    send(ex, 401, message("Invalid token"));
                    return;
                }
                Map<String, Object> names = (Map<String, Object>) route.getOrDefault("fields", new HashMap<>());
                for (Map.Entry<String, Object> e : body instanceof Map ? ((Map<String, Object>) body).entrySet()
                        : new HashMap<String, Object>().entrySet()) {
                    String name = names.containsKey(e.getKey()) ? (String) names.get(e.getKey()) : e.getKey();
                    String field = fieldName(record, name);
                    field = field != null ? field : name;
                    Object old = record.get(field);
                    if (route.containsKey("mergeBy") && old instanceof List && e.getValue() instanceof List) {
                        merge((List<Object>) old, (List<Object>) e.getValue(), (String) route.get("mergeBy"));
                    } else {
                        record.put(field, e.getValue());
                    }
                }
                answer(ex, route, Json.copy(record));
                return;
            }
            default:
                send(ex, 500, message("Unknown action " + action));
        }
    }

    private void answer(HttpExchange ex, Map<String, Object> route, Object value) throws IOException {
        if (route.containsKey("emptyStatus") && value instanceof List && ((List<Object>) value).isEmpty()) {
            send(ex, ((Number) route.get("emptyStatus")).intValue(), value);
            return;
        }
        send(ex, 200, hide(value));
    }

    // ------------------------------------------------------------------------------------------------------- data

    private static String dataKey(String path) {
        return path.endsWith(".json") ? path.substring(0, path.length() - 5) : path;
    }

    /** The JSON value for a data path: stored, from its file, or looked up inside the nearest file above it. */
    private Object resolve(String path) throws IOException {
        String key = dataKey(path);
        if (stored.containsKey(key)) {
            return stored.get(key);
        }
        File file = new File(dataDir, key + ".json");
        if (file.isFile()) {
            return Json.parse(read(file));
        }
        int slash = key.lastIndexOf('/');
        if (slash <= 0) {
            return null;
        }
        String parentKey = key.substring(0, slash);
        Object parent = resolve(parentKey);
        String segment = key.substring(slash + 1);
        if (parent instanceof Map) {
            String field = fieldName((Map<String, Object>) parent, segment);
            return field == null ? null : ((Map<String, Object>) parent).get(field);
        }
        if (parent instanceof List) {
            String collection = parentKey.substring(parentKey.lastIndexOf('/') + 1);
            for (Object item : (List<Object>) parent) {
                if (item instanceof Map && hasId((Map<String, Object>) item, collection, segment)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** The value at a data path, kept among the stored values so that changes to it last. */
    private Object editable(String key) throws IOException {
        if (!stored.containsKey(key)) {
            stored.put(key, Json.copy(resolve(key)));
        }
        return stored.get(key);
    }

    private boolean hasId(Map<String, Object> item, String collection, String id) {
        Map<String, Object> idFields = (Map<String, Object>) config.getOrDefault("idFields", new HashMap<>());
        List<Object> names = new ArrayList<>();
        for (Map.Entry<String, Object> e : idFields.entrySet()) {
            if (e.getKey().equalsIgnoreCase(collection)) {
                names.addAll(e.getValue() instanceof List ? (List<Object>) e.getValue() : List.of(e.getValue()));
            }
        }
        if (names.isEmpty()) {
            String singular = collection.endsWith("s") ? collection.substring(0, collection.length() - 1) : collection;
            names.addAll(List.of("ID", singular + "Id"));
        }
        for (Object name : names) {
            String field = fieldName(item, name.toString());
            if (field != null && id.equals(scalar(item.get(field)))) {
                return true;
            }
        }
        return false;
    }

    /** The record of the stored list equal to the given copy of it. */
    private static Map<String, Object> findSame(Object records, Map<String, Object> copy) {
        for (Object item : (List<Object>) records) {
            if (Json.write(item).equals(Json.write(copy))) {
                return (Map<String, Object>) item;
            }
        }
        return copy;
    }

    private static boolean matchesAll(Map<String, Object> record, Map<String, Object> match, List<String> parts,
                                      Map<String, String> query) {
        for (Map.Entry<String, Object> e : match.entrySet()) {
            String want = e.getValue().toString();
            String value;
            if (want.startsWith("?")) {
                if (query == null) continue;
                value = query.get(want.substring(1));
            } else {
                value = fill(want, parts);
            }
            String field = fieldName(record, e.getKey());
            if (value == null || field == null || !value.equals(scalar(record.get(field)))) {
                return false;
            }
        }
        return true;
    }

    private static void merge(List<Object> into, List<Object> from, String key) {
        for (Object o : from) {
            Map<String, Object> replaced = null;
            if (o instanceof Map) {
                for (Object old : into) {
                    if (old instanceof Map && String.valueOf(((Map<String, Object>) old).get(key))
                            .equals(String.valueOf(((Map<String, Object>) o).get(key)))) {
                        replaced = (Map<String, Object>) old;
                    }
                }
            }
            if (replaced != null) {
                replaced.putAll((Map<String, Object>) o);
            } else {
                into.add(o);
            }
        }
    }

    /** Replaces ${today[+-N]} in every string by that date. */
    private static Object dated(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                m.put(e.getKey(), dated(e.getValue()));
            }
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<Object>) v) {
                l.add(dated(o));
            }
            return l;
        }
        if (v instanceof String && ((String) v).contains("${today")) {
            Matcher m = TODAY.matcher((String) v);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""));
                m.appendReplacement(sb, LocalDate.now().plusDays(days).format(DateTimeFormatter.ISO_LOCAL_DATE));
            }
            m.appendTail(sb);
            return sb.toString();
        }
        return v;
    }

    private Object hide(Object v) {
        List<Object> hidden = list(config.get("hide"));
        if (v instanceof Map) {
            Map<String, Object> m = (Map<String, Object>) v;
            m.keySet().removeIf(k -> hidden.contains(k));
            for (Object o : m.values()) hide(o);
        } else if (v instanceof List) {
            for (Object o : (List<Object>) v) hide(o);
        }
        return v;
    }

    // -------------------------------------------------------------------------------------------------- filtering

    private Object filter(Object value, Map<String, String> query, Map<String, Object> route) {
        if (value instanceof List) {
            return filterList((List<Object>) value, query, route, null);
        }
        if (value instanceof Map) {
            Map<String, Object> m = (Map<String, Object>) value;
            for (Map.Entry<String, String> q : query.entrySet()) {
                String field = fieldName(m, q.getKey());
                if (field != null && m.get(field) instanceof List
                        && (q.getValue().equalsIgnoreCase("false") || q.getValue().equals("0"))) {
                    m.remove(field);
                }
            }
            for (Map.Entry<String, Object> e : m.entrySet()) {
                if (e.getValue() instanceof List) {
                    e.setValue(filterList((List<Object>) e.getValue(), query, route, e.getKey()));
                }
            }
        }
        return value;
    }

    private List<Object> filterList(List<Object> items, Map<String, String> query, Map<String, Object> route,
                                    String arrayName) {
        Map<String, String> p = new LinkedHashMap<>();
        Map<String, String> fields = new LinkedHashMap<>();
        for (Map.Entry<String, String> q : query.entrySet()) {
            String name = q.getKey();
            if (arrayName != null && name.toLowerCase(Locale.US).startsWith(arrayName.toLowerCase(Locale.US) + "_")) {
                name = name.substring(arrayName.length() + 1);
            } else if (name.contains("_") && LIST_PARAMS.contains(name.substring(name.lastIndexOf('_') + 1).toLowerCase(Locale.US))
                    && !name.equals("api_key")) {
                continue; // meant for another array
            }
            if (LIST_PARAMS.contains(name.toLowerCase(Locale.US))) {
                p.put(name.toLowerCase(Locale.US), q.getValue());
            } else {
                fields.put(name, q.getValue());
            }
        }
        List<Object> out = matching(items, fields, route, false);

        LocalDate lo = date(p.getOrDefault("start", p.get("from")));
        LocalDate hi = date(p.getOrDefault("end", p.get("to")));
        String days = p.getOrDefault("days", p.get("noofdays"));
        if (hi != null && p.containsKey("endinclusive")) {
            hi = hi.plusDays(1);
        }
        if (hi == null && days != null) {
            lo = lo == null ? LocalDate.now() : lo;
            hi = lo.plusDays(Long.parseLong(days));
        }
        if (lo != null || hi != null) {
            List<Object> kept = new ArrayList<>();
            for (Object item : out) {
                List<LocalDate> d = dates(item);
                if (d.isEmpty() || ((hi == null || d.get(0).isBefore(hi))
                        && (lo == null || !d.get(d.size() - 1).isBefore(lo)))) {
                    kept.add(item);
                }
            }
            out = kept;
        }
        if (p.containsKey("query")) {
            String needle = p.get("query").toLowerCase(Locale.US);
            List<Object> kept = new ArrayList<>();
            for (Object item : out) {
                if (item instanceof Map) {
                    for (Object v : ((Map<String, Object>) item).values()) {
                        if (v instanceof String && ((String) v).toLowerCase(Locale.US).contains(needle)) {
                            kept.add(item);
                            break;
                        }
                    }
                }
            }
            out = kept;
        }
        if (p.containsKey("sort")) {
            Comparator<Object> byDate = Comparator.comparing(item -> {
                List<LocalDate> d = dates(item);
                return d.isEmpty() ? LocalDate.MIN : d.get(0);
            });
            out = new ArrayList<>(out);
            out.sort(p.get("sort").equalsIgnoreCase("desc") ? byDate.reversed() : byDate);
        }
        int offset = p.containsKey("offset") ? Integer.parseInt(p.get("offset")) : 0;
        int limit = p.containsKey("limit") ? Integer.parseInt(p.get("limit")) : Integer.MAX_VALUE;
        offset = Math.min(offset, out.size());
        return new ArrayList<>(out.subList(offset, (int) Math.min(out.size(), (long) offset + limit)));
    }

    /**
     * The items whose fields have the given values. A name no item has (directly or via "params") is ignored, or,
     * when strict (a posted look-up), matches nothing.
     */
    private static List<Object> matching(List<Object> items, Map<String, String> values, Map<String, Object> route,
                                         boolean strict) {
        Map<String, Object> aliases = (Map<String, Object>) route.getOrDefault("params", new HashMap<>());
        List<Object> out = items;
        for (Map.Entry<String, String> v : values.entrySet()) {
            String[] names = aliases.containsKey(v.getKey())
                    ? aliases.get(v.getKey()).toString().split("\\|") : new String[]{v.getKey()};
            boolean known = false;
            for (Object item : out) {
                for (String n : names) {
                    String field = item instanceof Map ? fieldName((Map<String, Object>) item, n) : null;
                    known |= field != null && scalar(((Map<String, Object>) item).get(field)) != null;
                }
            }
            if (!known) {
                if (strict) {
                    return new ArrayList<>();
                }
                continue;
            }
            List<Object> kept = new ArrayList<>();
            for (Object item : out) {
                for (String n : names) {
                    String field = item instanceof Map ? fieldName((Map<String, Object>) item, n) : null;
                    if (field != null && same(((Map<String, Object>) item).get(field), v.getValue())) {
                        kept.add(item);
                        break;
                    }
                }
            }
            out = kept;
        }
        return out;
    }

    private static boolean same(Object value, String wanted) {
        String s = scalar(value);
        if (s == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return s.equalsIgnoreCase(wanted) || (wanted.equals("1") == (Boolean) value && wanted.matches("[01]"));
        }
        return s.equalsIgnoreCase(wanted);
    }

    private List<LocalDate> dates(Object item) {
        List<LocalDate> out = new ArrayList<>();
        if (!(item instanceof Map)) {
            return out;
        }
        List<Object> only = list(config.get("dateFields"));
        for (Map.Entry<String, Object> e : ((Map<String, Object>) item).entrySet()) {
            if (e.getValue() instanceof String && ((String) e.getValue()).matches("\\d{4}-\\d{2}-\\d{2}.*")
                    && (only.isEmpty() || only.contains(e.getKey()))) {
                LocalDate d = date((String) e.getValue());
                if (d != null) out.add(d);
            }
        }
        Collections.sort(out);
        return out;
    }

    private static LocalDate date(String s) {
        if (s == null) {
            return null;
        }
        Matcher m = DATE.matcher(s);
        if (!m.find()) {
            return null;
        }
        try {
            return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------------------------------------------- helpers

    private Map<String, Object> findRoute(String method, String path, List<String> parts) {
        for (Object o : list(config.get("routes"))) {
            Map<String, Object> r = (Map<String, Object>) o;
            String m = (String) r.get("method");
            if (m != null && !m.equalsIgnoreCase(method) && !(m.equalsIgnoreCase("GET") && method.equals("HEAD"))) {
                continue;
            }
            String[] want = ((String) r.get("path")).split("/");
            String[] have = path.split("/");
            if (want.length != have.length) {
                continue;
            }
            List<String> caught = new ArrayList<>();
            boolean ok = true;
            for (int k = 0; k < want.length && ok; k++) {
                if (want[k].equals("*")) {
                    caught.add(have[k]);
                } else {
                    ok = want[k].equalsIgnoreCase(have[k]);
                }
            }
            if (ok) {
                parts.addAll(caught);
                return r;
            }
        }
        return new HashMap<>();
    }

    private static String fill(String template, List<String> parts) {
        for (int k = parts.size(); k >= 1; k--) {
            template = template.replace("$" + k, parts.get(k - 1));
        }
        return template;
    }

    private static String fieldName(Map<String, Object> m, String name) {
        for (String k : m.keySet()) {
            if (k.equalsIgnoreCase(name)) return k;
        }
        return null;
    }

    private static String scalar(Object v) {
        if (v == null || v instanceof Map || v instanceof List) return null;
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return v.toString();
    }

    private static List<Object> list(Object v) {
        return v instanceof List ? (List<Object>) v : new ArrayList<>();
    }

    private static boolean startsWithAny(String path, List<Object> prefixes) {
        for (Object p : prefixes) {
            if (path.startsWith(p.toString())) return true;
        }
        return false;
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            q.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Message", text);
        return m;
    }

    private static void send(HttpExchange ex, int status, Object json) throws IOException {
        sendBytes(ex, status, Json.write(json).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void sendBytes(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.US);
        String ext = n.substring(n.lastIndexOf('.') + 1);
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "mp3": return "audio/mpeg";
            case "m4a": return "audio/mp4";
            case "mp4": return "video/mp4";
            case "xml": case "rss": return "application/rss+xml; charset=utf-8";
            case "html": case "htm": return "text/html; charset=utf-8";
            case "css": return "text/css; charset=utf-8";
            case "txt": return "text/plain; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
