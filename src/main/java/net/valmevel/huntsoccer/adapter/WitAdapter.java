/*
 * Shows a list of WitModel posts as rows inflated from R.layout.adapter_wit, with text passed
 * through Data helpers and images loaded through Glide. Each tap is handled one of two ways. Some
 * are forwarded to the optional CallWitModel as a command-name array plus an argument array,
 * together with the model and holder. Others are handled here through Data.VolleyRequest calls:
 * like, likers list, delete, report, home and pin. The adapter shares its modelList with whoever
 * built it, and like and delete change that list or its items before redrawing. Dialogs are shown
 * by casting the context to FragmentActivity, so the adapter must be created with one.
 */
package net.valmevel.huntsoccer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.CallWitModel;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.a_data.view.ProfileImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WitAdapter extends RecyclerView.Adapter<WitAdapter.viewHolder> {

    /**
     * Used for inflation, Glide, Pref, menus and dialogs. It is cast to FragmentActivity whenever
     * a dialog is shown, so any other Context type fails at that cast.
     */
    Context context;
    /**
     * Holds the same reference the constructor received, not a copy. Removing an item in delete
     * therefore also shrinks the caller's list.
     */
    List<WitModel> modelList;

    /**
     * Stays null until setCallWitModel is called. Every forwarding listener checks for null first,
     * so until then those taps do nothing.
     */
    CallWitModel callWitModel;
    public void setCallWitModel(CallWitModel callWitModel) {
        this.callWitModel = callWitModel;
    }

    public WitAdapter(Context context, List<WitModel> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_wit, parent, false);
        return new viewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int positionR) {

        // positionR is captured by the menu lambdas for delete, home and pin. It is the index at
        // bind time, and only a later rebind refreshes it.
        WitModel model = modelList.get(positionR);

        holder.userImg.setGlide(model.getImgUser(), model.getImgBorderUser());
        holder.title.setText(Data.EnNumber_TO_FaNumber(model.getTitle()));
        holder.date.setText(Data.EnNumber_TO_FaNumber(model.getDate_show()));
        Glide.with(context).load(model.getImgUserVerify()).into(holder.userImgVerify);

        // These params are changed in both branches and reapplied below. Rows are recycled, so
        // each branch must set its own margin, or a text-only row would keep the zero margin left
        // by an earlier image row.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.msg.getLayoutParams();

        // An empty img string means the post has no image, so img must be non-null for this check
        // to run.
        if (!model.getImg().isEmpty()) {
            holder.img.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(model.getImg())
                    .transform(new CenterInside(), new RoundedCorners(30))
                    .into(holder.img);

            // setMargins takes pixels. With an image the message sits flush; without one it gets a
            // 15 px top margin.
            lp.setMargins(0 , 0, 0, 0);

            holder.showImg.setVisibility(View.VISIBLE);
            // Opens the full image in Data.DialogImg. A fresh random integer is used as the
            // fragment tag on every click.
            holder.showImg.setOnClickListener(view -> new Data.DialogImg(context,model.getImg(),false).show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt())));
        } else {
            holder.img.setVisibility(View.GONE);

            lp.setMargins(0 , 15, 0, 0);

            holder.showImg.setVisibility(View.GONE);
        }
        holder.msg.setLayoutParams(lp);

        holder.msg.setText(Data.EnNumber_TO_FaNumber(model.getMsg()));
        holder.nameUser.setText(Data.EnNumber_TO_FaNumber(model.getNameUser()));

        holder.numLike.setText(Data.number_format(model.getLike()));
        holder.numComment.setText(Data.number_format(model.getNum_comment()));

        // Tapping the comments area forwards the "data" command with a single empty argument. The
        // "comments" menu entry below sends the same call.
        holder.linComments.setOnClickListener(view -> {
            if (callWitModel != null) {
                callWitModel.Call(new String[]{"data"},
                        new String[]{""},
                        model,
                        holder
                );
            }
        });

        // Taps on the image, the message and the row container all forward "FrameText" with the
        // image URL and the message text, in that order.
        holder.img.setOnClickListener(view -> {
            if (callWitModel != null) {
                callWitModel.Call(new String[]{"FrameText"},
                        new String[]{
                                model.getImg(),
                                model.getMsg(),
                        },
                        model,
                        holder
                );
            }
        });
        holder.msg.setOnClickListener(view -> {
            if (callWitModel != null) {
                callWitModel.Call(new String[]{"FrameText"},
                        new String[]{
                                model.getImg(),
                                model.getMsg(),
                        },
                        model,
                        holder
                );
            }
        });
        holder.rlt.setOnClickListener(view -> {
            if (callWitModel != null) {
                callWitModel.Call(new String[]{"FrameText"},
                        new String[]{
                                model.getImg(),
                                model.getMsg(),
                        },
                        model,
                        holder
                );
            }
        });

        // Both the name and the avatar forward "user_profile" with the author's id.
        holder.nameUser.setOnClickListener(view -> {
            if (callWitModel != null) {
                callWitModel.Call(new String[]{"user_profile"},
                        new String[]{model.getIdUser()},
                        model,
                        holder
                );
            }
        });
        holder.userImg.setOnClickListener(view -> {
            if (callWitModel != null) {
                callWitModel.Call(new String[]{"user_profile"},
                        new String[]{model.getIdUser()},
                        model,
                        holder
                );
            }
        });

        // Both the count and the icon trigger the same like request.
        holder.numLike.setOnClickListener(view -> like(model.getId(), model, holder));
        holder.imgLike.setOnClickListener(view -> like(model.getId(), model, holder));


        // The menu is rebuilt on every tap, so it reflects the Pref values and model flags at that
        // moment.
        holder.imgMore.setOnClickListener(view -> {

            Pref pref = new Pref(context);
            List<PowerMenuItem> menuItems = new ArrayList<>();

            // The author, or any user whose "verify_chats_report" pref is "true", gets delete.
            // Only the author also gets edit, and everyone else gets report instead. For example,
            // a non-author without that pref sees report, comments and likes, plus home and pin
            // when "verify_wit_home" is "true".
            if (model.getIdUser().equals(pref.get("idUser")) || pref.get("verify_chats_report").equals("true")) {
                menuItems.add(new PowerMenuItem("حذف کردن", false,R.drawable.delete,null,"","delete"));
                if (model.getIdUser().equals(pref.get("idUser"))) {
                    menuItems.add(new PowerMenuItem("ویرایش کردن", false,R.drawable.edit_white,null,"","edit"));
                }
            } else {
                menuItems.add(new PowerMenuItem("گزارش کردن", false,R.drawable.report,null,"","report"));
            }
            menuItems.add(new PowerMenuItem("کامنت‌ها", false,R.drawable.comment,null,"","comments"));
            menuItems.add(new PowerMenuItem("لایک کننده‌ها", false,R.drawable.like,null,"","likes"));

            if (pref.get("verify_wit_home").equals("true")) {
                PowerMenuItem home, pin;
                // Each label picks its add or remove wording by comparing the model's current home
                // or pin string with "true". Both items carry a fixed tag, so the handler does not
                // depend on the label.
                home = new PowerMenuItem(model.getHome().equals("true") ? "برداشتن از Home" : "افزودن به Home", false,R.drawable.round_dashboard_24,null,"","home_toggle");
                menuItems.add(home);
                pin = new PowerMenuItem(model.getPin().equals("true") ? "برداشتن سنجاق" : "سنجاق کردن", false,R.drawable.pin,null,"","pin_toggle");
                menuItems.add(pin);
            }

            // The menu is built empty and then configured through setters before it is shown.
            @SuppressLint("NonConstantResourceId") PowerMenu powerMenu = new PowerMenu.Builder(context)
                    .build();
            powerMenu.addItemList(menuItems);

            powerMenu.setAnimation(MenuAnimation.FADE);
            powerMenu.setMenuRadius(20f);
            powerMenu.setMenuShadow(1f);
            powerMenu.setIconSize(25);
            powerMenu.setTextSize(10);
            powerMenu.setTextColor(ContextCompat.getColor(context,R.color.white100));
            powerMenu.setTextGravity(Gravity.CENTER);

            // Loads the bold font from assets each time a menu is opened.
            powerMenu.setTextTypeface(Typeface.createFromAsset(context.getAssets(), "font/kalameh-bold.ttf"));
            powerMenu.setSelectedTextColor(Color.WHITE);
            powerMenu.setMenuColor(ContextCompat.getColor(context,R.color.colorDarkGrey));
            powerMenu.setSelectedMenuColor(ContextCompat.getColor(context,R.color.white100));

            // Items are matched by tag. Each item has a single tag, so at most one branch runs per
            // click, and the menu is dismissed whatever was chosen.
            powerMenu.setOnMenuItemClickListener((position, item) -> {

                if (Objects.equals(item.tag, "delete")) {
                    delete(positionR, model);
                }
                if (Objects.equals(item.tag, "report")) {
                    report(positionR, model);
                }
                if (Objects.equals(item.tag, "edit")) {
                    if (callWitModel != null) {
                        // The edit command receives the id, image, title and message, in that
                        // order.
                        callWitModel.Call(new String[]{"WitSheetEdit"},
                                new String[]{
                                        model.getId(),
                                        model.getImg(),
                                        model.getTitle(),
                                        model.getMsg()
                                },
                                model,
                                holder
                        );
                    }
                }
                if (Objects.equals(item.tag, "comments")) {
                    if (callWitModel != null) {
                        callWitModel.Call(new String[]{"data"},
                                new String[]{""},
                                model,
                                holder
                        );
                    }
                }
                if (Objects.equals(item.tag, "likes")) {
                    likesShow(model, holder);
                }

                if (Objects.equals(item.tag, "home_toggle")) {
                    setHome(positionR, model);
                }
                if (Objects.equals(item.tag, "pin_toggle")) {
                    setPin(positionR, model);
                }

                powerMenu.dismiss();
            });

            // Opens the menu anchored to the row container at its top left with no offset.
            powerMenu.showAsAnchorLeftTop(holder.rlt, 0, 0);
        });

        // Only the exact string "true" shows the liked icon. The else branch resets the icon on
        // recycled holders.
        if (model.getLiked().equals("true")) {
            holder.imgLike.setImageResource(R.drawable.liked);
        } else {
            holder.imgLike.setImageResource(R.drawable.like);
        }

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }


    /**
     * Finds each child view once per inflated row so that onBindViewHolder can reuse the
     * references on every bind.
     */
    static public class viewHolder extends RecyclerView.ViewHolder  {

        RelativeLayout rlt;
        AppCompatImageView img;
        KalamehBoldTextView msg;
        KalamehBoldTextView date;
        KalamehBoldTextView title;
        KalamehBoldTextView nameUser;
        ProfileImageView userImg;
        AppCompatImageView userImgVerify;
        KalamehBoldTextView numLike;
        AppCompatImageView imgLike;
        AppCompatImageView imgMore;
        KalamehBoldTextView numComment;
        LinearLayoutCompat linComments;
        KalamehBoldTextView showImg;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            rlt = itemView.findViewById(R.id.rlt);
            img = itemView.findViewById(R.id.img);
            msg = itemView.findViewById(R.id.msg);
            date = itemView.findViewById(R.id.date);
            title = itemView.findViewById(R.id.title);
            nameUser = itemView.findViewById(R.id.nameUser);
            userImg = itemView.findViewById(R.id.userImg);
            userImgVerify = itemView.findViewById(R.id.userImgVerify);
            numLike = itemView.findViewById(R.id.numLike);
            imgLike = itemView.findViewById(R.id.imgLike);
            imgMore = itemView.findViewById(R.id.imgMore);
            numComment = itemView.findViewById(R.id.numComment);
            linComments = itemView.findViewById(R.id.linComments);
            showImg = itemView.findViewById(R.id.showImg);

        }
    }

    /**
     * Sends idWit with the value "like" to the "wit_like" action. On a true status, each object in
     * the "data" array overwrites the model's like count and liked flag, and the whole list is
     * then redrawn so the count and icon update. The id argument is the model's id, passed
     * separately by the listeners.
     */
    private void like(String id, WitModel model, viewHolder holder) {
        Data.Loading loading = new Data.Loading(context);

        new Data.VolleyRequest(context)
                .init("wit_like",
                        new String[]{"idWit","like"},
                        new String[]{id, "like"},
                        (errors, responses) -> {
                            // The loader is dismissed before parsing, so it closes even when the
                            // response is not valid JSON. Such an error is only printed.
                            loading.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(responses[0]);
                                if (jsonObject.getBoolean("status")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    for (int i=0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);

                                        model.setLike(object.getString("like"));
                                        model.setLiked(object.getString("liked"));

                                        // notifyDataSetChanged rebinds every row, not just this
                                        // post's row.
                                        notifyDataSetChanged();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        },
                        (errors, responses) -> {
                            loading.dismiss();
                        });

    }

    /**
     * Fetches the users who liked this post from "wit_likes_show" and shows them in a
     * Data.DialogList. The rows are attached and filled inside the dialog's callback, and the
     * dialog is shown only when the response status is true.
     */
    private void likesShow(WitModel model, viewHolder holder) {
        Data.Loading loading = new Data.Loading(context);

        new Data.VolleyRequest(context)
                .init("wit_likes_show",
                        new String[]{"id"},
                        new String[]{model.getId()},
                        (errors, responses) -> {
                            loading.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(responses[0]);
                                if (jsonObject.getBoolean("status")) {
                                    Data.DialogList dialogList = new Data.DialogList(context,R.drawable.user_save,"لایک کننده‌های ویت‌");
                                    // This local list shadows the adapter's modelList field; it
                                    // holds only the likers for this dialog.
                                    List<Data.DialogList.AdapterUserList.Model> modelList = new ArrayList<>();
                                    Data.DialogList.AdapterUserList userList = new Data.DialogList.AdapterUserList(context , modelList);
                                    // Tapping a liker closes the dialog and forwards
                                    // "user_profile" with the first value the user list passes
                                    // back.
                                    userList.setCallback((errors1, responses1) -> {
                                        dialogList.dismiss();

                                        if (callWitModel != null) {
                                            callWitModel.Call(new String[]{"user_profile"},
                                                    new String[]{responses1[0]},
                                                    model,
                                                    holder
                                            );
                                        }

                                    });

                                    dialogList.setCallback((errors1, responses1) -> {
                                        dialogList.recy.setAdapter(userList);
                                        // A single-column grid gives one liker per row.
                                        dialogList.recy.setLayoutManager(new GridLayoutManager(context , 1));

                                        // Pull-to-refresh repeats the whole request, which opens a
                                        // new dialog, and closes this one.
                                        dialogList.SwipeRefresh.setOnRefreshListener(() -> {
                                            likesShow(model, holder);
                                            dialogList.dismiss();
                                        });

                                        // Clearing the sublist over the full range empties the
                                        // list, so running this callback again does not duplicate
                                        // rows.
                                        if (!modelList.isEmpty()) modelList.subList(0, modelList.size()).clear();

                                        try {
                                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                                            for (int s=0; s < jsonArray.length(); s++) {
                                                JSONObject object = jsonArray.getJSONObject(s);
                                                // Each liker row takes id, name, img and score from
                                                // the JSON object; the remaining arguments are fixed
                                                // for every row.
                                                modelList.add(new Data.DialogList.AdapterUserList.Model(
                                                        object.getString("id"),
                                                        object.getString("name"),
                                                        object.getString("img"),
                                                        object.getString("score"),
                                                        R.drawable.best_score,
                                                        "",
                                                        true,
                                                        null
                                                ));
                                            }

                                            userList.notifyDataSetChanged();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    });

                                    // Shown through the activity's fragment manager with a random
                                    // integer as the tag.
                                    dialogList.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        },
                        (errors, responses) -> {
                            loading.dismiss();
                        });
    }

    /**
     * Asks for confirmation through Data.DialogPopup and sends "wit_delete" with the post id from
     * the callback passed to it.
     */
    private void delete(int position, WitModel model) {
        Data.DialogPopup(context,
                "حذف کردن ویت",
                "آیا مطمئن هستید؟\nاطلاعات ویت کامل پاک خواهد شد و قابل برگشت نیست!",
                "حذف کردن","انصراف","red",
                () -> {
                    Data.Loading loading = new Data.Loading(context);

                    new Data.VolleyRequest(context)
                            .init("wit_delete",
                                    new String[]{"id"},
                                    new String[]{model.getId()},
                                    (errors, responses) -> {
                                        loading.dismiss();
                                        try {
                                            JSONObject jsonObject = new JSONObject(responses[0]);
                                            if (jsonObject.getBoolean("status")) {
                                                // Removes by the index captured at bind time.
                                                // notifyDataSetChanged then rebinds all rows, so
                                                // every remaining row picks up its new position for
                                                // later menu actions.
                                                modelList.remove(position);
                                                notifyDataSetChanged();
                                            } else {
                                                // On a false status, the server's "msg" is shown in
                                                // a toast.
                                                Data.toast(context, jsonObject.getString("msg"), false);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    },
                                    (errors, responses) -> {
                                        loading.dismiss();
                                    });
                },
                null);
    }
    /**
     * Sends the post id to "wit_report" and shows the server's "msg" in a toast, passing the
     * status flag as the toast's boolean. The list is not changed.
     */
    private void report(int position, WitModel model) {
        Data.Loading loading = new Data.Loading(context);

        new Data.VolleyRequest(context)
                .init("wit_report",
                        new String[]{"id"},
                        new String[]{model.getId()},
                        (errors, responses) -> {
                            loading.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(responses[0]);
                                Data.toast(context, jsonObject.getString("msg"), jsonObject.getBoolean("status"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        },
                        (errors, responses) -> {
                            loading.dismiss();
                        });
    }

    /**
     * Sends the post id to "wit_set_home" and reports the outcome only by toast. The model's home
     * field is left as it was, so the menu label keeps its previous wording until the model is
     * replaced.
     */
    private void setHome(int position, WitModel model) {
        Data.Loading loading = new Data.Loading(context);

        new Data.VolleyRequest(context)
                .init("wit_set_home",
                        new String[]{"id"},
                        new String[]{model.getId()},
                        (errors, responses) -> {
                            loading.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(responses[0]);
                                Data.toast(context, jsonObject.getString("msg"), jsonObject.getBoolean("status"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        },
                        (errors, responses) -> {
                            loading.dismiss();
                        });
    }
    /**
     * Works like setHome but sends "wit_set_pin", and likewise leaves the model's pin field
     * unchanged.
     */
    private void setPin(int position, WitModel model) {
        Data.Loading loading = new Data.Loading(context);

        new Data.VolleyRequest(context)
                .init("wit_set_pin",
                        new String[]{"id"},
                        new String[]{model.getId()},
                        (errors, responses) -> {
                            loading.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(responses[0]);
                                Data.toast(context, jsonObject.getString("msg"), jsonObject.getBoolean("status"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        },
                        (errors, responses) -> {
                            loading.dismiss();
                        });
    }
}
