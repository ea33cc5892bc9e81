/*
 * Profile editing callbacks: success carries the new UserInfo, failure a message, plus a Facebook
 * image URL and account deletion.
 */
package gr.fenvomex.taxiplon.mvp.view.profile.update;

import gr.fenvomex.taxiplon.mvp.view.base.BaseView;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfo;

public interface ProfileUpdateView extends BaseView {
    void onSuccessfulProfileUpdate(UserInfo userInfo);

    void onFailedUpdateProfile(String message);

    void onSuccessRetrieveFacebookImage(String url);

    void onFailedRetrieveFacebookImage();

    void onDeleteAccountSuccess();
}
