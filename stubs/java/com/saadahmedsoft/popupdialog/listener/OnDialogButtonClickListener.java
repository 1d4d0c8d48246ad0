// Stand-in for the PopupDialog library, which no registry serves here: what a two-button popup
// calls when one of its buttons is pressed. Callers override both methods and call super for the
// default handling, which closes the dialog; a caller that does not call super leaves it open.
package com.saadahmedsoft.popupdialog.listener;

import android.app.Dialog;

public abstract class OnDialogButtonClickListener {

    public void onPositiveClicked(Dialog dialog) {
        dialog.dismiss();
    }

    public void onNegativeClicked(Dialog dialog) {
        dialog.dismiss();
    }
}
