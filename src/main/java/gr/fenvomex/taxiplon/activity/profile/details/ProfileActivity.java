/*
 * Shows and edits the user's profile: name, surname, email, profile photo, language, appointment
 * reminder and account deletion. Each edit dialog sets one field on ProfileUpdatePresenter and
 * calls updateUser. The presenter answers through onSuccessfulProfileUpdate, which replaces
 * currentUserInfo and redraws everything via initLayout, or through onFailedUpdateProfile. Photos
 * come from the camera, the gallery or a remote image URL. Where possible they are turned upright
 * from their EXIF orientation, then handed to the presenter as an encoded string. The profile must
 * arrive in the launching intent's extras; without it the rows show dashes and the edit dialogs
 * show a generic error.
 */
package gr.fenvomex.taxiplon.activity.profile.details;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.core.common.utils.permissions.Permission;
import android.core.networking.common.preferences.NetworkingPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.activity.welcome.WelcomeActivity;
import gr.fenvomex.taxiplon.callback.base.IModalActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.common.utils.app.ExifTransformation;
import gr.fenvomex.taxiplon.common.utils.dialog.edit.EditProfileDialog;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.common.utils.validators.digits.MoreThan1CharacterValidator;
import gr.fenvomex.taxiplon.common.utils.validators.email.EmailValidator;
import gr.fenvomex.taxiplon.common.utils.validators.empty.EmptyTextValidator;
import gr.fenvomex.taxiplon.core.common.application.CoreServicesApplication;
import gr.fenvomex.taxiplon.fragment.profile.DeleteAccountFragment;
import gr.fenvomex.taxiplon.mvp.presenter.profile.update.ProfileUpdatePresenter;
import gr.fenvomex.taxiplon.mvp.view.profile.update.ProfileUpdateView;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfo;
import gr.fenvomex.taxiplon.ui.profile.picture.ProfilePictureWithBadge;
import gr.fenvomex.taxiplon.ui.profile.row.UserProfileRowView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Receives presenter results as ProfileUpdateView and the delete fragment's button presses as
 * DeleteAccountFragment.IDeleteAccountFragment.
 */
