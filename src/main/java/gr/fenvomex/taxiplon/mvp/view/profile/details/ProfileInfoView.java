package gr.fenvomex.taxiplon.mvp.view.profile.details;

import gr.fenvomex.taxiplon.mvp.view.base.BaseView;

/**
 * The drawer's profile header: told when the user's details have been loaded.
 */
public interface ProfileInfoView extends BaseView {
    void onUserInfo();
}
