/*
 * Shows the send date and text of one push notification passed in the launching intent, and lets
 * the user delete it. onCreate sets the layout and tints the toolbar back icon. It then reads the
 * message into a field and builds the presenter with that field, so the presenter receives null
 * when the intent carried no message. The presenter drives the progress bar through showLoading
 * and hideLoading, and it calls onDeletePushNotification after a delete, which closes the screen.
 */
package gr.fenvomex.taxiplon.activity.profile.notifications.details;

import android.core.common.utils.date.DateUtils;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.callback.base.IModalActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.mvp.presenter.profile.notifications.details.ProfileNotificationsDetailsPresenter;
import gr.fenvomex.taxiplon.mvp.view.profile.notifications.details.ProfileNotificationsDetailsView;
import gr.fenvomex.taxiplon.network.parser.response.profile.notifications.PushNotificationMessage;

import java.util.Objects;

public class ProfileNotificationsDetailsActivity extends BaseActivity<ProfileNotificationsDetailsPresenter> implements ProfileNotificationsDetailsView,
        IModalActivity, IPortraitActivity {

    @BindView(R.id.notificationsDetailsToolbarLayout)
    Toolbar toolbar;
    @BindView(R.id.notificationsDetailsDateTextView)
    AppCompatTextView date;
    @BindView(R.id.notificationsDetailsMessageTextView)
    AppCompatTextView msg;
    @BindView(R.id.notificationsDetailsProgressBar)
    View progressBar;

    /**
     * Filled in by initLayout, which has to run before the presenter is built, because the
     * presenter constructor takes this value.
     */
    PushNotificationMessage pushNotificationsMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_notifications_details);
        setupToolbar();
        initLayout();
        // This comes after initLayout on purpose; swapping the two would hand the presenter a null
        // message.
        setPresenter(new ProfileNotificationsDetailsPresenter(this, pushNotificationsMessage));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getApplicationModuleProvider().getAnalyticsProvider().logScreenName(this, "NOTIFICATIONS DETAILS", null);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.notificationsDeleteImageView)
    void onNotificationDeleteClicked() {
        getPresenter().deletePushNotification();
    }

    @Override
    public void onDeletePushNotification() {
        finish();
    }

    private void initLayout() {
        // The extra's key is a string resource, so the sending screen must put the message under
        // the same resource value.
        PushNotificationMessage pushNotificationsMessage =
                getIntent().getParcelableExtra(getString(R.string.bundle_push_notification_message));

        this.pushNotificationsMessage = pushNotificationsMessage;

        // With no message in the intent, both text views keep whatever text the layout gives them.
        if (pushNotificationsMessage != null) {
            // The pattern gives a two-digit day and month, a four-digit year and a 24-hour time,
            // separated by slashes and a space.
            date.setText(DateUtils.format(pushNotificationsMessage.getDateSendTimeStamp(), "dd/MM/yyyy HH:mm"));
            msg.setText(pushNotificationsMessage.getMsg());
        }
    }

    private void setupToolbar() {
        initToolbar(toolbar, "");
        Drawable backIcon = toolbar.getNavigationIcon();
        // Throws at once if initToolbar left the toolbar without a navigation icon, rather than
        // failing on the tint call below.
        Objects.requireNonNull(backIcon);
        // SRC_ATOP paints the white colour only over the icon's drawn pixels, so the arrow keeps
        // its shape.
        backIcon.setColorFilter(getResources().getColor(R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
    }
}
