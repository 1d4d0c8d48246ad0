// Stand-in for the game's server, which is not rebuilt here: the actions that Data, Start and Main
// send. Sign-in (register, login, login_verify), the user record (userdata), a player's card
// (player_data), saving the account on a mobile number (editProfileMobile), a new wit (wit_add),
// the lists kept in the client's preferences (initSaveDataPref) and a store purchase
// (buy_payment). The verification code an SMS would bring is the fixed server.login_code of
// data.json, the same for every mobile number.
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.ToLongFunction;

import static gameserver.State.num;
import static gameserver.State.param;
import static gameserver.State.str;

public final class AccountActions {

    static final String CODE_SENT = "کد تایید ارسال شد";
    static final String CODE_WRONG = "کد تایید اشتباه است";
    static final String ACCOUNT_SAVED = "حساب با موفقیت ذخیره شد";
    static final String VERSION_OLD = "این نسخه از بازی غیرفعال شده است ، بروزرسانی کنید";

    /** Rows in each of initSaveDataPref's best-of lists. */
    private static final int BEST_ROWS = 10;

    private AccountActions() {
    }

    public static void register(Map<String, Action> actions) {
        actions.put("userdata", AccountActions::userdata);
        actions.put("player_data", AccountActions::playerData);
        actions.put("editProfileMobile", AccountActions::editProfileMobile);
        actions.put("register", AccountActions::register);
        actions.put("login", AccountActions::login);
        actions.put("login_verify", AccountActions::loginVerify);
        actions.put("wit_add", AccountActions::witAdd);
        actions.put("initSaveDataPref", AccountActions::initSaveDataPref);
        actions.put("buy_payment", AccountActions::buyPayment);
    }

    /**
     * The user idUser names (the signed-in one when it is empty) as data[0]. With no account on
     * the device the status is false and the message empty, which Start takes for "register".
     */
    static JsonObject userdata(Map<String, String> params, State state) {
        if (param(params, "idUserPref").isEmpty()) {
            return Reply.fail("");
        }
        JsonObject viewer = state.sessionUser(params);
        if (viewer == null) {
            return Reply.sessionInvalid();
        }
        if (number(param(params, "version_code")) < number(str(server(state), "min_version_code"))) {
            return Reply.fail(VERSION_OLD);
        }
        String idUser = param(params, "idUser");
        JsonObject user = idUser.isEmpty() ? viewer : state.user(idUser);
        if (user == null) {
            return Reply.fail("کاربر پیدا نشد");
        }
        return Reply.ok("", profile(state, user, viewer));
    }

