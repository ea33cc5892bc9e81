/*
 * Checks that the drawer's terms link opens a screen whose web view was given the backend's terms
 * URL. loadedPage is static and public so other tests can reuse it. It asserts the last URL loaded
 * into the web view, then fetches that URL itself and returns the body decoded as UTF-8.
 */
package gr.fenvomex.taxiplon.activity.terms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gr.fenvomex.taxiplon.activity.profile.details.ProfileTest;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class MenuTermsActivityTest {

    /** The page the web view was given, as the backend serves it. */
    public static String loadedPage(Phone phone, String webViewId, String expectedUrl) throws Exception {
        // A different URL fails here, before any fetch.
        assertEquals(expectedUrl, shadowOf((WebView) phone.view(webViewId)).getLastLoadedUrl());
        // try-with-resources closes the stream even if reading fails.
        try (InputStream in = new URL(expectedUrl).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void termsPageOfTheBackendLoads() throws Exception {
        TestServer.fresh();
        TestServer.signIn(TestServer.MARIA_PHONE);
        Phone phone = Phone.launchApp();
        ProfileTest.openDrawer(phone);
        phone.view("termsOfUseText").performClick();
        phone.waitFor(MenuTermsActivity.class);
        // The page must be the English one, checked by its heading.
        assertTrue(loadedPage(phone, "contentWebView", "http://localhost:8090/pages/terms?lang=en").contains("<h1>Terms of use</h1>"));
    }
}
