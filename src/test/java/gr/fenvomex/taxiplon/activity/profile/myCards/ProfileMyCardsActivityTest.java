/*
 * Opens the cards page from the drawer for a signed-in user, checks that its web view loaded the
 * local English cards page with the expected notice, and checks that backing out to Home leaves
 * cash as the stored payment option. The drawer and page-loading helpers are borrowed from the
 * profile and terms tests.
 */
package gr.fenvomex.taxiplon.activity.profile.myCards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.profile.details.ProfileTest;
import gr.fenvomex.taxiplon.activity.terms.MenuTermsActivityTest;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;
import gr.fenvomex.taxiplon.network.parser.response.ride.paymentMethod.PaymentMethod;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class ProfileMyCardsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cardPageLoadsAndBackLeavesCash() throws Exception {
        TestServer.fresh();
        TestServer.signIn(TestServer.MARIA_PHONE);
        Phone phone = Phone.launchApp();
        ProfileTest.openDrawer(phone);
        phone.tap(context.getString(R.string.layout_my_cards_title));
        phone.waitFor(ProfileMyCardsActivity.class);
        // The page must come from the local server at port 8090 with lang=en-US, and its text must
        // contain the no-card notice.
        assertTrue(MenuTermsActivityTest.loadedPage(phone, "profileCardsWebView", "http://localhost:8090/pages/cards?lang=en-US")
                .contains("No card can be saved here"));
        phone.back().waitFor(HomeActivity.class);
        assertEquals(PaymentMethod.CASH.getIntegerValue(), SharedPreferencesUtils.getPaymentOption(context));
    }
}
