// Stand-in for the game's server, which is not rebuilt here: the clans and the tournaments. A clan's
// page (clan_init, with its members, join requests, abilities, history and tournaments), the clan
// list, creating, joining (clan_request_join, clan_request_join_edit), leaving or deleting
// (clan_exit), the owner's edits (clan_edit, clan_member_request, clan_ability), the treasury
// (clan_deposit), clan-versus-clan tournaments (clan_tournament_add, _cancel, _list, _run, _init)
// and the eight-coach knockout tournaments (tournament_init, _run, _close, _end, _history).
// Membership is the user's clanId, as AccountActions reads it. Time moves the tournaments on: a
// clan tournament ends clan_settings.tournament_seconds after it is run (the clan whose nine
// coaches gained more score takes twice the prize), and a knockout round is played every
// tournament_settings.round_seconds once eight coaches have joined.
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static gameserver.State.num;
import static gameserver.State.param;
import static gameserver.State.str;

public final class ClanActions {

    static final String NOT_MEMBER = "شما عضو هیچ اتحادی نیستید";
    static final String IN_CLAN = "شما عضو یک اتحاد هستید";
    static final String NOT_OWNER = "فقط مالک اتحاد این کار را انجام می دهد";
    static final String NOT_ADMIN = "فقط مدیران اتحاد این کار را انجام می دهند";
    static final String CLAN_NOT_FOUND = "اتحاد پیدا نشد";
    static final String CLAN_FULL = "ظرفیت اتحاد تکمیل است";
    static final String BAD_VALUE = "مقدار نامعتبر است";
    static final String TREASURY_LOW = "موجودی خزانه اتحاد کافی نیست";
    static final String COINS_LOW = "موجودی شما کافی نیست";
    /** The idTournament FrgClanTournament sends for "the tournament my clan is playing". */
    static final String OWN_CLAN_TOURNAMENT = "clanTournament";
    /** Coaches a clan tournament takes from each clan, and seats in a knockout tournament. */
    private static final int CLAN_TEAM = 9;
    private static final int SEATS = 8;
    private static final int HISTORY_ROWS = 30;

    private ClanActions() {
    }

    public static void register(Map<String, Action> actions) {
        actions.put("clan_init", ClanActions::clanInit);
        actions.put("clan_list", ClanActions::clanList);
        actions.put("clan_create", ClanActions::clanCreate);
        actions.put("clan_request_join", ClanActions::clanRequestJoin);
        actions.put("clan_request_join_edit", ClanActions::clanRequestJoinEdit);
        actions.put("clan_exit", ClanActions::clanExit);
        actions.put("clan_edit", ClanActions::clanEdit);
        actions.put("clan_deposit", ClanActions::clanDeposit);
        actions.put("clan_member_request", ClanActions::clanMemberRequest);
        actions.put("clan_ability", ClanActions::clanAbility);
        actions.put("clan_tournament_add", ClanActions::clanTournamentAdd);
        actions.put("clan_tournament_cancel", ClanActions::clanTournamentCancel);
        actions.put("clan_tournament_list", ClanActions::clanTournamentList);
        actions.put("clan_tournament_run", ClanActions::clanTournamentRun);
        actions.put("clan_tournament_init", ClanActions::clanTournamentInit);
        actions.put("tournament_init", ClanActions::tournamentInit);
        actions.put("tournament_run", ClanActions::tournamentRun);
        actions.put("tournament_close", ClanActions::tournamentClose);
        actions.put("tournament_end", ClanActions::tournamentEnd);
        actions.put("tournament_history", ClanActions::tournamentHistory);
    }

    // ---- clans ----

    /**
     * The clan idClan names, or the caller's own clan, as data[0] (FrgClan and its tabs,
     * FrameClanProfile). False when the caller has no clan, which FrgClan takes for "no clan".
     */
    static JsonObject clanInit(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        settleClanTournaments(state);
        String idClan = param(params, "idClan");
        JsonObject clan = state.find("clans", idClan.isEmpty() ? str(user, "clanId") : idClan);
        if (clan == null) {
            return Reply.fail(idClan.isEmpty() ? NOT_MEMBER : CLAN_NOT_FOUND);
        }
        return Reply.ok("", clanRow(state, clan));
    }

    /** Clans whose name holds the searched text (all for none), best score first. */
    static JsonObject clanList(Map<String, String> params, State state) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        String name = param(params, "name").trim();
        List<JsonObject> clans = state.rows("clans");
        clans.sort(Comparator.comparingLong((JsonObject c) -> num(c, "score")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject clan : clans) {
            if (str(clan, "name").contains(name)) {
                JsonObject row = copy(clan, "id", "name", "img", "maxUser");
                for (String key : new String[]{"score", "minScore", "joinBronze"}) {
                    row.addProperty(key, String.valueOf(num(clan, key)));
                }
                row.addProperty("numUser", String.valueOf(members(state, str(clan, "id")).size()));
                rows.add(row);
            }
        }
        if (rows.size() == 0) {
            return Reply.fail("اتحادی پیدا نشد");
        }
        return Reply.ok("", rows);
    }

    /** A new clan owned by the caller, for settings.ClanCreatePrice bronze. */
    static JsonObject clanCreate(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        if (ownClan(state, user) != null) {
            return Reply.fail(IN_CLAN);
        }
        String name = param(params, "name").trim();
        if (name.isEmpty()) {
            return Reply.fail("نام اتحاد را وارد کنید");
        }
        if (clanNamed(state, name) != null) {
            return Reply.fail("این نام قبلا انتخاب شده است");
        }
        long price = num(state.settings(), "ClanCreatePrice");
        if (num(user, "bronze") < price) {
            return Reply.fail("برای ساخت اتحاد " + price + " برنز لازم است");
        }
        add(user, "bronze", -price);
        JsonObject clan = new JsonObject();
        clan.addProperty("id", state.nextId("clans"));
        clan.addProperty("name", name);
        clan.addProperty("img", str(rules(state), "new_img"));
        clan.addProperty("owner", str(user, "id"));
        clan.addProperty("maxUser", str(rules(state), "new_max_user"));
        clan.addProperty("score", "0");
        for (String key : new String[]{"silver", "bronze", "player_loan", "joinBronze", "minScore"}) {
            clan.addProperty(key, "0");
        }
        state.table("clans").add(clan);
        join(state, user, str(clan, "id"));
        history(state, str(clan, "id"), "اتحاد توسط " + str(user, "name") + " ساخته شد");
        return Reply.ok("اتحاد " + name + " ساخته شد", copy(clan, "id"));
    }

