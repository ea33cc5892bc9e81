/*
 * Tests the notifications list reached from the drawer, where a freshly reset server holds one
 * unread welcome message. Opening the message marks it read; deleting it, from its details or from
 * the button behind the row's swipe, empties the list on screen and on the server.
 * openNotifications sets the phone field that dot reads, so it runs first in each test.
 */
package gr.fenvomex.taxiplon.activity.profile.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.profile.details.ProfileTest;
import gr.fenvomex.taxiplon.activity.profile.notifications.details.ProfileNotificationsDetailsActivity;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class ProfileNotificationsTest {
    private static final String WELCOME = "Welcome to the taxi app! Your first ride with code WELCOME2 is 2 euros off.";
    private Phone phone;

    /** Signed in, from the app's start through the drawer's notifications row. */
    private ProfileNotificationsActivity openNotifications() {
        TestServer.fresh();
        TestServer.signIn(TestServer.MARIA_PHONE);
        phone = Phone.launchApp();
        HomeActivity home = ProfileTest.openDrawer(phone);
        phone.tap(home.getString(R.string.profile_notifications_title));
        ProfileNotificationsActivity list = phone.waitFor(ProfileNotificationsActivity.class);
        phone.waitUntil("the message listed", 10000, () -> phone.texts().contains(WELCOME));
        return list;
    }

    private int dot() {
        // Visibility of the row's unread dot: VISIBLE while unread, INVISIBLE once read.
        return phone.view("notificationReadGreenDot").getVisibility();
    }

    @Test
    public void opensUnreadMessageMarksItReadAndDeletesIt() {
        ProfileNotificationsActivity list = openNotifications();
        assertEquals(View.VISIBLE, dot());

        phone.click("mainLinearLayout");
        phone.waitFor(ProfileNotificationsDetailsActivity.class);
        assertTrue(phone.texts().contains(WELCOME));
        phone.back();
        // The same list instance must be back on top, so returning reuses the list rather than
        // starting a new one.
        phone.waitUntil("the message marked read", 10000, () -> phone.top() == list && dot() == View.INVISIBLE);

        phone.click("mainLinearLayout");
        phone.waitFor(ProfileNotificationsDetailsActivity.class);
        phone.click("notificationsDeleteImageView");
        phone.waitUntil("the list empty", 10000, () -> phone.top() == list && phone.view("profileNotificationsEmptyView").getVisibility() == View.VISIBLE);
        // The server confirms the deletion: no push messages remain.
        assertTrue(TaxiplonAPIClient.getPushMessages().blockingFirst().getResponse().getMsgs().isEmpty());
    }

    @Test
    public void rowDeleteBehindTheSwipeDeletesTheMessage() {
        openNotifications();
        // The delete button behind the row's swipe is clicked directly, without swiping.
        phone.click("deleteImageView");
        phone.waitUntil("the list empty", 10000, () -> phone.view("profileNotificationsEmptyView").getVisibility() == View.VISIBLE);
        assertTrue(TaxiplonAPIClient.getPushMessages().blockingFirst().getResponse().getMsgs().isEmpty());
    }
}
