package utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The "Loading Ad..." wait shown while an ad loads. begin() shows it, end() dismisses it.
 */
public class AdController {

    private final Activity activity;
    private ProgressDialog dialog;

    public AdController(Activity activity) {
        this.activity = activity;
    }

    public void begin() {
        if (activity.isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading Ad...");
        dialog.setCancelable(false);
        dialog.show();
    }

    public void end() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
