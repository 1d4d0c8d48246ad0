// Stand-in for the game's server, which is not rebuilt here: the dashboard's actions. The settings
// page (editProfileName, editProfileBio, editProfileSocial, editProfileImg, user_switch,
// user_login_remove, user_invitation_code_sabt, user_change_mobile), the stadium page
// (user_stadium_contract, user_kit_buy), the wit lists (wit_init: the feed with its notes, a
// user's wits, the home wits) and the leagues (lig_data, team_lig_data, user_games, lig_awards).
// A league is a row of "leagues" with its season in "lig_seasons" (season, dates, picture and
// awards); its members are the users (or, for a team league, the teams) whose idLeague names it;
// its games are the rows of "games" whose lig names it (idUser1 against idUser2: users, or teams
// when team is "true"; a played game's events in "history", see AdapterActions.historyRows), and
// the table and the top scorers follow from the played games. A run clan tournament (ClanActions)
// is shown as a league of its coaches, ranked by the score they gained.
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import static gameserver.State.num;
import static gameserver.State.param;
import static gameserver.State.str;

public final class DashboardActions {

    static final String NO_LEAGUE = "تیم در لیگ حضور ندارد";
    static final String CODE_SENT = "کد تایید ارسال شد";
    /** The contract a new stadium gets, as the stadium list shows it. */
    static final String STADIUM_CONTRACT = "تا ۳۰ روز دیگر";

    private DashboardActions() {
    }

    public static void register(Map<String, Action> actions) {
        actions.put("editProfileName", DashboardActions::editProfileName);
        actions.put("editProfileBio", DashboardActions::editProfileBio);
        actions.put("editProfileSocial", DashboardActions::editProfileSocial);
        actions.put("editProfileImg", DashboardActions::editProfileImg);
        actions.put("user_switch", DashboardActions::userSwitch);
        actions.put("user_login_remove", DashboardActions::userLoginRemove);
        actions.put("user_invitation_code_sabt", DashboardActions::invitationCodeSabt);
        actions.put("user_change_mobile", DashboardActions::changeMobile);
        actions.put("user_stadium_contract", DashboardActions::stadiumContract);
        actions.put("user_kit_buy", DashboardActions::kitBuy);
        actions.put("wit_init", DashboardActions::witInit);
        actions.put("lig_data", (params, state) -> ligData(params, state, false));
        actions.put("team_lig_data", (params, state) -> ligData(params, state, true));
        actions.put("user_games", DashboardActions::userGames);
        actions.put("lig_awards", DashboardActions::ligAwards);
    }

    // ---------------------------------------------------------------- settings

    static JsonObject editProfileName(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        String name = param(params, "name").trim();
        if (name.isEmpty()) {
            return Reply.fail("نام را وارد کنید");
        }
        user.addProperty("name", name);
        return Reply.ok("نام تغییر کرد");
    }

    static JsonObject editProfileBio(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        user.addProperty("bio", param(params, "bio").trim());
        return Reply.ok("بیوگرافی ذخیره شد");
    }

    static JsonObject editProfileSocial(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        for (String key : new String[]{"social_telegram", "social_instagram", "social_rubika", "social_whatsapp"}) {
            user.addProperty(key, param(params, key).trim());
        }
        return Reply.ok("شبکه های اجتماعی ذخیره شد");
    }

    /** The new picture, sent base64-encoded, is kept as a data URL so the client can load it back. */
    static JsonObject editProfileImg(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        String image = param(params, "imageEncode").replaceAll("\\s", "");
        if (image.isEmpty()) {
            return Reply.fail("تصویری انتخاب نشده است");
        }
        user.addProperty("img", image.startsWith("data:") ? image : "data:image/jpeg;base64," + image);
        return Reply.ok("تصویر پروفایل تغییر کرد");
    }

