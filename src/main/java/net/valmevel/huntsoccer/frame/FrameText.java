/*
 * Shows a text in a scroll view with an optional image that slowly zooms in and out. setText may
 * arrive before or after the view exists. The byid flag records whether views are bound, so the
 * content is applied either right away by setText or later when the view is created. onDestroyView
 * clears the flag and stops the animation.
 */
package net.valmevel.huntsoccer.frame;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrameText extends Fragment {
    View view;

    Activity activity;
    Context context;
    Data.VolleyRequest volleyRequest;

    @BindView(R.id.text)
    KalamehBoldTextView text;
    @BindView(R.id.nested)
    NestedScrollView nested;
    @BindView(R.id.img)
    ImageView img;

    /**
     * Both start empty, so a view created before any setText shows empty text and no image.
     */
    String imgUrl = "" , txt = "";
    ObjectAnimator scaleX, scaleY;
    public FrameText(final Activity activity, final Context context, Data.VolleyRequest volleyRequest) {
        this.activity = activity;
        this.context = context;
        this.volleyRequest = volleyRequest;
    }
    /**
     * Before the view is bound the values are only stored; byid applies them once the layout is
     * inflated.
     */
    public void setText(String img , String txt){
        this.imgUrl = img;
        this.txt = txt;
        if (byid){
            init();
        }
    }

    /**
     * True from binding until onDestroyView; setText checks it before touching any view.
     */
    boolean byid = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frame_text, container, false);
        byid();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cleared first so a setText arriving after the view is gone only stores its values.
        byid = false;
        if (scaleX != null) scaleX.cancel();
        if (scaleY != null) scaleY.cancel();
        super.onDestroyView();
    }

    private void byid() {
        ButterKnife.bind(this, view);
        byid = true;
        init();
    }

    private void init(){
        text.setText(this.txt);
        // Returns to the top so new text is read from its start.
        nested.smoothScrollTo(0,0);
        if (scaleX != null) scaleX.cancel();
        if (scaleY != null) scaleY.cancel();
        // An empty URL clears the image with resource 0 and starts no animation, because the old
        // animators were cancelled just above.
        if (!this.imgUrl.isEmpty()){
            Glide.with(context).load(this.imgUrl).into(img);

            // Scales from 1 to 1.1 over 10 seconds, then back, forever. Each call to init replaces
            // the previous pair of animators on the same view.
            scaleX = ObjectAnimator.ofFloat(img, "scaleX", 1f, 1.1f);
            scaleY = ObjectAnimator.ofFloat(img, "scaleY", 1f, 1.1f);
            scaleX.setDuration(10000);
            scaleY.setDuration(10000);
            scaleX.setRepeatMode(ObjectAnimator.REVERSE);
            scaleY.setRepeatMode(ObjectAnimator.REVERSE);
            scaleX.setRepeatCount(ObjectAnimator.INFINITE);
            scaleY.setRepeatCount(ObjectAnimator.INFINITE);
            scaleX.start();
            scaleY.start();
        } else {
            img.setImageResource(0);
        }
    }
}
