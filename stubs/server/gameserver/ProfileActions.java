// Stand-in for the game's server (see GameServer): placeholder, being written.
package gameserver;

import java.util.Map;

public final class ProfileActions {

    private ProfileActions() {
    }

    public static void register(Map<String, Action> actions) {
    }
}
