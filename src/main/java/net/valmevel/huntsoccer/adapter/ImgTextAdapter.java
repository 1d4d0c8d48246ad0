/*
 * Binds ImgTextModel items into rows of a layout the caller chooses. Each row shows an optional
 * image, square or circular and taken from a link or a drawable, plus optional text, with alpha,
 * background, text size and color taken from the model. A tap or long press records the model,
 * which getImgTextModel then returns, and forwards the event to whichever of the two optional
 * listeners, Callback and CallTextImgModel, has been set.
 */
package net.valmevel.huntsoccer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.CallTextImgModel;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class ImgTextAdapter extends RecyclerView.Adapter<ImgTextAdapter.viewHolder> {
    Context context;
    List<ImgTextModel> modelList;
    /**
     * Layout resource inflated for every row. viewHolder looks up rlt, rlt_img, img, circle and
     * text in it, and rlt must be a LinearLayoutCompat.
     */
    int layout;


    Callback callback;
    public CallTextImgModel callTextImgModel;
    /**
     * Null until the first tap or long press, then the model of the most recent one.
     */
    ImgTextModel imgTextModel;


    public ImgTextAdapter(Context context, List<ImgTextModel> modelList, int layout) {
        this.context = context;
        this.modelList = modelList;
        this.layout = layout;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setCallImgTextModel(CallTextImgModel callTextImgModel) {
        this.callTextImgModel = callTextImgModel;
    }

    public ImgTextModel getImgTextModel() {
        return  imgTextModel;
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(layout, viewGroup, false);
        return new viewHolder(view);
    }


    /**
     * A non-empty image link wins and is loaded with Glide. Otherwise a non-zero drawable id is
     * used, and with neither the view is hidden. A null link throws NullPointerException at
     * isEmpty.
     */
    private void setImage(ImageView img, ImgTextModel model) {
        if (!model.getImg_link().isEmpty()) {
            if (model.isLock()) Glide.with(context).load(model.getImg_link()).into(img);
            else Glide.with(context).load(model.getImg_link()).into(img);
        } else {
            if (model.getImg_drawable() != 0) img.setImageResource(model.getImg_drawable());
            else img.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ImgTextModel model = modelList.get(position);

        holder.rlt_img.setVisibility(View.GONE);

        // The circle flag picks the target view and the other one is hidden. rlt_img is then
        // hidden under the same condition in which setImage finds no image, so a row without an
        // image collapses its image area.
        setImage(model.isCircle() ? holder.circle : holder.img, model);
        holder.img.setVisibility(model.isCircle() ? View.GONE : View.VISIBLE);
        holder.circle.setVisibility(model.isCircle() ? View.VISIBLE : View.GONE);
        holder.rlt_img.setVisibility((model.getImg_link().isEmpty() && model.getImg_drawable() == 0) ? View.GONE : View.VISIBLE);

        // Locked items are only dimmed to 30% alpha; they keep their tap handlers.
        holder.rlt.setAlpha(model.isLock() ? 0.3f : 1f);

        // Zero means no background and maps to transparent, which also clears a background left by
        // a recycled row.
        holder.rlt.setBackgroundResource(model.getBackground() != 0 ? model.getBackground() : R.color.transparent);


        holder.text.setText(model.getText());
        holder.text.setVisibility(model.getText().isEmpty() ? View.GONE : View.VISIBLE);
        // A size of 0 falls back to 13, in sp as setTextSize(float) uses. A color id of 0 falls
        // back to R.color.white100.
        holder.text.setTextSize(model.getText_size() != 0 ? model.getText_size() : 13);
        holder.text.setTextColor(context.getResources().getColor(model.getText_color() != 0 ? model.getText_color() : R.color.white100));


        // The model is saved before the listeners run, so a listener can call getImgTextModel to
        // get it. Callback receives only the id; CallTextImgModel receives the model and the
        // holder.
        holder.rlt.setOnClickListener(view -> {
            imgTextModel = model;
            if (callback != null) {
                callback.CallStr(new String[]{"click"}, new String[]{model.getId()});
            }
            if (callTextImgModel != null) {
                callTextImgModel.Call(
                        new String[]{"click"},
                        new String[]{""},
                        model,
                        holder
                );
            }

        });


        holder.rlt.setOnLongClickListener(view -> {
            imgTextModel = model;
            if (callback != null) {
                callback.CallStr(new String[]{"long"}, new String[]{model.getId()});
            }
            if (callTextImgModel != null) {
                callTextImgModel.Call(
                        new String[]{"long"},
                        new String[]{""},
                        model,
                        holder
                );
            }
            // Returns true, so no click is reported after the long press.
            return true;
        });

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public static class viewHolder extends RecyclerView.ViewHolder {
        LinearLayoutCompat rlt;
        RelativeLayout rlt_img;
        ImageView img;
        CircleImageView circle;
        KalamehBoldTextView text;

        /**
         * Views are found once per holder and reused on every bind.
         */
        public viewHolder(@NonNull View view) {
            super(view);
            rlt = view.findViewById(R.id.rlt);
            rlt_img = view.findViewById(R.id.rlt_img);
            img = view.findViewById(R.id.img);
            circle = view.findViewById(R.id.circle);
            text = view.findViewById(R.id.text);
        }
    }

}
