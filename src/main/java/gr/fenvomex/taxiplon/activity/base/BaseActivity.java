/*
 * Shared base for the app's screens. onCreate applies scaling, an optional portrait lock, the
 * preferred language and the API client, creates the permission delegate and registers on the
 * EventBus; onDestroy removes the bus registration, detaches the presenter and closes any dialog.
 * Marker interfaces choose per-screen behavior: IPortraitActivity locks orientation,
 * NotificationReceiveCallback gets an ordered-broadcast receiver while resumed, and
 * IModalActivity, ISlideActivity or IFadeActivity pick the closing transition in finish. Dialogs
 * share one materialDialog slot, so showing a new one dismisses the old, and session loss clears
 * the stored token and logged-in flag before restarting at the welcome or splash screen with the
 * screens below closed.
 */
package gr.fenvomex.taxiplon.activity.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.core.networking.common.preferences.NetworkingPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.profile.login.ProfileLoginActivity;
import gr.fenvomex.taxiplon.activity.splash.SplashActivity;
import gr.fenvomex.taxiplon.activity.welcome.WelcomeActivity;
import gr.fenvomex.taxiplon.callback.base.IFadeActivity;
import gr.fenvomex.taxiplon.callback.base.IModalActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.callback.base.ISlideActivity;
import gr.fenvomex.taxiplon.callback.base.NotificationReceiveCallback;
import gr.fenvomex.taxiplon.common.application.TaxiplonApplication;
import gr.fenvomex.taxiplon.common.delegates.permissions.PermissionDelegate;
import gr.fenvomex.taxiplon.common.event.BlockedUserEvent;
import gr.fenvomex.taxiplon.common.locale.LocaleUtils;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogNegativeCallback;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogPositiveCallback;
import gr.fenvomex.taxiplon.common.utils.dialog.edit.EditProfileDialog;
import gr.fenvomex.taxiplon.common.utils.dialog.generic.GenericDialog;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.common.utils.validators.base.ElevatedEditTextValidator;
import gr.fenvomex.taxiplon.core.common.provider.ApplicationModuleProvider;
import gr.fenvomex.taxiplon.fragment.base.BaseFragment;
import gr.fenvomex.taxiplon.fragment.ride.active.rating.RatingOptionsFragment;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.base.BaseView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.ui.utils.Scaling;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * T is the presenter type stored through setPresenter; a subclass that never sets one leaves it
 * null, and onDestroy then skips the detach.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * Action string for the IntentFilter registered in onResume; broadcasts must use exactly this
     * action to reach the receiver.
     */
    private static final String NOTIFICATION_BROADCAST_ACTION = "NOTIFICATION_BROADCAST_ACTION";

    /**
     * Set in onResume and onPause; onMessageEvent reads it to ignore the blocked-user event while
     * the screen is not in the foreground.
     */
    private boolean isPaused;
    private PermissionDelegate permissionDelegate;
    private T presenter;
    /**
     * The one dialog this screen tracks: both dialog builders replace it, dismissDialog closes it
     * without clearing the field, and onDestroy dismisses and clears it.
     */
    private MaterialDialog materialDialog;

    /**
     * Passes the three ids straight to a NotificationReceiveCallback screen; an extra that is
     * absent arrives as null.
     */
    private final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String callId = (String) intent.getSerializableExtra("callId");
            String driverId = (String) intent.getSerializableExtra("driverId");
            String msgId = (String) intent.getSerializableExtra("msgId");

            // The filter's priority is 1, so aborting here stops the ordered broadcast from
            // reaching lower-priority receivers and lets this screen consume the notification.
            abortBroadcast();

            // The receiver is only registered for NotificationReceiveCallback screens, so this
            // check matches the one in onResume.
            if (BaseActivity.this instanceof NotificationReceiveCallback) {
                ((NotificationReceiveCallback) BaseActivity.this).onNotificationArrived(callId, driverId, msgId);
            }
        }
    };

    // #######################
    // # LIFECYCLE
    // #######################

    public ApplicationModuleProvider getApplicationModuleProvider() {
        return TaxiplonApplication.get().getApplicationModuleProvider();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump take part in view inflation; it has to happen
        // here, before any layout is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Apply display scaling
        Scaling.INSTANCE.applyScaling(this);

        if (this instanceof IPortraitActivity) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The delegate exists once super.onCreate returns, which executeActionWithPermission and
        // onRequestPermissionsResult rely on.
        permissionDelegate = new PermissionDelegate(this);

        // Apply the preferred language
        LocaleUtils.setPreferenceLanguage(this);

        // Initialize API Client
        TaxiplonAPIClient.createApi(getApplicationContext());

        // onDestroy removes this registration. EventBus rejects register for a class with no
        // @Subscribe method, so onMessageEvent must stay.
        EventBus.getDefault().register(this);
    }

    // #######################
    // # METHODS
    // #######################
    // MAIN_ORDERED runs this after the error consumer that posts the event, so the screen's own
    // error dialog does not replace the blocked dialog.
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMessageEvent(BlockedUserEvent event) {
        // A finishing screen cannot show a dialog, and a paused one leaves the event to the
        // resumed screen. The subscription is not sticky, so a screen that skips the event does
        // not see it again on resume.
        if (isAttached() && !isPaused) {
            // Handle BlockedUserEvent
            Timber.d("Event Bus -> BlockedUserEvent " + "Received > processing");
            // The login screen is left out here as in the other session-ending methods, so the
            // blocked dialog never shows on it.
            if (!(this instanceof ProfileLoginActivity)) {
                showBlockedUserDialog();
            }
        } else {
            Timber.d("Event Bus -> BlockedUserEvent " + "Received > Activity is paused do nothing");
        }
    }

    @Override
    public void setContentView(View view) {
        // Binding in each setContentView overload gives subclasses filled @BindView fields as soon
        // as they set a layout.
        super.setContentView(view);

        // bind butter knife
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // bind butter knife
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);

        // bind butter knife
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;

        Timber.i("Activity " + getClass().getSimpleName() + " resume");

        if (this instanceof NotificationReceiveCallback) {
            // Register Notification Receiver
            IntentFilter filter = new IntentFilter(NOTIFICATION_BROADCAST_ACTION);
            // Priority 1 puts this receiver ahead of default-priority receivers of the same
            // ordered broadcast, which the abort in onReceive depends on.
            filter.setPriority(1);
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. Each register
            // here is paired with the unregister in onPause under the same check; if that pairing
            // breaks, unregisterReceiver throws IllegalArgumentException.
            ContextCompat.registerReceiver(this, notificationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;

        // Close the soft keyboard if open
        AppUtils.closeKeyboard(this);

        if (this instanceof NotificationReceiveCallback) {
            // Unregister receiver
            unregisterReceiver(notificationReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // With this check, onDestroy still works if onCreate never reached the registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Detach any presenter if available
        if (getPresenter() != null) {
            getPresenter().detach();
        }

        // Dismissing here keeps the dialog's window from outliving the activity.
        if (materialDialog != null) {
            materialDialog.dismiss();
            materialDialog = null;
        }
    }

    @Override
    public boolean isAttached() {
        // A finishing screen counts as detached, so the dialog helpers return early as soon as
        // finish is called, before onDestroy.
        return !isFinishing();
    }

    // #######################
    // # OPTIONS MENU
    // #######################

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up or close icon arrives as android.R.id.home and is treated as back;
            // super still runs afterwards.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    // #######################
    // # BASE VIEW CALLBACKS
    // #######################

    @Override
    public void showNoInternetError() {
        showGenericDialog(getString(R.string.global_error_title),
                getString(R.string.global_error_network),
                getString(R.string.global_ok));
    }

    @Override
    public void showGenericError() {
        showGenericDialog(getString(R.string.global_error_title),
                getString(R.string.global_error_generic),
                getString(R.string.global_ok));
    }

    @Override
    public void clearUserTokens() {
        // Skipped on the login screen and while finishing, so repeated calls during teardown do
        // not start the welcome screen twice.
        if (!(this instanceof ProfileLoginActivity) && !isFinishing()) {
            NetworkingPreferences.clearUserToken(this);

            SharedPreferencesUtils.setUserLoggedIn(this, false);

            // Need to redirect to welcome activity again
            startActivityAsSlide(new Intent(this, WelcomeActivity.class), null);

            // finishAffinity closes this screen and those below it in the task, so back from the
            // welcome screen cannot return to a signed-in screen.
            finishAffinity();
        }
    }

    @Override
    public void onDriversStrike() {
        if (!(this instanceof ProfileLoginActivity) && !isFinishing()) {
            showGenericDialog(getString(R.string.global_error_title),
                    getString(R.string.appointment_failed_reason_strike),
                    getString(R.string.global_ok));
        }
    }

    @Override
    public void showServerError(String errorTitle, String errorDescription) {
        showGenericDialog(errorTitle, errorDescription, getString(R.string.global_ok));
    }

    @Override
    public void showServerError(String errorDescription) {
        showGenericDialog(getString(R.string.global_error_title), errorDescription, getString(R.string.global_ok));
    }

    // #######################
    // # PERMISSIONS
    // #######################

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void executeActionWithPermission(PermissionDelegate.PermissionAction permissionAction) {
        // Uses the delegate created in onCreate, so calling this before super.onCreate would find
        // it null.
        permissionDelegate.executeActionWithPermission(permissionAction);
    }

    // #######################
    // # UTILITIES
    // #######################
    protected void setPresenter(T presenter) {
        this.presenter = presenter;
    }

    protected T getPresenter() {
        return this.presenter;
    }

    public MaterialDialog showGenericDialog(String dialogTitle, String dialogContent, String dialogPositiveActionText) {
        // Single-button form with no negative action and no callbacks.
        return showGenericDialog(dialogTitle, dialogContent, dialogPositiveActionText, null, null, null);
    }

    /**
     * Method to display a generic dialog used throughout the app
     */
    public MaterialDialog showGenericDialog(String dialogTitle,
                                            String dialogContent,
                                            String dialogPositiveActionText,
                                            String dialogNegativeActionText,
                                            IDialogPositiveCallback positiveActionClickListener,
                                            IDialogNegativeCallback negativeActionClickListener) {
        // Returns null when finishing, so callers that use the returned dialog must check for
        // null.
        if (!isAttached()) {
            return null;
        }
        GenericDialog.Builder builder = GenericDialog.Builder.newInstance()
                .title(dialogTitle)
                .mainContent(dialogContent)
                .positiveActionText(dialogPositiveActionText)
                .negativeActionText(dialogNegativeActionText)
                .positiveActionListener(positiveActionClickListener)
                .negativeActionListener(negativeActionClickListener);

        // Only one dialog is tracked, so the current one is dismissed before the new one is
        // stored. For example, showNoInternetError while a server error is showing replaces it,
        // and a later dismissDialog closes only the network dialog.
        dismissDialog();

        materialDialog = builder.build(this);
        materialDialog.show();
        return materialDialog;
    }

    public void showEditProfileDialog(String title,
                                      String subtitle,
                                      String footer,
                                      String hint,
                                      String label,
                                      int inputType,
                                      boolean showPrefix,
                                      boolean showCountryCodePicker,
                                      String preDefaultValue,
                                      List<? extends ElevatedEditTextValidator> validators,
                                      EditProfileDialog.IEditProfileDialogSubmitCallback submitListener,
                                      EditProfileDialog.IEditProfileDialogCancelCallback cancelListener) {
        // Same guard and single-slot replacement as showGenericDialog, but nothing is returned,
        // and the submit and cancel texts always come from resources.
        if (!isAttached()) {
            return;
        }

        EditProfileDialog.Builder builder = EditProfileDialog.Builder.newInstance()
                .title(title)
                .subtitle(subtitle)
                .footer(footer)
                .hint(hint)
                .label(label)
                .inputType(inputType)
                .showPrefix(showPrefix)
                .showCountryCodePicker(showCountryCodePicker)
                .validators(validators)
                .preDefaultValue(preDefaultValue)
                .positiveActionText(getString(R.string.profile_dialog_submit))
                .negativeActionText(getString(R.string.global_cancel))
                .submitButtonListener(submitListener)
                .cancelButtonListener(cancelListener);

        dismissDialog();

        materialDialog = builder.build(this);
        materialDialog.show();
    }

    /**
     * The field keeps its value after dismiss, so a second call dismisses the same dialog again;
     * only onDestroy clears it.
     */
    public void dismissDialog() {
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
    }

    /**
     * Init the toolbar if not null
     *
     *
     * @param toolbar
     *            the toolbar
     * @param title
     *            the title
     */
    protected void initToolbar(Toolbar toolbar, String title) {
        if (toolbar == null) {
            return;
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The up arrow shown here is handled by onOptionsItemSelected as a back press.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(title);
        }
    }

    protected void initToolbarWithClose(Toolbar toolbar, int titleResId) {
        initToolbarWithClose(toolbar, getString(titleResId));
    }

    /**
     * Init the toolbar if not null
     *
     *
     * @param toolbar
     *            the toolbar
     * @param title
     *            the title
     */
    protected void initToolbarWithClose(Toolbar toolbar, String title) {
        if (toolbar == null) {
            return;
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Only the icon differs from initToolbar(Toolbar, String); pressing it still goes back
            // through onOptionsItemSelected.
            getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_close_white));
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(title);
        }
    }

    protected void initToolbar(Toolbar toolbar, int titleResId) {
        initToolbar(toolbar, getString(titleResId));
    }

    /**
     * Init the toolbar if not null
     *
     *
     * @param toolbar
     *            the toolbar
     */
    protected void initToolbar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Turns off all home affordances and clears the title, the opposite of the two titled
            // variants.
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setTitle("");
        }
    }

    public void startActivityModal(final Intent intent, Bundle data) {
        if (data != null) {
            // putExtras merges the bundle into any extras the intent already has; a null bundle
            // leaves the intent unchanged.
            intent.putExtras(data);
        }
        startActivity(intent);
        // The slide-up and zoom-out pair is reversed in finish when the started screen implements
        // IModalActivity; the pairing is a convention and nothing checks it.
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_zoom_out);
    }

    public void startActivityForResultModal(final Intent intent, int requestCode, Bundle data) {
        if (data != null) {
            intent.putExtras(data);
        }
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_zoom_out);
    }

    public void startActivityAsSlide(final Intent intent, Bundle data) {
        if (data != null) {
            intent.putExtras(data);
        }
        startActivity(intent);
        // Matches the slide-in-left and slide-out-right reversal that finish uses for
        // ISlideActivity.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    public void startActivityForResultAsSlide(final Intent intent, int requestCode, Bundle data) {
        if (data != null) {
            intent.putExtras(data);
        }
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    public void startActivityForResultAsFade(final Intent intent, int requestCode, Bundle data) {
        if (data != null) {
            intent.putExtras(data);
        }
        startActivityForResult(intent, requestCode);
        // Matches the fade pair that finish uses for IFadeActivity.
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
    }

    public void deliverRideToHome(Ride newRide) {
        Bundle bundle = new Bundle();
        // The key comes from a string resource, so the receiving screen must read the Parcelable
        // with the same resource string.
        bundle.putParcelable(getString(R.string.bundle_ride_result_mode), newRide);

        final Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        // Transitions must be overridden right after super.finish to take effect. The checks run
        // in order, so a screen with more than one marker gets the modal transition, and one with
        // none keeps the system default.
        super.finish();

        if (this instanceof IModalActivity) {
            overridePendingTransition(R.anim.anim_zoom_in, R.anim.anim_slide_down);
        } else if (this instanceof ISlideActivity) {
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        } else if (this instanceof IFadeActivity) {
            overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        }
    }

    protected BaseFragment getCurrentSlidingUpFragment() {
        final Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.dragViewFragmentContainer);
        // Returns null both when the container is empty and when it holds a fragment that is not a
        // BaseFragment.
        if (currentFragment != null && currentFragment instanceof BaseFragment) {
            return (BaseFragment) currentFragment;
        } else {
            return null;
        }
    }

    protected void handleRatingFragmentVisibility(boolean isPayedByCash) {
        // Does nothing unless the rating options fragment is showing; then the cash flag goes to
        // the home screen in the bundle, and finishAffinity closes the screens below.
        if (getCurrentSlidingUpFragment() instanceof RatingOptionsFragment) {
            Intent intent = new Intent(this, HomeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_FROM_ACTIVE_RIDE_PAYED_BY_CASH", isPayedByCash);
            startActivityAsSlide(intent, bundle);
            finishAffinity();
        }
    }

    protected void finishAffinityAndGoToHome() {
        startActivityAsSlide(new Intent(this, HomeActivity.class), null);
        finishAffinity();
    }

    public void showCardConfirmationDialog() {
        // Its single button reuses the logout dialog's positive text.
        showGenericDialog(getString(R.string.ride_reservation_card_confirmation_dialog_title),
                getString(R.string.ride_reservation_card_confirmation_dialog_message),
                getString(R.string.logout_dialog_positive_text));
    }

    // CHECK BLOCKED USER
    private void showBlockedUserDialog() {
        // Only the positive button has a callback: it ends the session and restarts at the splash
        // screen, then closes the dialog.
        showGenericDialog(getString(R.string.blocked_user_dialog_title),
                getString(R.string.blocked_user_message),
                getString(R.string.blocked_user_dialog_ok), null, new IDialogPositiveCallback() {
                    @Override
                    public void onIDialogPositiveClick(MaterialDialog dialog) {
                        clearUserTokensAndRestartApp();
                        dialog.dismiss();
                    }
                }, null);
    }

    private void clearUserTokensAndRestartApp() {
        // Same guard and session clearing as clearUserTokens, but the app restarts at
        // SplashActivity instead of WelcomeActivity.
        if (!(this instanceof ProfileLoginActivity) && !isFinishing()) {
            NetworkingPreferences.clearUserToken(this);

            SharedPreferencesUtils.setUserLoggedIn(this, false);

            // Need to redirect to splash activity again
            startActivityAsSlide(new Intent(this, SplashActivity.class), null);

            // finishAffinity also closes the signed-in screens below, as clearUserTokens does, so
            // back from the start screens cannot reach them.
            finishAffinity();
        }
    }
}
