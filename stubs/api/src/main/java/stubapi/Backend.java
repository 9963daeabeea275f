/*
 * Stands in for the app's backend GraphQL API (the service behind
 * https://api.service.example/api/client/gql): the schema in schema.graphqls wired to resolvers
 * that answer from data.json and keep sign-in sessions, profiles, My List, progress, ratings,
 * rentals, streams and downloads in memory. StubApiServer serves it over HTTP.
 */
package stubapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphQLError;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerParameters;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseValueException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLNonNull;
import graphql.schema.GraphQLScalarType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.WiringFactory;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.stream.Collectors;

@SuppressWarnings("rawtypes")
final class Backend {

  /** An error the app reads from errors[].extensions.code (see app/error/AppError.kt). */
  static final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final String code;

    ApiError(String code, String message) {
      super(message);
      this.code = code;
    }
  }

  /** One signed-in (or not yet signed-in) client: the Bearer token names it. */
  static final class Session {
    final String token;
    Map<String, Object> account;
    String profileId;
    String deviceId;
    String streaming;

    Session(String token) {
      this.token = token;
    }
  }

  private record Req(String token, Session session) {}

  /** Root fields that answer without a signed-in session. */
  private static final Set<String> PUBLIC = Set.of("login", "config", "versions", "playbackErrors",
      "ageGroups", "parentalRatings", "navHeader", "navFooter", "maintenanceMode", "requestPasswordReset");

  static final Gson GSON = new GsonBuilder().serializeNulls()
      .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

  final String base;
  /** The https base of what the playback API names (its media and VMAP). */
  final String secureBase;
  final Map<String, Object> data;
  private final Map<String, Map<String, Object>> items = new LinkedHashMap<>();
  private final Map<String, Session> sessions = new HashMap<>();
  private final Map<String, Map<String, Object>> checkouts = new HashMap<>();
  /** Mail the API would have sent (password resets, rental receipts). */
  final List<Map<String, Object>> outbox = new ArrayList<>();
  private final GraphQL graphQL;
  private int seq;

  @SuppressWarnings("unchecked")
  Backend(String base, String secureBase) {
    this.base = base;
    this.secureBase = secureBase;
    this.data = GSON.fromJson(resource("data.json").replace("{base}", base), Map.class);
    for (Object o : list(data.get("contentItems"))) items.put(str(map(o).get("id")), map(o));
    for (Object o : list(data.get("screens"))) items.put(str(map(o).get("id")), map(o));
    graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
            new SchemaParser().parse(resource("schema.graphqls")), wiring()))
        .defaultDataFetcherExceptionHandler(new ErrorHandler()).build();
  }

  static String resource(String name) {
    try (InputStream in = Backend.class.getResourceAsStream("/stubapi/" + name)) {
      return new String(Objects.requireNonNull(in, name).readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** Runs one operation; the Authorization header picks the session. */
  synchronized Map<String, Object> execute(String query, String operationName,
      Map<String, Object> variables, String authorization) {
    String token = authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)
        ? authorization.substring(7).trim() : null;
    Req req = new Req(token, token == null ? null : sessions.get(token));
    ExecutionInput input = ExecutionInput.newExecutionInput().query(query)
        .operationName(operationName).variables(variables == null ? Map.of() : variables)
        .graphQLContext(b -> b.put("req", req)).build();
    return graphQL.execute(input).toSpecification();
  }

  // ---- wiring

  private RuntimeWiring wiring() {
    TypeResolver byTypename = env -> env.getSchema().getObjectType(str(map(env.getObject()).get("__typename")));
    RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring()
        .scalar(scalar("Date", false)).scalar(scalar("JSON", true))
        .wiringFactory(new WiringFactory() {
          @Override
          public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment env) {
            String name = env.getFieldDefinition().getName();
            boolean listNeeded = env.getFieldType() instanceof GraphQLNonNull nn
                && nn.getWrappedType() instanceof GraphQLList;
            return e -> {
              Object v = e.getSource() instanceof Map<?, ?> m ? m.get(name) : null;
              return v == null && listNeeded ? List.of() : v;
            };
          }
        });
    for (String t : List.of("ContentItem", "Talent", "Component", "NavElement", "TileItem", "UIConfig")) {
      w.type(t, b -> b.typeResolver(byTypename));
    }
    w.type("Query", b -> b.dataFetchers(guarded(queries())));
    w.type("Mutation", b -> b.dataFetchers(guarded(mutations())));
    Map<String, DataFetcher> item = itemFields();
    for (String t : List.of("Title", "Series", "Episode", "VideoExtra")) w.type(t, b -> b.dataFetchers(item));
    w.type("Episode", b -> b
        .dataFetcher("productType", e -> productType(src(e)))
        .dataFetcher("rating", e -> rating(src(e)))
        .dataFetcher("series", e -> items.get(str(src(e).get("series"))))
        .dataFetcher("images", e -> List.of(Map.of("uri", image(src(e), "landscape")))));
    w.type("Series", b -> b.dataFetcher("seasons", e -> seasons(src(e))));
    w.type("VideoExtra", b -> b.dataFetcher("contentItems", e -> refs(src(e).get("contentItems"))));
    w.type("Screen", b -> b
        .dataFetcher("components", e -> components(session(e), src(e)))
        .dataFetcher("isBrandScreen", e -> Boolean.TRUE.equals(src(e).get("isBrandScreen"))));
    return w.build();
  }

  private Map<String, DataFetcher> guarded(Map<String, DataFetcher> fetchers) {
    Map<String, DataFetcher> out = new HashMap<>();
    fetchers.forEach((name, f) -> out.put(name, PUBLIC.contains(name) ? f : e -> {
      Req r = e.getGraphQlContext().get("req");
      if (r.session == null && r.token != null) throw err("SESSION_EXPIRED");
      if (r.session == null || r.session.account == null) throw err("NOT_AUTHENTICATED");
      return f.get(e);
    }));
    return out;
  }

  private static GraphQLScalarType scalar(String name, boolean any) {
    return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
      @Override
      public Object serialize(Object v, GraphQLContext context, Locale locale) {
        return v;
      }

      @Override
      public Object parseValue(Object v, GraphQLContext context, Locale locale) {
        if (!any && !(v instanceof String)) throw new CoercingParseValueException(name + " must be a string");
        return v;
      }

      @Override
      public Object parseLiteral(Value<?> v, CoercedVariables variables, GraphQLContext context, Locale locale) {
        return literal(v);
      }
    }).build();
  }

  private static Object literal(Value<?> v) {
    if (v instanceof StringValue s) return s.getValue();
    if (v instanceof IntValue i) return i.getValue().longValue();
    if (v instanceof FloatValue f) return f.getValue().doubleValue();
    if (v instanceof BooleanValue b) return b.isValue();
    if (v instanceof ArrayValue a) return a.getValues().stream().map(Backend::literal).collect(Collectors.toList());
    if (v instanceof ObjectValue o) {
      Map<String, Object> m = new LinkedHashMap<>();
      o.getObjectFields().forEach(f -> m.put(f.getName(), literal(f.getValue())));
      return m;
    }
    return null;
  }

  private static final class ErrorHandler implements DataFetcherExceptionHandler {
    @Override
    public CompletableFuture<DataFetcherExceptionHandlerResult> handleException(DataFetcherExceptionHandlerParameters p) {
      Throwable t = p.getException() instanceof CompletionException c && c.getCause() != null ? c.getCause() : p.getException();
      String code = t instanceof ApiError a ? a.code : "INTERNAL_SERVER_ERROR";
      String message = t instanceof ApiError ? t.getMessage() : String.valueOf(t);
      GraphQLError error = GraphqlErrorBuilder.newError().message(message).path(p.getPath())
          .location(p.getSourceLocation()).extensions(Map.of("code", code)).build();
      return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error).build());
    }
  }

  // ---- queries

  private Map<String, DataFetcher> queries() {
    Map<String, Object> config = map(data.get("config"));
    Map<String, DataFetcher> q = new HashMap<>();
    q.put("login", e -> login(e));
    q.put("account", e -> accountView(session(e)));
    q.put("config", e -> config(e));
    q.put("versions", e -> config.get("versions"));
    q.put("playbackErrors", e -> list(config.get("playbackErrorCodes")).stream()
        .map(c -> m("code", c, "message", message(str(c)))).collect(Collectors.toList()));
    q.put("ageGroups", e -> config.get("ageGroups"));
    q.put("parentalRatings", e -> config.get("parentalRatings"));
    q.put("navHeader", e -> menu(e, "header"));
    q.put("navFooter", e -> menu(e, "footer"));
    q.put("maintenanceMode", e -> Boolean.TRUE.equals(map(data.get("maintenanceMode")).get(e.getArgument("platform"))));
    q.put("screen", e -> screen(e.getArgument("id")));
    q.put("serviceMessages", e -> data.get("serviceMessages"));
    q.put("marketComponent", e -> {
      Map<String, Object> banner = map(map(data.get("marketBanners")).get(e.getArgument("path")));
      if (banner == null) return m("banner", null);
      Map<String, Object> b = new LinkedHashMap<>(banner);
      b.put("contentItem", items.get(str(banner.get("contentItem"))));
      return m("banner", b);
    });
    q.put("contentItem", e -> items.get(str(e.getArgument("id"))));
    q.put("playbackInfo", e -> playbackDetails(session(e), item(e.getArgument("contentItemId"))));
    q.put("playNext", e -> playNext(item(e.getArgument("contentItemId"))));
    q.put("cuePoints", e -> list(item(e.getArgument("contentItemId")).get("cuePoints")));
    q.put("mylist", e -> m("items", refs(myList(session(e)))));
    q.put("downloads", e -> downloads(session(e), args(e, "input")));
    q.put("pagedSearch", e -> search(session(e), args(e, "input")));
    q.put("premiumIntroductionView", e -> {
      Map<String, Object> v = new LinkedHashMap<>(map(data.get("premiumIntroductionView")));
      v.put("subscribed", "ACTIVE".equals(map(session(e).account.get("subscription")).get("status")));
      return v;
    });
    q.put("premiumIntroductionMoreView", e -> data.get("premiumIntroductionMoreView"));
    q.put("rentalPaymentView", e -> rentalPaymentView(session(e), e.getArgument("contentItemId"),
        e.getArgument("productId"), e.getArgument("promotions")));
    q.put("userRating", e -> {
      Session s = session(e);
      String id = str(args(e, "input").get("contentItemId"));
      item(id);
      Object value = profileMap(s, "userRatings").get(id);
      return value == null ? null : m("contentItemId", id, "ratingValue", value);
    });
    q.put("validatePassword", e -> Objects.equals(session(e).account.get("password"), e.getArgument("password")));
    q.put("validatePin", e -> {
      Object pin = session(e).account.get("pin");
      return pin != null && pin.equals(e.getArgument("pin"));
    });
    return q;
  }

  private Object login(DataFetchingEnvironment e) {
    String email = e.getArgument("email");
    Map<String, Object> account = list(data.get("accounts")).stream().map(Backend::map)
        .filter(a -> str(a.get("email")).equalsIgnoreCase(email.trim())
            && a.get("password").equals(e.getArgument("password")))
        .findFirst().orElseThrow(() -> err("INVALID_CREDENTIALS"));
    Req r = e.getGraphQlContext().get("req");
    Session s = newSession();
    s.account = account;
    s.profileId = str(account.get("selectedProfile"));
    s.deviceId = r.session != null ? r.session.deviceId : null;
    return accountView(s);
  }

  private Object config(DataFetchingEnvironment e) {
    Req r = e.getGraphQlContext().get("req");
    Session s = r.session != null ? r.session : newSession();
    Map<String, Object> device = map(args(e, "input").get("deviceInfo"));
    if (device != null) s.deviceId = str(device.get("uuid"));
    Map<String, Object> config = map(data.get("config"));
    List<Object> orders = list(config.get("parentalRatings")).stream().map(Backend::map)
        .map(p -> m("rating", p.get("rating"), "ratingOrder", p.get("ratingOrder"))).collect(Collectors.toList());
    return m("session", m("token", s.token), "values", config.get("values"),
        "playbackQualityOptions", config.get("playbackQualityOptions"), "avatars", config.get("avatars"),
        "parentalRatingOrders", orders);
  }

  private Object menu(DataFetchingEnvironment e, String part) {
    Req r = e.getGraphQlContext().get("req");
    Map<String, Object> p = r.session != null && r.session.account != null ? profile(r.session) : null;
    boolean kid = p != null && Boolean.TRUE.equals(p.get("isKid"));
    return map(map(data.get("menus")).get(kid ? "kids" : "default")).get(part);
  }

  // ---- mutations

  private Map<String, DataFetcher> mutations() {
    Map<String, DataFetcher> q = new HashMap<>();
    q.put("account", e -> updateAccount(session(e), args(e, "input"), e.getArgument("pin")));
    q.put("profile", e -> saveProfile(session(e), args(e, "input")));
    q.put("deleteProfile", e -> deleteProfile(session(e), e.getArgument("id")));
    q.put("addToMyList", e -> {
      String id = item(e.getArgument("contentItemId")).get("id").toString();
      List<Object> list = myList(session(e));
      if (!list.contains(id)) list.add(0, id);
      return true;
    });
    q.put("removeFromMyList", e -> {
      item(e.getArgument("contentItemId"));
      myList(session(e)).remove(e.<String>getArgument("contentItemId"));
      return true;
    });
    q.put("playAuth", e -> playAuth(session(e), args(e, "input")));
    q.put("downloadAuth", e -> downloadAuth(session(e), args(e, "input")));
    q.put("download", e -> registerDownload(session(e), item(e.getArgument("contentItemId"))));
    q.put("deleteDownload", e -> {
      Map<String, Object> d = list(session(e).account.get("downloads")).stream().map(Backend::map)
          .filter(x -> x.get("id").equals(e.getArgument("id")) && x.get("deletedAt") == null)
          .findFirst().orElseThrow(() -> err("INVALID_INPUT", "No such download"));
      d.put("deletedAt", now().toString());
      return true;
    });
    q.put("playbackEvent", e -> playbackEvent(session(e), args(e, "input")));
    q.put("removeContinuity", e -> {
      Map<String, Object> target = item(e.getArgument("contentItem"));
      Map<String, Object> progress = profileMap(session(e), "progress");
      List<Object> removed = new ArrayList<>();
      for (String id : List.copyOf(progress.keySet())) {
        Map<String, Object> it = items.get(id);
        if (id.equals(target.get("id")) || (it != null && Objects.equals(it.get("series"), target.get("id")))) {
          progress.remove(id);
          removed.add(m("contentItemId", id));
        }
      }
      return removed;
    });
    q.put("updateUserRating", e -> {
      Map<String, Object> in = args(e, "input");
      String id = str(item(str(in.get("contentItemId"))).get("id"));
      Map<String, Object> ratings = profileMap(session(e), "userRatings");
      if ("UNRATED".equals(in.get("userRating"))) ratings.remove(id);
      else ratings.put(id, in.get("userRating"));
      return m("contentItemId", id, "ratingValue", in.get("userRating"));
    });
    q.put("requestPasswordReset", e -> {
      String email = e.getArgument("email");
      if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw err("INVALID_INPUT", "Enter a valid email address");
      list(data.get("accounts")).stream().map(Backend::map).filter(a -> str(a.get("email")).equalsIgnoreCase(email))
          .forEach(a -> outbox.add(m("to", a.get("email"), "subject", "Reset your password", "at", now().toString())));
      return true;
    });
    q.put("sendRentalEmail", e -> {
      Session s = session(e);
      Map<String, Object> it = item(e.getArgument("contentItem"));
      if (activeRental(s, it) == null) throw err("MISSING_RENTAL");
      outbox.add(m("to", s.account.get("email"), "subject", "Your rental: " + it.get("title"), "at", now().toString()));
      return true;
    });
    return q;
  }

  private Object updateAccount(Session s, Map<String, Object> in, String pin) {
    Map<String, Object> acc = s.account;
    if (in.containsKey("selectedProfile")) {
      Map<String, Object> target = profileById(acc, str(in.get("selectedProfile")));
      Map<String, Object> settings = map(acc.get("settings"));
      boolean pinNeeded = Boolean.TRUE.equals(settings.get("requirePinForSwitchProfile")) && acc.get("pin") != null
          && ratingOrder(target.get("maxRating")) > ratingOrder(profile(s).get("maxRating"));
      if (pinNeeded && !acc.get("pin").equals(pin)) throw err("INVALID_PIN");
      s.profileId = str(target.get("id"));
      s.streaming = null;
      acc.put("selectedProfile", s.profileId);
    }
    if (in.get("email") != null) {
      String email = str(in.get("email"));
      if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw err("INVALID_INPUT", "Enter a valid email address");
      boolean taken = list(data.get("accounts")).stream().map(Backend::map)
          .anyMatch(a -> a != acc && str(a.get("email")).equalsIgnoreCase(email));
      if (taken) throw err("INVALID_INPUT", "That email address is already in use");
    }
    if (in.get("password") != null && str(in.get("password")).length() < 8) {
      throw err("INVALID_INPUT", "Passwords need at least 8 characters");
    }
    if (in.get("pin") != null && !str(in.get("pin")).matches("\\d{4}")) throw err("INVALID_INPUT", "A PIN has 4 digits");
    for (String key : List.of("email", "name", "surname", "password", "pin", "phoneNumbers", "optIns",
        "paymentMethodSubscription", "paymentMethodPurchase", "birthYear", "gender")) {
      if (in.containsKey(key)) acc.put(key, in.get(key));
    }
    if (in.get("settings") != null) map(acc.get("settings")).putAll(map(in.get("settings")));
    return accountView(s);
  }

  private Object saveProfile(Session s, Map<String, Object> in) {
    Map<String, Object> acc = s.account;
    List<Object> profiles = list(acc.get("profiles"));
    Map<String, Object> p;
    // The app sends a new profile with an empty id.
    if (in.get("id") != null && !str(in.get("id")).isEmpty()) {
      p = profileById(acc, str(in.get("id")));
    } else {
      Object limit = map(map(acc.get("subscription")).get("entitlement")).get("profileLimit");
      if (limit != null && profiles.size() >= ((Number) limit).intValue()) {
        throw err("INVALID_INPUT", "This account already has the most profiles it can");
      }
      if (in.get("name") == null || str(in.get("name")).isBlank()) throw err("INVALID_INPUT", "A profile needs a name");
      p = m("id", "prof-" + (++seq) + "-" + UUID.randomUUID().toString().substring(0, 8), "isDefault", false,
          "isKid", false, "createdAt", now().toString());
    }
    Map<String, Object> target = p;
    if (in.get("name") != null && profiles.stream().map(Backend::map)
        .anyMatch(o -> o != target && str(o.get("name")).equalsIgnoreCase(str(in.get("name")).trim()))) {
      throw err("PROFILE_NAME_DUPLICATE_ERROR");
    }
    if (in.get("avatar") != null && avatar(str(in.get("avatar"))) == null) throw err("INVALID_INPUT", "Unknown avatar");
    for (String key : List.of("name", "email", "avatar", "mobile", "ageGroup", "maxRating", "closedCaption",
        "birthYear", "gender", "isKid")) {
      if (in.containsKey(key)) p.put(key, in.get(key));
    }
    if (in.get("ageGroup") != null) {
      p.put("isKid", true);
      if (in.get("maxRating") == null) {
        list(map(data.get("config")).get("ageGroups")).stream().map(Backend::map)
            .filter(g -> g.get("id").equals(in.get("ageGroup"))).findFirst().ifPresent(g -> p.put("maxRating", g.get("maxRating")));
      }
    }
    p.put("updatedAt", now().toString());
    if (!profiles.contains(p)) profiles.add(p);
    return accountView(s);
  }

  private Object deleteProfile(Session s, String id) {
    Map<String, Object> acc = s.account;
    Map<String, Object> p = profileById(acc, id);
    if (Boolean.TRUE.equals(p.get("isDefault"))) throw err("INVALID_INPUT", "The main profile can't be deleted");
    list(acc.get("profiles")).remove(p);
    String fallback = list(acc.get("profiles")).stream().map(Backend::map)
        .filter(o -> Boolean.TRUE.equals(o.get("isDefault"))).map(o -> str(o.get("id"))).findFirst().orElse(null);
    for (String part : List.of("myList", "progress", "userRatings")) map(acc.get(part)).remove(id);
    for (Session other : sessions.values()) {
      if (other.account == acc && id.equals(other.profileId)) other.profileId = fallback;
    }
    if (id.equals(acc.get("selectedProfile"))) acc.put("selectedProfile", fallback);
    return accountView(s);
  }

  // ---- playback and downloads

  /** The rules a play or a download has to pass; returns the rental where the item is TVOD. */
  private Map<String, Object> authorise(Session s, Map<String, Object> it) {
    if (!Set.of("Title", "Episode", "VideoExtra").contains(it.get("__typename"))) {
      throw err("INVALID_INPUT", "This item can't be played");
    }
    if (comingSoon(it)) throw err("INVALID_INPUT", "This isn't available yet");
    if (!allowed(s, it)) throw err("PARENTAL_RATING_RESTRICTED");
    if ("TVOD".equals(productType(it))) {
      Map<String, Object> rental = activeRental(s, it);
      if (rental == null) throw err("MISSING_RENTAL");
      return rental;
    }
    Object status = map(s.account.get("subscription")).get("status");
    if (!"ACTIVE".equals(status) && !"DOWNGRADING".equals(status)) throw err("ACCOUNT_BLOCKED");
    return null;
  }

  private Object playAuth(Session s, Map<String, Object> in) {
    Map<String, Object> it = item(str(in.get("contentItemId")));
    Map<String, Object> rental = authorise(s, it);
    long others = sessions.values().stream()
        .filter(o -> o != s && o.account == s.account && o.streaming != null).count();
    if (others >= num(limits(s).get("streams"))) {
      throw err(rental != null ? "STREAMING_LIMIT_TVOD" : "STREAMING_LIMIT_SVOD");
    }
    s.streaming = str(it.get("id"));
    Map<String, Object> media = media(s, it);
    media.put("endpointdetail", null);
    if (rental != null && rental.get("firstPlayedAt") == null) {
      Map<String, Object> product = product(str(rental.get("productId")));
      media.put("firstPlayback", m("rentalPeriodHours", product.get("rentalPeriodHours"),
          "viewingPeriodHours", product.get("viewingPeriodHours")));
    }
    return media;
  }

  private Object downloadAuth(Session s, Map<String, Object> in) {
    Map<String, Object> it = item(str(in.get("contentItemId")));
    checkDownloadable(s, it);
    long copies = activeDownloads(s).stream().filter(d -> d.get("contentItemId").equals(it.get("id"))).count();
    long remaining = num(limits(s).get("downloadCopies")) - copies;
    if (remaining <= 0) throw err("DOWNLOAD_COPY_LIMIT");
    Map<String, Object> media = media(s, it);
    media.put("availablePeriodMinutes", num(limits(s).get("downloadDays")) * 24 * 60);
    media.put("viewablePeriodMinutes", num(limits(s).get("downloadViewableHours")) * 60);
    media.put("licenseRemainingDownloads", remaining);
    return media;
  }

  private void checkDownloadable(Session s, Map<String, Object> it) {
    authorise(s, it);
    if (!Boolean.TRUE.equals(map(map(s.account.get("subscription")).get("entitlement")).get("downloadAllowed"))) {
      throw err("INVALID_INPUT", "Downloads aren't part of this subscription");
    }
    Map<String, Object> offline = map(it.get("offline"));
    if (offline == null || !Boolean.TRUE.equals(offline.get("enabled"))) {
      throw err("INVALID_INPUT", offline != null && offline.get("reason") != null ? str(offline.get("reason")) : "This can't be downloaded");
    }
  }

  private Object registerDownload(Session s, Map<String, Object> it) {
    checkDownloadable(s, it);
    Map<String, Object> limits = limits(s);
    String device = s.deviceId != null ? s.deviceId : s.token;
    List<Map<String, Object>> active = activeDownloads(s);
    if (active.stream().anyMatch(d -> d.get("contentItemId").equals(it.get("id")) && device.equals(d.get("deviceId"))
        && Objects.equals(d.get("profileId"), s.profileId))) {
      throw err("DOWNLOAD_EXISTS");
    }
    if (active.stream().filter(d -> d.get("contentItemId").equals(it.get("id"))).count() >= num(limits.get("downloadCopies"))) {
      throw err("DOWNLOAD_COPY_LIMIT");
    }
    if ("Title".equals(it.get("__typename")) && active.stream()
        .filter(d -> "Title".equals(items.get(str(d.get("contentItemId"))).get("__typename"))).count()
        >= num(limits.get("downloadedMovies"))) {
      throw err("DOWNLOAD_LIMIT_MOVIES");
    }
    if ("Episode".equals(it.get("__typename")) && active.stream()
        .filter(d -> Objects.equals(items.get(str(d.get("contentItemId"))).get("series"), it.get("series"))).count()
        >= num(limits.get("downloadedEpisodesPerSeries"))) {
      throw err("DOWNLOAD_EPISODE_SERIES_LIMIT");
    }
    Instant now = now();
    Map<String, Object> d = m("id", "dl-" + (++seq), "contentItemId", it.get("id"), "deviceId", device,
        "profileId", s.profileId, "downloadedAt", now.toString(),
        "expiresAt", now.plus(Duration.ofDays(num(limits.get("downloadDays")))).toString(), "deletedAt", null);
    list(s.account.get("downloads")).add(d);
    return downloadView(d);
  }

  private List<Map<String, Object>> activeDownloads(Session s) {
    return list(s.account.get("downloads")).stream().map(Backend::map)
        .filter(d -> d.get("deletedAt") == null && Instant.parse(str(d.get("expiresAt"))).isAfter(now()))
        .collect(Collectors.toList());
  }

  private Map<String, Object> downloadView(Map<String, Object> d) {
    Map<String, Object> v = new LinkedHashMap<>(d);
    v.put("contentItem", items.get(str(d.get("contentItemId"))));
    v.put("expired", !Instant.parse(str(d.get("expiresAt"))).isAfter(now()));
    return v;
  }

  private Object downloads(Session s, Map<String, Object> in) {
    Instant since = in.get("monthsOfDownloads") == null ? null
        : now().minus(Duration.ofDays(30 * num(in.get("monthsOfDownloads"))));
    List<Map<String, Object>> all = list(s.account.get("downloads")).stream().map(Backend::map).map(this::downloadView)
        .filter(d -> in.get("deviceId") == null || in.get("deviceId").equals(d.get("deviceId")))
        .filter(d -> in.get("profileId") == null || in.get("profileId").equals(d.get("profileId")))
        .filter(d -> in.get("expired") == null || in.get("expired").equals(d.get("expired")))
        .filter(d -> since == null || Instant.parse(str(d.get("downloadedAt"))).isAfter(since))
        .collect(Collectors.toList());
    int size = in.get("pageSize") == null ? all.size() : (int) num(in.get("pageSize"));
    int from = in.get("pageIndex") == null ? 0 : (int) Math.min(all.size(), num(in.get("pageIndex")) * size);
    return m("totalItems", all.size(), "items", all.subList(from, Math.min(all.size(), from + size)));
  }

  private Object playbackEvent(Session s, Map<String, Object> in) {
    Map<String, Object> it = item(str(in.get("contentItemId")));
    String id = str(it.get("id"));
    if ("STOP".equals(in.get("type")) && id.equals(s.streaming)) s.streaming = null;
    Map<String, Object> rental = activeRental(s, it);
    if (rental != null && rental.get("firstPlayedAt") == null && Set.of("START", "PLAY").contains(in.get("type"))) {
      rental.put("firstPlayedAt", now().toString());
    }
    if (in.get("position") != null) {
      profileMap(s, "progress").put(id, m("position", num(in.get("position")),
          "timestamp", in.get("timestamp") != null ? in.get("timestamp") : now().toString()));
    }
    return true;
  }

  private Map<String, Object> media(Session s, Map<String, Object> it) {
    String id = str(it.get("id"));
    List<Object> cues = list(it.get("cuePoints"));
    boolean offline = map(it.get("offline")) != null && Boolean.TRUE.equals(map(it.get("offline")).get("enabled"));
    return m("id", id, "name", it.get("title"), "description", it.get("description"),
        "long_description", it.get("description"), "reference_id", it.get("ldId"), "account_id", "stub-api",
        "productType", productType(it), "duration", num(it.get("duration")) * 60_000,
        "economics", "AD_SUPPORTED", "published_at", "2024-01-01T00:00:00Z", "created_at", "2024-01-01T00:00:00Z",
        "updated_at", "2024-01-01T00:00:00Z", "thumbnail", image(it, "landscape"),
        "thumbnail_sources", List.of(m("src", image(it, "landscape"))), "offline_enabled", offline,
        "link", null, "ad_keys", null, "tags", list(it.get("genres")),
        "sources", List.of(m("src", secureBase + "/media/" + id + "/master.m3u8", "type", "application/x-mpegURL",
            "ext_x_version", "4", "key_systems", Map.of(),
            "vmap", Boolean.TRUE.equals(it.get("ads")) ? secureBase + "/ssai/" + id + "/vmap.xml" : null)),
        "text_tracks", List.of(), "custom_fields", m("programtype", it.get("__typename"), "title", it.get("title"),
            "spritesheet", null, "ldreferenceid", it.get("ldId")),
        "cue_points", cues, "drmToken", UUID.randomUUID().toString(),
        "maxResolution", limits(s).get("maxResolution"));
  }

  // ---- rentals

  private Map<String, Object> activeRental(Session s, Map<String, Object> it) {
    if (s == null || s.account == null) return null;
    Instant now = now();
    for (Object o : list(s.account.get("rentals"))) {
      Map<String, Object> r = map(o);
      if (!r.get("contentItemId").equals(it.get("id"))) continue;
      Map<String, Object> p = product(str(r.get("productId")));
      Instant rented = Instant.parse(str(r.get("rentedAt")));
      boolean started = r.get("firstPlayedAt") != null;
      Instant end = started ? Instant.parse(str(r.get("firstPlayedAt"))).plus(Duration.ofHours(num(p.get("viewingPeriodHours"))))
          : rented.plus(Duration.ofHours(num(p.get("rentalPeriodHours"))));
      if (now.isBefore(end)) return r;
    }
    return null;
  }

  private Object rentalInfo(Session s, Map<String, Object> it) {
    Map<String, Object> r = activeRental(s, it);
    if (r == null) return null;
    Map<String, Object> p = product(str(r.get("productId")));
    Instant now = now();
    long viewing = num(p.get("viewingPeriodHours")) * 3600;
    if (r.get("firstPlayedAt") == null) {
      long toStart = Duration.between(now, Instant.parse(str(r.get("rentedAt"))).plus(Duration.ofHours(num(p.get("rentalPeriodHours"))))).getSeconds();
      return m("secondsLeftToStartWatching", toStart, "secondsLeftToWatch", viewing);
    }
    long left = Duration.between(now, Instant.parse(str(r.get("firstPlayedAt"))).plusSeconds(viewing)).getSeconds();
    return m("secondsLeftToStartWatching", 0, "secondsLeftToWatch", left);
  }

  private Object rentalPaymentView(Session s, String contentItemId, String productId, List<Object> promotions) {
    Map<String, Object> it = item(contentItemId);
    if (!"TVOD".equals(productType(it)) || !list(it.get("products")).contains(productId)) {
      throw err("INVALID_INPUT", "This product isn't offered for this title");
    }
    Map<String, Object> p = product(productId);
    Object promo = list(data.get("promotions")).stream().map(Backend::map)
        .filter(x -> promotions != null && promotions.contains(x.get("id")) && productId.equals(x.get("productId")))
        .map(x -> x.get("promotionalPrice")).findFirst().orElse(null);
    String checkout = UUID.randomUUID().toString();
    checkouts.put(checkout, m("account", s.account, "contentItemId", it.get("id"), "productId", productId));
    return m("header", p.get("header"), "image", m("uri", image(it, "keyart")), "notes", list(p.get("notes")),
        "price", p.get("price"), "promotionalPrice", promo, "priceText", p.get("priceText"),
        "iframe", base + "/rentals/checkout/" + checkout);
  }

  /** Completes the payment page that rentalPaymentView's iframe opened; false when unknown. */
  synchronized boolean checkout(String id) {
    Map<String, Object> c = checkouts.remove(id);
    if (c == null) return false;
    Session owner = new Session("checkout");
    owner.account = map(c.get("account"));
    if (activeRental(owner, items.get(str(c.get("contentItemId")))) == null) {
      list(owner.account.get("rentals")).add(m("contentItemId", c.get("contentItemId"), "productId", c.get("productId"),
          "rentedAt", now().toString(), "firstPlayedAt", null));
    }
    return true;
  }

  // ---- catalogue

  private Map<String, DataFetcher> itemFields() {
    Map<String, DataFetcher> f = new HashMap<>();
    f.put("keyart", e -> m("uri", image(src(e), "keyart"), "class", null));
    f.put("tile", e -> tile(session(e), src(e), "LANDSCAPE"));
    f.put("offline", e -> src(e).get("offline") != null ? src(e).get("offline") : m("enabled", false, "reason", null));
    f.put("isRental", e -> "TVOD".equals(productType(src(e))));
    f.put("rentable", e -> "TVOD".equals(productType(src(e))) && activeRental(session(e), src(e)) == null);
    f.put("isComingSoon", e -> comingSoon(src(e)));
    f.put("isLeavingSoon", e -> src(e).get("end") != null
        && Instant.parse(str(src(e).get("end"))).isBefore(now().plus(Duration.ofDays(14))));
    f.put("actors", e -> talent(src(e).get("actors"), "Actor"));
    f.put("directors", e -> talent(src(e).get("directors"), "Director"));
    f.put("products", e -> list(src(e).get("products")).stream().map(id -> product(str(id))).collect(Collectors.toList()));
    f.put("videoExtras", e -> refs(src(e).get("videoExtras")));
    f.put("recommendedTiles", e -> refs(src(e).get("recommendations")).stream()
        .filter(it -> allowed(session(e), it)).map(it -> tile(session(e), it, "LANDSCAPE")).collect(Collectors.toList()));
    f.put("rentalInfo", e -> rentalInfo(session(e), src(e)));
    return f;
  }

  private List<Object> talent(Object people, String type) {
    return list(people).stream().map(p -> {
      Map<String, Object> t = new LinkedHashMap<>(map(p));
      t.put("__typename", type);
      return t;
    }).collect(Collectors.toList());
  }

  private List<Object> seasons(Map<String, Object> series) {
    return list(series.get("seasons")).stream().map(Backend::map).map(season -> m(
        "seasonNumber", season.get("seasonNumber"), "year", season.get("year"),
        "episodes", episodes(series).stream().filter(ep -> num(ep.get("seasonNumber")) == num(season.get("seasonNumber")))
            .collect(Collectors.toList()))).collect(Collectors.toList());
  }

  private List<Map<String, Object>> episodes(Map<String, Object> series) {
    return items.values().stream().filter(i -> series.get("id").equals(i.get("series")))
        .sorted(Comparator.comparingLong((Map<String, Object> i) -> num(i.get("seasonNumber")))
            .thenComparingLong(i -> num(i.get("episodeNumber"))))
        .collect(Collectors.toList());
  }

  private Map<String, Object> tile(Session s, Map<String, Object> it, String mode) {
    String type = str(it.get("__typename"));
    boolean playable = Set.of("Title", "Episode", "VideoExtra").contains(type);
    Map<String, Object> images = map(it.get("images")) != null ? map(it.get("images")) : Map.of();
    Map<String, Object> series = items.get(str(it.get("series")));
    String subHeader = switch (type) {
      case "Title" -> {
        List<String> parts = new ArrayList<>();
        if (it.get("year") != null) parts.add(str(it.get("year")));
        if (!list(it.get("genres")).isEmpty()) parts.add(list(it.get("genres")).stream().map(Backend::str).collect(Collectors.joining(", ")));
        yield String.join(" - ", parts);
      }
      case "Series" -> list(it.get("seasons")).size() + (list(it.get("seasons")).size() == 1 ? " season" : " seasons");
      case "Episode" -> "S" + it.get("seasonNumber") + " E" + it.get("episodeNumber") + (series != null ? " - " + series.get("title") : "");
      default -> null;
    };
    List<Object> sortValues = new ArrayList<>(List.of(m("key", "title", "value", it.get("title"))));
    if (it.get("year") != null) sortValues.add(m("key", "year", "value", String.valueOf(it.get("year"))));
    return m("image", image(it, "PORTRAIT".equals(mode) ? "portrait" : "landscape"),
        "circularImage", images.get("circular"), "heroImage", images.get("hero"), "portraitImage", images.get("portrait"),
        "displayMode", mode, "badge", it.get("badge"), "header", it.get("title"), "subHeader", subHeader,
        "contentItem", it, "playbackInfo", playable ? playbackInfo(s, it) : null, "rentalInfo", rentalInfo(s, it),
        "sortValues", sortValues, "filterValues", list(it.get("genres")));
  }

  private String image(Map<String, Object> it, String kind) {
    Map<String, Object> images = map(it.get("images"));
    if (images != null && images.get(kind) != null) return str(images.get(kind));
    if (images != null && images.get("landscape") != null) return str(images.get("landscape"));
    return base + "/images/" + it.get("id") + ".png";
  }

  private Map<String, Object> playbackInfo(Session s, Map<String, Object> it) {
    Map<String, Object> entry = map(profileMap(s, "progress").get(str(it.get("id"))));
    long duration = num(it.get("duration"));
    long position = entry == null ? 0 : num(entry.get("position"));
    long watched = position / 60;
    String status = entry == null ? "NOT_STARTED"
        : duration > 0 && position >= duration * 60 * 95 / 100 ? "FINISHED" : "IN_PROGRESS";
    return m("status", status, "numberMinutesWatched", watched,
        "numberMinutesRemaining", Math.max(0, duration - watched), "position", position,
        "timestamp", entry == null ? null : entry.get("timestamp"));
  }

  /** A series lists its episodes; an episode or title lists itself (the app reads the first item as the asked one's). */
  private Object playbackDetails(Session s, Map<String, Object> it) {
    String type = str(it.get("__typename"));
    Map<String, Object> series = "Series".equals(type) ? it : null;
    List<Map<String, Object>> playable = series != null ? episodes(series) : List.of(it);
    Map<String, Object> toPlay = "Episode".equals(type) ? it : series != null ? episodeToPlay(s, playable) : null;
    boolean watchable;
    try {
      authorise(s, toPlay != null ? toPlay : playable.isEmpty() ? it : playable.get(0));
      watchable = true;
    } catch (ApiError e) {
      watchable = false;
    }
    return m("watchable", watchable, "episodeToPlay", toPlay == null ? null : toPlay.get("id"),
        "items", playable.stream().map(p -> m("contentItemId", p.get("id"), "playbackInfo", playbackInfo(s, p)))
            .collect(Collectors.toList()));
  }

  /** The last-watched episode while unfinished, else the one after it, else the first. */
  private Map<String, Object> episodeToPlay(Session s, List<Map<String, Object>> episodes) {
    List<Map<String, Object>> ready = episodes.stream().filter(ep -> !comingSoon(ep)).collect(Collectors.toList());
    if (ready.isEmpty()) return null;
    Map<String, Object> progress = profileMap(s, "progress");
    Map<String, Object> last = ready.stream().filter(ep -> progress.containsKey(str(ep.get("id"))))
        .max(Comparator.comparing(ep -> str(map(progress.get(str(ep.get("id")))).get("timestamp")))).orElse(null);
    if (last == null) return ready.get(0);
    if (!"FINISHED".equals(playbackInfo(s, last).get("status"))) return last;
    int next = ready.indexOf(last) + 1;
    return next < ready.size() ? ready.get(next) : ready.get(0);
  }

  private Object playNext(Map<String, Object> it) {
    if (!"Episode".equals(it.get("__typename"))) return List.of();
    List<Map<String, Object>> eps = episodes(items.get(str(it.get("series"))));
    int next = eps.indexOf(it) + 1;
    return next < eps.size() && !comingSoon(eps.get(next)) ? List.of(eps.get(next)) : List.of();
  }

  private boolean comingSoon(Map<String, Object> it) {
    return it.get("start") != null && Instant.parse(str(it.get("start"))).isAfter(now());
  }

  /** Whether the session's profile may watch the item under its rating limit. */
  private boolean allowed(Session s, Map<String, Object> it) {
    Map<String, Object> rating = map(rating(it));
    Map<String, Object> p = s == null || s.account == null ? null : profile(s);
    return rating == null || p == null || ratingOrder(rating.get("rating")) <= ratingOrder(p.get("maxRating"));
  }

  private long ratingOrder(Object rating) {
    if (rating == null) return Long.MAX_VALUE;
    return list(map(data.get("config")).get("parentalRatings")).stream().map(Backend::map)
        .filter(r -> rating.equals(r.get("rating"))).map(r -> num(r.get("ratingOrder"))).findFirst().orElse(Long.MAX_VALUE);
  }

  private Object productType(Map<String, Object> it) {
    Map<String, Object> series = items.get(str(it.get("series")));
    return it.get("productType") != null ? it.get("productType") : series != null ? series.get("productType") : "SVOD";
  }

  private Object rating(Map<String, Object> it) {
    Map<String, Object> series = items.get(str(it.get("series")));
    return it.get("rating") != null ? it.get("rating") : series != null ? series.get("rating") : null;
  }

  private Map<String, Object> product(String id) {
    return list(data.get("products")).stream().map(Backend::map).filter(p -> p.get("id").equals(id)).findFirst()
        .orElseThrow(() -> err("INVALID_INPUT", "Unknown product"));
  }

  // ---- screens and search

  private Object screen(String id) {
    for (Object o : list(data.get("screens"))) {
      Map<String, Object> sc = map(o);
      if (id.equals(sc.get("id")) || id.equals(sc.get("path"))) return sc;
    }
    for (Map<String, Object> it : items.values()) {
      String type = str(it.get("__typename"));
      if (!(id.equals(it.get("id")) || id.equals(it.get("path"))) || !Set.of("Title", "Series").contains(type)) continue;
      Map<String, Object> component = "Title".equals(type) ? m("__typename", "TitleComponent", "title", it)
          : m("__typename", "SeriesComponent", "series", it);
      return m("__typename", "Screen", "id", it.get("id"), "path", it.get("path"), "title", it.get("title"),
          "templateId", "Title".equals(type) ? "title" : "series", "isBrandScreen", false, "components", List.of(component));
    }
    return null;
  }

  private List<Object> components(Session s, Map<String, Object> screen) {
    List<Object> out = new ArrayList<>();
    for (Object o : list(screen.get("components"))) {
      Map<String, Object> c = new LinkedHashMap<>(map(o));
      String mode = c.get("displayMode") != null ? str(c.get("displayMode")) : "LANDSCAPE";
      switch (str(c.get("__typename"))) {
        case "Carousel", "Grid" -> {
          List<Map<String, Object>> tiles = source(s, c).stream().filter(it -> allowed(s, it))
              .map(it -> tile(s, it, mode)).collect(Collectors.toList());
          c.put("tiles", tiles);
          if ("Grid".equals(c.get("__typename"))) {
            List<Object> filters = list(c.get("filterBy")).stream().map(g -> m("label", g, "matches",
                tiles.stream().filter(t -> list(t.get("filterValues")).contains(g)).count())).collect(Collectors.toList());
            c.put("uiConfig", m("__typename", "GridConfig", "sortBy", list(c.get("sortBy")), "filterBy", filters));
          }
        }
        case "Hotspot" -> {
          c.put("uiConfig", m("__typename", "HotspotConfig", "interval", c.get("interval")));
          List<Object> slides = new ArrayList<>();
          for (Object so : list(c.get("slides"))) {
            Map<String, Object> slide = new LinkedHashMap<>(map(so));
            Map<String, Object> it = items.get(str(slide.get("contentItem")));
            if (it == null || !allowed(s, it)) continue;
            slide.put("contentItem", it);
            slide.put("tile", tile(s, it, "LANDSCAPE"));
            slides.add(slide);
          }
          c.put("slides", slides);
        }
        case "CategoryComponent" -> c.put("items", list(c.get("items")).stream().map(x -> {
          Map<String, Object> entry = new LinkedHashMap<>(map(x));
          entry.put("selected", Objects.equals(entry.get("path"), screen.get("path")));
          return entry;
        }).collect(Collectors.toList()));
        default -> { }
      }
      out.add(c);
    }
    return out;
  }

  /** The items a carousel or grid shows: its own list, or the profile's state for MY_* kinds. */
  private List<Map<String, Object>> source(Session s, Map<String, Object> c) {
    String kind = str(c.get("subType"));
    if ("MY_LIST".equals(kind)) return refs(myList(s));
    if ("MY_RENTALS".equals(kind)) {
      return list(s.account.get("rentals")).stream().map(r -> items.get(str(map(r).get("contentItemId"))))
          .filter(it -> activeRental(s, it) != null).distinct().collect(Collectors.toList());
    }
    if ("MY_CONTINUE_WATCHING".equals(kind)) {
      Map<String, Object> progress = profileMap(s, "progress");
      Map<Object, Map<String, Object>> latest = new LinkedHashMap<>();
      progress.keySet().stream().map(items::get).filter(Objects::nonNull)
          .filter(it -> "IN_PROGRESS".equals(playbackInfo(s, it).get("status")))
          .sorted(Comparator.comparing((Map<String, Object> it) -> str(map(progress.get(str(it.get("id")))).get("timestamp"))).reversed())
          .forEach(it -> latest.putIfAbsent(it.get("series") != null ? it.get("series") : it.get("id"), it));
      return new ArrayList<>(latest.values());
    }
    return refs(c.get("items"));
  }

  private Object search(Session s, Map<String, Object> in) {
    String text = str(in.get("query")).trim().toLowerCase(Locale.ROOT);
    List<Map<String, Object>> found = items.values().stream()
        .filter(it -> Set.of("Title", "Series").contains(it.get("__typename")) && allowed(s, it))
        .filter(it -> !text.isEmpty() && searchText(it).contains(text))
        .sorted(Comparator.comparing((Map<String, Object> it) -> !str(it.get("title")).toLowerCase(Locale.ROOT).contains(text))
            .thenComparing(it -> str(it.get("title"))))
        .collect(Collectors.toList());
    long movies = found.stream().filter(it -> "movies".equals(facet(it))).count();
    long rentals = found.stream().filter(it -> "rentals".equals(facet(it))).count();
    long series = found.stream().filter(it -> "series".equals(facet(it))).count();
    List<Object> types = list(in.get("typeFilters"));
    List<Map<String, Object>> shown = found.stream().filter(it -> types.isEmpty() || types.contains(facet(it)))
        .collect(Collectors.toList());
    String mode = in.get("tileDisplayMode") != null ? str(in.get("tileDisplayMode")) : "LANDSCAPE";
    int after = (int) Math.min(shown.size(), Math.max(0, num(in.get("after"))));
    int end = (int) Math.min(shown.size(), after + Math.max(0, num(in.get("pageSize"))));
    List<Object> tiles = shown.subList(after, end).stream().map(it -> {
      Map<String, Object> t = tile(s, it, mode);
      return m("image", m("uri", t.get("image"), "class", mode.toLowerCase(Locale.ROOT)), "header", t.get("header"),
          "subHeader", t.get("subHeader"), "badge", t.get("badge"), "item", it);
    }).collect(Collectors.toList());
    return m("hasMore", end < shown.size(), "cursor", end, "tiles", tiles,
        "facets", m("type", m("all", found.size(), "movies", movies, "rentals", rentals, "series", series)));
  }

  private String facet(Map<String, Object> it) {
    return "Series".equals(it.get("__typename")) ? "series" : "TVOD".equals(productType(it)) ? "rentals" : "movies";
  }

  private String searchText(Map<String, Object> it) {
    List<String> parts = new ArrayList<>(List.of(str(it.get("title")), str(it.get("description"))));
    list(it.get("genres")).forEach(g -> parts.add(str(g)));
    for (String role : List.of("actors", "directors")) list(it.get(role)).forEach(p -> parts.add(str(map(p).get("name"))));
    return String.join(" ", parts).toLowerCase(Locale.ROOT);
  }

  // ---- account views and lookups

  private Map<String, Object> accountView(Session s) {
    Map<String, Object> acc = s.account;
    List<Object> profiles = list(acc.get("profiles")).stream().map(o -> {
      Map<String, Object> p = new LinkedHashMap<>(map(o));
      p.put("avatar", p.get("avatar") == null ? null : avatar(str(p.get("avatar"))));
      return p;
    }).collect(Collectors.toList());
    return m("name", acc.get("name"), "surname", acc.get("surname"), "email", acc.get("email"),
        "cpCustomerID", acc.get("cpCustomerID"), "hasPin", acc.get("pin") != null, "settings", acc.get("settings"),
        "selectedProfile", s.profileId, "profiles", profiles, "subscription", acc.get("subscription"),
        "session", m("token", s.token));
  }

  private Map<String, Object> avatar(String id) {
    return list(map(data.get("config")).get("avatars")).stream().map(Backend::map)
        .filter(a -> a.get("id").equals(id)).findFirst().orElse(null);
  }

  private Map<String, Object> profileById(Map<String, Object> acc, String id) {
    return list(acc.get("profiles")).stream().map(Backend::map).filter(p -> p.get("id").equals(id)).findFirst()
        .orElseThrow(() -> err("INVALID_INPUT", "Unknown profile"));
  }

  private Map<String, Object> profile(Session s) {
    return list(s.account.get("profiles")).stream().map(Backend::map).filter(p -> p.get("id").equals(s.profileId))
        .findFirst().orElse(Map.of());
  }

  /** The session profile's entry in one of the account's per-profile maps (myList, progress, ...). */
  private Map<String, Object> profileMap(Session s, String part) {
    if (s == null || s.account == null) return new HashMap<>();
    Map<String, Object> byProfile = map(s.account.computeIfAbsent(part, k -> new LinkedHashMap<>()));
    return map(byProfile.computeIfAbsent(s.profileId, k -> new LinkedHashMap<>()));
  }

  @SuppressWarnings("unchecked")
  private List<Object> myList(Session s) {
    Map<String, Object> byProfile = map(s.account.computeIfAbsent("myList", k -> new LinkedHashMap<>()));
    return (List<Object>) byProfile.computeIfAbsent(s.profileId, k -> new ArrayList<>());
  }

  private Map<String, Object> limits(Session s) {
    return map(s.account.get("limits"));
  }

  private Map<String, Object> item(String id) {
    Map<String, Object> it = id == null ? null : items.get(id);
    if (it == null) throw err("INVALID_INPUT", "Unknown content item " + id);
    return it;
  }

  private List<Map<String, Object>> refs(Object ids) {
    return list(ids).stream().map(id -> items.get(str(id))).filter(Objects::nonNull).collect(Collectors.toList());
  }

  private Session newSession() {
    Session s = new Session(UUID.randomUUID().toString().replace("-", ""));
    sessions.put(s.token, s);
    return s;
  }

  private static Session session(DataFetchingEnvironment e) {
    Req r = e.getGraphQlContext().get("req");
    return r.session;
  }

  private ApiError err(String code) {
    return new ApiError(code, message(code));
  }

  private static ApiError err(String code, String message) {
    return new ApiError(code, message);
  }

  private String message(String code) {
    Object m = map(data.get("errorMessages")).get(code);
    return m != null ? str(m) : code;
  }

  private static Instant now() {
    return Instant.now().truncatedTo(ChronoUnit.SECONDS);
  }

  // ---- plain data helpers

  static Map<String, Object> m(Object... kv) {
    Map<String, Object> out = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
    return out;
  }

  @SuppressWarnings("unchecked")
  static Map<String, Object> map(Object o) {
    return (Map<String, Object>) o;
  }

  @SuppressWarnings("unchecked")
  static List<Object> list(Object o) {
    return o == null ? new ArrayList<>() : (List<Object>) o;
  }

  static String str(Object o) {
    return o == null ? null : o.toString();
  }

  static long num(Object o) {
    return o == null ? 0 : ((Number) o).longValue();
  }

  private static Map<String, Object> src(DataFetchingEnvironment e) {
    return e.getSource();
  }

  private static Map<String, Object> args(DataFetchingEnvironment e, String name) {
    Map<String, Object> a = e.getArgument(name);
    return a == null ? Map.of() : a;
  }
}
