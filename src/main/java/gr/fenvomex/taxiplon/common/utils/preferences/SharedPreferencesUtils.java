/*
 * Reads and writes the app's settings and session values in the default SharedPreferences of the
 * given Context, with one setter/getter pair per value and each key taken from a string resource.
 * Every write uses apply(), so the in-memory value changes at once and the disk write happens
 * later. Every getter supplies its own default for an unset key, so a caller always gets a value
 * back. Most methods are synchronized static and so share the lock on the class object, while
 * hasSeenHomeWalkthrough and isAppBackground are not synchronized.
 */
package gr.fenvomex.taxiplon.common.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideDriverOptionsType;
import gr.fenvomex.taxiplon.network.parser.response.ride.paymentMethod.PaymentMethod;

import java.util.Locale;

public class SharedPreferencesUtils
{
    /**
     * Compared against Locale.getDefault().getLanguage(), which yields a bare language code such
     * as "el", not a full tag such as "el-GR".
     */
    public static final String GREEK_LANGUAGE = "el";
    public static final String ENGLISH_LANGUAGE = "en";

    /**
     * Private so the class is used only through its static methods.
     */
    private SharedPreferencesUtils()
    {
    }

    /**
     * Every accessor goes through here, so all values share one default preferences file and their
     * resource-string keys must stay distinct from each other.
     */
    private synchronized static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }


    /**
     * A stored int always wins. Only the fallback depends on the device locale: 0 when the
     * language is Greek and 1 otherwise. For example, on an English device with nothing saved this
     * returns 1, and after setLanguageSelectionPreference(ctx, 0) it returns 0 whatever the
     * locale.
     */
    public synchronized  static int getLanguageSelectionPreference(Context context)
    {
        SharedPreferences prefs = getSharedPreferences(context);
        String lang = Locale.getDefault().getLanguage();
        switch (lang){
            case GREEK_LANGUAGE:
                return prefs.getInt(context.getResources().getString(R.string.preferences_language), 0);
            default:
                return prefs.getInt(context.getResources().getString(R.string.preferences_language), 1);
        }
    }

    /**
     * Reports the device locale's language code, not the value saved by
     * setLanguageSelectionPreference.
     */
    public synchronized  static String getLanguage()
    {
        return Locale.getDefault().getLanguage();
    }



    /**
     * Builds the tag from the device locale alone: "el" maps to "el-EL" and every other language
     * maps to "en-US". The stored language preference is not consulted.
     */
    public synchronized static String getLanguageSelectionPreferenceForProfileCards()
    {
        String lang = Locale.getDefault().getLanguage();
        switch (lang){
            case GREEK_LANGUAGE:
                return "el-EL";
            default:
                return "en-US";
        }
    }
    public synchronized  static void setLanguageSelectionPreference(Context context, int value)
    {
        SharedPreferences prefs = getSharedPreferences(context);
        // apply() updates the in-memory map at once and writes to disk in the background,
        // reporting no result to the caller.
        prefs.edit().putInt(context.getResources().getString(R.string.preferences_language), value).apply();
    }




    public synchronized  static void setRideSettingIWillSelectDriver(Context context, boolean value){
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putBoolean(context.getResources().getString(R.string.preferences_i_will_select_the_driver), value).apply();
    }

    public synchronized  static boolean getRideSettingIWillSelectDriver(Context context){
        SharedPreferences prefs = getSharedPreferences(context);
        // Defaults to false when nothing has been saved.
        return prefs.getBoolean(context.getResources().getString(R.string.preferences_i_will_select_the_driver), false);
    }



    public synchronized  static void setReminderSelectionPreference(Context context, int value)
    {
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putInt(context.getResources().getString(R.string.preferences_reminder_notification), value).apply();
    }

    public synchronized  static int getReminderSelectionPreference(Context context)
    {
        SharedPreferences prefs = getSharedPreferences(context);
        // Returns 0 until a reminder choice is stored.
        return prefs.getInt(context.getResources().getString(R.string.preferences_reminder_notification), 0);
    }

    public synchronized static void setReminderTimePreference(Context context, int value){
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putInt(context.getResources().getString(R.string.preferences_reminder_time), value).apply();
    }

    public synchronized static int getReminderTimePreference(Context context){
        SharedPreferences prefs = getSharedPreferences(context);
        // Without a stored value the reminder time reads as 15.
        return prefs.getInt(context.getResources().getString(R.string.preferences_reminder_time), 15);
    }

    public synchronized  static void setUserLoggedIn(Context context, boolean value)
    {
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putBoolean(context.getString(R.string.preferences_logged_in), value).apply();
    }

    public synchronized static boolean isUserLoggedIn(Context context)
    {
        // Stays false until setUserLoggedIn(context, true) has been called.
        return getSharedPreferences(context).getBoolean(context.getString(R.string.preferences_logged_in),false);
    }

    public synchronized static void setEligibleForgotPasswordTimestamp(Context context, long value)
    {
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putLong(context.getString(R.string.preferences_forgot_password_timestamp), value).apply();
    }

    public synchronized static long getEligibilityForgotPasswordTimestamp(Context context)
    {
        // Returns 0 when no timestamp has been saved, which is earlier than any
        // System.currentTimeMillis() value.
        return getSharedPreferences(context).getLong(context.getString(R.string.preferences_forgot_password_timestamp),0);
    }

    public synchronized static void setEligibleSendOtpTimestamp(Context context, long value)
    {
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putLong(context.getString(R.string.preferences_send_otp_timestamp), value).apply();
    }

    public synchronized static long getEligibilitySendOtpTimestamp(Context context)
    {
        // Same contract as the forgot-password timestamp: 0 when unset.
        return getSharedPreferences(context).getLong(context.getString(R.string.preferences_send_otp_timestamp),0);
    }

    /**
     * Clears nothing: it stores the current wall-clock time plus 60000 ms, a point one minute
     * ahead. For example, a call at 1,000,000 ms stores 1,060,000.
     */
    public synchronized static void resetChooseDriverTimestamp(Context context)
    {
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putLong(context.getString(R.string.preferences_choose_driver_timestamp), System.currentTimeMillis()+60000).apply();
    }

    public synchronized static void setHomeWalkthroughSeen(Context context)
    {
        SharedPreferences prefs = getSharedPreferences(context);
        // Only ever writes true, and this class offers no call that sets the flag back to false.
        prefs.edit().putBoolean(context.getString(R.string.preferences_walkthrough_home), true).apply();
    }

    /**
     * Unlike most accessors here it is not synchronized, so it does not take the class lock.
     */
    public static boolean hasSeenHomeWalkthrough(Context context)
    {
        SharedPreferences prefs = getSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.preferences_walkthrough_home),false);
    }

    public synchronized static void setUserEmail(Context context, String email){
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putString(context.getString(R.string.preferences_user_email), email).apply();
    }

    public synchronized static String getUserEmail(Context context){
        // Returns an empty string, not null, when no email was saved.
        return getSharedPreferences(context).getString(context.getString(R.string.preferences_user_email),"");
    }


    public synchronized static void setPaymentOption(Context context, int value)
    {
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putInt(context.getString(R.string.preferences_ride_payment_options), value).apply();
    }

    public synchronized static int getPaymentOption(Context context){
        SharedPreferences prefs = getSharedPreferences(context);
        // Falls back to the integer value of PaymentMethod.CASH, so the setter and getter exchange
        // the enum's integer values rather than enum constants.
        return prefs.getInt(context.getString(R.string.preferences_ride_payment_options), PaymentMethod.CASH.getIntegerValue());
    }

    public synchronized static void setRideOverviewDriverOption(Context context, int value)
    {
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putInt(context.getString(R.string.preferences_ride_options_choose_driver), value).apply();
    }

    public synchronized static int getRideOverviewDriverOption(Context context){
        SharedPreferences prefs = getSharedPreferences(context);
        // Defaults to the integer value of RideDriverOptionsType.CLOSEST_DRIVER.
        return prefs.getInt(context.getString(R.string.preferences_ride_options_choose_driver), RideDriverOptionsType.CLOSEST_DRIVER.getIntegerValue());
    }


    public synchronized static void setIsAppBackground(Context context, boolean value)
    {
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putBoolean(context.getString(R.string.preferences_is_app_in_background), value).apply();
    }
    /**
     * Also not synchronized, and reads false until setIsAppBackground stores a value.
     */
    public static boolean isAppBackground(Context context)
    {
        SharedPreferences prefs = getSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.preferences_is_app_in_background),false);
    }

    public synchronized static void setRateUsDialogTimeStamp(Context context, long value){
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putLong(context.getString(R.string.preferences_rate_us_timestamp), value).apply();
    }

    public synchronized static long getRateUsDialogTimeStamp(Context context){
        // Returns 0L when the dialog timestamp was never recorded.
        return getSharedPreferences(context).getLong(context.getString(R.string.preferences_rate_us_timestamp),0L);
    }

    public synchronized static void setCurrentTheme(Context context, int currentTheme){
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putInt(context.getString(R.string.preferences_current_theme), currentTheme).apply();
    }

    public synchronized static int getCurrentTheme(Context context){
        // The theme defaults to 1 when none has been saved.
        return getSharedPreferences(context).getInt(context.getString(R.string.preferences_current_theme), 1);
    }

    public synchronized static void setIsAppointment(Context context, boolean isAppointment){
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putBoolean(context.getString(R.string.preferences_is_appointment), isAppointment).apply();
    }

    public synchronized static boolean isAppointment(Context context){
        return getSharedPreferences(context).getBoolean(context.getString(R.string.preferences_is_appointment), false);
    }

    public synchronized static void setLastCountryCode(Context context, int lastCountryCode){
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putInt(context.getString(R.string.preferences_last_country_code), lastCountryCode).apply();
    }

    public synchronized static int getLastCountryCode(Context context){
        // Returns 0 until a country code is saved.
        return getSharedPreferences(context).getInt(context.getString(R.string.preferences_last_country_code), 0);
    }

    public synchronized static void setLastPhone(Context context, String lastPhone){
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putString(context.getString(R.string.preferences_last_phone), lastPhone).apply();
    }

    public synchronized static String getLastPhone(Context context){
        // Returns "" until a phone number is saved, and getLastPassword below uses the same
        // default.
        return getSharedPreferences(context).getString(context.getString(R.string.preferences_last_phone), "");
    }

    public synchronized static void setLastPassword(Context context, String lastPassword){
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putString(context.getString(R.string.preferences_last_password), lastPassword).apply();
    }

    public synchronized static String getLastPassword(Context context){
        return getSharedPreferences(context).getString(context.getString(R.string.preferences_last_password), "");
    }


}
