/*
 * Shows purchasable items as RecyclerView rows. Each row gets an icon and a colour band chosen
 * from the item's type text, a converted name, a formatted price, and a blinking discount strip
 * when the discount is positive. Tapping a row stores the item's SKU and sends the Callback set
 * through setCallback two parallel arrays. For one gateway value these hold a payment address
 * built from the item id and the stored user id; for any other value they hold the tag "market"
 * and the SKU. Model carries the row data.
 */
package net.valmevel.huntsoccer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class BuyAdapter extends RecyclerView.Adapter<BuyAdapter.viewHolder> {
    Context context;
    /**
     * Read by position on every bind and for the item count, so changes to this list show only
     * after the adapter is notified.
     */
    List<Model> modelList;
    Callback callback;
    /**
     * Overwritten on each tap with the SKU of the last tapped item.
     */
    String SKU;

    public BuyAdapter(Context context, List<Model> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    /**
     * Until this is called, callback stays null and taps send nothing.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for layout params but not attached, because RecyclerView adds
        // the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_buy, parent, false);
        return new viewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        final Model model = modelList.get(position);
        // The three type checks are separate ifs. A type matching none of them keeps the icon and
        // background the reused holder had before, and a null type throws here.
        if (model.getType().equals("gold")){
            holder.img.setImageResource(R.drawable.gold);
            holder.shapeColor.setBackgroundResource(R.drawable.shape_buy_title_blue);
        }
        if (model.getType().equals("silver")){
            holder.img.setImageResource(R.drawable.silver);
            holder.shapeColor.setBackgroundResource(R.drawable.shape_buy_title_red);
        }
        if (model.getType().equals("bronze")){
            holder.img.setImageResource(R.drawable.bronze);
            holder.shapeColor.setBackgroundResource(R.drawable.shape_buy_title_green);
        }
        holder.name.setText(Data.EnNumber_TO_FaNumber(model.getName()));
        holder.price.setText(Data.number_format(model.getPrice()));
        // Price colour, strip visibility and animation are reset on every bind because holders are
        // reused; otherwise a row recycled from a discounted item would keep the red price and the
        // blinking strip.
        holder.price.setTextColor(context.getResources().getColor(R.color.white100));
        holder.linearDiscount.setVisibility(View.GONE);
        holder.linearDiscount.clearAnimation();

        // Only a discount above zero shows the strip; with discount 10 it becomes visible, the
        // price turns red and a fresh blink animation starts, while 0 or a negative value leaves
        // the reset state.
        if (model.getDiscount() > 0){
            holder.linearDiscount.setVisibility(View.VISIBLE);
            holder.price.setTextColor(context.getResources().getColor(R.color.red70));
            Animation a = AnimationUtils.loadAnimation(context, R.anim.blink);
            holder.linearDiscount.startAnimation(a);
        }

        // The listener captures this bind's model, and each rebind replaces it, so a tap always
        // acts on the item shown now.
        holder.rlt.setOnClickListener(view -> {
            SKU = model.getSku();
            // Any dargah other than this exact string, including an empty one, takes the market
            // branch; a null dargah throws when the row is tapped.
            if (model.getDargah().equals("zarinpal")){
                if (callback != null){
                    // The address appends the item id and the idUser value read from Pref when
                    // tapped, so an item with id "7" ends the address with id=7 followed by idUser
                    // and that stored value.
                    callback.CallStr(new String[]{"zarinpal"}, new String[]{"https://www.app.example/a_data/ajax.php?how=buy_payment_zarinpal&id=" + model.getId() + "&idUser=" + new Pref(context).get("idUser") });
                }
            }else {
                if (callback != null){
                    // The first array carries the branch tag and the second its payload, so the
                    // receiver reads index 0 of each as a pair.
                    callback.CallStr(new String[]{"market"}, new String[]{model.getSku()});
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Finds the row's six views once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {
        KalamehBoldTextView name, price;
        ImageView img;
        RelativeLayout rlt, shapeColor;
        LinearLayoutCompat linearDiscount;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            rlt = itemView.findViewById(R.id.rlt);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
            linearDiscount = itemView.findViewById(R.id.linearDiscount);
            shapeColor = itemView.findViewById(R.id.shapeColor);
        }
    }

    /**
     * Plain data holder; price goes through Data.number_format for display, and discount is only
     * compared with zero.
     */
    public static class Model {
        String id, dargah ,name, type, sku;
        int price, discount;

        public Model(String id, String dargah ,String name, String type, String sku, int price, int discount) {
            this.id = id;
            this.dargah = dargah;
            this.name = name;
            this.type = type;
            this.sku = sku;
            this.price = price;
            this.discount = discount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
        public String getDargah() {
            return dargah;
        }

        public void setDargah(String dargah) {
            this.dargah = dargah;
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

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }
    }

}
