// Stands in for the app's backend, which can't be had: a small working replacement of it.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The backend replacement's HTTP side, one handler for every path. It answers every host name of
 * stubs/hosts on 127.0.0.1, http on port 80 and https on 443, with the self-signed key of the
 * store that the build makes (the JVM's javax.net.ssl.trustStore, target/stub.jks by default).
 * Each request is logged as its scheme, method and path. While the system property server.offline
 * is true, a request's connection is closed unanswered, as a lost network would. Parameters come
 * from the query and from urlencoded or multipart bodies; uploads are served back under /files/,
 * and the seed's solid colour images under /img/rrggbb.png. Run it from the project root, where
 * stubs/server/seed.json lies.
 */
public final class Server implements HttpHandler {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final Backend backend;

    private Server(Backend backend) {
        this.backend = backend;
    }

    /** Starts the server once per JVM and leaves it running. */
    public static synchronized void start() {
        if (System.getProperty("server.started") != null) return;
        try (Reader seed = new InputStreamReader(new FileInputStream("stubs/server/seed.json"), StandardCharsets.UTF_8)) {
            Server handler = new Server(new Backend(JsonParser.parseReader(seed).getAsJsonObject()));
            String host = System.getProperty("server.host", "127.0.0.1");
            HttpServer http = HttpServer.create(new InetSocketAddress(host, 80), 50);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(host, 443), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl()));
            for (HttpServer server : new HttpServer[]{http, https}) {
                server.createContext("/", handler);
                server.setExecutor(Executors.newCachedThreadPool());
                server.start();
            }
            System.setProperty("server.started", "true");
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("the backend replacement did not start", e);
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("Backend replacement listening on 127.0.0.1, ports 80 and 443");
    }

    private static SSLContext ssl() throws IOException, GeneralSecurityException {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "seamanpower").toCharArray();
        KeyStore store = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore", "target/stub.jks"))) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            System.out.println((exchange instanceof HttpsExchange ? "https " : "http ") + exchange.getRequestMethod() + " " + path);
            if (Boolean.getBoolean("server.offline")) {
                exchange.close();
                return;
            }
            if (path.startsWith("/files/") || path.startsWith("/img/")) {
                serveImage(exchange, path);
                return;
            }
            Backend.Rec params = new Backend.Rec();
            Map<String, byte[]> files = new HashMap<>();
            form(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = read(exchange.getRequestBody());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (type.startsWith("multipart/") && boundary.find()) {
                multipart(body, boundary.group(1), params, files);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8), params);
            }
            JsonObject answer;
            try {
                answer = backend.call(path, params, files);
            } catch (Backend.Fail fail) {
                answer = Backend.obj("code", fail.code, "errorTip", fail.getMessage());
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 200, "application/json; charset=utf-8",
                    GSON.toJson(Backend.obj("code", 500, "errorTip", "服务器错误")).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Uploads by name, and the seed's placeholders: one solid colour, given in the name. */
    private void serveImage(HttpExchange exchange, String path) throws IOException {
        byte[] bytes;
        synchronized (backend) {
            bytes = backend.files.get(path.substring(path.lastIndexOf('/') + 1));
        }
        Matcher colour = Pattern.compile("/img/([0-9a-fA-F]{6})\\.png").matcher(path);
        if (colour.matches()) {
            BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
            Color fill = new Color(Integer.parseInt(colour.group(1), 16));
            for (int x = 0; x < 300; x++) for (int y = 0; y < 200; y++) image.setRGB(x, y, fill.getRGB());
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
        } else if (path.startsWith("/files/") && bytes != null) {
            boolean isPng = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
            boolean isJpeg = bytes.length > 1 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
            send(exchange, 200, isPng ? "image/png" : isJpeg ? "image/jpeg" : "application/octet-stream", bytes);
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Adds the pairs of an urlencoded text; an empty or "null" value counts as absent. */
    private static void form(String text, Backend.Rec params) throws UnsupportedEncodingException {
        if (text == null) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            put(params, URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void put(Backend.Rec params, String key, String value) {
        if (!value.isEmpty() && !value.equals("null")) params.put(key, value);
    }

    /** Splits a multipart/form-data body into text fields and file parts. */
    private static void multipart(byte[] body, String boundary, Backend.Rec params, Map<String, byte[]> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2, next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + blank.length, Math.max(headEnd + blank.length, next - 2));
            Matcher name = Pattern.compile(";\\s*name=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (head.contains("filename=")) files.put(name.group(1), data);
                else put(params, name.group(1), new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
