package net.valmevel.huntsoccer.a_data.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A user's profile picture: the picture in a circle, with the user's border image drawn over it.
 * Padding on circleImage insets the picture inside the border.
 */
public class ProfileImageView extends FrameLayout {

    public CircleImageView circleImage;
    /**
     * Package-private, unlike circleImage: outside the package only the picture layer is
     * reachable.
     */
    ImageView borderImage;

    public ProfileImageView(Context context) {
        super(context);
        init(context);
    }

    public ProfileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProfileImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        circleImage = new CircleImageView(context);
        borderImage = new ImageView(context);
        // Added before borderImage, so the border is drawn over the picture; swapping these two
        // lines hides the border beneath it.
        addView(circleImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(borderImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Loads the picture and the border from their URLs; an empty URL leaves that layer blank.
     */
    public void setGlide(String url, String urlBorder) {
        // A new load into a view cancels the one still pending on it, so the last setGlide wins
        // for each layer.
        Glide.with(this).load(url).into(circleImage);
        Glide.with(this).load(urlBorder).into(borderImage);
    }

    /**
     * Shows the given bitmaps in place of any pending or loaded image; a null one leaves its
     * layer as it is.
     */
    public void setImageBitmap(Bitmap border, Bitmap image) {
        if (border != null) {
            // Clear first, or a Glide load still in flight could finish later and overwrite this
            // bitmap.
            Glide.with(this).clear(borderImage);
            borderImage.setImageBitmap(border);
        }
        if (image != null) {
            Glide.with(this).clear(circleImage);
            circleImage.setImageBitmap(image);
        }
    }
}
