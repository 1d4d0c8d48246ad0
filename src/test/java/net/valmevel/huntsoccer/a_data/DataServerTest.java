/*
 * Checks Data's requests against the shared GameServer: UserData fetching and caching the user,
 * VolleyRequest handing status and message to its callbacks, a server-down-time reply, a server
 * that never answers, and PlayerData reading the last row of a reply. Before each test the server
 * is reset and Pref holds user and login ids, and after each test the server answers again, so a
 * test that silences it does not mute the next one. Replies come back after the call returns, so
 * each test waits with Idle.until on a value its callback writes.
 */
package net.valmevel.huntsoccer.a_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gameserver.Action;
import gameserver.GameServer;
import gameserver.Reply;

/** Data's requests against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataServerTest {

    /**
     * One server instance is shared by every test in the run, which is why it is reset before each
     * test.
     */
    private final GameServer server = GameServer.shared();
    private Context context;
    private Pref pref;
    /**
     * Keys handed to a callback, where the first entry is the status as a string; it stays null
     * until a callback runs, and the waits poll for that.
     */
    private String[] reply;

    @Before
    public void signIn() {
        server.reset();
        context = RuntimeEnvironment.getApplication();
        pref = new Pref(context);
        // With both ids set, requests are made as user 1, who is signed in.
        pref.set("idUser", "1");
        pref.set("idLogin", "1");
    }

    @After
    public void answerAgain() {
        // Without this, a test that sets silent would leave the shared server mute for every later
        // test.
        server.silent = false;
    }

    @Test
    public void userDataFetchesAndCachesTheStoredUserWhenNotReplaying() {
        // A cached user named stale, which the fetched user must replace.
        pref.set("response_user", "{\"status\":true,\"msg\":\"\",\"data\":[{\"name\":\"stale\"}]}");

        // With the flag true the constructor asks the server for the user instead of only
        // replaying the cache.
        Data.UserData user = new Data.UserData(context, "", true, (keys, values) -> reply = keys);
        Idle.until(() -> reply != null);

        assertEquals("true", reply[0]);
        assertEquals("مربی نمونه", user.get("name"));
        // The fetched team id is both returned by get and written to Pref under idTeam.
        assertEquals(pref.get("idTeam"), user.get("teamId"));
        assertEquals("1", pref.get("idTeam"));
    }

    @Test
    public void aRefreshThatNoServerAnswersKeepsTheCachedUser() {
        pref.set("response_user", "{\"status\":true,\"msg\":\"\",\"data\":[{\"name\":\"stale\"}]}");
        // The refresh gets no answer, so the cached response must stay in place.
        server.silent = true;

        Data.UserData user = new Data.UserData(context, "", true, null);
        Idle.until(() -> !pref.get("response_user").isEmpty());

        assertEquals("stale", user.get("name"));
    }

    @Test
    public void volleyRequestHandsStatusAndMessageToItsCallback() {
        // The server knows no such action, so it replies with status false and a message naming
        // the action.
        new Data.VolleyRequest(context).init("no_such_action", new String[]{}, new String[]{},
                (keys, values) -> reply = keys, null);
        Idle.until(() -> reply != null);

        assertEquals("false", reply[0]);
        assertEquals("unknown action: no_such_action", reply[1]);
    }

    @Test
    public void aServerDownTimeReplyReachesNoCallback() {
        // A custom action that always fails with the server-down-time message.
        server.actions().put("down", (params, state) -> Reply.fail("server-down-time"));
        String[] after = new String[1];
        Data.VolleyRequest request = new Data.VolleyRequest(context);
        request.init("down", new String[]{}, new String[]{}, (keys, values) -> reply = keys, (keys, values) -> reply = keys);
        // A second request on the same object acts as a marker; once it has answered, plus 300 ms,
        // the first reply has had time to arrive and must not have reached either callback.
        request.init("no_such_action", new String[]{}, new String[]{}, (keys, values) -> after[0] = keys[0], null);
        Idle.until(() -> after[0] != null);
        Idle.forMillis(300);

        assertNull(reply);
    }

    @Test
    public void theErrorCallbackRunsWhenNoServerAnswers() {
        // With no answer, only the fifth argument, the error callback, should run.
        server.silent = true;
        boolean[] ok = new boolean[1];
        new Data.VolleyRequest(context).init("userdata", new String[]{"idUser"}, new String[]{"1"},
                (keys, values) -> ok[0] = true, (keys, values) -> reply = keys);
        Idle.until(() -> reply != null);

        assertFalse(ok[0]);
    }

    @Test
    public void playerDataReadsTheLastRow() {
        // The real action is restored in finally, so the two-row reply does not outlast this test.
        Action real = server.actions().get("player_data");
        try {
            server.actions().put("player_data", (params, state) -> {
                JsonArray rows = new JsonArray();
                for (String name : new String[]{"first", "last"}) {
                    JsonObject row = new JsonObject();
                    row.addProperty("name", name);
                    rows.add(row);
                }
                return Reply.ok("", rows);
            });
            Data.PlayerData player = new Data.PlayerData(context, false, "1");
            player.setCallback((keys, values) -> reply = keys);
            Idle.until(() -> reply != null);

            // set returns the value read, and the value comes from the second and last row, not
            // the first.
            assertEquals("last", player.set("name"));
        } finally {
            server.actions().put("player_data", real);
        }
    }
}
