// Stand-in for the game's server, which is not rebuilt here: the actions that the list adapters and
// FrameGame send. A player card's panels (player_energy, player_practice, player_practice_gold,
// player_end, player_sell, player_onsell, player_buy, player_fired: each answers the changed player
// as data[0]), lending a player to a clan mate's loan request (clan_player_loan_init,
// clan_player_loaned, table "clanLoans"; a lent player goes back to its owner when the loan's hours
// are over), a wit's menu (wit_like, wit_likes_show, wit_delete, wit_report, wit_set_home,
// wit_set_pin; likes and reports in "wit_likes" and "wit_reports", {idWit, idUser}) and a match
// (lig_game_history, team_lig_game_history, initGameCom, table "games").
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static gameserver.State.num;
import static gameserver.State.param;
import static gameserver.State.str;

public final class AdapterActions {

    static final String NO_PLAYER = "بازیکن پیدا نشد";
    static final String NOT_OWNER = "این بازیکن متعلق به شما نیست";
    static final String NO_WIT = "ویت پیدا نشد";

    /** Bronze per unit of the energy list; a unit adds ENERGY_UNIT percent. */
    private static final long ENERGY_PRICE = 2000;
    private static final long ENERGY_UNIT = 10;
    /** The practice camps, by the index the client sends as kmp: skills allowed, gain, bronze each. */
    private static final int[] CAMP_ITEMS = {1, 1, 2, 3, 4, 5};
    private static final int[] CAMP_GAIN = {2, 4, 4, 5, 6, 7};
    private static final long[] CAMP_PRICE = {2000, 4000, 8000, 12000, 15000, 20000};
    private static final String[] SKILLS = {"control", "dribl", "speed", "pass", "technique", "shoot"};

    private AdapterActions() {
    }

    public static void register(Map<String, Action> actions) {
        actions.put("player_energy", AdapterActions::playerEnergy);
        actions.put("player_practice", AdapterActions::playerPractice);
        actions.put("player_practice_gold", AdapterActions::playerPracticeGold);
        actions.put("player_end", AdapterActions::playerEnd);
        actions.put("player_sell", AdapterActions::playerSell);
        actions.put("player_onsell", AdapterActions::playerOnsell);
        actions.put("player_buy", AdapterActions::playerBuy);
        actions.put("player_fired", AdapterActions::playerFired);
        actions.put("clan_player_loan_init", AdapterActions::clanPlayerLoanInit);
        actions.put("clan_player_loaned", AdapterActions::clanPlayerLoaned);
        actions.put("wit_like", AdapterActions::witLike);
        actions.put("wit_likes_show", AdapterActions::witLikesShow);
        actions.put("wit_delete", AdapterActions::witDelete);
        actions.put("wit_report", AdapterActions::witReport);
        actions.put("wit_set_home", AdapterActions::witSetHome);
        actions.put("wit_set_pin", AdapterActions::witSetPin);
        actions.put("lig_game_history", (params, state) -> gameHistory(params, state, false));
        actions.put("team_lig_game_history", (params, state) -> gameHistory(params, state, true));
        actions.put("initGameCom", AdapterActions::initGameCom);
    }

    /** The player card's panels: the player of a request when the signed-in user (or team) owns it. */
    private interface PlayerChange {
        /** Changes the player and user; gives the failure message, or null on success. */
        String apply(Map<String, String> params, State state, JsonObject user, JsonObject player, boolean team);
    }