    /** A request to join idClan; its fee (the clan's joinBronze now) is paid when it is accepted. */
    static JsonObject clanRequestJoin(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        if (ownClan(state, user) != null) {
            return Reply.fail(IN_CLAN);
        }
        JsonObject clan = state.find("clans", param(params, "idClan"));
        if (clan == null) {
            return Reply.fail(CLAN_NOT_FOUND);
        }
        if (num(user, "score") < num(clan, "minScore")) {
            return Reply.fail("امتیاز شما کمتر از حداقل امتیاز اتحاد است");
        }
        if (full(state, clan)) {
            return Reply.fail(CLAN_FULL);
        }
        for (JsonObject request : state.rows("clan_requests")) {
            if (str(request, "idUser").equals(str(user, "id")) && str(request, "idClan").equals(str(clan, "id"))) {
                return Reply.fail("درخواست شما قبلا ارسال شده است");
            }
        }
        if (num(user, "bronze") < num(clan, "joinBronze")) {
            return Reply.fail("برنز کافی برای حق عضویت ندارید");
        }
        JsonObject request = new JsonObject();
        request.addProperty("id", state.nextId("clan_requests"));
        request.addProperty("idClan", str(clan, "id"));
        request.addProperty("idUser", str(user, "id"));
        request.addProperty("joinBronze", String.valueOf(num(clan, "joinBronze")));
        state.table("clan_requests").add(request);
        return Reply.ok("درخواست عضویت ارسال شد");
    }

    /** An admin accepts (requestTrue: fee to the treasury, the coach joins) or rejects a request. */
    static JsonObject clanRequestJoinEdit(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject request = state.find("clan_requests", param(params, "idRequest"));
        if (request == null) {
            return Reply.fail("درخواست پیدا نشد");
        }
        JsonObject clan = state.find("clans", str(request, "idClan"));
        if (clan == null || !isAdmin(user, clan)) {
            return Reply.fail(NOT_ADMIN);
        }
        String type = param(params, "type");
        if (type.equals("requestFalse")) {
            state.table("clan_requests").remove(request);
            return Reply.ok("درخواست رد شد");
        }
        if (!type.equals("requestTrue")) {
            return Reply.fail(BAD_VALUE);
        }
        JsonObject applicant = state.user(str(request, "idUser"));
        if (applicant == null || ownClan(state, applicant) != null) {
            state.table("clan_requests").remove(request);
            return Reply.fail("این مربی عضو اتحاد دیگری است");
        }
        if (full(state, clan)) {
            return Reply.fail(CLAN_FULL);
        }
        long fee = num(request, "joinBronze");
        if (num(applicant, "bronze") < fee) {
            state.table("clan_requests").remove(request);
            return Reply.fail("برنز مربی برای حق عضویت کافی نیست");
        }
        add(applicant, "bronze", -fee);
        add(clan, "bronze", fee);
        join(state, applicant, str(clan, "id"));
        history(state, str(clan, "id"), str(applicant, "name") + " به اتحاد پیوست");
        return Reply.ok("مربی به اتحاد اضافه شد");
    }

    /** A member leaves; the owner deletes the clan (not while it plays a tournament). */
    static JsonObject clanExit(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        settleClanTournaments(state);
        JsonObject clan = ownClan(state, user);
        if (clan == null) {
            return Reply.fail(NOT_MEMBER);
        }
        String idClan = str(clan, "id");
        if (!isOwner(user, clan)) {
            leave(user);
            history(state, idClan, str(user, "name") + " از اتحاد خارج شد");
            return Reply.ok("از اتحاد خارج شدید");
        }
        if (clanTournament(state, idClan, "run") != null) {
            return Reply.fail("تا پایان تورنمنت اتحاد امکان حذف اتحاد نیست");
        }
        for (JsonObject member : members(state, idClan)) {
            leave(member);
        }
        removeWhere(state, "clan_requests", row -> str(row, "idClan").equals(idClan));
        removeWhere(state, "clan_ability_buys", row -> str(row, "idClan").equals(idClan));
        removeWhere(state, "clan_history", row -> str(row, "idClan").equals(idClan));
        removeWhere(state, "clan_tournaments", row -> str(row, "idClan").equals(idClan) && str(row, "active").equals("request"));
        state.table("clans").remove(clan);
        return Reply.ok("اتحاد حذف شد");
    }

    /** The owner changes name, img (a URL or a picture encoded by the client), minScore, joinBronze or maxUser. */
    static JsonObject clanEdit(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject clan = ownClan(state, user);
        if (clan == null) {
            return Reply.fail(NOT_MEMBER);
        }
        if (!isOwner(user, clan)) {
            return Reply.fail(NOT_OWNER);
        }
        String column = param(params, "column");
        String value = param(params, "value").trim();
        long amount = number(value);
        switch (column) {
            case "name":
                JsonObject same = clanNamed(state, value);
                if (value.isEmpty()) {
                    return Reply.fail("نام اتحاد را وارد کنید");
                }
                if (same != null && same != clan) {
                    return Reply.fail("این نام قبلا انتخاب شده است");
                }
                break;
            case "img":
                if (value.isEmpty()) {
                    return Reply.fail(BAD_VALUE);
                }
                if (!value.startsWith("http") && !value.startsWith("data:")) {
                    value = "data:image/jpeg;base64," + value;
                }
                break;
            case "minScore":
                if (amount < 0) {
                    return Reply.fail(BAD_VALUE);
                }
                break;
            case "joinBronze":
                if (amount < 0 || amount > num(state.settings(), "ClanMaxJoinBronze")) {
                    return Reply.fail(BAD_VALUE);
                }
                break;
            case "maxUser":
                long now = num(clan, "maxUser");
                if (amount <= now || amount > num(state.settings(), "ClanMaxUser")) {
                    return Reply.fail("ظرفیت جدید باید بیشتر از ظرفیت فعلی و حداکثر " + str(state.settings(), "ClanMaxUser") + " باشد");
                }
                long cost = (amount - now) * num(state.settings(), "ClanMaxUserSilver");
                if (num(clan, "silver") < cost) {
                    return Reply.fail(TREASURY_LOW);
                }
                add(clan, "silver", -cost);
                break;
            default:
                return Reply.fail(BAD_VALUE);
        }
        clan.addProperty(column, column.equals("name") || column.equals("img") ? value : String.valueOf(amount));
        return Reply.ok("اتحاد بروزرسانی شد");
    }

