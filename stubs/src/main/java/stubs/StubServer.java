package stubs;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.text.Normalizer;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import javax.imageio.ImageIO;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the library's catalogue server (JSON API under /api/), the library website's pages
 * (other paths; the gateway's cmsUrl points here) and GA4's collect endpoints (/mp/collect,
 * /debug/mp/collect), for running and testing the app here. State is kept in memory, seeded from
 * seed.json, where {base} becomes this server's address; POST /debug/reset reloads it.
 * Usage: StubServer [port] (default 8089; 0 = any free port). Prints "port=NNNN" once listening.
 */
public class StubServer {
  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  static final List<String> SHELVES = List.of("for_later", "in_progress", "completed");
  static final Pattern TERM = Pattern.compile("(\\w+):(\\[[^\\]]*]|\\S+)|\"([^\"]*)\"|(\\S+)");
  static String base;
  static JsonObject seed, gateway, lib;
  static Map<String, JsonObject> bibs, items, locations, events, pushRegs;
  static Map<String, List<JsonObject>> sessions = new HashMap<>(); // token → the patrons signed in on it; the first answers calls that name no one
  static Map<Long, List<JsonObject>> saved;
  static Map<Long, Map<Long, JsonObject>> shelves;
  static Map<Long, JsonObject> pushPrefs;
  static List<JsonObject> patrons, feedback, notes, ga4;
  static long nextId;

  public static void main(String[] args) throws Exception {
    System.setProperty("java.awt.headless", "true");
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8089), 0);
    base = "http://127.0.0.1:" + server.getAddress().getPort();
    load();
    routes();
    server.createContext("/", StubServer::serve);
    server.start();
    System.out.println("port=" + server.getAddress().getPort());
  }

  static void load() throws IOException {
    try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
      seed = JsonParser.parseString(new String(in.readAllBytes(), UTF_8).replace("{base}", base)).getAsJsonObject();
    }
    gateway = seed.getAsJsonObject("gateway");
    lib = gateway.getAsJsonObject("entities").getAsJsonObject("libraries").getAsJsonObject("101");
    patrons = list(seed, "patrons");
    locations = index(list(seed, "locations"));
    events = index(list(seed, "events"));
    locations.values().forEach(l -> lib.getAsJsonArray("branches").add(obj("id", id(l), "code", id(l), "name", s(l, "name"))));
    bibs = new LinkedHashMap<>();
    items = new LinkedHashMap<>();
    List<JsonObject> titles = list(seed, "titles");
    for (int g = 0; g < titles.size(); g++)
      for (JsonObject format : list(titles.get(g), "formats")) { // one bib per format, with its title's fields
        JsonObject t = obj("language", "eng", "audience", "ADULT", "group", "g" + (g + 1));
        titles.get(g).entrySet().forEach(e -> t.add(e.getKey(), e.getValue()));
        format.entrySet().forEach(e -> t.add(e.getKey(), e.getValue()));
        bibs.put(id(t), t);
        t.getAsJsonObject("items").entrySet().forEach(e -> items.put(e.getKey(), obj("barcode", e.getKey(), "bib", id(t), "branch", e.getValue().getAsString())));
      }
    list(seed, "loans").forEach(l -> lend(items.get(s(l, "barcode")), l.get("account").getAsLong(), i(l, "due")));
    sessions.clear();
    saved = new HashMap<>();
    shelves = new HashMap<>();
    pushRegs = new LinkedHashMap<>();
    pushPrefs = new HashMap<>();
    feedback = new ArrayList<>();
    notes = new ArrayList<>();
    ga4 = new ArrayList<>();
    nextId = 1000;
    for (JsonObject p : patrons)
      if (p.has("shelves")) p.getAsJsonObject("shelves").entrySet().forEach(e -> strs(e.getValue()).forEach(m -> addShelf(uid(p), e.getKey(), m, false)));
  }

  /**
   * The gateway a domain asks for: the seed's library under its own domain or one of the seed's
   * domainAliases; for a consortium member that the library lists, a copy of it under the member's
   * domain and name; else null.
   */
  static JsonObject gateway(String domain) {
    String d = or(s(seed.getAsJsonObject("domainAliases"), domain), domain);
    if (d.equals(s(lib, "domain"))) return gateway;
    for (JsonObject m : list(lib.getAsJsonObject("mobileAppSettings").getAsJsonObject("appConsortium"), "consortium_members"))
      if (d.equals(s(m, "domain"))) {
        JsonObject g = gateway.deepCopy(), l = g.getAsJsonObject("entities").getAsJsonObject("libraries").getAsJsonObject(id(lib));
        l.addProperty("domain", d);
        l.addProperty("fullName", s(m, "longName"));
        return g;
      }
    return null;
  }

  static void routes() {
    on("POST", "/api/session", false, StubServer::login);
    on("POST", "/api/pin-reset", false, r -> note("pin-reset", need(patron(r.b("identifier")), "patron with that card number, username or email"), null));
    on("DELETE", "/api/devices/current", true, r -> { // drops the device's push registrations and ends the session
      pushRegs.values().removeIf(g -> uid(g) == uid(r.user) && or(r.q("deviceId"), s(g, "destinationId")).equals(s(g, "destinationId")));
      sessions.remove(r.token);
      return null;
    });
    on("GET", "/api/library", false, r -> need(gateway(or(r.q("domain"), s(lib, "domain"))), "library " + r.q("domain")));
    on("GET", "/api/accounts/{accountId}/status", true, StubServer::status);
    on("GET", "/api/accounts/{accountId}/dashboard", true, r -> {
      long uid = uid(own(r, "accountId"));
      List<JsonObject> later = shelf(uid).values().stream().filter(it -> "for_later".equals(s(it, "shelf"))).toList();
      return o("entities", o("bibs", bibsOut(bibsOf(later)), "shelves", Map.of(uid, shelf(uid))), "shelf", o("items", longIds(later), "userId", uid));
    });
    on("GET", "/api/accounts/{accountId}/events", true, r -> {
      List<JsonObject> mine = strs(own(r, "accountId").get("events")).stream().map(events::get).toList();
      return o("events", o("results", ids(mine), "pagination", pg(mine.size(), 1, 10)), "entities", eventEntities(mine, new LinkedHashMap<>()));
    });
    on("POST", "/api/accounts/{accountId}/checkouts", true, StubServer::checkout);
    on("PUT", "/api/accounts/{accountId}/preferred-locations", true, r -> { // E28: the patron's pickup branches, each a location code
      JsonObject p = own(r, "accountId");
      var wanted = r.body.getAsJsonArray("preferredLocations");
      for (var code : wanted) if (!locations.containsKey(code.getAsString())) throw new Fail(400, "No branch has the code " + code.getAsString());
      p.add("preferredLocations", wanted);
      return o("id", p.get("accountId"), "preferredLocations", wanted);
    });
    on("GET", "/api/dashboard", false, StubServer::dashboard);
    on("GET", "/api/events", false, r -> { Map<String, Object> ents = new LinkedHashMap<>(); return o("events", eventsBlock(r, 10, ents), "entities", ents); });
    on("GET", "/api/content/posts", false, StubServer::posts);
    on("POST", "/api/promos", false, StubServer::promos);
    on("POST", "/api/search", false, r -> search(r.body));
    on("GET", "/api/search/suggestions", false, r -> {
      Set<String> all = new LinkedHashSet<>();
      bibs.values().forEach(t -> { all.add(s(t, "title")); all.addAll(strs(t.get("authors"))); });
      List<String> found = all.stream().filter(x -> !norm(r.q("q")).isBlank() && norm(x).contains(norm(r.q("q")))).limit(8).toList();
      if (found.isEmpty() && norm(r.q("q")).length() >= 4) { // nothing contains the query: the catalogue's words it may misspell ("did you mean")
        Set<String> words = new TreeSet<>();
        all.forEach(x -> words.addAll(Arrays.asList(norm(x).split("[^\\p{L}\\p{N}]+"))));
        found = words.stream().filter(w -> w.length() >= 4 && editDistance(w, norm(r.q("q")).trim()) <= 2).limit(8).toList();
      }
      return o("suggestions", found);
    });
    on("POST", "/api/barcodes", false, r -> { // an item's barcode, or a title's ISBN (the EAN-13 on its cover)
      boolean isbn = bibs.values().stream().anyMatch(t -> Objects.equals(s(t, "isbn"), r.b("barcode")));
      return search(obj("searchType", "bl", "query", (isbn ? "isbn:" : "li:") + r.b("barcode")));
    });
    on("GET", "/api/bibs", false, r -> bibsById(new ArrayList<>(csv(r.q("ids"))))); // E16: titles by id, in the order asked
    on("GET", "/api/bibs/{id}", false, r -> bibsById(List.of(r.p.get("id"))));
    on("GET", "/api/saved-searches", true, r -> { // newest first in items; entities the other way round, as the app reverses them
      List<JsonObject> l = new ArrayList<>(mySaved(r));
      Collections.reverse(l);
      List<JsonObject> shown = slice(l, pageNo(r), 10);
      Map<String, Object> ents = new LinkedHashMap<>();
      for (int k = shown.size() - 1; k >= 0; k--) ents.put(id(shown.get(k)), shown.get(k));
      return o("savedSearches", o("items", longIds(shown), "pagination", pg(l.size(), pageNo(r), 10)), "entities", o("savedSearches", ents));
    });
    on("POST", "/api/saved-searches", true, r -> {
      String name = savedName(r, null);
      JsonObject x = obj("id", nextId++, "name", name, "query", or(r.b("query"), ""), "searchType", r.b("searchType"));
      mySaved(r).add(x);
      return created(r, savedOut(x));
    });
    on("PUT", "/api/saved-searches/{id}", true, r -> {
      JsonObject x = need(mySaved(r).stream().filter(v -> id(v).equals(r.p.get("id"))).findFirst().orElse(null), "saved search");
      for (String k : List.of("name", "query", "searchType")) if (r.b(k) != null) x.addProperty(k, k.equals("name") ? savedName(r, id(x)) : r.b(k));
      return savedOut(x);
    });
    on("DELETE", "/api/saved-searches/{id}", true, r -> {
      if (!mySaved(r).removeIf(v -> id(v).equals(r.p.get("id")))) throw new Fail(404, "No such saved search");
      return null;
    });
    on("GET", "/api/users/{userId}/shelves", true, r -> {
      Map<Long, JsonObject> m = myShelf(r);
      return o("shelves", SHELVES.stream().map(sh -> o("userID", uid(r.user), "name", sh, "privateByDefault", false,
              "items", longIds(m.values().stream().filter(it -> sh.equals(s(it, "shelf"))).toList()))).toList(),
          "entities", o("shelves", Map.of(uid(r.user), m), "bibs", bibsOut(bibsOf(m.values()))));
    });
    on("GET", "/api/users/{userId}/shelves/items", true, r -> shelfOut(r, myShelf(r).values().stream().filter(it -> (csv(r.q("metadataIds")).isEmpty()
        || csv(r.q("metadataIds")).contains(s(it, "metadataId"))) && or(r.q("shelf"), s(it, "shelf")).equals(s(it, "shelf"))).toList()));
    on("POST", "/api/users/{userId}/shelves/{shelf}/items", true, r -> {
      String mid = id(bib(or(r.b("metadataId"), "")));
      for (JsonObject it : myShelf(r).values())
        if (mid.equals(s(it, "metadataId"))) throw new Fail(409, "That title is already on your " + s(it, "shelf") + " shelf", "shelfItemId", it.get("id"));
      return created(r, shelfOut(r, List.of(addShelf(uid(r.user), shelfName(r.p.get("shelf")), mid, b(r.body, "privateItem")))));
    });
    on("PUT", "/api/users/{userId}/shelves/{shelf}/items/{itemId}", true, r -> { // moves the item to the body's shelf
      JsonObject it = shelfItem(r);
      it.addProperty("shelf", shelfName(or(r.b("shelf"), s(it, "shelf"))));
      if (r.b("privateItem") != null) it.addProperty("privateItem", b(r.body, "privateItem"));
      return shelfOut(r, List.of(it));
    });
    on("DELETE", "/api/users/{userId}/shelves/{shelf}/items/{itemId}", true, r -> { myShelf(r).remove(shelfItem(r).get("id").getAsLong()); return null; });
    on("GET", "/api/lists/bestsellers", false, r -> listOut(r, bibs.values().stream().filter(t -> !b(t, "onOrder"))
        .sorted(Comparator.<JsonObject>comparingLong(t -> -demand(t)).thenComparing(t -> norm(s(t, "title")))).toList()));
    on("GET", "/api/lists/recently-reviewed", false, r -> listOut(r, bibs.values().stream().filter(t -> t.has("rating") && or(r.q("format"), s(t, "format")).equals(s(t, "format")))
        .sorted(Comparator.<JsonObject>comparingInt(t -> i(t, "reviewed")).thenComparing(t -> norm(s(t, "title")))).toList()));
    on("GET", "/api/locations", false, r -> locationsOut(new ArrayList<>(locations.values())));
    on("GET", "/api/locations/{id}", false, r -> locationsOut(List.of(need(locations.get(r.p.get("id")), "location"))));
    on("GET", "/api/messages", false, r -> {
      Map<String, Object> ents = new LinkedHashMap<>();
      list(seed, "systemMessages").forEach(m -> ents.put(id(m), o("id", m.get("id"), "message", s(m, "message"), "updatedDateTime", iso(-i(m, "ago"), "08:00"))));
      return o("systemMessages", o("items", longIds(list(seed, "systemMessages"))), "entities", o("systemMessages", ents));
    });
    on("POST", "/api/feedback", false, r -> {
      if (!strs(lib.getAsJsonObject("feedback").get("categories")).contains(r.b("category"))) throw new Fail(400, "Unknown category " + r.b("category"));
      required(r, "comment");
      JsonObject f = r.body.deepCopy();
      f.add("id", GSON.toJsonTree(nextId++));
      f.add("userId", r.user == null ? null : r.user.get("userId"));
      feedback.add(f);
      return created(r, o("id", f.get("id")));
    });
    on("POST", "/api/push/registrations", true, r -> { // body: TokenRegistration (destinationId, contact, channel, subdomain, platform)
      ownParam(r, "userId");
      JsonObject g = obj("userId", uid(r.user), "destinationId", required(r, "destinationId"), "contact", required(r, "contact"), "channel", or(r.b("channel"), "PUSH"),
          "subdomain", or(r.b("subdomain"), s(lib, "domain")), "platform", or(r.b("platform"), "android"), "createdDate", now());
      pushRegs.put(uid(r.user) + "/" + r.b("destinationId"), g);
      return created(r, g);
    });
    on("PUT", "/api/push/registrations/{deviceId}", true, r -> {
      JsonObject g = need(pushRegs.get(uid(r.user) + "/" + r.p.get("deviceId")), "push registration for that device");
      g.addProperty("contact", required(r, "newToken"));
      g.addProperty("tokenType", r.b("newTokenType"));
      return g;
    });
    on("GET", "/api/push/preferences", true, r -> prefsOut(r, ownParam(r, "accountId")));
    on("PUT", "/api/push/preferences", true, r -> {
      JsonObject p = ownParam(r, "accountId"), current = prefs(p).getAsJsonObject("preferences"), wanted = r.body.getAsJsonObject("preferences");
      for (var e : wanted.entrySet())
        if (!current.has(e.getKey()) || !e.getValue().getAsString().matches("enabled|disabled")) throw new Fail(400, "Use enabled or disabled for one of " + current.keySet());
      wanted.entrySet().forEach(e -> current.add(e.getKey(), e.getValue()));
      prefs(p).addProperty("lastUpdatedDate", now());
      return prefsOut(r, p);
    });
    on("POST", "/(debug/)?mp/collect", false, StubServer::collect);
    on("GET", "/debug/ga4", false, r -> o("events", ga4));
    on("GET", "/debug/state", false, r -> o("feedback", feedback, "notes", notes, "pushRegistrations", pushRegs.values(), "pushPreferences", pushPrefs,
        "savedSearches", saved, "shelves", shelves, "patrons", patrons, "loans", items.values().stream().filter(it -> it.has("loan")).toList()));
    on("POST", "/debug/reset", false, r -> { load(); return null; });
    on("POST", "/debug/apps", false, r -> { lib.getAsJsonObject("mobileAppSettings").addProperty("appsEnabled", Boolean.parseBoolean(r.b("enabled"))); return null; });
    on("POST", "/debug/consortium", false, r -> { lib.getAsJsonObject("mobileAppSettings").getAsJsonObject("appConsortium").addProperty("app_consortium_enabled", Boolean.parseBoolean(r.b("enabled"))); return null; });
    on("POST", "/debug/branding", false, r -> { gateway.getAsJsonObject("branding").addProperty("primaryBrandColor", r.b("primaryBrandColor")); return null; });
    on("POST", "/debug/checkout", false, r -> { lib.getAsJsonObject("mobileAppSettings").getAsJsonObject("checkout").addProperty("item_read_method", r.b("item_read_method")); return null; });
    on("GET", "/(?!api/|debug/|mp/).*", false, StubServer::page);
  }

  // ---- plumbing ----

  interface Handler { Object handle(Req r) throws Exception; }
  record Route(String verb, Pattern re, List<String> names, boolean auth, Handler h) {}
  static final List<Route> ROUTES = new ArrayList<>();

  static void on(String verb, String path, boolean auth, Handler h) {
    List<String> names = new ArrayList<>();
    for (Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path); m.find(); ) names.add(m.group(1));
    ROUTES.add(new Route(verb, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), names, auth, h));
  }

  static class Req {
    HttpExchange x;
    String path, token;
    Map<String, String> q = new HashMap<>(), p = new HashMap<>();
    JsonObject body = new JsonObject(), user;
    int status = 200;
    String q(String k) { return q.get(k); }
    String b(String k) { return s(body, k); }
  }

  static class Fail extends RuntimeException {
    final int code;
    final Map<String, Object> extra;
    Fail(int code, String message, Object... extra) { super(message); this.code = code; this.extra = o(extra); }
  }

  /** Errors answer {"data": {code, message, ...}}, or a small page on website paths. */
  static void serve(HttpExchange x) throws IOException {
    Req r = new Req();
    r.x = x;
    r.path = x.getRequestURI().getPath();
    Object out;
    try {
      form(x.getRequestURI().getRawQuery(), r.q);
      String raw = new String(x.getRequestBody().readAllBytes(), UTF_8).trim();
      if (raw.startsWith("{")) r.body = JsonParser.parseString(raw).getAsJsonObject();
      r.token = or(x.getRequestHeaders().getFirst("Authorization"), "").replaceFirst("^Bearer ", "");
      for (String c : x.getRequestHeaders().getOrDefault("Cookie", List.of()))
        for (String part : c.split(";")) if (part.trim().startsWith("session=")) r.token = part.trim().substring(8);
      r.user = sessions.getOrDefault(r.token, List.of()).stream().findFirst().orElse(null);
      Route hit = null;
      int code = 404;
      for (Route rt : ROUTES) {
        Matcher m = rt.re.matcher(r.path);
        if (!m.matches()) continue;
        code = 405;
        if (!rt.verb.equals(x.getRequestMethod())) continue;
        hit = rt;
        for (int k = 0; k < rt.names.size(); k++) r.p.put(rt.names.get(k), URLDecoder.decode(m.group(k + 1), UTF_8));
        break;
      }
      if (hit == null) throw new Fail(code, code == 404 ? "Not found" : "Method not allowed");
      if (hit.auth && r.user == null) throw new Fail(401, "Sign in first");
      out = hit.h.handle(r);
    } catch (Fail f) {
      r.status = f.code;
      Map<String, Object> data = o("code", f.code, "message", f.getMessage());
      data.putAll(f.extra);
      out = r.path.matches("/(api|debug|mp)/.*") ? o("data", data) : html("Sorry", f.getMessage().replace("<", "&lt;"));
    } catch (Exception e) { // mostly a malformed request
      e.printStackTrace();
      r.status = e instanceof RuntimeException ? 400 : 500;
      out = o("data", o("code", r.status, "message", String.valueOf(e)));
    }
    byte[] data = out instanceof byte[] png ? png : out instanceof String page ? page.getBytes(UTF_8) : out == null ? new byte[0] : GSON.toJson(out).getBytes(UTF_8);
    x.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "image/png" : out instanceof String ? "text/html; charset=utf-8" : "application/json");
    x.sendResponseHeaders(out == null && r.status == 200 ? 204 : r.status, data.length == 0 ? -1 : data.length);
    x.getResponseBody().write(data);
    x.close();
  }

  static void form(String raw, Map<String, String> into) {
    for (String kv : or(raw, "").split("&"))
      if (kv.indexOf('=') > 0) into.put(URLDecoder.decode(kv.substring(0, kv.indexOf('=')), UTF_8), URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), UTF_8));
  }

  // ---- helpers ----

  /** An ordered map from key/value pairs, leaving out null values. */
  static Map<String, Object> o(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int k = 0; k + 1 < kv.length; k += 2) if (kv[k + 1] != null) m.put((String) kv[k], kv[k + 1]);
    return m;
  }
  static JsonObject obj(Object... kv) { return GSON.toJsonTree(o(kv)).getAsJsonObject(); }
  static String s(JsonObject j, String k) { JsonElement e = j == null ? null : j.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
  static String id(JsonObject j) { return s(j, "id"); }
  static int i(JsonObject j, String k) { return s(j, k) == null ? 0 : (int) Double.parseDouble(s(j, k)); }
  static boolean b(JsonObject j, String k) { return "true".equals(s(j, k)); }
  static String or(String a, String b) { return a == null || a.isBlank() ? b : a; }
  static long uid(JsonObject p) { return p.get("userId").getAsLong(); }
  static LocalDate day(int offset) { return LocalDate.now().plusDays(offset); }
  static String iso(int day, String time) { return day(day).atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant().toString(); }
  static String now() { return Instant.now().toString(); }
  static int editDistance(String a, String b) {
    int[] d = new int[b.length() + 1];
    for (int j = 0; j <= b.length(); j++) d[j] = j;
    for (int i = 1; i <= a.length(); i++) {
      int prev = d[0]; d[0] = i;
      for (int j = 1; j <= b.length(); j++) { int t = d[j]; d[j] = Math.min(Math.min(d[j] + 1, d[j - 1] + 1), prev + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1)); prev = t; }
    }
    return d[b.length()];
  }
  static String norm(String v) { return Normalizer.normalize(or(v, ""), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT); }
  static <T> T need(T v, String what) { if (v == null) throw new Fail(404, "No such " + what); return v; }
  static String required(Req r, String k) { if (or(r.b(k), "").isBlank()) throw new Fail(400, k + " is required"); return r.b(k); }
  static JsonObject bib(String id) { return need(bibs.get(id), "title " + id); }
  static Object bibsById(List<String> wanted) {
    List<JsonObject> l = wanted.stream().map(StubServer::bib).toList();
    return o("catalogSearchData", o("results", l.stream().map(t -> o("representative", id(t), "manifestations", List.of(id(t)))).toList(), "pagination", pg(l.size(), 1, Math.max(1, l.size()))),
        "entities", o("bibs", bibsOut(l)));
  }
  static List<JsonObject> list(JsonObject j, String k) { return j.has(k) ? j.getAsJsonArray(k).asList().stream().map(JsonElement::getAsJsonObject).toList() : List.of(); }
  static List<String> strs(JsonElement e) { return e == null || !e.isJsonArray() ? List.of() : e.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList(); }
  static Map<String, JsonObject> index(List<JsonObject> l) { Map<String, JsonObject> m = new LinkedHashMap<>(); l.forEach(j -> m.put(id(j), j)); return m; }
  static Set<String> csv(String v) { return new LinkedHashSet<>(Arrays.stream(or(v, "").split("[,|]")).map(String::trim).filter(x -> !x.isEmpty()).toList()); }
  static List<String> ids(Collection<JsonObject> l) { return l.stream().map(StubServer::id).toList(); }
  static List<Long> longIds(Collection<JsonObject> l) { return l.stream().map(j -> j.get("id").getAsLong()).toList(); }
  static int pageNo(Req r) { return Math.max(1, Integer.parseInt(or(r.q("page"), "1"))); }
  static Map<String, Object> pg(int count, int page, int limit) { return o("count", count, "limit", limit, "page", page, "pages", (count + limit - 1) / Math.max(limit, 1)); }
  static <T> List<T> slice(List<T> l, int page, int limit) { return l.stream().skip((long) (page - 1) * limit).limit(limit).toList(); }
  @SuppressWarnings("unchecked")
  static Map<String, Object> sub(Map<String, Object> m, String k) { return (Map<String, Object>) m.computeIfAbsent(k, x -> new LinkedHashMap<>()); }
  static <T> T created(Req r, T body) { r.status = 201; return body; }
  static Object note(String kind, JsonObject p, Map<String, Object> what) { notes.add(obj("kind", kind, "userId", uid(p), "at", now(), "what", what)); return what; }

  /** The patron the path's {param} names, who then answers the call, when signed in on the session; 403 otherwise. */
  static JsonObject own(Req r, String param) {
    r.user = sessions.get(r.token).stream().filter(p -> r.p.get(param).equals(s(p, param))).findFirst().orElseThrow(() -> new Fail(403, "That " + param + " is not yours"));
    return r.user;
  }
  /** The patron that the query's param names (the signed-in one without it), checked by own(). */
  static JsonObject ownParam(Req r, String param) { r.p.put(param, or(r.q(param), s(r.user, param))); return own(r, param); }
  static JsonObject patron(String who) {
    String w = or(who, "-").trim();
    return patrons.stream().filter(p -> w.equals(s(p, "barcode")) || w.equalsIgnoreCase(s(p, "username")) || w.equalsIgnoreCase(s(p, "email"))).findFirst().orElse(null);
  }

  // ---- session, account ----

  static Object login(Req r) {
    JsonObject p = patron(r.b("username"));
    if (p == null || !s(p, "pin").equals(r.b("password"))) throw new Fail(401, "The card number or PIN is not correct");
    long uid = uid(p), aid = p.get("accountId").getAsLong();
    boolean staff = b(p, "staff");
    return o("auth", o("currentUserID", uid),
        "entities", o("accounts", Map.of(aid, o("id", aid, "barcode", s(p, "barcode"), "expiryDate", s(p, "expiry") + "T23:59:59Z", "libId", lib.get("id"),
                "preferredLocations", p.get("preferredLocations"))),
            "users", Map.of(uid, o("accounts", List.of(aid), "name", s(p, "name"), "roles", p.has("roles") ? p.get("roles") : List.of("LIBRARY_PATRON"),
                "avatarUrl", base + "/images/avatar-" + uid + ".png", "encodedId", Base64.getEncoder().encodeToString(("user:" + uid).getBytes(UTF_8)),
                "homeLibrary", s(lib, "fullName"), "homeLibrarySubdomain", s(lib, "domain"), "staff", staff, "permissions", staff ? List.of("UGC_FREE_TEXT") : List.of()))),
        "forceRedirectURL", b(p, "register") ? base + "/register?registration=true" : null, "proxiedCookies", List.of(signIn(r, p)));
  }

  /** Adds the patron to the session the request carries, or starts one, and sets its cookie (Path=/, so web views share it); returns the cookie. */
  static String signIn(Req r, JsonObject p) {
    String token = sessions.containsKey(r.token) ? r.token : UUID.randomUUID().toString();
    List<JsonObject> held = sessions.computeIfAbsent(token, k -> new ArrayList<>());
    if (!held.contains(p)) held.add(p);
    r.x.getResponseHeaders().add("Set-Cookie", "session=" + token + "; Path=/; HttpOnly");
    return "session=" + token + "; Path=/";
  }

  static List<JsonObject> loansOf(JsonObject p) {
    return items.values().stream().filter(it -> it.has("loan") && s(it.getAsJsonObject("loan"), "account").equals(s(p, "accountId"))).toList();
  }
  static String due(JsonObject it) { return s(it.getAsJsonObject("loan"), "due"); }
  static String loanStatus(JsonObject it) {
    LocalDate due = LocalDate.parse(due(it));
    return due.isBefore(day(0)) ? "OVERDUE" : due.isAfter(day(3)) ? "OUT" : "COMING_DUE";
  }
  static void lend(JsonObject it, long account, int days) { it.add("loan", obj("account", account, "due", day(days).toString(), "checkedOut", day(0).toString())); }
  static boolean digital(JsonObject t) { return "EBOOK".equals(s(t, "format")); }

  /** Per status, physical and digital counts of loans or holds (each names its title as "bib"). */
  static Map<String, Object> counts(List<JsonObject> l, Function<JsonObject, String> statusOf, String... statuses) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (String st : statuses) {
      List<JsonObject> in = l.stream().filter(x -> st.equals(statusOf.apply(x))).toList();
      long dig = in.stream().filter(x -> digital(bibs.get(s(x, "bib")))).count();
      m.put(st, o("PHYSICAL", in.size() - dig, "DIGITAL", dig));
    }
    return m;
  }

  static Object status(Req r) {
    JsonObject p = own(r, "accountId");
    List<JsonObject> loans = loansOf(p), holds = list(p, "holds");
    JsonObject next = loans.stream().min(Comparator.comparing(StubServer::due)).orElse(null);
    return o("borrowing", o("summaries", o(
        "checkedOut", o("total", loans.size(), "status", counts(loans, StubServer::loanStatus, "OVERDUE", "COMING_DUE", "OUT"),
            "nextDue", next == null ? null : o("date", due(next), "status", loanStatus(next))),
        "holds", o("totalOperative", holds.stream().filter(h -> !"SUSPENDED".equals(s(h, "status"))).count(),
            "status", counts(holds, h -> s(h, "status"), "READY_FOR_PICKUP", "IN_TRANSIT", "NOT_YET_AVAILABLE", "SUSPENDED")),
        "fines", o("totalFines", p.has("fines") ? p.get("fines").getAsDouble() : 0.0), "interlibraryLoans", o("total", 0))));
  }

  static Object checkout(Req r) {
    JsonObject p = own(r, "accountId"), it = need(items.get(or(r.b("barcode"), "").trim()), "item with barcode " + r.b("barcode"));
    if (LocalDate.parse(s(p, "expiry")).isBefore(day(0))) throw new Fail(403, "Your library card has expired. Please renew it at a branch.");
    if (it.has("loan")) throw new Fail(409, "This item is already checked out", "barcode", s(it, "barcode"));
    lend(it, p.get("accountId").getAsLong(), 21);
    JsonObject t = bibs.get(s(it, "bib"));
    return created(r, o("checkout", o("id", "co-" + s(it, "barcode"), "barcode", s(it, "barcode"), "metadataId", id(t), "title", s(t, "title"), "format", s(t, "format"),
        "checkoutDate", day(0).toString(), "dueDate", due(it))));
  }

  // ---- catalogue ----

  static Map<String, Object> bibJson(JsonObject t) {
    String id = id(t), jacket = base + "/images/jacket-" + id + ".png";
    List<JsonObject> its = t.getAsJsonObject("items").keySet().stream().map(items::get).toList();
    long avail = its.stream().filter(it -> !it.has("loan")).count();
    long held = i(t, "holds") + patrons.stream().flatMap(p -> list(p, "holds").stream()).filter(h -> id.equals(s(h, "bib"))).count();
    String status = avail > 0 ? "AVAILABLE" : b(t, "onOrder") ? "ON_ORDER" : "UNAVAILABLE";
    JsonArray rating = t.getAsJsonArray("rating");
    return o("id", id, "briefInfo", o("id", id, "metadataId", id, "title", s(t, "title"), "subtitle", s(t, "subtitle"), "authors", t.get("authors"),
            "format", s(t, "format"), "publicationDate", s(t, "year"), "jacket", o("small", jacket, "medium", jacket, "large", jacket),
            "rating", rating == null ? null : o("averageRating", rating.get(0), "totalCount", rating.get(1)), "groupKey", s(t, "group"), "contentType", s(t, "genre"),
            "audiences", List.of(s(t, "audience")), "callNumber", digital(t) ? null : s(t, "format") + " " + norm(strs(t.get("authors")).get(0)).replaceAll("^.* (.{1,3}).*$", "$1").toUpperCase(),
            "isbn", s(t, "isbn")),
        "availability", o("status", status, "statusType", status, "bibType", digital(t) ? "DIGITAL" : "PHYSICAL", "heldCopies", held,
            "availableCopies", avail, "totalCopies", its.size()),
        "policy", o("provider", digital(t) ? "DIGITAL_LENDING" : "LOCAL"));
  }
  static Map<String, Object> bibsOut(Collection<JsonObject> l) { Map<String, Object> m = new LinkedHashMap<>(); l.forEach(t -> m.put(id(t), bibJson(t))); return m; }

  /** A title's values for a facet field: FORMAT, AUDIENCE, PRIMARY_LANGUAGE, GENRE, ON_ORDER or LOCATION_AVAILABILITY (branches with a copy in). */
  static List<String> values(JsonObject t, String field) {
    return switch (field) {
      case "PRIMARY_LANGUAGE" -> List.of(s(t, "language"));
      case "ON_ORDER" -> List.of(String.valueOf(b(t, "onOrder")));
      case "LOCATION_AVAILABILITY" -> t.getAsJsonObject("items").keySet().stream().map(items::get).filter(it -> !it.has("loan"))
          .map(it -> s(it, "branch")).filter(locations::containsKey).distinct().toList();
      default -> List.of(or(s(t, field.toLowerCase()), "?"));
    };
  }
  static boolean facetsMatch(JsonObject t, Map<String, Set<String>> f, String skip) {
    return f.entrySet().stream().allMatch(e -> e.getKey().equals(skip) || e.getValue().isEmpty() || values(t, e.getKey()).stream().anyMatch(e.getValue()::contains));
  }
  /** Facet fields with counts; each field's counts apply the other fields' selections but not its own. */
  static List<Object> fields(List<JsonObject> hits, Map<String, Set<String>> f, String... names) {
    return Arrays.stream(names).map(name -> {
      Map<String, Integer> counts = new TreeMap<>();
      hits.stream().filter(t -> facetsMatch(t, f, name)).forEach(t -> values(t, name).forEach(v -> counts.merge(v, 1, Integer::sum)));
      Set<String> sel = f.getOrDefault(name, Set.of());
      sel.forEach(v -> counts.putIfAbsent(v, 0));
      return (Object) o("id", name, "fieldFilters", counts.entrySet().stream().map(c -> o("value", c.getKey(), "count", c.getValue(), "applied", sel.contains(c.getKey()),
          "groupIds", name.equals("FORMAT") ? List.of(formatGroup(c.getKey())) : null)).toList());
    }).toList();
  }
  static String formatGroup(String format) {
    return seed.getAsJsonObject("formatGroups").entrySet().stream().filter(e -> strs(e.getValue()).contains(format)).map(Map.Entry::getKey).findFirst().orElse("OTHER");
  }

  /** 0 if the title does not match the query, else a relevance score. Knows li:, isbn:, ti:, au: and nw:[a TO b] (days since acquired). */
  static int score(JsonObject t, String query) {
    int score = 1;
    String title = norm(s(t, "title") + " " + s(t, "subtitle")), authors = norm(t.get("authors").toString());
    String other = norm(s(t, "isbn") + " " + s(t, "format") + " " + s(t, "genre") + t.getAsJsonObject("items").keySet());
    for (Matcher m = TERM.matcher(query); m.find(); ) {
      String v = m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4);
      Matcher range = Pattern.compile("(\\d+) TO (\\d+)").matcher(v);
      boolean ok = switch (or(m.group(1), "").toLowerCase()) {
        case "li" -> t.getAsJsonObject("items").has(v);
        case "isbn" -> s(t, "isbn").equals(v.replaceAll("\\D", ""));
        case "ti" -> title.contains(norm(v));
        case "au" -> authors.contains(norm(v));
        case "nw" -> !range.find() || i(t, "acquired") >= Integer.parseInt(range.group(1)) && i(t, "acquired") <= Integer.parseInt(range.group(2));
        default -> {
          for (String w : norm(m.group()).split("[^\\p{L}\\p{N}]+"))
            if (!w.isEmpty()) score += title.contains(w) ? 3 : authors.contains(w) ? 2 : other.contains(w) ? 1 : -1000;
          yield score > 0;
        }
      };
      if (!ok) return 0;
    }
    return score;
  }

  static Map<String, Object> search(JsonObject req) {
    String query = or(s(req, "query"), ""), sort = or(s(req, "sort"), "relevancy"), scope = s(lib, "domain");
    int page = Math.max(1, i(req, "page"));
    Map<String, Set<String>> f = new LinkedHashMap<>();
    req.entrySet().stream().filter(e -> e.getKey().startsWith("f_")).forEach(e -> f.put(e.getKey().substring(2), csv(e.getValue().getAsString())));
    Map<JsonObject, Integer> scores = new HashMap<>();
    bibs.values().forEach(t -> scores.put(t, score(t, query)));
    List<JsonObject> matched = bibs.values().stream().filter(t -> scores.get(t) > 0).toList();
    Comparator<JsonObject> byTitle = Comparator.comparing(t -> norm(s(t, "title")));
    Comparator<JsonObject> order = switch (sort) {
      case "newly_acquired" -> Comparator.<JsonObject>comparingInt(t -> i(t, "acquired")).thenComparing(byTitle);
      case "title" -> byTitle;
      case "author" -> Comparator.<JsonObject, String>comparing(t -> norm(t.get("authors").toString())).thenComparing(byTitle);
      case "published_date" -> Comparator.<JsonObject, String>comparing(t -> s(t, "year")).reversed().thenComparing(byTitle);
      default -> Comparator.<JsonObject>comparingInt(t -> -scores.get(t)).thenComparing(byTitle);
    };
    Map<String, List<JsonObject>> groups = new LinkedHashMap<>(); // a title's formats share a group; its best match represents it
    String groupBy = or(s(req, "view"), "grouped").equals("grouped") ? "group" : "id";
    matched.stream().filter(t -> facetsMatch(t, f, null)).sorted(order).forEach(t -> groups.computeIfAbsent(s(t, groupBy), k -> new ArrayList<>()).add(t));
    List<List<JsonObject>> shown = slice(new ArrayList<>(groups.values()), page, 10);
    return o("catalogSearchData", o("searchType", or(s(req, "searchType"), "smart"), "query", query, "scope", scope, "appliedSortIdentifier", sort,
            "results", shown.stream().map(g -> o("representative", id(g.get(0)), "manifestations", ids(g))).toList(), "pagination", pg(groups.size(), page, 10),
            "fields", fields(matched, f, "FORMAT", "AUDIENCE", "PRIMARY_LANGUAGE", "GENRE", "ON_ORDER", "LOCATION_AVAILABILITY"),
            "sortBys", List.of("relevancy", "newly_acquired", "title", "author", "published_date").stream().map(x -> o("id", x)).toList()),
        "entities", o("bibs", bibsOut(shown.stream().flatMap(List::stream).toList()), "sites", Map.of(scope, o("defaultScopeId", scope))));
  }

  /** How much a title is wanted: its copies out on loan plus the holds on it. */
  static long demand(JsonObject t) {
    return t.getAsJsonObject("items").keySet().stream().filter(b -> items.get(b).has("loan")).count() + i(t, "holds")
        + patrons.stream().flatMap(p -> list(p, "holds").stream()).filter(h -> id(t).equals(s(h, "bib"))).count();
  }

  /** A page of a title list: {results, pagination, entities{bibs}}, ?page= from 1 and ?limit= (default 20). */
  static Object listOut(Req r, List<JsonObject> l) {
    int limit = Integer.parseInt(or(r.q("limit"), "20"));
    List<JsonObject> shown = slice(l, pageNo(r), limit);
    return o("results", ids(shown), "pagination", pg(l.size(), pageNo(r), limit), "entities", o("bibs", bibsOut(shown)));
  }

  // ---- saved searches, shelves ----

  static List<JsonObject> mySaved(Req r) { return saved.computeIfAbsent(uid(r.user), k -> new ArrayList<>()); }
  static String savedName(Req r, String selfId) {
    String name = required(r, "name").trim();
    for (JsonObject x : mySaved(r))
      if (s(x, "name").equalsIgnoreCase(name) && !id(x).equals(selfId)) throw new Fail(409, "You already have a saved search with that name", "metaDataId", x.get("id"));
    return name;
  }
  static Object savedOut(JsonObject x) { return o("savedSearch", o("id", x.get("id")), "entities", o("savedSearches", Map.of(id(x), x))); }

  static Map<Long, JsonObject> shelf(long uid) { return shelves.computeIfAbsent(uid, k -> new LinkedHashMap<>()); }
  static Map<Long, JsonObject> myShelf(Req r) { return shelf(uid(own(r, "userId"))); }
  static JsonObject addShelf(long uid, String shelf, String mid, boolean privateItem) {
    JsonObject it = obj("id", nextId++, "metadataId", mid, "shelf", shelf, "privateItem", privateItem, "dateAdded", day(0).toString());
    shelf(uid).put(it.get("id").getAsLong(), it);
    return it;
  }
  static String shelfName(String v) { if (!SHELVES.contains(v)) throw new Fail(400, "Unknown shelf " + v + "; use one of " + SHELVES); return v; }
  static JsonObject shelfItem(Req r) {
    JsonObject it = myShelf(r).get(Long.parseLong(r.p.get("itemId")));
    return need(it != null && s(it, "shelf").equals(r.p.get("shelf")) ? it : null, "item on your " + r.p.get("shelf") + " shelf");
  }
  static Object shelfOut(Req r, Collection<JsonObject> l) {
    Map<String, Object> ents = new LinkedHashMap<>();
    l.forEach(it -> ents.put(id(it), it));
    return o("shelves", o("userId", uid(r.user), "ids", longIds(l)), "entities", o("shelves", Map.of(uid(r.user), ents)));
  }
  static List<JsonObject> bibsOf(Collection<JsonObject> shelfItems) { return shelfItems.stream().map(it -> bibs.get(s(it, "metadataId"))).toList(); }

  // ---- home, events, web content ----

  static Object dashboard(Req r) {
    Map<String, Object> ents = new LinkedHashMap<>(), explore = new LinkedHashMap<>();
    Map<String, Set<String>> prefs = facetMap("AUDIENCE", r.q("exploreAudiences"), "PRIMARY_LANGUAGE", r.q("exploreLanguages"), "GENRE", r.q("exploreGenres"));
    List<JsonObject> pool = bibs.values().stream().filter(t -> !b(t, "onOrder")).toList();
    for (String[] row : new String[][] {{"books", "BOOKS"}, {"audiobooks", "AUDIOBOOKS_SPOKEN_WORD"}, {"movies", "MOVIES_TV_VIDEO"}}) {
      Map<String, Set<String>> f = new LinkedHashMap<>(prefs);
      f.put("FORMAT", new LinkedHashSet<>(strs(seed.getAsJsonObject("formatGroups").get(row[1]))));
      List<JsonObject> hits = pool.stream().filter(t -> facetsMatch(t, f, null)).sorted(Comparator.comparingInt(t -> i(t, "acquired"))).toList(), top = slice(hits, 1, 10);
      sub(ents, "bibs").putAll(bibsOut(top));
      Map<String, Object> params = o("searchType", "smart", "query", "*", "sort", "newly_acquired"); // the row's "view all" search
      f.forEach((k, v) -> { if (!v.isEmpty()) params.put("f_" + k, String.join("|", v)); });
      explore.put(row[0], o("results", ids(top), "pagination", pg(hits.size(), 1, 10), "searchParams", params));
    }
    List<JsonObject> staffLists = list(seed, "staffLists"); // the staff's lists, each under its id in entities.lists
    staffLists.forEach(l -> sub(ents, "lists").put(id(l), o("id", i(l, "id"), "name", s(l, "name"), "imageUrl", base + "/images/staff-" + id(l) + ".png", "owner", o("id", i(l, "ownerId")))));
    return o("explore", explore, "exploreFilters", fields(pool, prefs, "AUDIENCE", "PRIMARY_LANGUAGE", "GENRE"), "events", eventsBlock(r, 6, ents),
        "lists", o("items", longIds(staffLists)), "entities", ents);
  }
  static Map<String, Set<String>> facetMap(String... kv) { Map<String, Set<String>> m = new LinkedHashMap<>(); for (int k = 0; k < kv.length; k += 2) m.put(kv[k], csv(kv[k + 1])); return m; }

  static String where(JsonObject e) { return or(s(e, "branch"), s(e, "place")); }

  /** Upcoming events that pass the request's filters, soonest first; the facet named skip is not applied. */
  static List<JsonObject> eventsMatching(Req r, String skip) {
    Map<String, Set<String>> f = facetMap("eventTypes", r.q("eventTypes"), "eventAudiences", r.q("audiences"), "branchLocations", or(r.q("locations"), r.q("branchIds")));
    f.remove(skip);
    return events.values().stream().filter(e -> i(e, "day") >= 0 && (!"true".equals(r.q("featured")) || b(e, "featured"))
            && (!"false".equals(r.q("cancelled")) || !b(e, "cancelled")) && norm(s(e, "title")).contains(norm(r.q("q")))
            && f.entrySet().stream().allMatch(x -> x.getValue().isEmpty() || eventValues(e, x.getKey()).stream().anyMatch(x.getValue()::contains)))
        .sorted(Comparator.comparing(e -> iso(i(e, "day"), s(e, "start")))).toList();
  }
  static List<String> eventValues(JsonObject e, String facet) {
    return facet.equals("eventTypes") ? List.of(s(e, "type")) : facet.equals("eventAudiences") ? strs(e.get("audiences")) : List.of(where(e));
  }

  static Map<String, Object> eventsBlock(Req r, int limit, Map<String, Object> ents) {
    List<JsonObject> all = eventsMatching(r, ""), shown = slice(all, pageNo(r), limit);
    Map<String, Object> facets = new LinkedHashMap<>();
    Map<String, String> params = Map.of("eventTypes", "eventTypes", "eventAudiences", "audiences", "branchLocations", "locations");
    params.forEach((facet, param) -> {
      Map<String, Integer> counts = new TreeMap<>();
      eventsMatching(r, facet).forEach(e -> eventValues(e, facet).forEach(v -> counts.merge(v, 1, Integer::sum)));
      facets.put(facet, o("filters", counts.entrySet().stream().map(c -> o("value", c.getKey(), "count", c.getValue(), "selected", csv(r.q(param)).contains(c.getKey()))).toList()));
    });
    eventEntities(shown, ents);
    return o("facetFields", facets, "pagination", pg(all.size(), pageNo(r), limit), "results", ids(shown), "hasFeaturedEvents", all.stream().anyMatch(e -> b(e, "featured")));
  }

  static Map<String, Object> eventEntities(List<JsonObject> evs, Map<String, Object> ents) {
    Map<String, Object> map = sub(ents, "events"), locs = sub(ents, "locations");
    locations.values().forEach(l -> locs.put(id(l), locationJson(l)));
    ents.put("places", seed.get("places"));
    for (String k : List.of("eventTypes", "eventAudiences")) seed.getAsJsonObject(k).entrySet().forEach(e -> sub(ents, k).put(e.getKey(), o("id", e.getKey(), "name", e.getValue())));
    for (JsonObject e : evs) {
      Integer seats = e.has("seats") ? i(e, "seats") : null;
      map.put(id(e), o("id", id(e), "seriesId", s(e, "series"), "indexStart", iso(i(e, "day"), s(e, "start")), "indexEnd", iso(i(e, "day"), s(e, "end")),
          "numberRegistered", seats == null ? null : i(e, "registered"), "definition", o("title", s(e, "title"), "branchLocationId", s(e, "branch"),
              "nonBranchLocationId", s(e, "place"), "isVirtual", b(e, "virtual"), "isCancelled", b(e, "cancelled"), "isFeatured", b(e, "featured"), "cap", seats,
              "maxSeats", seats, "registrationInfo", seats == null ? null : o("scope", "LIBRARY",
                  "maxSeats", seats, "cap", seats, "isFull", i(e, "registered") >= seats, "provider", "BIBLIO_EVENTS", "waitlistEnabled", i(e, "registered") >= seats))));
    }
    return ents;
  }

  static Map<String, Object> card(JsonObject p) {
    String date = iso(-i(p, "ago"), "09:00"), img = base + "/images/post-" + id(p) + ".png";
    JsonObject loc = locations.get(or(s(p, "location"), ""));
    return o("id", i(p, "id"), "datePublished", date, "dateModified", date, "postType", s(p, "type"), "contentType", o("label", s(p, "label"), "slug", s(p, "slug")),
        "cardType", "web-content", "title", o("text", s(p, "title")), "description", o("text", s(p, "text")), "url", base + "/posts/" + id(p),
        "image", o("bwCardImage21", o("url", img), "bwCardImage11", o("url", img)), "taxonomies", o("featured", b(p, "featured")),
        "webContent", o("webContentId", i(p, "id"), "webContentType", s(p, "type"), "webContentTitle", s(p, "title")),
        "location", loc == null ? null : o("name", s(loc, "name"), "url", base + "/locations/" + id(loc)));
  }

  static Object posts(Req r) {
    int limit = Integer.parseInt(or(r.q("limit"), "10"));
    Comparator<JsonObject> recent = Comparator.comparingInt(p -> i(p, "ago"));
    List<JsonObject> l = list(seed, "posts").stream().filter(p -> or(r.q("type"), s(p, "type")).equals(s(p, "type")))
        .sorted("featured".equals(r.q("sort")) ? Comparator.<JsonObject, Boolean>comparing(p -> !b(p, "featured")).thenComparing(recent) : recent).toList();
    return o("entities", o("cards", slice(l, pageNo(r), limit).stream().map(StubServer::card).toList(), "pagination", pg(l.size(), pageNo(r), limit),
        "library", o("blogId", 1, "libraryId", lib.get("id"), "subdomain", s(lib, "domain"))));
  }

  static Optional<JsonObject> staffList(String id) { return list(seed, "staffLists").stream().filter(l -> id(l).equals(id)).findFirst(); }

  /** The featured posts, as promotions. */
  static Object promos(Req r) {
    List<JsonObject> hits = slice(list(seed, "posts").stream().filter(p -> b(p, "featured")).toList(), 1, r.b("limit") == null ? 3 : i(r.body, "limit"));
    Map<String, Object> promos = new LinkedHashMap<>(), cards = new LinkedHashMap<>();
    hits.forEach(p -> promos.put(id(p), o("cardId", i(p, "id"), "recommendationType", "spotlight")));
    hits.forEach(p -> cards.put(id(p), card(p)));
    return o("cards", o("results", longIds(hits), "requestId", UUID.randomUUID().toString()), "entities", o("promos", promos, "cards", cards));
  }

  // ---- locations ----

  /** Hours for the next 7 days (times as "T09:00"; no hours = closed); a closure or special opening on a day is that day's specialHours. */
  static Map<String, Object> locationJson(JsonObject l) {
    List<Object> days = new ArrayList<>();
    Map<String, Object> special = specialHours(l);
    for (int k = 0; k < 7; k++) {
      JsonElement h = l.getAsJsonArray("hours").get(day(k).getDayOfWeek().getValue() - 1);
      String date = day(k).toString();
      Object todays = special.values().stream().filter(x -> date.equals(((Map<?, ?>) x).get("startDate"))).findFirst().orElse(null);
      days.add(o("day", day(k).format(DateTimeFormatter.ofPattern("EEEE", Locale.ENGLISH)), "date", day(k).format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.ENGLISH)), "isToday", k == 0, "hours", h.isJsonNull() ? null
          : Arrays.stream(h.getAsString().split(",")).map(range -> o("openTime", "T" + range.split("-")[0], "closeTime", "T" + range.split("-")[1])).toList(), "specialHours", todays));
    }
    List<Object> contacts = new ArrayList<>(List.of(o("contactType", "TEL", "value", s(l, "phone"))));
    if (l.has("email")) contacts.add(o("contactType", "MAIL", "value", s(l, "email")));
    return o("id", id(l), "code", id(l), "name", s(l, "name"), "address", l.get("address"), "imageId", "img-" + id(l), "hours", days, "hoursNote", s(l, "note"),
        "facilities", strs(l.get("facilities")).stream().map(f -> o("typeId", f, "label", s(seed.getAsJsonObject("facilityTypes"), f))).toList(),
        "mapLocation", o("centrePoint", o("lat", l.get("lat"), "lng", l.get("lng"))), "url", base + "/locations/" + id(l),
        "branchContacts", contacts, "specialHoursIds", new ArrayList<>(special.keySet()));
  }

  /** A location's closures and special openings, each on its day from today ("inDays"); no hours = closed all day. */
  static Map<String, Object> specialHours(JsonObject l) {
    Map<String, Object> special = new LinkedHashMap<>();
    if (l.has("closures")) for (JsonElement e : l.getAsJsonArray("closures")) {
      JsonObject c = e.getAsJsonObject();
      String date = day(i(c, "inDays")).toString(), hours = s(c, "hours");
      special.put(s(c, "id"), o("id", s(c, "id"), "name", s(c, "name"), "startDate", date, "endDate", date,
          "openTime", hours == null ? null : "T" + hours.split("-")[0], "closeTime", hours == null ? null : "T" + hours.split("-")[1]));
    }
    return special;
  }

  static Object locationsOut(List<JsonObject> ls) {
    Map<String, Object> locs = new LinkedHashMap<>(), images = new LinkedHashMap<>(), types = new LinkedHashMap<>();
    ls.forEach(l -> locs.put(id(l), locationJson(l)));
    ls.forEach(l -> images.put("img-" + id(l), o("url", base + "/images/location-" + id(l) + ".png")));
    Map<String, Object> special = new LinkedHashMap<>();
    ls.forEach(l -> special.putAll(specialHours(l)));
    seed.getAsJsonObject("facilityTypes").entrySet().forEach(e -> types.put(e.getKey(), o("id", e.getKey(), "label", e.getValue(), "isHidden", false)));
    return o("locations", o("results", ids(ls), "pagination", pg(ls.size(), 1, ls.size())),
        "entities", o("locations", locs, "facilityTypes", types, "images", images, "specialHours", special));
  }

  // ---- push notifications, GA4 ----

  /** A patron's push preferences: every type that the gateway's push settings name, enabled at first. */
  static JsonObject prefs(JsonObject p) {
    return pushPrefs.computeIfAbsent(uid(p), k -> {
      JsonObject settings = lib.getAsJsonObject("mobileAppSettings").getAsJsonObject("pushNotificationsSettings"), types = new JsonObject();
      for (String group : List.of("borrowing", "library_card", "auto_renewal")) settings.getAsJsonObject(group).keySet().forEach(t -> types.addProperty(t, "enabled"));
      JsonObject x = obj("createdDate", now(), "lastUpdatedDate", now(), "languageCode", "en");
      x.add("preferences", types);
      return x;
    });
  }

  static Object prefsOut(Req r, JsonObject p) {
    JsonObject x = prefs(p), g = pushRegs.values().stream().filter(v -> uid(v) == uid(p)).reduce((a, c) -> c).orElse(new JsonObject());
    return o("subdomain", or(r.q("subdomain"), s(lib, "domain")), "userId", uid(p), "destinationId", or(s(g, "destinationId"), ""), "platform", "android",
        "contact", or(s(g, "contact"), ""), "preferences", x.get("preferences"), "language", o("languageCode", s(x, "languageCode"), "source", "APP"),
        "createdDate", s(x, "createdDate"), "lastUpdatedDate", s(x, "lastUpdatedDate"));
  }

  /** Records what is sent; the debug endpoint also checks it as GA4 does (required fields, name and length limits). */
  static Object collect(Req r) {
    // Every hit on either path is kept in ga4, so /debug/ga4 also lists hits that were only being
    // validated. GA4's own validation endpoint does not collect the events it checks.
    ga4.add(obj("path", r.path, "measurement_id", r.q("measurement_id"), "api_secret", r.q("api_secret"), "received", now(), "body", r.body));
    if (!r.path.startsWith("/debug/")) return null;
    List<Object> msgs = new ArrayList<>();
    List<JsonObject> evs = r.body.has("events") ? list(r.body, "events") : List.of();
    // GA4 also rejects a request that carries more than 25 events; the stub never counts the
    // events.
    if (r.b("client_id") == null || evs.isEmpty()) msgs.add(o("fieldPath", "client_id/events", "description", "client_id and events are required", "validationCode", "VALUE_REQUIRED"));
    for (JsonObject e : evs) {
      JsonObject params = e.has("params") ? e.getAsJsonObject("params") : new JsonObject();
      // GA4 also rejects reserved event names and names with reserved prefixes such as google_ or
      // firebase_. This check tests only the name's shape and the parameter counts and lengths.
      if (!or(s(e, "name"), "").matches("[A-Za-z]\\w{0,39}") || params.size() > 25 || params.entrySet().stream().anyMatch(p -> p.getKey().length() > 40
          || p.getValue().isJsonPrimitive() && p.getValue().getAsString().length() > 100))
        msgs.add(o("fieldPath", "events[" + evs.indexOf(e) + "]", "description", "name: a letter then at most 39 letters, digits or _; at most 25 params;"
            + " param names up to 40 and values up to 100 characters", "validationCode", "VALUE_INVALID"));
    }
    return o("validationMessages", msgs);
  }

  // ---- the library website's pages, and images ----

  static String html(String title, String body) { return "<!doctype html><meta charset='utf-8'><title>" + title + "</title><h1>" + title + "</h1>" + body; }
  static String redirect(Req r, String to) { r.x.getResponseHeaders().set("Location", to.startsWith("/") ? base + to : to); r.status = 302; return ""; }

  /** Website pages: seed texts (trusted, not escaped) for the path's first segment; sign-in and registration finishing work for real. */
  static Object page(Req r) throws IOException {
    String[] seg = (r.path + "/-/-").split("/");
    String first = seg[1], text = s(seed.getAsJsonObject("pages"), first);
    JsonObject p = patron(r.q("name"));
    if (r.path.endsWith(".png")) return png(r.path);
    if (first.equals("user") && p != null && s(p, "pin").equals(r.q("user_pin"))) { // /user/login?name=&user_pin= signs in as the API's login does
      signIn(r, p);
      return redirect(r, b(p, "register") ? "/register" : or(r.q("destination"), "/account"));
    }
    if (first.equals("user") || r.user == null && List.of("register", "account", "borrowing", "shelves").contains(first))
      return html("Sign in", "<form action='/user/login'><input name='name'><input name='user_pin' type='password'><button>Sign in</button></form>");
    if (r.path.equals("/register/finish")) { // sends the web view to a URL with registration_success=true
      r.user.remove("register");
      return redirect(r, "/account?registration_success=true");
    }
    List<String> rows = switch (first) { // a few live details under the page's text
      case "item" -> bib(seg[2]).getAsJsonObject("items").keySet().stream().map(items::get).map(it -> s(it, "branch") + ": " + (it.has("loan") ? "due " + due(it) : "in")).toList();
      case "borrowing" -> loansOf(r.user).stream().map(it -> s(bibs.get(s(it, "bib")), "title") + ", due " + due(it) + ", " + loanStatus(it)).toList();
      case "events" -> (seg[2].equals("mine") && r.user != null ? strs(r.user.get("events")).stream().map(events::get).toList() : eventsMatching(r, "")).stream()
          .filter(e -> seg[2].matches("-|mine|search|" + id(e))).map(e -> s(e, "title") + ", " + day(i(e, "day")) + " " + s(e, "start") + " at " + where(e)).toList();
      case "staff" -> staffList(seg[2]).stream().flatMap(l -> strs(l.get("titles")).stream()).map(b -> s(bibs.get(b), "title") + ", " + String.join(", ", strs(bibs.get(b).get("authors")))).toList();
      case "shelves" -> shelf(uid(r.user)).values().stream().filter(it -> seg[2].matches("-|" + s(it, "shelf")))
          .map(it -> s(bibs.get(s(it, "metadataId")), "title") + ", " + s(it, "shelf")).toList();
      default -> List.of(r.user == null ? r.path : "Signed in as " + s(r.user, "name"));
    };
    if (first.equals("item")) text = s(bib(seg[2]), "title") + "|" + String.join(", ", strs(bib(seg[2]).get("authors")));
    if (first.equals("staff")) text = staffList(seg[2]).map(l -> s(l, "name") + "|Chosen by " + s(l, "owner")).orElse(null);
    if (first.equals("posts")) text = list(seed, "posts").stream().filter(post -> id(post).equals(seg[2])).map(post -> s(post, "title") + "|" + s(post, "text")).findFirst().orElse(null);
    return html(need(text, "page").split("\\|")[0], "<p>" + text.split("\\|")[1] + "<ul><li>" + String.join("<li>", rows) + "</ul>");
  }

  /** A small PNG: a block of colour picked from the name, with a white bar (jackets are taller). */
  static byte[] png(String name) throws IOException {
    int w = 60, h = name.contains("jacket") ? 90 : 60;
    BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    var g = img.createGraphics();
    g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.75f));
    g.fillRect(0, 0, w, h);
    g.setColor(Color.WHITE);
    g.fillRect(12, h / 3, 36, h / 8);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    return out.toByteArray();
  }
}
