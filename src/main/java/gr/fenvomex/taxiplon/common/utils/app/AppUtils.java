/*
 * Static helpers shared across screens: showing and hiding the soft keyboard, the app version,
 * building, parsing and formatting dates, formatting amounts, finding a toolbar button, encoding a
 * bitmap to Base64, and swapping a fragment. None of them keep state. Each call builds its own
 * formatter, so concurrent callers never share a SimpleDateFormat or NumberFormat instance.
 */
package gr.fenvomex.taxiplon.common.utils.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import gr.fenvomex.taxiplon.common.application.TaxiplonApplication;
import gr.fenvomex.taxiplon.database.dao.AppointmentDao;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class AppUtils {
    /**
     * The format of dates the server sends as text (e.g. the blocked-until date).
     */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private AppUtils() {
    }

    public static void closeKeyboard(Activity activity) {
        // Falls back to the decor view when nothing has focus, so there is still a window token
        // for hiding the keyboard.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void openKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Showing the keyboard needs a focused view; with none, the call does nothing.
        if (imm != null && view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
            // Returns an empty string rather than null when the package lookup fails.
            return "";
        }
    }

    public static Date addMinutesToCurrentTime(int minutes) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over hours and days, so adding 90 minutes at 23:00 gives 00:30 the
        // next day. Negative minutes go back in time.
        calendar.add(Calendar.MINUTE, minutes);
        return calendar.getTime();
    }

    public static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static AppointmentDao getAppointmentDao(Context context) {
        // Goes through the application context, so any Context works. It returns the application's
        // single, lazily created store.
        return ((TaxiplonApplication) context.getApplicationContext()).getAppointmentDao();
    }

    /**
     * Returns "" for a null date.
     */
    public static String getFormattedDate(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Parses a server date; null when it cannot be read.
     */
    public static Date stringToDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            // Locale.US makes the fixed server pattern read the same whatever the device language
            // is.
            return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).parse(date);
        } catch (ParseException e) {
            Timber.e("Could not parse date %s", date);
            return null;
        }
    }

    /**
     * The toolbar's navigation (menu) button, or null when it has none.
     */
    public static View getToolbarNavigationIcon(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // Matches by drawable identity: the navigation button is the child showing the
            // toolbar's navigation icon.
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                return child;
            }
        }
        return null;
    }

    /**
     * Up to two decimals and no grouping, so whole amounts come out as plain integers ("12").
     */
    public static String getFormattedAmountWithoutTrailingZeros(Locale locale, double amount) {
        // With 0 to 2 fraction digits, 12.0 prints as "12", and 12.5 prints as "12.5" in English
        // and "12,5" in Greek.
        return formatAmount(locale, amount, 0);
    }

    /**
     * Always two decimals in the locale's style ("12,50" in Greek).
     */
    public static String getFormattedAmount(Locale locale, double amount) {
        return formatAmount(locale, amount, 2);
    }

    private static String formatAmount(Locale locale, double amount, int minimumFractionDigits) {
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        // No grouping separators, so with two minimum digits 1234.5 prints as "1234.50" rather
        // than "1,234.50" in English.
        format.setGroupingUsed(false);
        format.setMinimumFractionDigits(minimumFractionDigits);
        format.setMaximumFractionDigits(2);
        return format.format(amount);
    }

    /**
     * The value without trailing zeros: 10.0 gives "10", 2.50 gives "2.5".
     */
    public static String getDoubleAsString(double value) {
        // stripTrailingZeros turns 10.0 into 1E+1; toPlainString writes that as "10" instead of in
        // scientific notation.
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static float getDimenInPixels(Context context, int dimenResId) {
        return context.getResources().getDimension(dimenResId);
    }

    public static String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Compresses to JPEG at quality 80. NO_WRAP keeps the Base64 text on one line, without a
        // newline every 76 characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    public static void replaceInnerFragment(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        // Uses commit(), so it must run before the host saves its state; commit() throws after
        // that point.
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
    }
}
