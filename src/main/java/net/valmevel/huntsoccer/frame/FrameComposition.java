/*
 * Shows an eleven-card football line-up on a pitch and lets the logged-in owner drag cards, swap
 * players and save the layout. After onCreateView binds the views, init draws cards through
 * set_composition. That method turns each slot's stored 0..int_max position into pixel margins and
 * fills the card from the slot's JSON through set_composition_player. While dragging, slot
 * positions are written back into final_com_width/height, and composition_confirm uploads them.
 * Arrays, key names and the objectClick/howCom modes are shared state between these steps, so init
 * must not run before byid has bound the views.
 */
package net.valmevel.huntsoccer.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class FrameComposition extends Fragment {

    Callback callback;
    Activity activity;
    Context context;

    /**
     * Stored only; the getter-free flag is read nowhere else in this class.
     */
    boolean show = false;
    Data.UserData userData;
    Data.VolleyRequest volleyRequest;
    /**
     * True when this fragment shows the team line-up instead of the personal one; it switches the
     * userData key names in byid and gates the redraw in setObjectClick.
     */
    boolean team;
    View view;
    ViewGroup rootLayout;
    @BindView(R.id.composition_rlt)
    RelativeLayout composition_rlt;
    @BindView(R.id.composition_confirm)
    KalamehBoldTextView composition_confirm;
    @BindView(R.id.composition_reset)
    KalamehBoldTextView composition_reset;
    @BindView(R.id.composition_click)
    KalamehBoldTextView composition_click;
    /**
     * Each slot's position on the 0..int_max scale, index = slot id - 1, filled by set_composition
     * and by dragging, and uploaded by composition_confirm.
     */
    int[] final_com_width = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    int[] final_com_height = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Pixel margins per slot after mapping; during a drag the entry for that slot is reused to
     * hold the finger's offset from the card's top-left corner.
     */
    int[] com_width = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    int[] com_height = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Name of a preset formation; when it matches a case in set_composition, every slot is placed
     * from the preset tables instead of the stored positions. The shown code only ever clears it.
     */
    public String com_set = "";
    /**
     * Preset tables give each of the eleven slots a percentage (0..100) of the free width and
     * height, later multiplied by int_max / 100 to index the lookup lists.
     */
    int[] com4231_width = {50, 4, 35, 65, 96, 35, 65, 4, 50, 96, 50};
    int[] com4231_height = {96, 75, 82, 82, 75, 63, 63, 38, 28, 40, 6};
    int[] com4141_width = {50, 4, 35, 65, 96, 35, 65, 4, 50, 96, 50};
    int[] com4141_height = {96, 75, 82, 82, 75, 28, 28, 38, 63, 40, 6};
    int[] com4321_width = {50, 4, 35, 65, 96, 50, 16, 84, 35, 65, 50};
    int[] com4321_height = {96, 75, 82, 82, 75, 60, 48, 48, 28, 28, 6};
    int[] com4222_width = {50, 4, 35, 65, 96, 35, 65, 4, 96, 35, 65};
    int[] com4222_height = {96, 75, 82, 82, 75, 55, 55, 36, 36, 8, 14};
    int[] com4312_width = {50, 4, 35, 65, 96, 50, 30, 70, 50, 35, 65};
    int[] com4312_height = {96, 75, 82, 82, 75, 60, 46, 46, 33, 8, 14};
    /**
     * When true, tapping a card opens the bench swap and dragging is off; when false, cards can be
     * dragged.
     */
    public boolean objectClick = false;
    /**
     * Mode string; "edit_position" allows dragging and swapping, while "show" hides the owner
     * buttons in byid.
     */
    String howCom = "edit_position";
    /**
     * Key prefixes into userData; the slot id is appended (e.g. "composition_width" + 3). byid
     * adds a "Team" suffix to all of them except the captain key.
     */
    String composition_width = "composition_width";
    String composition_height = "composition_height";
    String composition_player = "composition_player";
    String composition_playerData = "composition_playerData";
    String composition_capitan = "composition_capitan";
    String composition_confirmHow = "composition_confirm";
    /**
     * Set once the views are bound; setters check it so they do not touch null views before
     * onCreateView.
     */
    boolean byid = false;
    /**
     * Resolution of the stored position scale: positions run from 0 to this value inclusive.
     */
    int int_max = 100000;

    /**
     * Takes its collaborators directly instead of through arguments, so the fragment depends on
     * the caller passing them in.
     */
    public FrameComposition(Activity activity, Context context, Data.UserData userData, boolean team, Data.VolleyRequest volleyRequest) {

        this.activity = activity;
        this.context = context;
        this.userData = userData;
        this.team = team;
        this.volleyRequest = volleyRequest;

    }

    //setters/////////////////////////////////////////////////////////////setters///////////////////////////////
    public void setShow(boolean show) {
        this.show = show;
        // Before binding, only the flag is stored.
        if (byid) {
            int vis = View.VISIBLE;
            if (show) {
                vis = View.GONE;
            }
            composition_confirm.setVisibility(vis);
            composition_reset.setVisibility(vis);
            composition_click.setVisibility(vis);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setObjectClick(boolean objectClick) {

        this.objectClick = objectClick;

        // After binding, restyles the toggle button and redraws all cards, because set_composition
        // chooses between a drag listener and none based on objectClick.
        if (byid) {

            if (!objectClick) {
                composition_click.setText("تعویض بازیکن : غیرفعال");
                composition_click.setBackground(context.getDrawable(R.drawable.shape_card_red_r5));
            } else {
                composition_click.setText("تعویض بازیکن : فعال");
                composition_click.setBackground(context.getDrawable(R.drawable.shape_card_green_r5));
            }

            // A team line-up is redrawn only when userData's "teamVal" equals "true"; a personal
            // line-up is always redrawn.
            if (team && userData.get("teamVal").equals("true")) {
                init(0);
            } else if (!team) {
                init(0);
            }
        }
    }

    /**
     * Has an effect on the buttons only if called before onCreateView, since byid reads howCom
     * once.
     */
    public void setHowCom(String how) {
        howCom = how;
    }

    //method//////////////////////////////////////////////////////////method///////////////////////////////////////
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.frame_composition, container, false);
        byid();
        return view;
    }

    /**
     * Binds the views, picks the key names, then decides which owner controls to show.
     */
    private void byid() {

        ButterKnife.bind(this, view);
        rootLayout = view.findViewById(R.id.composition_rlt);
        // Registering even a null click listener marks the layout clickable, so taps on empty
        // pitch are taken by it.
        composition_rlt.setOnClickListener(null);


        // Must be set before setObjectClick below, otherwise that call would neither restyle the
        // button nor draw the cards.
        byid = true;

        // Team mode reads and saves under separate keys, e.g. "composition_widthTeam5" instead of
        // "composition_width5".
        if (team) {
            composition_width = "composition_widthTeam";
        }
        if (team) {
            composition_height = "composition_heightTeam";
        }
        if (team) {
            composition_player = "composition_playerTeam";
        }
        if (team) {
            composition_playerData = "composition_playerDataTeam";
        }
        if (team) {
            composition_confirmHow = "composition_confirmTeam";
        }

        // Starts in drag mode and triggers the first init(0) draw.
        setObjectClick(false);

        composition_reset.setVisibility(View.GONE);
        composition_confirm.setVisibility(View.GONE);
        composition_click.setVisibility(View.GONE);

        // The controls appear only when the shown profile id equals the id saved in Pref under
        // "idUser" and the mode is not "show".
        if (userData.get("id").equals(new Pref(context).get("idUser")) && !howCom.equals("show")) {
            composition_reset.setVisibility(View.VISIBLE);
            composition_confirm.setVisibility(View.VISIBLE);
            composition_click.setVisibility(View.VISIBLE);

            composition_reset.setOnClickListener(view -> composition_reset());
            composition_confirm.setOnClickListener(view -> composition_confirm());
            composition_click.setOnClickListener(view -> setObjectClick(!objectClick));

        }

    }

    /**
     * 0 redraws all eleven slots from the current userData; 1000 does nothing; any other value
     * reloads userData and redraws only that slot once the reload calls back. Values outside 1..11
     * still reload but draw nothing.
     */
    public void init(int playerID) {


        if (playerID == 0) {
            // Slot 1 passes cmd1 false, so it never gets a drag listener; slots 2..11 pass true.
            set_composition(R.id.CRD1, R.id.IMG1, R.id.NAME1, R.id.POST1, R.id.POWER1, R.id.CAPITAN1, R.id.ENERGY1, 1, false);
            set_composition(R.id.CRD2, R.id.IMG2, R.id.NAME2, R.id.POST2, R.id.POWER2, R.id.CAPITAN2, R.id.ENERGY2, 2, true);
            set_composition(R.id.CRD3, R.id.IMG3, R.id.NAME3, R.id.POST3, R.id.POWER3, R.id.CAPITAN3, R.id.ENERGY3, 3, true);
            set_composition(R.id.CRD4, R.id.IMG4, R.id.NAME4, R.id.POST4, R.id.POWER4, R.id.CAPITAN4, R.id.ENERGY4, 4, true);
            set_composition(R.id.CRD5, R.id.IMG5, R.id.NAME5, R.id.POST5, R.id.POWER5, R.id.CAPITAN5, R.id.ENERGY5, 5, true);
            set_composition(R.id.CRD6, R.id.IMG6, R.id.NAME6, R.id.POST6, R.id.POWER6, R.id.CAPITAN6, R.id.ENERGY6, 6, true);
            set_composition(R.id.CRD7, R.id.IMG7, R.id.NAME7, R.id.POST7, R.id.POWER7, R.id.CAPITAN7, R.id.ENERGY7, 7, true);
            set_composition(R.id.CRD8, R.id.IMG8, R.id.NAME8, R.id.POST8, R.id.POWER8, R.id.CAPITAN8, R.id.ENERGY8, 8, true);
            set_composition(R.id.CRD9, R.id.IMG9, R.id.NAME9, R.id.POST9, R.id.POWER9, R.id.CAPITAN9, R.id.ENERGY9, 9, true);
            set_composition(R.id.CRD10, R.id.IMG10, R.id.NAME10, R.id.POST10, R.id.POWER10, R.id.CAPITAN10, R.id.ENERGY10, 10, true);
            set_composition(R.id.CRD11, R.id.IMG11, R.id.NAME11, R.id.POST11, R.id.POWER11, R.id.CAPITAN11, R.id.ENERGY11, 11, true);

        } else if (playerID != 1000) {
            // The callback is registered right after init; the slot is redrawn only when userData
            // reports back.
            userData.init();
            userData.setCallback((s, s2) -> {
                switch (playerID) {

                    case 1:
                        set_composition(R.id.CRD1, R.id.IMG1, R.id.NAME1, R.id.POST1, R.id.POWER1, R.id.CAPITAN1, R.id.ENERGY1, playerID, false);
                        break;
                    case 2:
                        set_composition(R.id.CRD2, R.id.IMG2, R.id.NAME2, R.id.POST2, R.id.POWER2, R.id.CAPITAN2, R.id.ENERGY2, playerID, true);
                        break;
                    case 3:
                        set_composition(R.id.CRD3, R.id.IMG3, R.id.NAME3, R.id.POST3, R.id.POWER3, R.id.CAPITAN3, R.id.ENERGY3, playerID, true);
                        break;
                    case 4:
                        set_composition(R.id.CRD4, R.id.IMG4, R.id.NAME4, R.id.POST4, R.id.POWER4, R.id.CAPITAN4, R.id.ENERGY4, playerID, true);
                        break;
                    case 5:
                        set_composition(R.id.CRD5, R.id.IMG5, R.id.NAME5, R.id.POST5, R.id.POWER5, R.id.CAPITAN5, R.id.ENERGY5, playerID, true);
                        break;
                    case 6:
                        set_composition(R.id.CRD6, R.id.IMG6, R.id.NAME6, R.id.POST6, R.id.POWER6, R.id.CAPITAN6, R.id.ENERGY6, playerID, true);
                        break;
                    case 7:
                        set_composition(R.id.CRD7, R.id.IMG7, R.id.NAME7, R.id.POST7, R.id.POWER7, R.id.CAPITAN7, R.id.ENERGY7, playerID, true);
                        break;
                    case 8:
                        set_composition(R.id.CRD8, R.id.IMG8, R.id.NAME8, R.id.POST8, R.id.POWER8, R.id.CAPITAN8, R.id.ENERGY8, playerID, true);
                        break;
                    case 9:
                        set_composition(R.id.CRD9, R.id.IMG9, R.id.NAME9, R.id.POST9, R.id.POWER9, R.id.CAPITAN9, R.id.ENERGY9, playerID, true);
                        break;
                    case 10:
                        set_composition(R.id.CRD10, R.id.IMG10, R.id.NAME10, R.id.POST10, R.id.POWER10, R.id.CAPITAN10, R.id.ENERGY10, playerID, true);
                        break;
                    case 11:
                        set_composition(R.id.CRD11, R.id.IMG11, R.id.NAME11, R.id.POST11, R.id.POWER11, R.id.CAPITAN11, R.id.ENERGY11, playerID, true);
                        break;
                    default:
                        break;
                }
            });

        }
    }

    /**
     * Receives the view ids of one card and its slot id; cmd1 allows dragging. Everything runs
     * inside the screen-size callback, and any exception there is printed and the card is left as
     * far as it got.
     */
    public void set_composition(int CRD, int IMG, int NAME, int POST, int POWER, int CAPITAN, int ENERGY, int id, boolean cmd1) {

        Data.sizeScreen(activity, (s, i) -> {

            try {

                // The slot's player JSON, read before the layout work and passed on to
                // set_composition_player.
                String data = userData.get(composition_playerData + id);
                View v1 = rootLayout.findViewById(CRD);
                int w_s = Integer.parseInt(s[0]);
                int h_s = Integer.parseInt(i[0]);
                // The card's own size from its layout params; the free span is screen size minus
                // card size.
                int w_v1 = v1.getLayoutParams().width;
                int h_v1 = v1.getLayoutParams().height;
                ArrayList<Integer> integerArrayListHeight = new ArrayList<>();
                ArrayList<Integer> integerArrayListWidth = new ArrayList<>();
                // Lookup lists with int_max + 1 entries, where entry k holds Data.dr(k, free span,
                // int_max); a stored position or preset value is used as the index. An index above
                // int_max throws, and the catch below swallows it.
                for (int i1 = 0; i1 <= int_max; i1++) {
                    integerArrayListHeight.add(Data.dr(i1, h_s - h_v1, int_max));
                }
                for (int i2 = 0; i2 <= int_max; i2++) {
                    integerArrayListWidth.add(Data.dr(i2, w_s - w_v1, int_max));
                }

                ImageView v_IMG = rootLayout.findViewById(IMG);
                KalamehBoldTextView v_NAME = rootLayout.findViewById(NAME);
                KalamehBoldTextView v_POST = rootLayout.findViewById(POST);
                KalamehBoldTextView v_POWER = rootLayout.findViewById(POWER);
                KalamehBoldTextView v_CAPITAN = rootLayout.findViewById(CAPITAN);
                KalamehBoldTextView v_ENERGY = rootLayout.findViewById(ENERGY);

                // Clears image and texts first, so a card whose JSON fails to parse does not keep
                // the previous player's data.
                Glide.with(context).load("").into(v_IMG);
                v_NAME.setText("");
                v_POST.setText("");
                v_POWER.setText("");
                v_ENERGY.setText("");

                v_ENERGY.setVisibility(View.GONE);
                v_CAPITAN.setVisibility(View.GONE);

                // Stored positions are strings on the 0..int_max scale; a missing or non-numeric
                // value throws here.
                int widthX = Integer.parseInt(userData.get(composition_width + id));
                int heightY = Integer.parseInt(userData.get(composition_height + id));


                // Maps the stored position of this slot to a pixel margin; the preset loop below
                // may replace it.
                this.com_width[id - 1] = integerArrayListWidth.get(widthX);
                this.com_height[id - 1] = integerArrayListHeight.get(heightY);

                // With a known com_set, all eleven slots are overwritten. Example with "4231",
                // slot 1: width 50 × 1000 = index 50000 and height 96 × 1000 = index 96000. With
                // an empty com_set no case matches and the stored value stands.
                for (int r = 0; r < 11; r++) {

                    switch (com_set) {

                        case "4231":

                            this.com_width[r] = integerArrayListWidth.get(com4231_width[r] * (int_max / 100));
                            this.com_height[r] = integerArrayListHeight.get(com4231_height[r] * (int_max / 100));

                            break;
                        case "4141":

                            this.com_width[r] = integerArrayListWidth.get(com4141_width[r] * (int_max / 100));
                            this.com_height[r] = integerArrayListHeight.get(com4141_height[r] * (int_max / 100));

                            break;
                        case "4321":

                            this.com_width[r] = integerArrayListWidth.get(com4321_width[r] * (int_max / 100));
                            this.com_height[r] = integerArrayListHeight.get(com4321_height[r] * (int_max / 100));


                            break;
                        case "4222":

                            this.com_width[r] = integerArrayListWidth.get(com4222_width[r] * (int_max / 100));
                            this.com_height[r] = integerArrayListHeight.get(com4222_height[r] * (int_max / 100));


                            break;
                        case "4312":
                            this.com_width[r] = integerArrayListWidth.get(com4312_width[r] * (int_max / 100));
                            this.com_height[r] = integerArrayListHeight.get(com4312_height[r] * (int_max / 100));
                            break;
                    }

                }


                // A new params object keeps the card's size and places it by its left and top
                // margins inside the RelativeLayout.
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(w_v1, h_v1);
                layoutParams1.leftMargin = this.com_width[id - 1];
                layoutParams1.topMargin = this.com_height[id - 1];
                v1.setLayoutParams(layoutParams1);


                // Only the owner gets a drag listener; every other branch clears any listener left
                // from an earlier draw.
                if (userData.get("id").equals(new Pref(context).get("idUser"))) {

                    if (howCom.equals("edit_position")) {
                        if (cmd1) {

                            if (objectClick) {

                                v1.setOnTouchListener(null);

                            } else {

                                // Drag handler. Down and up record where the finger sits relative
                                // to the card; move sets the margins to follow the finger, clamped
                                // to the pitch. It returns false so the click and long-click
                                // listeners still receive the events.
                                v1.setOnTouchListener((v, event) -> {

                                    RelativeLayout.LayoutParams par = (RelativeLayout.LayoutParams) v.getLayoutParams();
                                    int X = (int) event.getRawX();
                                    int Y = (int) event.getRawY();
                                    // Negative margins are raised to zero before the event is
                                    // handled.
                                    if (par.leftMargin <= 0) {
                                        par.leftMargin = 0;
                                    }

                                    if (par.topMargin <= 0) {
                                        par.topMargin = 0;
                                    }

                                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                                        case MotionEvent.ACTION_DOWN:
                                        case MotionEvent.ACTION_UP:
                                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                                            // Example: a raw X of 500 over a card with left margin
                                            // 420 stores an offset of 80, so a later move to X 600
                                            // gives a margin of 520.
                                            com_width[id - 1] = X - layoutParams.leftMargin;
                                            com_height[id - 1] = Y - layoutParams.topMargin;
                                            break;
                                        case MotionEvent.ACTION_MOVE:
                                            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) v.getLayoutParams();
                                            layoutParams2.leftMargin = X - com_width[id - 1];
                                            layoutParams2.topMargin = Y - com_height[id - 1];
                                            if (layoutParams2.leftMargin <= 0) {
                                                layoutParams2.leftMargin = 0;
                                            }

                                            if (layoutParams2.topMargin <= 0) {
                                                layoutParams2.topMargin = 0;
                                            }

                                            // Keeps the card fully on screen: the margin never
                                            // passes screen size minus the card's current size.
                                            if (layoutParams2.leftMargin >= w_s - v1.getLayoutParams().width) {
                                                layoutParams2.leftMargin = w_s - v1.getLayoutParams().width;
                                            }

                                            if (layoutParams2.topMargin >= h_s - v1.getLayoutParams().height) {
                                                layoutParams2.topMargin = h_s - v1.getLayoutParams().height;
                                            }

                                            v.setLayoutParams(layoutParams2);
                                            break;
                                    }
                                    // Converts the margin back to the 0..int_max scale with
                                    // rounding after every event. Example: span 900 px, margin 450
                                    // gives 450 × 100000 / 900 = 50000.
                                    final_com_width[id - 1] = Math.round((float) (layoutParams1.leftMargin * int_max) / (w_s - w_v1));
                                    final_com_height[id - 1] = Math.round((float) (layoutParams1.topMargin * int_max) / (h_s - h_v1));

                                    rootLayout.invalidate();
                                    return false;
                                });
                            }
                        } else {

                            v1.setOnTouchListener(null);
                        }
                    } else {

                        v1.setOnTouchListener(null);
                    }
                } else {

                    v1.setOnTouchListener(null);
                }

                // Initial value for upload, using integer division, so it truncates rather than
                // rounds. If the card is as large as the screen, the span is zero, the division
                // throws, and the catch below skips filling the card.
                final_com_width[id - 1] = ((layoutParams1.leftMargin * int_max) / (w_s - w_v1));
                final_com_height[id - 1] = (layoutParams1.topMargin * int_max) / (h_s - h_v1);

                // Fills the card only after it is placed and its listeners are chosen.
                set_composition_player(id, data, v1, v_IMG, v_NAME, v_POST, v_POWER, v_CAPITAN, v_ENERGY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


    }

    /**
     * Parses the slot's player JSON and fills the card. It also sets the card's click and
     * long-click listeners, which read objectClick and howCom when they fire rather than when they
     * are set.
     */
    public void set_composition_player(int id, String data, View v1, ImageView IMG, KalamehBoldTextView NAME, KalamehBoldTextView POST, KalamehBoldTextView POWER, KalamehBoldTextView CAPITAN, KalamehBoldTextView ENERGY) {

        String id_p = "";
        String img = "";
        String name = "";
        String position = "";
        String power = "";
        int energy = 0;
        // Fields are read in order; if one is missing the exception stops the reads, so later
        // fields keep their empty or zero defaults.
        try {
            JSONObject obj = new JSONObject(data);
            id_p = obj.getString("id");
            name = obj.getString("name");
            img = obj.getString("img");
            position = obj.getString("post");
            power = obj.getString("power");

            energy = obj.getInt("energy");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // In swap mode, a tap reports this slot and its line role to the callback, so the owner
        // can pick a replacement.
        v1.setOnClickListener(view -> {

            if (objectClick && howCom.equals("edit_position")) {
                if (callback != null) {

                    String picturePost = "";

                    // The role comes from the slot number, not the player's own post: 2–4 DF, 5–8
                    // MF, 9–11 FW, and everything else, including slot 1, GK.
                    switch (id) {
                        case 2:
                        case 3:
                        case 4:
                            picturePost = "DF";

                            break;
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            picturePost = "MF";
                            break;
                        case 9:
                        case 10:
                        case 11:
                            picturePost = "FW";
                            break;

                        default:
                            picturePost = "GK";
                            break;

                    }

                    callback.CallStr(new String[]{"composition_player_bench"}, new String[]{String.valueOf(id), picturePost});
                }
            }

        });


        // Copied into an effectively final local so the lambda below can capture it.
        String finalId_p = id_p;
        v1.setOnLongClickListener(view -> {

            // A long press in swap mode opens the player's profile instead.
            if (objectClick) {

                objectClick = false;
                // Clears objectClick so the click Android may still deliver on release, since this
                // listener returns false, fails its check. The flag is handed to Data.Timer with
                // 2000 to be set back to true.
                Data.Timer(2000, () -> objectClick = true);

                if (callback != null) {
                    callback.CallStr(new String[]{"FramePlayerShow"}, new String[]{finalId_p, team ? "true" : "false"});
                }
            }
            return false;
        });

        // An empty image field falls back to a fixed placeholder image.
        if (!img.isEmpty()) {
            Glide.with(context).load(img).into(IMG);
        } else {
            Glide.with(context).load("https://www.app-host.example/img/upload/png_error.png").into(IMG);
        }
        NAME.setText(name);
        NAME.setTextColor(context.getResources().getColor(R.color.white100));
        NAME.setTextSize(10);

        POST.setText(position);
        POWER.setText(Data.number_format(power));

        // Colours the post text by its value; a post other than GK, DF, MF or FW keeps the
        // layout's colour.
        if (position.equals("GK")) {
            POST.setTextColor(context.getResources().getColor(R.color.orange100));
        }
        if (position.equals("DF")) {
            POST.setTextColor(context.getResources().getColor(R.color.yellow100));
        }
        if (position.equals("MF")) {
            POST.setTextColor(context.getResources().getColor(R.color.green100));
        }
        if (position.equals("FW")) {
            POST.setTextColor(context.getResources().getColor(R.color.red100));
        }


        // The captain badge shows only for a non-empty player id equal to the stored captain id.
        if (!id_p.isEmpty() && id_p.equals(userData.get(composition_capitan))) {
            CAPITAN.setVisibility(View.VISIBLE);
        } else {
            CAPITAN.setVisibility(View.GONE);
        }

        ENERGY.setVisibility(View.VISIBLE);
        ENERGY.setText(energy + "%");
        ENERGY.setTextColor(context.getResources().getColor(R.color.white100));
        // Energy bands: 80 and above green; 50 to 79 yellow with black text; below 50 red.
        // Example: 65 is yellow.
        if (energy >= 80) {
            ENERGY.setBackgroundResource(R.drawable.shape_card_green_r5);
        } else if (energy >= 50) {
            ENERGY.setBackgroundResource(R.drawable.shape_card_yellow_r5);
            ENERGY.setTextColor(context.getResources().getColor(R.color.black100));
        } else {
            ENERGY.setBackgroundResource(R.drawable.shape_card_red_r5);
        }

    }


    /**
     * Drops any preset and redraws from the stored positions by reapplying the current
     * objectClick. That redraw runs only under the same team rule as setObjectClick.
     */
    public void composition_reset() {

        com_set = "";
        setObjectClick(objectClick);

        // The button stays disabled until the timer's onFinish re-enables it and restores its
        // label.
        composition_reset.setEnabled(false);
        new CountDownTimer(0, 1000) {
            @Override
            public void onTick(long l) {
                // Remaining seconds are shown zero-padded to two digits, e.g. 3 becomes "00:03".
                long counter = l / 1000;
                if (counter >= 10) {
                    composition_reset.setText("00:" + counter);
                } else {
                    composition_reset.setText("00:0" + counter);
                }
                composition_reset.setEnabled(false);
            }

            @Override
            public void onFinish() {
                composition_reset.setEnabled(true);
                composition_reset.setText("بازنشانی");
            }

        }.start();

    }

    /**
     * Uploads the current slot positions. The button is locked for three seconds meanwhile, and
     * userData is reloaded on success.
     */
    public void composition_confirm() {

        com_set = "";

        composition_confirm.setEnabled(false);
        new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                long counter = l / 1000;
                if (counter >= 10) {
                    composition_confirm.setText("00:" + counter);
                } else {
                    composition_confirm.setText("00:0" + counter);
                }
                composition_confirm.setEnabled(false);
            }

            @Override
            public void onFinish() {
                composition_confirm.setEnabled(true);
                composition_confirm.setText("ثبت ترکیب");
            }

        }.start();


        // Every value is sent as value + 1 and joined with "-". Example: {0, 50000, …} becomes
        // "1-50001-…". The eleven-entry arrays are never empty, so the substring below only drops
        // the trailing dash.
        StringBuilder po1 = new StringBuilder();
        for (int i : final_com_width) {
            po1.append(i + 1).append("-");
        }
        StringBuilder po2 = new StringBuilder();
        for (int i : final_com_height) {
            po2.append(i + 1).append("-");
        }

        String[] data1 = new String[]{"width", "height"};
        String[] data2 = new String[]{String.valueOf(po1).substring(0, po1.length() - 1), String.valueOf(po2).substring(0, po2.length() - 1)};


        Data.Loading loading = new Data.Loading(context);
        // The request name is the personal or team confirm key chosen in byid, with the joined
        // positions sent as "width" and "height".
        volleyRequest.init(composition_confirmHow, data1, data2, (s, s2) -> {
            loading.dismiss();
            try {
                JSONObject obj = new JSONObject(s2[0]);
                // On success the preset is cleared and userData reloaded; otherwise the server's
                // "msg" is shown as a toast. A reply that is not JSON is only printed.
                if (obj.getBoolean("status")) {

                    com_set = "";
                    userData.init();

                } else {
                    Data.toast(context, obj.getString("msg"), obj.getBoolean("status"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (s, s2) -> {
            loading.dismiss();
            Data.toast(context, "خطایی رویی داد", false);
        });
    }

}
