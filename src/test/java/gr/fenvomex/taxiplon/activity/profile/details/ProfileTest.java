/*
 * Exercises the profile screen reached from the drawer's photo: editing name, surname and email
 * with validation, uploading a gallery or camera photo and checking its size on the server,
 * choosing a reminder time, deleting the account, and switching the language. openProfile resets
 * the test server, signs a user in, grants camera and media permissions and goes through
 * openDrawer, which other test classes reuse. It also stores the Phone in a field that
 * uploadedPhoto reads, so it must run first in each test. Native graphics mode lets real JPEG
 * files be written and decoded for the size checks.
 */
package gr.fenvomex.taxiplon.activity.profile.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.welcome.WelcomeActivity;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfo;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.Collections;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {
    /**
     * Set by openProfile; uploadedPhoto reads it, so it is null until openProfile has run.
     */
    private Phone phone;

    /** Signed in, from the app's start through the drawer's photo. */
    private ProfileActivity openProfile() {
        TestServer.fresh();
        TestServer.signIn(TestServer.MARIA_PHONE);
        // What a phone on Android 13 or later grants for photos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        phone = Phone.launchApp();
        openDrawer(phone);
        // Waiting for the user's name in the drawer ensures the profile opens only after the
        // signed-in account's details have loaded.
        phone.waitUntil("the drawer's user", 20000, () -> ((TextView) phone.view("profileNameTextView")).getText().toString().contains("Maria"));
        phone.click("profilePhotoImageView");
        return phone.waitFor(ProfileActivity.class);
    }

    /** Home, past its start messages, with the drawer open. */
    public static HomeActivity openDrawer(Phone phone) {
        HomeActivity home = phone.waitFor(HomeActivity.class);
        // The welcome dialog appears asynchronously; waiting for it first keeps the loop below
        // from ending at once before any dialog shows.
        phone.waitUntil("the welcome message", 20000, () -> phone.dialog() != null);
        // Each pass backs out of one dialog and settles a second, since one start message can be
        // followed by another.
        while (phone.dialog() != null) {
            phone.back().settle(1000);
        }
        phone.openDrawer();
        return home;
    }

    private static UserInfo serverUser() {
        // Reads the signed-in user's record straight from the server with an empty argument,
        // blocking for the first response.
        return TaxiplonAPIClient.getUserInfo("").blockingFirst().getResponse().getUserInfo();
    }

    private static File jpeg(File file, int width, int height) throws Exception {
        // Writes an all-black RGB image of the given size as a JPEG, so tests can later compare
        // the uploaded photo's dimensions with it.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    private BufferedImage uploadedPhoto() throws Exception {
        // Polls the server until the user has an image URL, then downloads and decodes that image.
        phone.waitUntil("the photo uploaded", 20000, () -> serverUser().getImageUrl() != null);
        return ImageIO.read(new URL(serverUser().getImageUrl()));
    }

    @Test
    public void editsDetailsUploadsGalleryPhotoSetsReminderAndDeletesAccount() throws Exception {
        ProfileActivity profile = openProfile();
        // The details stored for the signed-in user are shown before any edit.
        assertTrue(phone.texts().contains("Papadopoulou\n"));
        assertTrue(phone.texts().contains("+306900000001\n"));

        phone.click("profileNameRowView").type("layoutProfileEditDialogEditText", "Marianna").click("dialogPositiveTextView");
        phone.click("profileSurNameRowView").type("layoutProfileEditDialogEditText", "Papa").click("dialogPositiveTextView");
        // An email without a domain is refused with the invalid email error while the dialog stays
        // open, so the next type goes into the same dialog.
        phone.click("profileEmailRowView").type("layoutProfileEditDialogEditText", "maria@").click("dialogPositiveTextView");
        assertTrue(phone.texts().contains(profile.getString(R.string.invalid_email_error)));
        phone.type("layoutProfileEditDialogEditText", "marianna@example.com").click("dialogPositiveTextView");
        phone.waitUntil("the new details shown", 10000, () -> phone.texts().contains("marianna@example.com\n"));
        UserInfo saved = serverUser();
        // The three saved fields are joined so a single assertion shows all of them on failure.
        assertEquals("Marianna Papa marianna@example.com", saved.getFirstName() + " " + saved.getSurname() + " " + saved.getEmail());
        assertTrue(phone.texts().contains("Marianna\n"));

        // The gallery answers with a picture whose file the media store names.
        Uri picked = Uri.parse("content://gallery.app/images/7");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.ImageColumns.DATA));
        // The cursor's single row gives the DATA column as the path of a 40x20 JPEG in the cache
        // directory.
        cursor.setResults(new Object[][]{{jpeg(new File(profile.getCacheDir(), "picked.jpg"), 40, 20).getPath()}});
        shadowOf(profile.getContentResolver()).setCursor(picked, cursor);
        phone.click("profilePhotoPictureWithBadge");
        // Index 1 of the photo pop-up options leads to the gallery pick, as the ACTION_PICK check
        // below confirms; index 0 is the camera.
        phone.tap(profile.getResources().getStringArray(R.array.photos_pop_up)[1]);
        // The launched intent is taken from the phone's record of intents sent outside the app,
        // then answered with the picked URI.
        Intent pick = phone.outside.pollLast();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        BufferedImage photo = uploadedPhoto();
        // The uploaded image keeps the 40 by 20 size of the picked file.
        assertEquals("40x20", photo.getWidth() + "x" + photo.getHeight());

        // A gallery whose answer names no file gets the generic error.
        Uri unnamed = Uri.parse("content://gallery.app/images/8");
        RoboCursor noPath = new RoboCursor();
        // Only DISPLAY_NAME is offered, so the DATA column used by the first pick is absent.
        noPath.setColumnNames(Collections.singletonList(MediaStore.Images.ImageColumns.DISPLAY_NAME));
        noPath.setResults(new Object[][]{{"photo.jpg"}});
        shadowOf(profile.getContentResolver()).setCursor(unnamed, noPath);
        // The earlier pick intent is reused as the request this result answers.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(unnamed));
        phone.waitUntil("the generic error", 10000, () -> phone.texts().contains(profile.getString(R.string.global_error_generic)));
        // Dismisses the error dialog before the reminder steps.
        phone.click("dialogPositiveTextView");

        phone.click("profileAppointmentNotificationRowView");
        // Option 1 of the reminder list must store 30 minutes in preferences and show its label.
        String thirtyMinutes = profile.getResources().getStringArray(R.array.appointment_reminder)[1];
        phone.tap(thirtyMinutes);
        assertEquals(30, SharedPreferencesUtils.getReminderTimePreference(profile));
        assertTrue(phone.texts().contains(thirtyMinutes));

        phone.click("profileDeleteAccountRowView").click("cancelPositiveButton");
        phone.waitFor(WelcomeActivity.class);
        // Logging in with the deleted account's old credentials must return result code 20.
        assertEquals(20, TaxiplonAPIClient.login(TestServer.MARIA_PHONE, TestServer.PASSWORD, "").blockingFirst().getResult().getResultCode());
    }

    /** The camera photo is turned upright by the orientation the camera wrote into it. */
    @Test
    public void cameraPhotoIsTurnedByItsOwnOrientation() throws Exception {
        ProfileActivity profile = openProfile();
        phone.click("profilePhotoPictureWithBadge");
        phone.tap(profile.getResources().getStringArray(R.array.photos_pop_up)[0]);
        Intent camera = phone.outside.pollLast();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Starting the capture leaves exactly one file in the app's pictures directory; the test
        // overwrites it with a 40x20 JPEG before returning the result.
        File[] files = profile.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, files.length);
        ExifInterface exif = new ExifInterface(jpeg(files[0], 40, 20).getPath());
        // With a ROTATE_90 tag the upright image swaps width and height, so the upload must come
        // back 20x40 rather than 40x20.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // A null data intent answers the capture, so the app can only rely on the file it created.
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        BufferedImage photo = uploadedPhoto();
        assertEquals("20x40", photo.getWidth() + "x" + photo.getHeight());
    }

    @Test
    public void languageChoiceReopensTheProfileInIt() {
        ProfileActivity english = openProfile();
        String englishLabel = english.getString(R.string.layout_language);
        phone.click("profileLanguageRowView");
        // Option 0 of the language list; the stored language preference must then read 0.
        phone.tap(english.getResources().getStringArray(R.array.user_settings_language_options)[0]);
        // A new ProfileActivity instance on top shows the screen was recreated, not updated in
        // place.
        phone.waitUntil("the profile reopened", 10000, () -> phone.top() instanceof ProfileActivity && phone.top() != english);
        assertEquals(0, SharedPreferencesUtils.getLanguageSelectionPreference(english));
        String greekLabel = phone.top().getString(R.string.layout_language);
        // The language label from the new instance must differ from the old one, proving the
        // strings switched.
        assertNotEquals(englishLabel, greekLabel);
        assertTrue(phone.texts().contains(greekLabel));
        assertTrue(phone.texts().contains("Papadopoulou\n"));
        // Home gets the change with the result and restarts in the new language.
        assertEquals(Activity.RESULT_OK, shadowOf(english).getResultCode());
        assertTrue(shadowOf(english).getResultIntent().getBooleanExtra(ProfileActivity.PROFILE_LANGUAGE_CHANGED_TAG, false));
    }
}