    /**
     * Bronze or silver from the caller to the treasury, or (owner only) treasury silver turned
     * into loan players at settings.ConvertSilverToPlayerLoan.
     */
    static JsonObject clanDeposit(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject clan = ownClan(state, user);
        if (clan == null) {
            return Reply.fail(NOT_MEMBER);
        }
        String column = param(params, "column");
        long amount = number(param(params, "value"));
        if (amount <= 0) {
            return Reply.fail("مقدار را وارد کنید");
        }
        String idClan = str(clan, "id");
        if (column.equals("player_loan")) {
            if (!isOwner(user, clan)) {
                return Reply.fail(NOT_OWNER);
            }
            if (num(clan, "silver") < amount) {
                return Reply.fail(TREASURY_LOW);
            }
            long loans = Math.round(amount * rate(state.setting("ConvertSilverToPlayerLoan")));
            add(clan, "silver", -amount);
            add(clan, "player_loan", loans);
            history(state, idClan, amount + " نقره خزانه به " + loans + " بازیکن قرضی تبدیل شد");
            return Reply.ok(loans + " بازیکن قرضی به اتحاد اضافه شد");
        }
        if (!column.equals("bronze") && !column.equals("silver")) {
            return Reply.fail(BAD_VALUE);
        }
        if (num(user, column) < amount) {
            return Reply.fail(COINS_LOW);
        }
        add(user, column, -amount);
        add(clan, column, amount);
        add(user, "clan_" + column + "_deposit", amount);
        history(state, idClan, str(user, "name") + " " + amount + " " + coinName(column) + " به خزانه واریز کرد");
        return Reply.ok("به خزانه اتحاد واریز شد");
    }

    /** The owner on a member: adminToggle, remove, or DepositUser (column silver/bronze, value) from the treasury. */
    static JsonObject clanMemberRequest(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject clan = ownClan(state, user);
        if (clan == null || !str(clan, "id").equals(param(params, "idClan")) || !isOwner(user, clan)) {
            return Reply.fail(NOT_OWNER);
        }
        String idClan = str(clan, "id");
        JsonObject member = state.user(param(params, "idUserMember"));
        if (member == null || !str(member, "clanId").equals(idClan) || isOwner(member, clan)) {
            return Reply.fail("مربی عضو این اتحاد نیست");
        }
        switch (param(params, "type")) {
            case "adminToggle":
                boolean admin = !str(member, "clan_admin").equals("true");
                member.addProperty("clan_admin", String.valueOf(admin));
                history(state, idClan, str(member, "name") + (admin ? " ادمین اتحاد شد" : " از ادمینی اتحاد کنار رفت"));
                return Reply.ok("");
            case "remove":
                leave(member);
                history(state, idClan, str(member, "name") + " از اتحاد اخراج شد");
                return Reply.ok("");
            case "DepositUser":
                String column = param(params, "column");
                long amount = number(param(params, "value"));
                if (!column.equals("bronze") && !column.equals("silver") || amount <= 0) {
                    return Reply.fail(BAD_VALUE);
                }
                if (amount > num(rules(state), "max_give_" + column)) {
                    return Reply.fail("حداکثر " + str(rules(state), "max_give_" + column) + " " + coinName(column) + " قابل واریز است");
                }
                if (num(clan, column) < amount) {
                    return Reply.fail(TREASURY_LOW);
                }
                add(clan, column, -amount);
                add(member, column, amount);
                history(state, idClan, amount + " " + coinName(column) + " از خزانه به " + str(member, "name") + " واریز شد");
                return Reply.ok("");
            default:
                return Reply.fail(BAD_VALUE);
        }
    }

    /** The owner turns on an ability of clan_abilities for its days, paid in treasury bronze. */
    static JsonObject clanAbility(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject clan = ownClan(state, user);
        if (clan == null) {
            return Reply.fail(NOT_MEMBER);
        }
        if (!isOwner(user, clan)) {
            return Reply.fail(NOT_OWNER);
        }
        JsonObject ability = state.find("clan_abilities", param(params, "ability"));
        if (ability == null) {
            return Reply.fail("قابلیت پیدا نشد");
        }
        String idClan = str(clan, "id");
        if (abilityUntil(state, idClan, str(ability, "id")) > now()) {
            return Reply.fail("این قابلیت فعال است");
        }
        long price = num(ability, "bronze");
        if (num(clan, "bronze") < price) {
            return Reply.fail(TREASURY_LOW);
        }
        add(clan, "bronze", -price);
        JsonObject buy = new JsonObject();
        buy.addProperty("id", state.nextId("clan_ability_buys"));
        buy.addProperty("idClan", idClan);
        buy.addProperty("idAbility", str(ability, "id"));
        buy.addProperty("until", String.valueOf(now() + num(ability, "day") * 86400));
        state.table("clan_ability_buys").add(buy);
        history(state, idClan, "قابلیت " + str(ability, "name") + " فعال شد");
        return Reply.ok("قابلیت " + str(ability, "name") + " برای اتحاد فعال شد");
    }

    // ---- clan tournaments ----

