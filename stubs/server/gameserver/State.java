// Stand-in for the game's server, which is not rebuilt here: its data, held in memory as one Gson
// JsonObject loaded from the classpath resource /gameserver/data.json. Each top-level key is one
// table (an array of rows with a string "id"), besides "settings" (game-wide values the client
// gets in each user record) and "server" (values it never sees, such as the login code). Actions
// change the rows in place, so what the client sends is what it reads back; reset() on the
// server loads the file again.
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class State {

    public static final String RESOURCE = "/gameserver/data.json";

    private final JsonObject root;

    public State(JsonObject root) {
        this.root = root;
    }

    public static State load() {
        try (InputStream in = State.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(RESOURCE + " is not on the classpath");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new State(JsonParser.parseReader(reader).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public JsonObject root() {
        return root;
    }

    /** The top-level table under key, added empty when data.json has none. */
    public JsonArray table(String key) {
        if (!root.has(key)) {
            root.add(key, new JsonArray());
        }
        return root.getAsJsonArray(key);
    }

    public List<JsonObject> rows(String key) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(key)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    /** The row of table key whose "id" is id, or null. */
    public JsonObject find(String key, String id) {
        for (JsonObject row : rows(key)) {
            if (str(row, "id").equals(id)) {
                return row;
            }
        }
        return null;
    }

    /** One more than the largest numeric "id" in table key, as a string. */
    public String nextId(String key) {
        long max = 0;
        for (JsonObject row : rows(key)) {
            try {
                max = Math.max(max, Long.parseLong(str(row, "id")));
            } catch (NumberFormatException e) {
                // a non-numeric id takes no part in the count
            }
        }
        return String.valueOf(max + 1);
    }

    public JsonObject settings() {
        return root.getAsJsonObject("settings");
    }

    public String setting(String key) {
        return str(settings(), key);
    }

    public JsonObject user(String id) {
        return find("users", id);
    }

    /** The accounts saved on a mobile number, in id order; none for an empty number. */
    public List<JsonObject> usersByMobile(String mobile) {
        List<JsonObject> users = new ArrayList<>();
        if (mobile.isEmpty()) {
            return users;
        }
        for (JsonObject user : rows("users")) {
            if (str(user, "mobile").equals(mobile)) {
                users.add(user);
            }
        }
        return users;
    }

    /**
     * The signed-in user of a request: the one its idUserPref names, when idLoginPref is a login
     * of that user. Null otherwise.
     */
    public JsonObject sessionUser(Map<String, String> params) {
        String idUser = param(params, "idUserPref");
        String idLogin = param(params, "idLoginPref");
        for (JsonObject login : rows("logins")) {
            if (str(login, "id").equals(idLogin) && str(login, "idUser").equals(idUser)) {
                return user(idUser);
            }
        }
        return null;
    }

    /** Records a new login of the user and gives its id, the client's idLogin. */
    public String newLogin(String idUser, String deviceId) {
        JsonObject login = new JsonObject();
        login.addProperty("id", nextId("logins"));
        login.addProperty("idUser", idUser);
        login.addProperty("device_id", deviceId);
        table("logins").add(login);
        return str(login, "id");
    }

    /** The value under key as a string; "" when it is missing or null. */
    public static String str(JsonObject row, String key) {
        JsonElement value = row.get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static long num(JsonObject row, String key) {
        try {
            return Long.parseLong(str(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A form field of the request; "" when the client did not send it. */
    public static String param(Map<String, String> params, String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }
}
