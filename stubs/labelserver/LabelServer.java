/*
 * Small working replacement for the user label API behind Remote Config's `ducky_api_url` (the real
 * service is a server that can't be had here). An HTTP server on localhost: POST <path> with the
 * JSON body the app sends, {"lat": "<latitude>", "lon": "<longitude>", "os": "<os>"}, is answered
 * with a UserLabelResponse JSON {"label", "webViewUrl", "webViewUrl2", "showRate"} taken from its
 * settings file (stubs/label-server.properties, or the file the system property
 * "labelserver.file" names). Malformed input (not a JSON object, lat/lon missing or not
 * coordinates, os missing) gets 400, another method 405, another path 404.
 * Start: LabelServer.start() from a test or the README's start, or
 * `java -cp <classes> labelserver.LabelServer [settings-file]`.
 */
package labelserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class LabelServer {
  public static final String DEFAULT_SETTINGS = "stubs/label-server.properties";
  private static final List<String> LABELS = List.of("WEBVIEW", "NATIVE", "NONE");

  private static LabelServer running;

  private final HttpServer server;
  private final String path;
  private final JsonObject answer;
  private final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<>());

  private LabelServer(Properties settings) throws IOException {
    int port = Integer.parseInt(settings.getProperty("port", "8631").trim());
    path = settings.getProperty("path", "/label").trim();
    answer = answerFrom(settings);
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  /** Starts the server with the settings file (system property "labelserver.file" or the default). */
  public static LabelServer start() throws IOException {
    return start(Paths.get(System.getProperty("labelserver.file", DEFAULT_SETTINGS)));
  }

  public static LabelServer start(Path settingsFile) throws IOException {
    Properties settings = new Properties();
    try (InputStream in = Files.newInputStream(settingsFile)) {
      settings.load(in);
    }
    return start(settings);
  }

  /** Starts a server with these settings, stopping the one this class started before. */
  public static synchronized LabelServer start(Properties settings) throws IOException {
    if (running != null) {
      running.stop();
    }
    running = new LabelServer(settings);
    return running;
  }

  public void stop() {
    server.stop(0);
    synchronized (LabelServer.class) {
      if (running == this) {
        running = null;
      }
    }
  }

  public int port() {
    return server.getAddress().getPort();
  }

  /** The URL the app posts to (what `ducky_api_url` holds). */
  public String url() {
    return "http://localhost:" + port() + path;
  }

  /** The fields of each well-formed request, in order. */
  public List<Map<String, String>> requests() {
    synchronized (requests) {
      return new ArrayList<>(requests);
    }
  }

  private static JsonObject answerFrom(Properties settings) {
    String label = settings.getProperty("label", "NATIVE").trim();
    if (!LABELS.contains(label)) {
      throw new IllegalArgumentException("label must be one of " + LABELS + ": " + label);
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("label", label);
    answer.addProperty("webViewUrl", settings.getProperty("webViewUrl", "").trim());
    answer.addProperty("webViewUrl2", settings.getProperty("webViewUrl2", "").trim());
    answer.addProperty("showRate", Boolean.parseBoolean(settings.getProperty("showRate", "false").trim()));
    return answer;
  }

  private void handle(HttpExchange exchange) throws IOException {
    try {
      if (!exchange.getRequestURI().getPath().equals(path)) {
        send(exchange, 404, error("no such path"));
        return;
      }
      if (!"POST".equals(exchange.getRequestMethod())) {
        exchange.getResponseHeaders().add("Allow", "POST");
        send(exchange, 405, error("POST only"));
        return;
      }
      String body;
      try (InputStream in = exchange.getRequestBody()) {
        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      Map<String, String> fields;
      try {
        fields = fields(body);
      } catch (IllegalArgumentException e) {
        send(exchange, 400, error(e.getMessage()));
        return;
      }
      requests.add(fields);
      send(exchange, 200, answer);
    } finally {
      exchange.close();
    }
  }

  /** The posted lat, lon and os, checked; IllegalArgumentException tells what is wrong. */
  static Map<String, String> fields(String body) {
    JsonElement parsed;
    try {
      parsed = JsonParser.parseString(body);
    } catch (JsonParseException e) {
      throw new IllegalArgumentException("body is not JSON");
    }
    if (!parsed.isJsonObject()) {
      throw new IllegalArgumentException("body is not a JSON object");
    }
    JsonObject request = parsed.getAsJsonObject();
    Map<String, String> fields = new LinkedHashMap<>();
    fields.put("lat", coordinate(request, "lat", 90));
    fields.put("lon", coordinate(request, "lon", 180));
    String os = text(request, "os");
    if (os.isBlank()) {
      throw new IllegalArgumentException("os is empty");
    }
    fields.put("os", os);
    return fields;
  }

  private static String coordinate(JsonObject request, String name, double limit) {
    String value = text(request, name);
    double degrees;
    try {
      degrees = Double.parseDouble(value.trim());
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException(name + " is not a number: " + value);
    }
    if (Double.isNaN(degrees) || Math.abs(degrees) > limit) {
      throw new IllegalArgumentException(name + " is out of range: " + value);
    }
    return value.trim();
  }

  private static String text(JsonObject request, String name) {
    JsonElement value = request.get(name);
    if (value == null || value.isJsonNull()) {
      throw new IllegalArgumentException(name + " is missing");
    }
    if (!value.isJsonPrimitive() || ((JsonPrimitive) value).isBoolean()) {
      throw new IllegalArgumentException(name + " is not a string or number");
    }
    return value.getAsString();
  }

  private static JsonObject error(String message) {
    JsonObject error = new JsonObject();
    error.addProperty("error", message);
    return error;
  }

  private static void send(HttpExchange exchange, int status, JsonObject json) throws IOException {
    byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  public static void main(String[] args) throws IOException {
    LabelServer server = args.length > 0 ? start(Paths.get(args[0])) : start();
    System.out.println("Label API replacement listening on " + server.url());
  }
}
