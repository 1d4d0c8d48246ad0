/*
 * Shows a saved lineup of eleven player cards, each placed freely over one layout. After
 * onCreateView inflates the layout and binds its views, init reads a JSON reply and calls
 * set_composition once per slot. Each call gets the screen size through Data.sizeScreen and turns
 * the slot's stored position value into pixel margins for its card. It then hands the slot's
 * player JSON to set_composition_player, which fills the card and sets a click that reports the
 * player's id through the Callback. init needs the views from onCreateView, so it must run after
 * it.
 */
package net.valmevel.huntsoccer.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameCompositionShow extends Fragment {
    Activity activity;
    Context context;
    /**
     * Sent back as "true" or "false" with the player id when a card is clicked.
     */
    boolean team;
    Data.VolleyRequest volleyRequest ;
    Callback callback;
    ViewGroup rootLayout;
    View view;
    /**
     * Per-slot arrays indexed by slot number minus one, eleven slots: the final_ pair holds each
     * card's position mapped back onto the 0..int_max scale, and com_width and com_height hold the
     * pixel margins.
     */
    int[] final_com_width = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    int[] final_com_height = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    int[] com_width = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    int[] com_height = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Key prefixes that get the slot number appended, so slot 3 reads "composition_width3".
     */
    String composition_width = "composition_width";
    String composition_height = "composition_height";
    String composition_playerData = "composition_playerData";
    String composition_capitan = "composition_capitan";
    boolean byid = false;
    /**
     * Top of the stored position scale: positions run from 0 to int_max, and each lookup list
     * holds int_max + 1 entries.
     */
    int int_max = 100000;
    public FrameCompositionShow(Activity activity, Context context, boolean team, Data.VolleyRequest volleyRequest) {
        this.activity = activity;
        this.context = context;
        this.team = team;
        this.volleyRequest = volleyRequest;
    }
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment's container attaches the returned view.
        view = inflater.inflate(R.layout.frame_composition_show,container,false);
        byid();
        return view;
    }
    //------------------------------------------byid -------------------------------
    private void byid() {
        ButterKnife.bind(this,view);
        // rootLayout and composition_rlt both hold the view with id composition_rlt; rootLayout is
        // the one used for every slot lookup.
        rootLayout = view.findViewById(R.id.composition_rlt);
        composition_rlt.setOnClickListener(null);
        byid = true;
    }
    //------------------------------------------bind -------------------------------
    @BindView(R.id.composition_rlt)
    RelativeLayout composition_rlt;
    public void init(String result) {

        try {
            JSONObject jsonObject = new JSONObject(result);
            // A missing "status" key throws JSONException, which is caught below; a false status
            // changes nothing on screen.
            if (jsonObject.getBoolean("status")){
                //success
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Only the first element of "data" is read, and it holds the keys for all eleven
                // slots.
                JSONObject object = jsonArray.getJSONObject(0);
                // Slot numbers 1 to 11 match each card's view ids to its key suffix.
                set_composition(object,R.id.CRD1,R.id.IMG1,R.id.NAME1,R.id.POST1,R.id.POWER1,R.id.CAPITAN1,R.id.ENERGY1,1);
                set_composition(object,R.id.CRD2,R.id.IMG2,R.id.NAME2,R.id.POST2,R.id.POWER2,R.id.CAPITAN2,R.id.ENERGY2,2);
                set_composition(object,R.id.CRD3,R.id.IMG3,R.id.NAME3,R.id.POST3,R.id.POWER3,R.id.CAPITAN3,R.id.ENERGY3,3);
                set_composition(object,R.id.CRD4,R.id.IMG4,R.id.NAME4,R.id.POST4,R.id.POWER4,R.id.CAPITAN4,R.id.ENERGY4,4);
                set_composition(object,R.id.CRD5,R.id.IMG5,R.id.NAME5,R.id.POST5,R.id.POWER5,R.id.CAPITAN5,R.id.ENERGY5,5);
                set_composition(object,R.id.CRD6,R.id.IMG6,R.id.NAME6,R.id.POST6,R.id.POWER6,R.id.CAPITAN6,R.id.ENERGY6,6);
                set_composition(object,R.id.CRD7,R.id.IMG7,R.id.NAME7,R.id.POST7,R.id.POWER7,R.id.CAPITAN7,R.id.ENERGY7,7);
                set_composition(object,R.id.CRD8,R.id.IMG8,R.id.NAME8,R.id.POST8,R.id.POWER8,R.id.CAPITAN8,R.id.ENERGY8,8);
                set_composition(object,R.id.CRD9,R.id.IMG9,R.id.NAME9,R.id.POST9,R.id.POWER9,R.id.CAPITAN9,R.id.ENERGY9,9);
                set_composition(object,R.id.CRD10,R.id.IMG10,R.id.NAME10,R.id.POST10,R.id.POWER10,R.id.CAPITAN10,R.id.ENERGY10,10);
                set_composition(object,R.id.CRD11,R.id.IMG11,R.id.NAME11,R.id.POST11,R.id.POWER11,R.id.CAPITAN11,R.id.ENERGY11,11);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    public void set_composition(JSONObject object, int RLTid, int IMid, int TXTNID, int TXTPID, int TXTPOWERid, int TXTCAPID, int TXTENERGYID, int numberofSerial) throws JSONException {
        //------------------size screen---------------------------------------
        Data.sizeScreen(activity, (receiver, resultData) -> {
            try {
                View RLTComp = rootLayout.findViewById(RLTid);
                // The card size comes from its current layout params, so the layout must give the
                // card a fixed pixel width and height.
                int[] car_windo = {//screen width, screen height, card width, card height
                        Integer.parseInt(receiver[0]),//width
                        Integer.parseInt(resultData[0]),//height
                        RLTComp.getLayoutParams().width,
                        RLTComp.getLayoutParams().height
                };
                ArrayList<Integer> width = new ArrayList<Integer>();
                ArrayList<Integer> height = new ArrayList<Integer>();
                // Builds int_max + 1 entries per axis, where entry i is Data.dr(i, free span,
                // int_max) and the free span is the screen size minus the card size; the stored
                // position is later used as an index here.
                for (int i = 0; i <= int_max; i++) {
                    height.add(Data.dr(i, car_windo[1] - car_windo[3], int_max));
                }
                for (int i = 0; i <= int_max; i++) {
                    width.add(Data.dr(i, car_windo[0] - car_windo[2], int_max));
                }

                //------------------image---------------------------------------
                ImageView IMG = rootLayout.findViewById(IMid);
                //------------------name---------------------------------------
                KalamehBoldTextView TXTNAME = rootLayout.findViewById(TXTNID);
                //------------------post---------------------------------------
                KalamehBoldTextView TXTPOST = rootLayout.findViewById(TXTPID);
                //------------------power---------------------------------------
                KalamehBoldTextView TXTPOWER = rootLayout.findViewById(TXTPOWERid);
                //------------------capitan---------------------------------------
                KalamehBoldTextView TXTCAPI = rootLayout.findViewById(TXTCAPID);
                //------------------energy---------------------------------------
                KalamehBoldTextView TXTENERGY = rootLayout.findViewById(TXTENERGYID);
                //----------Empty Data------------------
                Glide.with(context).load("").into(IMG);
                TXTNAME.setText("");
                TXTPOST.setText("");
                TXTPOWER.setText("");
                TXTENERGY.setText("");
                TXTENERGY.setVisibility(View.GONE);
                TXTCAPI.setVisibility(View.GONE);
                //----------------------------------------------------------------
                int FinalCompWidth = Integer.parseInt(object.getString(composition_width + numberofSerial));
                int FinalCompHeight = Integer.parseInt(object.getString(composition_height + numberofSerial));
                // A stored value outside 0..int_max makes get throw, and the card is left blank
                // and unmoved.
                com_width[numberofSerial - 1] = width.get(FinalCompWidth);
                com_height[numberofSerial - 1] = height.get(FinalCompHeight);

                // The new params keep the card's size and set only the left and top margins,
                // placing it from the parent's top-left corner.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(car_windo[2], car_windo[3]);
                params.leftMargin = com_width[numberofSerial - 1];
                params.topMargin = com_height[numberofSerial - 1];
                RLTComp.setLayoutParams(params);
                // Maps the margin back onto the scale, truncating: screen width 1080, card width
                // 200 and leftMargin 440 give 100000 * 440 / 880 = 50000. If the card is as wide
                // as the screen, the divisor is zero and the ArithmeticException is caught after
                // the card has already moved.
                final_com_width[numberofSerial - 1] = int_max * params.leftMargin / (car_windo[0] - car_windo[2]);
                final_com_height[numberofSerial - 1] = int_max * params.topMargin / (car_windo[1] - car_windo[3]);

                // The playerData value is itself a JSON string, and the next method parses it.
                set_composition_player(numberofSerial, object.getString(composition_playerData + numberofSerial), RLTComp, IMG, TXTNAME, TXTPOST, TXTPOWER, TXTCAPI, TXTENERGY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }
    public void set_composition_player(int numberofSerial, String serialPlayerdata, View RLTComp, ImageView IMG, KalamehBoldTextView TXTNAME, KalamehBoldTextView TXTPOST, KalamehBoldTextView TXTPOWER, KalamehBoldTextView TXTCAPI, KalamehBoldTextView TXTENERGY) {

        try {
            JSONObject object = new JSONObject(serialPlayerdata);
            // A missing "id" throws here, so the card keeps its blanks and gets no click listener.
            String player_id = object.getString("id");
            try {
                // callback is read at click time, so setCallback may run after init; clicks before
                // it is set do nothing.
                RLTComp.setOnClickListener(v -> {
                    if (callback!=null){
                        callback.CallStr(new String[]{"FramePlayerShow"},
                                new String[]{player_id,(team)?"true":"false"});
                    }
                });
                //------------------------------------------------------
                Glide.with(context).load(object.getString("img")).into(IMG);
                TXTNAME.setText(object.getString("name"));
                TXTNAME.setTextColor(context.getResources().getColor(R.color.white100));
                TXTNAME.setTextSize(10);
                TXTPOST.setText(object.getString("post"));
                TXTPOWER.setText(Data.number_format(object.getString("power")));
                // Each known post code gets its own color; any other code keeps the view's current
                // color.
                if (object.getString("post").equals("GK")) {
                    TXTPOST.setTextColor(context.getResources().getColor(R.color.orange100));
                }
                if (object.getString("post").equals("DF")) {
                    TXTPOST.setTextColor(context.getResources().getColor(R.color.yellow100));
                }
                if (object.getString("post").equals("MF")) {
                    TXTPOST.setTextColor(context.getResources().getColor(R.color.green100));
                }
                if (object.getString("post").equals("FW")) {
                    TXTPOST.setTextColor(context.getResources().getColor(R.color.red100));
                }

                // The energy text and background are set while the view stays hidden.
                TXTENERGY.setVisibility(View.GONE);
                TXTENERGY.setText(object.getString("energy") + "%");
                int energy = Integer.parseInt(object.getString("energy"));
                // Thresholds worked through: 85 gives green, 60 gives yellow, 30 gives red. A
                // non-numeric energy throws and is caught by the inner catch after name, post and
                // power are already shown.
                if (energy >= 80) {
                    TXTENERGY.setBackgroundResource(R.drawable.shape_card_green_r5);
                } else if (energy >= 50) {
                    TXTENERGY.setBackgroundResource(R.drawable.shape_card_yellow_r5);
                } else {
                    TXTENERGY.setBackgroundResource(R.drawable.shape_card_red_r5);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
