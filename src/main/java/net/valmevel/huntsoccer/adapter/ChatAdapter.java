/*
 * Binds a list of chat entries to RecyclerView rows and picks one of three layouts inside the
 * shared item view for each entry: an own-message bubble (the views ending in 1), another user's
 * bubble with avatar and verification badge (the views ending in 2), or a centered alert card.
 * Within a message, type_msg and the sticker flag choose what is shown: a nested player list
 * parsed from JSON, an image sized to the bubble once Glide delivers the bitmap, a sticker, or
 * text with an optional reply preview. Clicks on bubbles, avatar, reply previews and the row go to
 * the CallChatModel given to setCallChatModel, tagged with a key string and the entry id. For a
 * loan message from another user, init_player_loan fetches candidate players, lists them in a
 * dialog and posts the chosen one back.
 */
package net.valmevel.huntsoccer.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.CallChatModel;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.a_data.view.ProfileImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows are recycled, so each bind rebuilds every visible state from the entry instead of relying
 * on what an earlier entry left behind.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.viewHolder> {
    Context context;
    /**
     * Held by reference, not copied; getItemCount reads its size live, so whoever changes this
     * list must notify the adapter afterwards.
     */
    List<ChatModel> modelList;
    /**
     * Receives every click from a row; it must be set before any row can be clicked, because each
     * listener calls it without a null check.
     */
    CallChatModel callChatModel;
    public ChatAdapter(Context context, List<ChatModel> modelList) {

        this.context = context;
        this.modelList = modelList;
    }

    /**
     * Can be called after construction; listeners read the field when a click happens, so a later
     * replacement takes effect for rows already bound.
     */
    public void setCallChatModel(CallChatModel callChatModel) {
        this.callChatModel = callChatModel;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the returned view itself; attaching
        // here as well would add it to the parent twice.
        View iteView= LayoutInflater.from(context).inflate(R.layout.adapter_chat,parent
                ,false);
        // The holder keeps no view references, so onBindViewHolder looks each child up by id on
        // every bind.
        return new viewHolder(iteView);
    }

    /**
     * Collects both sets of message views plus the alert card, hides them, then reveals only the
     * parts this entry needs and finally wires the click listeners for all of them.
     */
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        ChatModel model=modelList.get(position);
        RelativeLayout main=holder.itemView.findViewById(R.id.main);
        LinearLayoutCompat crd1=holder.itemView.findViewById(R.id.crd1);
        ImageView img1=holder.itemView.findViewById(R.id.sticker_img1);
        LinearLayoutCompat crd_text1=holder.itemView.findViewById(R.id.crd_text1);
        LinearLayoutCompat crd_reply1=holder.itemView.findViewById(R.id.rlt_reply1);
        LinearLayoutCompat crd_reply_text1=holder.itemView.findViewById(R.id.rlt_reply_text1);
        KalamehBoldTextView reply_name1=holder.itemView.findViewById(R.id.reply_name1);
        KalamehBoldTextView reply_text1=holder.itemView.findViewById(R.id.reply_text1);
        LinearLayoutCompat crd_reply_img1=holder.itemView.findViewById(R.id.rlt_reply_img1);
        ImageView reply_img1=holder.itemView.findViewById(R.id.reply_img1);
        KalamehBoldTextView text1=holder.itemView.findViewById(R.id.text1);
        KalamehBoldTextView date1=holder.itemView.findViewById(R.id.date1);
        RecyclerView recy_player1=holder.itemView.findViewById(R.id.recy_player1);
        CardView crd_msg_img1=holder.itemView.findViewById(R.id.crd_img_msg1);
        AppCompatImageView img_msg1=holder.itemView.findViewById(R.id.imageview_img_msg1);
        LinearLayoutCompat crd2=holder.itemView.findViewById(R.id.crd2);
        ProfileImageView user_img2=holder.itemView.findViewById(R.id.user_img2);
        KalamehBoldTextView name2=holder.itemView.findViewById(R.id.user_name2);
        ImageView verified2=holder.itemView.findViewById(R.id.user_verify2);
        ImageView img2=holder.itemView.findViewById(R.id.sticker_img2);
        LinearLayoutCompat crd_text2=holder.itemView.findViewById(R.id.crd_text2);
        LinearLayoutCompat crd_reply2=holder.itemView.findViewById(R.id.rlt_reply2);
        LinearLayoutCompat crd_reply_text2=holder.itemView.findViewById(R.id.rlt_reply_text2);
        KalamehBoldTextView reply_name2=holder.itemView.findViewById(R.id.reply_name2);
        KalamehBoldTextView reply_text2=holder.itemView.findViewById(R.id.reply_text2);
        LinearLayoutCompat crd_reply_img2=holder.itemView.findViewById(R.id.rlt_reply_img2);
        ImageView reply_img2=holder.itemView.findViewById(R.id.reply_img2);
        KalamehBoldTextView text2=holder.itemView.findViewById(R.id.text2);
        KalamehBoldTextView date2=holder.itemView.findViewById(R.id.date2);
        RecyclerView recy_player2=holder.itemView.findViewById(R.id.recy_player2);
        CardView crd_msg_img2=holder.itemView.findViewById(R.id.crd_img_msg2);
        AppCompatImageView img_msg2=holder.itemView.findViewById(R.id.imageview_img_msg2);
        KalamehBoldTextView player_loan1=holder.itemView.findViewById(R.id.player_loan1);
        KalamehBoldTextView player_loan2=holder.itemView.findViewById(R.id.player_loan2);

        CardView crd_not=holder.itemView.findViewById(R.id.crd_not);
        KalamehBoldTextView txt_not=holder.itemView.findViewById(R.id.txt_not);

        // Resetting the three containers first stops a recycled row from showing another entry's
        // bubble or alert on top of this one.
        crd1.setVisibility(View.GONE);
        crd2.setVisibility(View.GONE);
        crd_not.setVisibility(View.GONE);

        // "msg" shows a bubble, "alert" shows the notification card, and any other type hides the
        // whole row.
        switch (model.getType()){
            case "msg":
                // main was disabled for an alert or an unknown type; turning it back on lets
                // main-click fire again for messages.
                main.setEnabled(true);
                main.setVisibility(View.VISIBLE);
                // A sender id equal to the idUser stored in Pref puts the entry on the own side
                // (views ending in 1); anything else uses the other side. getIdUser must be
                // non-null here.
                if (model.getIdUser().equals(new Pref(context).get("idUser"))){
                    crd1.setVisibility(View.VISIBLE);
                    // All four content variants are hidden before one is chosen, so a row once
                    // used for an image or a player list does not keep showing it.
                    crd_text1.setVisibility(View.GONE);
                    img1.setVisibility(View.GONE);
                    recy_player1.setVisibility(View.GONE);
                    crd_msg_img1.setVisibility(View.GONE);
                    // player_show builds a fresh PlayerAdapter on each bind, filled from the JSON
                    // that getResponse_player returns.
                    if (model.getType_msg().equals("player_show")) {
                        recy_player1.setVisibility(View.VISIBLE);
                        List<PlayerModel> playerModels = new ArrayList<>();
                        PlayerAdapter playerAdapter = new PlayerAdapter(context, playerModels,false);
                        // Only a notifyDataSetChanged key is handled, and it refreshes just the
                        // row of the nested list that raised it.
                        playerAdapter.setCallPlayerModel((key, value, model1, viewHolder1) -> {
                            if (key[0].equals("notifyDataSetChanged")) {
                                playerAdapter.notifyItemChanged(viewHolder1.getPosition());
                            }
                        });
                        recy_player1.setAdapter(playerAdapter);
                        recy_player1.setLayoutManager(new GridLayoutManager(context, 1));
                        // Parsing runs after the adapter and layout manager are attached, so the
                        // notifyDataSetChanged inside init_player redraws the visible list.
                        init_player(playerModels,playerAdapter,model.getResponse_player());
                    }
                    else if (model.getType_msg().equals("img")) {
                        crd_msg_img1.setVisibility(View.VISIBLE);
                        // The card goes back to wrap_content because a recycled row may still
                        // carry explicit sizes from an earlier image.
                        crd_msg_img1.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        crd_msg_img1.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        crd_msg_img1.requestLayout();
                        // The first load shows the picture at once; the second load, into a
                        // CustomTarget, only reads the bitmap's dimensions so the view can be
                        // sized.
                        Glide.with(context).asBitmap().load(model.getText()).into(img_msg1);

                        Glide.with(context)
                                .asBitmap()
                                .load(model.getText())
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // Worked sizing with a 400 px card: an 800x800 bitmap is
                                        // square and taller than the card, so the height becomes
                                        // 400 and the width is capped at 400, giving 400x400. An
                                        // 800x600 bitmap is not square, so it gives 400 wide and
                                        // keeps 600 high.
                                        int img_width = resource.getWidth();
                                        int img_height = resource.getHeight();
                                        int card_width = crd1.getWidth();

                                        // card_width is 0 when the bubble has not been measured
                                        // yet, and this test then leaves the height alone.
                                        if (card_width > 0 && img_width == img_height && img_height > card_width) {
                                            img_height = card_width;
                                        }

                                        if (img_width > card_width)
                                            img_width = card_width;

                                        // With an unmeasured card the cap above drops the width to
                                        // 0 (800 > 0 gives 0), and this check restores the bitmap
                                        // width, 800, so the view never gets a zero width.
                                        if (img_width <= 0) {
                                            img_width = resource.getWidth();
                                        }

                                        img_msg1.getLayoutParams().width = img_width;
                                        img_msg1.getLayoutParams().height = img_height;
                                        img_msg1.requestLayout();
                                    }

                                    // Left empty, so the size set in onResourceReady stays on the
                                    // view after the load is cleared.
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });

                        // A tap opens the image in Data.DialogImg. The context must be a
                        // FragmentActivity or the cast throws, and the random tag gives each
                        // dialog transaction its own name.
                        img_msg1.setOnClickListener(view -> new Data.DialogImg(context,model.getText(),false)
                                .show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(),String.valueOf(new Random().nextInt())));
                    }
                    else   {
                        // The sticker flag is compared as the string "true". For stickers getText
                        // holds the image source that Glide loads.
                        if (model.getSticker().equals("true")) {
                            img1.setVisibility(View.VISIBLE);
                            Glide.with(context).load(model.getText()).into(img1);
                        } else {
                            crd_text1.setVisibility(View.VISIBLE);
                            // The reply preview starts hidden, so only entries whose reply flag is
                            // "true" show one.
                            crd_reply1.setVisibility(View.GONE);
                            // region reply_init
                            if (model.getReply().equals("true")) {
                                crd_reply1.setVisibility(View.VISIBLE);
                                crd_reply_text1.setVisibility(View.GONE);
                                crd_reply_img1.setVisibility(View.GONE);
                                // Sticker and image replies show a thumbnail loaded from
                                // getReply_text and leave the preview's text line empty.
                                if (model.getReply_sticker().equals("true")) {
                                    crd_reply_img1.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(model.getReply_text()).into(reply_img1);
                                    reply_name1.setText(Data.EnNumber_TO_FaNumber(model.getReply_nameUser()));
                                    reply_text1.setText("");
                                } else if (model.getReply_type_msg().equals("img")) {
                                    crd_reply_img1.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(model.getReply_text()).into(reply_img1);
                                    reply_name1.setText(Data.EnNumber_TO_FaNumber(model.getReply_nameUser()));
                                    reply_text1.setText("");
                                } else {
                                    crd_reply_text1.setVisibility(View.VISIBLE);
                                    reply_name1.setText(model.getReply_nameUser());
                                    reply_text1.setText(model.getReply_text());
                                    // Replies longer than 50 characters are cut: an 80-character
                                    // reply shows its first 50 characters plus "...", while one of
                                    // exactly 50 is shown whole.
                                    if (model.getReply_text().length() > 50) {
                                        reply_text1.setText(model.getReply_text().substring(0, 50) + "...");
                                    }
                                }
                            }
                            // endregion


                            text1.setText(Data.EnNumber_TO_FaNumber(model.getText())); // set_text_in_card
                            // The date text goes through the same Data.EnNumber_TO_FaNumber call
                            // as the message body.
                            date1.setText(Data.EnNumber_TO_FaNumber(model.getDate())); // set date


                            // clan_loan
                            player_loan1.setVisibility(View.GONE);
                            // A loan message has a type_msg of the form "player_loan----<id>".
                            // Splitting on "----" and checking element 0 tells it apart, while an
                            // ordinary type such as "text" splits to itself and fails the test.
                            if (model.getType_msg().split("----")[0].equals("player_loan")) {
                                player_loan1.setVisibility(View.VISIBLE);
                                player_loan1.setOnClickListener(view -> {
                                });
                            }

                        }
                    }
                }
                else {

                    // On the other user's side the bubble also shows avatar, name and badge, which
                    // the own side does not.
                    crd2.setVisibility(View.VISIBLE);
                    // ProfileImageView.setGlide gets both the avatar image and its border image.
                    user_img2.setGlide(model.getImgUser(),model.getImgBorderUser());
                    name2.setText(Data.EnNumber_TO_FaNumber(model.getNameUser()));
                    // The badge shows whenever verifyUser is non-empty, but its icon is loaded
                    // only when verifyImg is non-empty; otherwise the ImageView keeps the drawable
                    // it already has.
                    if (!model.getVerifyUser().isEmpty()){
                        verified2.setVisibility(View.VISIBLE);
                        if (!model.getVerifyImg().isEmpty()){
                            Glide.with(context).load(model.getVerifyImg()).into(verified2);
                        }

                    }
                    else {
                        verified2.setVisibility(View.GONE);
                    }

                    // Same reset as on the own side: every content variant is hidden before
                    // type_msg picks one.
                    crd_text2.setVisibility(View.GONE);
                    img2.setVisibility(View.GONE);
                    recy_player2.setVisibility(View.GONE);
                    crd_msg_img2.setVisibility(View.GONE);

                    // Same player_show flow as the own side, built on the views ending in 2.
                    if (model.getType_msg().equals("player_show")) {
                        recy_player2.setVisibility(View.VISIBLE);
                        List<PlayerModel> playerModels = new ArrayList<>();
                        PlayerAdapter playerAdapter = new PlayerAdapter(context, playerModels,false);
                        playerAdapter.setCallPlayerModel((key, value, model1, viewHolder1) -> {
                            if (key[0].equals("notifyDataSetChanged")) {
                                playerAdapter.notifyItemChanged(viewHolder1.getPosition());
                            }
                        });
                        recy_player2.setAdapter(playerAdapter);
                        recy_player2.setLayoutManager(new GridLayoutManager(context, 1));
                        init_player(playerModels,playerAdapter,model.getResponse_player());
                    }
                    else if (model.getType_msg().equals("img")) {
                        crd_msg_img2.setVisibility(View.VISIBLE);
                        crd_msg_img2.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        crd_msg_img2.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        crd_msg_img2.requestLayout();
                        Glide.with(context).asBitmap().load(model.getText()).into(img_msg2);

                        Glide.with(context)
                                .asBitmap()
                                .load(model.getText())
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        int img_width2 = resource.getWidth();
                                        int img_height2 = resource.getHeight();
                                        // Sizing follows the own-side trace: with crd2 400 px
                                        // wide, an 800x800 bitmap becomes 400x400, and an
                                        // unmeasured card (0) keeps the bitmap's own size.
                                        int card_width2 = crd2.getWidth();

                                        if (card_width2 > 0 && img_width2 == img_height2 && img_height2 > card_width2) {
                                            img_height2 = card_width2;
                                        }

                                        if (img_width2 > card_width2)
                                            img_width2 = card_width2;

                                        if (img_width2 <= 0) {
                                            img_width2 = resource.getWidth();
                                        }

                                        img_msg2.getLayoutParams().width = img_width2;
                                        img_msg2.getLayoutParams().height = img_height2;
                                        img_msg2.requestLayout();
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });

                        img_msg2.setOnClickListener(view -> new Data.DialogImg(context,model.getText(),false)
                                .show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(),String.valueOf(new Random().nextInt())));
                    }
                    else   {
                        // A sticker replaces the text bubble, so there is no reply preview, loan
                        // button or color for it.
                        if (model.getSticker().equals("true")) {
                            img2.setVisibility(View.VISIBLE);
                            Glide.with(context).load(model.getText()).into(img2);
                        } else {
                            crd_text2.setVisibility(View.VISIBLE);
                            crd_reply2.setVisibility(View.GONE);
                            // region reply_init
                            if (model.getReply().equals("true")) {

                                crd_reply2.setVisibility(View.VISIBLE);
                                crd_reply_text2.setVisibility(View.GONE);
                                crd_reply_img2.setVisibility(View.GONE);
                                if (model.getReply_sticker().equals("true")) {
                                    crd_reply_img2.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(model.getReply_text()).into(reply_img2);
                                } else if (model.getReply_type_msg().equals("img")) {
                                    crd_reply_img2.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(model.getReply_text()).into(reply_img2);
                                    reply_name2.setText(Data.EnNumber_TO_FaNumber(model.getReply_nameUser()));
                                    reply_text2.setText("");
                                } else {
                                    crd_reply_text2.setVisibility(View.VISIBLE);
                                    reply_name2.setText(Data.EnNumber_TO_FaNumber(model.getReply_nameUser()));
                                    reply_text2.setText(Data.EnNumber_TO_FaNumber(model.getReply_text()));
                                    // The same 50-character cut applies: longer replies are cut to
                                    // 50 characters plus "...".
                                    if (model.getReply_text().length() > 50) {
                                        reply_text2.setText(model.getReply_text().substring(0, 50) + "...");
                                    }
                                }
                            }
                            // endregion


                            text2.setText(Data.EnNumber_TO_FaNumber(model.getText()));
                            date2.setText(Data.EnNumber_TO_FaNumber(model.getDate()));
                            // The loan button starts hidden, so a recycled row shows it only for
                            // loan messages.
                            player_loan2.setVisibility(View.GONE);
                            if (model.getType_msg().split("----")[0].equals("player_loan")) {
                                player_loan2.setVisibility(View.VISIBLE);
                                player_loan2.setOnClickListener(view -> {
                                    // Element 1 of the split is the loan id sent to
                                    // init_player_loan. A bare "player_loan" with no "----" suffix
                                    // would throw ArrayIndexOutOfBoundsException when the button
                                    // is tapped.
                                    init_player_loan(model.getType_msg().split("----")[1]);
                                });
                            }
                            // The color field picks the bubble background; "orange", "red" and
                            // "green" have their own shapes, and any other value falls back to
                            // shape_chat_2.
                            switch (model.getColor()){
                                case "orange":
                                    crd_text2.setBackground(context.getResources().getDrawable(R.drawable.shape_chat_2_orange));
                                    break;
                                case "red":
                                    crd_text2.setBackground(context.getResources().getDrawable(R.drawable.shape_chat_2_red));
                                    break;
                                case "green":
                                    crd_text2.setBackground(context.getResources().getDrawable(R.drawable.shape_chat_2_green));
                                    break;
                                default:
                                    crd_text2.setBackground(context.getResources().getDrawable(R.drawable.shape_chat_2));
                                    break;
                            }

                        }
                    }
                }
                break;
            case "alert":
                // Disabling main stops a tap on an alert from raising main-click, even though the
                // listener below is still attached.
                main.setEnabled(false);
                main.setVisibility(View.VISIBLE);
                crd_not.setVisibility(View.VISIBLE);
                // The alert card is set to wrap_content so its width follows the text.
                crd_not.getLayoutParams().width=LinearLayout.LayoutParams.WRAP_CONTENT;
                crd_not.requestLayout();
                txt_not.setText(Data.EnNumber_TO_FaNumber(model.getText()));
                // Text defaults to white; orange and yellow alerts switch it to black80 for
                // contrast on their light backgrounds.
                txt_not.setTextColor(context.getResources().getColor(R.color.white100));
                if (model.getColor().equals("orange")) txt_not.setTextColor(context.getResources().getColor(R.color.black80));
                if (model.getColor().equals("yellow")) txt_not.setTextColor(context.getResources().getColor(R.color.black80));

                // Only yellow, orange, green and red set the card color. Any other value leaves
                // whatever background the card already had.
                if (model.getColor().equals("yellow")) crd_not.setCardBackgroundColor(context.getResources().getColor(R.color.yellow100));
                if (model.getColor().equals("orange")) crd_not.setCardBackgroundColor(context.getResources().getColor(R.color.orange100));
                if (model.getColor().equals("green")) crd_not.setCardBackgroundColor(context.getResources().getColor(R.color.green100));
                if (model.getColor().equals("red")) crd_not.setCardBackgroundColor(context.getResources().getColor(R.color.red100));
                break;
            default:
                // Unknown types are hidden and disabled, so they take no space and raise no
                // main-click.
                main.setEnabled(false);
                main.setVisibility(View.GONE);
                break;
        }






        // Listeners are attached for every entry, including alerts and hidden rows. Each sends a
        // key and the entry id, and main-click and the other side's reply-click also send the
        // bind-time position as a string.
        crd1.setOnClickListener(view -> {
            callChatModel.Call(new String[]{"click1"},new String[]{model.getId()},model,holder);
        });
        crd2.setOnClickListener(view -> {
            callChatModel.Call(new String[]{"click2"},new String[]{model.getId()},model,holder);
        });
        user_img2.setOnClickListener(view -> {
            callChatModel.Call(new String[]{"img2-click"},new String[]{model.getId()},model,holder);
        });

        // Both reply previews send the same reply-click key; only the one on the other side adds
        // the position, so a receiver cannot count on a second value.
        crd_reply1.setOnClickListener(view -> {
            callChatModel.Call(new String[]{"reply-click"},new String[]{model.getId()},model,holder);
        });

        crd_reply2.setOnClickListener(view -> {
            callChatModel.Call(new String[]{"reply-click"},new String[]{model.getId(),String.valueOf(position)},model,holder);
        });

        // position is captured when the row is bound, so it can be stale if items are inserted or
        // removed before the tap without a rebind.
        main.setOnClickListener(view -> {
            callChatModel.Call(new String[]{"main-click"},new String[]{model.getId(),String.valueOf(position)},model,holder);
        });


    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so the count always matches the list's current size.
        return modelList.size();
    }
    /**
     * Holds no cached views; onBindViewHolder looks them up through itemView on each bind.
     */
    public static class viewHolder extends RecyclerView.ViewHolder{
        public viewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Expects response to be a JSON object with a "data" array of player objects, which Gson maps
     * to PlayerModel and appends to the list the adapter already shows. Malformed JSON or a
     * missing "data" key is only printed, and the list stays empty.
     */
    private void init_player(List<PlayerModel> playerModels, PlayerAdapter playerAdapter,String response) {
        Gson gson = new Gson();
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            PlayerModel[] menu_temp = gson.fromJson(jsonArray.toString(), PlayerModel[].class);
            playerModels.addAll(Arrays.asList(menu_temp));
            playerAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs in two steps. It asks clan_player_loan_init for the players behind a loan and shows
     * them in a list dialog; tapping a player then posts idLoan and that player's id to
     * clan_player_loaned.
     */
    private void init_player_loan(String idLoan) {
        Data.Loading loading = new Data.Loading(context);
        new Data.VolleyRequest(context).init("clan_player_loan_init", new String[]{"idLoan"},
                new String[]{idLoan}, (key, value) -> {
                    // The loading indicator is dismissed before parsing, so it goes away even when
                    // the response is malformed.
                    loading.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(value[0]);
                        // A false status shows the server's msg text as a toast instead of opening
                        // the dialog.
                        if (jsonObject.getBoolean("status")) {
                            // Data.DialogList is created with the player drawable and a fixed
                            // title string.
                            Data.DialogList dialogList = new Data.DialogList(context,R.drawable.player,"انتخاب بازیکن");
                            List<PlayerModel> playerModels = new ArrayList<>();
                            PlayerAdapter playerAdapter = new PlayerAdapter(context, playerModels,false);
                            // setClick(true) lets the adapter raise player_click, the only key
                            // this callback handles.
                            playerAdapter.setClick(true);
                            playerAdapter.setCallPlayerModel((key1, value1, model, viewHolder) -> {
                                if (key1[0].equals("player_click")){
                                    // The loading indicator is shown again for the second request
                                    // and dismissed in both its success and error callbacks.
                                    loading.show();
                                    new Data.VolleyRequest(context).init("clan_player_loaned", new String[]{"idLoan","idPlayer"},
                                            new String[]{idLoan,model.getId()}, (key2, value2) -> {
                                                loading.dismiss();
                                                try {
                                                    JSONObject jsonObject2 = new JSONObject(value2[0]);
                                                    
                                                    // A successful loan closes the player dialog; a
                                                    // failed one keeps it open and shows the server's
                                                    // msg so another player can be picked.
                                                    if (jsonObject2.getBoolean("status")) {
                                                        dialogList.dismiss();
                                                    } else {
                                                        Data.toast(context, jsonObject2.getString("msg"), false);
                                                    }
                                                }catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }, (key2, value2) -> {
                                                loading.dismiss();
                                                Data.toast(context,"خطایی رویی داد", false);
                                            });
                                }
                            });

                            // The dialog calls this once it is ready. It attaches the adapter,
                            // then fills the list from the first response's "data" array, which
                            // the lambda captured, so no second request is made.
                            dialogList.setCallback((key1, value1) -> {
                                dialogList.recy.setAdapter(playerAdapter);
                                dialogList.recy.setLayoutManager(new GridLayoutManager(context,1));
                                // Pulling to refresh only stops the spinner; nothing is fetched
                                // again.
                                dialogList.SwipeRefresh.setOnRefreshListener(() -> {
                                    dialogList.SwipeRefresh.setRefreshing(false);
                                });

                                // Any earlier contents are removed first, so repeated callbacks
                                // replace the list instead of duplicating players.
                                if (!playerModels.isEmpty())
                                    playerModels.subList(0,playerModels.size()).clear();
                                try {
                                    JSONArray jsonArray=jsonObject.getJSONArray("data");

                                    Gson gson = new Gson();
                                    PlayerModel[] menu_temp = gson.fromJson(jsonArray.toString(), PlayerModel[].class);
                                    playerModels.addAll(Arrays.asList(menu_temp));
                                    playerAdapter.notifyDataSetChanged();

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            });
                            // As with the image dialog, the context must be a FragmentActivity,
                            // and a random tag names the transaction.
                            dialogList.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(),
                                    String.valueOf(new Random().nextInt()));
                        } else {
                            Data.toast(context, jsonObject.getString("msg"), false);
                        }
                    }catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, (key, value) -> {
                    loading.dismiss();
                    Data.toast(context,"خطایی رویی داد", false);
                });
    }
}
