// Stand-in for the game's server, which is not rebuilt here: the chat of FrgChat (chat_init,
// chat_send, chat_remove, chat_report, most_active_users, chat_active_img and the clan's
// clan_player_loan_request), the search of FrgSearch (searchUser, searchTeam, searchClan,
// searchLigUser, searchLigTeam) and the forecasts of FrgForecast (forecast-list, forecast-sabt).
//
// Chat lines are the rows of "chats": {id, room, roomKey, type (msg|alert), type_msg ("", img,
// player_show, player_loan----idLoan), sticker, color, text, idUser, to, seen, reply (the id of
// the line replied to), date}. roomKey tells the conversations of one room apart: "" for chatRoom
// and nazerRoom, the wit's id, the clan's id, the tournament's id, and for userRoom the two users'
// ids joined by "-" (to and seen are then the receiver and whether they have loaded the line). A
// removed line leaves {room, roomKey, idChat} in "chatsRemoved", which the polls hand on so that
// clients drop it. "chatNotifications" {id, idUser, how, idFrom, text, delivered} are handed to
// idUser on their next chatRoom poll. The headers and the poll interval are in "chatSettings".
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
import java.util.Locale;
import java.util.Map;

import static gameserver.State.num;
import static gameserver.State.param;
import static gameserver.State.str;

public final class ChatActions {

    /** Lines a first chat_init gives; later polls give every line after idGap. */
    private static final int PAGE = 50;
    /** Stickers kept in a user's recently used list. */
    private static final int RECENT_STICKERS = 20;
    private static final int SEARCH_ROWS = 30;
    private static final String[] POSTS = {"دروازه‌بان", "مدافع", "هافبک", "مهاجم"};

    private ChatActions() {
    }

    public static void register(Map<String, Action> actions) {
        actions.put("chat_init", ChatActions::chatInit);
        actions.put("chat_send", ChatActions::chatSend);
        actions.put("chat_remove", ChatActions::chatRemove);
        actions.put("chat_report", ChatActions::chatReport);
        actions.put("most_active_users", ChatActions::mostActiveUsers);
        actions.put("chat_active_img", ChatActions::chatActiveImg);
        actions.put("clan_player_loan_request", ChatActions::clanPlayerLoanRequest);
        actions.put("searchUser", ChatActions::searchUser);
        actions.put("searchTeam", ChatActions::searchTeam);
        actions.put("searchClan", ChatActions::searchClan);
        actions.put("searchLigUser", (params, state) -> searchLeagues(params, state, false));
        actions.put("searchLigTeam", (params, state) -> searchLeagues(params, state, true));
        actions.put("forecast-list", ChatActions::forecastList);
        actions.put("forecast-sabt", ChatActions::forecastSabt);
    }

    /** One conversation: the room the client names and its key, or the reason it is refused. */
    private record Room(String name, String key, String error) {
    }

    private static Room room(Map<String, String> params, State state, JsonObject user) {
        String name = param(params, "roomTable");
        switch (name) {
            case "chatRoom":
                return new Room(name, "", null);
            case "nazerRoom":
                if (!str(user, "verify_chats_report").equals("true")) {
                    return new Room(name, "", "این گفتگو فقط برای ناظرها است");
                }
                return new Room(name, "", null);
            case "witRoom": {
                String idWit = param(params, "idWit");
                return new Room(name, idWit, state.find("wits", idWit) == null ? "ویت پیدا نشد" : null);
            }
            case "clanRoom": {
                String clanId = str(user, "clanId");
                boolean member = !clanId.isEmpty() && state.find("clans", clanId) != null;
                return new Room(name, clanId, member ? null : "شما عضو اتحادی نیستید");
            }
            case "clanTournamentRoom": {
                String idTournament = param(params, "idTournament");
                return new Room(name, idTournament, idTournament.isEmpty() ? "تورنمنت پیدا نشد" : null);
            }
            case "userRoom": {
                String other = param(params, "idUser");
                if (state.user(other) == null) {
                    return new Room(name, "", "کاربر پیدا نشد");
                }
                String self = str(user, "id");
                String key = self.compareTo(other) <= 0 ? self + "-" + other : other + "-" + self;
                return new Room(name, key, null);
            }
            default:
                return new Room(name, "", "گفتگو پیدا نشد");
        }
    }

