// Stand-in for the ShowcaseView guide library, which no registry serves here: shows a title and
// a text in a box over a dimmed screen, next to the view it points at (outlined), and closes as
// its DismissType says, then tells its GuideListener. Built from Android's own views, added to
// the activity's decor view.
package smartdevelop.ir.eram.showcaseviewlib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView {

    private final Activity activity;
    private final Builder builder;
    private FrameLayout overlay;
    private View frame;
    private LinearLayout box;
    private Rect targetRect;
    private final ViewTreeObserver.OnPreDrawListener placer = this::place;

    private GuideView(Builder builder) {
        this.builder = builder;
        this.activity = findActivity(builder.context);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity)
                return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("GuideView needs an Activity context");
    }

    @SuppressLint("ClickableViewAccessibility")
    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new FrameLayout(activity);
        // The target stays dimmed under the overlay, outlined only; the library clears the dim
        // over it.
        overlay.setBackgroundColor(0xB3000000);

        if (builder.targetView != null) {
            GradientDrawable outline = new GradientDrawable();
            outline.setStroke(dp(2), Color.WHITE);
            outline.setCornerRadius(dp(4));
            frame = new View(activity);
            frame.setBackground(outline);
            overlay.addView(frame, new FrameLayout.LayoutParams(0, 0));
        }
        box = textBox();
        overlay.addView(box, boxParams(null, 0));
        // Like a view drawn over the screen, the overlay finds its target where the last layout
        // put it: before each frame, and it lays itself out again when the target has moved.
        overlay.getViewTreeObserver().addOnPreDrawListener(placer);

        overlay.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                boolean onTarget = targetRect != null && targetRect.contains((int) event.getX(), (int) event.getY());
                // With no view to tap, a targetView guide closes on any tap, like anywhere.
                if (builder.dismissType == DismissType.anywhere || builder.targetView == null || onTarget)
                    dismiss(onTarget && builder.dismissType == DismissType.targetView);
            }
            return true;
        });
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Puts the outline on the target and the box beside it; false when they had to move. */
    private boolean place() {
        View decor = activity.getWindow().getDecorView();
        Rect rect = targetRect(decor);
        if (Objects.equals(rect, targetRect))
            return true;
        targetRect = rect;
        if (rect != null) {
            FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) frame.getLayoutParams();
            frameParams.width = rect.width();
            frameParams.height = rect.height();
            frameParams.leftMargin = rect.left;
            frameParams.topMargin = rect.top;
            frame.setLayoutParams(frameParams);
        }
        box.setLayoutParams(boxParams(rect, decor.getHeight()));
        return false;
    }

    /**
     * Removes the overlay; for a tap on the target under targetView, performs the target's click
     * too. Then tells the listener.
     */
    private void dismiss(boolean clickTarget) {
        if (overlay == null)
            return;
        overlay.getViewTreeObserver().removeOnPreDrawListener(placer);
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null)
            parent.removeView(overlay);
        overlay = null;
        if (clickTarget)
            builder.targetView.performClick();
        if (builder.guideListener != null)
            builder.guideListener.onDismiss(builder.targetView);
    }

    /** The target's bounds in the decor view's coordinates, or null without a target. */
    private Rect targetRect(View decor) {
        View target = builder.targetView;
        if (target == null)
            return null;
        int[] targetAt = new int[2];
        int[] decorAt = new int[2];
        target.getLocationInWindow(targetAt);
        decor.getLocationInWindow(decorAt);
        int left = targetAt[0] - decorAt[0];
        int top = targetAt[1] - decorAt[1];
        return new Rect(left, top, left + target.getWidth(), top + target.getHeight());
    }

    private LinearLayout textBox() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackground(background);
        box.setPadding(dp(12), dp(10), dp(12), dp(10));
        box.addView(text(builder.title, builder.titleTypeface, builder.titleTextSize));
        box.addView(text(builder.contentText, builder.contentTypeface, builder.contentTextSize));
        return box;
    }

    private TextView text(String value, Typeface typeface, int sizeSp) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextColor(Color.BLACK);
        view.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        if (typeface != null)
            view.setTypeface(typeface);
        if (sizeSp > 0)
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    /**
     * Below the target when it lies in the upper half of the screen, above it otherwise, and in
     * the middle without a target.
     */
    private FrameLayout.LayoutParams boxParams(Rect targetRect, int screenHeight) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = dp(16);
        params.rightMargin = dp(16);
        // Gravity.center, the only value there is, centres the box across the screen.
        int horizontal = android.view.Gravity.CENTER_HORIZONTAL;
        if (targetRect == null) {
            params.gravity = horizontal | android.view.Gravity.CENTER_VERTICAL;
        } else if (targetRect.centerY() < screenHeight / 2) {
            params.gravity = horizontal | android.view.Gravity.TOP;
            params.topMargin = targetRect.bottom + dp(8);
        } else {
            params.gravity = horizontal | android.view.Gravity.BOTTOM;
            params.bottomMargin = screenHeight - targetRect.top + dp(8);
        }
        return params;
    }

    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    public static class Builder {

        private final Context context;
        private String title = "";
        private String contentText = "";
        private Gravity gravity = Gravity.center;
        private DismissType dismissType = DismissType.anywhere;
        private View targetView;
        private Typeface titleTypeface;
        private Typeface contentTypeface;
        private int titleTextSize;
        private int contentTextSize;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setTitleTypeFace(Typeface typeface) {
            this.titleTypeface = typeface;
            return this;
        }

        public Builder setContentTypeFace(Typeface typeface) {
            this.contentTypeface = typeface;
            return this;
        }

        /**
         * @param size in sp
         */
        public Builder setTitleTextSize(int size) {
            this.titleTextSize = size;
            return this;
        }

        /**
         * @param size in sp
         */
        public Builder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}