    /** Signs in to another account saved on the same mobile: data[0] holds idUser and idLogin. */
    static JsonObject userSwitch(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        String id = param(params, "idUserSwitch");
        for (JsonObject account : state.usersByMobile(str(user, "mobile"))) {
            if (str(account, "id").equals(id)) {
                JsonObject row = new JsonObject();
                row.addProperty("idUser", id);
                row.addProperty("idLogin", state.newLogin(id, param(params, "device_id")));
                return Reply.ok("", row);
            }
        }
        return Reply.fail("این حساب روی شماره موبایل شما ذخیره نشده است");
    }

    /** Signs the user out on every other device: their other logins are dropped. */
    static JsonObject userLoginRemove(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonArray logins = state.table("logins");
        for (int i = logins.size() - 1; i >= 0; i--) {
            JsonObject login = logins.get(i).getAsJsonObject();
            if (str(login, "idUser").equals(str(user, "id")) && !str(login, "id").equals(param(params, "idLoginPref"))) {
                logins.remove(i);
            }
        }
        return Reply.ok("از سایر دستگاه ها خارج شدید");
    }

    /**
     * Registers another user's invitation code, once per account; the inviter gets
     * server.invitation_award bronze.
     */
    static JsonObject invitationCodeSabt(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        if (!str(user, "invitation_code_sabt").isEmpty()) {
            return Reply.fail("کد دعوت قبلا ثبت شده است");
        }
        String code = param(params, "code").trim();
        if (code.isEmpty()) {
            return Reply.fail("کد دعوت را وارد کنید");
        }
        if (code.equalsIgnoreCase(str(user, "invitation_code"))) {
            return Reply.fail("کد دعوت خودتان را نمی توانید ثبت کنید");
        }
        for (JsonObject inviter : state.rows("users")) {
            if (str(inviter, "invitation_code").equalsIgnoreCase(code)) {
                String award = str(state.root().getAsJsonObject("server"), "invitation_award");
                inviter.addProperty("bronze", String.valueOf(num(inviter, "bronze") + number(award)));
                user.addProperty("invitation_code_sabt", str(inviter, "invitation_code"));
                user.addProperty("invitation_code_sabt_des", "کد دعوت " + str(inviter, "invitation_code") + " ثبت شده است");
                return Reply.ok("کد دعوت ثبت شد");
            }
        }
        return Reply.fail("کد دعوت معتبر نیست");
    }

    /**
     * Moves the account to another mobile for settings.ChangeMobileGold gold, in two steps: without
     * a code one is "sent" to the current number; with the right code the number is changed.
     */
    static JsonObject changeMobile(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        String mobile = param(params, "mobile").trim();
        long price = number(state.setting("ChangeMobileGold"));
        if (str(user, "mobile").isEmpty()) {
            return Reply.fail("ابتدا حساب خود را روی شماره موبایل ذخیره کنید");
        }
        if (mobile.isEmpty()) {
            return Reply.fail("شماره موبایل را وارد نمایید");
        }
        if (mobile.equals(str(user, "mobile"))) {
            return Reply.fail("این شماره موبایل فعلی شماست");
        }
        if (num(user, "gold") < price) {
            return Reply.fail("طلای کافی ندارید");
        }
        if (!params.containsKey("code")) {
            return Reply.ok(CODE_SENT);
        }
        if (!param(params, "code").equals(str(state.root().getAsJsonObject("server"), "login_code"))) {
            return Reply.fail("کد تایید اشتباه است");
        }
        user.addProperty("gold", String.valueOf(num(user, "gold") - price));
        user.addProperty("mobile", mobile);
        return Reply.ok("شماره موبایل تغییر کرد");
    }

    // ---------------------------------------------------------------- stadium and kits

    static JsonObject stadiumContract(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject stadium = state.find("stadiums", param(params, "id"));
        if (stadium == null) {
            return Reply.fail("استادیوم پیدا نشد");
        }
        if (str(stadium, "id").equals(str(user, "stadium"))) {
            return Reply.fail("این استادیوم فعلی شماست");
        }
        long price = num(stadium, "price");
        if (num(user, "silver") < price) {
            return Reply.fail("نقره کافی ندارید");
        }
        user.addProperty("silver", String.valueOf(num(user, "silver") - price));
        user.addProperty("stadium", str(stadium, "id"));
        user.addProperty("stadiumContractDes", STADIUM_CONTRACT);
        return Reply.ok("قرارداد استادیوم بسته شد");
    }

