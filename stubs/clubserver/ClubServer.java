/*
 * Requests enter through handle, which reads a POST body into a form map first and then picks a
 * branch by path: registration and login answer from the in-memory account map, and the tip-game
 * paths check the login and password taken from the path before saving tips or serving a match-day
 * document. The push path pulls the regId part out of a multipart body, and every other path is
 * served as a file. The methods that read or change accounts and tips are synchronized on the
 * instance, and the token list is a synchronized list. Documents served to a logged-in account are
 * parsed and walked in full, and each object whose uID has saved tips gets team1ToreTipp and
 * team2ToreTipp as numbers. A RuntimeException becomes a 500 JSON answer, answers are gzipped when
 * the request accepts gzip, and the exchange is closed in every case. start must run before url or
 * stop, since both read the server it creates.
 */
package clubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

/**
 * Stand-in for the club's JSON server, which can't be had. It listens on this machine only.
 *
 * A GET is answered with the JSON document at the request path below the data folder, with
 * ".json" appended: GET /www/spieltage/tabellen reads www/spieltage/tabellen.json. The tip game's
 * state is kept here for real: registration (a new password is printed, as the real server would
 * mail it), login, the match-day calls with the user's saved tips, and saving tips. Accounts may
 * be seeded from accounts.json in the data folder ({"login": "password"}). Push tokens sent to
 * /www/mobil/register are recorded.
 */
public class ClubServer {
    private static final Pattern TIP_PATH = Pattern.compile(
            "/www/tippspiel/(spieltageapp|spieltagapp|savetippapp)/loginId/([^/]*)/password/([^/]*)(?:/spieltagId/([^/]+))?");
    private static final Pattern REG_ID = Pattern.compile("name=\"regId\"\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]*)");

    private final File dataDir;
    private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
    private final List<String> tokens = Collections.synchronizedList(new ArrayList<String>());
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    private static final class Account {
        final String password;
        final String email;
        /** Saved tips by match uID: {home goals, visitor goals}. */
        final Map<String, String[]> tips = new HashMap<String, String[]>();

        Account(String password, String email) {
            this.password = password;
            this.email = email;
        }
    }

