/*
 * Stands in for the app's backend on one local port: the GraphQL API
 * (https://api.service.example/api/client/gql, answered by Backend), with automatic persisted
 * queries; the two Marketing Cloud REST calls (your-tenant.auth.marketingcloudapis.com:
 * POST /v2/token, then POST /hub/v1/dataevents/key:{key}/rowset, rows kept in memory); the media
 * that playAuth's source URL names; the images that data.json names; the payment page that
 * rentalPaymentView's iframe opens; and, for a title marked "ads", the VMAP of its server-side ads,
 * its WebVTT seek thumbnails and the ad beacons (kept in memory, see beacons()).
 *
 * Own process: mvn -q -f stubs/api/pom.xml compile exec:java -Dexec.args=PORT
 * (or STUB_API_PORT=PORT; 0 picks a free port). In a test: StubApiServer.start(0).
 */
package stubapi;

import static stubapi.Backend.GSON;
import static stubapi.Backend.list;
import static stubapi.Backend.m;
import static stubapi.Backend.map;
import static stubapi.Backend.num;
import static stubapi.Backend.str;

import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class StubApiServer {

  private final HttpServer http;
  private final HttpsServer https;
  private final ExecutorService pool;
  private final Backend backend;
  private final Map<String, String> persistedQueries = new ConcurrentHashMap<>();
  private final Map<String, Instant> cloudTokens = new ConcurrentHashMap<>();
  private final Map<String, List<Map<String, Object>>> rowsets = new ConcurrentHashMap<>();
  private final List<String> beacons = new java.util.concurrent.CopyOnWriteArrayList<>();

  private StubApiServer(HttpServer http, HttpsServer https) {
    this.http = http;
    this.https = https;
    this.backend = new Backend(baseUrl(), secureBaseUrl());
    this.pool = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "stub-api");
      t.setDaemon(true);
      return t;
    });
    http.setExecutor(pool);
    https.setExecutor(pool);
    http.createContext("/api/client/gql", guard(this::graphql));
    http.createContext("/v2/token", guard(this::cloudToken));
    http.createContext("/hub/v1/dataevents/", guard(this::cloudRows));
    http.createContext("/rentals/checkout/", guard(this::checkout));
    // What the playback API names (media, VMAP, thumbnails, beacons) answers on both ports.
    for (HttpServer server : List.of(http, https)) {
      server.createContext("/media/", guard(this::media));
      server.createContext("/images/", guard(this::image));
      server.createContext("/ssai/", guard(this::ssai));
      server.createContext("/beacons/", guard(this::beacon));
    }
  }

  /** Starts a server on localhost with fresh state from data.json; port 0 picks a free port. */
  public static StubApiServer start(int port) {
    try {
      HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      https.setHttpsConfigurator(new HttpsConfigurator(LocalTls.serverContext()));
      StubApiServer server = new StubApiServer(http, https);
      http.start();
      https.start();
      return server;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public int port() {
    return http.getAddress().getPort();
  }

  /** http://localhost:PORT, the host that stands in for both the API and Marketing Cloud. */
  public String baseUrl() {
    return "http://localhost:" + port();
  }

  /** https://localhost:PORT2, where the playback API's media, VMAP and ad beacons are served. */
  public String secureBaseUrl() {
    return "https://localhost:" + https.getAddress().getPort();
  }

  public String graphqlUrl() {
    return baseUrl() + "/api/client/gql";
  }

  /** The rows that Marketing Cloud calls have put into one data extension, oldest first. */
  public List<Map<String, Object>> rowset(String dataExtensionKey) {
    return List.copyOf(rowsets.getOrDefault(dataExtensionKey, List.of()));
  }

  /** The ad beacons received (path after /beacons/, e.g. "preroll-1/impression"), oldest first. */
  public List<String> beacons() {
    return List.copyOf(beacons);
  }

  public void stop() {
    http.stop(0);
    https.stop(0);
    pool.shutdownNow();
  }

  public static void main(String[] args) {
    String arg = args.length > 0 ? args[0] : System.getenv("STUB_API_PORT");
    StubApiServer server = start(arg == null || arg.isBlank() ? 0 : Integer.parseInt(arg.trim()));
    System.out.println("stub api listening on " + server.graphqlUrl());
    Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
  }

  // ---- GraphQL over HTTP (POST body or GET query string), with automatic persisted queries

  private void graphql(HttpExchange ex) throws IOException {
    Map<String, Object> req;
    if ("GET".equals(ex.getRequestMethod())) {
      Map<String, String> q = queryParams(ex.getRequestURI().getRawQuery());
      req = m("query", q.get("query"), "operationName", q.get("operationName"),
          "variables", q.get("variables") == null ? null : GSON.fromJson(q.get("variables"), Map.class),
          "extensions", q.get("extensions") == null ? null : GSON.fromJson(q.get("extensions"), Map.class));
    } else if ("POST".equals(ex.getRequestMethod())) {
      req = map(GSON.fromJson(body(ex), Map.class));
    } else {
      send(ex, 405, "application/json", GSON.toJson(m("errors", List.of(m("message", "Use GET or POST")))));
      return;
    }
    if (req == null) {
      sendJson(ex, 400, errors("Request body is empty", "BAD_REQUEST"));
      return;
    }
    String query = str(req.get("query"));
    Map<String, Object> extensions = map(req.get("extensions"));
    Map<String, Object> persisted = extensions == null ? null : map(extensions.get("persistedQuery"));
    if (persisted != null) {
      String hash = str(persisted.get("sha256Hash"));
      if (query == null) {
        query = hash == null ? null : persistedQueries.get(hash);
        if (query == null) {
          sendJson(ex, 200, errors("PersistedQueryNotFound", "PERSISTED_QUERY_NOT_FOUND"));
          return;
        }
      } else if (!sha256(query).equals(hash)) {
        sendJson(ex, 400, errors("provided sha does not match query", "BAD_REQUEST"));
        return;
      } else {
        persistedQueries.put(hash, query);
      }
    }
    if (query == null) {
      sendJson(ex, 400, errors("Must provide query string.", "BAD_REQUEST"));
      return;
    }
    @SuppressWarnings("unchecked")
    Map<String, Object> variables = (Map<String, Object>) req.get("variables");
    sendJson(ex, 200, backend.execute(query, str(req.get("operationName")), variables,
        ex.getRequestHeaders().getFirst("Authorization")));
  }

  private static Map<String, Object> errors(String message, String code) {
    return m("errors", List.of(m("message", message, "extensions", m("code", code))));
  }

  // ---- Marketing Cloud: client-credentials token, then data extension rows

  private void cloudToken(HttpExchange ex) throws IOException {
    Map<String, Object> cloud = map(backend.data.get("marketingCloud"));
    Map<String, Object> in = "POST".equals(ex.getRequestMethod()) ? map(GSON.fromJson(body(ex), Map.class)) : null;
    if (in == null || !"client_credentials".equals(in.get("grant_type"))
        || !Objects.equals(cloud.get("clientId"), in.get("client_id"))
        || !Objects.equals(cloud.get("clientSecret"), in.get("client_secret"))) {
      sendJson(ex, 401, m("error", "invalid_client", "error_description", "Client authentication failed."));
      return;
    }
    String token = UUID.randomUUID().toString().replace("-", "");
    long seconds = num(cloud.get("tokenSeconds"));
    cloudTokens.put(token, Instant.now().plusSeconds(seconds));
    sendJson(ex, 200, m("access_token", token, "token_type", "Bearer", "expires_in", seconds));
  }

  private void cloudRows(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath();
    String prefix = "/hub/v1/dataevents/key:";
    if (!"POST".equals(ex.getRequestMethod()) || !path.startsWith(prefix) || !path.endsWith("/rowset")) {
      sendJson(ex, 404, m("message", "Not found", "errorcode", 404));
      return;
    }
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    Instant expires = auth == null || !auth.startsWith("Bearer ") ? null : cloudTokens.get(auth.substring(7).trim());
    if (expires == null || expires.isBefore(Instant.now())) {
      sendJson(ex, 401, m("message", "Not Authorized", "errorcode", 0));
      return;
    }
    String key = URLDecoder.decode(path.substring(prefix.length(), path.length() - "/rowset".length()), StandardCharsets.UTF_8);
    if (!list(map(backend.data.get("marketingCloud")).get("dataExtensions")).contains(key)) {
      sendJson(ex, 404, m("message", "Unable to find data extension " + key, "errorcode", 10000));
      return;
    }
    List<Object> rows;
    try {
      rows = list(GSON.fromJson(body(ex), List.class));
    } catch (JsonParseException | ClassCastException e) {
      sendJson(ex, 400, m("message", "The request body must be an array of rows", "errorcode", 10001));
      return;
    }
    // Unlike a Marketing Cloud data extension, rows live only in this server's memory and are lost
    // when it stops. A row whose keys equal a stored row's keys merges its values into that row
    // instead of adding another.
    List<Map<String, Object>> stored = rowsets.computeIfAbsent(key, k -> new ArrayList<>());
    synchronized (stored) {
      for (Object o : rows) {
        Map<String, Object> row = map(o);
        if (row == null || !(row.get("keys") instanceof Map)) {
          sendJson(ex, 400, m("message", "Every row needs keys", "errorcode", 10001));
          return;
        }
        Map<String, Object> existing = stored.stream().filter(r -> r.get("keys").equals(row.get("keys"))).findFirst().orElse(null);
        if (existing == null) {
          stored.add(m("keys", row.get("keys"), "values", new LinkedHashMap<>(map(row.getOrDefault("values", Map.of())))));
        } else {
          map(existing.get("values")).putAll(map(row.getOrDefault("values", Map.of())));
        }
      }
    }
    sendJson(ex, 200, rows);
  }

  // ---- media named by playAuth's sources: an HLS playlist of null-packet MPEG-TS segments

  private void media(HttpExchange ex) throws IOException {
    String[] parts = ex.getRequestURI().getPath().substring("/media/".length()).split("/");
    Map<String, Object> item = parts.length == 2 ? items(parts[0]) : null;
    if (item == null) {
      send(ex, 404, "text/plain", "not found");
      return;
    }
    hls(ex, parts[1], Math.max(10, num(item.get("duration")) * 60));
  }

  /** One file of an HLS stream of the given length: master playlist, media playlist or segment. */
  private static void hls(HttpExchange ex, String name, long seconds) throws IOException {
    if (name.equals("master.m3u8")) {
      send(ex, 200, "application/x-mpegURL", "#EXTM3U\n#EXT-X-VERSION:4\n"
          + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nvideo.m3u8\n");
    } else if (name.equals("video.m3u8")) {
      StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:4\n#EXT-X-TARGETDURATION:10\n#EXT-X-PLAYLIST-TYPE:VOD\n");
      for (long i = 0; i * 10 < seconds; i++) b.append("#EXTINF:").append(Math.min(10, seconds - i * 10)).append(".0,\n").append(i).append(".ts\n");
      send(ex, 200, "application/x-mpegURL", b.append("#EXT-X-ENDLIST\n").toString());
    } else if (name.matches("\\d+\\.ts")) {
      // Each segment is seven 188-byte null packets with no audio or video, whatever length the
      // media playlist gives it, so unlike real media the stream carries no frames.
      byte[] ts = new byte[188 * 7];
      for (int p = 0; p < 7; p++) {
        ts[p * 188] = 0x47;
        ts[p * 188 + 1] = 0x1F;
        ts[p * 188 + 2] = (byte) 0xFF;
        ts[p * 188 + 3] = 0x10;
        java.util.Arrays.fill(ts, p * 188 + 4, p * 188 + 188, (byte) 0xFF);
      }
      send(ex, 200, "video/mp2t", ts);
    } else {
      send(ex, 404, "text/plain", "not found");
    }
  }

  // ---- server-side ads of a title marked "ads": its VMAP (ssai/vmap.xml filled in, naming what
  // follows by the https port), the stitched stream (content plus 18 s of ads) that the VMAP names
  // as its content, the WebVTT track of seek thumbnails over that stream (one image per 150 s), and
  // the beacons

  private static final int AD_SECONDS = 18;
  private static final int MIDROLL_SECONDS = 600;

  private void ssai(HttpExchange ex) throws IOException {
    String[] parts = ex.getRequestURI().getPath().substring("/ssai/".length()).split("/");
    Map<String, Object> item = parts.length == 2 ? items(parts[0]) : null;
    if (item == null || !Boolean.TRUE.equals(item.get("ads"))) {
      send(ex, 404, "text/plain", "not found");
      return;
    }
    long content = Math.max(10, num(item.get("duration")) * 60);
    long payload = content + AD_SECONDS;
    if (parts[1].equals("vmap.xml")) {
      String xml = new String(StubApiServer.class.getResourceAsStream("/stubapi/ssai/vmap.xml").readAllBytes(), StandardCharsets.UTF_8)
          .replace("{base}", secureBaseUrl()).replace("{id}", parts[0])
          .replace("{contentSeconds}", Long.toString(content)).replace("{payloadSeconds}", Long.toString(payload))
          .replace("{midrollOffset}", String.format("%02d:%02d:%02d.000", MIDROLL_SECONDS / 3600, MIDROLL_SECONDS / 60 % 60, MIDROLL_SECONDS % 60));
      send(ex, 200, "application/xml", xml);
    } else if (parts[1].equals("thumbnails.vtt")) {
      StringBuilder vtt = new StringBuilder("WEBVTT\n");
      for (long start = 0, i = 0; start < payload; start += 150, i++) {
        vtt.append('\n').append(vttTime(start)).append(" --> ").append(vttTime(Math.min(payload, start + 150))).append('\n')
            .append(secureBaseUrl()).append("/images/thumb-").append(parts[0]).append('-').append(i).append(".png\n");
      }
      send(ex, 200, "text/vtt", vtt.toString());
    } else if (parts[1].endsWith(".m3u8") || parts[1].endsWith(".ts")) {
      hls(ex, parts[1], payload);
    } else {
      send(ex, 404, "text/plain", "not found");
    }
  }

  private static String vttTime(long seconds) {
    return String.format("%02d:%02d:%02d.000", seconds / 3600, seconds / 60 % 60, seconds % 60);
  }

  private void beacon(HttpExchange ex) throws IOException {
    beacons.add(ex.getRequestURI().getPath().substring("/beacons/".length()));
    send(ex, 200, "text/plain", "");
  }

  private Map<String, Object> items(String id) {
    for (Object o : list(backend.data.get("contentItems"))) if (id.equals(map(o).get("id"))) return map(o);
    return null;
  }

  // ---- images named in data.json: a plain PNG whose colour follows the file name

  private void image(HttpExchange ex) throws IOException {
    String name = ex.getRequestURI().getPath().substring("/images/".length());
    // Every image is a flat 320x180 PNG in one colour taken from the name's hash, whatever
    // picture, size or format the name asks for, so no real artwork is served.
    BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
    int rgb = Color.HSBtoRGB((name.hashCode() & 0xFFFF) / 65535f, 0.45f, 0.75f);
    for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    send(ex, 200, "image/png", out.toByteArray());
  }

  // ---- the payment page that rentalPaymentView's iframe opens: loading it completes the rental

  private void checkout(HttpExchange ex) throws IOException {
    String id = ex.getRequestURI().getPath().substring("/rentals/checkout/".length());
    // Loading the page alone completes the rental: unlike a real payment page, no payment is asked
    // for or checked.
    boolean done = backend.checkout(id);
    send(ex, done ? 200 : 404, "text/html; charset=utf-8", done
        ? "<html><body><p>Payment received. Your rental is ready to watch.</p></body></html>"
        : "<html><body><p>This payment link has expired.</p></body></html>");
  }

  // ---- HTTP plumbing

  private interface Handler {
    void handle(HttpExchange ex) throws IOException;
  }

  private static HttpHandler guard(Handler h) {
    return ex -> {
      try {
        h.handle(ex);
      } catch (JsonParseException e) {
        sendJson(ex, 400, errors("Malformed JSON: " + e.getMessage(), "BAD_REQUEST"));
      } catch (RuntimeException e) {
        sendJson(ex, 500, errors(String.valueOf(e), "INTERNAL_SERVER_ERROR"));
      } finally {
        ex.close();
      }
    };
  }

  private static String body(HttpExchange ex) throws IOException {
    return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
  }

  private static Map<String, String> queryParams(String raw) {
    Map<String, String> out = new HashMap<>();
    if (raw == null) return out;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return out;
  }

  private static String sha256(String text) {
    try {
      return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
    send(ex, status, "application/json; charset=utf-8", GSON.toJson(body));
  }

  private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
    send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    ex.getResponseBody().write(body);
  }
}
