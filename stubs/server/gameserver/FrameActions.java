// Stand-in for the game's server, which is not rebuilt here: the actions of the frames that Main
// opens over its pages. The store's product list (buy_init), the question challenges
// (challenge_init, chat_question_challenge_add, challenge_sabt_question, challenge_remove), the
// two line-ups, the user's own club and their team's (composition_confirm, init_player_com,
// composition_edit_position, each also with the suffix Team), the daily gift box
// (user_gift_run), the missions (mission_init, mission_award), created players
// (init_player_create, player_create) and the profile picture's borders (profile_borders_init,
// profile_borders_set). The line-ups are kept on the user row as composition_* keys (where
// AdapterActions' initGameCom reads them too); register() wraps AccountActions' userdata to give
// them in the user record with the defaults and the players' current data filled in.
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static gameserver.State.num;
import static gameserver.State.param;
import static gameserver.State.str;

public final class FrameActions {

    /** The message FramePlayerCreate compares against to send the user to the store. */
    static final String GOLD_LOW = "موجودی طلا کافی نیست";
    static final String NO_TEAM = "ابتدا با یک تیم قرارداد ببندید";

    /** The post of each line-up slot, as FrameComposition asks the bench for it. */
    private static final String[] SLOT_POSTS = {"GK", "DF", "DF", "DF", "MF", "MF", "MF", "MF", "FW", "FW", "FW"};
    private static final List<String> POSTS = Arrays.asList("GK", "DF", "MF", "FW");
    private static final List<String> AWARDS = Arrays.asList("bronze", "silver", "gold");
    /** The scale of stored line-up positions, FrameComposition's int_max. */
    private static final int SCALE = 100000;
    /**
     * The default place of each slot in percent of the pitch, FrameComposition's 4-2-3-1 with the
     * goalkeeper at 93 and the centre backs at 78 rather than 96 and 82, so that every card stands
     * whole above the field's bottom controls.
     */
    private static final int[] LINEUP_X = {50, 4, 35, 65, 96, 35, 65, 4, 50, 96, 50};
    private static final int[] LINEUP_Y = {93, 75, 78, 78, 75, 63, 63, 38, 28, 40, 6};

    private static final Random RANDOM = new Random();

    private FrameActions() {
    }

    public static void register(Map<String, Action> actions) {
        actions.put("buy_init", FrameActions::buyInit);
        actions.put("challenge_init", FrameActions::challengeInit);
        actions.put("chat_question_challenge_add", FrameActions::challengeAdd);
        actions.put("challenge_sabt_question", FrameActions::challengeAnswer);
        actions.put("challenge_remove", FrameActions::challengeRemove);
        actions.put("composition_confirm", (params, state) -> compositionConfirm(params, state, false));
        actions.put("composition_confirmTeam", (params, state) -> compositionConfirm(params, state, true));
        actions.put("init_player_com", (params, state) -> initPlayerCom(params, state, false));
        actions.put("init_player_comTeam", (params, state) -> initPlayerCom(params, state, true));
        actions.put("composition_edit_position", (params, state) -> compositionEditPosition(params, state, false));
        actions.put("composition_edit_positionTeam", (params, state) -> compositionEditPosition(params, state, true));
        actions.put("user_gift_run", FrameActions::userGiftRun);
        actions.put("mission_init", FrameActions::missionInit);
        actions.put("mission_award", FrameActions::missionAward);
        actions.put("init_player_create", FrameActions::initPlayerCreate);
        actions.put("player_create", FrameActions::playerCreate);
        actions.put("profile_borders_init", FrameActions::profileBordersInit);
        actions.put("profile_borders_set", FrameActions::profileBordersSet);

        Action userdata = actions.get("userdata");
        if (userdata != null) {
            actions.put("userdata", (params, state) -> userdataWithFrames(userdata, params, state));
        }
    }