    /** Buys a kit for its bronze price; it becomes the user's kit. */
    static JsonObject kitBuy(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject kit = state.find("kits", param(params, "id"));
        if (kit == null) {
            return Reply.fail("کیت پیدا نشد");
        }
        if (!user.has("kits")) {
            user.add("kits", new JsonArray());
        }
        JsonArray kits = user.getAsJsonArray("kits");
        if (kits.contains(kit.get("id"))) {
            return Reply.fail("این کیت را قبلا خریده اید");
        }
        long price = num(kit, "price");
        if (num(user, "bronze") < price) {
            return Reply.fail("برنز کافی ندارید");
        }
        user.addProperty("bronze", String.valueOf(num(user, "bronze") - price));
        kits.add(str(kit, "id"));
        user.addProperty("kit", str(kit, "id"));
        return Reply.ok("کیت خریداری شد");
    }

    // ---------------------------------------------------------------- wits

    /**
     * data[0].wit, pinned wits first and then the newest: with homeDashboard "true" the wits set
     * on home, with idUser that user's wits (status false when there are none), else every wit,
     * and then also data[0].note: the caller's note (empty when they have none) and the others'.
     */
    static JsonObject witInit(Map<String, String> params, State state) {
        JsonObject viewer = state.sessionUser(params);
        if (viewer == null) {
            return Reply.sessionInvalid();
        }
        boolean home = param(params, "homeDashboard").equals("true");
        String idUser = param(params, "idUser");
        List<JsonObject> wits = new ArrayList<>();
        for (JsonObject wit : state.rows("wits")) {
            if (home ? str(wit, "home").equals("true") : idUser.isEmpty() || str(wit, "idUser").equals(idUser)) {
                wits.add(wit);
            }
        }
        wits.sort(Comparator.comparing((JsonObject w) -> !str(w, "pin").equals("true"))
                .thenComparing(w -> -num(w, "date")).thenComparing(w -> -num(w, "id")));
        if (!idUser.isEmpty() && !home && wits.isEmpty()) {
            return Reply.fail("ویت یافت نشد");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject wit : wits) {
            rows.add(witRow(state, wit, viewer));
        }
        JsonObject out = new JsonObject();
        out.add("wit", rows);
        if (!home && idUser.isEmpty()) {
            out.add("note", notes(state, viewer));
        }
        return Reply.ok("", out);
    }

