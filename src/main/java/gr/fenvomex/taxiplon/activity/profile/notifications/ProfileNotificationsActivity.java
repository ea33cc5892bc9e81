/*
 * ProfileNotificationsPresenter does the loading and deleting. The activity shows whatever arrives
 * in onRetrievePushNotifications or showEmpty, and the adapter reports row taps and delete taps
 * back through the IProfileNotificationsAdapter callbacks, which open a details screen or hand the
 * delete to the presenter.
 */
package gr.fenvomex.taxiplon.activity.profile.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.activity.profile.notifications.details.ProfileNotificationsDetailsActivity;
import gr.fenvomex.taxiplon.adapter.profile.notifications.ProfileNotificationsRecyclerViewAdapter;
import gr.fenvomex.taxiplon.callback.base.IModalActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.mvp.presenter.profile.notifications.ProfileNotificationsPresenter;
import gr.fenvomex.taxiplon.mvp.view.profile.notifications.ProfileNotificationsView;
import gr.fenvomex.taxiplon.network.parser.response.profile.notifications.PushNotificationMessage;

import java.util.Collections;
import java.util.List;

/**
 * The user's push messages (the drawer's notifications row). The list is loaded on every resume,
 * so a message read or deleted on its details screen shows so on return.
 */
public class ProfileNotificationsActivity extends BaseActivity<ProfileNotificationsPresenter> implements ProfileNotificationsView,
        ProfileNotificationsRecyclerViewAdapter.IProfileNotificationsAdapter, IModalActivity, IPortraitActivity {

    /**
     * These fields are filled by ButterKnife binding and stay null until that binding has run.
     */
    @BindView(R.id.toolbarLayout)
    Toolbar toolbar;
    @BindView(R.id.profileNotificationsRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.profileNotificationsEmptyView)
    View emptyView;
    @BindView(R.id.profileNotificationsProgressBar)
    View progressBar;

    private ProfileNotificationsRecyclerViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_notifications);
        // The presenter gets this activity as its view; it has to be set before onResume, which
        // calls getPresenter().
        setPresenter(new ProfileNotificationsPresenter(this));
        initToolbarWithClose(toolbar, "");
        // The adapter receives this activity as its listener, so row taps land in
        // onPushNotificationClicked and onPushNotificationDeleteClicked.
        adapter = new ProfileNotificationsRecyclerViewAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name is logged on each resume, including each return from the details screen.
        getApplicationModuleProvider().getAnalyticsProvider().logScreenName(this, "NOTIFICATIONS", null);
        getPresenter().getPushNotifications();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        // An empty list replaces any rows from an earlier load, so no stale rows stay beneath the
        // empty view.
        adapter.setPushNotificationList(Collections.emptyList());
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRetrievePushNotifications(List<PushNotificationMessage> pushNotificationMessages) {
        // The empty view is hidden here because an earlier showEmpty may have left it visible.
        emptyView.setVisibility(View.GONE);
        adapter.setPushNotificationList(pushNotificationMessages);
    }

    @Override
    public void onPushNotificationClicked(PushNotificationMessage pushNotificationMessage) {
        Bundle bundle = new Bundle();
        // The message goes in as a Parcelable under a key taken from a string resource, and the
        // details activity must read it with the same key.
        bundle.putParcelable(getString(R.string.bundle_push_notification_message), pushNotificationMessage);
        startActivityModal(new Intent(this, ProfileNotificationsDetailsActivity.class), bundle);
    }

    @Override
    public void onPushNotificationDeleteClicked(PushNotificationMessage pushNotificationMessage) {
        // Deleting is left to the presenter; the adapter is not updated here.
        getPresenter().deletePushNotification(pushNotificationMessage);
    }
}
