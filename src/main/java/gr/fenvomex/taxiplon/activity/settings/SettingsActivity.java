/*
 * Two rows each open a single-choice MaterialDialog built by showSettingsDialog and preselected
 * from SharedPreferencesUtils. A language choice is saved twice, to SharedPreferencesUtils and to
 * the application's shared preferences provider, then the screen closes. A reminder choice saves
 * its index and minutes and leaves the screen open. The loading callbacks are empty because
 * nothing here loads.
 */
package gr.fenvomex.taxiplon.activity.settings;

import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.callback.base.IModalActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.databinding.ActivitySettingsBinding;

/**
 * Language and reservation reminder, stored as the profile screen stores them. A language choice
 * returns RESULT_OK so that Home restarts in it.
 */
public class SettingsActivity extends BaseActivity implements IModalActivity, IPortraitActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is local because only onCreate uses it.
        ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Index 0 shows the Greek flag, any other index the English flag.
        binding.languageImageView.setImageResource(SharedPreferencesUtils.getLanguageSelectionPreference(this) != 0
                ? R.mipmap.ic_english_flag : R.mipmap.ic_greek_flag);
        binding.languageRelativeLayout.setOnClickListener(v -> showLanguageSelectionDialog());
        binding.appointmentNotificationRelativeLayout.setOnClickListener(v -> showAppointmentReminderDialog());
    }

    private void showLanguageSelectionDialog() {
        showSettingsDialog(R.string.user_settings_language_dialog_title, R.array.user_settings_language_options,
                SharedPreferencesUtils.getLanguageSelectionPreference(this), (dialog, itemView, which, text) -> {
                    // The dialog index itself is stored, so it relies on the order of
                    // user_settings_language_options.
                    SharedPreferencesUtils.setLanguageSelectionPreference(getApplicationContext(), which);
                    getApplicationModuleProvider().getSharedPreferencesProvider().setLanguageSelectionPreference(which);
                    setResult(RESULT_OK);
                    finish();
                    return true;
                });
    }

    /**
     * The minutes are the digits of the chosen label, as on the profile screen.
     */
    private void showAppointmentReminderDialog() {
        showSettingsDialog(R.string.user_settings_appointment_reminder_dialog_title, R.array.appointment_reminder,
                SharedPreferencesUtils.getReminderSelectionPreference(this), (dialog, itemView, which, text) -> {
                    // The index is stored for preselection next time, the minutes separately for
                    // use.
                    SharedPreferencesUtils.setReminderSelectionPreference(getApplicationContext(), which);
                    SharedPreferencesUtils.setReminderTimePreference(getApplicationContext(),
                            Integer.parseInt(text.toString().replaceAll("\\D+", "")));
                    // Returning true accepts the chosen item.
                    return true;
                });
    }

    private void showSettingsDialog(int titleResId, int itemsResId, int selectionIndex, MaterialDialog.ListCallbackSingleChoice callback) {
        // The dialog is skipped when isAttached() is false.
        if (!isAttached()) {
            return;
        }
        new MaterialDialog.Builder(this)
                .title(titleResId)
                .items(itemsResId)
                .itemsCallbackSingleChoice(selectionIndex, callback)
                .negativeText(R.string.user_settings_cancel)
                .show();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