    /** The owner offers a tournament: nine of its coaches and a prize taken from the treasury now. */
    static JsonObject clanTournamentAdd(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        settleClanTournaments(state);
        JsonObject clan = ownClan(state, user);
        if (clan == null || !isOwner(user, clan)) {
            return Reply.fail(NOT_OWNER);
        }
        String idClan = str(clan, "id");
        String name = param(params, "name").trim();
        if (name.isEmpty()) {
            return Reply.fail("نام تورنمنت را وارد کنید");
        }
        if (clanTournament(state, idClan, "request") != null || clanTournament(state, idClan, "run") != null) {
            return Reply.fail("اتحاد شما تورنمنت فعال دارد");
        }
        JsonArray team = team(state, idClan, param(params, "users"));
        if (team == null) {
            return Reply.fail("باید ۹ مربی از اتحاد را انتخاب کنی");
        }
        long bronze = number(param(params, "bronze"));
        long min = num(state.settings(), "ClanTournamentMinBronze");
        long max = num(state.settings(), "ClanTournamentMaxBronze");
        if (bronze < min || bronze > max) {
            return Reply.fail("جایزه باید بین " + min + " و " + max + " برنز باشد");
        }
        if (num(clan, "bronze") < bronze) {
            return Reply.fail(TREASURY_LOW);
        }
        add(clan, "bronze", -bronze);
        JsonObject tournament = new JsonObject();
        tournament.addProperty("id", state.nextId("clan_tournaments"));
        tournament.addProperty("idClan", idClan);
        tournament.addProperty("name", name);
        tournament.addProperty("bronze", String.valueOf(bronze));
        tournament.add("users", team);
        tournament.addProperty("active", "request");
        state.table("clan_tournaments").add(tournament);
        history(state, idClan, "تورنمنت " + name + " ایجاد شد");
        return Reply.ok("تورنمنت ایجاد شد");
    }

    /** The owner withdraws the clan's tournament that no clan has run yet; the prize comes back. */
    static JsonObject clanTournamentCancel(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject clan = ownClan(state, user);
        if (clan == null || !isOwner(user, clan)) {
            return Reply.fail(NOT_OWNER);
        }
        JsonObject tournament = clanTournament(state, str(clan, "id"), "request");
        if (tournament == null) {
            return Reply.fail("تورنمنتی برای لغو نیست");
        }
        state.table("clan_tournaments").remove(tournament);
        add(clan, "bronze", num(tournament, "bronze"));
        history(state, str(clan, "id"), "تورنمنت " + str(tournament, "name") + " لغو شد");
        return Reply.ok("تورنمنت لغو شد");
    }

    /** type "all": other clans' tournaments waiting for a rival; "clan": the caller's clan's tournaments. */
    static JsonObject clanTournamentList(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        settleClanTournaments(state);
        JsonObject clan = ownClan(state, user);
        String idClan = clan == null ? "" : str(clan, "id");
        JsonArray rows;
        if (param(params, "type").equals("all")) {
            rows = new JsonArray();
            for (JsonObject tournament : state.rows("clan_tournaments")) {
                if (str(tournament, "active").equals("request") && !str(tournament, "idClan").equals(idClan)) {
                    rows.add(tournamentRow(state, tournament));
                }
            }
        } else {
            rows = clanTournaments(state, idClan);
        }
        if (rows.size() == 0) {
            return Reply.fail("نتیجه ای یافت نشد");
        }
        return Reply.ok("", rows);
    }

    /** The caller's clan (owner) takes up another clan's tournament with nine coaches and the same prize. */
    static JsonObject clanTournamentRun(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        settleClanTournaments(state);
        JsonObject clan = ownClan(state, user);
        if (clan == null || !isOwner(user, clan)) {
            return Reply.fail(NOT_OWNER);
        }
        String idClan = str(clan, "id");
        JsonObject tournament = state.find("clan_tournaments", param(params, "id"));
        if (tournament == null || !str(tournament, "active").equals("request")) {
            return Reply.fail("تورنمنت در دسترس نیست");
        }
        if (str(tournament, "idClan").equals(idClan)) {
            return Reply.fail("تورنمنت اتحاد خودتان را نمی توانید اجرا کنید");
        }
        if (clanTournament(state, idClan, "request") != null || clanTournament(state, idClan, "run") != null) {
            return Reply.fail("اتحاد شما تورنمنت فعال دارد");
        }
        JsonArray team = team(state, idClan, param(params, "users"));
        if (team == null) {
            return Reply.fail("باید ۹ مربی از اتحاد را انتخاب کنی");
        }
        long bronze = num(tournament, "bronze");
        if (num(clan, "bronze") < bronze) {
            return Reply.fail(TREASURY_LOW);
        }
        add(clan, "bronze", -bronze);
        tournament.addProperty("idClan2", idClan);
        tournament.add("users2", team);
        tournament.addProperty("active", "run");
        tournament.addProperty("start", String.valueOf(now()));
        JsonObject startScores = new JsonObject();
        for (JsonElement id : participants(tournament)) {
            JsonObject coach = state.user(id.getAsString());
            startScores.addProperty(id.getAsString(), coach == null ? 0 : num(coach, "score"));
        }
        tournament.add("startScores", startScores);
        history(state, str(tournament, "idClan"), "تورنمنت " + str(tournament, "name") + " با " + str(clan, "name") + " شروع شد");
        history(state, idClan, "تورنمنت " + str(tournament, "name") + " اجرا شد");
        return Reply.ok("تورنمنت اجرا شد");
    }

