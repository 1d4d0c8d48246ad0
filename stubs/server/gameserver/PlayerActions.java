// Stand-in for the game's server, which is not rebuilt here: the players area and a user's
// profile actions. The player lists of FrgPlayer (own, on sale, transfers, search; each with its
// "Team" twin, where players and transfers belong to a team instead of a user), the squad of
// FrgComposition and its attacking instructions, the legends of FrgLegends (a legend with no owner
// is bought with practice points), currency conversion (FrgLegends, FrameBuy), notes (FrgWit), and
// what FrgUserProfileDash sends: follow, block, report, friendly request, and the moderators'
// toggles and removals. Tables: players, transfers, follows, blocks, notes, reports,
// friendly_requests.
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import static gameserver.State.num;
import static gameserver.State.param;
import static gameserver.State.str;

public final class PlayerActions {

    /** A player of at least this power is listed under the transfers' "player-power-up". */
    private static final long POWER_UP = 80;
    /** A player's full energy; one below it is tired. */
    private static final long MAX_ENERGY = 100;
    private static final String NO_TEAM = "تیم ندارید";
    private static final String NO_ACCESS = "دسترسی ندارید";
    private static final String USER_NOT_FOUND = "کاربر پیدا نشد";
    /** The columns of FrgComposition's attacking instructions, in order. */
    private static final String[][] INSTRUCTIONS = {
            {"possession_game", "counter_attack"}, {"center", "wide"}, {"short_pass", "long_pass"}};

    private PlayerActions() {
    }

    public static void register(Map<String, Action> actions) {
        actions.put("init_player_user", (p, s) -> ownPlayers(p, s, false));
        actions.put("init_player_team", (p, s) -> ownPlayers(p, s, true));
        actions.put("init_player_sell", (p, s) -> playersOnSale(p, s, false));
        actions.put("init_player_sellTeam", (p, s) -> playersOnSale(p, s, true));
        actions.put("init_player_transfer", (p, s) -> transfers(p, s, false));
        actions.put("init_player_transferTeam", (p, s) -> transfers(p, s, true));
        actions.put("init_player_search", (p, s) -> search(p, s, false));
        actions.put("init_player_searchTeam", (p, s) -> search(p, s, true));
        actions.put("composition_players_energy_and_practice", PlayerActions::compositionPlayers);
        actions.put("composition_instructions", (p, s) -> compositionInstructions(p, s, false));
        actions.put("composition_instructionsTeam", (p, s) -> compositionInstructions(p, s, true));
        actions.put("init_player_legends", PlayerActions::legends);
        actions.put("player_legend_buy", PlayerActions::legendBuy);
        actions.put("convert_value", PlayerActions::convertValue);
        actions.put("note_add", PlayerActions::noteAdd);
        actions.put("user_note_remove", PlayerActions::noteRemove);
        actions.put("user_follow", PlayerActions::follow);
        actions.put("user_blocked", PlayerActions::block);
        actions.put("user_report", PlayerActions::report);
        actions.put("user_friendly_request", PlayerActions::friendlyRequest);
        actions.put("user_challenge_toggle", (p, s) -> moderate(p, s, "verify_chats_report",
                user -> toggle(user, "chat_question_challenge_add")));
        actions.put("user_report_clear", (p, s) -> moderate(p, s, "verify_chats_report", user -> {
            user.addProperty("ChatReport", "false");
            user.addProperty("ChatReportDes", "");
        }));
        actions.put("user_nazer_add_toggle", (p, s) -> moderate(p, s, "verify_add_nazer",
                user -> toggle(user, "verify_chats_report")));
        actions.put("user_name_remove", (p, s) -> moderate(p, s, "verify_chats_report",
                user -> user.addProperty("name", str(newUser(s), "name") + " " + str(user, "id"))));
        actions.put("user_profile_remove", (p, s) -> moderate(p, s, "verify_chats_report",
                user -> user.addProperty("img", str(newUser(s), "img"))));
        actions.put("user_bon_toggle", PlayerActions::bonToggle);
    }

