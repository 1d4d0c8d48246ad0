/*
 * Binds a list of player transfer records to RecyclerView rows, each showing the player's image,
 * name, power and price, plus the image and name of the previous and next owner.
 * onCreateViewHolder inflates the row layout. onBindViewHolder looks up each child view, fills it
 * from the Model at that position and wires three click targets that report through the shared
 * Callback: the two owner rows and the whole row. The team flag, fixed at construction, decides
 * whether owner taps ask for a team profile or a user profile, and it is also sent along when the
 * whole row is tapped.
 */
package net.valmevel.huntsoccer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class PlayerTransferAdapter extends RecyclerView.Adapter<PlayerTransferAdapter.viewHolder> {

    /**
     * Held by reference, not copied; changes the caller makes to this list appear only after the
     * caller notifies the adapter.
     */
    List<Model> modelList;
    Context context;
    Callback callback;
    /**
     * True makes owner taps send team_profile and row taps send "true"; false sends user_profile
     * and "false".
     */
    boolean team;

    public PlayerTransferAdapter(Context context, List<Model> modelList,boolean team) {
        this.context = context;
        this.modelList = modelList;
        this.team = team;
    }

    /**
     * Owner-row listeners call the callback directly, so it must be set before the user taps them;
     * only the whole-row listener tolerates a null callback.
     */
    public void setCallback(Callback callback){
        this.callback = callback;
    }

    @NonNull
    @Override
    public PlayerTransferAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_player_transfer,parent,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // The holder keeps no view references, so every bind repeats all of the findViewById
        // lookups on the recycled row.
        Model model = modelList.get(position);
        RelativeLayout rlt = holder.itemView.findViewById(R.id.rlt);
        ImageView player = holder.itemView.findViewById(R.id.ImagePlayer);
        KalamehBoldTextView name = holder.itemView.findViewById(R.id.namePlayer);
        KalamehBoldTextView power = holder.itemView.findViewById(R.id.power);
        LinearLayoutCompat PreviousLlt = holder.itemView.findViewById(R.id.linearTeamPrevious);
        CircleImageView PreviousImg = holder.itemView.findViewById(R.id.imgTeamPrevious);
        KalamehBoldTextView PreviousName = holder.itemView.findViewById(R.id.nameTeamPrevious);
        LinearLayoutCompat NextLlt = holder.itemView.findViewById(R.id.linearTeamNext);
        CircleImageView NextImg = holder.itemView.findViewById(R.id.imgTeamNext);
        KalamehBoldTextView NextName = holder.itemView.findViewById(R.id.nameTeamNext);
        ImageView imgCenter = holder.itemView.findViewById(R.id.imgCenter);
        KalamehBoldTextView Price = holder.itemView.findViewById(R.id.Price);
        KalamehBoldTextView des = holder.itemView.findViewById(R.id.des);

        name.setText(model.getNamePlayer());
        power.setText(Data.number_format(model.getPower()));
        Glide.with(context)
                .load(model.getImgPlayer())
                .into(player);

        Glide.with(context)
                .load(model.getImgUserPrev())
                .into(PreviousImg);

        Glide.with(context)
                .load(model.getImgUserNext())
                .into(NextImg);

        // Reset first so a recycled row that last showed the athlete image does not keep it. The
        // athlete image is shown only when legend is exactly "true" and price parses below 200000:
        // "true" with "150000" shows transfer_athlete, while "true" with "250000", or "false" with
        // any price, keeps transfer. Because && short-circuits, price is parsed only for legend
        // rows, and there it must be a plain integer string or parseInt throws
        // NumberFormatException; legend itself must be non-null.
        imgCenter.setImageResource(R.drawable.transfer);
        if (model.getLegendPlayer().equals("true") && Integer.parseInt(model.getPrice()) < 200000){
            imgCenter.setImageResource(R.drawable.transfer_athlete);
        }

        Price.setText(Data.number_format(model.getPrice()));
        PreviousName.setText(model.getNameUserPrev());
        NextName.setText(model.getNameUserNext());
        // des must be non-null; when it is empty, the date string is shown in the same view
        // instead.
        if (!model.getDes().isEmpty()){
            des.setText(model.getDes());
        }else {
            des.setText(model.getDate());
        }

        // Derived on every bind from the adapter-wide flag, so all rows of one adapter send the
        // same kind.
        String kind = team ? "team_profile" : "user_profile";

        // Each owner listener sends a one-element key array together with that owner's id as the
        // one-element value array.
        PreviousLlt.setOnClickListener(v -> callback.CallStr(new String[]{kind},new String[]{model.getIdUserPrev()}));
        NextLlt.setOnClickListener(v ->callback.CallStr(new String[]{kind},new String[]{model.getIdUserNext()}));

        // The row tap sends the player id and the team flag as the text "true" or "false".
        rlt.setOnClickListener(v -> {
            if (callback != null){
                callback.CallStr(new String[]{"FramePlayerShow"},new String[]{model.getIdPlayer(),team ? "true" : "false"});
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the current size of the shared list.
        return modelList.size();
    }

    /**
     * Empty holder; all views are looked up in onBindViewHolder instead.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {

        public viewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Plain record for one transfer. Every value is a String, price and power included, so
     * onBindViewHolder parses price itself and hands power to Data.number_format as text.
     */
    public static class Model{

        String idPlayer,namePlayer,imgPlayer,legendPlayer,idUserPrev,nameUserPrev,imgUserPrev,idUserNext,nameUserNext,imgUserNext,price,
                date,des,power;

        public Model(String idPlayer, String namePlayer, String imgPlayer, String legendPlayer,
                     String idUserPrev, String nameUserPrev, String imgUserPrev, String idUserNext,
                     String nameUserNext, String imgUserNext, String price, String date, String des,
                     String power) {
            this.idPlayer = idPlayer;
            this.namePlayer = namePlayer;
            this.imgPlayer = imgPlayer;
            this.legendPlayer = legendPlayer;
            this.idUserPrev = idUserPrev;
            this.nameUserPrev = nameUserPrev;
            this.imgUserPrev = imgUserPrev;
            this.idUserNext = idUserNext;
            this.nameUserNext = nameUserNext;
            this.imgUserNext = imgUserNext;
            this.price = price;
            this.date = date;
            this.des = des;
            this.power = power;
        }

        public String getIdPlayer() {
            return idPlayer;
        }

        public void setIdPlayer(String idPlayer) {
            this.idPlayer = idPlayer;
        }

        public String getNamePlayer() {
            return namePlayer;
        }

        public void setNamePlayer(String namePlayer) {
            this.namePlayer = namePlayer;
        }

        public String getImgPlayer() {
            return imgPlayer;
        }

        public void setImgPlayer(String imgPlayer) {
            this.imgPlayer = imgPlayer;
        }

        public String getLegendPlayer() {
            return legendPlayer;
        }

        public void setLegendPlayer(String legendPlayer) {
            this.legendPlayer = legendPlayer;
        }

        public String getIdUserPrev() {
            return idUserPrev;
        }

        public void setIdUserPrev(String idUserPrev) {
            this.idUserPrev = idUserPrev;
        }

        public String getNameUserPrev() {
            return nameUserPrev;
        }

        public void setNameUserPrev(String nameUserPrev) {
            this.nameUserPrev = nameUserPrev;
        }

        public String getImgUserPrev() {
            return imgUserPrev;
        }

        public void setImgUserPrev(String imgUserPrev) {
            this.imgUserPrev = imgUserPrev;
        }

        public String getIdUserNext() {
            return idUserNext;
        }

        public void setIdUserNext(String idUserNext) {
            this.idUserNext = idUserNext;
        }

        public String getNameUserNext() {
            return nameUserNext;
        }

        public void setNameUserNext(String nameUserNext) {
            this.nameUserNext = nameUserNext;
        }

        public String getImgUserNext() {
            return imgUserNext;
        }

        public void setImgUserNext(String imgUserNext) {
            this.imgUserNext = imgUserNext;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }
    }
}
