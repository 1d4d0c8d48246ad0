// Stand-in for the PopupDialog library, which no registry serves here: a dialog with a heading,
// a description and two buttons, built on Android's own AlertDialog. The buttons do not close the
// dialog by themselves; they hand it to the listener, whose default handling dismisses it.
package com.saadahmedsoft.popupdialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener;

public class PopupDialog {

    private final Context context;
    private Styles style = Styles.IOS;
    private String heading = "";
    private String description = "";
    private boolean cancelable = true;
    private String positiveText = "";
    private String negativeText = "";
    private int positiveTextColor;
    private int negativeTextColor;

    private PopupDialog(Context context) {
        this.context = context;
    }

    /**
     * A new popup for each call, so one caller's settings never leak into another's.
     */
    public static PopupDialog getInstance(Context context) {
        return new PopupDialog(context);
    }

    /**
     * IOS, the only style the code asks for, is Android's plain alert dialog here.
     */
    public PopupDialog setStyle(Styles style) {
        this.style = style;
        return this;
    }

    public PopupDialog setHeading(String heading) {
        this.heading = heading;
        return this;
    }

    public PopupDialog setDescription(String description) {
        this.description = description;
        return this;
    }

    public PopupDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public PopupDialog setPositiveButtonText(String text) {
        this.positiveText = text;
        return this;
    }

    /**
     * @param colorRes a colour resource id, such as R.color.green100
     */
    public PopupDialog setPositiveButtonTextColor(int colorRes) {
        this.positiveTextColor = colorRes;
        return this;
    }

    public PopupDialog setNegativeButtonText(String text) {
        this.negativeText = text;
        return this;
    }

    /**
     * @param colorRes a colour resource id, such as R.color.black100
     */
    public PopupDialog setNegativeButtonTextColor(int colorRes) {
        this.negativeTextColor = colorRes;
        return this;
    }

    public void showDialog(OnDialogButtonClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(heading)
                .setMessage(description)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, null)
                .setNegativeButton(negativeText, null)
                .create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        bindButton(dialog, dialog.getButton(AlertDialog.BUTTON_POSITIVE), positiveTextColor, listener, true);
        bindButton(dialog, dialog.getButton(AlertDialog.BUTTON_NEGATIVE), negativeTextColor, listener, false);
    }

    private void bindButton(Dialog dialog, Button button, int colorRes, OnDialogButtonClickListener listener, boolean positive) {
        if (button == null)
            return;
        if (colorRes != 0)
            button.setTextColor(ContextCompat.getColor(context, colorRes));
        // Set after show(), so a press reaches only the listener and the dialog stays open unless
        // the listener closes it.
        button.setOnClickListener(view -> {
            if (listener == null)
                dialog.dismiss();
            else if (positive)
                listener.onPositiveClicked(dialog);
            else
                listener.onNegativeClicked(dialog);
        });
    }
}