    /**
     * The players of a user (idUser, the caller when empty) or, in team mode, of a team (idTeam),
     * of one position when MePost names one.
     */
    static JsonObject ownPlayers(Map<String, String> params, State state, boolean team) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        String owner = team ? param(params, "idTeam") : param(params, "idUser");
        if (owner.isEmpty()) {
            owner = team ? str(user, "teamId") : str(user, "id");
        }
        String ownerKey = team ? "idTeam" : "idUser";
        String post = param(params, "MePost");
        String id = owner;
        return playerList(state, p -> str(p, ownerKey).equals(id) && (post.isEmpty() || str(p, "post").equals(post)));
    }

    /**
     * The players on sale: all of them (of users, or in team mode of teams), or on a profile only
     * those of that user or team; the caller's own come last, after those the caller can buy.
     */
    static JsonObject playersOnSale(Map<String, String> params, State state, boolean team) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        String ownerKey = team ? "idTeam" : "idUser";
        String owner = param(params, team ? "idTeam" : "idUser");
        String own = team ? str(user, "teamId") : str(user, "id");
        boolean profile = param(params, "profile").equals("true");
        return playerList(state, p -> str(p, "sell").equals("true") && !str(p, ownerKey).isEmpty()
                && (!profile || str(p, ownerKey).equals(owner)), Comparator.comparing(p -> str(p, ownerKey).equals(own)));
    }

    /**
     * Other users' players (in team mode other teams' players) of the chosen position, filtered by
     * name and by the age, energy, power and silver value (max_silver) ranges that are filled in.
     */
    static JsonObject search(Map<String, String> params, State state, boolean team) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        String ownerKey = team ? "idTeam" : "idUser";
        String own = team ? str(user, "teamId") : str(user, "id");
        String post = param(params, "post");
        String name = param(params, "name").trim();
        return playerList(state, p -> !str(p, ownerKey).isEmpty() && !str(p, ownerKey).equals(own)
                && (post.isEmpty() || str(p, "post").equals(post))
                && str(p, "name").contains(name)
                && inRange(params, "age", num(p, "age"))
                && inRange(params, "energy", num(p, "energy"))
                && inRange(params, "power", num(p, "power"))
                && inRange(params, "silver", num(p, "max_silver")));
    }

    /**
     * The transfers, newest first, as PlayerTransferAdapter.Model rows: between users, or in team
     * mode between teams; on a profile only those of that user or team. Outside team mode (the
     * client offers the kind menu only there, and always sends "legend" in team mode),
     * TransferHowSave "legend" keeps legends, "player-power-up" players of power 80 and more.
     */
    static JsonObject transfers(Map<String, String> params, State state, boolean team) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        boolean profile = param(params, "profile").equals("true");
        String owner = param(params, team ? "idTeam" : "idUser");
        String how = param(params, "TransferHowSave");
        List<JsonObject> rows = state.rows("transfers");
        JsonArray data = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject transfer = rows.get(i);
            JsonObject player = state.find("players", str(transfer, "idPlayer"));
            if (player == null || !str(transfer, "team").equals(String.valueOf(team))) {
                continue;
            }
            if (profile && !str(transfer, "from").equals(owner) && !str(transfer, "to").equals(owner)) {
                continue;
            }
            if (!team && (how.equals("legend") && !str(player, "legend").equals("true")
                    || how.equals("player-power-up") && num(transfer, "power") < POWER_UP)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("idPlayer", str(player, "id"));
            row.addProperty("namePlayer", str(player, "name"));
            row.addProperty("imgPlayer", str(player, "img"));
            row.addProperty("legendPlayer", str(player, "legend"));
            addSide(state, row, "Prev", str(transfer, "from"), team);
            addSide(state, row, "Next", str(transfer, "to"), team);
            for (String key : new String[]{"price", "date", "des", "power"}) {
                row.addProperty(key, str(transfer, key));
            }
            data.add(row);
        }
        if (data.size() == 0) {
            return Reply.fail("نقل و انتقالی یافت نشد");
        }
        return Reply.ok("", data);
    }

    /**
     * The caller's squad (in team mode their team's) that is tired or in practice: energy below
     * the maximum, or practice on.
     */
    static JsonObject compositionPlayers(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        boolean team = param(params, "team").equals("true");
        if (team && state.find("teams", str(user, "teamId")) == null) {
            return Reply.fail(NO_TEAM);
        }
        String ownerKey = team ? "idTeam" : "idUser";
        String owner = team ? str(user, "teamId") : str(user, "id");
        JsonArray data = new JsonArray();
        for (JsonObject player : state.rows("players")) {
            if (str(player, ownerKey).equals(owner)
                    && (num(player, "energy") < MAX_ENERGY || str(player, "practice").equals("true"))) {
                data.add(AccountActions.playerRow(state, player));
            }
        }
        return Reply.ok("", data);
    }

    /**
     * Saves the three attacking instructions ("counter_attack,center,short_pass") on the user,
     * under the action's name, where the user record gives them back.
     */
    static JsonObject compositionInstructions(Map<String, String> params, State state, boolean team) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        if (team && state.find("teams", str(user, "teamId")) == null) {
            return Reply.fail(NO_TEAM);
        }
        String[] chosen = param(params, "instructions").split(",");
        if (chosen.length != INSTRUCTIONS.length) {
            return Reply.fail("دستور العمل نامعتبر است");
        }
        for (int i = 0; i < chosen.length; i++) {
            if (!List.of(INSTRUCTIONS[i]).contains(chosen[i])) {
                return Reply.fail("دستور العمل نامعتبر است");
            }
        }
        user.addProperty(team ? "composition_instructionsTeam" : "composition_instructions", String.join(",", chosen));
        return Reply.ok("دستور العمل ذخیره شد");
    }

    /** The legends no one owns yet, whose name holds the searched text. */
    static JsonObject legends(Map<String, String> params, State state) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        String name = param(params, "name").trim();
        return playerList(state, p -> str(p, "legend").equals("true") && str(p, "idUser").isEmpty()
                && str(p, "idTeam").isEmpty() && str(p, "name").contains(name));
    }

    /**
     * Buys a legend no one owns for its legendPrice in practice points: it joins the caller's
     * players and the transfers.
     */
    static JsonObject legendBuy(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject player = state.find("players", param(params, "idPlayer"));
        if (player == null || !str(player, "legend").equals("true")) {
            return Reply.fail("اسطوره پیدا نشد");
        }
        if (!str(player, "idUser").isEmpty() || !str(player, "idTeam").isEmpty()) {
            return Reply.fail("این اسطوره قبلا خریداری شده است");
        }
        long price = num(player, "legendPrice");
        if (num(user, "practiceForLegends") < price) {
            return Reply.fail("امتیاز تمرین کافی نیست");
        }
        user.addProperty("practiceForLegends", String.valueOf(num(user, "practiceForLegends") - price));
        player.addProperty("idUser", str(user, "id"));
        addTransfer(state, player, false, "", str(user, "id"), price, "خرید اسطوره");
        return Reply.ok("اسطوره " + str(player, "name") + " خریداری شد");
    }

    /**
     * Records a move of the player today, from one user to another (in team mode from one team to
     * another; "" is the legends), in "transfers", where the transfer lists read it.
     */
    static void addTransfer(State state, JsonObject player, boolean team, String from, String to, long price, String des) {
        JsonObject transfer = new JsonObject();
        transfer.addProperty("id", state.nextId("transfers"));
        transfer.addProperty("idPlayer", str(player, "id"));
        transfer.addProperty("team", String.valueOf(team));
        transfer.addProperty("from", from);
        transfer.addProperty("to", to);
        transfer.addProperty("price", String.valueOf(price));
        transfer.addProperty("power", str(player, "power"));
        transfer.addProperty("date", LocalDate.now().toString());
        transfer.addProperty("des", des);
        state.table("transfers").add(transfer);
    }

    /**
     * Converts value units: type GoldToSilver, SilverToBronze or GoldToPracticeForLegends, at the
     * rate of the setting "Convert" + type.
     */
    static JsonObject convertValue(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        String type = param(params, "type");
        String from;
        String to;
        String lacking;
        switch (type) {
            case "GoldToSilver":
                from = "gold";
                to = "silver";
                lacking = "طلا کافی نیست";
                break;
            case "SilverToBronze":
                from = "silver";
                to = "bronze";
                lacking = "نقره کافی نیست";
                break;
            case "GoldToPracticeForLegends":
                from = "gold";
                to = "practiceForLegends";
                lacking = "طلا کافی نیست";
                break;
            default:
                return Reply.fail("نوع تبدیل نامعتبر است");
        }
        long value = number(param(params, "value"));
        if (value <= 0) {
            return Reply.fail("مقدار را انتخاب کنید");
        }
        if (num(user, from) < value) {
            return Reply.fail(lacking);
        }
        long rate = (long) Double.parseDouble(state.setting("Convert" + type));
        user.addProperty(from, String.valueOf(num(user, from) - value));
        user.addProperty(to, String.valueOf(num(user, to) + value * rate));
        return Reply.ok("تبدیل انجام شد");
    }

    /** Sets the caller's note (one a user, in "notes"), which wit_init lists. */
    static JsonObject noteAdd(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        String text = param(params, "text").trim();
        if (text.isEmpty()) {
            return Reply.fail("یادداشت را وارد کنید");
        }
        JsonObject note = note(state, str(user, "id"));
        if (note == null) {
            note = new JsonObject();
            note.addProperty("id", state.nextId("notes"));
            note.addProperty("idUser", str(user, "id"));
            state.table("notes").add(note);
        }
        note.addProperty("note", text);
        note.addProperty("date", LocalDate.now().toString());
        return Reply.ok("یادداشت ثبت شد");
    }

    /** Removes the note of idUser: the caller's own, or anyone's for a moderator. */
    static JsonObject noteRemove(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        String idUser = param(params, "idUser");
        if (!idUser.equals(str(user, "id")) && !str(user, "verify_chats_report").equals("true")) {
            return Reply.fail(NO_ACCESS);
        }
        JsonObject note = note(state, idUser);
        if (note == null) {
            return Reply.fail("یادداشت پیدا نشد");
        }
        state.table("notes").remove(note);
        return Reply.ok("یادداشت حذف شد");
    }

    /**
     * Follows idUser, or stops following. A user with no saved mobile gets "mobileVerify", which
     * the client answers with the mobile check.
     */
    static JsonObject follow(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject other = state.user(param(params, "idUser"));
        if (other == null || other == user) {
            return Reply.fail(USER_NOT_FOUND);
        }
        if (str(user, "mobile").isEmpty()) {
            return Reply.fail("mobileVerify");
        }
        if (link(state, "blocks", str(other, "id"), str(user, "id")) != null) {
            return Reply.fail("این کاربر شما را مسدود کرده است");
        }
        return toggleLink(state, "follows", str(user, "id"), str(other, "id"))
                ? Reply.ok("دنبال شد") : Reply.ok("دنبال نمی شود");
    }

    /** Blocks idUser, or unblocks. */
    static JsonObject block(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject other = state.user(param(params, "idUser"));
        if (other == null || other == user) {
            return Reply.fail(USER_NOT_FOUND);
        }
        return toggleLink(state, "blocks", str(user, "id"), str(other, "id"))
                ? Reply.ok("کاربر مسدود شد") : Reply.ok("کاربر رفع انسداد شد");
    }

    /** Reports idUser once, in "reports", for the moderators. */
    static JsonObject report(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject other = state.user(param(params, "idUser"));
        if (other == null || other == user) {
            return Reply.fail(USER_NOT_FOUND);
        }
        for (JsonObject row : state.rows("reports")) {
            if (str(row, "from").equals(str(user, "id")) && str(row, "to").equals(str(other, "id"))) {
                return Reply.fail("این حساب را قبلا گزارش کرده اید");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", state.nextId("reports"));
        row.addProperty("from", str(user, "id"));
        row.addProperty("to", str(other, "id"));
        row.addProperty("date", LocalDate.now().toString());
        state.table("reports").add(row);
        return Reply.ok("گزارش ثبت شد");
    }

    /**
     * Asks idUser for a friendly game at price bronze, taken from the caller now: a row of
     * "friendly_requests" (idUser1 asks idUser2; active "" while it waits, then "true" or "false").
     */
    static JsonObject friendlyRequest(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject other = state.user(param(params, "idUser"));
        if (other == null || other == user) {
            return Reply.fail(USER_NOT_FOUND);
        }
        String id = str(user, "id");
        String otherId = str(other, "id");
        if (link(state, "blocks", id, otherId) != null || link(state, "blocks", otherId, id) != null) {
            return Reply.fail("ارسال درخواست به این کاربر ممکن نیست");
        }
        long price = number(param(params, "price"));
        if (price <= 0) {
            return Reply.fail("مبلغ نامعتبر است");
        }
        for (JsonObject row : state.rows("friendly_requests")) {
            if (str(row, "idUser1").equals(id) && str(row, "idUser2").equals(otherId) && str(row, "active").isEmpty()) {
                return Reply.fail("درخواست قبلی شما هنوز پاسخ داده نشده است");
            }
        }
        if (num(user, "bronze") < price) {
            return Reply.fail("برنز کافی نیست");
        }
        user.addProperty("bronze", String.valueOf(num(user, "bronze") - price));
        JsonObject row = new JsonObject();
        row.addProperty("id", state.nextId("friendly_requests"));
        row.addProperty("idUser1", id);
        row.addProperty("idUser2", otherId);
        row.addProperty("price", String.valueOf(price));
        row.addProperty("active", "");
        row.addProperty("date", LocalDate.now().toString());
        state.table("friendly_requests").add(row);
        JsonObject notification = new JsonObject();
        notification.addProperty("id", state.nextId("chatNotifications"));
        notification.addProperty("idUser", otherId);
        notification.addProperty("how", "user_friendly_request");
        notification.addProperty("idFrom", id);
        notification.addProperty("text", "درخواست بازی دوستانه با " + price + " برنز");
        notification.addProperty("delivered", "false");
        state.table("chatNotifications").add(notification);
        return Reply.ok("درخواست بازی دوستانه ارسال شد");
    }

    /** Bans every account on idUser's mobile (or that one account), or lifts the ban. */
    static JsonObject bonToggle(Map<String, String> params, State state) {
        return moderate(params, state, "verify_bon_user", user -> {
            String value = String.valueOf(!str(user, "user_bon").equals("true"));
            List<JsonObject> accounts = state.usersByMobile(str(user, "mobile"));
            if (accounts.isEmpty()) {
                accounts = List.of(user);
            }
            for (JsonObject account : accounts) {
                account.addProperty("user_bon", value);
            }
        });
    }

    /** Runs change on the user idUser names when the caller holds the right named by power. */
    private static JsonObject moderate(Map<String, String> params, State state, String power,
                                       Consumer<JsonObject> change) {
        JsonObject moderator = state.sessionUser(params);
        if (moderator == null) {
            return Reply.sessionInvalid();
        }
        if (!str(moderator, power).equals("true")) {
            return Reply.fail(NO_ACCESS);
        }
        JsonObject user = state.user(param(params, "idUser"));
        if (user == null) {
            return Reply.fail(USER_NOT_FOUND);
        }
        change.accept(user);
        return Reply.ok("انجام شد");
    }

    private static void toggle(JsonObject user, String key) {
        user.addProperty(key, String.valueOf(!str(user, key).equals("true")));
    }

    /** The players that pass, as PlayerModel rows; a false status when there are none. */
    private static JsonObject playerList(State state, Predicate<JsonObject> filter) {
        return playerList(state, filter, (a, b) -> 0);
    }

    /** As playerList, in that order. */
    private static JsonObject playerList(State state, Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        List<JsonObject> players = state.rows("players");
        players.sort(order);
        JsonArray data = new JsonArray();
        for (JsonObject player : players) {
            if (filter.test(player)) {
                data.add(AccountActions.playerRow(state, player));
            }
        }
        if (data.size() == 0) {
            return Reply.fail("بازیکنی یافت نشد");
        }
        return Reply.ok("", data);
    }

    /** True when value is within min_key and max_key of the request, each when it is filled. */
    private static boolean inRange(Map<String, String> params, String key, long value) {
        String min = param(params, "min_" + key).trim();
        String max = param(params, "max_" + key).trim();
        try {
            return (min.isEmpty() || value >= Long.parseLong(min)) && (max.isEmpty() || value <= Long.parseLong(max));
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /** idUser{side}, nameUser{side}, imgUser{side}: a user, or in team mode a team; "" is the legends. */
    private static void addSide(State state, JsonObject row, String side, String id, boolean team) {
        JsonObject owner = id.isEmpty() ? null : state.find(team ? "teams" : "users", id);
        row.addProperty("idUser" + side, id);
        row.addProperty("nameUser" + side, owner != null ? str(owner, "name") : id.isEmpty() ? "اسطوره ها" : "");
        row.addProperty("imgUser" + side, owner != null ? str(owner, "img") : "");
    }

    private static JsonObject note(State state, String idUser) {
        for (JsonObject note : state.rows("notes")) {
            if (str(note, "idUser").equals(idUser)) {
                return note;
            }
        }
        return null;
    }

    private static JsonObject link(State state, String table, String from, String to) {
        for (JsonObject row : state.rows(table)) {
            if (str(row, "from").equals(from) && str(row, "to").equals(to)) {
                return row;
            }
        }
        return null;
    }

    /** Adds the link {from, to} to table, or removes it; true when it is there afterwards. */
    private static boolean toggleLink(State state, String table, String from, String to) {
        JsonObject row = link(state, table, from, to);
        if (row != null) {
            state.table(table).remove(row);
            return false;
        }
        row = new JsonObject();
        row.addProperty("from", from);
        row.addProperty("to", to);
        state.table(table).add(row);
        return true;
    }

    private static JsonObject newUser(State state) {
        return state.root().getAsJsonObject("server").getAsJsonObject("new_user");
    }

    private static long number(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
