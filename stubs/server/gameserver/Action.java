// Stand-in for the game's server, which is not rebuilt here: one action of the stand-in, the
// handler for one value of the client's "how". It gets the form fields of the request and the
// server's state, and returns the whole reply, {"status":…,"msg":…,"data":[…]} (see Reply).
package gameserver;

import com.google.gson.JsonObject;

import java.util.Map;

@FunctionalInterface
public interface Action {

    JsonObject run(Map<String, String> params, State state);
}
