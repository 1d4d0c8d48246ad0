// Stand-in for the game's server, which is not rebuilt here: a team's profile (teamdata), the team
// contract of a user with no team (init_save_data: the team leagues, the teams of one, the players
// of one; team_contract, at the gold price of "team_prices"), the user's private conversations
// (init_user_chats_room, delete_user_chats_room: the userRoom lines of "chats") and their friendly
// game requests (init_user_friendly_request, user_friendly_request_edit: "friendly_requests").
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static gameserver.AccountActions.card;
import static gameserver.State.num;
import static gameserver.State.param;
import static gameserver.State.str;

public final class ProfileActions {

    static final String MOBILE_UNVERIFIED = "شماره موبایل شما تایید نشده است";
    static final String REQUEST_CLOSED = "درخواست قابل تغییر نیست";
    private static final String NO_TEAM = "تیم پیدا نشد";

    private ProfileActions() {
    }

    public static void register(Map<String, Action> actions) {
        actions.put("teamdata", ProfileActions::teamData);
        actions.put("init_save_data", ProfileActions::contractList);
        actions.put("team_contract", ProfileActions::teamContract);
        actions.put("init_user_chats_room", ProfileActions::chatsRooms);
        actions.put("delete_user_chats_room", ProfileActions::deleteChatsRoom);
        actions.put("init_user_friendly_request", ProfileActions::friendlyRequests);
        actions.put("user_friendly_request_edit", ProfileActions::friendlyRequestEdit);
    }