    private static JsonObject ownPlayer(Map<String, String> params, State state, PlayerChange change) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        returnLoans(state);
        boolean team = param(params, "team").equals("true");
        JsonObject player = state.find("players", param(params, "idPlayer"));
        if (player == null) {
            return Reply.fail(NO_PLAYER);
        }
        if (!owns(user, player, team)) {
            return Reply.fail(NOT_OWNER);
        }
        String failure = change.apply(params, state, user, player, team);
        return failure != null ? Reply.fail(failure) : Reply.ok("", cardRow(state, player, team));
    }

    /**
     * Energy: the id of the list item (1, 2, 3, 5, 7, 9) buys that many tens of percent for 2000
     * bronze each, 3 more with the clan's PlayerEnergy3.
     */
    static JsonObject playerEnergy(Map<String, String> params, State state) {
        return ownPlayer(params, state, (p, s, user, player, team) -> {
            long units = number(param(p, "energy"));
            if (units < 1 || units > 9) {
                return "مقدار انرژی معتبر نیست";
            }
            if (num(player, "energy") >= 100) {
                return "انرژی بازیکن کامل است";
            }
            if (!pay(user, "bronze", units * ENERGY_PRICE)) {
                return "برنز کافی نیست";
            }
            long bonus = ability(state, user, "PlayerEnergy3") ? 3 : 0;
            set(player, "energy", Math.min(100, num(player, "energy") + units * ENERGY_UNIT + bonus));
            return null;
        });
    }

    /**
     * A practice camp (kmp 0-5) on the skills of item ("control-speed"): each skill not practiced
     * yet gains the camp's points (5 more with the clan's PlayerPower5) and is marked practiced, for
     * the camp's bronze per skill; the power follows the skills' sum.
     */
    static JsonObject playerPractice(Map<String, String> params, State state) {
        return ownPlayer(params, state, (p, s, user, player, team) -> {
            long kmp = number(param(p, "kmp"));
            if (kmp < 0 || kmp >= CAMP_ITEMS.length || param(p, "kmp").isEmpty()) {
                return "کمپ تمرین معتبر نیست";
            }
            int camp = (int) kmp;
            List<String> items = new ArrayList<>();
            for (String item : param(p, "item").split("-")) {
                if (!List.of(SKILLS).contains(item) || items.contains(item)) {
                    return "آیتم تمرین معتبر نیست";
                }
                if (str(player, "practice_" + item).equals("true")) {
                    return "این آیتم قبلا تمرین شده است";
                }
                items.add(item);
            }
            if (items.size() > CAMP_ITEMS[camp]) {
                return "تعداد آیتم قابل انتخاب » " + CAMP_ITEMS[camp];
            }
            if (!pay(user, "bronze", CAMP_PRICE[camp] * items.size())) {
                return "برنز کافی نیست";
            }
            long max = number(state.setting("PlayerMaxPower"));
            long gain = CAMP_GAIN[camp] + (ability(state, user, "PlayerPower5") ? 5 : 0);
            long before = skillSum(player);
            for (String item : items) {
                set(player, item, Math.min(max, num(player, item) + gain));
                player.addProperty("practice_" + item, "true");
            }
            if (before > 0) {
                set(player, "power", Math.min(max, Math.round((double) num(player, "power") * skillSum(player) / before)));
            }
            player.addProperty("practice", "true");
            player.addProperty("practice_item", String.join("-", items));
            return null;
        });
    }

    /** Practice with gold: power (one of PlayerPracticeGoldList) is added, for power × PlayerPracticeGold gold. */
    static JsonObject playerPracticeGold(Map<String, String> params, State state) {
        return ownPlayer(params, state, (p, s, user, player, team) -> {
            String power = param(p, "power");
            if (!List.of(state.setting("PlayerPracticeGoldList").split("-")).contains(power)) {
                return "مقدار تمرین معتبر نیست";
            }
            long max = number(state.setting("PlayerMaxPower"));
            if (num(player, "power") >= max) {
                return "قدرت بازیکن به حداکثر رسیده است";
            }
            long gold = (long) (Float.parseFloat(power) * Float.parseFloat(state.setting("PlayerPracticeGold")));
            if (!pay(user, "gold", gold)) {
                return "طلا کافی نیست";
            }
            set(player, "power", Math.min(max, num(player, "power") + number(power)));
            return null;
        });
    }

    /** Extends the contract by day (30 or 60) days for tamdid_silver silver a day, 5% off with PlayerEnd5. */
    static JsonObject playerEnd(Map<String, String> params, State state) {
        return ownPlayer(params, state, (p, s, user, player, team) -> {
            long day = number(param(p, "day"));
            if (day != 30 && day != 60) {
                return "مدت تمدید معتبر نیست";
            }
            long price = num(player, "tamdid_silver") * day;
            if (ability(state, user, "PlayerEnd5")) {
                price = Math.round(price * 95 / 100f);
            }
            if (!pay(user, "silver", price)) {
                return "نقره کافی نیست";
            }
            long dayEnd = num(player, "dayEnd") + day;
            set(player, "dayEnd", dayEnd);
            player.addProperty("end", "قرارداد تا " + dayEnd + " روز دیگر");
            player.addProperty("endColor", dayEnd < 2 ? "red" : "green");
            return null;
        });
    }

    /** Puts the player on sale, or changes its price, within min_silver and max_silver. */
    static JsonObject playerSell(Map<String, String> params, State state) {
        return ownPlayer(params, state, (p, s, user, player, team) -> {
            if (!str(player, "loanOwner").isEmpty()) {
                return "بازیکن قرضی قابل فروش نیست";
            }
            long price = number(param(p, "price"));
            if (price < num(player, "min_silver") || price > num(player, "max_silver")) {
                return "قیمت فروش باید بین " + str(player, "min_silver") + " و " + str(player, "max_silver") + " باشد";
            }
            player.addProperty("sell", "true");
            player.addProperty("sell_type", "silver");
            set(player, "sell_price", price);
            return null;
        });
    }

    /** Takes the player off sale. */
    static JsonObject playerOnsell(Map<String, String> params, State state) {
        return ownPlayer(params, state, (p, s, user, player, team) -> {
            if (!str(player, "sell").equals("true")) {
                return "بازیکن در لیست فروش نیست";
            }
            player.addProperty("sell", "false");
            player.addProperty("sell_type", "");
            player.addProperty("sell_price", "0");
            return null;
        });
    }

    /**
     * Buys a player on sale: the buyer pays sell_price silver, the seller gets it less 10 percent tax,
     * the player joins the buyer and the buyer's team, and the sale joins the transfers.
     */
    static JsonObject playerBuy(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        returnLoans(state);
        boolean team = param(params, "team").equals("true");
        JsonObject player = state.find("players", param(params, "idPlayer"));
        if (player == null) {
            return Reply.fail(NO_PLAYER);
        }
        if (!str(player, "sell").equals("true")) {
            return Reply.fail("بازیکن در لیست فروش نیست");
        }
        if (owns(user, player, team) || str(player, "idUser").equals(str(user, "id"))) {
            return Reply.fail("این بازیکن متعلق به خود شماست");
        }
        if (team && str(user, "teamId").isEmpty()) {
            return Reply.fail("شما تیمی ندارید");
        }
        long price = num(player, "sell_price");
        if (!pay(user, "silver", price)) {
            return Reply.fail("نقره کافی نیست");
        }
        JsonObject seller = state.user(str(player, "idUser"));
        if (seller != null) {
            set(seller, "silver", num(seller, "silver") + price * 9 / 10);
        }
        PlayerActions.addTransfer(state, player, team, str(player, team ? "idTeam" : "idUser"),
                str(user, team ? "teamId" : "id"), price, "خرید از بازار نقل و انتقالات");
        player.addProperty("idUser", str(user, "id"));
        player.addProperty("idTeam", str(user, "teamId"));
        player.addProperty("sell", "false");
        player.addProperty("sell_type", "");
        player.addProperty("sell_price", "0");
        return Reply.ok("بازیکن خریداری شد", cardRow(state, player, team));
    }

    /** Lets the player go: it leaves its owner and team (a lent player cannot be fired). */
    static JsonObject playerFired(Map<String, String> params, State state) {
        return ownPlayer(params, state, (p, s, user, player, team) -> {
            if (!str(player, "loanOwner").isEmpty()) {
                return "بازیکن قرضی را نمی توان اخراج کرد";
            }
            player.addProperty("idUser", "");
            player.addProperty("idTeam", "");
            player.addProperty("sell", "false");
            player.addProperty("sell_type", "");
            player.addProperty("sell_price", "0");
            return null;
        });
    }

    /**
     * The signed-in user's players that fit a clan mate's open loan request (post_int, power between
     * minPower and maxPower, not on sale, not lent), as player rows.
     */
    static JsonObject clanPlayerLoanInit(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        returnLoans(state);
        JsonObject loan = state.find("clanLoans", param(params, "idLoan"));
        String failure = loanFailure(user, loan);
        if (failure != null) {
            return Reply.fail(failure);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject player : state.rows("players")) {
            if (str(player, "idUser").equals(str(user, "id")) && fitsLoan(player, loan)) {
                rows.add(AccountActions.playerRow(state, player));
            }
        }
        if (rows.size() == 0) {
            return Reply.fail("بازیکنی با مشخصات این درخواست ندارید");
        }
        return Reply.ok("", rows);
    }

    /** Lends the picked player to the loan's requester for the loan's hours. */
    static JsonObject clanPlayerLoaned(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        returnLoans(state);
        JsonObject loan = state.find("clanLoans", param(params, "idLoan"));
        String failure = loanFailure(user, loan);
        if (failure != null) {
            return Reply.fail(failure);
        }
        JsonObject player = state.find("players", param(params, "idPlayer"));
        if (player == null || !str(player, "idUser").equals(str(user, "id"))) {
            return Reply.fail(NOT_OWNER);
        }
        if (!fitsLoan(player, loan)) {
            return Reply.fail("این بازیکن با درخواست همخوانی ندارد");
        }
        JsonObject borrower = state.user(str(loan, "idUser"));
        player.addProperty("loanOwner", str(user, "id"));
        player.addProperty("loanOwnerTeam", str(player, "idTeam"));
        set(player, "loanEnd", now() + num(loan, "hours") * 3600);
        player.addProperty("idUser", str(loan, "idUser"));
        player.addProperty("idTeam", borrower == null ? "" : str(borrower, "teamId"));
        loan.addProperty("idPlayer", str(player, "id"));
        loan.addProperty("idLender", str(user, "id"));
        return Reply.ok("بازیکن به مدت " + str(loan, "hours") + " ساعت قرض داده شد");
    }

    /** Likes the wit, or takes the like back; data[0] holds the new count and the user's liked. */
    static JsonObject witLike(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject wit = state.find("wits", param(params, "idWit"));
        if (wit == null) {
            return Reply.fail(NO_WIT);
        }
        JsonObject like = link(state, "wit_likes", str(wit, "id"), str(user, "id"));
        boolean liked = like == null;
        if (!liked) {
            state.table("wit_likes").remove(like);
        } else {
            like = new JsonObject();
            like.addProperty("idWit", str(wit, "id"));
            like.addProperty("idUser", str(user, "id"));
            state.table("wit_likes").add(like);
        }
        JsonObject row = new JsonObject();
        row.addProperty("like", String.valueOf(links(state, "wit_likes", str(wit, "id")).size()));
        row.addProperty("liked", String.valueOf(liked));
        return Reply.ok("", row);
    }

    /** The users who liked the wit: id, name, img, score. */
    static JsonObject witLikesShow(Map<String, String> params, State state) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        JsonObject wit = state.find("wits", param(params, "id"));
        if (wit == null) {
            return Reply.fail(NO_WIT);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject like : links(state, "wit_likes", str(wit, "id"))) {
            JsonObject liker = state.user(str(like, "idUser"));
            if (liker != null) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "name", "img", "score"}) {
                    row.addProperty(key, str(liker, key));
                }
                rows.add(row);
            }
        }
        return Reply.ok("", rows);
    }

    /** Deletes a wit of the user's own, or any wit for a user with verify_chats_report. */
    static JsonObject witDelete(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject wit = state.find("wits", param(params, "id"));
        if (wit == null) {
            return Reply.fail(NO_WIT);
        }
        if (!str(wit, "idUser").equals(str(user, "id")) && !str(user, "verify_chats_report").equals("true")) {
            return Reply.fail("اجازه حذف این ویت را ندارید");
        }
        state.table("wits").remove(wit);
        for (String table : new String[]{"wit_likes", "wit_reports", "wit_comments"}) {
            for (JsonObject row : links(state, table, str(wit, "id"))) {
                state.table(table).remove(row);
            }
        }
        return Reply.ok("ویت حذف شد");
    }

    /** Records the user's report of another user's wit, once. */
    static JsonObject witReport(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject wit = state.find("wits", param(params, "id"));
        if (wit == null) {
            return Reply.fail(NO_WIT);
        }
        if (str(wit, "idUser").equals(str(user, "id"))) {
            return Reply.fail("نمی توانید ویت خودتان را گزارش کنید");
        }
        if (link(state, "wit_reports", str(wit, "id"), str(user, "id")) != null) {
            return Reply.fail("این ویت را قبلا گزارش کرده اید");
        }
        JsonObject report = new JsonObject();
        report.addProperty("idWit", str(wit, "id"));
        report.addProperty("idUser", str(user, "id"));
        state.table("wit_reports").add(report);
        return Reply.ok("گزارش شما ثبت شد");
    }

    static JsonObject witSetHome(Map<String, String> params, State state) {
        return witToggle(params, state, "home", "ویت به Home افزوده شد", "ویت از Home برداشته شد");
    }

    static JsonObject witSetPin(Map<String, String> params, State state) {
        return witToggle(params, state, "pin", "ویت سنجاق شد", "سنجاق ویت برداشته شد");
    }

    /** Turns the wit's home or pin flag over, for a user with verify_wit_home. */
    private static JsonObject witToggle(Map<String, String> params, State state, String flag, String on, String off) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        if (!str(user, "verify_wit_home").equals("true")) {
            return Reply.fail("دسترسی لازم را ندارید");
        }
        JsonObject wit = state.find("wits", param(params, "id"));
        if (wit == null) {
            return Reply.fail(NO_WIT);
        }
        boolean value = !str(wit, flag).equals("true");
        wit.addProperty(flag, String.valueOf(value));
        return Reply.ok(value ? on : off);
    }

    /**
     * The events of a played game of "games" (none before it is played): idUser and idTeam of the
     * side (1, 2, or "" for the referee's), time, type, des and the player's id, name and picture.
     * Team games name teams as idUser1 and idUser2.
     */
    static JsonObject gameHistory(Map<String, String> params, State state, boolean team) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        JsonObject game = game(state, param(params, "idGame"), team);
        return game == null ? Reply.fail("بازی پیدا نشد") : Reply.ok("", historyRows(state, game));
    }

    /**
     * The rows of a game's history, for an action that sends it inside a game row (gameHistory).
     * The game's "history" holds events {side ("1", "2" or ""), time, type, des, idPlayer}.
     */
    public static JsonArray historyRows(State state, JsonObject game) {
        JsonArray rows = new JsonArray();
        if (!str(game, "played").equals("true") || !game.has("history")) {
            return rows;
        }
        boolean team = str(game, "team").equals("true");
        for (JsonElement element : game.getAsJsonArray("history")) {
            JsonObject event = element.getAsJsonObject();
            String side = str(game, "idUser" + str(event, "side"));
            JsonObject player = state.find("players", str(event, "idPlayer"));
            JsonObject row = new JsonObject();
            row.addProperty("idUser", team ? teamOwnerId(state, side) : side);
            JsonObject sideUser = team ? null : state.user(side);
            row.addProperty("idTeam", team ? side : sideUser == null ? "" : str(sideUser, "teamId"));
            row.addProperty("time", str(event, "time"));
            row.addProperty("type", str(event, "type"));
            row.addProperty("des", str(event, "des"));
            row.addProperty("idPlayer", str(event, "idPlayer"));
            row.addProperty("namePlayer", player == null ? "" : str(player, "name"));
            row.addProperty("imgPlayer", player == null ? "" : str(player, "img"));
            rows.add(row);
        }
        return rows;
    }

    /**
     * The line-up of side number (1 or 2) of a game, as data[0]: composition_widthN,
     * composition_heightN (0..100000) and composition_playerDataN (the player as JSON text, "" for
     * an empty slot) for the slots 1 to 11, taken from the side's line-up as FrameActions keeps it
     * (for a team game, the team's).
     */
    static JsonObject initGameCom(Map<String, String> params, State state) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        boolean team = param(params, "team").equals("true");
        JsonObject game = game(state, param(params, "idGame"), team);
        String number = param(params, "number");
        if (game == null || !(number.equals("1") || number.equals("2"))) {
            return Reply.fail("بازی پیدا نشد");
        }
        JsonObject side = new JsonObject();
        side.addProperty(team ? "teamId" : "id", str(game, "idUser" + number));
        JsonObject lineup = new JsonObject();
        FrameActions.addComposition(state, side, lineup);
        String suffix = team ? "Team" : "";
        JsonObject row = new JsonObject();
        for (int n = 1; n <= 11; n++) {
            for (String key : new String[]{"composition_width", "composition_height", "composition_playerData"}) {
                row.addProperty(key + n, str(lineup, key + suffix + n));
            }
        }
        return Reply.ok("", row);
    }

    private static JsonObject game(State state, String id, boolean team) {
        JsonObject game = state.find("games", id);
        return game != null && str(game, "team").equals(String.valueOf(team)) ? game : null;
    }

    private static String teamOwnerId(State state, String idTeam) {
        for (JsonObject user : state.rows("users")) {
            if (!idTeam.isEmpty() && str(user, "teamId").equals(idTeam)) {
                return str(user, "id");
            }
        }
        return "";
    }

    /** Whether the user's clan has bought the clan_abilities row of columnTxt and it still runs. */
    private static boolean ability(State state, JsonObject user, String columnTxt) {
        for (JsonObject ability : state.rows("clan_abilities")) {
            if (!str(ability, "columnTxt").equals(columnTxt)) {
                continue;
            }
            for (JsonObject buy : state.rows("clan_ability_buys")) {
                if (!str(user, "clanId").isEmpty() && str(buy, "idClan").equals(str(user, "clanId"))
                        && str(buy, "idAbility").equals(str(ability, "id")) && num(buy, "until") > now()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** In team mode a player is the user's when it plays in the user's team. */
    private static boolean owns(JsonObject user, JsonObject player, boolean team) {
        if (team) {
            return !str(user, "teamId").isEmpty() && str(user, "teamId").equals(str(player, "idTeam"));
        }
        return str(user, "id").equals(str(player, "idUser"));
    }

    /**
     * The player as PlayerAdapter reloads it. In team mode the owner is the team (the adapter
     * compares idUser with the user's team id), with its name and picture.
     */
    private static JsonObject cardRow(State state, JsonObject player, boolean team) {
        JsonObject row = AccountActions.playerRow(state, player);
        if (team) {
            JsonObject owner = state.find("teams", str(player, "idTeam"));
            row.addProperty("idUser", str(player, "idTeam"));
            row.addProperty("nameUser", owner == null ? "" : str(owner, "name"));
            row.addProperty("imgUser", owner == null ? "" : str(owner, "img"));
        }
        return row;
    }

    private static String loanFailure(JsonObject user, JsonObject loan) {
        if (loan == null) {
            return "درخواست قرض پیدا نشد";
        }
        if (str(user, "clanId").isEmpty() || !str(user, "clanId").equals(str(loan, "idClan"))) {
            return "شما عضو این اتحاد نیستید";
        }
        if (str(loan, "idUser").equals(str(user, "id"))) {
            return "نمی توانید به خودتان بازیکن قرض دهید";
        }
        if (!str(loan, "idPlayer").isEmpty()) {
            return "به این درخواست قبلا بازیکن قرض داده شده است";
        }
        return null;
    }

    private static boolean fitsLoan(JsonObject player, JsonObject loan) {
        long power = num(player, "power");
        return str(player, "post_int").equals(str(loan, "post_int"))
                && power >= num(loan, "minPower") && power <= num(loan, "maxPower")
                && !str(player, "sell").equals("true") && str(player, "loanOwner").isEmpty();
    }

    /** Gives each lent player whose loanEnd has passed back to its owner and team. */
    private static void returnLoans(State state) {
        for (JsonObject player : state.rows("players")) {
            if (!str(player, "loanOwner").isEmpty() && num(player, "loanEnd") <= now()) {
                player.addProperty("idUser", str(player, "loanOwner"));
                player.addProperty("idTeam", str(player, "loanOwnerTeam"));
                player.remove("loanOwner");
                player.remove("loanOwnerTeam");
                player.remove("loanEnd");
            }
        }
    }

    /** The row of table that links wit idWit and user idUser, or null. */
    private static JsonObject link(State state, String table, String idWit, String idUser) {
        for (JsonObject row : links(state, table, idWit)) {
            if (str(row, "idUser").equals(idUser)) {
                return row;
            }
        }
        return null;
    }

    private static List<JsonObject> links(State state, String table, String idWit) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : state.rows(table)) {
            if (str(row, "idWit").equals(idWit)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Takes amount of the currency ("gold", "silver", "bronze") from the user; false when short. */
    private static boolean pay(JsonObject user, String currency, long amount) {
        if (num(user, currency) < amount) {
            return false;
        }
        set(user, currency, num(user, currency) - amount);
        return true;
    }

    private static long skillSum(JsonObject player) {
        long sum = 0;
        for (String skill : SKILLS) {
            sum += num(player, skill);
        }
        return sum;
    }

    private static void set(JsonObject row, String key, long value) {
        row.addProperty(key, String.valueOf(value));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long number(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
