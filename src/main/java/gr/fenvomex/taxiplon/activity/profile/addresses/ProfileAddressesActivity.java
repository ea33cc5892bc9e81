/*
 * Shows the user's saved addresses under three tabs (recent, homes, favourites), each of which
 * puts its own fragment into one container. A ProfileAddressesEnum holds the state the methods
 * share: its origin picks the toolbar and the exit animation, and its tab picks which tab opens
 * and which category a new address gets. The enum is read from the launching intent, and saved
 * state replaces it after recreation. Clicks from the lists arrive through the address callbacks
 * and become presenter calls; a successful update rebuilds the current tab. New addresses come
 * from a create screen that is started for a result and read back in onActivityResult.
 */
package gr.fenvomex.taxiplon.activity.profile.addresses;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputType;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.activity.profile.addresses.create.ProfileCreateAddressActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.callback.profile.address.OnAddressCallback;
import gr.fenvomex.taxiplon.callback.profile.address.OnClickAddressCallback;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogNegativeCallback;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogPositiveCallback;
import gr.fenvomex.taxiplon.common.utils.dialog.edit.EditProfileDialog;
import gr.fenvomex.taxiplon.common.utils.validators.empty.EmptyTextValidator;
import gr.fenvomex.taxiplon.fragment.profile.favorites.ProfileFavoriteAddressesFragment;
import gr.fenvomex.taxiplon.fragment.profile.primary.ProfilePrimaryAddressesFragment;
import gr.fenvomex.taxiplon.fragment.profile.recently.ProfileRecentlyAddressesFragment;
import gr.fenvomex.taxiplon.model.activity.home.AddressModel;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.model.activity.profile.addresses.ProfileAddressesEnum;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.mvp.presenter.profile.addresses.ProfileAddressesPresenter;
import gr.fenvomex.taxiplon.mvp.view.profile.addresses.ProfileAddressesView;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;
import gr.fenvomex.taxiplon.network.parser.response.profile.search.pois.Poi;
import gr.fenvomex.taxiplon.network.parser.response.profile.search.pois.PoiRecent;

import java.util.Collections;
import java.util.List;

