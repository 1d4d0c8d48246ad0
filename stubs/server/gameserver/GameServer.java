// Stand-in for the game's server, which is not rebuilt here: a plain HTTP server on 127.0.0.1 that
// takes the client's form POST to /a_data/ajax.php (application/x-www-form-urlencoded, UTF-8:
// "how", the caller's keys, and idUserPref, idLoginPref, device_id, version_code) and answers
// {"status":…,"msg":…,"data":[…]} in the shape each caller parses. "how" picks an Action from the
// registry; each area of the game registers its actions from a class of its own (see the
// constructor). Its data is State, loaded from data.json beside it.
package gameserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class GameServer {

    public static final String PATH = "/a_data/ajax.php";
    /** The system property the client's Data.site is read from. */
    public static final String SITE_PROPERTY = "huntsoccer.site";

    private static GameServer shared;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Action> actions = new HashMap<>();
    private State state = State.load();
    private HttpServer server;
    /** While set, every request is dropped unanswered, as if no server were there. */
    public volatile boolean silent;

    public GameServer() {
        AccountActions.register(actions);
        AdapterActions.register(actions);
        DashboardActions.register(actions);
        ChatActions.register(actions);
        ClanActions.register(actions);
        PlayerActions.register(actions);
        FrameActions.register(actions);
        ProfileActions.register(actions);
    }

    /** Starts listening on 127.0.0.1 on a free port. */
    public synchronized GameServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** http://127.0.0.1:PORT/a_data/ajax.php */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    /** Loads the state from data.json again, dropping what the client has sent since. */
    public synchronized void reset() {
        state = State.load();
    }

    public synchronized State state() {
        return state;
    }

    /** The registry of actions by "how"; an area may add to it at run time too. */
    public Map<String, Action> actions() {
        return actions;
    }

    /**
     * One server per JVM, started on the first call, and the system property huntsoccer.site set to
     * its URL.
     */
    public static synchronized GameServer shared() {
        if (shared == null) {
            try {
                shared = new GameServer().start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty(SITE_PROPERTY, shared.url());
        }
        return shared;
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (silent) {
            exchange.close();
            return;
        }
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream body = exchange.getRequestBody()) {
            parseForm(new String(body.readAllBytes(), StandardCharsets.UTF_8), params);
        }
        String how = State.param(params, "how");
        int code = 200;
        JsonObject reply;
        synchronized (this) {
            Action action = actions.get(how);
            if (action == null) {
                reply = Reply.fail("unknown action: " + how);
            } else {
                try {
                    reply = action.run(params, state);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    code = 500;
                    reply = Reply.fail("server error: " + e);
                }
            }
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        // Volley reads the charset from this header and takes ISO-8859-1 without it.
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Starts the stand-in and prints its URL, for trying it by hand with curl. */
    public static void main(String[] args) throws IOException {
        GameServer server = new GameServer().start();
        System.out.println(server.url());
    }
}