    /**
     * The team idTeam names as data[0]: its fields, its coach (idUser, userVal, userName, userImg,
     * userImgBorder) and its stadium and kits under the user record's names (teamStadiumImg …).
     */
    static JsonObject teamData(Map<String, String> params, State state) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        JsonObject team = state.find("teams", param(params, "idTeam"));
        if (team == null) {
            return Reply.fail(NO_TEAM);
        }
        JsonObject row = card(team, "id", "name", "img");
        JsonObject coach = coach(state, str(team, "id"));
        row.addProperty("idUser", coach == null ? "" : str(coach, "id"));
        row.addProperty("userVal", String.valueOf(coach != null));
        row.addProperty("userName", coach == null ? "" : str(coach, "name"));
        row.addProperty("userImg", coach == null ? "" : str(coach, "img"));
        row.addProperty("userImgBorder", coach == null ? "" : str(coach, "img_border"));
        for (String key : new String[]{"kit1", "kit2", "kit3", "kitGK",
                "stadiumName", "stadiumImg", "stadiumCapacity", "stadiumPriceTicket"}) {
            row.addProperty("team" + Character.toUpperCase(key.charAt(0)) + key.substring(1), str(team, key));
        }
        return Reply.ok("", row);
    }

    /**
     * The lists of FrameTeamContract, by type: "lig" the leagues that hold teams, "team" the teams
     * of league lig (with their gold price, and lockTeam "true" when a coach holds one or it has no
     * price), each filtered by the search text; "player" the players of team.
     */
    static JsonObject contractList(Map<String, String> params, State state) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        String search = param(params, "search").trim();
        JsonArray data = new JsonArray();
        switch (param(params, "type")) {
            case "lig":
                for (JsonObject league : state.rows("leagues")) {
                    boolean teams = state.rows("teams").stream().anyMatch(t -> str(t, "idLeague").equals(str(league, "id")));
                    if (teams && str(league, "name").contains(search)) {
                        JsonObject row = card(league, "id", "name");
                        row.addProperty("img", leagueImg(state, str(league, "id")));
                        data.add(row);
                    }
                }
                break;
            case "team":
                for (JsonObject team : state.rows("teams")) {
                    if (str(team, "idLeague").equals(param(params, "lig")) && str(team, "name").contains(search)) {
                        String gold = price(state, str(team, "id"));
                        JsonObject row = card(team, "id", "name", "img");
                        row.addProperty("gold", gold.isEmpty() ? "0" : gold);
                        row.addProperty("lockTeam", String.valueOf(gold.isEmpty() || coach(state, str(team, "id")) != null));
                        data.add(row);
                    }
                }
                break;
            case "player":
                for (JsonObject player : state.rows("players")) {
                    if (!param(params, "team").isEmpty() && str(player, "idTeam").equals(param(params, "team"))) {
                        data.add(AccountActions.playerRow(state, player));
                    }
                }
                break;
            default:
                return Reply.fail("نوع لیست نامعتبر است");
        }
        if (data.size() == 0) {
            return Reply.fail("موردی یافت نشد");
        }
        return Reply.ok("", data);
    }

    /**
     * Signs the caller, who has no team and a saved mobile, as the coach of idTeam for its gold
     * price; "GoldNo" when their gold is short.
     */
    static JsonObject teamContract(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        if (str(user, "mobile").isEmpty()) {
            return Reply.fail(MOBILE_UNVERIFIED);
        }
        if (state.find("teams", str(user, "teamId")) != null) {
            return Reply.fail("شما تیم دارید");
        }
        JsonObject team = state.find("teams", param(params, "idTeam"));
        if (team == null) {
            return Reply.fail(NO_TEAM);
        }
        String gold = price(state, str(team, "id"));
        if (gold.isEmpty() || coach(state, str(team, "id")) != null) {
            return Reply.fail("این تیم قابل قرارداد نیست");
        }
        if (num(user, "gold") < Long.parseLong(gold)) {
            return Reply.fail("GoldNo");
        }
        user.addProperty("gold", String.valueOf(num(user, "gold") - Long.parseLong(gold)));
        user.addProperty("teamId", str(team, "id"));
        return Reply.ok("قرارداد با " + str(team, "name") + " بسته شد");
    }

    /**
     * The caller's private conversations, the latest first: the other user (idUser, name, img), the
     * last line (date, msg) and the number of lines to the caller not yet seen.
     */
    static JsonObject chatsRooms(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        String self = str(user, "id");
        Map<String, List<JsonObject>> rooms = new LinkedHashMap<>();
        for (JsonObject line : state.rows("chats")) {
            String other = otherEnd(line, self);
            if (other != null) {
                rooms.computeIfAbsent(other, k -> new ArrayList<>()).add(line);
            }
        }
        List<Map.Entry<String, List<JsonObject>>> latestFirst = new ArrayList<>(rooms.entrySet());
        latestFirst.sort(Comparator.comparingLong((Map.Entry<String, List<JsonObject>> room) -> lastId(room.getValue())).reversed());
        JsonArray data = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> room : latestFirst) {
            JsonObject other = state.user(room.getKey());
            JsonObject last = state.find("chats", String.valueOf(lastId(room.getValue())));
            long unseen = room.getValue().stream()
                    .filter(l -> str(l, "to").equals(self) && !str(l, "seen").equals("true")).count();
            JsonObject row = new JsonObject();
            row.addProperty("idUser", room.getKey());
            row.addProperty("name", other == null ? "" : str(other, "name"));
            row.addProperty("img", other == null ? "" : str(other, "img"));
            row.addProperty("date", str(last, "date"));
            row.addProperty("number", String.valueOf(unseen));
            row.addProperty("msg", ChatActions.preview(last));
            data.add(row);
        }
        if (data.size() == 0) {
            return Reply.fail("گفتگو یافت نشد");
        }
        return Reply.ok("", data);
    }

    /** Removes every line of the caller's conversation with idUser, for both of them. */
    static JsonObject deleteChatsRoom(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        String other = param(params, "idUser");
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject line : state.rows("chats")) {
            if (other.equals(otherEnd(line, str(user, "id")))) {
                lines.add(line);
            }
        }
        if (lines.isEmpty()) {
            return Reply.fail("گفتگو پیدا نشد");
        }
        for (JsonObject line : lines) {
            ChatActions.remove(state, line);
        }
        return Reply.ok("گفتگو حذف شد");
    }

    /** The friendly requests the caller sent or got, the latest first, with both users' names and pictures. */
    static JsonObject friendlyRequests(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        String self = str(user, "id");
        List<JsonObject> requests = state.rows("friendly_requests");
        JsonArray data = new JsonArray();
        for (int i = requests.size() - 1; i >= 0; i--) {
            JsonObject request = requests.get(i);
            if (!str(request, "idUser1").equals(self) && !str(request, "idUser2").equals(self)) {
                continue;
            }
            JsonObject row = card(request, "id", "idUser1", "idUser2", "price", "active");
            for (String side : new String[]{"1", "2"}) {
                JsonObject other = state.user(str(request, "idUser" + side));
                row.addProperty("nameUser" + side, other == null ? "" : str(other, "name"));
                row.addProperty("imgUser" + side, other == null ? "" : str(other, "img"));
            }
            data.add(row);
        }
        if (data.size() == 0) {
            return Reply.fail("درخواستی یافت نشد");
        }
        return Reply.ok("", data);
    }

    /**
     * Answers a waiting friendly request (id): the asked user accepts it (type "true") or refuses it
     * ("false"), which gives the asker back their bronze; the asker may only cancel it, with no
     * refund.
     */
    static JsonObject friendlyRequestEdit(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject request = state.find("friendly_requests", param(params, "id"));
        String self = str(user, "id");
        boolean asker = request != null && str(request, "idUser1").equals(self);
        boolean asked = request != null && str(request, "idUser2").equals(self);
        if (!asker && !asked) {
            return Reply.fail("درخواست پیدا نشد");
        }
        if (!str(request, "active").isEmpty()) {
            return Reply.fail(REQUEST_CLOSED);
        }
        String type = param(params, "type");
        if (!type.equals("false") && !(type.equals("true") && asked)) {
            return Reply.fail("دسترسی ندارید");
        }
        request.addProperty("active", type);
        if (type.equals("true")) {
            return Reply.ok("درخواست پذیرفته شد");
        }
        if (asker) {
            return Reply.ok("درخواست لغو شد");
        }
        JsonObject from = state.user(str(request, "idUser1"));
        if (from != null) {
            from.addProperty("bronze", String.valueOf(num(from, "bronze") + num(request, "price")));
        }
        return Reply.ok("درخواست رد شد");
    }

    /** The user who coaches the team, or null. */
    private static JsonObject coach(State state, String idTeam) {
        for (JsonObject user : state.rows("users")) {
            if (!idTeam.isEmpty() && str(user, "teamId").equals(idTeam)) {
                return user;
            }
        }
        return null;
    }

    /** The team's gold price in "team_prices"; "" when it has none. */
    private static String price(State state, String idTeam) {
        JsonObject row = state.find("team_prices", idTeam);
        return row == null ? "" : String.valueOf(num(row, "gold"));
    }

    /** The picture of the league's season, "" when it has none. */
    private static String leagueImg(State state, String idLeague) {
        for (JsonObject season : state.rows("lig_seasons")) {
            if (str(season, "lig").equals(idLeague)) {
                return str(season, "img");
            }
        }
        return "";
    }

    private static long lastId(List<JsonObject> lines) {
        return lines.stream().mapToLong(line -> num(line, "id")).max().orElse(0);
    }

    /** For a userRoom line of a conversation of self, the other user's id; otherwise null. */
    private static String otherEnd(JsonObject line, String self) {
        if (!str(line, "room").equals("userRoom")) {
            return null;
        }
        String[] ends = str(line, "roomKey").split("-");
        if (ends.length != 2 || !ends[0].equals(self) && !ends[1].equals(self)) {
            return null;
        }
        return ends[0].equals(self) ? ends[1] : ends[0];
    }
}
