/*
 * Lets the user choose a profile border from a three-column grid loaded through
 * "profile_borders_init". Each border is drawn over the user's own image with the border's
 * padding. Tapping a border sends its id to "profile_borders_set"; on success the key
 * FrameProfileSetBordersReload goes to the host, and on failure the server message is shown as a
 * toast. The fragment and its adapter share modelList, so init fills the list in place and then
 * notifies the adapter.
 */
package net.valmevel.huntsoccer.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import net.valmevel.huntsoccer.a_data.view.ProfileImageView;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameProfileSetBorders extends Fragment {

    View view;
    Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    Activity activity;
    Context context;
    Data.UserData userData;
    Data.VolleyRequest volleyRequest;

    public FrameProfileSetBorders(Activity activity, Context context, Data.UserData userData, Data.VolleyRequest volleyRequest) {
        this.activity = activity;
        this.context = context;
        this.userData = userData;
        this.volleyRequest = volleyRequest;
    }

    @BindView(R.id.SwipeRefresh)
    SwipeRefreshLayout SwipeRefresh;
    @BindView(R.id.recy)
    RecyclerView recy;

    Adapter adapter;
    List<Adapter.Model> modelList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frame_profile_set_borders, container, false);
        byid();
        return view;
    }

    private void byid() {
        ButterKnife.bind(this, view);

        adapter = new Adapter(context, modelList, userData);
        // For the "click" key, value[0] carries the id of the tapped border.
        adapter.setCallback((key, value) -> {
            if (key[0].equals("click")) {
                set(value[0]);
            }
        });
        recy.setAdapter(adapter);
        recy.setLayoutManager(new GridLayoutManager(context, 3));
        // The refresh gesture stays enabled only while the list is at its top. If the first
        // visible child's top is 0 or more, or there are no children, refresh is allowed; a top of
        // -40 after scrolling down disables it.
        recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                int toppadding = 0;
                if (recyclerView.getChildCount() != 0) toppadding = recyclerView.getChildAt(0).getTop();
                SwipeRefresh.setEnabled(toppadding >= 0);
            }

            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Pull-to-refresh reruns init, which clears the list and fetches it again.
        SwipeRefresh.setOnRefreshListener(this::init);
    }

    /**
     * byid does not call this, so the grid stays empty until the host or the refresh gesture runs
     * it. It needs the adapter and SwipeRefresh, so it must come after onCreateView.
     */
    public void init() {
        Data.ClearList(modelList, adapter);
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init("profile_borders_init", new String[]{}, new String[]{}, (key, value) -> {
            loading.dismiss();
            // Both callbacks stop the loading dialog and the refresh spinner, so neither is left
            // showing after a failure.
            SwipeRefresh.setRefreshing(false);
            try {
                JSONObject jsonObject = new JSONObject(value[0]);
                if (jsonObject.getBoolean("status")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    Adapter.Model[] models = new Gson().fromJson(jsonArray.toString(), Adapter.Model[].class);
                    modelList.addAll(Arrays.asList(models));
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (key, value) -> {
            loading.dismiss();
            SwipeRefresh.setRefreshing(false);
        });
    }

    /**
     * Sends the chosen border id. Only the success path reaches the host, and a refusal shows the
     * server's msg as a toast.
     */
    private void set(String id) {
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init("profile_borders_set", new String[]{"id"}, new String[]{id}, (key, value) -> {
            loading.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(value[0]);
                if (jsonObject.getBoolean("status")) {
                    callback.CallStr(new String[]{"FrameProfileSetBordersReload"}, new String[]{""});
                } else {
                    Data.toast(context, jsonObject.getString("msg"), false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (key, value) -> {
            // A network error only closes the loading dialog, with no message shown.
            loading.dismiss();
        });
    }


    /**
     * Draws each border model as a ProfileImageView and reports taps through its own callback,
     * which must be set before any item is clicked.
     */
    public static class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {

        Callback callback;

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        Context context;
        List<Model> modelList;
        Data.UserData userData;

        public Adapter(Context context, List<Model> modelList, Data.UserData userData) {
            this.context = context;
            this.modelList = modelList;
            this.userData = userData;
        }

        @NonNull
        @NotNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_profile_borders, parent, false);
            return new viewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull viewHolder holder, int position) {
            Model model = modelList.get(position);
            ProfileImageView view = holder.itemView.findViewById(R.id.ProfileImageView);
            // The padding arrives as text and is applied in pixels on all four sides; for example,
            // "12" gives 12 px each way. Text that is not a number throws while the row is being
            // bound.
            int padding = Integer.parseInt(model.getPadding());
            // The user's own "img" value and the border's image are passed together, so every cell
            // previews the border on the current user's picture.
            view.setGlide(userData.get("img"), model.getImg());
            view.circleImage.setPadding(padding, padding, padding, padding);
            // A listener is set on each bind, capturing the model at this position, so a recycled
            // view reports its new item's id.
            view.setOnClickListener((v)-> callback.CallStr(new String[]{"click"}, new String[]{model.getId()}));
        }

        @Override
        public int getItemCount() {
            return modelList.size();
        }

        public static class viewHolder extends RecyclerView.ViewHolder {

            public viewHolder(@NonNull @NotNull View itemView) {
                super(itemView);
            }
        }

        /**
         * Gson fills these string fields by name from the "data" array items.
         */
        public static class Model {
            String id, img, padding, selected;

            public Model(String id, String img, String padding, String selected) {
                this.id = id;
                this.img = img;
                this.padding = padding;
                this.selected = selected;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPadding() {
                return padding;
            }

            public void setPadding(String padding) {
                this.padding = padding;
            }

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }
        }
    }
}