    /** One run or ended clan tournament (idTournament, or "clanTournament" for the caller's clan's running one). */
    static JsonObject clanTournamentInit(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        settleClanTournaments(state);
        String id = param(params, "idTournament");
        JsonObject tournament;
        if (id.equals(OWN_CLAN_TOURNAMENT)) {
            JsonObject clan = ownClan(state, user);
            tournament = clan == null ? null : clanTournament(state, str(clan, "id"), "run");
        } else {
            tournament = state.find("clan_tournaments", id);
        }
        if (tournament == null || str(tournament, "idClan2").isEmpty()) {
            return Reply.fail("تورنمنت پیدا نشد");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", str(tournament, "id"));
        row.addProperty("name", str(tournament, "name"));
        row.addProperty("active", str(tournament, "active"));
        for (int side = 1; side <= 2; side++) {
            String idClan = str(tournament, side == 1 ? "idClan" : "idClan2");
            JsonObject clan = state.find("clans", idClan);
            row.addProperty("idClan" + side, idClan);
            row.addProperty("nameClan" + side, clan == null ? "" : str(clan, "name"));
            row.addProperty("imgClan" + side, clan == null ? "" : str(clan, "img"));
            row.addProperty("score" + side, String.valueOf(teamPoints(state, tournament, side == 1 ? "users" : "users2")));
        }
        return Reply.ok("", row);
    }

    /** Ends each running clan tournament whose time is up and pays its prize. */
    private static void settleClanTournaments(State state) {
        long seconds = num(rules(state), "tournament_seconds");
        for (JsonObject tournament : state.rows("clan_tournaments")) {
            if (!str(tournament, "active").equals("run") || now() < num(tournament, "start") + seconds) {
                continue;
            }
            JsonObject endScores = new JsonObject();
            for (JsonElement id : participants(tournament)) {
                JsonObject coach = state.user(id.getAsString());
                endScores.addProperty(id.getAsString(), coach == null ? 0 : num(coach, "score"));
            }
            tournament.add("endScores", endScores);
            tournament.addProperty("active", "end");
            long points1 = teamPoints(state, tournament, "users");
            long points2 = teamPoints(state, tournament, "users2");
            long bronze = num(tournament, "bronze");
            String[] sides = {str(tournament, "idClan"), str(tournament, "idClan2")};
            long[] points = {points1, points2};
            for (int i = 0; i < 2; i++) {
                JsonObject clan = state.find("clans", sides[i]);
                if (clan == null) {
                    continue;
                }
                long won = points[i] > points[1 - i] ? 2 * bronze : points[i] == points[1 - i] ? bronze : 0;
                add(clan, "bronze", won);
                add(clan, "score", Math.max(0, points[i]));
                history(state, sides[i], "تورنمنت " + str(tournament, "name") + " تمام شد: "
                        + points[i] + " در برابر " + points[1 - i] + (won > 0 ? "، " + won + " برنز به خزانه واریز شد" : ""));
            }
        }
    }

    // ---- knockout tournaments ----

    /**
     * The caller's tournament as data[0]: waiting for coaches ("wait", des, img), its bracket
     * ("run", then "end-show" once the final is played), or with TournamentShowId a past one.
     * With none, status false and data the tournaments to join.
     */
    static JsonObject tournamentInit(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        playRounds(state);
        JsonObject run = state.find("tournament_runs", param(params, "TournamentShowId"));
        if (run == null) {
            run = currentRun(state, user);
        }
        if (run == null) {
            JsonArray offers = new JsonArray();
            for (JsonObject tournament : state.rows("tournaments")) {
                offers.add(copy(tournament, "id", "name", "img", "background", "winPrice", "entryFee", "coin", "score", "des"));
            }
            return Reply.of(false, "", offers);
        }
        JsonObject tournament = template(state, run);
        JsonArray seats = run.getAsJsonArray("users");
        if (str(run, "start").isEmpty()) {
            JsonObject row = copy(tournament, "img", "name");
            row.addProperty("id", str(run, "id"));
            row.addProperty("active", "wait");
            row.addProperty("des", seats.size() + " از " + SEATS + " مربی وارد تورنمنت شده اند\n" + str(tournament, "des"));
            return Reply.ok("", row);
        }
        return Reply.ok("", bracket(state, run, tournament));
    }

    /** Joins tournament idTournament for its entry fee; the eighth coach starts it. */
    static JsonObject tournamentRun(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        playRounds(state);
        if (currentRun(state, user) != null) {
            return Reply.fail("شما در یک تورنمنت هستید");
        }
        JsonObject tournament = state.find("tournaments", param(params, "idTournament"));
        if (tournament == null) {
            return Reply.fail("تورنمنت پیدا نشد");
        }
        String coin = str(tournament, "coin");
        long fee = num(tournament, "entryFee");
        if (num(user, coin) < fee) {
            return Reply.fail(COINS_LOW);
        }
        JsonObject run = null;
        int season = 0;
        for (JsonObject row : state.rows("tournament_runs")) {
            if (str(row, "idTournament").equals(str(tournament, "id"))) {
                season = Math.max(season, (int) num(row, "season"));
                if (str(row, "start").isEmpty()) {
                    run = row;
                }
            }
        }
        if (run == null) {
            run = new JsonObject();
            run.addProperty("id", state.nextId("tournament_runs"));
            run.addProperty("idTournament", str(tournament, "id"));
            run.addProperty("season", String.valueOf(season + 1));
            run.add("users", new JsonArray());
            run.addProperty("start", "");
            run.add("games", new JsonArray());
            run.add("closed", new JsonArray());
            state.table("tournament_runs").add(run);
        }
        add(user, coin, -fee);
        JsonArray seats = run.getAsJsonArray("users");
        seats.add(str(user, "id"));
        if (seats.size() == SEATS) {
            run.addProperty("start", String.valueOf(now()));
        }
        return Reply.ok("وارد تورنمنت شدید");
    }

    /** Leaves the tournament the caller waits in, with the entry fee back. */
    static JsonObject tournamentClose(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject run = currentRun(state, user);
        if (run == null || !str(run, "start").isEmpty()) {
            return Reply.fail("تورنمنتی در انتظار نیست");
        }
        JsonObject tournament = template(state, run);
        run.getAsJsonArray("users").remove(user.get("id"));
        if (run.getAsJsonArray("users").size() == 0) {
            state.table("tournament_runs").remove(run);
        }
        add(user, str(tournament, "coin"), num(tournament, "entryFee"));
        return Reply.ok("از تورنمنت خارج شدید");
    }

    /** Puts away the caller's finished tournament, so tournament_init offers new ones. */
    static JsonObject tournamentEnd(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        playRounds(state);
        JsonObject run = currentRun(state, user);
        if (run == null || game(run, 7) == null) {
            return Reply.fail("تورنمنت هنوز تمام نشده است");
        }
        run.getAsJsonArray("closed").add(str(user, "id"));
        return Reply.ok("");
    }

    /** Finished tournaments, newest first, with the champion (user1) and the runner-up (user2). */
    static JsonObject tournamentHistory(Map<String, String> params, State state) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        playRounds(state);
        List<JsonObject> runs = state.rows("tournament_runs");
        runs.removeIf(run -> game(run, 7) == null);
        runs.sort(Comparator.comparingLong((JsonObject run) -> num(run, "start")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject run : runs.subList(0, Math.min(HISTORY_ROWS, runs.size()))) {
            JsonObject row = copy(template(state, run), "name", "img", "background", "winPrice", "score", "coin");
            row.addProperty("id", str(run, "id"));
            row.addProperty("season", str(run, "season"));
            JsonObject fin = game(run, 7);
            String champion = winner(fin);
            String runnerUp = str(fin, "user1").equals(champion) ? str(fin, "user2") : str(fin, "user1");
            String[] ids = {champion, runnerUp};
            for (int i = 0; i < 2; i++) {
                JsonObject coach = state.user(ids[i]);
                row.addProperty("idUser" + (i + 1), ids[i]);
                row.addProperty("imgUser" + (i + 1), coach == null ? "" : str(coach, "img"));
                row.addProperty("nameUser" + (i + 1), coach == null ? "" : str(coach, "name"));
            }
            rows.add(row);
        }
        return Reply.ok("", rows);
    }

    /** The bracket as FrgTournament reads it: game1..game7 (4 first-round games, 2 semi-finals, the final). */
    private static JsonObject bracket(State state, JsonObject run, JsonObject tournament) {
        JsonObject row = copy(tournament, "name", "img", "background1920x1080");
        row.addProperty("id", str(run, "id"));
        JsonObject fin = game(run, 7);
        row.addProperty("active", fin == null ? "run" : "end-show");
        JsonObject champion = fin == null ? null : state.user(winner(fin));
        row.addProperty("tournament-end-des", champion == null ? "" : "قهرمان تورنمنت: " + str(champion, "name")
                + "\nبرای بستن تورنمنت لمس کنید");
        SimpleDateFormat clock = new SimpleDateFormat("HH:mm");
        for (int n = 1; n <= 7; n++) {
            String key = "game" + n;
            JsonObject played = game(run, n);
            String[] pair = pair(run, n);
            row.addProperty(key + "_idGame", str(run, "id") + "-" + n);
            row.addProperty(key + "_played", String.valueOf(played != null));
            row.addProperty(key + "_date", clock.format(new Date(gameTime(state, run, n) * 1000)));
            for (int side = 1; side <= 2; side++) {
                String id = pair[side - 1];
                JsonObject coach = id == null ? null : state.user(id);
                String prefix = key + "_user" + side;
                row.addProperty(prefix + "_id", id == null ? "null" : id);
                row.addProperty(prefix + "_img", coach == null ? "" : str(coach, "img"));
                row.addProperty(prefix + "_level", coach == null ? "" : String.valueOf(num(coach, "score")));
                row.addProperty(prefix + "_goal", played == null ? "0" : str(played, "goal" + side));
            }
        }
        return row;
    }

    /** Plays each game whose time has come, and pays the champion once the final is played. */
    private static void playRounds(State state) {
        for (JsonObject run : state.rows("tournament_runs")) {
            if (str(run, "start").isEmpty()) {
                continue;
            }
            JsonArray games = run.getAsJsonArray("games");
            while (games.size() < 7) {
                games.add(JsonNull.INSTANCE);
            }
            for (int n = 1; n <= 7; n++) {
                String[] pair = pair(run, n);
                if (game(run, n) != null || pair[0] == null || pair[1] == null || now() < gameTime(state, run, n)) {
                    continue;
                }
                long strength1 = strength(state, pair[0]);
                long strength2 = strength(state, pair[1]);
                Random random = new Random((str(run, "id") + "-" + n).hashCode());
                long goal1 = random.nextInt(4) + Math.max(0, (strength1 - strength2) / 8);
                long goal2 = random.nextInt(4) + Math.max(0, (strength2 - strength1) / 8);
                if (goal1 == goal2) {
                    // a knockout game has a winner: the stronger side (the first on equal strength) takes it
                    if (strength2 > strength1) {
                        goal2++;
                    } else {
                        goal1++;
                    }
                }
                JsonObject game = new JsonObject();
                game.addProperty("user1", pair[0]);
                game.addProperty("user2", pair[1]);
                game.addProperty("goal1", String.valueOf(goal1));
                game.addProperty("goal2", String.valueOf(goal2));
                games.set(n - 1, game);
                if (n == 7) {
                    JsonObject tournament = template(state, run);
                    JsonObject champion = state.user(winner(game));
                    if (champion != null) {
                        add(champion, str(tournament, "coin"), num(tournament, "winPrice"));
                        add(champion, "score", num(tournament, "score"));
                    }
                }
            }
        }
    }

    /** The two coaches of game n, null where the game that sends one is not played yet. */
    private static String[] pair(JsonObject run, int n) {
        if (n <= 4) {
            JsonArray seats = run.getAsJsonArray("users");
            int first = 2 * (n - 1);
            return new String[]{first < seats.size() ? seats.get(first).getAsString() : null,
                    first + 1 < seats.size() ? seats.get(first + 1).getAsString() : null};
        }
        int from = n == 7 ? 5 : n == 5 ? 1 : 3;
        JsonObject a = game(run, from);
        JsonObject b = game(run, from + 1);
        return new String[]{a == null ? null : winner(a), b == null ? null : winner(b)};
    }

    /** Round 1 for games 1-4, 2 for 5-6, 3 for the final, each round_seconds after the last. */
    private static long gameTime(State state, JsonObject run, int n) {
        int round = n <= 4 ? 1 : n <= 6 ? 2 : 3;
        long start = str(run, "start").isEmpty() ? now() : num(run, "start");
        return start + round * num(state.root().getAsJsonObject("tournament_settings"), "round_seconds");
    }

    private static JsonObject game(JsonObject run, int n) {
        JsonArray games = run.getAsJsonArray("games");
        if (games == null || games.size() < n || !games.get(n - 1).isJsonObject()) {
            return null;
        }
        return games.get(n - 1).getAsJsonObject();
    }

    private static String winner(JsonObject game) {
        return num(game, "goal1") > num(game, "goal2") ? str(game, "user1") : str(game, "user2");
    }

    /** The run the user sits in and has not put away. */
    private static JsonObject currentRun(State state, JsonObject user) {
        for (JsonObject run : state.rows("tournament_runs")) {
            if (run.getAsJsonArray("users").contains(user.get("id")) && !run.getAsJsonArray("closed").contains(user.get("id"))) {
                return run;
            }
        }
        return null;
    }

    private static JsonObject template(State state, JsonObject run) {
        JsonObject tournament = state.find("tournaments", str(run, "idTournament"));
        return tournament == null ? new JsonObject() : tournament;
    }

    /** A coach's strength: the mean power of their players (60 without any). */
    private static long strength(State state, String idUser) {
        long sum = 0;
        int count = 0;
        for (JsonObject player : state.rows("players")) {
            if (str(player, "idUser").equals(idUser)) {
                sum += num(player, "power");
                count++;
            }
        }
        return count == 0 ? 60 : sum / count;
    }

    // ---- rows ----

    /** data[0] of clan_init: the clan and everything its tabs read. */
    private static JsonObject clanRow(State state, JsonObject clan) {
        String idClan = str(clan, "id");
        JsonObject row = copy(clan, "id", "name", "img", "owner", "maxUser");
        for (String key : new String[]{"score", "silver", "bronze", "player_loan", "joinBronze", "minScore"}) {
            row.addProperty(key, String.valueOf(num(clan, key)));
        }
        JsonObject owner = state.user(str(clan, "owner"));
        row.addProperty("ownerName", owner == null ? "" : str(owner, "name"));
        row.addProperty("ClanMaxGiveSilver", String.valueOf(num(rules(state), "max_give_silver")));
        row.addProperty("ClanMaxGiveBronze", String.valueOf(num(rules(state), "max_give_bronze")));

        List<JsonObject> members = members(state, idClan);
        members.sort(Comparator.comparing((JsonObject u) -> !isOwner(u, clan)).thenComparing(u -> -num(u, "score")));
        row.addProperty("numUser", String.valueOf(members.size()));
        JsonArray memberRows = new JsonArray();
        for (JsonObject member : members) {
            JsonObject m = userCard(member);
            m.addProperty("scoreUser", String.valueOf(num(member, "score")));
            m.addProperty("admin", String.valueOf(isAdmin(member, clan)));
            m.addProperty("silver_deposit", String.valueOf(num(member, "clan_silver_deposit")));
            m.addProperty("bronze_deposit", String.valueOf(num(member, "clan_bronze_deposit")));
            memberRows.add(m);
        }
        row.add("clan_members", memberRows);

        JsonArray requests = new JsonArray();
        for (JsonObject request : state.rows("clan_requests")) {
            JsonObject applicant = state.user(str(request, "idUser"));
            if (str(request, "idClan").equals(idClan) && applicant != null) {
                JsonObject r = userCard(applicant);
                r.addProperty("id", str(request, "id"));
                r.addProperty("joinBronze", str(request, "joinBronze"));
                requests.add(r);
            }
        }
        row.add("clan_requests", requests);

        JsonArray abilities = new JsonArray();
        for (JsonObject ability : state.rows("clan_abilities")) {
            JsonObject a = copy(ability, "id", "name", "img", "day", "bronze", "columnTxt");
            long left = abilityUntil(state, idClan, str(ability, "id")) - now();
            a.addProperty("desImg", String.valueOf(left > 0));
            a.addProperty("des", left > 0 ? "فعال تا " + ((left + 86399) / 86400) + " روز دیگر" : str(ability, "des"));
            abilities.add(a);
        }
        row.add("clan_ability", abilities);

        List<JsonObject> events = state.rows("clan_history");
        events.removeIf(event -> !str(event, "idClan").equals(idClan));
        events.sort(Comparator.comparingLong((JsonObject e) -> num(e, "date")).thenComparingLong(e -> num(e, "id")).reversed());
        JsonArray history = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        for (JsonObject event : events.subList(0, Math.min(HISTORY_ROWS, events.size()))) {
            JsonObject h = copy(event, "des");
            h.addProperty("dateShow", format.format(new Date(num(event, "date") * 1000)));
            history.add(h);
        }
        row.add("clan_history", history);

        int running = 0;
        for (JsonObject tournament : state.rows("clan_tournaments")) {
            if (str(tournament, "active").equals("run")
                    && (str(tournament, "idClan").equals(idClan) || str(tournament, "idClan2").equals(idClan))) {
                running++;
            }
        }
        row.addProperty("clan_tournament_run_num", String.valueOf(running));
        row.addProperty("clan_tournament_request_num", String.valueOf(clanTournament(state, idClan, "request") == null ? 0 : 1));
        row.addProperty("TournamentData", clanTournaments(state, idClan).toString());
        return row;
    }

    /** The tournaments a clan offered or played, newest first. */
    private static JsonArray clanTournaments(State state, String idClan) {
        List<JsonObject> list = state.rows("clan_tournaments");
        list.removeIf(t -> idClan.isEmpty() || !str(t, "idClan").equals(idClan) && !str(t, "idClan2").equals(idClan));
        list.sort(Comparator.comparingLong((JsonObject t) -> num(t, "id")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject tournament : list) {
            rows.add(tournamentRow(state, tournament));
        }
        return rows;
    }

    /** A clan tournament card: the offering clan, the prize, the state and its coaches with their points. */
    private static JsonObject tournamentRow(State state, JsonObject tournament) {
        JsonObject row = copy(tournament, "id", "idClan", "name", "bronze", "active");
        JsonObject clan = state.find("clans", str(tournament, "idClan"));
        row.addProperty("nameClan", clan == null ? "" : str(clan, "name"));
        row.addProperty("imgClan", clan == null ? "" : str(clan, "img"));
        boolean played = !str(tournament, "active").equals("request");
        JsonArray users = new JsonArray();
        for (JsonElement id : participants(tournament)) {
            JsonObject coach = state.user(id.getAsString());
            if (coach == null) {
                continue;
            }
            JsonObject u = copy(coach, "id", "name", "img");
            u.addProperty("itemVal", String.valueOf(played ? points(state, tournament, id.getAsString()) : num(coach, "score")));
            u.addProperty("itemValImg", "score");
            users.add(u);
        }
        row.add("users", users);
        return row;
    }

    private static JsonArray participants(JsonObject tournament) {
        JsonArray all = new JsonArray();
        all.addAll(tournament.getAsJsonArray("users"));
        if (tournament.has("users2")) {
            all.addAll(tournament.getAsJsonArray("users2"));
        }
        return all;
    }

    /** Score a coach gained since the tournament was run (up to its end). */
    private static long points(State state, JsonObject tournament, String idUser) {
        if (!tournament.has("startScores")) {
            return 0;
        }
        long start = num(tournament.getAsJsonObject("startScores"), idUser);
        if (tournament.has("endScores")) {
            return num(tournament.getAsJsonObject("endScores"), idUser) - start;
        }
        JsonObject coach = state.user(idUser);
        return coach == null ? 0 : num(coach, "score") - start;
    }

    private static long teamPoints(State state, JsonObject tournament, String side) {
        long sum = 0;
        if (tournament.has(side)) {
            for (JsonElement id : tournament.getAsJsonArray(side)) {
                sum += points(state, tournament, id.getAsString());
            }
        }
        return sum;
    }

    // ---- helpers ----

    private static JsonObject rules(State state) {
        return state.root().getAsJsonObject("clan_settings");
    }

    private static JsonObject ownClan(State state, JsonObject user) {
        return state.find("clans", str(user, "clanId"));
    }

    private static JsonObject clanNamed(State state, String name) {
        for (JsonObject clan : state.rows("clans")) {
            if (str(clan, "name").equals(name)) {
                return clan;
            }
        }
        return null;
    }

    private static List<JsonObject> members(State state, String idClan) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject user : state.rows("users")) {
            if (!idClan.isEmpty() && str(user, "clanId").equals(idClan)) {
                members.add(user);
            }
        }
        return members;
    }

