/*
 * Lists missions with their progress and award and lets the user claim finished ones. byid binds
 * the views, builds the Adapter over this fragment's own modelList, and points both the swipe
 * gesture and the adapter's "init" callback at init. init empties the list, requests
 * "mission_init" and fills the list from the JSON data array through Gson. Claiming an award sends
 * "mission_award"; on success the adapter reports "init", which reloads the missions and the user
 * data. Building the view loads nothing: rows appear only after the host or a swipe calls init.
 */
package net.valmevel.huntsoccer.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameMission extends Fragment {

    View view;
    Activity activity;
    Context context;
    Data.UserData userData;
    Data.VolleyRequest volleyRequest;
    Callback callback;
    /**
     * The same list instance is handed to the Adapter, so clearing or filling it here changes what
     * the adapter shows; each change is followed by notifyDataSetChanged.
     */
    List<Adapter.Model> modelList = new ArrayList<>();
    Adapter adapter;
    @BindView(R.id.linDes)LinearLayoutCompat linDes;
    @BindView(R.id.SwipeRefresh)SwipeRefreshLayout SwipeRefresh;
    @BindView(R.id.des)KalamehBoldTextView des;
    @BindView(R.id.mission_recy)RecyclerView recy;

    public FrameMission(Activity activity, Context context, Data.UserData userData, Data.VolleyRequest volleyRequest){
        this.activity      = activity;
        this.context       = context;
        this.userData      = userData;
        this.volleyRequest = volleyRequest;
    }

    public void setCallback(Callback callback){
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frame_mission,container,false);

        byid();

        return view;
    }

    private void byid() {
        ButterKnife.bind(this,view);

        adapter = new Adapter(context,modelList,volleyRequest);
        // Only the "init" key is handled: it reloads the missions and then calls userData.init so
        // user data is refreshed after an award is claimed.
        adapter.setCallback((keys, value) -> {
            if(keys[0].equals("init")) {
                init();
                userData.init();
            }
        });
        recy.setAdapter(adapter);
        recy.setLayoutManager(new GridLayoutManager(context,1));
        // Turns swipe-to-refresh on only when the first visible child's top is at or below the
        // list's top edge. After scrolling 40px into the first row, getTop is -40 and refresh is
        // off, so pulling down scrolls the list instead. An empty list counts as position 0 and
        // keeps refresh on.
        recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int firstVisibleProductPosition;
                if (recyclerView.getChildCount() == 0) {
                    firstVisibleProductPosition = 0;
                } else {
                    firstVisibleProductPosition = recyclerView.getChildAt(0).getTop();
                }
                SwipeRefresh.setEnabled(firstVisibleProductPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // The description comes from the user data key "MissionDes".
        des.setText(userData.get("MissionDes"));

        // init stops the spinner in both its success and its error callback, so a swipe never
        // leaves it spinning.
        SwipeRefresh.setOnRefreshListener(this::init);
    }

    public void init(){
        // Old rows are removed before the request so stale missions are not shown while loading;
        // subList(0, size).clear() empties the whole list.
        if(!modelList.isEmpty()) {
            modelList.subList(0 , modelList.size()).clear();
            adapter.notifyDataSetChanged();
        }
        // The request sends no parameters; value[0] in the success callback is the raw response
        // body. The spinner stops first, whatever the parse result. A false status or a
        // JSONException leaves the list empty, and the exception is only logged.
        volleyRequest.init("mission_init" , new String[]{}, new String[]{}, (keys, value) -> {
            SwipeRefresh.setRefreshing(false);
            try {
                JSONObject jsonObject = new JSONObject(value[0]);
                if(jsonObject.getBoolean("status")){
                    JSONArray data = jsonObject.getJSONArray("data");
                    
                    // Gson matches JSON keys to Model field names (id, name, type, award_type,
                    // award_true, min, max, drsd, award).
                    Adapter.Model[] list = new Gson().fromJson(data.toString() , Adapter.Model[].class);
                    modelList.addAll(Arrays.asList(list));
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (keys, value) -> SwipeRefresh.setRefreshing(false));
    }

    /**
     * Binds each Model to an adapter_mission row. The holder keeps no view references, so every
     * bind looks its views up again with findViewById.
     */
    public static class Adapter extends RecyclerView.Adapter<Adapter.viewHolder>{
        Context context;
        List<Model> modelList ;
        Data.VolleyRequest volleyRequest;
        Callback callback;

        public Adapter(Context context, List<Model> modelList, Data.VolleyRequest volleyRequest) {
            this.context = context;
            this.modelList = modelList;
            this.volleyRequest = volleyRequest;
        }

        public void setCallback(Callback callback){
            this.callback = callback;
        }

        public static class viewHolder extends RecyclerView.ViewHolder{

            public viewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_mission,parent,false);
            return new viewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, int position) {
            Model model = modelList.get(position);
            KalamehBoldTextView name  = holder.itemView.findViewById(R.id.name);
            KalamehBoldTextView btn   = holder.itemView.findViewById(R.id.btn);
            ProgressBar         bar   = holder.itemView.findViewById(R.id.progress);
            AppCompatImageView IMG    = holder.itemView.findViewById(R.id.award_img);
            KalamehBoldTextView award = holder.itemView.findViewById(R.id.award);

            // A row is in one of three states: claimed (min reached and award_true is "true"),
            // claimable (min reached but not claimed) or in progress.
            name.setText(model.getName());
            // With a maximum of 100, drsd is read as a percentage, so a drsd of 40 fills 40 of
            // 100.
            bar.setMax(100);
            bar.setProgress(model.getDrsd());
            // "gold" and "silver" pick their icons; any other award_type shows bronze.
            IMG.setImageResource(model.getAward_type().equals("gold") ? R.drawable.gold :
                    model.getAward_type().equals("silver") ? R.drawable.silver : R.drawable.bronze);
            award.setText(Data.number_format(model.getAward()));

            // Claimed state: the button is given a label and background but hidden, e.g. min 10,
            // max 10, award_true "true".
            if(model.getMin() >= model.getMax() && model.getAward_true().equals("true")) {
                btn.setText("دریافت شده");
                btn.setVisibility(View.GONE);
                btn.setBackgroundResource(R.drawable.shape_btn_green);
            }else if(model.getMin() >= model.getMax() && !model.getAward_true().equals("true")){
                btn.setText("دریافت جایزه");
                btn.setVisibility(View.VISIBLE);
                btn.setBackgroundResource(R.drawable.shape_btn_orange);

                btn.setOnClickListener(v -> {
                    // The loading dialog is dismissed in both the success and the error callback.
                    Data.Loading loading = new Data.Loading(context);
                    volleyRequest.init("mission_award", new String[]{"id"}, new String[]{model.getId()}, (keys, value) -> {
                        loading.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(value[0]);
                            // On success the fragment's callback receives "init" and reloads the
                            // whole list; otherwise the server's msg is shown as a toast.
                            if(jsonObject.getBoolean("status"))
                                callback.CallStr(new String[]{"init"}, new String[]{""});
                            else
                                Data.toast(context, jsonObject.getString("msg"), false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } , ((keys, value) -> {
                        loading.dismiss();
                        Data.toast(context, "خطایی رویی داد", false);
                    }));
                });
            }else {
                // In-progress state shows the count as min / max, e.g. 3 / 10, on a red-black
                // background.
                btn.setVisibility(View.VISIBLE);
                btn.setText(Data.number_format(model.getMin()) + " / " + Data.number_format(model.getMax()));
                btn.setBackgroundResource(R.drawable.shape_btn_red_black);
            }
        }

        @Override
        public int getItemCount() {
            return modelList.size();
        }

        /**
         * Plain holder filled by Gson from the server JSON. award_true is compared with the text
         * "true", and min and max are the progress count and its target.
         */
        public static class Model{
            String id;
            String name;
            String type;
            String award_type;
            String award_true;
            int min;
            int max;
            int drsd;
            int award;

            public Model(String id, String name, String type, String award_type, String award_true, int min, int max, int drsd, int award) {
                this.id = id;
                this.name = name;
                this.type = type;
                this.award_type = award_type;
                this.award_true = award_true;
                this.min = min;
                this.max = max;
                this.drsd = drsd;
                this.award = award;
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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getAward_type() {
                return award_type;
            }

            public void setAward_type(String award_type) {
                this.award_type = award_type;
            }

            public String getAward_true() {
                return award_true;
            }

            public void setAward_true(String award_true) {
                this.award_true = award_true;
            }

            public int getMin() {
                return min;
            }

            public void setMin(int min) {
                this.min = min;
            }

            public int getMax() {
                return max;
            }

            public void setMax(int max) {
                this.max = max;
            }

            public int getDrsd() {
                return drsd;
            }

            public void setDrsd(int drsd) {
                this.drsd = drsd;
            }

            public int getAward() {
                return award;
            }

            public void setAward(int award) {
                this.award = award;
            }
        }
    }
}