public class ProfileAddressesActivity extends BaseActivity<ProfileAddressesPresenter> implements ProfileAddressesView, OnClickAddressCallback,
        OnAddressCallback, IPortraitActivity {

    @BindView(R.id.searchAddressRecentImageView)
    View recentAddressTabView;
    @BindView(R.id.searchAddressHomesImageView)
    View homesAddressTabView;
    @BindView(R.id.searchAddressFavoritesImageView)
    View favoritesAddressTabView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Holds the same three views as the single tab fields, so unSelectAllTabs can clear every tab
     * before one is marked selected.
     */
    @BindViews({R.id.searchAddressRecentImageView, R.id.searchAddressHomesImageView, R.id.searchAddressFavoritesImageView})
    List<View> tabsViewList;

    /**
     * Bundle key under which onSaveInstanceState stores the enum and getRestoreData reads it back.
     */
    public static final String PROFILE_ENUM_SAVE_INSTANCE_STATE_TAG = "PROFILE_ENUM_SAVE_INSTANCE_STATE_TAG";
    public static final String PROFILE_ENUM = "PROFILE_ENUM";

    private static final int FRAGMENT_CONTAINER_ID = R.id.activitySearchAddressFragmentContainer;
    /**
     * Request code that links the create screen started in onAddNewAddressClicked to the check in
     * onActivityResult.
     */
    private static final int SELECT_ADDRESS_TO_ADD_REQUEST = 100;

    /**
     * Null when the intent carried no enum; the tab handlers then still swap fragments but pass
     * null to newInstance.
     */
    private ProfileAddressesEnum profileAddressesEnum;

    /**
     * The address last returned by the create screen, set by getPassData and then sent to the
     * presenter.
     */
    private Poi poi;

    /**
     * The tab is written into the enum before the fragment is built, so the new fragment, the
     * saved state and later added addresses all see the recent tab.
     */
    @OnClick(R.id.searchAddressRecentImageView)
    void onRecentAddressClicked(View view) {
        selectTab(view);
        if (profileAddressesEnum != null)
            profileAddressesEnum.setTab(ProfileAddressesEnum.TAB_RECENT);
        AppUtils.replaceInnerFragment(getSupportFragmentManager(), FRAGMENT_CONTAINER_ID, ProfileRecentlyAddressesFragment.newInstance(profileAddressesEnum));
    }

    @OnClick(R.id.searchAddressHomesImageView)
    void onHomeAddressesClicked(View view) {
        selectTab(view);
        if (profileAddressesEnum != null)
            profileAddressesEnum.setTab(ProfileAddressesEnum.TAB_HOMES);
        AppUtils.replaceInnerFragment(getSupportFragmentManager(), FRAGMENT_CONTAINER_ID, ProfilePrimaryAddressesFragment.newInstance(profileAddressesEnum));
    }

    @OnClick(R.id.searchAddressFavoritesImageView)
    void onFavoritesAddressesClicked(View view) {
        selectTab(view);
        if (profileAddressesEnum != null)
            profileAddressesEnum.setTab(ProfileAddressesEnum.TAB_FAVORITES);
        AppUtils.replaceInnerFragment(getSupportFragmentManager(), FRAGMENT_CONTAINER_ID, ProfileFavoriteAddressesFragment.newInstance(profileAddressesEnum));
    }

    /**
     * Order matters here: the intent gives the first enum, saved state then overrides it, and only
     * after that do the toolbar and tab set-up read it. For example, launched on favourites,
     * switched to recent and then rotated, the saved enum holds TAB_RECENT, so the recent tab
     * opens again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_address);
        // The presenter is set before any tab handler runs, because those handlers can lead to
        // presenter calls.
        setPresenter(new ProfileAddressesPresenter(this));
        handleIntent(getIntent());
        getRestoreData(savedInstanceState);
        initToolbarDependsOnNavigation();
        initTabDependsOnNavigation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved enum carries the tab last set by a click, which is how the open tab survives
        // recreation.
        outState.putParcelable(PROFILE_ENUM_SAVE_INSTANCE_STATE_TAG, profileAddressesEnum);
    }

    private void getRestoreData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A null saved value keeps whatever enum handleIntent read from the intent.
            final ProfileAddressesEnum savedEnum = savedInstanceState.getParcelable(PROFILE_ENUM_SAVE_INSTANCE_STATE_TAG);
            if (savedEnum != null)
                profileAddressesEnum = savedEnum;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the stored enum changes here; the toolbar and shown tab are rebuilt later, for
        // example by onSuccessAddressUpdate.
        handleIntent(intent);
    }

    @Override
    public void onSuccessAddressUpdate() {
        // Re-running the tab set-up replaces the current fragment with a new instance, so the list
        // reloads after an add, edit or delete.
        initTabDependsOnNavigation();
    }

    @Override
    public void onFailedAddressUpdate(String errorMsg) {
        // The dialog shows a fixed message; errorMsg is not displayed.
        showGenericDialog(getString(R.string.global_error_title), getString(R.string.profile_search_address_not_updated_address), getString(R.string.global_ok), null, null, null);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is overridden right after super.finish(), which is when Android applies
        // it to the exit of this activity.
        onFinishActivity();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only for this screen's request, on RESULT_OK, and while the enum
        // exists, because the category comes from its tab.
        if (requestCode == SELECT_ADDRESS_TO_ADD_REQUEST && resultCode == RESULT_OK && profileAddressesEnum != null) {
            getPassData(data);
            if (poi != null)
                poi.setCategoryId(profileAddressesEnum.getTab());
            getPresenter().addAddress(poi);
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRetrievePOIsByCategory(List<Poi> pois) {

    }

    /**
     * Only the pickup origin means pickup. A null enum counts as not pickup.
     */
    @Override
    public boolean isPickup() {
        return profileAddressesEnum != null && profileAddressesEnum.getOrigin() == ProfileAddressesEnum.ORIGIN_PICKUP;
    }

    //region Rides callbacks

    @Override
    public void onAddressClick(Ride ride) {
        // Picking a ride from a list passes it unchanged to deliverRideToHome.
        deliverRideToHome(ride);
    }

    //endregion

    //region Favorites callbacks

    @Override
    public void onAddressAddToFavouritesClicked(RideHistoryAndReservation ride) {
        // Without the enum it is unknown which end of the ride to save, so the click is ignored.
        if (profileAddressesEnum == null)
            return;
        String description;
        LatLng dest;
        // the destination origin saves the drop-off, otherwise the pickup address is used
        if (profileAddressesEnum.getOrigin() == ProfileAddressesEnum.ORIGIN_DESTINATION) {
            description = ride.getDestination();
            dest = new LatLng(ride.getDestLat(), ride.getDestLng());
        } else {
            description = ride.getPickupAddress();
            dest = new LatLng(ride.getPickupLat(), ride.getPickupLng());
        }
        // The description set here is replaced by whatever the user types, because
        // showAddDescriptionDialog starts with an empty field and writes its text into this
        // PoiRecent before saving.
        showAddDescriptionDialog(new PoiRecent(ride.getCallID(), ProfileAddressesEnum.TAB_FAVORITES, null, description, dest.latitude, dest.longitude));
    }

    @Override
    public void onAddressToRemoveFromFavouritesClicked(RideHistoryAndReservation ride) {
        // Removal goes straight to the presenter with the ride's poi id; no confirmation dialog is
        // shown, unlike onDeleteAddressClicked.
        getPresenter().deleteAddress(ride.getPoiId());
    }

    @Override
    public void onAddNewAddressClicked() {
        Intent intent = new Intent(this, ProfileCreateAddressActivity.class);
        // The create screen receives the enum so it knows the origin and the tab; its result comes
        // back under SELECT_ADDRESS_TO_ADD_REQUEST.
        intent.putExtra(getString(R.string.bundle_addresses), profileAddressesEnum);
        // The search screen reads this at once; no address is known here, so it gets an empty one.
        intent.putExtra(getString(R.string.bundle_address_model), new AddressModel());
        startActivityForResultAsSlide(intent, SELECT_ADDRESS_TO_ADD_REQUEST, null);
    }

    @Override
    public void onFavoritesEditOrAddAddressClicked(final Poi poi) {
        // The home title is the default; only a favourites tab switches it, so a null enum also
        // gets the home title.
        String title = getString(R.string.profile_search_dialog_edit_address_home_title);
        if (profileAddressesEnum != null && profileAddressesEnum.getTab() == ProfileAddressesEnum.TAB_FAVORITES)
            title = getString(R.string.profile_search_dialog_edit_address_favorite_title);
        // The field is prefilled with the current description, and the single validator carries
        // invalid_edit_address_error as its message.
        showEditProfileDialog(title, poi.getDescription(), null, getString(R.string.profile_edit_address_hint), getString(R.string.profile_edit_address_label), InputType.TYPE_CLASS_TEXT, false, false, poi.getDescription(), Collections.singletonList(new EmptyTextValidator(R.string.invalid_edit_address_error)), new EditProfileDialog.IEditProfileDialogSubmitCallback() {
            @Override
            public void onIEditProfileDialogSubmitClick(MaterialDialog dialog, CharSequence text, CharSequence phoneCountry) {
                dialog.dismiss();
                // The Poi passed in is changed in place and then sent whole to the presenter.
                poi.setDescription(text.toString());
                getPresenter().updateAddress(poi);
            }
        }, null);
    }

    @Override
    public void onDeleteAddressClicked(final Poi poi) {
        // The confirm and cancel buttons reuse the logout dialog texts; the delete happens only on
        // the confirm button.
        showGenericDialog(getString(R.string.profile_search_dialog_delete_address_title), getString(R.string.profile_search_dialog_delete_address_message), getString(R.string.logout_dialog_positive_text), getString(R.string.logout_dialog_negative_text), new IDialogPositiveCallback() {
            @Override
            public void onIDialogPositiveClick(MaterialDialog dialog) {
                dialog.dismiss();
                getPresenter().deleteAddress(poi.getId());
            }
        }, new IDialogNegativeCallback() {
            @Override
            public void onIDialogNegativeClick(MaterialDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    //endregion

    private void showAddDescriptionDialog(final PoiRecent poi) {
        // Always titled as a favourite and opened with an empty field; on submit the typed text
        // becomes the description and the poi goes to addRecentToFavoriteAddress.
        showEditProfileDialog(getString(R.string.profile_search_dialog_edit_address_favorite_title), null, null, getString(R.string.profile_edit_address_hint), getString(R.string.profile_edit_address_label), InputType.TYPE_CLASS_TEXT, false, false, "", Collections.singletonList(new EmptyTextValidator(R.string.invalid_edit_address_error)), new EditProfileDialog.IEditProfileDialogSubmitCallback() {
            @Override
            public void onIEditProfileDialogSubmitClick(MaterialDialog dialog, CharSequence text, CharSequence phoneCountry) {
                dialog.dismiss();
                poi.setDescription(text.toString());
                getPresenter().addRecentToFavoriteAddress(poi);
            }
        }, null);
    }

    private void handleIntent(Intent intent) {
        if (intent == null)
            return;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // If extras exist but lack this key, getParcelable returns null and any enum read
            // earlier is cleared.
            profileAddressesEnum = bundle.getParcelable(getString(R.string.bundle_favorites_origin));
        }
    }

    /**
     * The pickup and destination origins and their searches slide back out to the right, and the
     * drawer origin zooms and slides down. Any other origin keeps the default animation.
     */
    private void onFinishActivity() {
        // With no enum, the activity keeps the default exit animation.
        if (profileAddressesEnum == null)
            return;
        switch (profileAddressesEnum.getOrigin()) {
            case ProfileAddressesEnum.ORIGIN_PICKUP:
            case ProfileAddressesEnum.ORIGIN_DESTINATION:
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
                break;
            case ProfileAddressesEnum.ORIGIN_DRAWER:
                overridePendingTransition(R.anim.anim_zoom_in, R.anim.anim_slide_down);
                break;
            case ProfileAddressesEnum.ORIGIN_PICKUP_SEARCH:
            case ProfileAddressesEnum.ORIGIN_DESTINATION_SEARCH:
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
                break;
        }
    }

    /**
     * The drawer origin gets a close-style toolbar. The search origins leave the toolbar untouched.
     */
    private void initToolbarDependsOnNavigation() {
        if (profileAddressesEnum == null)
            return;
        // Pickup and destination origins get the plain toolbar; the drawer origin gets the
        // close-style one, both with the same title.
        switch (profileAddressesEnum.getOrigin()) {
            case ProfileAddressesEnum.ORIGIN_PICKUP:
            case ProfileAddressesEnum.ORIGIN_DESTINATION:
                initToolbar(toolbar, R.string.profile_search_address_favorites_toolbar_title);
                break;
            case ProfileAddressesEnum.ORIGIN_DRAWER:
                initToolbarWithClose(toolbar, R.string.profile_search_address_favorites_toolbar_title);
                break;
        }
    }

    /**
     * Calls the click handler directly so selection, tab index and fragment stay in step. A tab
     * outside the three tabs shows no fragment.
     */
    private void initTabDependsOnNavigation() {
        if (profileAddressesEnum == null)
            return;
        switch (profileAddressesEnum.getTab()) {
            case ProfileAddressesEnum.TAB_RECENT:
                onRecentAddressClicked(recentAddressTabView);
                break;
            case ProfileAddressesEnum.TAB_HOMES:
                onHomeAddressesClicked(homesAddressTabView);
                break;
            case ProfileAddressesEnum.TAB_FAVORITES:
                onFavoritesAddressesClicked(favoritesAddressTabView);
                break;
        }
    }

    private void selectTab(View tab) {
        // Clearing all tabs first leaves exactly one tab selected.
        unSelectAllTabs();
        tab.setSelected(true);
    }

    private void unSelectAllTabs() {
        for (View tab : tabsViewList) {
            tab.setSelected(false);
        }
    }

    private void getPassData(Intent data) {
        // With no data or extras, poi keeps its earlier value.
        if (data == null)
            return;
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            // The search screen returns the address under bundle_ride_result_mode; a ride picked
            // there instead is no new address.
            final Parcelable result = bundle.getParcelable(getString(R.string.bundle_ride_result_mode));
            poi = result instanceof Poi ? (Poi) result : null;
        }
    }
}
