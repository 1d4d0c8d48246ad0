/*
 * Binds a list of game records to rows of R.layout.adapter_game in a RecyclerView, filling names,
 * a date, score boxes, a league icon and player or team images for each row. Two flags shape every
 * bind: team swaps circular images for square ones and chooses where the league icon comes from,
 * and FrameGame decides whether the two player areas get tap handlers. Taps go to an optional
 * CallGameModel as parallel key and value arrays, together with the row's Model and holder, so the
 * owning screen decides what a tap does. The flags and the callback are read at bind or tap time,
 * so they should be set before rows are bound.
 */
package net.valmevel.huntsoccer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.CallGameModel;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.viewHolder> {
    Context context;
    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read this list directly, so
     * the caller may change it but must then notify the adapter for rows to refresh.
     */
    List<GameAdapter.Model> modelList;

    /**
     * Stays null until setCallGameModel is called. Every tap handler checks for null, so taps
     * before then do nothing.
     */
    CallGameModel callGameModel;
    /**
     * FrameGame starts false, so player areas get no tap handlers unless setFrameGame(true) is
     * called. team comes from the constructor.
     */
    boolean FrameGame = false, team;


    public GameAdapter(Context context, List<GameAdapter.Model> modelList, boolean team) {
        this.context = context;
        this.modelList = modelList;
        this.team = team;
    }

    /**
     * Only stores the flag. Rows already on screen keep their old images and icon until rebound,
     * but the tap handlers read team when tapped, so they pass the new value at once.
     */
    public void setTeam(boolean team) {
        this.team = team;
    }

    public void setCallGameModel(CallGameModel setCallGameModel) {
        this.callGameModel = setCallGameModel;
    }

    /**
     * Read only inside onBindViewHolder, so it affects rows bound after this call.
     */
    public void setFrameGame(boolean FrameGame) {
        this.FrameGame = FrameGame;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view itself. Attaching it here
        // too would give the view a parent before RecyclerView adds it.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_game, viewGroup, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int position) {
        final GameAdapter.Model model = modelList.get(position);

        // The holder keeps no view references, so every bind looks up all fourteen views again
        // with findViewById.
        final CardView crd = holder.itemView.findViewById(R.id.crd);
        final RelativeLayout rlt = holder.itemView.findViewById(R.id.rlt);
        final ImageView icon = holder.itemView.findViewById(R.id.icon);
        final KalamehBoldTextView user1_goal = holder.itemView.findViewById(R.id.user1_goal);
        final KalamehBoldTextView user2_goal = holder.itemView.findViewById(R.id.user2_goal);
        final KalamehBoldTextView date = holder.itemView.findViewById(R.id.date);
        final RelativeLayout user1 = holder.itemView.findViewById(R.id.user1);
        final RelativeLayout user2 = holder.itemView.findViewById(R.id.user2);
        final ImageView user1_img = holder.itemView.findViewById(R.id.user1_img);
        final ImageView user2_img = holder.itemView.findViewById(R.id.user2_img);
        final CircleImageView user1_imgCircle = holder.itemView.findViewById(R.id.user1_imgCircle);
        final CircleImageView user2_imgCircle = holder.itemView.findViewById(R.id.user2_imgCircle);
        final KalamehBoldTextView user1_name = holder.itemView.findViewById(R.id.user1_name);
        final KalamehBoldTextView user2_name = holder.itemView.findViewById(R.id.user2_name);

        // Only one image view per side is shown: square ImageViews for teams, CircleImageViews
        // otherwise. Both branches set all four views because a recycled row may still carry the
        // other mode's visibility.
        if (team) {
            user1_img.setVisibility(View.VISIBLE);
            user1_imgCircle.setVisibility(View.GONE);
            user2_img.setVisibility(View.VISIBLE);
            user2_imgCircle.setVisibility(View.GONE);
        } else {
            user1_img.setVisibility(View.GONE);
            user1_imgCircle.setVisibility(View.VISIBLE);
            user2_img.setVisibility(View.GONE);
            user2_imgCircle.setVisibility(View.VISIBLE);
        }


        // A switch on a String throws NullPointerException if background is null. Any value other
        // than "green" or "red" falls to the blue background.
        switch (model.getBackground()) {
            case "green":
                rlt.setBackgroundResource(R.drawable.green_back);
                break;

            case "red":
                rlt.setBackgroundResource(R.drawable.red_back);
                break;

            default:
                rlt.setBackgroundResource(R.drawable.blue_back);
        }

        // Teams load the league image from LigImg with Glide. Otherwise digits are stripped from
        // lig before matching: "Tournament12" becomes "Tournament" and shows vs, and
        // "ClanTournament3" shows clan. "friendly" is compared without stripping, so "friendly2"
        // falls through to lig_fill, as does any unknown value.
        if (team) {
            Glide.with(context).load(model.getLigImg()).into(icon);
        } else {
            if (model.getLig().equals("friendly")) icon.setImageResource(R.drawable.friendly);
            else if (model.getLig().replaceAll("[0-9]", "").equals("Tournament"))
                icon.setImageResource(R.drawable.vs);
            else if (model.getLig().replaceAll("[0-9]", "").equals("ClanTournament"))
                icon.setImageResource(R.drawable.clan);
            else icon.setImageResource(R.drawable.lig_fill);
        }

        // Goals are shown as their raw strings, unlike the date and names below, which pass
        // through Data.EnNumber_TO_FaNumber first.
        user1_goal.setText(model.getGoal1());
        user2_goal.setText(model.getGoal2());


        date.setText(Data.EnNumber_TO_FaNumber(model.getDateShow()));
        user1_name.setText(Data.EnNumber_TO_FaNumber(model.getNameUser1()));
        user2_name.setText(Data.EnNumber_TO_FaNumber(model.getNameUser2()));


        // Each image URL is loaded into both the square and the circular view of its side, hidden
        // one included, so the view for either mode holds the image.
        Glide.with(context).load(model.getImgUser1()).into(user1_img);
        Glide.with(context).load(model.getImgUser1()).into(user1_imgCircle);
        Glide.with(context).load(model.getImgUser2()).into(user2_img);
        Glide.with(context).load(model.getImgUser2()).into(user2_imgCircle);


        // Each goal string is parsed three times and must be a decimal integer: null or
        // non-numeric text throws NumberFormatException. This runs even for unplayed games,
        // because it comes before the played check below. Only one comparison holds. With goals 3
        // and 1, side one turns green and side two red; with 1 and 3 it is the reverse; with 2 and
        // 2 both turn orange.
        if (Integer.parseInt(model.getGoal1()) > Integer.parseInt(model.getGoal2())) {
            user1_goal.setBackgroundResource(R.drawable.shape_btn_green100);
            user2_goal.setBackgroundResource(R.drawable.shape_btn_red);
        }

        if (Integer.parseInt(model.getGoal1()) < Integer.parseInt(model.getGoal2())) {
            user1_goal.setBackgroundResource(R.drawable.shape_btn_red);
            user2_goal.setBackgroundResource(R.drawable.shape_btn_green100);
        }

        if (Integer.parseInt(model.getGoal1()) == Integer.parseInt(model.getGoal2())) {
            user1_goal.setBackgroundResource(R.drawable.shape_btn_orange);
            user2_goal.setBackgroundResource(R.drawable.shape_btn_orange);
        }

        // Visibility is reset first because a recycled row may have had its goals hidden by an
        // earlier unplayed game.
        user1_goal.setVisibility(View.VISIBLE);
        user2_goal.setVisibility(View.VISIBLE);

        // Only the exact string "true" counts as played, so "True" or "1" hides both goal boxes; a
        // null value throws NullPointerException.
        if (!model.getPlayed().equals("true")) {
            user1_goal.setVisibility(View.GONE);
            user2_goal.setVisibility(View.GONE);
        }

        // The two arrays pair by index: key "sheetGameHistory" goes with an empty value, and key
        // "team" goes with the flag as "true" or "false". team is read from the field when tapped,
        // not when bound.
        crd.setOnClickListener(view -> {
            if (callGameModel != null) {
                callGameModel.Call(
                        new String[]{"sheetGameHistory", "team"},
                        new String[]{"", String.valueOf(team)},
                        model,
                        holder
                );
            }
        });

        // Shows the game id in a toast. Returning false leaves the long press unconsumed, so
        // Android also delivers the click when the finger lifts and the sheetGameHistory call
        // above runs too.
        crd.setOnLongClickListener(view -> {
            Data.toast(context, "شناسه بازی: " + model.getId(), true);
            return false;
        });

        // Profile taps are wired only while FrameGame is true at bind time. For teams the key
        // "team_profile" is sent with the side's id followed by "true"; for players "user_profile"
        // is sent with just the id.
        if (FrameGame) {
            user1.setOnClickListener(view -> {
                if (callGameModel != null) {
                    if (team) {
                        callGameModel.Call(
                                new String[]{"team_profile"},
                                new String[]{model.getIdUser1(), "true"},
                                model,
                                holder
                        );
                    } else {
                        callGameModel.Call(
                                new String[]{"user_profile"},
                                new String[]{model.getIdUser1()},
                                model,
                                holder
                        );
                    }
                }
            });

            user2.setOnClickListener(view -> {
                if (callGameModel != null) {
                    if (team) {
                        callGameModel.Call(
                                new String[]{"team_profile"},
                                new String[]{model.getIdUser2(), "true"},
                                model,
                                holder
                        );
                    } else {
                        callGameModel.Call(
                                new String[]{"user_profile"},
                                new String[]{model.getIdUser2()},
                                model,
                                holder
                        );
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Holds no view fields; onBindViewHolder finds the views through itemView on every bind.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {
        public viewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * One game row, all as Strings. The adapter needs goal1 and goal2 to parse as ints, compares
     * played with "true" and background with "green" and "red", and matches lig after removing
     * digits. The whole object goes to CallGameModel on taps.
     */
    public static class Model {

        String id, idUser1, nameUser1, imgUser1, idUser2, nameUser2, imgUser2, lig, LigName, LigImg, played, date, dateShow;
        String ex1, ex2, stadiumDes, goal1, goal2, background, gameHistory;

        /**
         * Takes 20 Strings positionally in field declaration order. Because all of them are
         * Strings, swapped arguments compile without error.
         */
        public Model(String id, String idUser1, String nameUser1, String imgUser1, String idUser2, String nameUser2, String imgUser2, String lig, String LigName, String LigImg, String played, String date, String dateShow, String ex1, String ex2, String stadiumDes, String goal1, String goal2, String background, String gameHistory) {
            this.id = id;
            this.idUser1 = idUser1;
            this.nameUser1 = nameUser1;
            this.imgUser1 = imgUser1;
            this.idUser2 = idUser2;
            this.nameUser2 = nameUser2;
            this.imgUser2 = imgUser2;
            this.lig = lig;
            this.LigName = LigName;
            this.LigImg = LigImg;
            this.played = played;
            this.date = date;
            this.dateShow = dateShow;
            this.ex1 = ex1;
            this.ex2 = ex2;
            this.stadiumDes = stadiumDes;
            this.goal1 = goal1;
            this.goal2 = goal2;
            this.background = background;
            this.gameHistory = gameHistory;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdUser1() {
            return idUser1;
        }

        public void setIdUser1(String idUser1) {
            this.idUser1 = idUser1;
        }

        public String getNameUser1() {
            return nameUser1;
        }

        public void setNameUser1(String nameUser1) {
            this.nameUser1 = nameUser1;
        }

        public String getImgUser1() {
            return imgUser1;
        }

        public void setImgUser1(String imgUser1) {
            this.imgUser1 = imgUser1;
        }

        public String getIdUser2() {
            return idUser2;
        }

        public void setIdUser2(String idUser2) {
            this.idUser2 = idUser2;
        }

        public String getNameUser2() {
            return nameUser2;
        }

        public void setNameUser2(String nameUser2) {
            this.nameUser2 = nameUser2;
        }

        public String getImgUser2() {
            return imgUser2;
        }

        public void setImgUser2(String imgUser2) {
            this.imgUser2 = imgUser2;
        }

        public String getLig() {
            return lig;
        }

        public void setLig(String lig) {
            this.lig = lig;
        }

        public String getLigName() {
            return LigName;
        }

        public void setLigName(String ligName) {
            LigName = ligName;
        }

        public String getLigImg() {
            return LigImg;
        }

        public void setLigImg(String ligImg) {
            LigImg = ligImg;
        }

        public String getPlayed() {
            return played;
        }

        public void setPlayed(String played) {
            this.played = played;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDateShow() {
            return dateShow;
        }

        public void setDateShow(String dateShow) {
            this.dateShow = dateShow;
        }

        public String getEx1() {
            return ex1;
        }

        public void setEx1(String ex1) {
            this.ex1 = ex1;
        }

        public String getEx2() {
            return ex2;
        }

        public void setEx2(String ex2) {
            this.ex2 = ex2;
        }

        public String getStadiumDes() {
            return stadiumDes;
        }

        public void setStadiumDes(String stadiumDes) {
            this.stadiumDes = stadiumDes;
        }

        public String getGoal1() {
            return goal1;
        }

        public void setGoal1(String goal1) {
            this.goal1 = goal1;
        }

        public String getGoal2() {
            return goal2;
        }

        public void setGoal2(String goal2) {
            this.goal2 = goal2;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getGameHistory() {
            return gameHistory;
        }

        public void setGameHistory(String gameHistory) {
            this.gameHistory = gameHistory;
        }
    }

}