    private static boolean full(State state, JsonObject clan) {
        return members(state, str(clan, "id")).size() >= num(clan, "maxUser");
    }

    private static boolean isOwner(JsonObject user, JsonObject clan) {
        return str(clan, "owner").equals(str(user, "id"));
    }

    private static boolean isAdmin(JsonObject user, JsonObject clan) {
        return isOwner(user, clan) || str(user, "clanId").equals(str(clan, "id")) && str(user, "clan_admin").equals("true");
    }

    /** Makes the user a plain member of the clan and drops their other join requests. */
    private static void join(State state, JsonObject user, String idClan) {
        user.addProperty("clanId", idClan);
        user.addProperty("clan_admin", "false");
        user.addProperty("clan_silver_deposit", "0");
        user.addProperty("clan_bronze_deposit", "0");
        removeWhere(state, "clan_requests", row -> str(row, "idUser").equals(str(user, "id")));
    }

    private static void leave(JsonObject user) {
        user.addProperty("clanId", "");
        user.addProperty("clan_admin", "false");
        user.addProperty("clan_silver_deposit", "0");
        user.addProperty("clan_bronze_deposit", "0");
    }

    /** The clan's tournament in the given state ("request": offered, "run": being played), or null. */
    private static JsonObject clanTournament(State state, String idClan, String active) {
        for (JsonObject tournament : state.rows("clan_tournaments")) {
            boolean mine = str(tournament, "idClan").equals(idClan) || str(tournament, "idClan2").equals(idClan);
            if (mine && str(tournament, "active").equals(active)) {
                return tournament;
            }
        }
        return null;
    }

