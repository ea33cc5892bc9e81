/*
 * Keeps the latest formatted time from a persistent countdown in remainingTime and copies it into
 * the time view of the dialog, if one has been shown. When the countdown finishes, the text is
 * cleared and any open dialog is closed. The dialog field is shared by the timer callbacks and the
 * public methods. Before showCountDownDialog first runs, ticks only update the cached text. Call
 * reset() to begin a new period; start() on its own resumes the end time already stored under the
 * preference key.
 */
package gr.fenvomex.taxiplon.common.utils.countDown;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A persistent countdown (see PersistentCountDownTimerUtil, default preferences) whose remaining
 * time is shown on demand in a dialog built from the given layout; the dialog closes with its
 * close button or when the time is up.
 */
public class PersistentCountDownTimerDialogUtil {
    private final Activity activity;
    private final int dialogLayoutResId;
    private final int timeTextViewId;
    private final int closeButtonId;
    private final PersistentCountDownTimerUtil countDownTimerUtil;
    private MaterialDialog dialog;
    /**
     * The last tick's text, so a dialog opened between ticks shows the current value at once. It
     * is empty before the first tick and after the finish.
     */
    private String remainingTime = "";

    public PersistentCountDownTimerDialogUtil(Activity activity, int dialogLayoutResId, int timeTextViewId, int closeButtonId,
                                              long totalMillis, String preferenceKey, String timeFormat) {
        this.activity = activity;
        this.dialogLayoutResId = dialogLayoutResId;
        this.timeTextViewId = timeTextViewId;
        this.closeButtonId = closeButtonId;
        countDownTimerUtil = new PersistentCountDownTimerUtil(totalMillis,
                PreferenceManager.getDefaultSharedPreferences(activity), preferenceKey, timeFormat) {
            @Override
            public void onPersistentCountDownTimerTick(String remainingTimeWithFormat) {
                // The text is cached before the view lookup, so it is kept even while no dialog is
                // open.
                remainingTime = remainingTimeWithFormat;
                TextView timeTextView = getTimeTextView();
                if (timeTextView != null) {
                    timeTextView.setText(remainingTime);
                }
            }

            @Override
            public void onPersistentCountDownFinish() {
                // Cleared so that a dialog opened after the end shows no time instead of the last
                // second.
                remainingTime = "";
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        };
    }

    public void start() {
        countDownTimerUtil.start();
    }

    public void reset() {
        countDownTimerUtil.reset();
    }

    public void cancel() {
        // Cancelling a CountDownTimer does not run onFinish, so the dialog has to be dismissed
        // here.
        countDownTimerUtil.cancel();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showCountDownDialog() {
        if (activity.isFinishing()) {
            return;
        }
        // Each call builds a new dialog and replaces the field, so ticks, finish and cancel act
        // only on the newest one.
        dialog = new MaterialDialog.Builder(activity)
                .customView(dialogLayoutResId, false)
                .build();
        // The view is looked up in the dialog just built and is used without a null check, so
        // timeTextViewId must exist in the layout.
        getTimeTextView().setText(remainingTime);
        View closeButton = dialog.getCustomView().findViewById(closeButtonId);
        if (closeButton != null) {
            closeButton.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
    }

    private TextView getTimeTextView() {
        // Returns null until a dialog has been shown, and the tick callback checks for that.
        return dialog != null ? dialog.getCustomView().findViewById(timeTextViewId) : null;
    }
}
