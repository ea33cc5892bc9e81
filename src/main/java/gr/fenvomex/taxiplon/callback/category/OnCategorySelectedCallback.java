/*
 * Implemented by the drawer's host. The profile and reservation clicks carry the loaded UserInfo,
 * while the category click carries only the row's id.
 */
package gr.fenvomex.taxiplon.callback.category;

import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfo;

/**
 * Clicks in the drawer's category list and header.
 */
public interface OnCategorySelectedCallback {
    void onCategoryClicked(int id);

    void onProfileClicked(UserInfo userInfo);

    void onReservationClicked(UserInfo userInfo);

    void openPhoneDialer();

    void showLogoutConfirmationDialog();

    void onTermsOfUseClicked();
}