    /** The lines of a conversation in id order. */
    private static List<JsonObject> lines(State state, Room room) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject line : state.rows("chats")) {
            if (str(line, "room").equals(room.name()) && str(line, "roomKey").equals(room.key())) {
                lines.add(line);
            }
        }
        lines.sort(Comparator.comparingLong(line -> num(line, "id")));
        return lines;
    }

    private static JsonObject line(State state, Room room, String id) {
        for (JsonObject line : lines(state, room)) {
            if (str(line, "id").equals(id)) {
                return line;
            }
        }
        return null;
    }

    /** The lines after idGap, or the last page of them when the client sends no idGap. */
    private static JsonArray linesAfter(State state, Room room, String idGap) {
        List<JsonObject> lines = lines(state, room);
        if (idGap.isEmpty()) {
            lines = lines.subList(Math.max(0, lines.size() - PAGE), lines.size());
        }
        long gap = idGap.isEmpty() ? 0 : number(idGap);
        JsonArray rows = new JsonArray();
        for (JsonObject line : lines) {
            if (num(line, "id") > gap) {
                rows.add(chatRow(state, line));
            }
        }
        return rows;
    }

    /** A line as ChatModel reads it, with its author and the line it replies to. */
    private static JsonObject chatRow(State state, JsonObject line) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "type", "type_msg", "sticker", "color", "text", "idUser", "date"}) {
            row.addProperty(key, str(line, key));
        }
        String response = "";
        if (str(line, "type_msg").equals("player_show")) {
            JsonObject player = state.find("players", str(line, "text"));
            JsonArray data = new JsonArray();
            if (player != null) {
                data.add(AccountActions.playerRow(state, player));
            }
            JsonObject wrap = new JsonObject();
            wrap.add("data", data);
            response = wrap.toString();
        }
        row.addProperty("response_player", response);
        JsonObject author = state.user(str(line, "idUser"));
        row.addProperty("nameUser", author == null ? "" : str(author, "name"));
        row.addProperty("imgUser", author == null ? "" : str(author, "img"));
        row.addProperty("imgBorderUser", author == null ? "" : str(author, "img_border"));
        row.addProperty("verifyUser", author == null ? "" : str(author, "verify"));
        row.addProperty("verifyImg", author == null ? "" : str(author, "verify_img"));

        JsonObject replied = str(line, "reply").isEmpty() ? null : state.find("chats", str(line, "reply"));
        JsonObject repliedAuthor = replied == null ? null : state.user(str(replied, "idUser"));
        row.addProperty("reply", String.valueOf(replied != null));
        row.addProperty("reply_id", replied == null ? "" : str(replied, "id"));
        row.addProperty("reply_type", replied == null ? "" : str(replied, "type"));
        row.addProperty("reply_type_msg", replied == null ? "" : str(replied, "type_msg"));
        row.addProperty("reply_sticker", replied == null ? "" : str(replied, "sticker"));
        row.addProperty("reply_text", replied == null ? "" : str(replied, "text"));
        row.addProperty("reply_idUser", replied == null ? "" : str(replied, "idUser"));
        row.addProperty("reply_nameUser", repliedAuthor == null ? "" : str(repliedAuthor, "name"));
        row.addProperty("reply_imgUser", repliedAuthor == null ? "" : str(repliedAuthor, "img"));
        row.addProperty("reply_verifyUser", repliedAuthor == null ? "" : str(repliedAuthor, "verify"));
        return row;
    }

    /**
     * The lines of a conversation (all after idGap on a poll, the last page on the first load) and
     * otherData: the headers, the most active users, the signed-in user's coins and chat ban, the
     * poll interval, the lines removed, and on a chatRoom poll their new notifications.
     */
    static JsonObject chatInit(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        Room room = room(params, state, user);
        if (room.error() != null) {
            return Reply.fail(room.error());
        }
        if (room.name().equals("userRoom")) {
            for (JsonObject line : lines(state, room)) {
                if (str(line, "to").equals(str(user, "id"))) {
                    line.addProperty("seen", "true");
                }
            }
        }
        liftEndedBan(user);
        JsonObject reply = Reply.ok("", linesAfter(state, room, param(params, "idGap")));
        JsonArray otherData = new JsonArray();
        otherData.add(otherData(state, user, room, !param(params, "RequestID").isEmpty()));
        reply.add("otherData", otherData);
        return reply;
    }

    private static JsonObject otherData(State state, JsonObject user, Room room, boolean poll) {
        JsonObject out = new JsonObject();
        JsonObject settings = chatSettings(state);
        for (Map.Entry<String, JsonElement> entry : settings.entrySet()) {
            if (entry.getKey().startsWith("Chats") || entry.getKey().startsWith("MainTitle")) {
                out.addProperty(entry.getKey(), entry.getValue().getAsString());
            }
        }
        JsonObject active = mostActive(state, "chatRoom");
        out.addProperty("MostActiveImg", active == null ? "" : str(active, "img"));
        out.addProperty("MostActiveName", active == null ? "" : str(active, "name"));
        JsonObject activeNazer = mostActive(state, "nazerRoom");
        out.addProperty("MostActiveImgNazer", activeNazer == null ? "" : str(activeNazer, "img"));
        out.addProperty("MostActiveNameNazer", activeNazer == null ? "" : str(activeNazer, "name"));

        JsonArray notifications = new JsonArray();
        if (poll && room.name().equals("chatRoom")) {
            for (JsonObject notification : state.rows("chatNotifications")) {
                if (str(notification, "idUser").equals(str(user, "id")) && !str(notification, "delivered").equals("true")) {
                    JsonObject from = state.user(str(notification, "idFrom"));
                    JsonObject row = new JsonObject();
                    row.addProperty("how", str(notification, "how"));
                    row.addProperty("idUser", str(notification, "idFrom"));
                    row.addProperty("imgUser", from == null ? "" : str(from, "img"));
                    row.addProperty("nameUser", from == null ? "" : str(from, "name"));
                    row.addProperty("text", str(notification, "text"));
                    notifications.add(row);
                    notification.addProperty("delivered", "true");
                }
            }
        }
        out.addProperty("dataNotification", notifications.toString());
        for (String coin : new String[]{"gold", "silver", "bronze", "score", "practiceForLegends"}) {
            out.addProperty("user-" + coin, str(user, coin));
        }
        out.addProperty("ChatReport", str(user, "ChatReport").equals("true"));
        out.addProperty("ChatReportDes", str(user, "ChatReportDes"));
        out.addProperty("ChatTimerGet", num(settings, "ChatTimerGet"));

        List<String> removed = new ArrayList<>();
        for (JsonObject row : state.rows("chatsRemoved")) {
            if (str(row, "room").equals(room.name()) && str(row, "roomKey").equals(room.key())) {
                removed.add(str(row, "idChat"));
            }
        }
        String ids = String.join(",", removed.subList(Math.max(0, removed.size() - 100), removed.size()));
        out.addProperty("ChatsRemoved", ids);
        out.addProperty("ChatsRemovedUser", ids);
        out.addProperty("ChatsRemovedClan", ids);
        return out;
    }

    /** Users by the number of their lines in a room, most first, as {id, name, img, num}. */
    private static List<JsonObject> activeUsers(State state, String roomName) {
        Map<String, Long> counts = new LinkedHashMap<>();
        for (JsonObject line : state.rows("chats")) {
            if (str(line, "room").equals(roomName) && str(line, "type").equals("msg")) {
                counts.merge(str(line, "idUser"), 1L, Long::sum);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Long> count : counts.entrySet()) {
            JsonObject user = state.user(count.getKey());
            if (user != null) {
                JsonObject row = card(user, "id", "name", "img");
                row.addProperty("num", String.valueOf(count.getValue()));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject row) -> num(row, "num")).reversed());
        return rows;
    }

    private static JsonObject mostActive(State state, String roomName) {
        List<JsonObject> rows = activeUsers(state, roomName);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * A new line of the signed-in user: a text, a sticker (by its id; it also goes to the front of
     * their recently used stickers), a picture (once enabled with chat_active_img), or a player's
     * card (by the player's id), optionally replying to a line of the same conversation. The reply
     * holds every line after idGap, the new one among them. "mobileVerify" asks the client to save
     * the account on a mobile first; "Blocked" tells it that a block stands between the two users.
     */
    static JsonObject chatSend(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        Room room = room(params, state, user);
        if (room.error() != null) {
            return Reply.fail(room.error());
        }
        String self = str(user, "id");
        String other = param(params, "idUser");
        if (room.name().equals("userRoom") && (blocked(state, self, other) || blocked(state, other, self))) {
            return Reply.fail("Blocked");
        }
        if (str(user, "mobile").isEmpty()) {
            return Reply.fail("mobileVerify");
        }
        liftEndedBan(user);
        if (str(user, "ChatReport").equals("true")) {
            return Reply.fail(str(user, "ChatReportDes"));
        }

        String typeMsg = param(params, "type_msg");
        String text = param(params, "text");
        String sticker = "false";
        if (!param(params, "sticker").isEmpty()) {
            JsonObject found = sticker(state, param(params, "sticker"));
            if (found == null) {
                return Reply.fail("استیکر پیدا نشد");
            }
            sticker = "true";
            typeMsg = "";
            text = str(found, "img");
            addRecentSticker(user, found);
        } else if (typeMsg.equals("img")) {
            if (!str(user, "chat_send_img").equals("true")) {
                return Reply.fail("ارسال عکس برای شما فعال نیست");
            }
            if (text.isEmpty()) {
                return Reply.fail("عکسی انتخاب نشده است");
            }
            if (!text.startsWith("http") && !text.startsWith("data:")) {
                text = "data:image/jpeg;base64," + text;
            }
        } else if (typeMsg.equals("player_show")) {
            if (state.find("players", text) == null) {
                return Reply.fail("بازیکن پیدا نشد");
            }
        } else if (typeMsg.isEmpty()) {
            text = text.trim();
            if (text.isEmpty()) {
                return Reply.fail("متن پیام را وارد کنید");
            }
        } else {
            return Reply.fail("نوع پیام نامعتبر است");
        }
        String reply = param(params, "reply");
        if (!reply.isEmpty() && line(state, room, reply) == null) {
            return Reply.fail("پیامی که به آن پاسخ می دهید حذف شده است");
        }

        JsonObject line = addLine(state, room.name(), room.key(), "msg", typeMsg, sticker, "", text, self);
        line.addProperty("reply", reply);
        if (room.name().equals("userRoom")) {
            line.addProperty("to", other);
            line.addProperty("seen", String.valueOf(other.equals(self)));
            if (!other.equals(self)) {
                JsonObject notification = new JsonObject();
                notification.addProperty("id", state.nextId("chatNotifications"));
                notification.addProperty("idUser", other);
                notification.addProperty("how", "user_chat");
                notification.addProperty("idFrom", self);
                notification.addProperty("text", preview(line));
                notification.addProperty("delivered", "false");
                state.table("chatNotifications").add(notification);
            }
        }
        String idGap = param(params, "idGap");
        return Reply.ok("پیام ارسال شد", linesAfter(state, room, idGap.isEmpty() ? "0" : idGap));
    }

    /**
     * Adds a line to a conversation and gives it; for other areas too, such as a clan's alerts
     * (type "alert", type_msg "clan_init-idUser" makes that user's client load the clan again).
     */
    public static JsonObject addLine(State state, String room, String roomKey, String type, String typeMsg,
                                     String sticker, String color, String text, String idUser) {
        JsonObject line = new JsonObject();
        line.addProperty("id", state.nextId("chats"));
        line.addProperty("room", room);
        line.addProperty("roomKey", roomKey);
        line.addProperty("type", type);
        line.addProperty("type_msg", typeMsg);
        line.addProperty("sticker", sticker);
        line.addProperty("color", color);
        line.addProperty("text", text);
        line.addProperty("idUser", idUser);
        line.addProperty("reply", "");
        line.addProperty("date", new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(new Date()));
        state.table("chats").add(line);
        return line;
    }

    static String preview(JsonObject line) {
        if (str(line, "sticker").equals("true")) {
            return "استیکر";
        }
        if (str(line, "type_msg").equals("img")) {
            return "تصویر";
        }
        if (str(line, "type_msg").equals("player_show")) {
            return "بازیکن";
        }
        return str(line, "text");
    }

    private static JsonObject sticker(State state, String id) {
        for (JsonObject category : state.rows("stickers")) {
            if (category.has("stickers")) {
                for (JsonElement sticker : category.getAsJsonArray("stickers")) {
                    if (str(sticker.getAsJsonObject(), "id").equals(id)) {
                        return sticker.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static void addRecentSticker(JsonObject user, JsonObject sticker) {
        JsonArray recent = new JsonArray();
        recent.add(card(sticker, "id", "name", "img"));
        if (user.has("stickerRecently")) {
            for (JsonElement old : user.getAsJsonArray("stickerRecently")) {
                if (recent.size() < RECENT_STICKERS && !str(old.getAsJsonObject(), "id").equals(str(sticker, "id"))) {
                    recent.add(old);
                }
            }
        }
        user.add("stickerRecently", recent);
    }

    /** Removes a line of the signed-in user's own. */
    static JsonObject chatRemove(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        Room room = room(params, state, user);
        if (room.error() != null) {
            return Reply.fail(room.error());
        }
        JsonObject line = line(state, room, param(params, "id"));
        if (line == null || !str(line, "idUser").equals(str(user, "id"))) {
            return Reply.fail("پیام پیدا نشد");
        }
        remove(state, line);
        return Reply.ok("پیام حذف شد");
    }

    static void remove(State state, JsonObject line) {
        state.table("chats").remove(line);
        JsonObject removed = new JsonObject();
        removed.addProperty("room", str(line, "room"));
        removed.addProperty("roomKey", str(line, "roomKey"));
        removed.addProperty("idChat", str(line, "id"));
        state.table("chatsRemoved").add(removed);
    }

    /**
     * Reports another user's line (time empty), or, for a moderator (verify_chats_report), bans its
     * author from sending for some hours ("6h") and removes the line, or removes the author's last
     * N lines of the conversation ("delete-N").
     */
    static JsonObject chatReport(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        Room room = room(params, state, user);
        if (room.error() != null) {
            return Reply.fail(room.error());
        }
        JsonObject line = line(state, room, param(params, "id"));
        if (line == null) {
            return Reply.fail("پیام پیدا نشد");
        }
        String self = str(user, "id");
        String author = str(line, "idUser");
        if (author.equals(self)) {
            return Reply.fail("پیام خودتان را نمی توانید گزارش کنید");
        }
        String time = param(params, "time");
        if (time.isEmpty()) {
            for (JsonObject report : state.rows("chatReports")) {
                if (str(report, "idChat").equals(str(line, "id")) && str(report, "idUser").equals(self)) {
                    return Reply.fail("این پیام را قبلا گزارش کرده اید");
                }
            }
            JsonObject report = new JsonObject();
            report.addProperty("id", state.nextId("chatReports"));
            report.addProperty("idChat", str(line, "id"));
            report.addProperty("idUser", self);
            report.addProperty("idReported", author);
            report.addProperty("text", str(line, "text"));
            state.table("chatReports").add(report);
            return Reply.ok("گزارش شما ثبت شد");
        }
        if (!str(user, "verify_chats_report").equals("true")) {
            return Reply.fail("دسترسی ناظر ندارید");
        }
        if (time.startsWith("delete-")) {
            long count = number(time.substring("delete-".length()));
            if (count <= 0) {
                return Reply.fail("تعداد نامعتبر است");
            }
            List<JsonObject> lines = lines(state, room);
            int removed = 0;
            for (int i = lines.size() - 1; i >= 0 && removed < count; i--) {
                if (str(lines.get(i), "idUser").equals(author)) {
                    remove(state, lines.get(i));
                    removed++;
                }
            }
            return Reply.ok(removed + " پیام مربی حذف شد");
        }
        long hours = time.endsWith("h") ? number(time.substring(0, time.length() - 1)) : 0;
        JsonObject banned = state.user(author);
        if (hours <= 0 || banned == null) {
            return Reply.fail("مدت محرومیت نامعتبر است");
        }
        banned.addProperty("ChatReport", "true");
        banned.addProperty("ChatReportDes", "به دلیل گزارش ناظر تا " + hours + " ساعت از ارسال پیام محروم هستید");
        banned.addProperty("ChatReportUntil", String.valueOf(System.currentTimeMillis() + hours * 3_600_000L));
        remove(state, line);
        return Reply.ok("مربی " + hours + " ساعت محروم شد");
    }

    private static void liftEndedBan(JsonObject user) {
        if (str(user, "ChatReport").equals("true") && user.has("ChatReportUntil")
                && num(user, "ChatReportUntil") < System.currentTimeMillis()) {
            user.addProperty("ChatReport", "false");
            user.addProperty("ChatReportDes", "");
            user.remove("ChatReportUntil");
        }
    }

    /** The users with the most lines in chatRoom, or in nazerRoom when nazerRoom is "true". */
    static JsonObject mostActiveUsers(Map<String, String> params, State state) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        List<JsonObject> rows = activeUsers(state, param(params, "nazerRoom").equals("true") ? "nazerRoom" : "chatRoom");
        JsonArray data = new JsonArray();
        for (JsonObject row : rows.subList(0, Math.min(SEARCH_ROWS, rows.size()))) {
            data.add(row);
        }
        return Reply.ok("", data);
    }

    /** Enables sending pictures in the chat for chatSettings.ChatSendImgGold of the user's gold. */
    static JsonObject chatActiveImg(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        if (str(user, "chat_send_img").equals("true")) {
            return Reply.ok("ارسال عکس از قبل فعال است");
        }
        long price = num(chatSettings(state), "ChatSendImgGold");
        if (num(user, "gold") < price) {
            return Reply.fail("طلای کافی ندارید");
        }
        user.addProperty("gold", String.valueOf(num(user, "gold") - price));
        user.addProperty("chat_send_img", "true");
        return Reply.ok("ارسال عکس فعال شد");
    }

    /**
     * A clan member asks for a loan player: one of the clan's player_loan is spent, the request is
     * kept in "clanLoans" {id, idClan, idUser, minPower, maxPower, post_int, hours, idPlayer,
     * idLender} and a line with type_msg "player_loan----id" goes to the clan's chat, from which
     * other members lend a player.
     */
    static JsonObject clanPlayerLoanRequest(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject clan = state.find("clans", str(user, "clanId"));
        if (clan == null) {
            return Reply.fail("شما عضو اتحادی نیستید");
        }
        long minPower = number(param(params, "minPower"));
        long maxPower = number(param(params, "maxPower"));
        long post = number(param(params, "post_int"));
        long hours = number(param(params, "hours"));
        if (minPower < 0 || maxPower <= minPower || maxPower > num(state.settings(), "PlayerMaxPower")) {
            return Reply.fail("بازه قدرت بازیکن نامعتبر است");
        }
        if (post < 1 || post > POSTS.length) {
            return Reply.fail("پست بازیکن نامعتبر است");
        }
        if (hours < 1 || hours > 120) {
            return Reply.fail("مدت قرض نامعتبر است");
        }
        if (num(clan, "player_loan") < 1) {
            return Reply.fail("بازیکن قرضی اتحاد کافی نیست");
        }
        clan.addProperty("player_loan", String.valueOf(num(clan, "player_loan") - 1));
        JsonObject loan = new JsonObject();
        loan.addProperty("id", state.nextId("clanLoans"));
        loan.addProperty("idClan", str(clan, "id"));
        loan.addProperty("idUser", str(user, "id"));
        loan.addProperty("minPower", String.valueOf(minPower));
        loan.addProperty("maxPower", String.valueOf(maxPower));
        loan.addProperty("post_int", String.valueOf(post));
        loan.addProperty("hours", String.valueOf(hours));
        loan.addProperty("idPlayer", "");
        loan.addProperty("idLender", "");
        state.table("clanLoans").add(loan);
        String text = "درخواست بازیکن قرضی\n- قدرت: " + minPower + " تا " + maxPower + "\n- پست: " + POSTS[(int) post - 1]
                + "\n- مدت زمان: " + hours + " ساعت";
        addLine(state, "clanRoom", str(clan, "id"), "msg", "player_loan----" + str(loan, "id"), "false", "orange",
                text, str(user, "id"));
        return Reply.ok("درخواست بازیکن قرضی به چت اتحاد ارسال شد");
    }

    static JsonObject searchUser(Map<String, String> params, State state) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        JsonArray data = new JsonArray();
        for (JsonObject user : state.rows("users")) {
            if (matches(user, params) && data.size() < SEARCH_ROWS) {
                data.add(card(user, "id", "name", "img", "score"));
            }
        }
        return found(data);
    }

    static JsonObject searchTeam(Map<String, String> params, State state) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        JsonArray data = new JsonArray();
        for (JsonObject team : state.rows("teams")) {
            if (matches(team, params) && data.size() < SEARCH_ROWS) {
                JsonObject row = card(team, "id", "name", "img");
                JsonObject league = state.find("leagues", str(team, "idLeague"));
                row.addProperty("nameLig", league == null ? "" : str(league, "name"));
                row.addProperty("imgLig", league == null ? "" : str(league, "img"));
                data.add(row);
            }
        }
        return found(data);
    }

    static JsonObject searchClan(Map<String, String> params, State state) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        JsonArray data = new JsonArray();
        for (JsonObject clan : state.rows("clans")) {
            if (matches(clan, params) && data.size() < SEARCH_ROWS) {
                JsonObject row = card(clan, "id", "name", "img", "maxUser", "score");
                long members = state.rows("users").stream().filter(u -> str(u, "clanId").equals(str(clan, "id"))).count();
                row.addProperty("numUser", String.valueOf(members));
                data.add(row);
            }
        }
        return found(data);
    }

    /** The leagues that hold teams (team) or users, matching the name, as {id, name, img, season}. */
    static JsonObject searchLeagues(Map<String, String> params, State state, boolean team) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        JsonArray data = new JsonArray();
        for (JsonObject league : state.rows("leagues")) {
            String id = str(league, "id");
            boolean used = state.rows(team ? "teams" : "users").stream().anyMatch(row -> str(row, "idLeague").equals(id));
            if (used && matches(league, params)) {
                data.add(card(league, "id", "name", "img", "season"));
            }
        }
        return found(data);
    }

    private static boolean matches(JsonObject row, Map<String, String> params) {
        String name = param(params, "name").trim().toLowerCase(Locale.ROOT);
        return str(row, "name").toLowerCase(Locale.ROOT).contains(name);
    }

    private static JsonObject found(JsonArray data) {
        return data.isEmpty() ? Reply.fail("نتیجه‌ای یافت نشد") : Reply.ok("", data);
    }

    /**
     * The games of "forecastGames" to forecast on: type "teams" the team games, "users" the users'
     * games, "me" the games the signed-in user has forecast. Each row carries their forecast
     * (win1, equal, win2 or empty), and a played game they forecast right pays its prize in bronze
     * once.
     */
    static JsonObject forecastList(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        String type = param(params, "type");
        if (!type.equals("me") && !type.equals("teams") && !type.equals("users")) {
            return Reply.fail("نوع پیشبینی نامعتبر است");
        }
        JsonArray data = new JsonArray();
        for (JsonObject game : state.rows("forecastGames")) {
            boolean teamGame = str(game, "team").equals("true");
            JsonObject forecast = forecast(state, str(user, "id"), str(game, "id"));
            boolean listed = type.equals("me") ? forecast != null : teamGame == type.equals("teams");
            if (listed) {
                payPrize(user, game, forecast);
                data.add(forecastRow(state, game, forecast));
            }
        }
        return Reply.ok("", data);
    }

    private static JsonObject forecastRow(State state, JsonObject game, JsonObject forecast) {
        boolean teamGame = str(game, "team").equals("true");
        JsonObject row = card(game, "id", "idUser1", "idUser2", "lig", "played", "date", "dateShow", "ex1", "ex2",
                "gameHistory");
        for (int side = 1; side <= 2; side++) {
            String id = str(game, "idUser" + side);
            JsonObject who = teamGame ? state.find("teams", id) : state.user(id);
            row.addProperty("nameUser" + side, who == null ? "" : str(who, "name"));
            row.addProperty("imgUser" + side, who == null ? "" : str(who, "img"));
        }
        JsonObject league = state.find("leagues", str(game, "lig"));
        row.addProperty("LigName", league == null ? "" : str(league, "name"));
        row.addProperty("LigImg", league == null ? "" : str(league, "img"));
        boolean played = str(game, "played").equals("true");
        row.addProperty("goal1", played ? String.valueOf(num(game, "goal1")) : "0");
        row.addProperty("goal2", played ? String.valueOf(num(game, "goal2")) : "0");
        row.addProperty("team", String.valueOf(teamGame));
        String pick = forecast == null ? "" : str(forecast, "forecast");
        row.addProperty("forecast", pick);
        String des;
        String background = played ? "" : "notPlayed";
        if (pick.isEmpty()) {
            long count = state.rows("forecasts").stream().filter(f -> str(f, "idGame").equals(str(game, "id"))).count();
            des = played ? "بازی انجام شده است" : count + " نفر پیشبینی کرده اند";
        } else {
            String name = pick.equals("equal") ? "مساوی" : "برد " + str(row, pick.equals("win1") ? "nameUser1" : "nameUser2");
            des = "پیشبینی شما: " + name;
            if (played) {
                boolean right = pick.equals(result(game));
                background = right ? "green" : "red";
                des += right ? " (درست)" : " (نادرست)";
            }
        }
        row.addProperty("background", background);
        row.addProperty("forecastDes", des);
        row.addProperty("forecastJayeze", String.valueOf(num(game, "jayeze")));
        return row;
    }

    private static String result(JsonObject game) {
        long goal1 = num(game, "goal1");
        long goal2 = num(game, "goal2");
        return goal1 > goal2 ? "win1" : goal1 < goal2 ? "win2" : "equal";
    }

    private static void payPrize(JsonObject user, JsonObject game, JsonObject forecast) {
        if (forecast != null && str(game, "played").equals("true") && !str(forecast, "paid").equals("true")
                && str(forecast, "forecast").equals(result(game))) {
            user.addProperty("bronze", String.valueOf(num(user, "bronze") + num(game, "jayeze")));
            forecast.addProperty("paid", "true");
        }
    }

    private static JsonObject forecast(State state, String idUser, String idGame) {
        for (JsonObject forecast : state.rows("forecasts")) {
            if (str(forecast, "idUser").equals(idUser) && str(forecast, "idGame").equals(idGame)) {
                return forecast;
            }
        }
        return null;
    }

    /** Keeps the signed-in user's forecast (win1, equal or win2) on a game not played yet. */
    static JsonObject forecastSabt(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject game = state.find("forecastGames", param(params, "idGame"));
        boolean teamGame = param(params, "team").equals("true");
        if (game == null || str(game, "team").equals("true") != teamGame) {
            return Reply.fail("بازی پیدا نشد");
        }
        String pick = param(params, "forecast");
        if (!pick.equals("win1") && !pick.equals("equal") && !pick.equals("win2")) {
            return Reply.fail("برد یکی از تیم‌ها یا مساوی را انتخاب کنید");
        }
        if (str(game, "played").equals("true")) {
            return Reply.fail("بازی انجام شده است");
        }
        if (forecast(state, str(user, "id"), str(game, "id")) != null) {
            return Reply.fail("قبلا پیشبینی کرده اید");
        }
        JsonObject forecast = new JsonObject();
        forecast.addProperty("id", state.nextId("forecasts"));
        forecast.addProperty("idUser", str(user, "id"));
        forecast.addProperty("idGame", str(game, "id"));
        forecast.addProperty("forecast", pick);
        forecast.addProperty("paid", "false");
        state.table("forecasts").add(forecast);
        return Reply.ok("پیشبینی ثبت شد");
    }

    private static JsonObject chatSettings(State state) {
        JsonObject settings = state.root().getAsJsonObject("chatSettings");
        return settings == null ? new JsonObject() : settings;
    }

    private static boolean blocked(State state, String from, String to) {
        return state.rows("blocks").stream().anyMatch(link -> str(link, "from").equals(from) && str(link, "to").equals(to));
    }

    private static JsonObject card(JsonObject from, String... keys) {
        JsonObject row = new JsonObject();
        for (String key : keys) {
            row.addProperty(key, str(from, key));
        }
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