    /** The store's products, as FrameBuy reads them (price and discount as numbers). */
    static JsonObject buyInit(Map<String, String> params, State state) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        JsonArray rows = new JsonArray();
        for (JsonObject product : state.rows("products")) {
            JsonObject row = card(product, "id", "dargah", "name", "type", "sku");
            row.addProperty("price", num(product, "price"));
            row.addProperty("discount", num(product, "discount"));
            rows.add(row);
        }
        return Reply.ok("", rows);
    }

    // ---------------------------------------------------------------- challenges

    /**
     * The challenges, newest first, with their creator and winner. second_active is the seconds
     * left (a stored challenge without a "date" starts its clock on its first listing), idUserWin
     * "0" while nobody has won, and the answer is shown only to its creator or once the challenge
     * is over.
     */
    static JsonObject challengeInit(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        List<JsonObject> challenges = state.rows("challenges");
        challenges.sort(Comparator.comparingLong((JsonObject c) -> num(c, "id")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject challenge : challenges) {
            long left = secondsLeft(challenge);
            String winner = str(challenge, "idUserWin").isEmpty() ? "0" : str(challenge, "idUserWin");
            boolean open = winner.equals("0") && left > 0;
            boolean own = str(challenge, "idUser").equals(str(user, "id"));
            JsonObject row = card(challenge, "id", "question", "img", "answer_option", "award", "award_value", "idUser");
            row.addProperty("answer", open && !own ? "" : str(challenge, "answer"));
            row.addProperty("second_active", String.valueOf(left));
            row.addProperty("idUserWin", winner);
            JsonObject creator = state.user(str(challenge, "idUser"));
            row.addProperty("idUserName", creator == null ? "" : str(creator, "name"));
            row.addProperty("idUserImg", creator == null ? "" : str(creator, "img"));
            JsonObject won = state.user(winner);
            row.addProperty("idUserWinName", won == null ? "" : str(won, "name"));
            row.addProperty("idUserWinImg", won == null ? "" : str(won, "img"));
            rows.add(row);
        }
        return Reply.ok("", rows);
    }

    /**
     * A new challenge of the signed-in user. The award (bronze, silver or gold) must lie within the
     * settings' ChallengeQuestionMin/Max of its kind and the user's balance; it is taken from the
     * user at once, for the winner, and the user gets ChallengeQuestionScoreAdd points.
     */
    static JsonObject challengeAdd(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        String question = param(params, "question").trim();
        String answer = param(params, "answer").trim();
        String award = param(params, "award");
        long value = number(param(params, "award_value"));
        long seconds = number(param(params, "second_active"));
        if (question.isEmpty()) {
            return Reply.fail("پرسش را وارد کنید");
        }
        if (answer.isEmpty()) {
            return Reply.fail("جواب را وارد کنید");
        }
        if (!AWARDS.contains(award)) {
            return Reply.fail("نوع جایزه را انتخاب کنید");
        }
        String kind = Character.toUpperCase(award.charAt(0)) + award.substring(1);
        long min = number(state.setting("ChallengeQuestionMin" + kind));
        long max = number(state.setting("ChallengeQuestionMax" + kind));
        if (value < min || value > max) {
            return Reply.fail("مقدار جایزه باید بین " + min + " و " + max + " باشد");
        }
        if (num(user, award) < value) {
            return Reply.fail("موجودی " + coinName(award) + " کافی نیست");
        }
        if (seconds < 20 || seconds > 100) {
            return Reply.fail("زمان پرسش باید بین ۲۰ تا ۱۰۰ ثانیه باشد");
        }
        addTo(user, award, -value);
        addTo(user, "score", number(state.setting("ChallengeQuestionScoreAdd")));
        JsonObject challenge = new JsonObject();
        challenge.addProperty("id", state.nextId("challenges"));
        challenge.addProperty("idUser", str(user, "id"));
        challenge.addProperty("question", question);
        challenge.addProperty("img", "");
        challenge.addProperty("answer", answer);
        challenge.addProperty("answer_option", param(params, "answer_option").trim());
        challenge.addProperty("award", award);
        challenge.addProperty("award_value", String.valueOf(value));
        challenge.addProperty("second_active", String.valueOf(seconds));
        challenge.addProperty("date", String.valueOf(now()));
        challenge.addProperty("idUserWin", "0");
        state.table("challenges").add(challenge);
        return Reply.ok("چالش پرسش ثبت شد");
    }

    /**
     * An answer to an open challenge of another user. The first right answer (compared without
     * surrounding spaces or case) wins the challenge and its award.
     */
    static JsonObject challengeAnswer(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject challenge = state.find("challenges", param(params, "id"));
        if (challenge == null) {
            return Reply.fail("چالش پیدا نشد");
        }
        if (str(challenge, "idUser").equals(str(user, "id"))) {
            return Reply.fail("به پرسش خودتان نمی توانید پاسخ دهید");
        }
        if (!str(challenge, "idUserWin").isEmpty() && !str(challenge, "idUserWin").equals("0")) {
            return Reply.fail("این چالش برنده دارد");
        }
        if (secondsLeft(challenge) <= 0) {
            return Reply.fail("زمان چالش تمام شده است");
        }
        if (!param(params, "answer").trim().equalsIgnoreCase(str(challenge, "answer").trim())) {
            return Reply.fail("پاسخ اشتباه است");
        }
        challenge.addProperty("idUserWin", str(user, "id"));
        String award = str(challenge, "award");
        addTo(user, award, num(challenge, "award_value"));
        return Reply.ok("پاسخ درست بود، " + str(challenge, "award_value") + " " + coinName(award) + " جایزه گرفتید");
    }

    /** Removes a challenge; only a moderator (verify_chats_report) may. */
    static JsonObject challengeRemove(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        if (!str(user, "verify_chats_report").equals("true")) {
            return Reply.fail("دسترسی ندارید");
        }
        JsonObject challenge = state.find("challenges", param(params, "id"));
        if (challenge == null) {
            return Reply.fail("چالش پیدا نشد");
        }
        state.table("challenges").remove(challenge);
        return Reply.ok("چالش حذف شد");
    }

    // ---------------------------------------------------------------- line-ups

    /**
     * Stores the positions FrameComposition sends: "width" and "height", eleven values each,
     * joined by "-", each one more than the position on the 0..100000 scale. They are kept on the
     * user as composition_widthN and composition_heightN (composition_widthTeamN … for the team).
     */
    static JsonObject compositionConfirm(Map<String, String> params, State state, boolean team) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        if (owner(state, user, team).isEmpty()) {
            return Reply.fail(NO_TEAM);
        }
        long[] width = positions(param(params, "width"));
        long[] height = positions(param(params, "height"));
        if (width == null || height == null) {
            return Reply.fail("ترکیب نامعتبر است");
        }
        String suffix = team ? "Team" : "";
        for (int i = 0; i < SLOT_POSTS.length; i++) {
            user.addProperty("composition_width" + suffix + (i + 1), String.valueOf(width[i]));
            user.addProperty("composition_height" + suffix + (i + 1), String.valueOf(height[i]));
        }
        return Reply.ok("ترکیب ثبت شد");
    }

    /**
     * The players who may stand in the line-up (the user's own, or their team's), of one post
     * ("" for all), as PlayerModel rows.
     */
    static JsonObject initPlayerCom(Map<String, String> params, State state, boolean team) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        if (owner(state, user, team).isEmpty()) {
            return Reply.fail(NO_TEAM);
        }
        String post = param(params, "post");
        JsonArray rows = new JsonArray();
        for (JsonObject player : squad(state, user, team)) {
            if (post.isEmpty() || str(player, "post").equals(post)) {
                rows.add(AccountActions.playerRow(state, player));
            }
        }
        return Reply.ok("", rows);
    }

    /**
     * Puts a player of the squad in slot "position" (1 to 11); a player already in another slot
     * changes places with the slot's player. The whole line-up is then kept on the user as
     * composition_playerN (composition_playerTeamN for the team), with its captain.
     */
    static JsonObject compositionEditPosition(Map<String, String> params, State state, boolean team) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        if (owner(state, user, team).isEmpty()) {
            return Reply.fail(NO_TEAM);
        }
        int position = (int) number(param(params, "position"));
        if (position < 1 || position > SLOT_POSTS.length) {
            return Reply.fail("جایگاه نامعتبر است");
        }
        JsonObject chosen = null;
        for (JsonObject player : squad(state, user, team)) {
            if (str(player, "id").equals(param(params, "idPlayer"))) {
                chosen = player;
            }
        }
        if (chosen == null) {
            return Reply.fail("این بازیکن در تیم شما نیست");
        }
        JsonObject[] lineup = lineup(state, user, team);
        for (int i = 0; i < lineup.length; i++) {
            if (lineup[i] == chosen) {
                lineup[i] = lineup[position - 1];
            }
        }
        lineup[position - 1] = chosen;
        String suffix = team ? "Team" : "";
        for (int i = 0; i < lineup.length; i++) {
            user.addProperty("composition_player" + suffix + (i + 1), lineup[i] == null ? "" : str(lineup[i], "id"));
        }
        user.addProperty("composition_capitan" + suffix, capitan(lineup));
        return Reply.ok("ترکیب بروزرسانی شد");
    }

    /**
     * Adds the line-ups to a user record as FrameComposition reads it: for the own club
     * composition_widthN, composition_heightN, composition_playerN and composition_playerDataN
     * (the player row as JSON text, "" for an empty slot), N from 1 to 11; the same with the
     * suffix Team for the user's team when they have one; and composition_capitan, the strongest
     * player of the line-up the client shows (the team's when the user has one).
     */
    public static void addComposition(State state, JsonObject user, JsonObject out) {
        String capitan = "";
        for (boolean team : new boolean[]{false, true}) {
            if (owner(state, user, team).isEmpty()) {
                continue;
            }
            String suffix = team ? "Team" : "";
            JsonObject[] lineup = lineup(state, user, team);
            for (int i = 0; i < lineup.length; i++) {
                String n = suffix + (i + 1);
                String x = str(user, "composition_width" + n);
                String y = str(user, "composition_height" + n);
                out.addProperty("composition_width" + n, x.isEmpty() ? String.valueOf(LINEUP_X[i] * 1000) : x);
                out.addProperty("composition_height" + n, y.isEmpty() ? String.valueOf(LINEUP_Y[i] * 1000) : y);
                out.addProperty("composition_player" + n, lineup[i] == null ? "" : str(lineup[i], "id"));
                out.addProperty("composition_playerData" + n, lineup[i] == null ? "" : AccountActions.playerRow(state, lineup[i]).toString());
            }
            capitan = capitan(lineup);
        }
        out.addProperty("composition_capitan", capitan);
    }

    /**
     * The line-up of the user's own club or team, slot by slot (null for an empty one): the
     * players kept in composition_playerN who are still in the squad, then the empty slots filled
     * with the strongest of the rest, by the slot's post first and then by any post.
     */
    private static JsonObject[] lineup(State state, JsonObject user, boolean team) {
        String suffix = team ? "Team" : "";
        List<JsonObject> rest = squad(state, user, team);
        rest.sort(Comparator.comparingLong((JsonObject p) -> num(p, "power")).reversed());
        JsonObject[] lineup = new JsonObject[SLOT_POSTS.length];
        for (int i = 0; i < lineup.length; i++) {
            String id = str(user, "composition_player" + suffix + (i + 1));
            lineup[i] = rest.stream().filter(p -> str(p, "id").equals(id)).findFirst().orElse(null);
            rest.remove(lineup[i]);
        }
        for (boolean anyPost : new boolean[]{false, true}) {
            for (int i = 0; i < lineup.length; i++) {
                String post = SLOT_POSTS[i];
                if (lineup[i] == null) {
                    lineup[i] = rest.stream().filter(p -> anyPost || str(p, "post").equals(post)).findFirst().orElse(null);
                    rest.remove(lineup[i]);
                }
            }
        }
        return lineup;
    }

    /** The id of the strongest player of a line-up, "" for an empty one. */
    private static String capitan(JsonObject[] lineup) {
        return Arrays.stream(lineup).filter(p -> p != null)
                .max(Comparator.comparingLong((JsonObject p) -> num(p, "power")))
                .map(p -> str(p, "id")).orElse("");
    }

    /** The user's id, or for team the id of the team they hold ("" when they have none). */
    private static String owner(State state, JsonObject user, boolean team) {
        if (!team) {
            return str(user, "id");
        }
        return state.find("teams", str(user, "teamId")) == null ? "" : str(user, "teamId");
    }

    /** The user's own players, or the players of their team; by post, then strongest first. */
    private static List<JsonObject> squad(State state, JsonObject user, boolean team) {
        String key = team ? "idTeam" : "idUser";
        String owner = owner(state, user, team);
        List<JsonObject> squad = new ArrayList<>();
        for (JsonObject player : state.rows("players")) {
            if (!owner.isEmpty() && str(player, key).equals(owner)) {
                squad.add(player);
            }
        }
        squad.sort(Comparator.comparingLong((JsonObject p) -> num(p, "post_int"))
                .thenComparing(Comparator.comparingLong((JsonObject p) -> num(p, "power")).reversed()));
        return squad;
    }

    /** Eleven "-"-joined values, each one more than a position on the scale; null if not so. */
    private static long[] positions(String sent) {
        String[] values = sent.split("-");
        if (values.length != SLOT_POSTS.length) {
            return null;
        }
        long[] positions = new long[values.length];
        for (int i = 0; i < values.length; i++) {
            positions[i] = number(values[i]) - 1;
            if (positions[i] < 0 || positions[i] > SCALE) {
                return null;
            }
        }
        return positions;
    }

    // ---------------------------------------------------------------- gifts and missions

    /**
     * Opens one of the GiftBoxNum boxes of the day: a reward drawn from data.json's gift_rewards
     * (a value of 0 is an empty box) is added to the user, whose "gifts" is then "true" for the
     * rest of the day. data[0] holds column and value.
     */
    static JsonObject userGiftRun(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        refreshGift(user);
        long box = number(param(params, "box"));
        if (param(params, "box").isEmpty() || box < 0 || box >= number(state.setting("GiftBoxNum"))) {
            return Reply.fail("جعبه نامعتبر است");
        }
        if (str(user, "gifts").equals("true")) {
            return Reply.fail("جایزه امروز را گرفته اید، فردا دوباره سر بزنید");
        }
        List<JsonObject> rewards = state.rows("gift_rewards");
        JsonObject reward = rewards.get(RANDOM.nextInt(rewards.size()));
        long min = num(reward, "min");
        long value = min + (long) (RANDOM.nextDouble() * (num(reward, "max") - min + 1));
        String column = str(reward, "column");
        addTo(user, column, value);
        user.addProperty("gifts", "true");
        user.addProperty("gift_day", String.valueOf(LocalDate.now().toEpochDay()));
        JsonObject row = new JsonObject();
        row.addProperty("column", column);
        row.addProperty("value", String.valueOf(value));
        return Reply.ok(value == 0 ? "جایزه پوچ" : "جایزه روزانه دریافت شد", row);
    }

    /**
     * The missions with the user's progress: min is the user's count of the mission's type
     * (a field of the user such as win, score or buy; "players" counts their players; at most
     * max), drsd the percentage done, award_true whether the award was taken.
     */
    static JsonObject missionInit(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonArray rows = new JsonArray();
        for (JsonObject mission : state.rows("missions")) {
            long max = Math.max(1, num(mission, "max"));
            long min = Math.min(progress(state, user, str(mission, "type")), max);
            JsonObject row = card(mission, "id", "name", "type", "award_type");
            row.addProperty("award_true", String.valueOf(awarded(state, user, mission)));
            row.addProperty("min", min);
            row.addProperty("max", max);
            row.addProperty("drsd", min * 100 / max);
            row.addProperty("award", num(mission, "award"));
            rows.add(row);
        }
        return Reply.ok("", rows);
    }

    /** Pays the award of a finished mission once, and records it in mission_awards. */
    static JsonObject missionAward(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject mission = state.find("missions", param(params, "id"));
        if (mission == null) {
            return Reply.fail("ماموریت پیدا نشد");
        }
        if (awarded(state, user, mission)) {
            return Reply.fail("جایزه این ماموریت قبلا دریافت شده است");
        }
        if (progress(state, user, str(mission, "type")) < num(mission, "max")) {
            return Reply.fail("ماموریت هنوز کامل نشده است");
        }
        JsonObject award = new JsonObject();
        award.addProperty("id", state.nextId("mission_awards"));
        award.addProperty("idUser", str(user, "id"));
        award.addProperty("idMission", str(mission, "id"));
        state.table("mission_awards").add(award);
        addTo(user, str(mission, "award_type"), num(mission, "award"));
        return Reply.ok("جایزه ماموریت دریافت شد");
    }

    // ---------------------------------------------------------------- created players

    /** The players users have created (player_create), newest first, as PlayerModel rows. */
    static JsonObject initPlayerCreate(Map<String, String> params, State state) {
        if (state.sessionUser(params) == null) {
            return Reply.sessionInvalid();
        }
        List<JsonObject> created = new ArrayList<>();
        for (JsonObject player : state.rows("players")) {
            if (str(player, "created").equals("true")) {
                created.add(player);
            }
        }
        created.sort(Comparator.comparingLong((JsonObject p) -> num(p, "id")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject player : created) {
            rows.add(AccountActions.playerRow(state, player));
        }
        return Reply.ok("", rows);
    }

    /**
     * A new player of the user's own club. power must be one of the settings' PlayerCreatePowers;
     * it costs PlayerCreateGoldPrice gold per point of power (the fraction dropped, as the client
     * shows it). Every skill starts at power; the other fields come from data.json's
     * player_create_template. img is a new picture encoded by the client, kept as a data URL, or
     * empty for the template's picture.
     */
    static JsonObject playerCreate(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        String name = param(params, "name").trim();
        String post = param(params, "post");
        String power = param(params, "power");
        long age = number(param(params, "age"));
        long shirt = number(param(params, "number"));
        if (name.isEmpty()) {
            return Reply.fail("نام بازیکن را وارد کنید");
        }
        if (age <= 0) {
            return Reply.fail("سن بازیکن را وارد کنید");
        }
        if (shirt <= 0) {
            return Reply.fail("شماره بازیکن را وارد کنید");
        }
        if (!POSTS.contains(post)) {
            return Reply.fail("پست بازیکن را انتخاب کنید");
        }
        if (!Arrays.asList(state.setting("PlayerCreatePowers").split("-")).contains(power)) {
            return Reply.fail("قدرت بازیکن را انتخاب کنید");
        }
        long price = (long) (Float.parseFloat(state.setting("PlayerCreateGoldPrice")) * Float.parseFloat(power));
        if (num(user, "gold") < price) {
            return Reply.fail(GOLD_LOW);
        }
        addTo(user, "gold", -price);
        JsonObject player = state.root().getAsJsonObject("player_create_template").deepCopy();
        player.addProperty("id", state.nextId("players"));
        player.addProperty("name", name);
        String img = param(params, "img");
        if (!img.isEmpty()) {
            player.addProperty("img", img.startsWith("http") || img.startsWith("data:") ? img : "data:image/jpeg;base64," + img);
        }
        player.addProperty("idUser", str(user, "id"));
        player.addProperty("idTeam", "");
        player.addProperty("post", post);
        player.addProperty("post_int", String.valueOf(POSTS.indexOf(post) + 1));
        player.addProperty("age", String.valueOf(age));
        player.addProperty("number", String.valueOf(shirt));
        player.addProperty("power", power);
        for (String skill : new String[]{"control", "dribl", "speed", "pass", "technique", "shoot"}) {
            player.addProperty(skill, power);
        }
        player.addProperty("created", "true");
        state.table("players").add(player);
        return Reply.ok("بازیکن ساخته شد", card(player, "id"));
    }

    // ---------------------------------------------------------------- borders

    /** The borders of the profile picture; selected is "true" for the user's own. */
    static JsonObject profileBordersInit(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonArray rows = new JsonArray();
        for (JsonObject border : state.rows("borders")) {
            JsonObject row = card(border, "id", "img", "padding");
            row.addProperty("selected", String.valueOf(str(border, "img").equals(str(user, "img_border"))));
            rows.add(row);
        }
        return Reply.ok("", rows);
    }

    /** Sets the user's img_border, which the user record shows, to the border's picture. */
    static JsonObject profileBordersSet(Map<String, String> params, State state) {
        JsonObject user = state.sessionUser(params);
        if (user == null) {
            return Reply.sessionInvalid();
        }
        JsonObject border = state.find("borders", param(params, "id"));
        if (border == null) {
            return Reply.fail("حاشیه پیدا نشد");
        }
        user.addProperty("img_border", str(border, "img"));
        return Reply.ok("حاشیه پروفایل تغییر کرد");
    }

    // ---------------------------------------------------------------- shared

    /**
     * AccountActions' userdata, with the line-ups of the user it answers (see addComposition) and
     * their daily gift made available again once the day of the last one has passed.
     */
    private static JsonObject userdataWithFrames(Action userdata, Map<String, String> params, State state) {
        JsonObject target = param(params, "idUser").isEmpty() ? state.sessionUser(params) : state.user(param(params, "idUser"));
        if (target != null) {
            refreshGift(target);
        }
        JsonObject reply = userdata.run(params, state);
        JsonArray data = reply.getAsJsonArray("data");
        if (reply.get("status").getAsBoolean() && data != null && data.size() > 0) {
            JsonObject out = data.get(0).getAsJsonObject();
            JsonObject user = state.user(str(out, "id"));
            if (user != null) {
                addComposition(state, user, out);
            }
        }
        return reply;
    }

    /** A gift taken on an earlier day (gift_day) no longer counts. */
    private static void refreshGift(JsonObject user) {
        String day = str(user, "gift_day");
        if (!day.isEmpty() && number(day) < LocalDate.now().toEpochDay()) {
            user.addProperty("gifts", "false");
        }
    }

    private static long progress(State state, JsonObject user, String type) {
        if (type.equals("players")) {
            return state.rows("players").stream().filter(p -> str(p, "idUser").equals(str(user, "id"))).count();
        }
        return num(user, type);
    }

    private static boolean awarded(State state, JsonObject user, JsonObject mission) {
        return state.rows("mission_awards").stream().anyMatch(a ->
                str(a, "idUser").equals(str(user, "id")) && str(a, "idMission").equals(str(mission, "id")));
    }

    private static long secondsLeft(JsonObject challenge) {
        if (str(challenge, "date").isEmpty()) {
            challenge.addProperty("date", String.valueOf(now()));
        }
        return Math.max(0, num(challenge, "date") + num(challenge, "second_active") - now());
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String coinName(String award) {
        return award.equals("gold") ? "طلا" : award.equals("silver") ? "نقره" : "برنز";
    }

    private static void addTo(JsonObject user, String key, long amount) {
        user.addProperty(key, String.valueOf(num(user, key) + amount));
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
