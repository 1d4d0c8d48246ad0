// Stand-in for the ShowcaseView guide library, which no registry serves here: told when a guide
// bubble has been dismissed, with the view it pointed at.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    void onDismiss(View view);
}
