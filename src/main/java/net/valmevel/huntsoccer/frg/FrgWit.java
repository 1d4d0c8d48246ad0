/*
 * Shows the main wit feed together with a horizontal strip of user notes. byid binds the views and
 * sets up swipe-to-refresh, the add button, a WitAdapter over witModels and the nested AdapterNote
 * over modelsNote. init clears both lists and sends a single "wit_init" request, whose first data
 * entry supplies both the "wit" and "note" arrays. Note rows report back through AdapterNote's
 * callback: addNote opens an input dialog that posts "note_add" and reloads through init on
 * success, and removeNote drops a row locally once the server confirms. Both lists are shared with
 * their adapters, so they are cleared and refilled rather than reassigned.
 */
package net.valmevel.huntsoccer.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.ImageLoading;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.adapter.WitAdapter;
import net.valmevel.huntsoccer.adapter.WitModel;

import org.json.JSONException;
import org.json.JSONObject;

public class FrgWit extends Fragment {
    View view;
    @BindView(R.id.SwipeRefresh)
    SwipeRefreshLayout SwipeRefresh;
    @BindView(R.id.loading)
    ImageLoading loading;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.add)
    FloatingActionButton add;
    @BindView(R.id.recyNote)
    RecyclerView recyNote;

    /**
     * The add button, init and the note routing call this without a null check, so it must be set
     * before the view is created.
     */
    Callback callback;

    //recy
    public WitAdapter witAdapter;
    List<WitModel> witModels = new ArrayList<>();
    /**
     * Set true on every init call.
     */
    public boolean BolInit = false;

    //recy note
    FrgWit.AdapterNote adapterNote;
    List<AdapterNote.Model> modelsNote = new ArrayList<>();

    //global
    Context context;
    Data.UserData userData;
    Data.VolleyRequest volleyRequest;

    public FrgWit(Context context, Data.UserData userData, Data.VolleyRequest volleyRequest) {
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
        view = inflater.inflate(R.layout.fragment_wit, container, false);
        byid();
        return view;
    }

    private void byid() {
        ButterKnife.bind(this, view);
        // Starts hidden; init shows it only when called with true.
        loading.hide();

        SwipeRefresh.setOnRefreshListener(() -> {
            // A swipe reloads without the centre loading view, since the refresh spinner is
            // already showing; both are stopped in the response handlers.
            init(false);
        });
        recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // pull-to-refresh only while the list is scrolled to the top
                int topRowVerticalPosition =
                        recyclerView.getChildCount() == 0 ? 0 :
                                recyclerView.getChildAt(0).getTop();
                // Example: when the first visible row's top is at -40 px the list is partly
                // scrolled and refresh is disabled, and at 0 it is enabled again; an empty list
                // counts as 0.
                SwipeRefresh.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        add.setOnClickListener(v -> {
            callback.CallStr(new String[]{"WitSheetAdd"}, new String[]{"show"});
        });

        //witAdapter
        witAdapter = new WitAdapter(context, witModels);
        // Rows are routed in the same way as in FrgUserProfileWit: "notify" redraws, "data"
        // becomes FrameWitChat with the row id, and the other actions are forwarded when a
        // callback is set.
        witAdapter.setCallWitModel((s, ss, model, v) -> {

            if (s[0].equals("notify")) {
                witAdapter.notifyDataSetChanged();
            }
            if (s[0].equals("data")) {
                if (callback != null) {
                    callback.CallStr(
                            new String[]{"FrameWitChat"},
                            new String[]{model.getId()}
                    );
                }
            }
            if (s[0].equals("WitSheetEdit")) {
                if (callback != null) {
                    callback.CallStr(s, ss);
                }
            }
            if (s[0].equals("user_profile")) {
                if (callback != null) {
                    callback.CallStr(s, new String[]{ss[0]});
                }
            }
            if (s[0].equals("FrameText")) {
                if (callback != null) {
                    callback.CallStr(s, ss);
                }
            }

        });
        recy.setAdapter(witAdapter);
        recy.setLayoutManager(new LinearLayoutManager(context,
                RecyclerView.VERTICAL, false));


        //recyNote
        adapterNote = new FrgWit.AdapterNote(context, modelsNote, volleyRequest);
        // "removeNote" deletes the row at index ss[0] and animates its removal. Every other event,
        // including "addNote" after its dialog opens, is also passed to the host callback.
        adapterNote.setCallback((s, ss) -> {
            if (s[0].equals("addNote")) {
                addNote();
            }
            if (s[0].equals("removeNote")) {
                modelsNote.remove(Integer.parseInt(ss[0]));
                adapterNote.notifyItemRemoved(Integer.parseInt(ss[0]));
            } else {
                callback.CallStr(s, ss);
            }
        });
        recyNote.setAdapter(adapterNote);
        // reverseLayout true lays the horizontal strip out from its end side, so index 0 sits at
        // that end.
        recyNote.setLayoutManager(new LinearLayoutManager(context,
                RecyclerView.HORIZONTAL, true));
    }

    public void init(boolean bol) {
        BolInit = true;
        if (bol)
            loading.show();
        // Closes the add sheet before the lists are reloaded.
        callback.CallStr(new String[]{"WitSheetAdd"}, new String[]{"hide"});
        if (!witModels.isEmpty()) witModels.subList(0, witModels.size()).clear();
        if (!modelsNote.isEmpty()) modelsNote.subList(0, modelsNote.size()).clear();
        // Both adapters are told about the cleared lists before the request, so the old rows
        // vanish at once.
        witAdapter.notifyDataSetChanged();
        adapterNote.notifyDataSetChanged();

        // Unlike the profile list, no idUser is sent and there is no sequence check on the reply.
        volleyRequest.init("wit_init", new String[]{}, new String[]{}, (s, ss) -> {
            loading.hide();
            SwipeRefresh.setRefreshing(false);
            try {
                JSONObject o = new JSONObject(ss[0]);
                // When status is false nothing is shown and both lists stay empty.
                if (o.getBoolean("status")) {
                    WitModel[] witModels = new Gson().fromJson(o.getJSONArray("data").getJSONObject(0).getJSONArray("wit").toString(), WitModel[].class);
                    this.witModels.addAll(Arrays.asList(witModels));
                    witAdapter.notifyDataSetChanged();

                    // Notes come from the same first data object; a missing "note" key throws
                    // after the wits were added, so the feed shows while the strip stays empty.
                    AdapterNote.Model[] modelsNoteChat = new Gson().fromJson(o.getJSONArray("data").getJSONObject(0).getJSONArray("note").toString(), AdapterNote.Model[].class);
                    modelsNote.addAll(Arrays.asList(modelsNoteChat));
                    adapterNote.notifyDataSetChanged();

                    // Scrolling has its own catch, so a failure here is only printed after both
                    // lists are filled.
                    try {
                        recy.scrollToPosition(0);
                        recyNote.scrollToPosition(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, (s, ss) -> {
            loading.hide();
            SwipeRefresh.setRefreshing(false);
        });

    }

    private void addNote() {
        // The dialog uses the note icon and fixed title and hint texts.
        Data.DialogInput dialogInput = new Data.DialogInput(context, R.drawable.note, "\u0627\u0641\u0632\u0648\u062f\u0646 \u06cc\u0627\u062f\u062f\u0627\u0634\u062a", "", "\u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f...", "");
        dialogInput.setCallback((s, ss) -> {
            // Only "confirm" acts, and ss[0] carries the text that was entered.
            if (s[0].equals("confirm")) {

                String note = ss[0];

                // The loading dialog is dismissed in both the success and the failure handlers.
                Data.Loading loading = new Data.Loading(context);
                volleyRequest.init("note_add", new String[]{"text"}, new String[]{note}, (s1, ss1) -> {
                    loading.dismiss();

                    try {
                        JSONObject o = new JSONObject(ss1[0]);
                        if (o.getBoolean("status")) {

                            // On success both lists are reloaded so the new note appears, and the
                            // dialog closes; on status false it stays open and the server's msg is
                            // shown.
                            init(false);
                            dialogInput.dismiss();
                        } else {
                            Data.toast(context, o.getString("msg"), false);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, (s1, ss1) -> {
                    loading.dismiss();
                    Data.toast(context, "\u062e\u0637\u0627\u06cc\u06cc \u0631\u0648\u06cc\u06cc \u062f\u0627\u062f", false);
                });
            }

        });
        // context must be a FragmentActivity, or the cast fails; a random number serves as the
        // transaction tag.
        dialogInput.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
    }

    //recy note
    public static class AdapterNote extends RecyclerView.Adapter<FrgWit.AdapterNote.viewHolder> {
        /**
         * Binds each note Model to an adapter_note row, and reports taps, add requests and
         * removals to callback.
         */
        Context context;
        /**
         * This is the fragment's modelsNote list itself, so the fragment's clearing, refilling and
         * removals are what this adapter shows.
         */
        List<Model> modelList;
        Callback callback;
        Data.VolleyRequest volleyRequest;

        public AdapterNote(Context context, List<Model> modelList, Data.VolleyRequest volleyRequest) {
            this.context = context;
            this.modelList = modelList;
            this.volleyRequest = volleyRequest;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        @NonNull
        @Override
        public FrgWit.AdapterNote.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.adapter_note, parent, false);
            return new FrgWit.AdapterNote.viewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FrgWit.AdapterNote.viewHolder holder, int position) {

            Model model = modelList.get(position);

            RelativeLayout rlt = holder.itemView.findViewById(R.id.rlt);

            CircleImageView img = holder.itemView.findViewById(R.id.img);
            KalamehBoldTextView name = holder.itemView.findViewById(R.id.name);
            KalamehBoldTextView text = holder.itemView.findViewById(R.id.text);

            AppCompatImageView imgAdd = holder.itemView.findViewById(R.id.imgAdd);

            Glide.with(context).load(model.getImg()).into(img);
            name.setText(model.getName());
            text.setText(model.getNote());

            // The signed-in user's own row with an empty note shows the add icon instead of text.
            // Any other row shows its text, even when that text is empty.
            if (model.getNote().isEmpty() && model.getId().equals(new Pref(context).get("idUser"))) {
                text.setVisibility(View.GONE);
                imgAdd.setVisibility(View.VISIBLE);
            } else {
                text.setVisibility(View.VISIBLE);
                imgAdd.setVisibility(View.GONE);
            }

            rlt.setOnClickListener(v -> {
                // The same test chooses the tap action: on the own empty row it asks to add a
                // note, and on any other row it opens user_profile for that row's id.
                if (model.getNote().isEmpty() && model.getId().equals(new Pref(context).get("idUser"))) {
                    callback.CallStr(new String[]{"addNote"}, new String[]{model.getId()});
                } else {
                    callback.CallStr(new String[]{"user_profile"}, new String[]{model.getId()});
                }
            });
            rlt.setOnLongClickListener(v -> {

                // Removal is offered only when the stored "verify_chats_report" value equals
                // "true".
                if (new Pref(context).get("verify_chats_report").equals("true")) {
                    Data.DialogPopup(context, "\u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u0646\u0627\u0645\u0646\u0627\u0633\u0628 \u0627\u0633\u062a\u061f", "\u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u062f \u0634\u062f\u060c \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f", "\u062d\u0630\u0641 \u06a9\u0631\u062f\u0646", "\u0627\u0646\u0635\u0631\u0627\u0641", "red", () -> {
                        Data.Loading loading = new Data.Loading(context);
                        // The note owner's id is sent. On success, the holder's current adapter
                        // position is reported instead of the bound position, so earlier removals
                        // do not shift the index.
                        volleyRequest.init("user_note_remove", new String[]{"idUser"}, new String[]{model.getId()}, (s, ss) -> {
                            loading.dismiss();
                            try {
                                JSONObject o = new JSONObject(ss[0]);
                                if (o.getBoolean("status")) {
                                    if (callback != null)
                                        callback.CallStr(new String[]{"removeNote"}, new String[]{String.valueOf(holder.getAdapterPosition())});
                                } else {
                                    Data.toast(context, o.getString("msg"), false);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }, (s, ss) -> {
                            loading.dismiss();
                            Data.toast(context, "\u062e\u0637\u0627\u06cc\u06cc \u0631\u0648\u06cc\u06cc \u062f\u0627\u062f", false);
                        });
                    }, null);
                }

                // Returning false leaves the long press unconsumed.
                return false;
            });

        }

        @Override
        public int getItemCount() {
            return modelList.size();
        }

        /**
         * Gson fills id, name, img and note by field name from each entry of the "note" array.
         */
        public static class Model {
            String id, name, img, note;

            public Model(String id, String name, String img, String note) {
                this.id = id;
                this.name = name;
                this.img = img;
                this.note = note;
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

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

        }

        /**
         * Holds no view references; onBindViewHolder looks each view up again on every bind.
         */
        public static class viewHolder extends RecyclerView.ViewHolder {
            public viewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
