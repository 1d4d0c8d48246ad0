/*
 * Shows the user's chat rooms in a pull-to-refresh list loaded from a server request, and deletes
 * a room when its row is swiped right and the dialog is confirmed. onCreateView binds the views
 * and builds the adapter through byid, then init fetches the rooms, refills modelList and reports
 * the summed unread count to the host callback. The adapter reads that same list instance, so
 * every change to it is followed by a notify call. Row taps travel up through the adapter's
 * callback and are relayed to the fragment's callback, which must be set before any row is tapped.
 */
package net.valmevel.huntsoccer.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.saadahmedsoft.popupdialog.PopupDialog;
import com.saadahmedsoft.popupdialog.Styles;
import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameUserChatsRoom extends Fragment {
    @BindView(R.id.SwipeRefresh)
    SwipeRefreshLayout SwipeRefresh;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.lin_no_result)
    LinearLayoutCompat lin_no_result;
    @BindView(R.id.img_no_result)
    ImageView img_no_result;
    @BindView(R.id.title_no_result)
    KalamehBoldTextView title_no_result;
    @BindView(R.id.des_no_result)
    KalamehBoldTextView des_no_result;

    /**
     * Kept so byid can bind against the inflated layout after onCreateView stores it.
     */
    View view;

    Data.VolleyRequest volleyRequest;
    Adapter adapter;
    Callback callback;
    /**
     * Shared by reference with the adapter and emptied in place, never replaced, so the adapter
     * keeps seeing the current rows.
     */
    List<Adapter.Model> modelList = new ArrayList<>();

    Activity activity;
    Context context;

    /**
     * volleyRequest carries both the room list request and the delete request.
     */
    public FrameUserChatsRoom(Activity activity, Context context, Data.VolleyRequest volleyRequest) {
        this.activity = activity;
        this.context = context;
        this.volleyRequest = volleyRequest;
    }

    /**
     * Receives "NumberNotSinMsg" with the total unread count, "NumberNotSinMsgLow" with one row's
     * count, and every other adapter event unchanged.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frame_user_chats_room, container, false);
        this.view = view;
        // Must run after this.view is set, since byid binds against it.
        byid();
        return view;
    }

    private void byid() {
        ButterKnife.bind(this, view);
        // Pulling down reruns init, which stops the spinner on both success and failure.
        SwipeRefresh.setOnRefreshListener(this::init);
        lin_no_result.setVisibility(View.GONE);


        adapter = new Adapter(context, modelList);
        // For "notifyItemChanged", datas holds {position, unread count before the tap}. The count
        // goes to the host and the row is redrawn. The rebind comes on a later layout pass, after
        // the click handler has set the number to "0", so the badge disappears.
        adapter.setCallback((keys, datas) -> {
            if (keys[0].equals("notifyItemChanged")) {
                callback.CallStr(new String[]{"NumberNotSinMsgLow"}, new String[]{datas[1]});
                adapter.notifyItemChanged(Integer.parseInt(datas[0]));
            } else {
                callback.CallStr(keys, datas);
            }
        });


        recy.setAdapter(adapter);
        recy.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // This is the pixel offset of the first visible child's top, not an adapter
                // position. It is 0 when that row sits flush with the top and negative, say -40,
                // once scrolled past, and refresh is enabled only at 0 or above.
                int topRowPosition = recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
                SwipeRefresh.setEnabled((topRowPosition >= 0));
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Drag flags of ACTION_STATE_IDLE (0) turn dragging off, so only right swipes are handled.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // Captured at swipe time and used later by both dialog buttons, so it must still
                // point at the same row when a button is pressed.
                final int position = viewHolder.getAdapterPosition();
                if (direction == ItemTouchHelper.RIGHT) {
                    PopupDialog.getInstance(context)
                            .setStyle(Styles.IOS)
                            .setHeading("حذف بشه ؟")
                            .setDescription("کل گفتگو  با کاربر پاک میشه! مطمئن هستید؟")
                            .setCancelable(false)
                            .setPositiveButtonText("پاک بشه")
                            .setPositiveButtonTextColor(R.color.red100)
                            .setNegativeButtonText("انصراف")
                            .setNegativeButtonTextColor(R.color.black100)
                            .showDialog(new OnDialogButtonClickListener() {
                                @Override
                                public void onPositiveClicked(Dialog dialog) {
                                    // Only a "success" reply removes the row. If that empties the
                                    // list, init reloads so the no-result panel appears.
                                    deleteRoom(modelList.get(position).getId(), (keys, dats) -> {
                                        if (keys[0].equals("success")) {
                                            modelList.remove(position);
                                            Objects.requireNonNull(recy.getAdapter()).notifyItemRemoved(position);
                                            if (modelList.isEmpty()) {
                                                init();
                                            }
                                        }
                                    });
                                    super.onPositiveClicked(dialog);
                                }

                                @Override
                                public void onNegativeClicked(Dialog dialog) {
                                    // Redrawing the row brings the swiped item back into place
                                    // after a cancel.
                                    Objects.requireNonNull(recy.getAdapter()).notifyItemChanged(position);
                                    super.onNegativeClicked(dialog);
                                }
                            });
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Paints the red background, white label and delete icon behind the row as it
                // slides. The font is loaded from assets on every draw call.
                new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                        .addSwipeRightLabel("حذف")
                        .setSwipeRightLabelColor(getResources().getColor(R.color.white100))
                        .addSwipeRightActionIcon(R.drawable.baseline_delete_24)
                        .setSwipeRightActionIconTint(getResources().getColor(R.color.white100))
                        .addSwipeRightBackgroundColor(getResources().getColor(R.color.red50))
                        .setSwipeRightLabelTypeface(Typeface.createFromAsset(context.getAssets(), "font/kalameh-bold.ttf"))
                        .addCornerRadius(0, 0)
                        .create()
                        .decorate();

                // The superclass call moves the row itself by dX, and the decoration is drawn
                // first.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        });
        itemTouchHelper.attachToRecyclerView(recy);
    }

    /**
     * Does nothing before byid has created the adapter. Otherwise it hides the empty panel and
     * requests "init_user_chats_room" with no parameters. On a failed request only the spinner is
     * stopped and the current rows stay.
     */
    public void init() {
        if (adapter == null) return;
        lin_no_result.setVisibility(View.GONE);
        volleyRequest.init("init_user_chats_room", new String[]{}, new String[]{}, (keys, dats) -> {
            SwipeRefresh.setRefreshing(false);


            // Rows are cleared and the adapter notified before parsing, so old rows vanish even
            // when the reply cannot be parsed.
            if (!modelList.isEmpty())
                modelList.subList(0, modelList.size()).clear();
            adapter.notifyDataSetChanged();


            try {
                // The reply is JSON with a boolean "status" and, when true, a "data" array of room
                // objects.
                JSONObject jsonObject = new JSONObject(dats[0]);
                if (jsonObject.getBoolean("status")) {
                    recy.setVisibility(View.VISIBLE);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    // Sums the per-room unread counts, for example rooms with 2, 0 and 5 give 7. A
                    // "number" that is not an int makes getInt throw, which ends the loop in the
                    // catch with no count reported and no final notify.
                    int allNumber = 0;

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        modelList.add(new Adapter.Model(jsonObject1.getString("idUser"), jsonObject1.getString("name"),
                                jsonObject1.getString("img"), jsonObject1.getString("date"),
                                jsonObject1.getString("number"), jsonObject1.getString("msg")));

                        allNumber = allNumber + jsonObject1.getInt("number");
                    }

                    // The host's unread total is sent only when the request succeeded, and only if
                    // a callback is set.
                    if (callback != null) callback.CallStr(new String[]{"NumberNotSinMsg"}, new String[]{String.valueOf(allNumber)});
                } else {
                    // A false status shows the no-result panel with its image and texts in place
                    // of rows.
                    if (!modelList.isEmpty())
                        modelList.subList(0, modelList.size()).clear();
                    lin_no_result.setVisibility(View.VISIBLE);
                    img_no_result.setImageResource(R.drawable.no_search_result);
                    title_no_result.setText("گفتگو یافت نشد");
                    des_no_result.setText("لیست گفتگو با سایر مربیان اینجا نمایش داده میشه!");
                }
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, (keys, dats) -> SwipeRefresh.setRefreshing(false));
    }

    /**
     * Updates the last message on every row whose id matches, so duplicate ids are all redrawn. No
     * match changes nothing, and the unread count is left as it is.
     */
    public void NotifyItemUserChanged(String idUser, String msg) {
        for (int i = 0; i < modelList.size(); i++) {
            if (modelList.get(i).getId().equals(idUser)) {
                modelList.get(i).setMsg(msg);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Shows a loading dialog and sends "delete_user_chats_room" with idUser. Only a true status
     * reports "success". A false status shows the server's "msg" as a toast and calls nothing
     * back. A failed request toasts and reports "error". Unparseable JSON only prints the trace,
     * and the loading dialog is dismissed in every case.
     */
    private void deleteRoom(String idUser, Callback callback) {
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init("delete_user_chats_room", new String[]{"idUser"}, new String[]{idUser},
                (keys, datas) -> {
                    loading.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(datas[0]);
                        if (jsonObject.getBoolean("status")) {
                            if (callback != null) callback.CallStr(new String[]{"success"}, new String[]{""});
                        } else {
                            Data.toast(context, jsonObject.getString("msg"), jsonObject.getBoolean("status"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, (keys, datas) -> {
            loading.dismiss();
            Data.toast(context, "خطایی رویی داد", false);
            if (callback != null) callback.CallStr(new String[]{"error"}, new String[]{""});
        });
    }

    /**
     * Renders the list it was given directly, without a copy, so the owner's changes show after a
     * notify.
     */
    public static class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {

        Callback callback;
        Context context;
        List<Model> modelList;

        public Adapter(Context context, List<Model> modelList) {
            this.context = context;
            this.modelList = modelList;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_user_chats_room, parent, false);
            return new viewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Views are looked up by id on each bind, because the holder keeps no references to
            // them.
            Model model = modelList.get(position);

            RelativeLayout rlt = holder.itemView.findViewById(R.id.rlt);
            CircleImageView img = holder.itemView.findViewById(R.id.img);
            KalamehBoldTextView date = holder.itemView.findViewById(R.id.date);
            KalamehBoldTextView name = holder.itemView.findViewById(R.id.name);
            KalamehBoldTextView msg = holder.itemView.findViewById(R.id.msg);
            KalamehBoldTextView number = holder.itemView.findViewById(R.id.number);


            Glide.with(context).load(model.getImg()).into(img);
            name.setText(model.getName());
            date.setText(model.getDate());
            msg.setText(model.getMsg());
            number.setText(model.getNumber());


            // The badge shows only for a count above zero, so "3" shows and "0" hides. A
            // non-numeric count makes the parse throw and leaves the visibility from the view's
            // previous bind.
            try {
                if (Integer.parseInt(model.getNumber()) > 0){
                    number.setVisibility(View.VISIBLE);
                } else {
                    number.setVisibility(View.GONE);
                }
            } catch (Exception e){
                e.printStackTrace();
            }




            // The position and model are captured from this bind. The count is sent before it is
            // reset, so the host gets the old value, say "4", and the row is then rebound with
            // "0". The "user_chat" event carries an empty first entry and the room's user id.
            rlt.setOnClickListener(v -> {
                callback.CallStr(new String[]{"notifyItemChanged"}, new String[]{String.valueOf(position), model.getNumber()});
                callback.CallStr(new String[]{"user_chat"}, new String[]{"", model.getId()});
                model.setNumber("0");
            });
        }

        @Override
        public int getItemCount() {
            return modelList.size();
        }

        /**
         * Holds no view references, and onBindViewHolder searches itemView each time.
         */
        public static class viewHolder extends RecyclerView.ViewHolder {
            public viewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }


        /**
         * All fields are kept as the received strings. number is the unread count as text, parsed
         * only when binding.
         */
        public static class Model {
            String id, name, img, date, number, msg;

            public Model(String id, String name, String img, String date, String number, String msg) {
                this.id = id;
                this.name = name;
                this.img = img;
                this.date = date;
                this.number = number;
                this.msg = msg;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }
    }
}
