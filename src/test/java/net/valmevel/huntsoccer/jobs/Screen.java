package net.valmevel.huntsoccer.jobs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.R;

import org.robolectric.shadows.ShadowToast;

/** What a part of the screen shows, as a user reads it: the texts of its visible views and rows. */
final class Screen {

    private Screen() {
    }

    /** Whether a visible text under root, list rows included, contains text. */
    static boolean shows(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof RecyclerView) {
            // A list has rows only after a layout pass.
            root.measure(0, 0);
            root.layout(0, 0, 1000, 2000);
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The row at position of list, laid out (a horizontal pager lays out one row at a time). */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The newest dialog or frame of type shown on activity, or null. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        T found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded() && !fragment.isRemoving()) {
                found = type.cast(fragment);
            }
        }
        return found;
    }

    /** The text of the newest toast (the project's toasts carry it in ToastTxt), or "". */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return "";
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.ToastTxt)).getText().toString();
    }
}