    /**
     * A wit as WitModel reads it, with its writer, their league and place in it, its likes (table
     * wit_likes) and its comments (the lines of its witRoom in "chats").
     */
    private static JsonObject witRow(State state, JsonObject wit, JsonObject viewer) {
        JsonObject writer = state.user(str(wit, "idUser"));
        if (writer == null) {
            writer = new JsonObject();
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", str(wit, "id"));
        row.addProperty("idUser", str(wit, "idUser"));
        row.addProperty("nameUser", str(writer, "name"));
        row.addProperty("imgUser", str(writer, "img"));
        row.addProperty("imgBorderUser", str(writer, "img_border"));
        row.addProperty("imgUserVerify", str(writer, "verify_img"));
        row.addProperty("idLeague", str(writer, "idLeague"));
        row.addProperty("home", String.valueOf(str(wit, "home").equals("true")));
        row.addProperty("pin", String.valueOf(str(wit, "pin").equals("true")));
        String rank = "";
        JsonObject league = state.find("leagues", str(writer, "idLeague"));
        if (league != null) {
            List<JsonObject> table = table(state, league, false);
            for (int i = 0; i < table.size(); i++) {
                if (str(table.get(i), "idUser").equals(str(writer, "id"))) {
                    rank = String.valueOf(i + 1);
                }
            }
        }
        row.addProperty("num_league", rank);
        row.addProperty("nameLeague", league == null ? "" : str(league, "name"));
        row.addProperty("title", str(wit, "title"));
        row.addProperty("img", str(wit, "img"));
        row.addProperty("msg", str(wit, "msg"));
        row.addProperty("date", str(wit, "date"));
        row.addProperty("date_show", dateShow(str(wit, "date")));
        int likes = 0;
        boolean liked = false;
        for (JsonObject like : state.rows("wit_likes")) {
            if (str(like, "idWit").equals(str(wit, "id"))) {
                likes++;
                liked |= str(like, "idUser").equals(str(viewer, "id"));
            }
        }
        row.addProperty("like", String.valueOf(likes));
        row.addProperty("liked", String.valueOf(liked));
        long comments = state.rows("chats").stream().filter(c -> str(c, "room").equals("witRoom")
                && str(c, "roomKey").equals(str(wit, "id")) && str(c, "type").equals("msg")).count();
        row.addProperty("num_comment", String.valueOf(comments));
        row.addProperty("heart", likes);
        return row;
    }

    /** The notes row of FrgWit: the viewer first (note "" when they have none), then the others. */
    private static JsonArray notes(State state, JsonObject viewer) {
        JsonArray rows = new JsonArray();
        rows.add(noteRow(viewer, ""));
        for (JsonObject note : state.rows("notes")) {
            JsonObject writer = state.user(str(note, "idUser"));
            if (writer == null || str(note, "note").isEmpty()) {
                continue;
            }
            if (writer == viewer) {
                rows.get(0).getAsJsonObject().addProperty("note", str(note, "note"));
            } else {
                rows.add(noteRow(writer, str(note, "note")));
            }
        }
        return rows;
    }

    private static JsonObject noteRow(JsonObject user, String note) {
        JsonObject row = new JsonObject();
        row.addProperty("id", str(user, "id"));
        row.addProperty("name", str(user, "name"));
        row.addProperty("img", str(user, "img"));
        row.addProperty("note", note);
        return row;
    }

    // ---------------------------------------------------------------- leagues

    /**
     * data = [league name, table, games, top scorers] of a user league (lig_data) or a team league
     * (team_lig_data). FrgLig sends only idUser: the league of that user, or of that user's team.
     * The league page (FrgLigProfile) also sends idTeam and clanTournament, and its id names the
     * league itself (the rows of searchLigUser, searchLigTeam), or with clanTournament "true" a
     * clan tournament. FrameTeamProfile sends idTeam alone, which names a team: its league.
     */
    static JsonObject ligData(Map<String, String> params, State state, boolean team) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        if (param(params, "clanTournament").equals("true")) {
            return clanTournamentData(state, param(params, "idUser"));
        }
        JsonObject league;
        if (params.containsKey("idTeam") && !params.containsKey("idUser")) {
            JsonObject member = state.find("teams", param(params, "idTeam"));
            league = member == null ? null : state.find("leagues", str(member, "idLeague"));
        } else if (params.containsKey("idTeam")) {
            league = state.find("leagues", param(params, "idTeam"));
        } else {
            JsonObject user = state.user(param(params, "idUser"));
            JsonObject member = user == null || !team ? user : state.find("teams", str(user, "teamId"));
            league = member == null ? null : state.find("leagues", str(member, "idLeague"));
        }
        if (league == null || season(state, str(league, "id")) == null
                || !String.valueOf(team).equals(str(season(state, str(league, "id")), "team"))) {
            return Reply.fail(params.containsKey("idTeam") ? "لیگ پیدا نشد" : team ? "تیم ندارید" : NO_LEAGUE);
        }
        JsonArray table = new JsonArray();
        for (JsonObject row : table(state, league, team)) {
            table.add(row);
        }
        JsonArray games = new JsonArray();
        for (JsonObject game : games(state, str(league, "id"), team, null)) {
            games.add(gameRow(state, game, null));
        }
        JsonArray data = new JsonArray();
        data.add(str(league, "name"));
        data.add(table);
        data.add(games);
        data.add(scorers(state, str(league, "id"), team));
        return Reply.ok("", data);
    }

