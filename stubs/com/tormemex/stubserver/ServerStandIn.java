/*
 * Stand-in for the game maker's servers, which cannot be had: the marketing config (ad placements, tuning levels,
 * instant-deal settings, reward-video offers), the instant deals, the more-apps list, the receipt verification and the
 * images those answers point at. It is a small HTTPS server on 127.0.0.1:443 answering the paths the game's code posts to,
 * in the JSON shapes the code parses (one line per answer: ServerRequest reads only the first line).
 *
 * The code's URLs are not changed: the JVM is pointed at this machine with -Djdk.net.hosts.file=stubs/server/hosts and
 * trusts the certificate in stubs/server/keystore.p12 (-Djavax.net.ssl.trustStore=..., password "changeit", PKCS12).
 * Its data are the plain files in the directory named by the system property "stubserver.dir" (default "stubs/server").
 * The receipt check refuses every receipt unless a test has called setAcceptReceipts(true).
 */
package com.tormemex.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ServerStandIn {

    private static final char[] KEYSTORE_PASSWORD = "changeit".toCharArray();

    private static HttpsServer server;
    private static volatile boolean acceptReceipts = false;

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(dataFile("keystore.p12").toFile())) {
                keyStore.load(in, KEYSTORE_PASSWORD);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, KEYSTORE_PASSWORD);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(kmf.getKeyManagers(), null, null);

            InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
            HttpsServer s = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(sslContext));
            s.createContext("/", ServerStandIn::handle);
            s.start();
            server = s;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server could not start on 127.0.0.1:443", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        acceptReceipts = false;
    }

    /** Only a test's own call makes the receipt check accept; stop() puts it back to refusing. */
    public static void setAcceptReceipts(boolean accept) {
        acceptReceipts = accept;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Stand-in server listening on https://127.0.0.1:443 (data: " + dataFile("") + ")");
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":443$", "").toLowerCase();
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            System.out.println("stand-in server: " + method + " " + host + path + (body.isEmpty() ? "" : " " + body));

            if (method.equals("GET") && path.matches("/images/[A-Za-z0-9_]+\\.png")) {
                send(exchange, 200, "image/png", Files.readAllBytes(dataFile("placeholder.png")));
                return;
            }
            if (!method.equals("POST")) {
                send(exchange, 404, null, null);
                return;
            }
            Map<String, String> form = parseForm(body);
            String answer;
            switch (host + path) {
                case "marketing.example/services/app_config/marketing/get":
                    answer = jsonFile("marketing.json");
                    break;
                case "slots-service.example/slots/service/get_instant_deals.php":
                    answer = instantDeals(form.get("product_ids"));
                    break;
                case "apps-config.example/services/app_config/more_apps/get":
                    answer = jsonFile("more_apps.json");
                    break;
                case "analytics.example/service/transaction/verify_receipt_android":
                case "inapp.example/inappservice/index.php/transaction/verify_receipt_android":
                    answer = verifyReceipt(form.get("product_price"));
                    break;
                default:
                    send(exchange, 404, null, null);
                    return;
            }
            send(exchange, 200, "application/json; charset=utf-8", (answer + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, null, null);
        }
    }

    // The deals for the product ids posted (comma-separated in-app prices, e.g. "0.99,1.99,4.99"), from instant_deals/<id>.json
    private static String instantDeals(String productIds) throws IOException {
        Set<String> ids = new LinkedHashSet<>();
        if (productIds != null) {
            for (String id : productIds.split(",")) {
                ids.add(id.trim());
            }
        }
        StringBuilder deals = new StringBuilder();
        for (String id : ids) {
            Path file = dataFile("instant_deals").resolve(id + ".json");
            if (id.matches("[0-9]+\\.[0-9]{2}") && Files.isRegularFile(file)) {
                deals.append(deals.length() == 0 ? "" : ",").append(compact(Files.readString(file)));
            }
        }
        if (deals.length() == 0) {
            return "{\"status_code\":\"404\",\"instant_deals\":[]}";
        }
        return "{\"status_code\":\"200\",\"instant_deals\":[" + deals + "]}";
    }

    // "1" = verified (the code credits the chips), "2" = refused
    private static String verifyReceipt(String productPrice) {
        if (acceptReceipts && productPrice != null) {
            try {
                return "{\"result\":\"1\",\"data\":{\"product_price\":" + new BigDecimal(productPrice.trim()).toPlainString() + "}}";
            } catch (NumberFormatException e) {
                // not a price: refused below
            }
        }
        return "{\"result\":\"2\"}";
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String jsonFile(String name) throws IOException {
        return compact(Files.readString(dataFile(name)));
    }

    // The data files are laid out for reading; the answer must be one line: drop the white space outside strings
    private static String compact(String json) {
        StringBuilder out = new StringBuilder(json.length());
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                out.append(c);
                if (c == '\\' && i + 1 < json.length()) {
                    out.append(json.charAt(++i));
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
                out.append(c);
            } else if (!Character.isWhitespace(c)) {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static Path dataFile(String name) {
        return Paths.get(System.getProperty("stubserver.dir", "stubs/server")).resolve(name);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        }
        exchange.close();
    }
}
