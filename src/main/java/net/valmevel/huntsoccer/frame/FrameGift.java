/*
 * Shows the user's gift boxes in a four-column grid, where each box can be opened for a reward
 * from the server. init adds one box per count stored under GiftBoxNum, each with a picture number
 * from Data.rand(2, 6). Tapping a box shakes it and sends its index to the server. On success the
 * user data is re-initialised, the box shows the opened picture, and a dialog reports the reward;
 * its confirm button asks the host to dismiss. One clicked flag in the adapter allows a single
 * request at a time across all boxes, and it stays set after a successful open.
 */
package net.valmevel.huntsoccer.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameGift extends Fragment {
    View view;
    @BindView(R.id.gift_rlt)
    RelativeLayout rlt;
    @BindView(R.id.gift_recy)
    RecyclerView recy;

    /**
     * Shared by reference with the adapter, so init only needs a notify after appending.
     */
    public List<Adapter.Model> modelList = new ArrayList<>();
    public Adapter adapter;
    Activity activity;
    Context context;
    Data.UserData userData;
    Data.VolleyRequest volleyRequest;
    Callback callback;

    public FrameGift(Activity activity, Context context, Data.UserData userData, Data.VolleyRequest volleyRequest) {
        this.activity = activity;
        this.context = context;
        this.userData = userData;
        this.volleyRequest = volleyRequest;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.frame_gift,container,false);
        byid();
        return view;
    }

    private void byid() {
        ButterKnife.bind(this, view);
        // The callback is copied into the adapter here, so setCallback must run before
        // onCreateView to reach the boxes.
        adapter = new Adapter(context, modelList, userData, volleyRequest);
        adapter.setCallback(callback);
        recy.setAdapter(adapter);
        recy.setLayoutManager(new GridLayoutManager(context, 4));
        // Consume clicks on the root so they don't reach views beneath
        rlt.setOnClickListener(v -> {});
    }

    /**
     * Requires onCreateView to have run, since it notifies the adapter. Boxes are appended with
     * ids counting from zero; for example, GiftBoxNum 3 adds boxes 0, 1 and 2, and calling again
     * appends another three.
     */
    public void init() {
        for (int i = 0; i < userData.getInt("GiftBoxNum"); i++) {
            modelList.add(new Adapter.Model(i, Data.rand(2, 6)));
        }
        adapter.notifyDataSetChanged();

    }

    public static class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {
        Context context;
        List<Model> modelList;
        Data.UserData userData;
        Data.VolleyRequest volleyRequest;
        Callback callback;
        /**
         * One flag for all rows: it is set by the first tap and cleared only when the server
         * refuses or the request fails.
         */
        boolean clicked = false;

        public Adapter(Context context, List<Model> modelList, Data.UserData userData, Data.VolleyRequest volleyRequest) {
            this.context = context;
            this.modelList = modelList;
            this.userData = userData;
            this.volleyRequest = volleyRequest;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_gift, parent, false);
            return new viewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, int position) {
            Model model = modelList.get(position);
            AppCompatImageView image = holder.itemView.findViewById(R.id.img);

            // Picture numbers 2 to 6 pick a box drawable; any other value keeps the image from the
            // layout.
            if (model.getImg() == 2)
                image.setImageResource(R.drawable.gift2);
            if (model.getImg() == 3)
                image.setImageResource(R.drawable.gift3);
            if (model.getImg() == 4)
                image.setImageResource(R.drawable.gift3);
            if (model.getImg() == 5)
                image.setImageResource(R.drawable.gift5);
            if (model.getImg() == 6)
                image.setImageResource(R.drawable.gift6);


            holder.itemView.findViewById(R.id.rlt).setOnClickListener(view -> {
                // Ignores taps while a request is pending or after a box has been opened.
                if (clicked) return;
                clicked = true;
                // Shifts the image up to 10 px horizontally and back, in one cycle over 100 ms.
                TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
                shake.setDuration(100);
                shake.setInterpolator(new CycleInterpolator(1));
                image.startAnimation(shake);
                // The box index assigned by init is sent as the box parameter.
                volleyRequest.init("user_gift_run", new String[]{"box"},
                        new String[]{String.valueOf(model.getId())},
                        (keys, values) -> {
                            try {
                                JSONObject jsonObject = new JSONObject(values[0]);
                                // On success, only the first entry of data is read: its column
                                // names the reward kind and its value the amount.
                                if (jsonObject.getBoolean("status")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    String rewardType = jsonArray.getJSONObject(0).getString("column");
                                    String rewardValue = jsonArray.getJSONObject(0).getString("value");
                                    userData.init();
                                    image.setImageResource(R.drawable.gift);
                                    String tag = "";
                                    int img = 0;
                                    // The reward column picks both the label and the icon. A
                                    // column other than gold, silver or bronze leaves an empty
                                    // label and icon 0.
                                    if (rewardType.equals("gold")) {
                                        tag = "طلا";
                                    }
                                    if (rewardType.equals("silver")) {
                                        tag = "نقره";
                                    }
                                    if (rewardType.equals("bronze")) {
                                        tag = "برنز";
                                    }

                                    if (rewardType.equals("gold")) {
                                        img = R.drawable.gold;
                                    }
                                    if (rewardType.equals("silver")) {
                                        img = R.drawable.silver;
                                    }
                                    if (rewardType.equals("bronze")) {
                                        img = R.drawable.bronze;
                                    }

                                    String headText = "جایزه روزانه دریافت شد";
                                    String contentText = "تعداد " + Data.number_format(rewardValue) + " " + tag + " واریز شد";

                                    // The check is on the exact string "0", so a zero reward of
                                    // any kind shows the empty-box title, text and icon instead.
                                    if (rewardValue.equals("0")) {
                                        headText = "جایزه روزانه پوچ!";
                                        contentText = "اینبار شانس باهات یار نبود.";
                                        img = R.drawable.gol_sabz;
                                    }

                                    Data.DialogText dlg = new Data.DialogText(context, img, headText, contentText);
                                    // The dialog reports through this callback. On the run key it
                                    // centres the text and makes the dialog non-cancelable; on
                                    // confirm it asks the host to dismiss and then closes itself.
                                    dlg.setCallback(((keys1, values1) -> {
                                        if (keys1[0].equals("run")) {
                                            dlg.content_text.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                                            dlg.setCancelable(false);
                                        }

                                        if (keys1[0].equals("confirm")) {
                                            callback.CallStr(new String[]{"dismiss"}, new String[]{""});
                                            dlg.dismiss();
                                        }
                                    }));
                                    // The adapter's context must be a FragmentActivity for this
                                    // cast. A random tag is used for the dialog.
                                    dlg.show(((FragmentActivity) context).getSupportFragmentManager()
                                            .beginTransaction(), String.valueOf(new Random().nextInt()));
                                } else {
                                    // The server refused, so taps are allowed again and its msg is
                                    // shown.
                                    clicked = false;
                                    Data.toast(context, jsonObject.getString("msg"), false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        },
                        (errorCode, error) -> {
                            // On a request error, taps are allowed again, the shake is stopped and
                            // a general message is shown.
                            clicked = false;
                            image.clearAnimation();
                            Data.toast(context, "خطایی رویی داد", false);
                        });
            });
        }


        @Override
        public int getItemCount() {
            return modelList.size();
        }

        public static class viewHolder extends RecyclerView.ViewHolder {

            public viewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

        /**
         * One box: id is its index sent to the server, and img is the picture number chosen in
         * init.
         */
        public static class Model {
            int id, img;

            public Model(int id, int img) {
                this.id = id;
                this.img = img;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getImg() {
                return img;
            }

            public void setImg(int img) {
                this.img = img;
            }
        }
    }
}