    /**
     * The league view of a clan tournament that has been run (ClanActions): its name, and its
     * eighteen coaches ranked by the score they gained since it started; it has no games.
     */
    private static JsonObject clanTournamentData(State state, String id) {
        JsonObject tournament = state.find("clan_tournaments", id);
        if (tournament == null || !tournament.has("startScores")) {
            return Reply.fail("تورنمنت پیدا نشد");
        }
        JsonObject start = tournament.getAsJsonObject("startScores");
        JsonObject end = tournament.has("endScores") ? tournament.getAsJsonObject("endScores") : null;
        List<JsonObject> rows = new ArrayList<>();
        for (String side : new String[]{"users", "users2"}) {
            JsonObject clan = state.find("clans", str(tournament, side.equals("users") ? "idClan" : "idClan2"));
            for (JsonElement idCoach : tournament.has(side) ? tournament.getAsJsonArray(side) : new JsonArray()) {
                JsonObject coach = state.user(idCoach.getAsString());
                if (coach == null) {
                    continue;
                }
                long points = (end == null ? num(coach, "score") : num(end, str(coach, "id"))) - num(start, str(coach, "id"));
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "idUser"}) {
                    row.addProperty(key, str(coach, "id"));
                }
                row.addProperty("nameUser", str(coach, "name"));
                row.addProperty("imgUser", str(coach, "img"));
                row.addProperty("nameUser2", clan == null ? "" : str(clan, "name"));
                row.addProperty("imgUser2", clan == null ? "" : str(clan, "img"));
                row.addProperty("lig", "ClanTournament" + id);
                row.addProperty("dateStart", dateShow(str(tournament, "start")));
                row.addProperty("dateEnd", "");
                row.addProperty("active", String.valueOf(end == null));
                row.addProperty("season", "");
                for (String key : new String[]{"games", "win", "equal", "lost", "goalsZade", "goalsXorde"}) {
                    row.addProperty(key, "0");
                }
                row.addProperty("score", String.valueOf(points));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> -num(r, "score")));
        JsonArray table = new JsonArray();
        rows.forEach(table::add);
        JsonArray data = new JsonArray();
        data.add(str(tournament, "name"));
        data.add(table);
        data.add(new JsonArray());
        data.add(new JsonArray());
        return Reply.ok("", data);
    }

    /**
     * The games of a user (team "false") or a team (team "true", idUser then holds the team's id),
     * oldest first, each coloured green or red when that side won or lost.
     */
    static JsonObject userGames(Map<String, String> params, State state) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        boolean team = param(params, "team").equals("true");
        String id = param(params, "idUser");
        JsonArray rows = new JsonArray();
        for (JsonObject game : games(state, null, team, id)) {
            rows.add(gameRow(state, game, id));
        }
        if (rows.size() == 0) {
            return Reply.fail("بازی یافت نشد");
        }
        return Reply.ok("", rows);
    }

    /**
     * The awards of each user (or team) league's season; msg is the position of the caller's own
     * league in that list, "" when they are in none.
     */
    static JsonObject ligAwards(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        boolean team = param(params, "team").equals("true");
        JsonObject member = team ? state.find("teams", str(user, "teamId")) : user;
        String own = member == null ? "" : str(member, "idLeague");
        JsonArray rows = new JsonArray();
        String at = "";
        for (JsonObject season : state.rows("lig_seasons")) {
            if (!str(season, "team").equals(String.valueOf(team))) {
                continue;
            }
            if (str(season, "lig").equals(own)) {
                at = String.valueOf(rows.size());
            }
            JsonObject league = state.find("leagues", str(season, "lig"));
            JsonObject row = new JsonObject();
            row.addProperty("lig", str(season, "lig"));
            row.addProperty("nameLig", league == null ? "" : str(league, "name"));
            row.addProperty("imgLig", str(season, "img"));
            JsonObject awards = season.has("awards") ? season.getAsJsonObject("awards") : new JsonObject();
            for (Map.Entry<String, JsonElement> award : awards.entrySet()) {
                row.addProperty(award.getKey(), award.getValue().getAsString());
            }
            rows.add(row);
        }
        return Reply.ok(at, rows);
    }

    /** The current season of a league, or null. */
    private static JsonObject season(State state, String idLeague) {
        for (JsonObject season : state.rows("lig_seasons")) {
            if (str(season, "lig").equals(idLeague)) {
                return season;
            }
        }
        return null;
    }

    /** Games of a league (idLeague) or of one side (idSide), of users or of teams, oldest first. */
    private static List<JsonObject> games(State state, String idLeague, boolean team, String idSide) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject game : state.rows("games")) {
            if (!str(game, "team").equals(String.valueOf(team))) {
                continue;
            }
            if (idLeague != null && !str(game, "lig").equals(idLeague)) {
                continue;
            }
            if (idSide != null && !str(game, "idUser1").equals(idSide) && !str(game, "idUser2").equals(idSide)) {
                continue;
            }
            games.add(game);
        }
        games.sort(Comparator.comparingLong((JsonObject g) -> num(g, "date")).thenComparingLong(g -> num(g, "id")));
        return games;
    }

    /** A side of a game or a league member: a user, or a team; empty when there is none. */
    private static JsonObject side(State state, String id, boolean team) {
        JsonObject row = state.find(team ? "teams" : "users", id);
        return row == null ? new JsonObject() : row;
    }

    private static JsonObject coach(State state, String idTeam) {
        for (JsonObject user : state.rows("users")) {
            if (!idTeam.isEmpty() && str(user, "teamId").equals(idTeam)) {
                return user;
            }
        }
        return null;
    }

    /** A game as GameAdapter reads it; seen from idSide (may be null) for its background. */
    private static JsonObject gameRow(State state, JsonObject game, String idSide) {
        boolean team = str(game, "team").equals("true");
        boolean played = str(game, "played").equals("true");
        JsonObject row = new JsonObject();
        row.addProperty("id", str(game, "id"));
        for (String n : new String[]{"1", "2"}) {
            JsonObject side = side(state, str(game, "idUser" + n), team);
            row.addProperty("idUser" + n, str(game, "idUser" + n));
            row.addProperty("nameUser" + n, str(side, "name"));
            row.addProperty("imgUser" + n, str(side, "img"));
        }
        JsonObject league = state.find("leagues", str(game, "lig"));
        JsonObject season = season(state, str(game, "lig"));
        row.addProperty("lig", str(game, "lig"));
        row.addProperty("LigName", league == null ? "" : str(league, "name"));
        String ligImg = league == null ? "" : str(league, "img");
        row.addProperty("LigImg", ligImg.isEmpty() && season != null ? str(season, "img") : ligImg);
        row.addProperty("played", String.valueOf(played));
        row.addProperty("date", str(game, "date"));
        row.addProperty("dateShow", dateShow(str(game, "date")));
        row.addProperty("ex1", str(game, "ex1"));
        row.addProperty("ex2", str(game, "ex2"));
        row.addProperty("stadiumDes", str(game, "stadiumDes"));
        long goal1 = played ? num(game, "goal1") : 0;
        long goal2 = played ? num(game, "goal2") : 0;
        row.addProperty("goal1", String.valueOf(goal1));
        row.addProperty("goal2", String.valueOf(goal2));
        String background = "";
        if (played && idSide != null && goal1 != goal2) {
            boolean first = str(game, "idUser1").equals(idSide);
            background = first == goal1 > goal2 ? "green" : "red";
        }
        row.addProperty("background", background);
        row.addProperty("gameHistory", Reply.ok("", AdapterActions.historyRows(state, game)).toString());
        return row;
    }

    /**
     * The table of a league as FrgLigTable reads it: one row per member (users, or teams with their
     * coach as the second name) with the played games' results, best first: 3 points a win, 1 a
     * draw, then goal difference and goals scored.
     */
    private static List<JsonObject> table(State state, JsonObject league, boolean team) {
        String idLeague = str(league, "id");
        JsonObject season = season(state, idLeague);
        Map<String, long[]> results = new LinkedHashMap<>();
        for (JsonObject member : state.rows(team ? "teams" : "users")) {
            if (str(member, "idLeague").equals(idLeague)) {
                results.put(str(member, "id"), new long[6]);
            }
        }
        for (JsonObject game : games(state, idLeague, team, null)) {
            if (!str(game, "played").equals("true")) {
                continue;
            }
            long goal1 = num(game, "goal1");
            long goal2 = num(game, "goal2");
            count(results.get(str(game, "idUser1")), goal1, goal2);
            count(results.get(str(game, "idUser2")), goal2, goal1);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, long[]> entry : results.entrySet()) {
            long[] r = entry.getValue();
            JsonObject member = side(state, entry.getKey(), team);
            JsonObject coach = team ? coach(state, entry.getKey()) : null;
            JsonObject row = new JsonObject();
            row.addProperty("id", entry.getKey());
            row.addProperty("idUser", entry.getKey());
            row.addProperty("nameUser", str(member, "name"));
            row.addProperty("imgUser", str(member, "img"));
            row.addProperty("nameUser2", coach == null ? "" : str(coach, "name"));
            row.addProperty("imgUser2", coach == null ? "" : str(coach, "img"));
            row.addProperty("lig", idLeague);
            for (String key : new String[]{"dateStart", "dateEnd", "active", "season"}) {
                row.addProperty(key, season == null ? "" : str(season, key));
            }
            String[] keys = {"games", "win", "equal", "lost", "goalsZade", "goalsXorde"};
            for (int i = 0; i < keys.length; i++) {
                row.addProperty(keys[i], String.valueOf(r[i]));
            }
            row.addProperty("score", String.valueOf(r[1] * 3 + r[2]));
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> -num(r, "score"))
                .thenComparingLong(r -> num(r, "goalsXorde") - num(r, "goalsZade"))
                .thenComparingLong(r -> -num(r, "goalsZade")));
        return rows;
    }

    /** Adds one played game to a member's {games, win, equal, lost, scored, conceded}. */
    private static void count(long[] r, long scored, long conceded) {
        if (r == null) {
            return;
        }
        r[0]++;
        r[scored > conceded ? 1 : scored == conceded ? 2 : 3]++;
        r[4] += scored;
        r[5] += conceded;
    }

    /** The league's scorers as FrgLigStatistics reads them, type "Goal", most goals first. */
    private static JsonArray scorers(State state, String idLeague, boolean team) {
        Map<String, Long> goals = new LinkedHashMap<>();
        for (JsonObject game : games(state, idLeague, team, null)) {
            for (JsonElement event : AdapterActions.historyRows(state, game)) {
                String type = str(event.getAsJsonObject(), "type");
                if (type.equals("Goal") || type.equals("PenaltyGoal")) {
                    goals.merge(str(event.getAsJsonObject(), "idPlayer"), 1L, Long::sum);
                }
            }
        }
        List<Map.Entry<String, Long>> sorted = new ArrayList<>(goals.entrySet());
        sorted.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, Long> entry : sorted) {
            JsonObject player = state.find("players", entry.getKey());
            if (player == null) {
                continue;
            }
            JsonObject owner = side(state, str(player, team ? "idTeam" : "idUser"), team);
            JsonObject row = new JsonObject();
            row.addProperty("idPlayer", entry.getKey());
            row.addProperty("namePlayer", str(player, "name"));
            row.addProperty("imgPlayer", str(player, "img"));
            row.addProperty("postPlayer", str(player, "post"));
            row.addProperty("powerPlayer", str(player, "power"));
            row.addProperty("agePlayer", str(player, "age"));
            row.addProperty("nameUserPlayer", str(owner, "name"));
            row.addProperty("type", "Goal");
            row.addProperty("number", String.valueOf(entry.getValue()));
            rows.add(row);
        }
        return rows;
    }

    /** A time in seconds since 1970 as the client shows it, Tehran time; "" when there is none. */
    private static String dateShow(String seconds) {
        long value = number(seconds);
        if (value <= 0) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
        return format.format(new Date(value * 1000));
    }

    private static long number(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
