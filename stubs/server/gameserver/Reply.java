// Stand-in for the game's server, which is not rebuilt here: the replies it gives. Every reply has
// the shape the client's Data.VolleyRequest reads, {"status":true|false,"msg":"…","data":[…]}.
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class Reply {

    /** Shown by the client when the session (idUserPref, idLoginPref) is not a known login. */
    public static final String SESSION_INVALID = "سشن ورود معتبر نیست ، دوباره وارد شوید";

    private Reply() {
    }

    public static JsonObject of(boolean status, String msg, JsonArray data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    /** A true status with the given rows as "data". */
    public static JsonObject ok(String msg, JsonObject... rows) {
        JsonArray data = new JsonArray();
        for (JsonObject row : rows) {
            data.add(row);
        }
        return of(true, msg, data);
    }

    public static JsonObject ok(String msg, JsonArray data) {
        return of(true, msg, data);
    }

    /** A false status with the message the client shows and an empty "data". */
    public static JsonObject fail(String msg) {
        return of(false, msg, new JsonArray());
    }

    public static JsonObject sessionInvalid() {
        return fail(SESSION_INVALID);
    }
}
