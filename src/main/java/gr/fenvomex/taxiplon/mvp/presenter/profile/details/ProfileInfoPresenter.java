/*
 * Fetches the user's details on each getProfileInfo call and caches them in the presenter. getUser
 * serves the cached details to the view after onUserInfo fires. The cache is replaced only when a
 * reply carries user info. A failed reply shows its server message, and a thrown error is only
 * logged, so the previous user stays in place.
 */
package gr.fenvomex.taxiplon.mvp.presenter.profile.details;

import android.core.networking.error.RetrofitException;

import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.profile.details.ProfileInfoView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.ResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfo;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfoParser;

import timber.log.Timber;

/**
 * Loads the signed-in user's details (name, photo, email) for the drawer header. Until they
 * arrive the user is empty.
 */
public class ProfileInfoPresenter extends BasePresenter<ProfileInfoView> {
    /**
     * Starts as a fresh UserInfo rather than null, so getUser can be read before any reply without
     * a null check.
     */
    private UserInfo user = new UserInfo();

    public ProfileInfoPresenter(ProfileInfoView view) {
        super(view);
    }

    public UserInfo getUser() {
        return user;
    }

    /**
     * versionName is passed straight through to the user-info request. A successful reply without
     * user info changes nothing and calls no view method.
     */
    public void getProfileInfo(String versionName) {
        getView().showLoading();
        makeRequest(TaxiplonAPIClient.getUserInfo(versionName), new ResponseConsumer<>(getView(), new IResponseConsumer<UserInfoParser>() {
            @Override
            public void onSuccess(UserInfoParser response) {
                if (response.getResponse() != null && response.getResponse().getUserInfo() != null) {
                    user = response.getResponse().getUserInfo();
                    getView().onUserInfo();
                }
            }

            @Override
            public void onFail(UserInfoParser response) {
                if (response != null) {
                    getView().showServerError(response.getResult().getMessage());
                }
            }
        }), new ErrorConsumer(getView(), new ErrorConsumer.IErrorConsumer() {
            @Override
            public void onError(RetrofitException exception) {
                Timber.d("ProfileInfoPresenter -> getProfileInfo -> Retrofit Exception");
            }
        }));
    }
}
