/*
 * Shows a list of player cards in a RecyclerView, and for each card runs a set of overlay panels
 * that live in the same item layout: details, energy, training, power breakdown, contract, sell,
 * cancel-sell, buy, buy request and enlarged image. onBindViewHolder fills a card from its
 * PlayerModel and wires the tap listeners. Each listener fills one panel with an init_ method and
 * then calls layout_gone to show that panel alone. Panel buttons call one request method, which
 * shows the loading card, sends a named server call through Data.VolleyRequest and, on a true
 * status, copies the returned fields into the same model through reload_player. Events the hosting
 * screen must handle go out through the optional CallPlayerModel as one action word. Ownership
 * checks compare the model's idUser with idUserPref, which holds the stored user id, or the stored
 * team id in team mode.
 */
package net.valmevel.huntsoccer.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.saadahmedsoft.popupdialog.PopupDialog;
import com.saadahmedsoft.popupdialog.Styles;
import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.CallPlayerModel;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.ImageLoading;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.a_data.view.NumberTextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds per-adapter mode flags and the owner id, and has no per-row state of its own besides the
 * two bookkeeping lists. Every panel's contents are rebuilt when it is opened, so nothing carries
 * over between openings.
 */
public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.viewHolder> {

    /**
     * Used for inflation, Glide, resources, Pref, toasts and server requests. The gold-training
     * dialog in init_practice casts it to FragmentActivity, so that path needs an activity
     * context.
     */
    Context context;
    /**
     * Read by position in getItemCount and onBindViewHolder. The adapter keeps the caller's list
     * reference, so the caller must notify the adapter after changing it.
     */
    List<PlayerModel> modelList;
    /**
     * Gates the buy-request panel, which opens for players that are not for sale and not owned by
     * the current user. setBolReqBuy lets the host turn it off.
     */
    boolean bolReqBuy = true;
    /**
     * Switches the adapter between user mode and team mode. It picks which stored id counts as the
     * owner, picks square or round owner image and team or user profile action, and blocks the
     * contract, buy-request and buy-chat actions. It is also sent to the server as the string
     * "true" or "false".
     */
    boolean team;
    /**
     * When true, taps on the card, and on the sell badge in legend mode, send "player_click" to
     * the host instead of opening the details panel.
     */
    boolean click = false;
    boolean onBack = true;
    /**
     * When true, taps on the sell badge never open the sell, cancel, buy or request panels. They
     * only forward "player_click", and only while click is also true.
     */
    boolean legendSellPractice = false;

    public void setLegendSellPractice(boolean legendSellPractice) {
        this.legendSellPractice = legendSellPractice;
    }

    /**
     * Each onBindViewHolder call appends the holder and its model here, so a recycled holder or a
     * rebound model shows up more than once. Entries leave only through ClearViewHolders and
     * ClearPlayerModel.
     */
    public ArrayList<viewHolder> viewHolders = new ArrayList<>();
    public ArrayList<PlayerModel> playerModels = new ArrayList<>();
    /**
     * Clearing a subList that spans the whole list empties the backing list in place, the same as
     * clear(). The isEmpty check only skips the no-op.
     */
    public void ClearViewHolders(){
        if(!viewHolders.isEmpty())viewHolders.subList(0,viewHolders.size()).clear();
    }
    public void ClearPlayerModel(){
        if(!playerModels.isEmpty())playerModels.subList(0,playerModels.size()).clear();
    }

    /**
     * Compared against model.getIdUser() at tap time in every ownership check. The constructor and
     * setTeam fill it from Pref key "idUser", or "idTeam" in team mode.
     */
    String idUserPref;
    Pref pref;

    /**
     * Re-reads idUserPref, so changing mode after construction changes ownership for later taps on
     * rows already bound. The fire button's visibility, though, is computed at bind time and
     * changes only when a row is rebound.
     */
    public void setTeam(boolean team) {
        this.team = team;

        idUserPref = pref.get("idUser");
        if(team){
            idUserPref = pref.get("idTeam");
        }
    }

    /**
     * Creates one Pref instance and resolves the owner id right away, so pref and idUserPref are
     * ready before the first bind or any setTeam call.
     */
    public PlayerAdapter(Context context, List<PlayerModel> modelList, boolean team) {
        this.context = context;
        this.modelList = modelList;
        this.team = team;


        pref = new Pref(context);
        idUserPref = pref.get("idUser");
        if(team){
            idUserPref = pref.get("idTeam");
        }
    }

    /**
     * Lets the host turn card taps into "player_click" callbacks in place of the details panel.
     */
    public void setClick(boolean click) {
        this.click = click;
    }

    /**
     * Dispatches on a[0]. "loading_show" hides the loading card, leaves any open panel as it is,
     * starts the loading image and then makes the loading card visible over it. "loading_hide"
     * hides the loading card and leaves the panels alone. Any other action does nothing, and model
     * is not used.
     */
    public void request(String[] a,viewHolder holder,PlayerModel model){
        if (a[0].equals("loading_show")){
            layout_gone(holder,holder.layout_loading,true);
        }
        if (a[0].equals("loading_hide")){
            layout_gone(holder,null,true);
        }
    }
    /**
     * Runs after a request succeeds. It first closes every panel, which also fires "hideSheet",
     * then replaces obj with data[0] and overwrites the model fields one by one. A missing key
     * throws JSONException partway through, leaving the model partly updated. The model's id and
     * idTeam are not touched. The adapter does not redraw the row itself; it asks the host to do
     * so with "notifyDataSetChanged".
     */
    public void reload_player(viewHolder holder,PlayerModel model,JSONObject obj) throws JSONException { layout_gone(holder,null,false);
        obj = obj.getJSONArray("data").getJSONObject(0);
        model.setName(obj.getString("name"));
        model.setImg(obj.getString("img"));
        model.setIdUser(obj.getString("idUser"));
        model.setNameUser(obj.getString("nameUser"));
        model.setImgUser(obj.getString("imgUser"));
        model.setPost(obj.getString("post"));
        model.setEnd(obj.getString("end"));
        model.setDesEnd(obj.getString("desEnd"));
        model.setDayEnd(obj.getString("dayEnd"));
        model.setAge(obj.getString("age"));
        model.setNumber(obj.getString("number"));
        model.setEnergy(obj.getString("energy"));
        model.setPower(obj.getString("power"));
        model.setControl(obj.getString("control"));
        model.setDribl(obj.getString("dribl"));
        model.setSpeed(obj.getString("speed"));
        model.setPass(obj.getString("pass"));
        model.setTechnique(obj.getString("technique"));
        model.setShoot(obj.getString("shoot"));
        model.setPractice(obj.getString("practice"));
        model.setPractice_item(obj.getString("practice_item"));
        model.setPractice_control(obj.getString("practice_control"));
        model.setPractice_dribl(obj.getString("practice_dribl"));
        model.setPractice_speed(obj.getString("practice_speed"));
        model.setPractice_pass(obj.getString("practice_pass"));
        model.setPractice_technique(obj.getString("practice_technique"));
        model.setPractice_shoot(obj.getString("practice_shoot"));
        model.setMin_silver(obj.getString("min_silver"));
        model.setMax_silver(obj.getString("max_silver"));
        model.setTamdid_silver(obj.getString("tamdid_silver"));
        model.setSell(obj.getString("sell"));
        model.setSell_type(obj.getString("sell_type"));
        model.setSell_price(obj.getString("sell_price"));
        if (callPlayerModel != null)callPlayerModel.Call(new String[]{"notifyDataSetChanged"}, new String[]{""}, model,holder);
    }
    /**
     * Optional host callback. Every call site checks it for null, so without it the panels still
     * work but profile, chat, number, refresh and back events are dropped.
     */
    CallPlayerModel callPlayerModel;
    public void setCallPlayerModel(CallPlayerModel callPlayerModel) {
        this.callPlayerModel = callPlayerModel;
    }
    /**
     * Returns the flag that onBackPressed sets.
     */
    public boolean isOnBack() {
        return onBack;
    }
    /**
     * Sets onBack and sends "OnBack" to the host with a null model and holder, so the host must
     * not depend on those arguments for this action.
     */
    public void onBackPressed(){
        onBack = true;
        if (callPlayerModel != null)callPlayerModel.Call(new String[]{"OnBack"}, new String[]{""}, null,null);
    }
    public void setBolReqBuy(boolean bolReqBuy) {
        this.bolReqBuy = bolReqBuy;
    }
    /**
     * Inflates adapter_player with the parent for layout params but attachToRoot false, because
     * the RecyclerView attaches the view itself.
     */
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_player, parent, false);
        return new viewHolder(view);
    }

    /**
     * Fills a possibly recycled holder. Every view state it sets has to cover all cases, or values
     * from the previous row remain. It ends with init_layout, so all panels start hidden.
     */
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        PlayerModel model = modelList.get(position);

        // Recorded on every bind, including rebinding the same position.
        viewHolders.add(holder);
        playerModels.add(model);

        // Restores the row and resets the loading image, which a previous request on this recycled
        // holder may have left changed.
        holder.rlt.setVisibility(View.VISIBLE);
        holder.loading.setImageResource(R.drawable.loading_green);

        // Only the four position codes set a background and text colour. Any other code keeps
        // whatever the recycled holder last showed.
        if(model.getPost().equals("GK"))   holder.post.setBackgroundResource(R.drawable.shape_border_orange100);
        if(model.getPost().equals("DF"))   holder.post.setBackgroundResource(R.drawable.shape_border_yellow100);
        if(model.getPost().equals("MF"))   holder.post.setBackgroundResource(R.drawable.shape_border_green100);
        if(model.getPost().equals("FW"))   holder.post.setBackgroundResource(R.drawable.shape_border_red100);

        if(model.getPost().equals("GK"))   holder.post.setTextColor(context.getResources().getColor(R.color.black100));
        if(model.getPost().equals("DF"))   holder.post.setTextColor(context.getResources().getColor(R.color.black100));
        if(model.getPost().equals("MF"))   holder.post.setTextColor(context.getResources().getColor(R.color.white100));
        if(model.getPost().equals("FW"))   holder.post.setTextColor(context.getResources().getColor(R.color.white100));

        // The same image goes into the card thumbnail and into the enlarged-image panel, so
        // opening layout_img needs no further load.
        Glide.with(context).load(model.getImg()).into(holder.img);
        Glide.with(context).load(model.getImg()).into(holder.img_img);
        // Tapping the thumbnail closes any other panel and shows the enlarged image.
        holder.img.setOnClickListener(view -> layout_gone(holder,holder.layout_img,false));
        holder.name.setText(model.getName());
        holder.img_name.setText(model.getName());
        holder.post.setText(model.getPost());
        holder.power.setText(Data.number_format(model.getPower()));
        // Builds the six-stat breakdown before showing the power panel, so it reflects the model's
        // current values.
        holder.power.setOnClickListener(view -> {
                init_power(holder,model);
                layout_gone(holder,holder.layout_power,false);
        });

        holder.text_energy.setText(model.getEnergy() + "%");

        // Energy must parse as an int, or the bind throws NumberFormatException. For example, "35"
        // gives red, "65" gives yellow, and "80" or more gives green.
        if(Integer.parseInt(model.getEnergy()) < 40) holder.rlt_energy.setBackgroundResource(R.drawable.shape_border_red30);
        else if(Integer.parseInt(model.getEnergy()) < 80) holder.rlt_energy.setBackgroundResource(R.drawable.shape_border_yellow30);
        else holder.rlt_energy.setBackgroundResource(R.drawable.shape_border_green30);
        // Only the owner opens the energy panel. For anyone else the tap is swallowed with no
        // feedback.
        holder.rlt_energy.setOnClickListener(view -> {
            if(model.getIdUser().equals(idUserPref)){
                init_energy(holder,model);
                layout_gone(holder,holder.layout_energy,false);
            }
        });

        // A practice value of exactly "true" means green; any other value, including "TRUE", means
        // red.
        if(model.getPractice().equals("true"))   holder.rlt_practise.setBackgroundResource(R.drawable.shape_border_green30);
        else holder.rlt_practise.setBackgroundResource(R.drawable.shape_border_red30);
        holder.rlt_practise.setOnClickListener(view -> {
            if(model.getIdUser().equals(idUserPref)){
                init_practice(holder,model);
                layout_gone(holder,holder.layout_practice,false);
            }
        });

        holder.text_end.setText(Data.number_format(model.getDayEnd()));
        // The model's red end colour wins first. Otherwise days left are bucketed: dayEnd "1"
        // gives red, "5" gives yellow, "10" or more gives green. dayEnd must parse as an int.
        if(model.getEndColor().equals("red")) holder.rlt_end.setBackgroundResource(R.drawable.shape_border_red30);
        else if(Integer.parseInt(model.getDayEnd()) < 2) holder.rlt_end.setBackgroundResource(R.drawable.shape_border_red30);
        else if(Integer.parseInt(model.getDayEnd()) < 10) holder.rlt_end.setBackgroundResource(R.drawable.shape_border_yellow30);
        else holder.rlt_end.setBackgroundResource(R.drawable.shape_border_green30);
        holder.rlt_end.setOnClickListener(view -> {
            // Contract renewal opens only for the owner in user mode, which matches the !team
            // guard inside init_end.
            if(model.getIdUser().equals(idUserPref) && !team){
                init_end(holder,model);
                layout_gone(holder,holder.layout_end,false);
            }
        });

        // A player on sale shows a yellow badge, and one not on sale shows a green badge. Both use
        // the same icon, so the colour alone marks the state.
        if(model.getSell().equals("true")){
            holder.img_sell.setImageResource(R.drawable.sell);
            holder.rlt_sell.setBackgroundResource(R.drawable.shape_border_yellow30);
            holder.rlt_sell.setOnClickListener(view -> {

                // Outside legend mode, the owner of a player on sale gets the cancel/edit-price
                // panel and anyone else gets the buy panel.
                if(!legendSellPractice){
                    if(model.getIdUser().equals(idUserPref)){
                        init_onsell(holder,model);
                        layout_gone(holder,holder.layout_onsell,false);
                    }else{
                        init_buy(holder,model);
                        layout_gone(holder,holder.layout_buy,false);
                    }
                }else{
                    // In legend mode the tap does nothing unless click is also set.
                    if(click){
                        if (callPlayerModel != null)callPlayerModel.Call(new String[]{"player_click"}, new String[]{""}, model,holder);
                    }
                }

            });
        }else{
            holder.img_sell.setImageResource(R.drawable.sell);
            holder.rlt_sell.setBackgroundResource(R.drawable.shape_border_green30);
            holder.rlt_sell.setOnClickListener(view -> {

                // For a player not on sale, the owner gets the sell panel. Others get the
                // buy-request panel only when requests are enabled and the adapter is in user
                // mode, so in team mode the tap does nothing.
                if(!legendSellPractice) {

                    if (model.getIdUser().equals(idUserPref)) {
                        init_sell(holder, model);
                        layout_gone(holder, holder.layout_sell, false);
                    } else {
                        if (bolReqBuy) {
                                if(!team){
                                    init_req_buy(holder,model);
                                    layout_gone(holder,holder.layout_req_buy,false);
                                }
                        }
                    }

                }else{
                    if(click){
                        if (callPlayerModel != null)callPlayerModel.Call(new String[]{"player_click"}, new String[]{""}, model,holder);
                    }
                }

            });
        }

        // With click off, a card tap opens the details panel. With click on, it becomes a host
        // event.
        holder.rlt.setOnClickListener(view -> {

            if(!click){
                init_player(holder,model);
                layout_gone(holder,holder.layout_player,false);
            }else{
                if(click){
                    if (callPlayerModel != null)callPlayerModel.Call(new String[]{"player_click"}, new String[]{""}, model,holder);
                }
            }

        });


        // The fire button and its label share visibility and show only on the owner's players. The
        // label is looked up by id on each bind instead of being kept in the holder.
        holder.player_fired.setVisibility(model.getIdUser().equals(idUserPref) ? View.VISIBLE : View.GONE);
        holder.itemView.findViewById(R.id.player_fired_word).setVisibility(holder.player_fired.getVisibility());
        holder.player_fired.setOnClickListener(view -> {
            // Ownership is checked again at tap time because idUserPref may have changed through
            // setTeam after the row was bound.
            if(model.getIdUser().equals(idUserPref)){

                // The dialog cannot be dismissed by tapping outside, so the user has to pick one
                // of the two buttons. Only the positive button sends the request.
                PopupDialog.getInstance(context)
                        .setStyle(Styles.IOS)
                        .setHeading("اخراج بازیکن")
                        .setDescription("بازیکن را از تیم اخراج میکنید؟ مطمئنید؟!")
                        .setCancelable(false)
                        .setPositiveButtonText("اخراج کردن")
                        .setPositiveButtonTextColor(R.color.red100)
                        .setNegativeButtonText("انصراف")
                        .setNegativeButtonTextColor(R.color.black100)
                        .showDialog(new OnDialogButtonClickListener() {
                            @Override
                            public void onPositiveClicked(Dialog dialog) {

                                fired(holder,model);

                                super.onPositiveClicked(dialog);
                            }

                            @Override
                            public void onNegativeClicked(Dialog dialog) {
                                super.onNegativeClicked(dialog);
                            }
                        });

            }
        });

        // Hides every panel and rewires the close buttons, so a recycled holder never shows a
        // panel that was open for another player. This also sends "hideSheet" on each bind.
        init_layout(holder);

    }



    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Each close icon runs layout_gone with no target, which hides all panels, the loading card
     * included.
     */
    public void init_layout(viewHolder holder){
        layout_gone(holder,null,false);
        holder.remove_player.setOnClickListener(view -> layout_gone(holder,null,false));
        holder.remove_energy.setOnClickListener(view -> layout_gone(holder,null,false));
        holder.remove_practice.setOnClickListener(view -> layout_gone(holder,null,false));
        holder.remove_end.setOnClickListener(view -> layout_gone(holder,null,false));
        holder.remove_sell.setOnClickListener(view -> layout_gone(holder,null,false));
        holder.remove_onsell.setOnClickListener(view -> layout_gone(holder,null,false));
        holder.remove_buy.setOnClickListener(view -> layout_gone(holder,null,false));
        holder.remove_req_buy.setOnClickListener(view -> layout_gone(holder,null,false));
        holder.remove_img.setOnClickListener(view -> layout_gone(holder,null,false));
        holder.remove_power.setOnClickListener(view -> layout_gone(holder,null,false));
    }
    /**
     * Hides the loading card first. With bolLoading false it also hides all ten panels and tells
     * the host "hideSheet". With bolLoading true the panels stay and the loading image starts
     * instead. The given layout, if any, is then shown. This order is why at most one panel is
     * visible when opening one.
     */
    public void layout_gone(viewHolder holder,CardView layout,boolean bolLoading){
        holder.layout_loading.setVisibility(View.GONE);

        if(!bolLoading){
            holder.layout_player.setVisibility(View.GONE);
            holder.layout_energy.setVisibility(View.GONE);
            holder.layout_practice.setVisibility(View.GONE);
            holder.layout_end.setVisibility(View.GONE);
            holder.layout_sell.setVisibility(View.GONE);
            holder.layout_onsell.setVisibility(View.GONE);
            holder.layout_buy.setVisibility(View.GONE);
            holder.layout_req_buy.setVisibility(View.GONE);
            holder.layout_img.setVisibility(View.GONE);
            holder.layout_power.setVisibility(View.GONE);
            if (callPlayerModel != null)callPlayerModel.Call(new String[]{"hideSheet"}, new String[]{""}, null,null);
        }else holder.loading.show();


        // Runs after the hiding step, so the target is not hidden again by the loop above.
        if(layout != null) layout.setVisibility(View.VISIBLE);

        // Calling setOnClickListener, even with null, marks each card clickable. Taps on an open
        // panel are therefore absorbed instead of reaching the card row and its listeners
        // underneath.
        holder.layout_loading.setOnClickListener(null);
        holder.layout_player.setOnClickListener(null);
        holder.layout_energy.setOnClickListener(null);
        holder.layout_practice.setOnClickListener(null);
        holder.layout_end.setOnClickListener(null);
        holder.layout_sell.setOnClickListener(null);
        holder.layout_onsell.setOnClickListener(null);
        holder.layout_buy.setOnClickListener(null);
        holder.layout_req_buy.setOnClickListener(null);
        holder.layout_img.setOnClickListener(null);
        holder.layout_power.setOnClickListener(null);
    }

    //player
    public void init_player(viewHolder holder,PlayerModel model){
        holder.title_player.setText("جزئیات بازیکن");
        Glide.with(context).load(model.getImgUser()).into(holder.layout_player_img_user);
        Glide.with(context).load(model.getImgUser()).into(holder.layout_player_img_userCircle);
        holder.layout_player_img_user.setVisibility(View.GONE);
        holder.layout_player_img_userCircle.setVisibility(View.GONE);
        if(team){
            holder.layout_player_img_user.setVisibility(View.VISIBLE);
        }else{
            holder.layout_player_img_userCircle.setVisibility(View.VISIBLE);
        }

        holder.layout_player_name_user.setText(model.getNameUser());
        // Tapping the owner row asks the host to open the team profile, by idTeam, or the user
        // profile, by idUser, depending on the mode.
        holder.layout_player_name_lin.setOnClickListener(view -> {
            if (callPlayerModel != null){
                if(team){
                    callPlayerModel.Call(new String[]{"team_profile"}, new String[]{model.getIdTeam()}, model,holder);
                }else{
                    callPlayerModel.Call(new String[]{"user_profile"}, new String[]{model.getIdUser()}, model,holder);
                }
            }
        });

        holder.layout_player_end.setText(model.getEnd());
        holder.layout_player_des_end.setText(model.getDesEnd());

        // Same day thresholds as the card badge (below 2 red, below 10 yellow), but without the
        // model's red override.
        if(Integer.parseInt(model.getDayEnd()) < 2){
            holder.layout_player_end.setBackgroundResource(R.drawable.shape_border_red30);
            holder.layout_player_des_end.setBackgroundResource(R.drawable.shape_border_red30);
        }
        else if(Integer.parseInt(model.getDayEnd()) < 10){
            holder.layout_player_end.setBackgroundResource(R.drawable.shape_border_yellow30);
            holder.layout_player_des_end.setBackgroundResource(R.drawable.shape_border_yellow30);
        }
        else{
            holder.layout_player_end.setBackgroundResource(R.drawable.shape_border_green30);
            holder.layout_player_des_end.setBackgroundResource(R.drawable.shape_border_green30);
        }

        holder.layout_player_age.setText("سن : " + model.getAge());

        // Only the four position codes set a label. Any other code keeps the text left from a
        // previous opening on this holder.
        if(model.getPost().equals("GK"))   holder.layout_player_post.setText("دروازه بان");
        if(model.getPost().equals("DF"))   holder.layout_player_post.setText("مدافع");
        if(model.getPost().equals("MF"))   holder.layout_player_post.setText("هافبک");
        if(model.getPost().equals("FW"))   holder.layout_player_post.setText("مهاجم");
        holder.layout_player_number.setText("شماره پیراهن : " + model.getNumber());

        // Only the owner's tap on the shirt number reaches the host as "player_number". Editing
        // the number happens outside this class.
        holder.layout_player_number.setOnClickListener(view -> {
            if(model.getIdUser().equals(idUserPref)){
                if (callPlayerModel != null)callPlayerModel.Call(new String[]{"player_number"}, new String[]{""},model,holder);
            }
        });
    }

    //energy
    public void init_energy(viewHolder holder,PlayerModel model){
        // The extra line is added only when the Pref flag "ClanAbility-PlayerEnergy3" is true.
        String des = "برای نمایش کامل لیست به سمت راست اسکرول کنید\nبرای اضافه کردن انرژی مقدار مورد نظر را لمس کنید";
        if(pref.getBoolean("ClanAbility-PlayerEnergy3",false)){
            des = "برای نمایش کامل لیست به سمت راست اسکرول کنید\nبرای اضافه کردن انرژی مقدار مورد نظر را لمس کنید\n\n3 درصد انرژی بیشتر ( قابلیت اتحاد )";
        }

        holder.title_energy.setText("افزایش انرژی");
        holder.des_energy.setText(des);
        // A new list and adapter are made each time the panel opens, replacing the previous
        // adapter on the RecyclerView.
        List<ImgTextModel> modelList = new ArrayList<>();
        ImgTextAdapter imgTextAdapter = new ImgTextAdapter(context,modelList,R.layout.adapter_img_text_ltr);
        // The clicked item's value v[0] is sent as the "energy" parameter. The practice callback
        // matches v[0] against these same kind of ids.
        imgTextAdapter.setCallback((a, v) -> {
            if(a[0].equals("click")){
                energy(v[0],holder,model);
            }
        });
        holder.recy_energy.setAdapter(imgTextAdapter);
        holder.recy_energy.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));


        // The ids are the amounts "1", "2", "3", "5", "7" and "9". Each price label is the amount
        // times 2,000 bronze, so "5" shows 10,000 and "9" shows 18,000. The numbers are display
        // text only; the server receives just the id.
        modelList.add(new ImgTextModel("1",R.drawable.shape_card_black,"", R.drawable.number1,Data.number_format(2000) + " Bronze",0,0,0,false));
        modelList.add(new ImgTextModel("2",R.drawable.shape_card_black,"", R.drawable.number2,Data.number_format(4000) + " Bronze",0,0,0,false));
        modelList.add(new ImgTextModel("3",R.drawable.shape_card_black,"", R.drawable.number3,Data.number_format(6000) + " Bronze",0,0,0,false));
        modelList.add(new ImgTextModel("5",R.drawable.shape_card_black,"", R.drawable.number5,Data.number_format(10000) + " Bronze",0,0,0,false));
        modelList.add(new ImgTextModel("7",R.drawable.shape_card_black,"", R.drawable.number7,Data.number_format(14000) + " Bronze",0,0,0,false));
        modelList.add(new ImgTextModel("9",R.drawable.shape_card_black,"", R.drawable.number9,Data.number_format(18000) + " Bronze",0,0,0,false));

        // The list is filled after the adapter is attached, so this notify makes the six options
        // appear.
        imgTextAdapter.notifyDataSetChanged();
    }

    //practice
    public void init_practice(viewHolder holder,PlayerModel model){

        holder.title_practice.setText("کمپ تمرین");
        // Held in a one-element array so the lambdas below can change the selected camp index. It
        // starts at 0, the first camp.
        int[] practice = {0};
        // Stat ids picked for the current camp. The tap handlers and the submit button share it,
        // and changing camp clears it.
        ArrayList<String> practiceItems = new ArrayList<>();

        String[] kmpNum = {"0","1","2","3","4","5"};
        String[] kmpNumTitle = {"کمپ یک","کمپ دو","کمپ سه","کمپ چهار","کمپ پنج","کمپ شش"};
        // Parallel tables indexed by camp number 0 to 5: how many stats may be picked (1, 1, 2, 3,
        // 4, 5), the gain per stat (2, 4, 4, 5, 6, 7) and the bronze cost per stat. Every table
        // must keep six entries.
        String[] practiceMaxItem = {"1","1","2","3","4","5"};
        String[] gainPow = {"2","4","4","5","6","7"};
        int[] priceKmp = {2000,4000,8000,12000,15000,20000};
        int[] color = {R.drawable.shape_card_black_r5,R.drawable.shape_card_black_r5,R.drawable.shape_card_black_r5,R.drawable.shape_card_black_r5,R.drawable.shape_card_black_r5,R.drawable.shape_card_black_r5};
        int[] icon = {R.drawable.gym,R.drawable.gym,R.drawable.gym,R.drawable.gym,R.drawable.gym,R.drawable.gym};

        // Marks camp 0 as selected at the start, matching practice[0].
        color[practice[0]] = R.drawable.shape_card_green_r5;

        // With the Pref flag "ClanAbility-PlayerPower5", each gain is raised by 5. For example,
        // camp 3 then gives 10 per stat instead of 5, and both the preview and the summary use the
        // raised value.
        if(pref.getBoolean("ClanAbility-PlayerPower5",false)){
            for (int i = 0; i < gainPow.length; i++) {
                gainPow[i] = String.valueOf(Integer.parseInt(gainPow[i]) + 5);
            }
        }

        String[] key =   {"control","dribl","speed","pass","technique","shoot"};
        String[] title = {"کنترل : " + Data.number_format(model.getControl()),
                          "دریبل : " + Data.number_format(model.getDribl()),
                          "سرعت : " + Data.number_format(model.getSpeed()),
                          "پاس : " + Data.number_format(model.getPass()),
                          "تکنیک : " + Data.number_format(model.getTechnique()),
                          "شوت : " + Data.number_format(model.getShoot())};
        int[] col = {R.drawable.shape_card_black_r5,R.drawable.shape_card_black_r5,R.drawable.shape_card_black_r5,R.drawable.shape_card_black_r5,R.drawable.shape_card_black_r5,R.drawable.shape_card_black_r5};
        int[] icn = {R.drawable.athlete,R.drawable.athlete,R.drawable.athlete,R.drawable.athlete,R.drawable.athlete,R.drawable.athlete};

        if(model.getPractice_control().equals("true")) col[0] = R.drawable.shape_card_yellow_r5;
        if(model.getPractice_dribl().equals("true")) col[1] = R.drawable.shape_card_yellow_r5;
        if(model.getPractice_speed().equals("true")) col[2] = R.drawable.shape_card_yellow_r5;
        if(model.getPractice_pass().equals("true")) col[3] = R.drawable.shape_card_yellow_r5;
        if(model.getPractice_technique().equals("true")) col[4] = R.drawable.shape_card_yellow_r5;
        if(model.getPractice_shoot().equals("true")) col[5] = R.drawable.shape_card_yellow_r5;

        List<ImgTextModel> imgTextModel = new ArrayList<>();
        ImgTextAdapter imgTextAdapter = new ImgTextAdapter(context, imgTextModel, R.layout.adapter_img_text_rtl);
        holder.recy_practice.setAdapter(imgTextAdapter);
        holder.recy_practice.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));

        List<ImgTextModel> practice_KMP_List = new ArrayList<>();
        ImgTextAdapter practice_list = new ImgTextAdapter(context, practice_KMP_List, R.layout.adapter_img_text_rtl);
        holder.recy_practice_kmp.setAdapter(practice_list);
        holder.recy_practice_kmp.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));

        // The list is new and still empty here, so this clear has no effect.
        if(!imgTextModel.isEmpty()) imgTextModel.subList(0,imgTextModel.size()).clear();
        for (int i = 0; i < 6; i++) {

            // The stat id is the model id that the tap callback receives in v[0] and that is later
            // joined into the request.
            ImgTextModel modelText = new ImgTextModel(key[i],col[i],"",icn[i],title[i],0,col[i] == R.drawable.shape_card_yellow_r5 ? R.color.black100 : R.color.white100,11,false);
            imgTextModel.add(modelText);

        }
        imgTextAdapter.notifyDataSetChanged();
        imgTextAdapter.setCallback((a, v) -> {
            if(a[0].equals("click")){

                // Taps on a stat that is already trained end here with no change.
                switch (v[0]) {
                    case "control":
                        if (model.getPractice_control().equals("true")) {
                            return;
                        }break;
                    case "dribl":
                        if (model.getPractice_dribl().equals("true")) {
                            return;
                        }break;
                    case "speed":
                        if (model.getPractice_speed().equals("true")) {
                            return;
                        }break;
                    case "pass":
                        if (model.getPractice_pass().equals("true")) {
                            return;
                        }break;
                    case "technique":
                        if (model.getPractice_technique().equals("true")) {
                            return;
                        }break;
                    case "shoot":
                        if (model.getPractice_shoot().equals("true")) {
                            return;
                        }break;
                }

                // A black card means the stat is not picked yet. getImgTextModel is used here as
                // the tapped stat, so its background decides between picking and unpicking.
                if(imgTextAdapter.getImgTextModel().getBackground() == R.drawable.shape_card_black_r5){
                    // A stat can be picked only while the count is below the camp's limit. For
                    // example, camp 2 allows 2; with "control" and "pass" picked, a third tap
                    // shows the limit toast.
                    if (Integer.parseInt(practiceMaxItem[practice[0]]) > practiceItems.size()) {
                        String col_title = "";

                        switch (v[0]) {
                            case "control":
                                // The preview shows the stat after training. For example, control
                                // "50" in camp 1 shows 54. The stat values must parse as ints.
                                col_title = "کنترل : " + Data.number_format(Integer.parseInt(model.getControl()) + Integer.parseInt(gainPow[practice[0]]));
                                break;
                            case "dribl":
                                col_title = "دریبل : " + Data.number_format(Integer.parseInt(model.getDribl()) + Integer.parseInt(gainPow[practice[0]]));
                                break;
                            case "speed":
                                col_title = "سرعت : " + Data.number_format(Integer.parseInt(model.getSpeed()) + Integer.parseInt(gainPow[practice[0]]));
                                break;
                            case "pass":
                                col_title = "پاس : " + Data.number_format(Integer.parseInt(model.getPass()) + Integer.parseInt(gainPow[practice[0]]));
                                break;
                            case "technique":
                                col_title = "تکنیک : " + Data.number_format(Integer.parseInt(model.getTechnique()) + Integer.parseInt(gainPow[practice[0]]));
                                break;
                            case "shoot":
                                col_title = "شوت : " + Data.number_format(Integer.parseInt(model.getShoot()) + Integer.parseInt(gainPow[practice[0]]));
                                break;
                        }
                        imgTextAdapter.getImgTextModel().setText(col_title);
                        imgTextAdapter.getImgTextModel().setBackground(R.drawable.shape_card_green_r5);
                        // The picked id joins the selection; unpicking removes it by value.
                        practiceItems.add(imgTextAdapter.getImgTextModel().getId());

                    } else {
                        Data.toast(context, "تعداد آیتم قابل انتخاب » " + practiceMaxItem[practice[0]], false);
                    }
                }else{
                    // Unpicking restores the stored value and the black card.
                    String col_title = "";

                    switch (v[0]) {
                        case "control":
                            col_title = "کنترل : " + Data.number_format(model.getControl());
                            break;
                        case "dribl":
                            col_title = "دریبل : " + Data.number_format(model.getDribl());
                            break;
                        case "speed":
                            col_title = "سرعت : " + Data.number_format(model.getSpeed());
                            break;
                        case "pass":
                            col_title = "پاس : " + Data.number_format(model.getPass());
                            break;
                        case "technique":
                            col_title = "تکنیک : " + Data.number_format(model.getTechnique());
                            break;
                        case "shoot":
                            col_title = "شوت : " + Data.number_format(model.getShoot());
                            break;
                    }

                    imgTextAdapter.getImgTextModel().setText(col_title);
                    imgTextAdapter.getImgTextModel().setBackground(R.drawable.shape_card_black_r5);
                    // The argument is a String, so this is remove(Object) and removes by value,
                    // not by index.
                    practiceItems.remove(imgTextAdapter.getImgTextModel().getId());
                }

                imgTextAdapter.notifyDataSetChanged();

                // With at least one stat picked, the summary text turns into a green submit
                // button. With none picked, it goes back to the camp summary and loses its
                // listener.
                if(!practiceItems.isEmpty()){
                    holder.des_practice.setBackgroundResource(R.drawable.shape_btn_green);
                    holder.des_practice.setText("تمرین بازیکن");
                    holder.des_practice.setGravity(Gravity.CENTER);
                    holder.des_practice.setOnClickListener(v12 -> {
                        StringBuilder it = new StringBuilder();
                        for (int i = 0; i < practiceItems.size(); i++) {
                            it.append(practiceItems.get(i)).append("-");
                        }
                        // Drops the trailing "-", so ["control", "pass"] is sent as
                        // "control-pass". The selection cannot be empty when this runs, because
                        // the button is wired only while it is non-empty.
                        it = new StringBuilder(String.valueOf(it).substring(0, it.length() - 1));
                        // Sends the camp index, for example "3", and the joined stat ids.
                        practice(String.valueOf(practice[0]),String.valueOf(it),holder,model);
                    });
                }else{
                    holder.des_practice.setBackground(null);
                    holder.des_practice.setGravity(Gravity.RIGHT);
                    holder.des_practice.setText("کمپ انتخابی » " + kmpNumTitle[practice[0]] + "\nآیتم قابل انتخاب » " + practiceMaxItem[practice[0]] + "\nقدرت » " + gainPow[practice[0]] + "+" + "\nهزینه هر آیتم » " + Data.number_format(priceKmp[practice[0]]) + " برنز");
                    holder.des_practice.setOnClickListener(null);
                }
            }
        });

        Data.ClearList(practice_KMP_List,null);

        practice_KMP_List.add(new ImgTextModel("gold",R.drawable.shape_card_gold_r5,"",R.drawable.gold,"تمرین با طلا",0,0,10,false));
        for (int i = 0; i < 6; i++) {
            practice_KMP_List.add(new ImgTextModel(kmpNum[i],color[i],"",icon[i],kmpNumTitle[i],0,0,10,false));
        }
        practice_list.notifyDataSetChanged();
        practice_list.setCallback((a, v) -> {
            if(a[0].equals("click")){
                if(v[0].equals("gold")){

                    // The gold option opens a dialog whose grid is filled from Pref only when the
                    // dialog runs its callback. The tapped entry's id is sent as the power amount.
                    Data.DialogList importance = new Data.DialogList(context, R.drawable.question,"تمرین بازیکن با طلا");
                    List<ImgTextModel> GoldList = new ArrayList<>();
                    ImgTextAdapter imgText_GoldList = new ImgTextAdapter(context,GoldList,R.layout.adapter_img_text_number);
                    imgText_GoldList.setCallImgTextModel((a1, v1, model1, holder1) -> {
                        importance.dismiss();
                        practiceGold(holder,model,model1.getId());
                    });

                    importance.setCallback((a1, v1) -> {
                        importance.SwipeRefresh.setOnRefreshListener(() -> importance.SwipeRefresh.setRefreshing(false));
                        importance.recy.setAdapter(imgText_GoldList);
                        importance.recy.setLayoutManager(new GridLayoutManager(context,3));

                        Data.ClearList(GoldList,imgText_GoldList);

                        String[] arr = pref.get("PlayerPracticeGoldList").split("-");
                        for (String s : arr) {
                            // Each entry s from "PlayerPracticeGoldList" (split on "-") is
                            // multiplied by the float "PlayerPracticeGold" and cut to an int. For
                            // example, s "10" with rate "1.5" shows 15 gold. A non-numeric entry
                            // throws NumberFormatException.
                            float gold = Float.parseFloat(new Pref(context).get("PlayerPracticeGold"));
                            String text = Data.number_format((int) (Float.parseFloat(s) * gold)) + " طلا";
                            GoldList.add(new ImgTextModel(s, R.drawable.shape_btn_green100, "", R.drawable.gold,Data.number_format(s) + " قدرت\n" + text, 0, R.color.white100, 11,false,""));
                        }
                        imgText_GoldList.notifyDataSetChanged();

                    });
                    // The random tag lets the same dialog be shown again without reusing a tag.
                    importance.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(),String.valueOf(new Random().nextInt()));

                }else{

                    // Changing camp drops all picked stats and restores each stat card to yellow
                    // (already trained) or black, with its stored value, so previews from the old
                    // camp's gain do not remain.
                    practiceItems.clear();

                    for (int i = 0; i < imgTextModel.size(); i++) {
                        imgTextModel.get(i).setBackground(R.drawable.shape_card_black_r5);

                        if(imgTextModel.get(i).getId().equals("control") && model.getPractice_control().equals("true")) imgTextModel.get(i).setBackground(R.drawable.shape_card_yellow_r5);
                        if(imgTextModel.get(i).getId().equals("dribl") && model.getPractice_dribl().equals("true")) imgTextModel.get(i).setBackground(R.drawable.shape_card_yellow_r5);
                        if(imgTextModel.get(i).getId().equals("speed") && model.getPractice_speed().equals("true")) imgTextModel.get(i).setBackground(R.drawable.shape_card_yellow_r5);
                        if(imgTextModel.get(i).getId().equals("pass") && model.getPractice_pass().equals("true")) imgTextModel.get(i).setBackground(R.drawable.shape_card_yellow_r5);
                        if(imgTextModel.get(i).getId().equals("technique") && model.getPractice_technique().equals("true")) imgTextModel.get(i).setBackground(R.drawable.shape_card_yellow_r5);
                        if(imgTextModel.get(i).getId().equals("shoot") && model.getPractice_shoot().equals("true")) imgTextModel.get(i).setBackground(R.drawable.shape_card_yellow_r5);

                        String col_title = "";
                        switch (imgTextModel.get(i).getId()) {
                            case "control":
                                col_title = "کنترل : " + Data.number_format(model.getControl());
                                break;
                            case "dribl":
                                col_title = "دریبل : " + Data.number_format(model.getDribl());
                                break;
                            case "speed":
                                col_title = "سرعت : " + Data.number_format(model.getSpeed());
                                break;
                            case "pass":
                                col_title = "پاس : " + Data.number_format(model.getPass());
                                break;
                            case "technique":
                                col_title = "تکنیک : " + Data.number_format(model.getTechnique());
                                break;
                            case "shoot":
                                col_title = "شوت : " + Data.number_format(model.getShoot());
                                break;
                        }
                        imgTextModel.get(i).setText(col_title);
                    }
                    imgTextAdapter.notifyDataSetChanged();

                    // Resets only the camp cards and skips "gold" at position 0, then highlights
                    // the tapped camp.
                    for (int i = 1; i < practice_KMP_List.size(); i++) {
                        practice_KMP_List.get(i).setBackground(R.drawable.shape_card_black_r5);
                    }
                    practice_list.getImgTextModel().setBackground(R.drawable.shape_card_green_r5);
                    practice_list.notifyDataSetChanged();

                    // Camp ids are "0" to "5", so this parse gives the table index. The gold id
                    // never reaches it because of the branch above.
                    practice[0] = Integer.parseInt(practice_list.getImgTextModel().getId());

                    holder.des_practice.setBackground(null);
                    holder.des_practice.setGravity(Gravity.RIGHT);
                    holder.des_practice.setText("کمپ انتخابی » " + kmpNumTitle[practice[0]] + "\nآیتم قابل انتخاب » " + practiceMaxItem[practice[0]] + "\nقدرت » " + gainPow[practice[0]] + "+" + "\nهزینه هر آیتم » " + Data.number_format(priceKmp[practice[0]]) + " برنز");
                    holder.des_practice.setOnClickListener(null);

                }
            }
        });

        // The first summary, for camp 0, shown before any tap; the tap handlers rewrite it the
        // same way.
        holder.des_practice.setBackground(null);
        holder.des_practice.setGravity(Gravity.RIGHT);
        holder.des_practice.setText("کمپ انتخابی » " + kmpNumTitle[practice[0]] + "\nآیتم قابل انتخاب » " + practiceMaxItem[practice[0]] + "\nقدرت » " + gainPow[practice[0]] + "+" + "\nهزینه هر آیتم » " + Data.number_format(priceKmp[practice[0]]) + " برنز");
        holder.des_practice.setOnClickListener(null);

    }

    //power
    public void init_power(viewHolder holder,PlayerModel model){
        // A display-only breakdown with no tap callback. The six stats are meant to add up to the
        // shown power.
        holder.title_power.setText("جزئیات قدرت");
        holder.des_power.setText("برای نمایش کامل جزئیات به سمت راست اسکرول کنید\nمجموع این آیتم ها ، قدرت اصلی بازیکن است");

        List<ImgTextModel> modelList = new ArrayList<>();
        ImgTextAdapter imgTextAdapter = new ImgTextAdapter(context, modelList, R.layout.adapter_img_text_rtl);
        holder.recy_power.setAdapter(imgTextAdapter);
        holder.recy_power.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));

        String[] key =   {"control","dribl","speed","pass","technique","shoot"};
        String[] title = {"کنترل : " + Data.number_format(model.getControl()),
                          "دریبل : " + Data.number_format(model.getDribl()),
                          "سرعت : " + Data.number_format(model.getSpeed()),
                          "پاس : " + Data.number_format(model.getPass()),
                          "تکنیک : " + Data.number_format(model.getTechnique()),
                          "شوت : " + Data.number_format(model.getShoot())};
        int[] col = {R.drawable.shape_card_black_r5,R.drawable.shape_card_black_r5,R.drawable.shape_card_black_r5,R.drawable.shape_card_black_r5,R.drawable.shape_card_black_r5,R.drawable.shape_card_black_r5};
        int[] icn = {R.drawable.athlete,R.drawable.athlete,R.drawable.athlete,R.drawable.athlete,R.drawable.athlete,R.drawable.athlete};

        // The list was just created empty, so this clear has no effect.
        if(!modelList.isEmpty()) modelList.subList(0,modelList.size()).clear();
        for (int i = 0; i < 6; i++) {

            ImgTextModel modelText = new ImgTextModel(key[i],col[i],"",icn[i],title[i],0,0,0,false);
            modelList.add(modelText);

        }
        imgTextAdapter.notifyDataSetChanged();
    }

    //end
    public void init_end(viewHolder holder,PlayerModel model){
        // Fills the panel only in user mode. In team mode the card tap never opens it, because of
        // the matching guard in onBindViewHolder.
        if(!team){

            // The cost is tamdid_silver per day times the length. For example, tamdid_silver "100"
            // gives 3,000 for 30 days and 6,000 for 60 days.
            String day_30 = Data.number_format(Integer.parseInt(model.getTamdid_silver()) * 30);
            String day_60 = Data.number_format(Integer.parseInt(model.getTamdid_silver()) * 60);

            // With the Pref flag "ClanAbility-PlayerEnd5", both costs are first passed through
            // Data.drsd with 95, and a note line is added to the text.
            if(pref.getBoolean("ClanAbility-PlayerEnd5",false)){
                day_30 = Data.number_format(Data.drsd(95,Integer.parseInt(model.getTamdid_silver()) * 30));
                day_60 = Data.number_format(Data.drsd(95,Integer.parseInt(model.getTamdid_silver()) * 60));
            }

            String des = model.getDesEnd() + "\n" +
                    "30 روز تمدید : " + day_30 + " نقره" + "\n" +
                    "60 روز تمدید : " + day_60 + " نقره";
            if(pref.getBoolean("ClanAbility-PlayerEnd5",false)) des += "\n\n5 درصد تخفیف ( قابلیت اتحاد )";

            holder.title_end.setText("قرارداد بازیکن");
            holder.des_end.setText(des);
            holder.tamdid30_end.setText("تمدید 30 روز");
            holder.tamdid60_end.setText("تمدید 60 روز");
            // The buttons send "30" or "60" as the "day" parameter; the cost shown is not sent.
            holder.tamdid30_end.setOnClickListener(view -> end("30", holder, model));
            holder.tamdid60_end.setOnClickListener(view -> end("60", holder, model));

        }
    }

    //sell
    public void init_sell(viewHolder holder,PlayerModel model){

        holder.title_sell.setText("فروش بازیکن");

        // The price range comes from the model as ints; these parses throw if the server sent
        // non-numeric text.
        int mn = Integer.parseInt(model.getMin_silver());
        int mx = Integer.parseInt(model.getMax_silver());

        holder.des_sell.setText("حداقل فروش » " + Data.number_format(mn) +
                "\n" + "حداکثر فروش » " + Data.number_format(mx) +
                "\n" + "دارای 10 درصد مالیات");

        // Set by hand because the listener below is attached after setProgress and does not see
        // that first value.
        holder.silver_sell_text.setText(Data.number_format(mn));

        // SeekBar.setMin exists only from API 26. On older devices the bar starts at 0, and the
        // check in onProgressChanged keeps the value from staying below mn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            holder.seek_sell.setMin(mn);
        }
        // Max is set before progress because setProgress clamps to the current max, which would
        // cut down a starting value above the default max.
        holder.seek_sell.setMax(mx);
        holder.seek_sell.setProgress(mn);
        holder.seek_sell.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                holder.silver_sell_text.setText(Data.number_format(progress));

                // Setting progress here runs this method again with mn, which rewrites the text.
                // For example, with mn 1,000, dragging to 400 briefly shows 400 and then settles
                // at 1,000.
                if (progress < mn) holder.seek_sell.setProgress(mn);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Sends the bar's position at tap time as the asking price.
        holder.btn_sell.setOnClickListener(view -> sell(String.valueOf(holder.seek_sell.getProgress()), holder, model));
    }

    //on sell
    public void init_onsell(viewHolder holder,PlayerModel model){

        holder.title_onsell.setText("لغو فروش");

        int mn = Integer.parseInt(model.getMin_silver());
        int mx = Integer.parseInt(model.getMax_silver());
        // The current asking price starts the bar, so the owner edits from the listed price, not
        // from the minimum.
        int sp = Integer.parseInt(model.getSell_price());

        holder.des_onsell.setText("حداقل فروش » " + Data.number_format(mn) +
                "\n" + "حداکثر فروش » " + Data.number_format(mx) +
                "\n" + "دارای 10 درصد مالیات");

        holder.silver_onsell_text.setText(Data.number_format(sp));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            holder.seek_onsell.setMin(mn);
        }
        holder.seek_onsell.setMax(mx);
        holder.seek_onsell.setProgress(sp);
        holder.seek_onsell.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                holder.silver_onsell_text.setText(Data.number_format(progress));

                if (progress < mn) holder.seek_onsell.setProgress(mn);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Cancel takes down the listing, while edit re-sends player_sell with the bar's new price.
        holder.btn_onsell.setOnClickListener(view -> onsell(holder,model));

        holder.btn_onsell_edit.setOnClickListener(view -> sell(String.valueOf(holder.seek_onsell.getProgress()), holder, model));
    }

    //buy
    public void init_buy(viewHolder holder,PlayerModel model){

        holder.title_buy.setText("خرید بازیکن");

        int mn = Integer.parseInt(model.getMin_silver());
        int mx = Integer.parseInt(model.getMax_silver());

        holder.des_buy.setText("حداقل فروش » " + Data.number_format(mn)+
                "\n" + "حداکثر فروش » " + Data.number_format(mx)+
                "\n"  + "دارای 10 درصد مالیات");

        // The buyer sees only the listed price. There is no bar here, so the server decides the
        // price paid.
        holder.silver_buy_text.setText(Data.number_format(model.getSell_price()));

        holder.btn_buy_buy.setOnClickListener(view -> buy(holder,model));

        holder.btn_buy_chat.setOnClickListener(view -> {
            // The chat action reaches the host only in user mode.
            if (callPlayerModel != null)if(!team)callPlayerModel.Call(new String[]{"player_buy_chat"}, new String[]{""}, model,holder);
        });
    }

    //req buy
    public void init_req_buy(viewHolder holder,PlayerModel model){
        // Filled only in user mode; in team mode the badge tap never opens this panel.
        if (!team) {
            holder.title_req_buy.setText("درخواست خرید بازیکن");
            holder.des_req_buy.setText("در صورت تمایل به ارسال درخواست خرید بازیکن عبارت زیر را لمس کنید");
            holder.btn_req_buy.setText("ارسال درخواست");
            // Sending the request is done by the host through "player_req_chat", and no server
            // call is made here.
            holder.btn_req_buy.setOnClickListener(view -> {
                    if (!team) {
                        if (callPlayerModel != null)
                            callPlayerModel.Call(new String[]{"player_req_chat"}, new String[]{""}, model, holder);
                    }
            });
        }
    }

    /**
     * Every request method follows this pattern. It shows the loading card, posts a named action
     * with idPlayer and team, plus the action's own value (here the energy option id), and hides
     * the loading card on both outcomes. On success, status true reloads the model and closes
     * panels; status false shows the server's msg and leaves the panel open.
     */
    public void energy(String v,viewHolder holder,PlayerModel model){
        request(new String[]{"loading_show"},holder,model);

        new Data.VolleyRequest(context).init("player_energy", new String[]{"idPlayer", "team", "energy"}, new String[]{model.getId(), String.valueOf(team), v}, (function, value) -> {
            request(new String[]{"loading_hide"},holder,model);
            try {

                JSONObject obj = new JSONObject(value[0]);
                if(obj.getBoolean("status")){
                    reload_player(holder,model,obj);
                }else Data.toast(context,obj.getString("msg"),obj.getBoolean("status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        },(function, value) -> {
            request(new String[]{"loading_hide"},holder,model);
        });
    }
    /**
     * kmp is the camp index as text and item is the stat ids joined with "-".
     */
    public void practice(String kmp,String item,viewHolder holder,PlayerModel model){
        request(new String[]{"loading_show"},holder,model);

        new Data.VolleyRequest(context).init("player_practice", new String[]{"idPlayer", "team", "kmp", "item"}, new String[]{model.getId(), String.valueOf(team), kmp, item}, (function, value) -> {
            request(new String[]{"loading_hide"},holder,model);
            try {

                JSONObject obj = new JSONObject(value[0]);
                if(obj.getBoolean("status")){
                    reload_player(holder,model,obj);
                }else Data.toast(context,obj.getString("msg"),obj.getBoolean("status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        },(function, value) -> {
            request(new String[]{"loading_hide"},holder,model);
        });
    }
    /**
     * power is the id of the tapped gold entry, which is the entry from "PlayerPracticeGoldList",
     * not the gold cost.
     */
    public void practiceGold(viewHolder holder,PlayerModel model, String power){
        request(new String[]{"loading_show"},holder,model);

        new Data.VolleyRequest(context).init("player_practice_gold", new String[]{"idPlayer", "team", "power"}, new String[]{model.getId(), String.valueOf(team), power}, (function, value) -> {
            request(new String[]{"loading_hide"},holder,model);
            try {

                JSONObject obj = new JSONObject(value[0]);
                if(obj.getBoolean("status")){
                    reload_player(holder,model,obj);
                }else Data.toast(context,obj.getString("msg"),obj.getBoolean("status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        },(function, value) -> {
            request(new String[]{"loading_hide"},holder,model);
        });
    }
    /**
     * v is "30" or "60" and is sent as "day".
     */
    public void end(String v,viewHolder holder,PlayerModel model){
        request(new String[]{"loading_show"},holder,model);

        new Data.VolleyRequest(context).init("player_end", new String[]{"idPlayer", "team", "day"}, new String[]{model.getId(), String.valueOf(team), v}, (function, value) -> {
            request(new String[]{"loading_hide"},holder,model);
            try {

                JSONObject obj = new JSONObject(value[0]);
                if(obj.getBoolean("status")){
                    reload_player(holder,model,obj);
                }else Data.toast(context,obj.getString("msg"),obj.getBoolean("status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        },(function, value) -> {
            request(new String[]{"loading_hide"},holder,model);
        });
    }
    /**
     * Used both to list a player and to change the price of a listing. v is the SeekBar progress
     * as text.
     */
    public void sell(String v,viewHolder holder,PlayerModel model){
        request(new String[]{"loading_show"},holder,model);

        new Data.VolleyRequest(context).init("player_sell", new String[]{"idPlayer", "team", "price"}, new String[]{model.getId(), String.valueOf(team), v}, (function, value) -> {
            request(new String[]{"loading_hide"},holder,model);
            try {

                JSONObject obj = new JSONObject(value[0]);
                if(obj.getBoolean("status")){
                    reload_player(holder,model,obj);
                }else Data.toast(context,obj.getString("msg"),obj.getBoolean("status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        },(function, value) -> {
            request(new String[]{"loading_hide"},holder,model);
        });
    }
    /**
     * Takes down a listing; only the player id and the mode are sent.
     */
    public void onsell(viewHolder holder,PlayerModel model){
        request(new String[]{"loading_show"},holder,model);

        new Data.VolleyRequest(context).init("player_onsell", new String[]{"idPlayer", "team"}, new String[]{model.getId(), String.valueOf(team)}, (function, value) -> {
            request(new String[]{"loading_hide"},holder,model);
            try {

                JSONObject obj = new JSONObject(value[0]);
                if(obj.getBoolean("status")){
                    reload_player(holder,model,obj);
                }else Data.toast(context,obj.getString("msg"),obj.getBoolean("status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        },(function, value) -> {
            request(new String[]{"loading_hide"},holder,model);
        });
    }
    /**
     * No price is sent; the server applies the listing's own price.
     */
    public void buy(viewHolder holder,PlayerModel model){
        request(new String[]{"loading_show"},holder,model);

        new Data.VolleyRequest(context).init("player_buy", new String[]{"idPlayer", "team"}, new String[]{model.getId(), String.valueOf(team)}, (function, value) -> {
            request(new String[]{"loading_hide"},holder,model);
            try {

                JSONObject obj = new JSONObject(value[0]);
                if(obj.getBoolean("status")){
                    reload_player(holder,model,obj);
                }else Data.toast(context,obj.getString("msg"),obj.getBoolean("status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        },(function, value) -> {
            request(new String[]{"loading_hide"},holder,model);
        });
    }
    /**
     * Reached only after the confirmation dialog. On success the row is reloaded from the reply
     * like the other actions; taking it out of the list is left to the host.
     */
    public void fired(viewHolder holder,PlayerModel model){
        request(new String[]{"loading_show"},holder,model);

        new Data.VolleyRequest(context).init("player_fired", new String[]{"idPlayer", "team"}, new String[]{model.getId(), String.valueOf(team)}, (function, value) -> {
            request(new String[]{"loading_hide"},holder,model);
            try {

                JSONObject obj = new JSONObject(value[0]);
                if(obj.getBoolean("status")){
                    reload_player(holder,model,obj);
                }else Data.toast(context,obj.getString("msg"),obj.getBoolean("status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        },(function, value) -> {
            request(new String[]{"loading_hide"},holder,model);
        });
    }

    /**
     * Looks up every view of the card and its overlay panels once per inflated row. The adapter
     * reads these package-private fields directly, so a field here must match an id in
     * adapter_player or the lookup yields null.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {
        LinearLayoutCompat rlt;
        AppCompatImageView img;
        KalamehBoldTextView name;
        RelativeLayout rlt_sell;
        RelativeLayout rlt_end;
        RelativeLayout rlt_practise;
        RelativeLayout rlt_energy;
        AppCompatImageView img_sell;
        AppCompatImageView img_practise;
        KalamehBoldTextView text_end;
        KalamehBoldTextView text_energy;
        KalamehBoldTextView post;
        NumberTextView power;
        ImageLoading loading;
        /**
         * The ten panels that layout_gone switches between, plus the loading card that can show on
         * top of them.
         */
        CardView layout_player;
        CardView layout_loading;
        CardView layout_energy;
        CardView layout_practice;
        CardView layout_end;
        CardView layout_sell;
        CardView layout_onsell;
        CardView layout_buy;
        CardView layout_req_buy;
        CardView layout_img;
        CardView layout_power;
        /**
         * Close icons, one per panel, each wired in init_layout to hide all panels.
         */
        AppCompatImageView remove_player;
        AppCompatImageView remove_energy;
        AppCompatImageView remove_practice;
        AppCompatImageView remove_end;
        AppCompatImageView remove_sell;
        AppCompatImageView remove_buy;
        AppCompatImageView remove_img;
        AppCompatImageView remove_power;
        AppCompatImageView img_img;
        KalamehBoldTextView img_name;
        AppCompatImageView player_fired;

        /**
         * Details panel views filled by init_player. Both owner image views exist, and the mode
         * decides which one shows.
         */
        KalamehBoldTextView title_player;
        KalamehBoldTextView layout_player_end;
        KalamehBoldTextView layout_player_des_end;
        KalamehBoldTextView layout_player_age;
        KalamehBoldTextView layout_player_post;
        KalamehBoldTextView layout_player_number;
        AppCompatImageView layout_player_img_user;
        CircleImageView layout_player_img_userCircle;
        KalamehBoldTextView layout_player_name_user;
        LinearLayoutCompat layout_player_name_lin;

        KalamehBoldTextView title_energy;
        KalamehBoldTextView des_energy;
        RecyclerView recy_energy;

        /**
         * Two lists in the training panel: the stat picker and the camp picker. des_practice is
         * both the summary text and the submit button.
         */
        KalamehBoldTextView title_practice;
        KalamehBoldTextView des_practice;
        RecyclerView recy_practice;
        RecyclerView recy_practice_kmp;

        KalamehBoldTextView title_power;
        RecyclerView recy_power;
        KalamehBoldTextView des_power;

        KalamehBoldTextView title_end;
        KalamehBoldTextView des_end;
        KalamehBoldTextView tamdid30_end;
        KalamehBoldTextView tamdid60_end;

        KalamehBoldTextView title_sell;
        KalamehBoldTextView title_onsell;
        KalamehBoldTextView title_buy;
        KalamehBoldTextView title_req_buy;
        KalamehBoldTextView des_req_buy;
        KalamehBoldTextView btn_req_buy;
        AppCompatImageView remove_onsell;
        AppCompatImageView remove_req_buy;

        KalamehBoldTextView des_sell;
        LinearLayoutCompat silver_sell;
        KalamehBoldTextView silver_sell_text;
        /**
         * Price bar for a new listing; its range is set each time init_sell runs.
         */
        SeekBar seek_sell;
        KalamehBoldTextView btn_sell;

        KalamehBoldTextView des_onsell;
        KalamehBoldTextView silver_onsell_text;
        /**
         * Price bar for an existing listing, started at the current asking price.
         */
        SeekBar seek_onsell;
        KalamehBoldTextView btn_onsell;
        KalamehBoldTextView btn_onsell_edit;

        KalamehBoldTextView des_buy;
        KalamehBoldTextView silver_buy_text;
        KalamehBoldTextView btn_buy_buy;
        KalamehBoldTextView btn_buy_chat;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            rlt = itemView.findViewById(R.id.rlt);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            rlt_sell = itemView.findViewById(R.id.rlt_sell);
            rlt_end = itemView.findViewById(R.id.rlt_end);
            rlt_practise = itemView.findViewById(R.id.rlt_practise);
            rlt_energy = itemView.findViewById(R.id.rlt_energy);
            img_sell = itemView.findViewById(R.id.img_sell);
            img_practise = itemView.findViewById(R.id.img_practise);
            text_end = itemView.findViewById(R.id.text_end);
            text_energy = itemView.findViewById(R.id.text_energy);
            post = itemView.findViewById(R.id.post);
            power = itemView.findViewById(R.id.power);
            loading = itemView.findViewById(R.id.loading);
            layout_player = itemView.findViewById(R.id.layout_player);
            layout_loading = itemView.findViewById(R.id.layout_loading);
            layout_energy = itemView.findViewById(R.id.layout_energy);
            layout_practice = itemView.findViewById(R.id.layout_practice);
            layout_end = itemView.findViewById(R.id.layout_end);
            layout_sell = itemView.findViewById(R.id.layout_sell);
            layout_onsell = itemView.findViewById(R.id.layout_onsell);
            layout_buy = itemView.findViewById(R.id.layout_buy);
            layout_req_buy = itemView.findViewById(R.id.layout_req_buy);
            layout_buy = itemView.findViewById(R.id.layout_buy);
            layout_img = itemView.findViewById(R.id.layout_img);
            layout_power = itemView.findViewById(R.id.layout_power);
            remove_player = itemView.findViewById(R.id.remove_player);
            remove_energy = itemView.findViewById(R.id.remove_energy);
            remove_practice = itemView.findViewById(R.id.remove_practice);
            remove_end = itemView.findViewById(R.id.remove_end);
            remove_sell = itemView.findViewById(R.id.remove_sell);
            remove_buy = itemView.findViewById(R.id.remove_buy);
            remove_img = itemView.findViewById(R.id.remove_img);
            remove_power = itemView.findViewById(R.id.remove_power);
            img_img = itemView.findViewById(R.id.img_img);
            img_name = itemView.findViewById(R.id.img_name);
            player_fired = itemView.findViewById(R.id.player_fired);

            title_player = itemView.findViewById(R.id.title_player);
            layout_player_end = itemView.findViewById(R.id.layout_player_end);
            layout_player_des_end = itemView.findViewById(R.id.layout_player_des_end);
            layout_player_age = itemView.findViewById(R.id.layout_player_age);
            layout_player_post = itemView.findViewById(R.id.layout_player_post);
            layout_player_number = itemView.findViewById(R.id.layout_player_number);
            layout_player_img_user = itemView.findViewById(R.id.layout_player_img_user);
            layout_player_img_userCircle = itemView.findViewById(R.id.layout_player_img_userCircle);
            layout_player_name_user = itemView.findViewById(R.id.layout_player_name_user);
            layout_player_name_lin = itemView.findViewById(R.id.layout_player_name_lin);

            title_energy = itemView.findViewById(R.id.title_energy);
            des_energy = itemView.findViewById(R.id.des_energy);
            recy_energy = itemView.findViewById(R.id.recy_energy);

            title_practice = itemView.findViewById(R.id.title_practice);
            des_practice = itemView.findViewById(R.id.des_practice);
            recy_practice = itemView.findViewById(R.id.recy_practice);
            recy_practice_kmp = itemView.findViewById(R.id.recy_practice_kmp);

            title_power = itemView.findViewById(R.id.title_power);
            recy_power = itemView.findViewById(R.id.recy_power);
            des_power = itemView.findViewById(R.id.des_power);

            title_end = itemView.findViewById(R.id.title_end);
            des_end = itemView.findViewById(R.id.des_end);
            tamdid30_end = itemView.findViewById(R.id.tamdid30_end);
            tamdid60_end = itemView.findViewById(R.id.tamdid60_end);

            title_sell = itemView.findViewById(R.id.title_sell);
            title_onsell = itemView.findViewById(R.id.title_onsell);
            title_buy = itemView.findViewById(R.id.title_buy);
            title_req_buy = itemView.findViewById(R.id.title_req_buy);
            des_req_buy = itemView.findViewById(R.id.des_req_buy);
            btn_req_buy = itemView.findViewById(R.id.btn_req_buy);
            remove_sell = itemView.findViewById(R.id.remove_sell);
            remove_onsell = itemView.findViewById(R.id.remove_onsell);
            remove_buy = itemView.findViewById(R.id.remove_buy);
            remove_req_buy = itemView.findViewById(R.id.remove_req_buy);

            des_sell = itemView.findViewById(R.id.des_sell);
            silver_sell = itemView.findViewById(R.id.silver_sell);
            silver_sell_text = itemView.findViewById(R.id.silver_sell_text);
            seek_sell = itemView.findViewById(R.id.seek_sell);
            btn_sell = itemView.findViewById(R.id.btn_sell);

            des_onsell = itemView.findViewById(R.id.des_onsell);
            silver_onsell_text = itemView.findViewById(R.id.silver_onsell_text);
            seek_onsell = itemView.findViewById(R.id.seek_onsell);
            btn_onsell = itemView.findViewById(R.id.btn_onsell);
            btn_onsell_edit = itemView.findViewById(R.id.btn_onsell_edit);

            des_buy = itemView.findViewById(R.id.des_buy);
            silver_buy_text = itemView.findViewById(R.id.silver_buy_text);
            btn_buy_buy = itemView.findViewById(R.id.btn_buy_buy);
            btn_buy_chat = itemView.findViewById(R.id.btn_buy_chat);

        }
    }

}
