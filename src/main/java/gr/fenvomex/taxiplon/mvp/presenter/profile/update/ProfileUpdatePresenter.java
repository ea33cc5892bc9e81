/*
 * Collects edited profile fields through setters and sends them together in updateUser; fields
 * never set go as null in the UpdateUserRequest. Update, photo upload and account deletion each
 * show loading and share showFailure and errorConsumer. Update and upload both end in
 * userInfoConsumer, which sets profileUpdated when a reply carries user info. Construction starts
 * a silent user-info fetch. For a Facebook session whose profile has no image, that fetch offers
 * the Facebook picture URL to the view.
 */
package gr.fenvomex.taxiplon.mvp.presenter.profile.update;

import android.core.common.utils.common.string.StringUtils;
import android.core.networking.error.RetrofitException;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.Profile;

import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.profile.update.ProfileUpdateView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.ResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.SimpleConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.request.profile.update.UpdateUserRequest;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfo;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfoParser;

import timber.log.Timber;

/**
 * Sends the profile fields set since the screen opened (the others stay as the backend has them),
 * the new photo and the account deletion. Any success marks the profile updated, so the caller
 * refreshes its copy. A user signed in with Facebook whose profile has no photo gets the Facebook
 * picture, which the view uploads.
 */
public class ProfileUpdatePresenter extends BasePresenter<ProfileUpdateView> {
    /**
     * Used as both width and height, so the picture URL asks for a 400 × 400 image.
     */
    private static final int FACEBOOK_PICTURE_SIZE = 400;
    /**
     * Passed to every user-info request this presenter makes.
     */
    private final String versionName;
    private String firstName;
    private String surname;
    private String email;
    private String countryCode;
    private String mobilePhone;
    /**
     * Stays true once any update or upload succeeds; nothing resets it.
     */
    private boolean profileUpdated;

    public ProfileUpdatePresenter(ProfileUpdateView view, String versionName) {
        super(view);
        this.versionName = versionName;
        retrieveFacebookImage();
    }

    private void retrieveFacebookImage() {
        // Skips the request when the SDK was never initialized or no Facebook session exists, so
        // users without a Facebook session make no extra call.
        if (!FacebookSdk.isInitialized() || AccessToken.getCurrentAccessToken() == null) {
            return;
        }
        makeRequest(TaxiplonAPIClient.getUserInfo(versionName), new SimpleConsumer<>(getView(), new IResponseConsumer<UserInfoParser>() {
            @Override
            public void onSuccess(UserInfoParser response) {
                UserInfo userInfo = response.getResponse() != null ? response.getResponse().getUserInfo() : null;
                // Returns when there is no user info or the user already has an image; only a null
                // or empty image URL goes on to the Facebook profile.
                if (userInfo == null || !StringUtils.isEmptyOrNull(userInfo.getImageUrl())) {
                    return;
                }
                // The current Profile can be null even with an access token; that case reports a
                // failure to the view.
                Profile profile = Profile.getCurrentProfile();
                if (profile != null) {
                    getView().onSuccessRetrieveFacebookImage(profile.getProfilePictureUri(FACEBOOK_PICTURE_SIZE, FACEBOOK_PICTURE_SIZE).toString());
                } else {
                    getView().onFailedRetrieveFacebookImage();
                }
            }

            @Override
            public void onFail(UserInfoParser response) {
            }
        }), Timber::e);
    }

    public boolean isProfileUpdated() {
        return profileUpdated;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void updateUser() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        // A reply that carries user info counts as success. A reply without user info shows the
        // generic error even though the request went through.
        makeRequest(TaxiplonAPIClient.updateUser(new UpdateUserRequest(firstName, surname, email, countryCode, mobilePhone)),
                new ResponseConsumer<>(getView(), userInfoConsumer()), errorConsumer());
    }

    /**
     * Once the photo is stored, the user info is fetched again for the photo's new address.
     */
    public void uploadPhoto(String base64Photo) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        makeRequest(TaxiplonAPIClient.uploadPhoto(base64Photo), new ResponseConsumer<>(getView(), new IResponseConsumer<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                // Loading is shown again for the second request, and that request's failures are
                // reported the same way as the upload's.
                getView().showLoading();
                makeRequest(TaxiplonAPIClient.getUserInfo(versionName), new ResponseConsumer<>(getView(), userInfoConsumer()), errorConsumer());
            }

            @Override
            public void onFail(CommonResponse response) {
                showFailure(response);
            }
        }), errorConsumer());
    }

    public void deleteAccount() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        makeRequest(TaxiplonAPIClient.deleteAccount(), new ResponseConsumer<>(getView(), new IResponseConsumer<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                // Account deletion does not set profileUpdated; the view handles what comes next.
                getView().onDeleteAccountSuccess();
            }

            @Override
            public void onFail(CommonResponse response) {
                showFailure(response);
            }
        }), errorConsumer());
    }

    /**
     * Builds a fresh consumer on each call, shared by updateUser and the fetch after uploadPhoto;
     * both expect the reply to carry the updated user.
     */
    private IResponseConsumer<UserInfoParser> userInfoConsumer() {
        return new IResponseConsumer<UserInfoParser>() {
            @Override
            public void onSuccess(UserInfoParser response) {
                if (response.getResponse() == null || response.getResponse().getUserInfo() == null) {
                    getView().showGenericError();
                    return;
                }
                profileUpdated = true;
                getView().onSuccessfulProfileUpdate(response.getResponse().getUserInfo());
            }

            @Override
            public void onFail(UserInfoParser response) {
                showFailure(response);
            }
        };
    }

    /**
     * A missing reply shows the generic error. Any failed reply, whatever its code, shows its
     * result message through onFailedUpdateProfile.
     */
    private void showFailure(CommonResponse response) {
        if (response == null) {
            getView().showGenericError();
        } else {
            getView().onFailedUpdateProfile(response.getResult().getMessage());
        }
    }

    /**
     * Thrown errors from the user-driven requests go to the base presenter's showThrowableError,
     * while the background Facebook image fetch logs its errors with Timber instead.
     */
    private ErrorConsumer<ProfileUpdateView> errorConsumer() {
        return new ErrorConsumer<>(getView(), new ErrorConsumer.IErrorConsumer() {
            @Override
            public void onError(RetrofitException exception) {
                showThrowableError(exception);
            }
        });
    }
}