    /**
     * The user record as the client reads it: every value a string (lists as JSON text), the
     * game-wide settings, the stored fields, and what follows from the other tables (team, clan,
     * league, accounts on the same mobile, follows (counts and lists) and blocks as seen by
     * viewer, invited users, stadiums and kits).
     */
    public static JsonObject profile(State state, JsonObject user, JsonObject viewer) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> setting : state.settings().entrySet()) {
            out.addProperty(setting.getKey(), setting.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> field : user.entrySet()) {
            if (field.getValue().isJsonPrimitive()) {
                out.addProperty(field.getKey(), field.getValue().getAsString());
            }
        }
        String id = str(user, "id");
        String viewerId = str(viewer, "id");

        JsonObject team = state.find("teams", str(user, "teamId"));
        out.addProperty("teamVal", String.valueOf(team != null));
        for (String key : new String[]{"name", "img", "kit1", "kit2", "kit3", "kitGK",
                "stadiumName", "stadiumImg", "stadiumCapacity", "stadiumPriceTicket"}) {
            String value = team == null ? "" : str(team, key);
            out.addProperty("team" + Character.toUpperCase(key.charAt(0)) + key.substring(1), value);
        }
        out.addProperty("teamLigName", team == null ? "" : leagueName(state, str(team, "idLeague")));
        out.addProperty("LigName", leagueName(state, str(user, "idLeague")));

        JsonObject clan = state.find("clans", str(user, "clanId"));
        out.addProperty("clanVal", String.valueOf(clan != null));
        out.addProperty("clanName", clan == null ? "" : str(clan, "name"));
        out.addProperty("clanImg", clan == null ? "" : str(clan, "img"));

        String mobile = str(user, "mobile");
        out.addProperty("mobile_verify", String.valueOf(!mobile.isEmpty()));
        JsonArray accounts = new JsonArray();
        for (JsonObject account : state.usersByMobile(mobile)) {
            accounts.add(card(account, "id", "name", "img"));
        }
        out.addProperty("account_save_list", accounts.toString());

        out.addProperty("followers-count", String.valueOf(countLinks(state, "follows", "to", id)));
        out.addProperty("following-count", String.valueOf(countLinks(state, "follows", "from", id)));
        out.addProperty("list-followers", followList(state, id, "to", "from").toString());
        out.addProperty("list-following", followList(state, id, "from", "to").toString());
        out.addProperty("followed", String.valueOf(linked(state, "follows", viewerId, id)));
        out.addProperty("Blocked", String.valueOf(linked(state, "blocks", viewerId, id)));
        boolean chatBlocked = linked(state, "blocks", viewerId, id) || linked(state, "blocks", id, viewerId);
        out.addProperty("ChatBlocked", String.valueOf(chatBlocked));

        JsonArray invited = new JsonArray();
        String code = str(user, "invitation_code");
        for (JsonObject other : state.rows("users")) {
            if (!code.isEmpty() && str(other, "invitation_code_sabt").equals(code)) {
                JsonObject row = card(other, "id", "name", "img");
                row.addProperty("invitation_code_sabt_awards", str(server(state), "invitation_award"));
                invited.add(row);
            }
        }
        out.addProperty("invitation_code_users", invited.toString());

        JsonArray stadiums = new JsonArray();
        int stadiumAt = 0;
        for (JsonObject stadium : state.rows("stadiums")) {
            boolean contract = str(stadium, "id").equals(str(user, "stadium"));
            if (contract) {
                stadiumAt = stadiums.size();
            }
            JsonObject row = card(stadium, "id", "name", "img", "capacity", "price", "priceTicket");
            row.addProperty("contract", String.valueOf(contract));
            row.addProperty("contractDes", contract ? str(user, "stadiumContractDes") : "");
            stadiums.add(row);
        }
        out.addProperty("StadiumData", stadiums.toString());
        out.addProperty("StadiumContract", String.valueOf(stadiumAt));

        JsonArray bought = user.has("kits") ? user.getAsJsonArray("kits") : new JsonArray();
        JsonArray kits = new JsonArray();
        int kitAt = 0;
        for (JsonObject kit : state.rows("kits")) {
            if (str(kit, "id").equals(str(user, "kit"))) {
                kitAt = kits.size();
            }
            JsonObject row = card(kit, "id", "name", "img", "imgBack", "price", "kit1", "kit2", "kit3", "kit-gk");
            row.addProperty("buyed", String.valueOf(bought.contains(kit.get("id"))));
            kits.add(row);
        }
        out.addProperty("KitData", kits.toString());
        out.addProperty("KitContract", String.valueOf(kitAt));
        return out;
    }

    /** One player as data[0], with its owner's name and picture (Data.PlayerData, FramePlayer). */
    static JsonObject playerData(Map<String, String> params, State state) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        JsonObject player = state.find("players", param(params, "idPlayer"));
        if (player == null) {
            return Reply.fail("بازیکن پیدا نشد");
        }
        return Reply.ok("", playerRow(state, player));
    }

    /** A player row as PlayerModel reads it: the stored fields and nameUser, imgUser. */
    public static JsonObject playerRow(State state, JsonObject player) {
        JsonObject row = player.deepCopy();
        JsonObject owner = state.user(str(player, "idUser"));
        row.addProperty("nameUser", owner == null ? "" : str(owner, "name"));
        row.addProperty("imgUser", owner == null ? "" : str(owner, "img"));
        return row;
    }

    /**
     * Saves the account on a mobile number in two steps: an empty code "sends" one, then the right
     * code stores the number on the signed-in user (mobile_verify follows from it).
     */
    static JsonObject editProfileMobile(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        String mobile = param(params, "mobile");
        String code = param(params, "code");
        if (mobile.isEmpty()) {
            return Reply.fail("شماره موبایل را وارد نمایید");
        }
        if (code.isEmpty()) {
            return Reply.ok(CODE_SENT);
        }
        if (!code.equals(str(server(state), "login_code"))) {
            return Reply.fail(CODE_WRONG);
        }
        user.addProperty("mobile", mobile);
        return Reply.ok(ACCOUNT_SAVED);
    }

    /**
     * A new account from server.new_user, signed in at once: data[0] holds idUser and idLogin. A
     * mobile is sent from the settings' "new account" tile; it is kept only when it is the
     * signed-in user's saved number.
     */
    static JsonObject register(Map<String, String> params, State state) {
        String mobile = param(params, "mobile");
        if (!mobile.isEmpty()) {
            JsonObject caller = state.sessionUser(params);
            if (caller == null || !str(caller, "mobile").equals(mobile)) {
                return Reply.fail("شماره موبایل تایید نشده است");
            }
        }
        JsonObject user = server(state).getAsJsonObject("new_user").deepCopy();
        String id = state.nextId("users");
        user.addProperty("id", id);
        user.addProperty("name", str(user, "name") + " " + id);
        user.addProperty("mobile", mobile);
        user.addProperty("invitation_code", "INV" + id);
        state.table("users").add(user);
        return Reply.ok("حساب جدید ساخته شد", session(state, id, param(params, "device_id")));
    }

    /**
     * Sign-in, first step. Without a code the code is "sent" (one row with code_send true, which
     * Start skips); with the right code data holds the accounts of the mobile (id, name, img,
     * code_send false), for the user to pick one.
     */
    static JsonObject login(Map<String, String> params, State state) {
        String mobile = param(params, "mobile");
        String code = param(params, "code");
        if (mobile.isEmpty()) {
            return Reply.fail("شماره موبایل را وارد نمایید");
        }
        List<JsonObject> accounts = state.usersByMobile(mobile);
        if (accounts.isEmpty()) {
            return Reply.fail("حسابی با این شماره موبایل پیدا نشد");
        }
        if (code.isEmpty()) {
            JsonObject sent = new JsonObject();
            sent.addProperty("code_send", true);
            return Reply.ok(CODE_SENT, sent);
        }
        if (!code.equals(str(server(state), "login_code"))) {
            return Reply.fail(CODE_WRONG);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject account : accounts) {
            JsonObject row = card(account, "id", "name", "img");
            row.addProperty("code_send", false);
            rows.add(row);
        }
        return Reply.ok("", rows);
    }

    /** Sign-in, second step: the picked account of the mobile, with the code again. */
    static JsonObject loginVerify(Map<String, String> params, State state) {
        if (!param(params, "code").equals(str(server(state), "login_code"))) {
            return Reply.fail(CODE_WRONG);
        }
        String idUser = param(params, "idUser");
        for (JsonObject account : state.usersByMobile(param(params, "mobile"))) {
            if (str(account, "id").equals(idUser)) {
                return Reply.ok("خوش آمدید", session(state, idUser, param(params, "device_id")));
            }
        }
        return Reply.fail("حساب پیدا نشد");
    }

    /**
     * Adds a wit of the signed-in user to the "wits" table, or edits one of theirs (idWitEdit).
     * img is a picture's URL (kept on edit), empty, or a new picture encoded by the client, which
     * is kept as a data URL so that it can be loaded back.
     */
    static JsonObject witAdd(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        if (param(params, "msg").trim().isEmpty()) {
            return Reply.fail("متن ویت را وارد کنید");
        }
        String img = param(params, "img");
        if (!img.isEmpty() && !img.startsWith("http") && !img.startsWith("data:")) {
            img = "data:image/jpeg;base64," + img;
        }
        JsonObject wit;
        String idEdit = param(params, "idWitEdit");
        if (idEdit.isEmpty()) {
            wit = new JsonObject();
            wit.addProperty("id", state.nextId("wits"));
            wit.addProperty("idUser", str(user, "id"));
            wit.addProperty("date", String.valueOf(System.currentTimeMillis() / 1000));
            state.table("wits").add(wit);
        } else {
            wit = state.find("wits", idEdit);
            if (wit == null || !str(wit, "idUser").equals(str(user, "id"))) {
                return Reply.fail("ویت پیدا نشد");
            }
        }
        wit.addProperty("title", param(params, "title"));
        wit.addProperty("msg", param(params, "msg"));
        wit.addProperty("img", img);
        return Reply.ok(idEdit.isEmpty() ? "ویت ثبت شد" : "ویت بروزرسانی شد", card(wit, "id"));
    }

    /**
     * Rows {name, data} that Main stores as preferences under name: the best-of lists of the
     * dashboard (jsonBestScore, jsonBestCup, jsonBestFollower, jsonBestBuy, jsonBestClan) and the
     * chat's stickers (stickerCategory, and the user's stickerRecently), each as JSON text.
     */
    static JsonObject initSaveDataPref(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonArray rows = new JsonArray();
        rows.add(pref("jsonBestScore", bestUsers(state, "score", u -> num(u, "score"))));
        rows.add(pref("jsonBestCup", bestUsers(state, "cup", u -> num(u, "cup"))));
        rows.add(pref("jsonBestFollower", bestUsers(state, "follower",
                u -> countLinks(state, "follows", "to", str(u, "id")))));
        rows.add(pref("jsonBestBuy", bestUsers(state, "buy", u -> num(u, "buy"))));
        JsonArray clans = new JsonArray();
        List<JsonObject> sorted = state.rows("clans");
        sorted.sort(Comparator.comparingLong((JsonObject c) -> num(c, "score")).reversed());
        for (JsonObject clan : sorted.subList(0, Math.min(BEST_ROWS, sorted.size()))) {
            JsonObject row = card(clan, "id", "name", "img", "maxUser", "score");
            long members = state.rows("users").stream().filter(u -> str(u, "clanId").equals(str(clan, "id"))).count();
            row.addProperty("numUser", String.valueOf(members));
            clans.add(row);
        }
        rows.add(pref("jsonBestClan", clans));
        rows.add(pref("stickerCategory", state.table("stickers")));
        JsonArray recently = user.has("stickerRecently") ? user.getAsJsonArray("stickerRecently") : new JsonArray();
        rows.add(pref("stickerRecently", recently));
        return Reply.ok("", rows);
    }

    /**
     * A store purchase the client reports after its market's billing: a purchased state ("0") of a
     * product in "products" (by sku), not reported before, adds the product's amount to the user's
     * gold, silver or bronze and one to their purchase count.
     */
    static JsonObject buyPayment(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject product = null;
        for (JsonObject row : state.rows("products")) {
            if (str(row, "sku").equals(param(params, "productId"))) {
                product = row;
            }
        }
        if (product == null) {
            return Reply.fail("محصول پیدا نشد");
        }
        if (!param(params, "purchaseState").equals("0")) {
            return Reply.fail("خرید تایید نشد");
        }
        String token = param(params, "purchaseToken");
        for (JsonObject row : state.rows("purchases")) {
            if (str(row, "purchaseToken").equals(token)) {
                return Reply.fail("این خرید قبلا ثبت شده است");
            }
        }
        JsonObject purchase = new JsonObject();
        purchase.addProperty("id", state.nextId("purchases"));
        purchase.addProperty("idUser", str(user, "id"));
        purchase.addProperty("market", param(params, "market").isEmpty() ? "cafebazar" : param(params, "market"));
        for (String key : new String[]{"productId", "orderId", "purchaseToken", "payload", "packageName", "purchaseTime"}) {
            purchase.addProperty(key, param(params, key));
        }
        state.table("purchases").add(purchase);
        String type = str(product, "type");
        user.addProperty(type, String.valueOf(num(user, type) + num(product, "amount")));
        user.addProperty("buy", String.valueOf(num(user, "buy") + 1));
        return Reply.ok("خرید ثبت شد");
    }

    private static JsonObject server(State state) {
        return state.root().getAsJsonObject("server");
    }

    /** A new login of the user, as the row Start and the settings store: idUser, idLogin. */
    private static JsonObject session(State state, String idUser, String deviceId) {
        JsonObject row = new JsonObject();
        row.addProperty("idUser", idUser);
        row.addProperty("idLogin", state.newLogin(idUser, deviceId));
        return row;
    }

    static JsonObject card(JsonObject from, String... keys) {
        JsonObject row = new JsonObject();
        for (String key : keys) {
            row.addProperty(key, str(from, key));
        }
        return row;
    }

    private static String leagueName(State state, String id) {
        JsonObject league = state.find("leagues", id);
        return league == null ? "" : str(league, "name");
    }

    private static long countLinks(State state, String table, String end, String id) {
        return state.rows(table).stream().filter(link -> str(link, end).equals(id)).count();
    }

    private static boolean linked(State state, String table, String from, String to) {
        return state.rows(table).stream().anyMatch(link -> str(link, "from").equals(from) && str(link, "to").equals(to));
    }

    /**
     * The users at the other end of the follows whose end is id ("to": its followers, "from": whom
     * it follows), as rows {id, name, img, verify, follower}, follower being their own count.
     */
    private static JsonArray followList(State state, String id, String end, String other) {
        JsonArray rows = new JsonArray();
        for (JsonObject link : state.rows("follows")) {
            JsonObject user = str(link, end).equals(id) ? state.user(str(link, other)) : null;
            if (user != null) {
                JsonObject row = card(user, "id", "name", "img", "verify");
                row.addProperty("follower", String.valueOf(countLinks(state, "follows", "to", str(user, "id"))));
                rows.add(row);
            }
        }
        return rows;
    }

    /** The users with the highest value, as rows {id, name, img, verify, key}. */
    private static JsonArray bestUsers(State state, String key, ToLongFunction<JsonObject> value) {
        List<JsonObject> users = state.rows("users");
        users.sort(Comparator.comparingLong(value).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject user : users.subList(0, Math.min(BEST_ROWS, users.size()))) {
            JsonObject row = card(user, "id", "name", "img", "verify");
            row.addProperty(key, String.valueOf(value.applyAsLong(user)));
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject pref(String name, JsonArray data) {
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("data", data.toString());
        return row;
    }

    private static long number(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