    public ClubServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        File seed = new File(dataDir, "accounts.json");
        if (seed.isFile()) {
            Map<String, String> logins = new Gson().fromJson(read(seed), new TypeToken<Map<String, String>>() { }.getType());
            for (Map.Entry<String, String> login : logins.entrySet()) {
                accounts.put(login.getKey(), new Account(login.getValue(), null));
            }
        }
    }

    /** Starts listening on this machine; port 0 takes a free port. */
    public ClubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The push tokens the app registered, oldest first. */
    public List<String> tokens() {
        return new ArrayList<String>(tokens);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> form = "POST".equals(exchange.getRequestMethod()) ? readForm(exchange) : new HashMap<String, String>();
            Matcher tip = TIP_PATH.matcher(path);
            if (path.equals("/www/tippspiel/anmeldungapp")) {
                send(exchange, 200, register(form));
            } else if (path.equals("/www/tippspiel/login")) {
                send(exchange, 200, login(form.get("login"), form.get("passwort")));
            } else if (tip.matches()) {
                Account account = account(tip.group(2), tip.group(3));
                if (account == null) {
                    send(exchange, 403, "{\"success\":false,\"error_title\":\"Tippspiel\",\"error_message\":\"Login oder Passwort falsch.\"}");
                } else if (tip.group(1).equals("savetippapp")) {
                    send(exchange, 200, saveTips(account, form));
                } else if (tip.group(1).equals("spieltagapp")) {
                    sendDocument(exchange, "/www/tippspiel/spieltagapp/spieltagId/" + tip.group(4), account);
                } else {
                    sendDocument(exchange, "/www/tippspiel/spieltageapp", account);
                }
            } else if (path.equals("/www/mobil/register")) {
                Matcher regId = REG_ID.matcher(form.containsKey("") ? form.get("") : "");
                if (regId.find()) {
                    tokens.add(regId.group(1));
                    System.out.println("Club server: push token registered: " + regId.group(1));
                    send(exchange, 200, "{\"success\":true}");
                } else {
                    send(exchange, 400, "{\"success\":false}");
                }
            } else {
                sendDocument(exchange, path, null);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"success\":false,\"error_message\":\"" + e.getClass().getSimpleName() + "\"}");
        } finally {
            exchange.close();
        }
    }

    private synchronized String register(Map<String, String> form) {
        String login = form.get("login") == null ? "" : form.get("login").trim();
        String email = form.get("email") == null ? "" : form.get("email").trim();
        if (login.isEmpty() || accounts.containsKey(login)) {
            return "{\"success\":false,\"error\":\"login\"}";
        }
        for (Account account : accounts.values()) {
            if (email.equalsIgnoreCase(account.email)) {
                return "{\"success\":false,\"error\":\"email\"}";
            }
        }
        String password = Long.toString(Math.abs(random.nextLong()), 36).substring(0, 8);
        accounts.put(login, new Account(password, email));
        System.out.println("Club server: registered '" + login + "' <" + email + ">, password: " + password);
        return "{\"success\":true}";
    }

    private synchronized String login(String login, String password) {
        if (account(login, password) == null) {
            return "{\"success\":false,\"error_title\":\"Anmeldung fehlgeschlagen\",\"error_message\":\"Login oder Passwort falsch.\"}";
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("login", login);
        return answer.toString();
    }

    private synchronized Account account(String login, String password) {
        Account account = login == null ? null : accounts.get(login);
        return account != null && account.password.equals(password) ? account : null;
    }

    /** Fields "<uID>_1" (home goals) and "<uID>_2" (visitor goals) for each tipped match. */
    private synchronized String saveTips(Account account, Map<String, String> form) {
        for (Map.Entry<String, String> field : form.entrySet()) {
            String key = field.getKey();
            if (key.endsWith("_1") || key.endsWith("_2")) {
                String uid = key.substring(0, key.length() - 2);
                String[] tip = account.tips.containsKey(uid) ? account.tips.get(uid) : new String[]{"0", "0"};
                tip[key.endsWith("_1") ? 0 : 1] = field.getValue();
                account.tips.put(uid, tip);
            }
        }
        return "{\"success\":true}";
    }

    private void sendDocument(HttpExchange exchange, String path, Account account) throws IOException {
        File file = new File(dataDir, path.replaceAll("^/+", "") + ".json");
        if (path.contains("..") || !file.isFile()) {
            send(exchange, 404, "{\"success\":false,\"error_message\":\"not found\"}");
            return;
        }
        String body = read(file);
        if (account != null) {
            body = withTips(body, account);
        }
        send(exchange, 200, body);
    }

    /** Puts the account's saved tips into each match that carries a uID. */
    private synchronized String withTips(String body, Account account) {
        JsonElement root = new JsonParser().parse(body);
        putTips(root, account);
        return root.toString();
    }

    private void putTips(JsonElement element, Account account) {
        if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                putTips(child, account);
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("uID") && account.tips.containsKey(object.get("uID").getAsString())) {
                String[] tip = account.tips.get(object.get("uID").getAsString());
                object.addProperty("team1ToreTipp", Integer.parseInt(tip[0]));
                object.addProperty("team2ToreTipp", Integer.parseInt(tip[1]));
            }
            for (Map.Entry<String, JsonElement> child : object.entrySet()) {
                putTips(child.getValue(), account);
            }
        }
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<String, String>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            // Multipart bodies are kept whole under the empty key.
            form.put("", body);
            return form;
        }
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        String accept = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        if (accept != null && accept.contains("gzip")) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(zipped);
            gzip.write(bytes);
            gzip.close();
            bytes = zipped.toByteArray();
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Serves the data folder given as the first argument, on the port given as the second. */
    public static void main(String[] args) throws IOException {
        ClubServer server = new ClubServer(new File(args.length > 0 ? args[0] : "stubs/clubserver/data"))
                .start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Club server: " + server.url());
    }
}