public class ProfileActivity extends BaseActivity<ProfileUpdatePresenter> implements ProfileUpdateView, IModalActivity,
        IPortraitActivity, DeleteAccountFragment.IDeleteAccountFragment {


    /**
     * Prefix handed to File.createTempFile, which puts random characters between it and the .jpg
     * suffix, so the real file name is longer and differs on each capture.
     */
    private static final String PROFILE_IMAGE_FILENAME = "TaxiplonProfileImage.jpg";
    /**
     * Extras key set to true both on the intent that reopens this screen after a language change
     * and on the result intent given to the caller.
     */
    public static final String PROFILE_LANGUAGE_CHANGED_TAG = "PROFILE_LANGUAGE_CHANGED_TAG";

    /**
     * Positions in the photo picker list, not request codes; the camera and gallery activities are
     * started with request codes 2 and 3.
     */
    private static final int OPEN_CAMERA = 0;
    private static final int PICK_FROM_GALLERY = 1;

    /**
     * Set from the launching intent in getPassData and replaced on each successful update; null
     * means no profile was passed in.
     */
    private UserInfo currentUserInfo;

    /**
     * The three label rows (info, settings, misc) are section headers that initLayout marks
     * non-editable when a profile is present.
     */
    @BindView(R.id.profileInfoLabel)
    UserProfileRowView profileInfoLabel;
    @BindView(R.id.profileNameRowView)
    UserProfileRowView profileNameRowView;
    @BindView(R.id.profileSurNameRowView)
    UserProfileRowView profileSurNameRowView;
    @BindView(R.id.profileMobileRowView)
    UserProfileRowView profileMobileRowView;
    @BindView(R.id.profileEmailRowView)
    UserProfileRowView profileEmailRowView;

    @BindView(R.id.profileSettingsLabel)
    UserProfileRowView profileSettingsLabel;
    @BindView(R.id.profileLanguageRowView)
    UserProfileRowView profileLanguageRowView;
    @BindView(R.id.profileAppointmentNotificationRowView)
    UserProfileRowView profileAppointmentNotificationRowView;
    @BindView(R.id.profileDarkModeRowView)
    UserProfileRowView profileDarkModeRowView;
    @BindView(R.id.profilePasswordRowView)
    UserProfileRowView profilePasswordRowView;

    @BindView(R.id.profileMiscLabel)
    UserProfileRowView profileMiscLabel;
    @BindView(R.id.profileDeleteAccountRowView)
    UserProfileRowView profileDeleteAccountRowView;
    @BindView(R.id.toolbarLayout)
    Toolbar toolbarLayout;
    @BindView(R.id.profilePhotoPictureWithBadge)
    ProfilePictureWithBadge profilePictureWithBadge;

    /**
     * Shown and hidden by the presenter through showLoading and hideLoading.
     */
    @BindView(R.id.progressBar)
    View aviLoadingIndicatorView;

    /**
     * Camera output URI and the file behind it, set together in selectImage and read in
     * onSelectedImageFromCamera. Neither is saved in the instance state here, so if the activity
     * is recreated while the camera is open, both are null when the result arrives.
     */
    private Uri photoURI;
    private File photoFile;
    // Picasso holds its targets weakly, so the loading one is kept here until it is done.
    private Target facebookImageTarget;
    /**
     * Loaded from resources in initLayout; the index of the chosen item is what is stored as the
     * language preference.
     */
    private String[] languagesArray;

    /**
     * Runs parallel to reminderArray: entry i is the number that convertReminderToTimeIntArray
     * pulls out of reminderArray[i], so both arrays have the same length.
     */
    private int[] reminderTimeArray;
    private String[] reminderArray;

    @OnClick(R.id.profileEmailRowView)
    void onEmailClick() {
        showEmailDialog();
    }

    @OnClick(R.id.profileNameRowView)
    void onNameClick() {
        showNameDialog();
    }

    @OnClick(R.id.profileSurNameRowView)
    void onSurNameClick() {
        showSurNameDialog();
    }

    @OnClick(R.id.profileLanguageRowView)
    void onLanguageClick() {
        showLanguageSelectionDialog();
    }

    @OnClick(R.id.profileDeleteAccountRowView)
    void onDeleteAccountClick() {
        // Puts DeleteAccountFragment into profile_container. The fragment reports back through the
        // two IDeleteAccountFragment callbacks, which find it again by that same container id.
        getSupportFragmentManager()
                .beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.profile_container, DeleteAccountFragment.class, null)
                .commit();
    }

    @OnClick(R.id.profileAppointmentNotificationRowView)
    void onAppointmentNotificationClick() {
        showAppointmentReminderClicked();
    }

    @OnClick(R.id.profilePhotoPictureWithBadge)
    public void onProfilePictureWithBadgeClick() {
        // Both the camera and the storage permission must be held before the picker opens.
        // Otherwise they are requested with code 7, which onRequestPermissionsResult checks for.
        if (Permission.checkCameraPermission(ProfileActivity.this) && Permission.checkWriteExternalPermission(ProfileActivity.this)) {
            selectImage();
        } else {
            // From API 33 on, READ_MEDIA_IMAGES is requested in place of WRITE_EXTERNAL_STORAGE,
            // which is no longer granted. In both arrays CAMERA comes second.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(
                        this, new String[]{
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.CAMERA
                        }, 7);
            } else {
                ActivityCompat.requestPermissions(
                        this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        }, 7);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set and filled, so currentUserInfo is ready when initLayout
        // first writes the rows.
        getPassData();
        setContentView(R.layout.activity_profile_details);
        // The presenter gets the app version name. initLayout comes last because it writes into
        // the row views of the layout set just above.
        setPresenter(new ProfileUpdatePresenter(this, AppUtils.getVersionName(getApplicationContext())));
        initToolbarWithClose(toolbarLayout, "");
        initLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the camera, the gallery or a dialog activity
        // logs the screen again.
        getApplicationModuleProvider()
                .getAnalyticsProvider()
                .logScreenName(this, "PROFILE", null);
    }

    @Override
    public void showLoading() {
        aviLoadingIndicatorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        aviLoadingIndicatorView.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Indices 0 and 1 follow the order of the request arrays, storage or media first and
        // camera second, and both must be granted. A denial leaves the screen as it is with no
        // message.
        if (requestCode == 7 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            selectImage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are dropped silently. Only codes 2 (camera) and 3 (gallery) are handled;
        // any other code is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 2:
                onSelectedImageFromCamera(data);

                break;
            case 3:
                onSelectedImageFromGallery(data);
                break;
        }
    }

    @Override
    public void onSuccessfulProfileUpdate(UserInfo updatedUserInfo) {
        // The presenter's copy becomes current, the stored email is refreshed to match, and every
        // row is redrawn from it.
        currentUserInfo = updatedUserInfo;
        SharedPreferencesUtils.setUserEmail(ProfileActivity.this, updatedUserInfo.getEmail());
        initLayout();
    }

    @Override
    public void onFailedUpdateProfile(String message) {
        // The presenter's message is shown unchanged under the generic error title, and the rows
        // keep their old values.
        showGenericDialog(getString(R.string.global_error_title), message, getString(R.string.global_ok), null, null, null);
    }

    @Override
    public void onSuccessRetrieveFacebookImage(String message) {
        try {
            // The URL comes in as the message. A failed bitmap load shows the generic error, and
            // exceptions from starting the load are only logged to Crashlytics.
            facebookImageTarget = new Target() {
                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    onFailedRetrieveFacebookImage();
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // This path encodes the downloaded bitmap as it is; no EXIF orientation is
                    // read, unlike the camera and gallery paths.
                    getPresenter().uploadPhoto(AppUtils.getEncoded64ImageStringFromBitmap(bitmap));
                }
            };
            // Picasso loads asynchronously and reports to the target's callbacks, which is why the
            // target must stay referenced in a field.
            Picasso.get().load(message).into(facebookImageTarget);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Picasso error url " + message + " " + e);

        }
    }

    @Override
    public void onFailedRetrieveFacebookImage() {
        // Also used as the target's failure callback, so both a missing URL and a failed download
        // end in the same generic dialog.
        showGenericDialog(getString(R.string.global_error_title), getString(R.string.global_error_generic), getString(R.string.global_ok), null, null, null);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The caller gets RESULT_OK only when the presenter reports isProfileUpdated;
                // super still runs after the switch.
                setResult(getPresenter().isProfileUpdated() ? RESULT_OK : RESULT_CANCELED);
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Mirrors the home button, so the result is the same whichever way the user
                // leaves.
                setResult(getPresenter().isProfileUpdated() ? RESULT_OK : RESULT_CANCELED);
                onBackPressed();
                break;
        }
        // Back is consumed here; every other key, such as volume, goes on to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Handles request code 2. The file is kept only for its EXIF data, while the pixels are read
     * through a content URI.
     */
    private void onSelectedImageFromCamera(Intent data) {
        File imageFile;
        // The photo the camera wrote into photoFile, whose orientation is read below.
        imageFile = photoFile;
        if (imageFile == null) {
            showGenericError();
        } else {
            Bitmap selectedBitmap = null;
            try {
                // Prefers a URI returned in data; when the camera was given EXTRA_OUTPUT it may
                // return none, so photoURI is used. Any exception leaves selectedBitmap null, and
                // uploadPhoto turns that into the generic error.
                try (InputStream stream = getContentResolver().openInputStream(data!=null && data.getData()!=null ? data.getData() : photoURI)) {
                    selectedBitmap = BitmapFactory.decodeStream(stream);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            uploadPhoto(selectedBitmap, imageFile);
        }
    }

    private void onSelectedImageFromGallery(Intent data) {
        // Nothing picked means nothing happens, with no error shown.
        if (data == null) {
            return;
        }
        if (data.getData() == null) {
            return;
        }

        // The path comes from the media store DATA column. When none is found, decoding that path
        // yields no bitmap and uploadPhoto shows the generic error.
        File realPath = new File(getRealPathFromURI(data.getData()));
        uploadPhoto(BitmapFactory.decodeFile(realPath.getAbsolutePath()), realPath);
    }

    /**
     * The bitmap supplies the pixels and the file supplies the EXIF orientation; both must be
     * non-null. The upright copy goes to the presenter, and on any exception an unrotated image is
     * sent instead.
     */
    private void uploadPhoto(Bitmap selectedBitmap, File imageFile) {
        if (selectedBitmap == null || imageFile == null) {
            showGenericError();
        } else {
            try {
                ExifInterface exif = new ExifInterface(imageFile.getPath());
                // An image with no orientation tag counts as normal.
                int orientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);

                Matrix matrix = ExifTransformation.fromOrientation(orientation);

                // The full width and height are redrawn through the matrix with filtering on. If
                // the matrix turns by 90 degrees, a 4000×3000 bitmap comes out 3000×4000.
                Bitmap rotatedBitmap = Bitmap.createBitmap(
                        selectedBitmap,
                        0,
                        0,
                        selectedBitmap.getWidth(),
                        selectedBitmap.getHeight(),
                        matrix,
                        true
                );
                getPresenter().uploadPhoto(AppUtils.getEncoded64ImageStringFromBitmap(rotatedBitmap));
            } catch (Exception e) {
                // Fallback when EXIF reading or the transform throws: the file is decoded again
                // and sent without rotation.
                Bitmap imageBitmap = BitmapFactory.decodeFile(imageFile.getPath());
                // A file that cannot be decoded falls back to the bitmap already decoded.
                if (imageBitmap == null) {
                    imageBitmap = selectedBitmap;
                }
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 60, new ByteArrayOutputStream());
                getPresenter().uploadPhoto(AppUtils.getEncoded64ImageStringFromBitmap(imageBitmap));
            }
        }
    }

    /**
     * Returns a new empty .jpg for the camera to write into, or null if it cannot be created; the
     * caller then shows the generic error.
     */
    private File createImageFile(@SuppressWarnings("SameParameterValue") String fileName) {
        File storageDir = null;
        // From API 30 on, the app's own external Pictures folder is used; before that, a named
        // subfolder of the shared Pictures folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            storageDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).toString(), "MyJobNow");
        }
        // Missing folders are created first; if the folder still does not exist, createTempFile
        // throws and the catch returns null.
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File imageFile;
        try {
            // Each call makes a new file with a fresh random part, so an earlier capture is never
            // overwritten.
            imageFile = File.createTempFile(fileName, ".jpg", storageDir);
        } catch (Exception ex) {
            imageFile = null;
            Timber.e(ex);
        }
        return imageFile;
    }

    private void selectImage() {


        // Reached only once both permissions are held, either from the badge click or from
        // onRequestPermissionsResult.
        new MaterialDialog.Builder(this)
                .title(getResources().getString(R.string.profile_dialog_photo_title))
                .items(getResources().getStringArray(R.array.photos_pop_up))
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(@NonNull MaterialDialog dialog, @NonNull View itemView, int position, @NonNull CharSequence text) {
                        // The camera comes first and the gallery second. This order must match
                        // R.array.photos_pop_up.
                        switch (position) {
                            case OPEN_CAMERA:
                                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                File imageFile = createImageFile(PROFILE_IMAGE_FILENAME);
                                if (imageFile == null) {
                                    showGenericError();
                                } else {
                                    // getUriForFile throws IllegalArgumentException unless this
                                    // authority and the storage folder are set up for a
                                    // FileProvider. That exception is not caught here.
                                    photoURI = FileProvider.getUriForFile(ProfileActivity.this,
                                            getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
                                    photoFile = imageFile;
                                    // The camera writes the full-size image to this URI, and the
                                    // result intent may then carry no URI of its own.
                                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    startActivityForResult(cameraIntent, 2);
                                }

                                break;
                            case PICK_FROM_GALLERY:
                                Intent intent = new Intent();
                                intent.setType("image/*");
                                intent.setAction(Intent.ACTION_PICK);

                                startActivityForResult(intent, 3);
                                break;
                        }
                    }
                }).show();
    }


    /**
     * Runs from onCreate and after every successful update. Each run reloads the resource arrays
     * and rewrites every row from currentUserInfo and stored preferences, so it must stay safe to
     * repeat.
     */
    private void initLayout() {
        languagesArray = getResources().getStringArray(R.array.user_settings_language_options);
        reminderArray = getResources().getStringArray(R.array.appointment_reminder);
        // Must come after reminderArray is loaded, because it parses that array.
        reminderTimeArray = convertReminderToTimeIntArray();

        showImageFlag();
        profilePictureWithBadge.addIcon(R.mipmap.ic_camera);
        profilePictureWithBadge.setProfileBadgeStyle(this);

        profilePasswordRowView.setText(getString(R.string.profile_login_password_hint));

        if (currentUserInfo != null) {
            profilePictureWithBadge.setPictureUrl(currentUserInfo.getImageUrl());
            profileInfoLabel.setEditable(false);
            profileSettingsLabel.setEditable(false);
            profileMiscLabel.setEditable(false);

            profileNameRowView.setText(currentUserInfo.getFirstName());
            profileSurNameRowView.setText(currentUserInfo.getSurname());

            // The plus sign, country code and number are joined with no separator in between.
            profileMobileRowView.setText(getResources().getString(R.string.global_plus) + currentUserInfo.getCountryCode() + currentUserInfo.getMobilePhone());
            profileMobileRowView.setEditable(false);

            profileEmailRowView.setText(currentUserInfo.getEmail());

            profileNameRowView.setIconInvisible(true);
            profileSurNameRowView.setIconInvisible(true);

            profileAppointmentNotificationRowView.setArrowInvisible(true);
            profileAppointmentNotificationRowView.setAppointmentNotificationInvisible(false);
            // The stored reminder preference is an index into reminderArray and must stay below
            // its length.
            profileAppointmentNotificationRowView.setAppointmentNotificationText(reminderArray[SharedPreferencesUtils.getReminderSelectionPreference(this)]);

            profileDarkModeRowView.setEditable(false);
            profileDarkModeRowView.setDarkModeSwitchInvisible(false);
            // The switch is on only when the stored theme value equals 2.
            profileDarkModeRowView.setDarkModeSwitchState(SharedPreferencesUtils.getCurrentTheme(this) == 2);

        } else {
            // Without a profile, only the four text rows change; the picture, reminder and dark
            // mode rows keep their layout defaults.
            profileNameRowView.setText("-");
            profileSurNameRowView.setText("-");
            profileMobileRowView.setText("-");
            profileEmailRowView.setText("-");
        }

        // Runs after both branches, so colours are applied with or without a profile.
        setStyleOfDarkModeChangeableViews();
    }

    private void getPassData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The key is the bundle_user_info string resource, which the language-change restart
            // also uses to pass the profile on.
            currentUserInfo = bundle.getParcelable(getString(R.string.bundle_user_info));
        }
    }


    /**
     * Colours are looked up on each call, so they follow the resources of the current
     * configuration.
     */
    private void setStyleOfDarkModeChangeableViews() {
        profileNameRowView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorProfileRowItemBackground));
        profileSurNameRowView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorProfileRowItemBackground));
        profileMobileRowView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorProfileRowItemBackground));
        profileEmailRowView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorProfileRowItemBackground));
        profileLanguageRowView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorProfileRowItemBackground));
        profileAppointmentNotificationRowView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorProfileRowItemBackground));
        profileDarkModeRowView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorProfileRowItemBackground));
        profileDeleteAccountRowView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorProfileRowItemBackground));

        profileNameRowView.setTextColor(ContextCompat.getColor(this, R.color.colorProfileRowItemText));
        profileSurNameRowView.setTextColor(ContextCompat.getColor(this, R.color.colorProfileRowItemText));
        profileMobileRowView.setTextColor(ContextCompat.getColor(this, R.color.colorProfileRowItemText));
        profileEmailRowView.setTextColor(ContextCompat.getColor(this, R.color.colorProfileRowItemText));
        profileLanguageRowView.setTextColor(ContextCompat.getColor(this, R.color.colorProfileRowItemText));
        profileAppointmentNotificationRowView.setTextColor(ContextCompat.getColor(this, R.color.colorProfileRowItemText));
        profileDarkModeRowView.setTextColor(ContextCompat.getColor(this, R.color.colorProfileRowItemText));
        profileDeleteAccountRowView.setTextColor(ContextCompat.getColor(this, R.color.colorProfileRowItemText));

        profileAppointmentNotificationRowView.setAppointmentNotificationTextColor(ContextCompat.getColor(this, R.color.colorProfileAppointmentNotificationText));
    }

    private void showEmailDialog() {
        // Without a profile there is no current value to prefill, so the generic error is shown
        // instead of the dialog.
        if (currentUserInfo == null) {
            showGenericError();
            return;
        }
        // Two validators: one for non-empty text that carries the email error message, and one for
        // the address format.
        List validatorList = new ArrayList<>();
        validatorList.add(new EmptyTextValidator(R.string.invalid_email_error));
        validatorList.add(new EmailValidator());
        showEditProfileDialog(getString(R.string.profile_dialog_edit_mail_title),
                getString(R.string.profile_dialog_edit_mail_header),
                getString(R.string.profile_dialog_edit_mail_footer),
                getString(R.string.profile_edit_mail_hint),
                getString(R.string.profile_edit_mail_label),
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                false,
                false,
                currentUserInfo.getEmail(),
                validatorList, new EditProfileDialog.IEditProfileDialogSubmitCallback() {
                    @Override
                    public void onIEditProfileDialogSubmitClick(MaterialDialog materialDialog, CharSequence text, CharSequence phoneCountry) {
                        // Dismisses first, then sends only the changed field. The row changes only
                        // when onSuccessfulProfileUpdate arrives.
                        materialDialog.dismiss();
                        getPresenter().setEmail(text.toString());
                        getPresenter().updateUser();
                    }
                }, null);
    }

    private void showNameDialog() {
        if (currentUserInfo == null) {
            showGenericError();
            return;
        }

        // The first name must pass MoreThan1CharacterValidator; this dialog has no footer text.
        showEditProfileDialog(getString(R.string.profile_dialog_edit_name_title),
                getString(R.string.profile_dialog_edit_name_header),
                null,
                getString(R.string.profile_edit_name_hint),
                getString(R.string.profile_edit_name_label),
                InputType.TYPE_CLASS_TEXT,
                false,
                false,
                currentUserInfo.getFirstName(),
                Collections.singletonList(new MoreThan1CharacterValidator(R.string.invalid_first_name_error)), new EditProfileDialog.IEditProfileDialogSubmitCallback() {
                    @Override
                    public void onIEditProfileDialogSubmitClick(MaterialDialog materialDialog, CharSequence text, CharSequence phoneCountry) {
                        materialDialog.dismiss();
                        getPresenter().setFirstName(text.toString());
                        getPresenter().updateUser();
                    }
                }, null);
    }

    private void showSurNameDialog() {
        if (currentUserInfo == null) {
            showGenericError();
            return;
        }

        showEditProfileDialog(getString(R.string.profile_dialog_edit_surname_title),
                getString(R.string.profile_dialog_edit_surname_header),
                null,
                getString(R.string.profile_edit_surname_hint),
                getString(R.string.profile_edit_surname_label),
                InputType.TYPE_CLASS_TEXT,
                false,
                false,
                currentUserInfo.getSurname(),
                Collections.singletonList(new MoreThan1CharacterValidator(R.string.invalid_surname_error)), new EditProfileDialog.IEditProfileDialogSubmitCallback() {
                    @Override
                    public void onIEditProfileDialogSubmitClick(MaterialDialog materialDialog, CharSequence text, CharSequence phoneCountry) {
                        materialDialog.dismiss();
                        getPresenter().setSurname(text.toString());
                        getPresenter().updateUser();
                    }
                }, null);
    }

    private void showMobileDialog() {
        if (currentUserInfo == null) {
            showGenericError();
            return;
        }
        // The only edit dialog that passes true for both boolean flags, and the only submit
        // callback that reads phoneCountry.
        showEditProfileDialog(getString(R.string.profile_dialog_edit_phone_title),
                getString(R.string.profile_dialog_edit_phone_header),
                getString(R.string.profile_dialog_edit_phone_footer),
                getString(R.string.profile_edit_phone_hint),
                getString(R.string.profile_edit_phone_label),
                InputType.TYPE_CLASS_PHONE,
                true,
                true,
                currentUserInfo.getMobilePhone(),
                Collections.singletonList(new EmptyTextValidator(R.string.invalid_phone_error)),
                new EditProfileDialog.IEditProfileDialogSubmitCallback() {
                    @Override
                    public void onIEditProfileDialogSubmitClick(MaterialDialog materialDialog, CharSequence text, CharSequence phoneCountry) {
                        // With no country, submit returns early, so the dialog stays open and
                        // nothing is sent.
                        if (phoneCountry == null) {
                            return;
                        }
                        materialDialog.dismiss();
                        getPresenter().setCountryCode(phoneCountry.toString());
                        getPresenter().setMobilePhone(text.toString());
                        getPresenter().updateUser();
                    }
                }, null);
    }


    /**
     * Returns "" when there is no resolver, when the query returns no cursor, or when it has no
     * row, no DATA column or a null one. The cursor is closed on every path that opens it.
     */
    public String getRealPathFromURI(Uri uri) {
        String path = "";
        if (getContentResolver() != null) {
            // Queries with no projection or selection; only the first row's DATA value is used.
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                boolean hasRow = cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (!hasRow || idx < 0 || cursor.isNull(idx)) {
                    cursor.close();
                    return "";
                }
                path = cursor.getString(idx);
                cursor.close();
            }
        }
        return path;
    }

    /**
     * User's settings
     */
    private void showLanguageSelectionDialog() {
        getApplicationModuleProvider()
                .getAnalyticsProvider()
                .logScreenName(this, "SETTINGS CHANGE LANGUAGE", null);
        // The current language index preselects an item, and the chosen index is saved to the app
        // preferences.
        showSettingsDialog(this, getString(R.string.user_settings_language_dialog_title), languagesArray, SharedPreferencesUtils.getLanguageSelectionPreference(ProfileActivity.this), (dialog, itemView, which, text) -> {
            dismissDialog();
            SharedPreferencesUtils.setLanguageSelectionPreference(getApplicationContext(), which);

            // The core service preference gets the same index, so both stores hold the same
            // language.
            setLanguageForCoreService(which);

            // A new ProfileActivity is opened with the same profile and the language flag. This
            // one then returns RESULT_OK with those same extras and finishes, so the views are
            // built again from scratch.
            Intent intent = new Intent(ProfileActivity.this, ProfileActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(getString(R.string.bundle_user_info), currentUserInfo);
            bundle.putBoolean(ProfileActivity.PROFILE_LANGUAGE_CHANGED_TAG, true);
            startActivityForResultModal(intent, 8, bundle);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
            // Returning true accepts the selection in the single-choice dialog.
            return true;
        });
    }

    private void setLanguageForCoreService(int lang) {
        Application application = getApplication();
        // When the application is not a CoreServicesApplication, only the app preference set
        // earlier keeps the new language.
        if (application == null || !(application instanceof CoreServicesApplication)) {
            return;
        }

        ((CoreServicesApplication) application)
                .getApplicationModuleProvider()
                .getSharedPreferencesProvider()
                .setLanguageSelectionPreference(lang);
    }

    private void showSettingsDialog(Context context, String dialogTitle, String[] items, int selectionIndex, MaterialDialog.ListCallbackSingleChoice listCallbackSingleChoice) {
        // When isAttached is false, no dialog is built at all.
        if (!isAttached()) {
            return;
        }

        new MaterialDialog.Builder(this)
                .title(dialogTitle)
                .items(items)
                .choiceWidgetColor(new ColorStateList(
                        new int[][]{
                                new int[]{android.R.attr.state_pressed},
                                new int[]{android.R.attr.state_selected},
                                new int[]{}
                        },
                        new int[]{
                                ContextCompat.getColor(this, R.color.colorPrimary),
                                ContextCompat.getColor(this, R.color.colorPrimary),
                                ContextCompat.getColor(this, R.color.colorPrimary)
                        }
                ))
                .titleColor(ContextCompat.getColor(context, R.color.colorTextDark))
                .itemsCallbackSingleChoice(selectionIndex, listCallbackSingleChoice)
                .negativeText(getString(R.string.user_settings_cancel))
                .negativeColor(ContextCompat.getColor(context, R.color.colorTextLight))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    private int getImageFlag() {
        // Preference 0 gives the Greek flag, and any other index gives the English one.
        if (SharedPreferencesUtils.getLanguageSelectionPreference(this) != 0) {
            return R.mipmap.ic_english_flag;
        }
        return R.mipmap.ic_greek_flag;
    }

    private void showImageFlag() {
        profileLanguageRowView.setIcon(getImageFlag());
    }

    private void showAppointmentReminderClicked() {
        getApplicationModuleProvider()
                .getAnalyticsProvider()
                .logScreenName(this, "SETTINGS SET ALERT RESERVATION", null);
        showSettingsDialog(this, getString(R.string.user_settings_appointment_reminder_dialog_title), reminderArray, SharedPreferencesUtils.getReminderSelectionPreference(this), new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(@NonNull MaterialDialog materialDialog, @NonNull View view, int which, @NonNull CharSequence charSequence) {
                dismissDialog();
                SharedPreferencesUtils.setReminderSelectionPreference(getApplicationContext(), which);
                // The index and the number parsed from the same label are saved together. The row
                // text updates at once, with no presenter call.
                SharedPreferencesUtils.setReminderTimePreference(getApplicationContext(), reminderTimeArray[which]);
                profileAppointmentNotificationRowView.setAppointmentNotificationText(reminderArray[which]);
                return true;
            }
        });
    }

    private int[] convertReminderToTimeIntArray() {
        int[] reminderTimes = new int[reminderArray.length];
        for (int i = 0; i < reminderArray.length; i++) {
            // Each run of non-digits is removed, so a label like "15 minutes" gives 15. A label
            // with no digit leaves an empty string, and parseInt then throws NumberFormatException
            // out of initLayout.
            String digits = reminderArray[i].replaceAll("\\D+", "");
            reminderTimes[i] = Integer.parseInt(digits);
        }

        return reminderTimes;
    }

    @Override
    public void onIDeleteAccountFragmentDismissClicked() {
        // The lookup goes by container id, so whatever fragment sits in profile_container is the
        // one removed.
        Fragment deleteFragment = getSupportFragmentManager().findFragmentById(R.id.profile_container);
        if (deleteFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(deleteFragment).commit();
        }
    }


    @Override
    public void onIDeleteAccountFragmentSubmitClicked() {
        Fragment deleteFragment = getSupportFragmentManager().findFragmentById(R.id.profile_container);
        if (deleteFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(deleteFragment).commit();
        }

        // The fragment is removed before the request is made; the presenter answers through
        // onDeleteAccountSuccess.
        getPresenter().deleteAccount();
    }

    @Override
    public void onDeleteAccountSuccess() {
        if (getApplicationContext() == null) return;

        // The user token and the logged-in flag are cleared before the welcome screen opens.
        NetworkingPreferences.clearUserToken(ProfileActivity.this);
        SharedPreferencesUtils.setUserLoggedIn(ProfileActivity.this, false);

        Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
        intent.putExtra("isAccountDeleted", true);
        // NEW_TASK with CLEAR_TASK clears the existing back stack, and finishAffinity ends this
        // task's activities, so back cannot return to the profile.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityAsSlide(intent, null);
        finishAffinity();
    }
}
