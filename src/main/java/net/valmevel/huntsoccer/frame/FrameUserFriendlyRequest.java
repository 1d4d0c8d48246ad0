/*
 * Shows a list of friendly-match requests in a single-column RecyclerView and lets the user
 * accept, reject or cancel the pending ones. The fragment and its nested Adapter share one
 * List<Adapter.Model> instance. init() fetches "init_user_friendly_request" through the shared
 * Data.VolleyRequest, refills that list in place and notifies the adapter. Adapter.RequestEdit
 * posts "user_friendly_request_edit" and, on success, sends the "init" key back through its
 * callback so the fragment reloads. The fragment's own Callback receives the pending-request count
 * and every adapter key other than "init", such as "user_profile". init() does nothing until
 * onCreateView has built the adapter.
 */
package net.valmevel.huntsoccer.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.saadahmedsoft.popupdialog.PopupDialog;
import com.saadahmedsoft.popupdialog.Styles;
import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameUserFriendlyRequest extends Fragment {
    //data
    Context context;
    /**
     * Passed on to the Adapter, so loading the list and editing a request both go through this one
     * request helper.
     */
    Data.VolleyRequest volleyRequest;
    /**
     * Set through setCallback. It receives the "NumberRequestFriendly" count from init and every
     * adapter key except "init".
     */
    Callback callback;
    Activity activity;

    //view
    View view;
    @BindView(R.id.recy)
    RecyclerView recy;
    Adapter adapter;
    /**
     * Handed by reference to the Adapter, so it must only be cleared and refilled in place.
     * Assigning a new list here would leave the adapter drawing the old one.
     */
    List<Adapter.Model> modelList = new ArrayList<>();
    @BindView(R.id.lin_no_result)
    LinearLayoutCompat lin_no_result;
    @BindView(R.id.img_no_result)
    ImageView img_no_result;
    @BindView(R.id.title_no_result)
    KalamehBoldTextView title_no_result;
    @BindView(R.id.des_no_result)
    KalamehBoldTextView des_no_result;

    @SuppressLint("ValidFragment")
    public FrameUserFriendlyRequest(Activity activity, Context context, Data.VolleyRequest volleyRequest) {
        this.activity = activity;
        this.context = context;
        this.volleyRequest = volleyRequest;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // byid has to run after inflating, because ButterKnife binds the @BindView fields from
        // this view.
        view = inflater.inflate(R.layout.frame_user_friendly_request, container, false);
        byid();
        return view;
    }

    private void byid() {
        ButterKnife.bind(this, view);
        // The no-result panel starts hidden and is shown only when the server answers with status
        // false.
        lin_no_result.setVisibility(View.GONE);

        adapter = new Adapter(context, modelList, volleyRequest);
        // Key "init" comes from a successful RequestEdit and reloads the list here. Every other
        // key, for example "user_profile" with a user id, goes on to the fragment's callback.
        adapter.setCallback((keys, values) -> {
            if (keys[0].equals("init")) init();
            else
                callback.CallStr(keys, values);
        });
        recy.setAdapter(adapter);
        // A span count of 1 puts one request card on each row.
        recy.setLayoutManager(new GridLayoutManager(context, 1));
    }

    /**
     * Returns at once when called before onCreateView, since the adapter and the bound views do
     * not exist yet.
     */
    public void init() {
        if (adapter == null) return;
        lin_no_result.setVisibility(View.GONE);
        // Clearing before the request removes old rows while the load is in flight. subList(0,
        // size).clear() empties the shared list without replacing it.
        if (!modelList.isEmpty()) {
            modelList.subList(0, modelList.size()).clear();
            adapter.notifyDataSetChanged();
        }

        volleyRequest.init("init_user_friendly_request", new String[]{},
                new String[]{},
                (keys, values) -> {
                    // The list is cleared again when the response arrives, so two overlapping init
                    // calls each start from an empty list rather than appending to each other's
                    // rows.
                    if (!modelList.isEmpty())
                        modelList.subList(0, modelList.size()).clear();
                    try {
                        // values[0] holds the response body. A missing or wrongly typed "status",
                        // or any missing field in an element, jumps to the catch below, which
                        // prints the error and skips notifyDataSetChanged.
                        JSONObject object = new JSONObject(values[0]);
                        if (object.getBoolean("status")) {
                            recy.setVisibility(View.VISIBLE);
                            JSONArray array = object.getJSONArray("data");
                            // Counts elements whose active field is the empty string. For example,
                            // active values "", "true", "" report "2".
                            int NumberRequestFriendly = 0;
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject element = array.getJSONObject(i);
                                modelList.add(new Adapter.Model(
                                        element.getString("id"),
                                        element.getString("idUser1"),
                                        element.getString("nameUser1"),
                                        element.getString("imgUser1"),
                                        element.getString("idUser2"),
                                        element.getString("nameUser2"),
                                        element.getString("imgUser2"),
                                        element.getString("price"),
                                        element.getString("active")));
                                if (element.getString("active").equals("")){
                                    NumberRequestFriendly++;
                                }
                            }
                            // The count is sent only on status true, and only when a callback has
                            // been set. Nothing is reported when the server answers with status
                            // false.
                            if (callback != null){
                                callback.CallStr(new String[]{"NumberRequestFriendly"}, new String[]{String.valueOf(NumberRequestFriendly)});
                            }
                        } else {
                            // On status false the list stays empty, and the no-result panel is
                            // filled with the friendly icon and its fixed title and description.
                            lin_no_result.setVisibility(View.VISIBLE);
                            img_no_result.setImageResource(R.drawable.friendly);
                            title_no_result.setText("درخواست یافت نشد");
                            des_no_result.setText("لیست درخواست های بازی دوستانه اینجا نمایش داده میشه!");
                        }
                        // Runs after both branches, so the RecyclerView reflects either the
                        // refilled list or the empty one.
                        adapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                null);
    }


    /**
     * Binds each Model to an adapter_user_friendly_request card and sends edits to the server. It
     * only reads the list the fragment owns and never changes it.
     */
    public static class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {
        Context context;
        List<Model> modelList;
        Data.VolleyRequest volleyRequest;
        Callback callback;

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        /**
         * modelList is kept by reference, not copied, so changes the fragment makes appear after
         * notifyDataSetChanged.
         */
        public Adapter(Context context, List<Model> modelList, Data.VolleyRequest volleyRequest) {
            this.context = context;
            this.modelList = modelList;
            this.volleyRequest = volleyRequest;
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_user_friendly_request, parent, false);
            return new viewHolder(view);
        }

        /**
         * Each row ends in one of four states: rejected, accepted, pending with a cancel button,
         * or pending with accept and reject buttons. Because holders are recycled, every branch
         * sets the visibility and enabled state of both buttons itself.
         */
        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, int position) {
            Model model = modelList.get(position);
            LinearLayoutCompat linearTeamPrevious = holder.itemView.findViewById(R.id.linearTeamPrevious);
            CircleImageView img_one = holder.itemView.findViewById(R.id.imgTeamPrevious);
            KalamehBoldTextView name_one = holder.itemView.findViewById(R.id.nameTeamPrevious);
            LinearLayoutCompat linearTeamNext = holder.itemView.findViewById(R.id.linearTeamNext);
            CircleImageView img_two = holder.itemView.findViewById(R.id.imgTeamNext);
            KalamehBoldTextView name_two = holder.itemView.findViewById(R.id.nameTeamNext);
            KalamehBoldTextView Price = holder.itemView.findViewById(R.id.Price);
            KalamehBoldTextView btnTrue = holder.itemView.findViewById(R.id.btnTrue);
            KalamehBoldTextView btnFalse = holder.itemView.findViewById(R.id.btnFalse);

            name_one.setText(model.getNameUser1());
            name_two.setText(model.getNameUser2());
            Glide.with(context).load(model.getImgUser1()).into(img_one);
            Glide.with(context).load(model.getImgUser2()).into(img_two);
            Price.setText(Data.number_format(model.getPrice()));

            // Tapping either team block sends "user_profile" with that side's user id up through
            // the callback.
            linearTeamPrevious.setOnClickListener(v -> {
                callback.CallStr(new String[]{"user_profile"}, new String[]{model.getIdUser1()});
            });
            linearTeamNext.setOnClickListener(v -> {
                callback.CallStr(new String[]{"user_profile"}, new String[]{model.getIdUser2()});
            });

            // When active is "false", only a disabled, transparent btnFalse with the rejected text
            // stays visible.
            if (model.getActive().equals("false")){
                btnTrue.setEnabled(false);
                btnFalse.setEnabled(false);
                btnTrue.setVisibility(View.GONE);
                btnFalse.setVisibility(View.VISIBLE);
                btnFalse.setText("درخواست رد شده است");
                btnFalse.setTextColor(context.getResources().getColor(R.color.red70));
                btnFalse.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                return;
            }
            // When active is "true", only a disabled, transparent btnTrue with the accepted text
            // stays visible.
            if (model.getActive().equals("true")){
                btnTrue.setEnabled(false);
                btnFalse.setEnabled(false);
                btnFalse.setVisibility(View.GONE);
                btnTrue.setVisibility(View.VISIBLE);
                btnTrue.setText("درخواست پذیرفته شده است");
                btnTrue.setTextColor(context.getResources().getColor(R.color.colorGreen));
                btnTrue.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                return;
            }
            // Any other active value counts as pending. Colors and backgrounds are restored here
            // because a recycled holder may still carry the transparent style from a decided row.
            btnTrue.setTextColor(context.getResources().getColor(R.color.white100));
            btnTrue.setBackgroundResource(R.drawable.shape_btn_green_30);
            btnFalse.setTextColor(context.getResources().getColor(R.color.white100));
            btnFalse.setBackgroundResource(R.drawable.shape_btn_red_black);

            // When the first user id equals the value stored under "idUser" in Pref, only the
            // cancel button is shown. Confirming in the dialog sends type "false" for this
            // request.
            if (model.getIdUser1().equals(new Pref(context).get("idUser"))){
                btnTrue.setEnabled(false);
                btnFalse.setEnabled(true);
                btnTrue.setVisibility(View.GONE);
                btnFalse.setVisibility(View.VISIBLE);
                btnFalse.setText("لغو کردن");
                btnFalse.setOnClickListener(v -> {
                    PopupDialog.getInstance(context)
                            .setStyle(Styles.IOS)
                            .setHeading("لغو کردن درخواست بازی دوستانه")
                            .setDescription("با لغو کردن درخواست مبلغی به حساب شما برگشت داده نخواهد شد! لغو میکنید ؟!")
                            .setCancelable(false)
                            .setPositiveButtonText("لغو کردن")
                            .setPositiveButtonTextColor(R.color.green100)
                            .setNegativeButtonText("انصراف")
                            .setNegativeButtonTextColor(R.color.black100)
                            .showDialog(new OnDialogButtonClickListener() {
                                @Override
                                public void onPositiveClicked(Dialog dialog) {
                                    // Cancelling sends the same "false" type as rejecting.
                                    RequestEdit(model.getId(), "false");
                                    super.onPositiveClicked(dialog);
                                }

                                @Override
                                public void onNegativeClicked(Dialog dialog) {
                                    super.onNegativeClicked(dialog);
                                }
                            });
                });
                return;
            }
            // Otherwise both buttons are active: accept sends type "true" and reject sends "false"
            // for this row's id.
            btnTrue.setEnabled(true);
            btnFalse.setEnabled(true);
            btnFalse.setText("رد کردن");
            btnTrue.setText("قبول کردن");
            btnFalse.setVisibility(View.VISIBLE);
            btnTrue.setVisibility(View.VISIBLE);
            btnTrue.setOnClickListener(v -> {
                RequestEdit(model.getId(), "true");
            });
            btnFalse.setOnClickListener(v -> {
                RequestEdit(model.getId(), "false");
            });
        }

        /**
         * Posts the request id and the new state to "user_friendly_request_edit" while a
         * Data.Loading indicator shows. Both the success and the error callbacks dismiss it.
         */
        private void RequestEdit(String id, String Type) {
            Data.Loading loading = new Data.Loading(context);
            volleyRequest.init("user_friendly_request_edit",
                    new String[]{"id", "type"},
                    new String[]{id, Type},
                    (keys, values) -> {
                        loading.dismiss();
                        try {
                            JSONObject object = new JSONObject(values[0]);
                            // A true status reloads the list through the "init" key. A false
                            // status shows the server's msg as a toast.
                            if (object.getBoolean("status")) callback.CallStr(new String[]{"init"}, new String[]{""});
                            else  Data.toast(context, object.getString("msg"), false);
                            // When msg equals this fixed text, the same reload runs as well,
                            // whatever the status was.
                            if (object.getString("msg").equals("درخواست قابل تغییر نیست")) callback.CallStr(new String[]{"init"}, new String[]{""});
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    },
                    (keys, values) -> {
                        // On a request failure the indicator is dismissed and a generic error
                        // toast appears. The list is not reloaded.
                        loading.dismiss();
                        Data.toast(context, "خطایی رویی داد", false);
                    });
        }

        @Override
        public int getItemCount() {
            // Reads the shared list, so the count follows the fragment's clearing and refilling.
            return modelList.size();
        }

        /**
         * Holds only itemView. onBindViewHolder looks up each child view with findViewById on
         * every bind.
         */
        public static class viewHolder extends RecyclerView.ViewHolder {
            public viewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

        /**
         * One request row, stored as the strings read from its JSON element. active is "true",
         * "false", or anything else for a pending request, and price goes through
         * Data.number_format for display.
         */
        public static class Model {
            String id;
            String idUser1;
            String nameUser1;
            String imgUser1;
            String idUser2;
            String nameUser2;
            String imgUser2;
            String price;
            String active;

            public Model(String id, String idUser1, String nameUser1, String imgUser1, String idUser2, String nameUser2, String imgUser2, String price, String active) {
                this.id = id;
                this.idUser1 = idUser1;
                this.nameUser1 = nameUser1;
                this.imgUser1 = imgUser1;
                this.idUser2 = idUser2;
                this.nameUser2 = nameUser2;
                this.imgUser2 = imgUser2;
                this.price = price;
                this.active = active;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getActive() {
                return active;
            }

            public void setActive(String active) {
                this.active = active;
            }
        }
    }
}
