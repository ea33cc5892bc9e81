package gr.fenvomex.taxiplon.common.utils.countDown;

import android.content.SharedPreferences;
import android.os.CountDownTimer;

import java.util.Locale;

/**
 * A countdown that survives restarts: the preference under the given key holds the time (ms) it
 * ends at. reset() starts a new period; start() counts down to the stored end and finishes at
 * once when it has passed. The remaining time is given in the format's "mm" and "ss" fields
 * (with "ss" alone it is the whole number of seconds).
 */
public abstract class PersistentCountDownTimerUtil {
    private static final long TICK_MILLIS = 1000L;

    private final long totalMillis;
    private final SharedPreferences preferences;
    private final String preferenceKey;
    private final String timeFormat;
    private CountDownTimer countDownTimer;

    public PersistentCountDownTimerUtil(long totalMillis, SharedPreferences preferences, String preferenceKey, String timeFormat) {
        this.totalMillis = totalMillis;
        this.preferences = preferences;
        this.preferenceKey = preferenceKey;
        this.timeFormat = timeFormat;
    }

    public abstract void onPersistentCountDownTimerTick(String remainingTimeWithFormat);

    public abstract void onPersistentCountDownFinish();

    public void reset() {
        preferences.edit().putLong(preferenceKey, System.currentTimeMillis() + totalMillis).apply();
    }

    public void start() {
        cancel();
        long remainingMillis = preferences.getLong(preferenceKey, 0) - System.currentTimeMillis();
        if (remainingMillis <= 0) {
            onPersistentCountDownFinish();
            return;
        }
        countDownTimer = new CountDownTimer(remainingMillis, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                onPersistentCountDownTimerTick(format(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                onPersistentCountDownFinish();
            }
        }.start();
    }

    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private String format(long millis) {
        long seconds = (millis + TICK_MILLIS - 1) / TICK_MILLIS;
        if (timeFormat.contains("mm")) {
            return timeFormat.replace("mm", String.format(Locale.US, "%02d", seconds / 60))
                    .replace("ss", String.format(Locale.US, "%02d", seconds % 60));
        }
        return timeFormat.replace("ss", String.format(Locale.US, "%02d", seconds));
    }
}