    /** The comma-separated ids when they are nine distinct members of the clan, else null. */
    private static JsonArray team(State state, String idClan, String csv) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : csv.split(",")) {
            JsonObject member = state.user(id.trim());
            if (member == null || !str(member, "clanId").equals(idClan)) {
                return null;
            }
            ids.add(id.trim());
        }
        if (ids.size() != CLAN_TEAM) {
            return null;
        }
        JsonArray team = new JsonArray();
        ids.forEach(team::add);
        return team;
    }

    private static long abilityUntil(State state, String idClan, String idAbility) {
        long until = 0;
        for (JsonObject buy : state.rows("clan_ability_buys")) {
            if (str(buy, "idClan").equals(idClan) && str(buy, "idAbility").equals(idAbility)) {
                until = Math.max(until, num(buy, "until"));
            }
        }
        return until;
    }

    private static void history(State state, String idClan, String des) {
        JsonObject event = new JsonObject();
        event.addProperty("id", state.nextId("clan_history"));
        event.addProperty("idClan", idClan);
        event.addProperty("des", des);
        event.addProperty("date", String.valueOf(now()));
        state.table("clan_history").add(event);
    }

    private static void removeWhere(State state, String table, java.util.function.Predicate<JsonObject> test) {
        for (JsonObject row : state.rows(table)) {
            if (test.test(row)) {
                state.table(table).remove(row);
            }
        }
    }

    private static JsonObject userCard(JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("idUser", str(user, "id"));
        row.addProperty("nameUser", str(user, "name"));
        row.addProperty("imgUser", str(user, "img"));
        return row;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject row = new JsonObject();
        for (String key : keys) {
            row.addProperty(key, str(from, key));
        }
        return row;
    }

    private static void add(JsonObject row, String key, long delta) {
        row.addProperty(key, String.valueOf(num(row, key) + delta));
    }

    private static String coinName(String coin) {
        return coin.equals("silver") ? "نقره" : coin.equals("gold") ? "طلا" : "برنز";
    }

    private static double rate(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A whole number the client sent; -1 when it is not one. */
    private static long number(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
