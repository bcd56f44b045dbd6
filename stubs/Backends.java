/*
 * Stand-in for the three servers that the menu service calls and this machine lacks: the sign-in
 * service that issues the caller's JWT, APM and the portal server. It is not part of the service.
 * Start it from the project's root with `java stubs/Backends.java [port]` (default 8090); it
 * listens on 127.0.0.1 and reads its data from stubs/permissions.properties and stubs/menus/.
 *
 *   GET /token?sub=NAME&groups=ROLE1,ROLE2       a signed RS256 JWT for that user and roles
 *   GET /jwks                                    the public key that checks those tokens
 *   GET /applications/{app}/permissions          APM: the keys the token's groups hold in app
 *   GET /v1/portals/{portalId}/menu              portal server: the stored menu tree
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class Backends {

  static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();
  static final Pattern PERMISSIONS = Pattern.compile("/applications/([^/]+)/permissions");
  static final Pattern MENU = Pattern.compile("/v1/portals/([\\w-]+)/menu");
  static final Pattern GROUPS = Pattern.compile("\"groups\"\\s*:\\s*\\[([^\\]]*)\\]");

  static KeyPair keys;
  static String issuer;

  public static void main(String[] args) throws Exception {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
    issuer = "http://localhost:" + port;
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(2048);
    keys = generator.generateKeyPair();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", exchange -> {
      try {
        route(exchange);
      } catch (Exception e) {
        e.printStackTrace();
        send(exchange, 500, "");
      }
    });
    server.start();
    System.out.println("stand-in listening on " + issuer);
  }

  static void route(HttpExchange exchange) throws Exception {
    String path = exchange.getRequestURI().getPath();
    Matcher permissions = PERMISSIONS.matcher(path);
    Matcher menu = MENU.matcher(path);
    if (path.equals("/token")) {
      exchange.getResponseHeaders().set("Content-Type", "text/plain");
      send(exchange, 200, token(query(exchange)));
    } else if (path.equals("/jwks")) {
      RSAPublicKey key = (RSAPublicKey) keys.getPublic();
      send(exchange, 200, "{\"keys\":[{\"kty\":\"RSA\",\"kid\":\"stub\",\"alg\":\"RS256\",\"use\":\"sig\",\"n\":\""
          + unsigned(key.getModulus()) + "\",\"e\":\"" + unsigned(key.getPublicExponent()) + "\"}]}");
    } else if (permissions.matches()) {
      String payload = verifiedPayload(exchange.getRequestHeaders().getFirst("apm-principal-token"));
      if (payload == null) {
        send(exchange, 401, "");
        return;
      }
      send(exchange, 200, permissions(permissions.group(1), payload));
    } else if (menu.matches()) {
      Path file = Path.of("stubs", "menus", menu.group(1) + ".json");
      if (exchange.getRequestHeaders().getFirst("Authorization") == null) {
        send(exchange, 401, "");
      } else if (!Files.isRegularFile(file)) {
        send(exchange, 404, "");
      } else {
        send(exchange, 200, Files.readString(file));
      }
    } else {
      send(exchange, 404, "");
    }
  }

  static String token(Map<String, String> query) throws Exception {
    String sub = query.getOrDefault("sub", "user");
    String groups = Arrays.stream(query.getOrDefault("groups", "").split(","))
        .filter(g -> !g.isBlank()).map(g -> "\"" + g.trim() + "\"").collect(Collectors.joining(","));
    long now = System.currentTimeMillis() / 1000;
    String header = "{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"stub\"}";
    String payload = "{\"iss\":\"" + issuer + "\",\"sub\":\"" + sub + "\",\"upn\":\"" + sub + "\",\"groups\":["
        + groups + "],\"iat\":" + now + ",\"exp\":" + (now + 3600) + "}";
    String signingInput = B64.encodeToString(header.getBytes(StandardCharsets.UTF_8)) + "."
        + B64.encodeToString(payload.getBytes(StandardCharsets.UTF_8));
    Signature signature = Signature.getInstance("SHA256withRSA");
    signature.initSign(keys.getPrivate());
    signature.update(signingInput.getBytes(StandardCharsets.US_ASCII));
    return signingInput + "." + B64.encodeToString(signature.sign());
  }

  /** The token's payload when its signature is this stand-in's, else null. */
  static String verifiedPayload(String token) throws Exception {
    String[] parts = token == null ? new String[0] : token.split("\\.");
    if (parts.length != 3) {
      return null;
    }
    Signature signature = Signature.getInstance("SHA256withRSA");
    signature.initVerify(keys.getPublic());
    signature.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
    if (!signature.verify(Base64.getUrlDecoder().decode(parts[2]))) {
      return null;
    }
    return new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
  }

  /** The keys that stubs/permissions.properties grants the payload's groups in the application. */
  static String permissions(String application, String payload) throws IOException {
    Properties grants = new Properties();
    try (FileReader reader = new FileReader("stubs/permissions.properties", StandardCharsets.UTF_8)) {
      grants.load(reader);
    }
    Set<String> granted = new LinkedHashSet<>();
    Matcher groups = GROUPS.matcher(payload);
    if (groups.find()) {
      for (String group : groups.group(1).split(",")) {
        String role = group.trim().replace("\"", "");
        for (String key : grants.getProperty(application + "." + role, "").split(",")) {
          if (!key.isBlank()) {
            granted.add(key.trim());
          }
        }
      }
    }
    return granted.stream().map(k -> "{\"key\":\"" + k + "\"}").collect(Collectors.joining(",", "[", "]"));
  }

  static Map<String, String> query(HttpExchange exchange) {
    Map<String, String> query = new HashMap<>();
    String raw = exchange.getRequestURI().getRawQuery();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      String[] nameValue = pair.split("=", 2);
      query.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
          nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
    }
    return query;
  }

  static String unsigned(BigInteger value) {
    byte[] bytes = value.toByteArray();
    int start = bytes.length > 1 && bytes[0] == 0 ? 1 : 0;
    return B64.encodeToString(Arrays.copyOfRange(bytes, start, bytes.length));
  }

  static void send(HttpExchange exchange, int status, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().putIfAbsent("Content-Type", List.of("application/json"));
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    if (bytes.length > 0) {
      exchange.getResponseBody().write(bytes);
    }
    exchange.close();
  }
}
