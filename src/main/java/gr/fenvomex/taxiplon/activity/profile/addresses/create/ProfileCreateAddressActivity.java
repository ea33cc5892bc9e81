/*
 * Lets the user pick an address for a pickup, a destination or a saved place, and hands the chosen
 * point back to the calling screen as the activity result. The address can come from a debounced
 * text search, from the favorites, recent or map-POI tabs, or from dragging the HERE map under a
 * fixed pin. The screen has two modes, told apart only by whether searchAddressTransparentView is
 * visible: search mode shows the query box and tabs, and scroll mode shows the map with a marker
 * and the select button. The presenter answers through the view callbacks, and the three tab-focus
 * flags decide which list receives its results. onCreate must read the intent extras before
 * building the layout, because almost every layout step branches on profileAddressesEnum.
 */
package gr.fenvomex.taxiplon.activity.profile.addresses.create;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.gestures.PanListener;
import com.here.sdk.search.Place;
import com.here.sdk.search.PlaceType;
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseMapActivityImpl;
import gr.fenvomex.taxiplon.adapter.profile.favorites.ProfileFavoritesAddressesRecyclerViewAdapter;
import gr.fenvomex.taxiplon.adapter.profile.recent.ProfileRecentlyAddressesRecyclerViewAdapter;
import gr.fenvomex.taxiplon.adapter.profile.search.ProfileCreateAddressSearchRecyclerViewAdapter;
import gr.fenvomex.taxiplon.callback.base.IFadeActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.callback.profile.address.OnAddressCallback;
import gr.fenvomex.taxiplon.callback.profile.address.OnClickAddressCallback;
import gr.fenvomex.taxiplon.callback.profile.createAddress.ProfileCreateAddressCallback;
import gr.fenvomex.taxiplon.common.application.TaxiplonApplication;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.common.utils.validators.empty.EmptyTextValidator;
import gr.fenvomex.taxiplon.model.activity.home.AddressModel;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.model.activity.profile.addresses.ProfileAddressesEnum;
import gr.fenvomex.taxiplon.model.data.geo.geocoding.LocationResponse;
import gr.fenvomex.taxiplon.model.data.geo.geocoding.LocationResult;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.mvp.presenter.profile.addresses.create.ProfileCreateAddressPresenter;
import gr.fenvomex.taxiplon.mvp.view.profile.addresses.create.ProfileCreateAddressView;
import gr.fenvomex.taxiplon.network.parser.request.geointelligence.geocoding.GeocodingLocationHint;
import gr.fenvomex.taxiplon.network.parser.response.geointelligence.geocoding.addressResult.AddressResult;
import gr.fenvomex.taxiplon.network.parser.response.hereMaps.geocoding.HereMapAddressResult;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;
import gr.fenvomex.taxiplon.network.parser.response.profile.search.pois.Poi;
import gr.fenvomex.taxiplon.network.parser.response.profile.search.pois.PoiRecent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ProfileCreateAddressActivity extends BaseMapActivityImpl<ProfileCreateAddressPresenter> implements ProfileCreateAddressView, ProfileCreateAddressCallback, OnClickAddressCallback, OnAddressCallback, IFadeActivity, IPortraitActivity {
    /**
     * Base zoom for this screen; showLocationSelected zooms the camera to ZOOM_LEVEL - 1, which is
     * 16.
     */
    private static final int ZOOM_LEVEL = 17;
    /**
     * Each keystroke restarts this 1500 ms debounce timer, so a geocoding query is sent only after
     * the user pauses typing for 1.5 seconds.
     */
    private static final long SEARCH_RESULTS_FETCH_DELAY = 1500;
    protected ProfileFavoritesAddressesRecyclerViewAdapter profileFavoritesAddressesRecyclerViewAdapter;
    /**
     * Category id used both to fetch favorites and to tag new favorites before they are saved.
     */
    private static final int CATEGORY_FAVORITES = 2;
    /**
     * At most one of these is true at a time. The enable*TabFocus methods set them, and
     * initSearchAddressTabs clears all three. They route favorites results in
     * onRetrievePOIsByCategory and stop updateSearchViewEditText from overwriting the query while
     * a tab is browsed.
     */
    private boolean isFavoriteTabFocused = false, isRecentTabFocused = false, isPoiTabFocused = false;

    @BindView(R.id.searchAddressBackImage)
    AppCompatImageView searchAddressBackImage;

    @BindView(R.id.loadingView)
    View loadingView;

    @BindView(R.id.addressSearchViewContainer)
    ConstraintLayout addressSearchViewContainer;

    @BindView(R.id.addressSearchTabContainer)
    ConstraintLayout addressSearchTabContainer;

    @BindView(R.id.searchAddressTitleText)
    AppCompatTextView searchAddressTitleText;

    @BindView(R.id.addressSearchView)
    SearchView addressSearchView;

    @BindView(R.id.addressSearchDivider)
    AppCompatImageView searchAddressDivider;

    @BindView(R.id.addressSearchMapImage)
    AppCompatImageView searchAddressMapImage;

    @BindView(R.id.addressSearchPinTab)
    AppCompatTextView addressSearchPinTab;

    @BindView(R.id.addressSearchTextView)
    AppCompatTextView addressSearchTextView;

    @BindView(R.id.searchAddressPoiTab)
    AppCompatTextView searchAddressPoiTab;

    @BindView(R.id.searchAddressFavoriteTab)
    AppCompatTextView searchAddressFavoriteTab;

    @BindView(R.id.searchAddressRecentTab)
    AppCompatTextView searchAddressRecentTab;

    @BindView(R.id.locationPinImageView)
    AppCompatImageView locationPinImageView;

    @BindView(R.id.currentLocationFabButton)
    FloatingActionButton currentLocationFabButton;

    @BindView(R.id.selectAddressButton)
    AppCompatButton selectAddressButton;

    /**
     * This overlay's visibility is the mode flag: visible means search mode and gone means scroll
     * mode.
     */
    @BindView(R.id.searchAddressTransparentView)
    View searchAddressTransparentView;

    @BindView(R.id.searchTabFavoritesRecyclerView)
    RecyclerView searchTabFavoritesRecyclerView;

    @BindView(R.id.searchTabRecentRecyclerView)
    RecyclerView searchTabRecentRecyclerView;

    @BindView(R.id.searchAddressesRecyclerView)
    RecyclerView searchAddressesRecyclerView;

    protected ProfileRecentlyAddressesRecyclerViewAdapter profileRecentlyAddressesRecyclerViewAdapter;
    protected ProfileCreateAddressSearchRecyclerViewAdapter profileCreateAddressSearchRecyclerViewAdapter;

    private boolean isUseClickedFromButtonFirstTime = true;
    private boolean useCurrentLocation = true;

    private ProfileAddressesEnum profileAddressesEnum;
    /**
     * Starts empty. getPassData replaces it with the caller's model, and drawHereMapPickUpMarker
     * later points it at the inherited addressModel object itself, not at a copy.
     */
    private AddressModel currentAddressModel = new AddressModel();
    /**
     * Current favorites, passed to the search adapter with each result set; it is replaced
     * whenever onRetrievePOIsByCategory delivers a new list.
     */
    List<Poi> favoritesList = new ArrayList<>();

    /**
     * Set only when a debounced query of three or more characters arrives while the search view
     * has focus, and reset to "" for shorter text; showQueryResults drops responses while it is
     * empty.
     */
    private String currentSearchText;

    private boolean queryAfterFirstMove = false;


    /**
     * ==================================================================================================================
     * LIFE CYCLE
     * ==================================================================================================================
     **/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras must be read before initLayout, which dereferences profileAddressesEnum
        // throughout.
        super.onCreate(savedInstanceState);
        getPassData();
        setContentView(R.layout.activity_profile_new_address);
        // The presenter gets the inherited geocoding source and addressModel, so its results and
        // the map marker share the same model.
        setPresenter(new ProfileCreateAddressPresenter(this, geocodingSource,addressModel));
        this.initHereMap(savedInstanceState);
        this.initLayout();
        // Runs after initLayout has reset the tab flags, so the caller's address text can reach
        // the query box.
        updateSearchViewEditTextIfNeeded();
        // initLayout hid the search view just before; initSearchView makes it visible again and
        // wires the debounced query stream.
        initSearchView();
        // No tab is focused yet, so onRetrievePOIsByCategory stores the favorites and hands them
        // to the search adapter to mark favorite results.
        getPresenter().getPois(CATEGORY_FAVORITES);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getApplicationModuleProvider().getAnalyticsProvider().logScreenName(this, "POI ADDRESSES", null);
    }

    @Override
    public void onBackPressed() {
        // In search mode back leaves the screen; in scroll mode it only returns to search mode.
        if(isSearchLocationMode()){
            super.onBackPressed();
        }else{
            performSearchModeActions();
        }
    }
    /**
     * ==================================================================================================================
     * BASE
     * ==================================================================================================================
     **/

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public int getMapViewId() {
        return findViewById(R.id.mapFragment).getId();
    }

    @Override
    public void onBaseMapActivityFinished() {
        // Once the base map setup is done, location updates stop and the camera moves to
        // addressModel. A marker is drawn only in scroll mode, because in search mode the overlay
        // covers the map.
        removeLocationUpdates();
        hideLoading();

        zoomHereMapToPickUp(addressModel);

        if(isScrollLocationMode()){
            drawHereMapPickUpMarker(addressModel, isPickup());
        }
    }

    @OnClick(R.id.backImage)
    void onBackButtonClicked() {
        if(isSearchLocationMode()){
            onBackPressed();
        }else{
            performSearchModeActions();
        }
    }

    @OnClick({R.id.addressSearchMapImage, R.id.searchAddressTransparentView})
    void onMapImageClicked(){
        // Switching to scroll mode draws the marker for addressModel and shows the select button,
        // which the check below may hide again.
        performScrollModeActions();
        // Unless the mode switch drew a marker with an address text, the button is hidden. The
        // drawHereMapPickUpMarker override shows it again once such a marker is drawn.
        if (hereMapPickUpMarker == null || addressModel.getAddressText() == null) {
            selectAddressButton.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.searchAddressFavoriteTab)
    void onSearchAddressFavoriteTabClicked() {
        // Clearing the query without submitting it still emits to the debounced stream, but the
        // search view has lost focus, so no search follows.
        addressSearchView.setQuery("", false);
        addressSearchView.clearFocus();
        // The flag must be set before getPois so that onRetrievePOIsByCategory puts the result
        // into the favorites list rather than the search list.
        enableFavoriteTabFocus();
        addressSearchView.clearFocus();
        searchAddressesRecyclerView.setVisibility(View.GONE);
        searchTabRecentRecyclerView.setVisibility(View.GONE);
        getPresenter().getPois(CATEGORY_FAVORITES);
    }

    @OnClick(R.id.searchAddressRecentTab)
    void onSearchAddressRecentTabClicked() {
        addressSearchView.setQuery("", false);
        addressSearchView.clearFocus();
        enableRecentTabFocus();
        addressSearchView.clearFocus();
        searchAddressesRecyclerView.setVisibility(View.GONE);
        searchTabFavoritesRecyclerView.setVisibility(View.GONE);
        // The history answer arrives in onRetrieveRideHistoryAndReservation, which leaves the
        // recent list hidden when the history is empty.
        getPresenter().getRecentlyRideHistory(profileAddressesEnum);
    }

    @OnClick(R.id.searchAddressPoiTab)
    void onSearchAddressPoiTabClicked() {
        addressSearchView.setQuery("", false);
        addressSearchView.clearFocus();
        enablePoiTabFocus();
        addressSearchView.clearFocus();
        searchAddressesRecyclerView.setVisibility(View.GONE);
        searchTabFavoritesRecyclerView.setVisibility(View.GONE);
        searchTabRecentRecyclerView.setVisibility(View.GONE);
        // POIs are searched around the device position from the application's location source.
        // With no fix nothing is requested, and every list stays hidden.
        LatLng latLng = TaxiplonApplication.get().getLocationSource().getCurrentLocation();
        if (latLng != null) {
            // The results arrive in showMapPoisResults and are shown in the search-results list.
            getPresenter().getMapPois(latLng.latitude, latLng.longitude);
        }
    }

    @OnClick(R.id.currentLocationFabButton)
    void onCurrentLocationButtonClicked(){
        // Marks that the user acted, before the base class runs the current-location search.
        userFirstAction = true;
        initUserLocationSearch();
    }

    @OnClick(R.id.selectAddressButton)
    void setOnSelectAddressButtonClicked() {
        // Nothing happens until addressModel has coordinates, which in practice means a point was
        // resolved on the map.
        if (addressModel.getLatLng() != null) {
            Poi poiToAdd = new Poi(addressModel.getLatLng().latitude, addressModel.getLatLng().longitude, addressModel.getAddressText());

            // Outside the drawer flow, including when no enum was passed, the point is returned at
            // once. The drawer flow first asks for a description through showEditDialog, which
            // then calls closeActivity.
            if (profileAddressesEnum == null || !profileAddressesEnum.isDrawer()) {
                closeActivity(poiToAdd);
            } else {
                showEditDialog(poiToAdd);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void initSearchView() {
        addressSearchView.setVisibility(View.VISIBLE);

        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // Without the search service the method returns here, so no query stream is registered and
        // typing never triggers a search.
        if (searchManager == null) return;

        final SearchableInfo searchableInfo = searchManager.getSearchableInfo(getComponentName());
        addressSearchView.setSearchableInfo(searchableInfo);
        // Kept non-focusable so it does not grab focus by itself; openKeyboardOnAddressSearchView
        // turns focus on only for its own request.
        addressSearchView.setFocusable(false);
        // Losing focus hides and empties the search-results list.
        addressSearchView.setOnQueryTextFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                clearSearchView(true);
            }
        });

        // The close button is found by the appcompat SearchView's internal id. A failed lookup is
        // only logged, and the default close behaviour then stays in place.
        try {
            final ImageView closeButton = addressSearchView.findViewById(R.id.search_close_btn);
            closeButton.setOnClickListener(view -> {
                // Besides emptying the query, this disables select and resets the tabs, so no
                // stale point can be chosen.
                addressSearchView.setQuery("", false);
                selectAddressButton.setEnabled(false);
                removeFocusFromTabs();
            });
        } catch (Exception e) {
            Timber.e(e);
        }

        // queryTextChanges emits the current text first and then every change; debounce passes on
        // only the last value after a 1.5 s pause. Debounce emits on a background scheduler, hence
        // the runOnUiThread below.
        geocodingSource.safeExecute(RxSearchView.queryTextChanges(addressSearchView)
                .debounce(SEARCH_RESULTS_FETCH_DELAY, TimeUnit.MILLISECONDS)
                .subscribe((charSequence) -> {
                    // Ignore the query if the user is not on the search screen anymore
                    if (!isAttached()) return;

                    this.runOnUiThread(() -> {
                        // Typing "Ath" and pausing starts a search, while "At" clears the results
                        // and resets currentSearchText to "". Text set by code, as in
                        // updateSearchViewEditText, also passes through here, but focus was
                        // cleared, so only the tab reset runs.
                        if (charSequence != null
                                && charSequence.length() >= 3
                                && !TextUtils.isEmpty(charSequence)) {
                            if (addressSearchView.hasFocus()) {
                                currentSearchText = charSequence.toString();
                                updateRecyclerView(charSequence.toString());
                            }
                            removeFocusFromTabs();
                        } else {
                            clearSearchView(true);
                            currentSearchText = "";
                        }
                    });
                }));
    }

    /**
     * When addressModel has coordinates they go along as a location hint to bias the geocoding;
     * without them the query is sent with no hint.
     */
    private void updateRecyclerView(String query) {
        if (query == null || TextUtils.isEmpty(query)) return;

        GeocodingLocationHint locationHint = null;

        if ((addressModel.getLatLng() != null)) {
            locationHint = new GeocodingLocationHint(addressModel.getLatLng().latitude, addressModel.getLatLng().longitude);
        }

        getPresenter().getQueryResults(query, locationHint);
    }


    /**
     * ==================================================================================================================
     * UI
     * ==================================================================================================================
     **/
    @SuppressLint("RestrictedApi")
    private void initLayout() {
        initSearchAddressTitleText();
        initSearchAddressBackgrounds();
        initSearchAddressSelectOnMapTab();
        initSearchAddressTextStyle();
        initSearchAddressTabs();
        initSelectAddressButtonStyle();
        // The keyboard opens 3 seconds later, after the layout and map have had time to appear.
        openKeyboardWithDelay();
        // Plays the opening animation: the tab container scales in and the overlay fades in,
        // matching the start in search mode.
        animateViews(true);

        // Every result list starts hidden and appears only when its data arrives.
        searchAddressesRecyclerView.setVisibility(View.GONE);
        searchTabFavoritesRecyclerView.setVisibility(View.GONE);
        searchTabRecentRecyclerView.setVisibility(View.GONE);
        addressSearchView.setVisibility(View.GONE);

        // The current-location button is hidden for destination searches only.
        if (profileAddressesEnum.isDestinationSearchAddress()) {
            currentLocationFabButton.hide();
        }

        //Search
        LinearLayoutManager layoutManagerSearch = new LinearLayoutManager(this);
        searchAddressesRecyclerView.setLayoutManager(layoutManagerSearch);
        searchAddressesRecyclerView.setNestedScrollingEnabled(true);

        // The search adapter starts with no results; this activity receives its item callbacks.
        profileCreateAddressSearchRecyclerViewAdapter = new ProfileCreateAddressSearchRecyclerViewAdapter(null, this);
        searchAddressesRecyclerView.setAdapter(profileCreateAddressSearchRecyclerViewAdapter);

        //Favorites
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        searchTabFavoritesRecyclerView.setLayoutManager(layoutManager);
        searchTabFavoritesRecyclerView.setNestedScrollingEnabled(true);

        // Favorites adapter for the favorites tab; the final flag is the enum's isHome value.
        profileFavoritesAddressesRecyclerViewAdapter = new ProfileFavoritesAddressesRecyclerViewAdapter(false, this, this, profileAddressesEnum.isHome());
        searchTabFavoritesRecyclerView.setAdapter(profileFavoritesAddressesRecyclerViewAdapter);

        //Recently
        LinearLayoutManager layoutManagerRecently = new LinearLayoutManager(this);
        searchTabRecentRecyclerView.setLayoutManager(layoutManagerRecently);
        searchTabRecentRecyclerView.setNestedScrollingEnabled(true);

        // Recent adapter, given the enum so that its rows follow the pickup or destination side.
        profileRecentlyAddressesRecyclerViewAdapter = new ProfileRecentlyAddressesRecyclerViewAdapter(this, profileAddressesEnum);
        searchTabRecentRecyclerView.setAdapter(profileRecentlyAddressesRecyclerViewAdapter);
    }

    /**
     * Only the pickup and destination variants change the title; any other enum value keeps the
     * layout default. The same holds for the styling methods below.
     */
    private void initSearchAddressTitleText() {
        if (profileAddressesEnum.isPickupSearchAddress()) {
            searchAddressTitleText.setText(R.string.home_drag_view_pickup_title);
        } else if (profileAddressesEnum.isDestinationSearchAddress()) {
            searchAddressTitleText.setText(R.string.home_drag_view_destination_title);
        }
    }

    private void initSearchAddressBackgrounds() {
        if (profileAddressesEnum.isPickupSearchAddress()) {
            addressSearchViewContainer.setBackground(getDrawable(R.drawable.drawable_home_pickup_background));
            addressSearchTextView.setBackground(getDrawable(R.drawable.drawable_home_pickup_background));
            addressSearchTabContainer.setBackground(getDrawable(R.drawable.drawable_primary_rounded));
        } else if (profileAddressesEnum.isDestinationSearchAddress()) {
            addressSearchViewContainer.setBackground(getDrawable(R.drawable.drawable_search_destination_address_background));
            addressSearchTextView.setBackground(getDrawable(R.drawable.drawable_search_destination_address_background));
            addressSearchTabContainer.setBackground(getDrawable(R.drawable.drawable_rounded_button_yellow_default_no_border));
        }
    }

    private void initSearchAddressSelectOnMapTab() {
        if (profileAddressesEnum.isPickupSearchAddress()) {
            searchAddressDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.colorSearchAddressPickUpDivider));
            addressSearchPinTab.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            searchAddressMapImage.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite));
        } else if (profileAddressesEnum.isDestinationSearchAddress()) {
            searchAddressDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.colorSearchAddressDestinationDivider));
            addressSearchPinTab.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            searchAddressMapImage.setColorFilter(ContextCompat.getColor(this, R.color.colorBlack));
        }
    }

    /**
     * Restyles the SearchView's inner EditText, found by appcompat's internal id. A missing view
     * or font asset is only logged, leaving the default style.
     */
    private void initSearchAddressTextStyle() {
        try {
            final EditText searchEditText = addressSearchView.findViewById(R.id.search_src_text);
            Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Manrope-Bold.ttf");
            searchEditText.setTypeface(myCustomFont);
            // getDimension already returns pixels, so the size is set in px to avoid scaling it a
            // second time.
            searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.common_text_sixteen_sp));
            searchEditText.setTextColor(ContextCompat.getColor(this, R.color.colorAddressSearchItem));
            searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.colorPickupAddressSearchHint));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * The POI tab is shown for pickup searches. For destination searches it is INVISIBLE rather
     * than GONE, so the other tabs keep their positions.
     */
    private void initPoiTabVisibility() {
        if (profileAddressesEnum.isPickupSearchAddress()) {
            searchAddressPoiTab.setVisibility(View.VISIBLE);
        } else if (profileAddressesEnum.isDestinationSearchAddress()) {
            searchAddressPoiTab.setVisibility(View.INVISIBLE);
        }
    }

    private void initSearchAddressTabs() {
        setSearchAddressTabColor(searchAddressFavoriteTab, false);
        setSearchAddressTabColor(searchAddressRecentTab, false);
        setSearchAddressTabColor(searchAddressPoiTab, false);
        isFavoriteTabFocused = false;
        isRecentTabFocused = false;
        isPoiTabFocused = false;
        initPoiTabVisibility();
    }

    private void enableFavoriteTabFocus() {
        setSearchAddressTabColor(searchAddressFavoriteTab, true);
        setSearchAddressTabColor(searchAddressRecentTab, false);
        setSearchAddressTabColor(searchAddressPoiTab, false);
        isFavoriteTabFocused = true;
        isRecentTabFocused = false;
        isPoiTabFocused = false;
    }

    private void enableRecentTabFocus() {
        setSearchAddressTabColor(searchAddressFavoriteTab, false);
        setSearchAddressTabColor(searchAddressRecentTab, true);
        setSearchAddressTabColor(searchAddressPoiTab, false);
        isFavoriteTabFocused = false;
        isRecentTabFocused = true;
        isPoiTabFocused = false;
    }

    private void enablePoiTabFocus() {
        setSearchAddressTabColor(searchAddressFavoriteTab, false);
        setSearchAddressTabColor(searchAddressRecentTab, false);
        setSearchAddressTabColor(searchAddressPoiTab, true);
        isFavoriteTabFocused = false;
        isRecentTabFocused = false;
        isPoiTabFocused = true;
    }

    /**
     * Despite the parameter name, only the text colour changes: full white or black for the
     * focused tab, and the 80 variant otherwise.
     */
    private void setSearchAddressTabColor(AppCompatTextView tab, boolean bold) {
        if (profileAddressesEnum.isPickupSearchAddress()) {
            if (bold) {
                tab.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            } else {
                tab.setTextColor(ContextCompat.getColor(this, R.color.colorWhite80));
            }
        } else if (profileAddressesEnum.isDestinationSearchAddress()) {
            if (bold) {
                tab.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            } else {
                tab.setTextColor(ContextCompat.getColor(this, R.color.colorBlack80));
            }
        }
    }

    private void initSelectAddressButtonStyle() {
        if (profileAddressesEnum.isPickupSearchAddress()) {
            selectAddressButton.setBackground(getDrawable(R.drawable.drawable_choose_pickup_address_button));
            selectAddressButton.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            selectAddressButton.setText(getString(R.string.search_address_select_pickup_address_button_text));
        } else if (profileAddressesEnum.isDestinationSearchAddress()) {
            selectAddressButton.setBackground(getDrawable(R.drawable.drawable_choose_destination_address_button));
            selectAddressButton.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            selectAddressButton.setText(getString(R.string.search_address_select_destination_address_button_text));
        }
    }

    /**
     * Clears all tab flags and colours and hides the favorites and recent lists; the
     * search-results list is left as it is.
     */
    private void removeFocusFromTabs() {
        initSearchAddressTabs();
        searchTabFavoritesRecyclerView.setVisibility(View.GONE);
        searchTabRecentRecyclerView.setVisibility(View.GONE);
    }

    private void openKeyboardWithDelay(){
        // A Handler built without a looper uses the calling thread's looper, here the main thread,
        // so the keyboard request runs on the UI thread.
        new Handler().postDelayed(this::openKeyboardOnAddressSearchView, 3000);
    }


    /**
     * ==================================================================================================================
     * CALLBACKS
     * ==================================================================================================================
     **/
    @Override
    public void onLocationSelected(LocationResult locationResult) {
        // Collapses the search view and closes the keyboard before the presenter resolves the
        // location; the answer arrives in showLocationSelected.
        addressSearchView.setIconified(true);
        addressSearchView.clearFocus();
        AppUtils.closeKeyboard(this);
        getPresenter().getLocationSelected(locationResult);
    }

    /**
     * Toggles a result's favorite star. A non-null favoriteId means the result is already a
     * favorite, and it is deleted.
     */
    @Override
    public void onFavoriteImageClicked(LocationResult locationResult, String favoriteId) {
        AddressModel addressModel = locationResult.toAddressModel();
        Object originalResult = locationResult.getOriginalResult();
        String hereMapsAddressTitle = "";
        if (originalResult instanceof HereMapAddressResult) {
            HereMapAddressResult hereMapAddressResult = (HereMapAddressResult) originalResult;
            // For a HERE result the title becomes title and vicinity joined by a comma, for
            // example "T" and "V" give "T, V".
            hereMapsAddressTitle = hereMapAddressResult.getTitle() + ", " + hereMapAddressResult.getVicinity();
        }
        // A geointelligence result uses its formatted title. Any other result type gets the HERE
        // title, which stays "" when the result is not a HERE one.
        String geointelligenceTitle = (originalResult instanceof AddressResult) ? ((AddressResult) originalResult).getFormattedAddressTitle() : hereMapsAddressTitle;

        if(favoriteId != null){
            getPresenter().deleteAddress(favoriteId);
        }else{
            if (addressModel.getLatLng() != null) {
                Poi poiToAdd = new Poi(addressModel.getLatLng().latitude, addressModel.getLatLng().longitude, geointelligenceTitle);
                showAddTitleDialogToFavouriteAddressFromSearchLabel(poiToAdd);
            }
        }
    }

    /**
     * Asks for a description with an empty-text validator. On confirm the POI is tagged as a
     * favorite and saved through the presenter.
     */
    private void showAddTitleDialogToFavouriteAddressFromSearchLabel(final Poi poi){
        this.showEditProfileDialog(
                this.getString(R.string.profile_search_dialog_edit_address_favorite_title),
                null,
                null,
                this.getString(R.string.profile_edit_address_hint),
                this.getString(R.string.profile_edit_address_label),
                InputType.TYPE_CLASS_TEXT,
                false,
                false,
                "",
                Collections.singletonList(new EmptyTextValidator(R.string.invalid_edit_address_error)),
                (dialog, editTextText, prefix) -> {
                    dialog.dismiss();
                    poi.setDescription(editTextText.toString());
                    poi.setCategoryId(CATEGORY_FAVORITES);
                    getPresenter().addAddress(poi);
                },
                null);
    }

    /**
     * A direct pick from the search list. It is returned or described just like the select button,
     * but without moving the map.
     */
    @Override
    public void onLocationAddressSelected(LocationResult locationResult) {
        AddressModel addressModel = locationResult.toAddressModel();
        Object originalResult = locationResult.getOriginalResult();

        // HERE places of POI type are marked as POI addresses and also keep their address text as
        // the short address.
        if (originalResult instanceof Place) {
            Place place = (Place) originalResult;

            if (place != null && place.getPlaceType() == PlaceType.POI) {
                addressModel.setAddressType(AddressModel.ADDRESS_POI);
                addressModel.setShortAddress(place.getAddress().addressText);
            }
        }

        if (addressModel.getLatLng() != null) {
            Poi poiToAdd = new Poi(addressModel.getLatLng().latitude, addressModel.getLatLng().longitude, addressModel.getAddressText());

            if (profileAddressesEnum == null || !profileAddressesEnum.isDrawer()) {
                closeActivity(poiToAdd);
            } else {
                showEditDialog(poiToAdd);
            }
        }
    }

    @Override
    public void showLocationSelected(LocationResult locationResult) {
        // Moves the camera to the result's centroid at zoom 16 and empties the search list. No
        // marker is drawn here; the map gestures or the mode switch draw it.
        if (locationResult != null && mapView != null) {
            clearSearchView(true);
            mapView.getCamera().lookAt(new GeoCoordinates(locationResult.getCentroid().getLat(), locationResult.getCentroid().getLon()));
            mapView.getCamera().zoomTo(ZOOM_LEVEL - 1);
            userFirstAction = true;
        }
    }

    @Override
    public void showQueryResults(LocationResponse locationResponse) {
        if (profileCreateAddressSearchRecyclerViewAdapter != null) {
            // Responses that come back after the query was shortened or cleared are dropped,
            // because currentSearchText is then "".
            if (locationResponse != null && locationResponse.getResults() != null && !currentSearchText.isEmpty()) {
                searchAddressesRecyclerView.setVisibility(View.VISIBLE);
                profileCreateAddressSearchRecyclerViewAdapter.setSearchResults(locationResponse.getResults(), favoritesList, false);
                searchAddressesRecyclerView.scheduleLayoutAnimation();
            }
        }
    }

    @Override
    public void showMapPoisResults(LocationResponse locationResponse) {
        if (profileCreateAddressSearchRecyclerViewAdapter != null) {
            if(locationResponse != null && locationResponse.getResults() != null){
                searchAddressesRecyclerView.setVisibility(View.VISIBLE);
                // The same adapter shows map POIs; the last argument flags these results as POIs
                // rather than search results.
                profileCreateAddressSearchRecyclerViewAdapter.setSearchResults(locationResponse.getResults(), favoritesList, true);
                searchAddressesRecyclerView.scheduleLayoutAnimation();
            }
        }
    }

    @Override
    public void onRetrievePOIsByCategory(List<Poi> poiList) {
        // favoritesList is always refreshed. The favorites tab shows the list itself, the POI tab
        // and the no-tab state pass it to the search adapter, and with the recent tab focused it
        // is only stored.
        if(profileFavoritesAddressesRecyclerViewAdapter!=null && profileCreateAddressSearchRecyclerViewAdapter != null){
            favoritesList = poiList;
            if(isFavoriteTabFocused){
                searchTabFavoritesRecyclerView.setVisibility(View.VISIBLE);
                profileFavoritesAddressesRecyclerViewAdapter.setPoiList(poiList);
                searchTabFavoritesRecyclerView.scheduleLayoutAnimation();
            }else if(isPoiTabFocused){
                profileCreateAddressSearchRecyclerViewAdapter.updateAdapter(poiList);
            }else if(!isTabFocused()){
                profileCreateAddressSearchRecyclerViewAdapter.updateAdapter(favoritesList);
            }
        }
    }

    private boolean isTabFocused(){
        return isFavoriteTabFocused || isRecentTabFocused || isPoiTabFocused;
    }

    @Override
    public void onRetrieveRideHistoryAndReservation(List<RideHistoryAndReservation> rideHistoryAndReservationList) {
        // An empty history leaves the recent list hidden, and any earlier rows stay in its
        // adapter.
        if (profileRecentlyAddressesRecyclerViewAdapter != null && !rideHistoryAndReservationList.isEmpty()) {
            searchTabRecentRecyclerView.setVisibility(View.VISIBLE);
            profileRecentlyAddressesRecyclerViewAdapter.setRecentlyList(rideHistoryAndReservationList);
            searchTabRecentRecyclerView.scheduleLayoutAnimation();
        }
    }

    @Override
    public void failedQueryResults() {
        // On a failed search the loading view is hidden and the results list is hidden and
        // emptied.
        hideLoading();
        clearSearchView(true);
    }

    @Override
    public void drawHereMapPickUpMarker(AddressModel addressModel, boolean forPickUp) {
        // The base class draws the marker first. The select button is enabled only if that
        // produced a marker and addressModel has address text.
        super.drawHereMapPickUpMarker(addressModel, forPickUp);

        if(hereMapPickUpMarker != null && this.addressModel.getAddressText() != null){
            // Once we draw the pickup address tooltip enable button
            selectAddressButton.setEnabled(true);
            selectAddressButton.setVisibility(View.VISIBLE);
            // This assigns the same object, so later changes to addressModel also show in
            // currentAddressModel.
            currentAddressModel = this.addressModel;
            // The query box is updated only when no tab is focused; see updateSearchViewEditText.
            updateSearchViewEditText(this.addressModel.getAddressText());
        }

        // The marker replaces the location pin
        locationPinImageView.setVisibility(View.GONE);
    }

    @Override
    protected void onMapReady() {
        super.onMapReady();
        // The touch listener returns false, so the map still handles every gesture after the
        // marker is reset or updated.
        mapView.setOnTouchListener(mapTouchListener);
        // Dragging the map moves the pin through the pan listener.
        mapView.getGestures().setPanListener(panListener);
    }


    /**
     * ==================================================================================================================
     * UTILITY
     * ==================================================================================================================
     **/
    private void getPassData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing extras leave the enum null and the flags at their initial values; a missing
            // boolean key reads as false.
            profileAddressesEnum = extras.getParcelable(getString(R.string.bundle_addresses));
            useCurrentLocation = extras.getBoolean(getString(R.string.bundle_use_current_location));
            isUseClickedFromButtonFirstTime = extras.getBoolean(getString(R.string.bundle_is_user_first_tap_from_button));
            // Home sends no address model while the ride has no destination yet; the empty one is then kept.
            AddressModel passedAddressModel = extras.getParcelable(getString(R.string.bundle_address_model));
            if (passedAddressModel != null) {
                currentAddressModel = passedAddressModel;
            }
        }
    }

    /**
     * Drawer flow: the description typed in the dialog is stored on the POI before it is returned
     * as the result.
     */
    private void showEditDialog(final Poi poiToAdd) {
        this.showEditProfileDialog(
                this.getString(R.string.profile_search_dialog_edit_address_favorite_title),
                null,
                null,
                this.getString(R.string.profile_edit_address_hint),
                this.getString(R.string.profile_edit_address_label),
                InputType.TYPE_CLASS_TEXT,
                false,
                false,
                "",
                Collections.singletonList(new EmptyTextValidator(R.string.invalid_edit_address_error)),
                (dialog, editTextText, prefix) -> {
                    dialog.dismiss();
                    poiToAdd.setDescription(editTextText.toString());
                    closeActivity(poiToAdd);
                },
                null);
    }

    private void closeActivity(Poi poiToAdd) {
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();

        // Search-address callers get a Ride built from the POI and the pickup side; all other
        // callers get the bare Poi under the same key.
        if (profileAddressesEnum.isSearchAddress()) {
            bundle.putParcelable(getString(R.string.bundle_ride_result_mode), new Ride(poiToAdd, isPickup()));
        } else {
            bundle.putParcelable(getString(R.string.bundle_ride_result_mode), poiToAdd);
        }

        intent.putExtras(bundle);
        // RESULT_OK with the bundle goes back to the caller, then the screen finishes.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean isPickup() {
        // Pickup side is decided only by the enum; this also picks the pin image and the Ride
        // side.
        return profileAddressesEnum.isPickupSearchAddress();
    }

    @Override
    public boolean shouldDisableMyLocationPin() {
        return true;
    }

    @Override
    public boolean shouldPerformReverseGeocoding() {
        return true;
    }

    @Override
    public boolean shouldShowTooltip() {
        return true;
    }

    @Override
    public boolean disableInteraction() {
        return false;
    }

    @Override
    public void onFirstZoomFinish() {

    }

    // *****************************************************
    // Search screen functionality
    // *****************************************************

    @Override
    public void onAddressClick(Ride ride) {
        // Notify the home activity that the user chose a ride item
        deliverRideToHome(ride);

        // The ride's pickup or destination fields are used, matching the side being searched.
        String address = (profileAddressesEnum.isPickupSearchAddress()) ? ride.getPickupAddressText() : ride.getDestinationAddressText();
        LatLng latLng = (profileAddressesEnum.isPickupSearchAddress()) ? ride.getPickupLatLng() : ride.getDestinationLatLng();

        onSelectingAddressFromSearchList(address, latLng.latitude, latLng.longitude);
    }

    /**
     * Puts the chosen address into both the query box and the scroll-mode text view, moves the
     * camera there, and switches to scroll mode.
     */
    private void onSelectingAddressFromSearchList(String address, double latitude, double longitude){
        addressSearchTextView.setText(address);
        addressSearchView.setQuery(address, false);
        addressSearchView.clearFocus();
        try {
            final EditText searchEditText = addressSearchView.findViewById(R.id.search_src_text);
            // Moving the cursor to the start keeps the beginning of a long address visible.
            searchEditText.setSelection(0);
        } catch (Exception e) {
            Timber.e(e);
        }
        userFirstAction = true;
        // userFirstAction is set just before the camera moves to the chosen coordinates.
        mapView.getCamera().lookAt(new GeoCoordinates(latitude,longitude));
        performScrollModeActions();
    }

    @Override
    public void onAddressAddToFavouritesClicked(RideHistoryAndReservation ride) {
        // Without an enum the side cannot be chosen, so nothing is saved.
        if (profileAddressesEnum == null)
            return;

        String address;
        LatLng latLng;
        // Destination-side searches save the ride's destination; all others save its pickup. Both
        // are tagged with the favorites category.
        if (profileAddressesEnum.isDestinationSide()) {
            address = ride.getDestination();
            latLng = new LatLng(ride.getDestLat(), ride.getDestLng());
        } else {
            address = ride.getPickupAddress();
            latLng = new LatLng(ride.getPickupLat(), ride.getPickupLng());
        }

        showAddDescriptionDialog(new PoiRecent(ride.getCallID(),CATEGORY_FAVORITES, null,address, latLng.latitude, latLng.longitude));
    }

    @Override
    public void onAddNewAddressClicked() {

    }

    @Override
    public void onAddressToRemoveFromFavouritesClicked(RideHistoryAndReservation ride) {
        // Deletes the favorite linked to this ride through its POI id.
        getPresenter().deleteAddress(ride.getPoiId());
    }

    /**
     * Same description dialog as the other favorite flows, but the save goes through
     * addRecentToFavoriteAddress, carrying the ride's call id.
     */
    private void showAddDescriptionDialog(final PoiRecent poiRecent){
        this.showEditProfileDialog(
                this.getString(R.string.profile_search_dialog_edit_address_favorite_title),
                null,
                null,
                this.getString(R.string.profile_edit_address_hint),
                this.getString(R.string.profile_edit_address_label),
                InputType.TYPE_CLASS_TEXT,
                false,
                false,
                "",
                Collections.singletonList(new EmptyTextValidator(R.string.invalid_edit_address_error)),
                (dialog, editTextText, prefix) -> {
                    dialog.dismiss();
                    poiRecent.setDescription(editTextText.toString());
                    getPresenter().addRecentToFavoriteAddress(poiRecent);
                },
                null);
    }

    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener mapTouchListener = (v, event) -> {
        // A finger down hides the marker and shows the pin; lifting it resolves the point now
        // under the map centre.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            updateMarkerPosition();
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            resetMarkerPosition();
        }
        return false;
    };

    /**
     * Every pan callback resets the marker, so dragging keeps the pin shown until the finger
     * lifts.
     */
    private final PanListener panListener = (panState, origin, translation, velocity) -> resetMarkerPosition();

    /**
     * Removes the current marker and disables select until drawHereMapPickUpMarker enables it
     * again for the new point. In scroll mode the pin image (green for pickup, yellow otherwise)
     * stands in for the marker.
     */
    private void resetMarkerPosition() {
        queryAfterFirstMove = true;
        if (hereMapPickUpMarker != null) {
            mapView.getMapScene().removeMapMarker(hereMapPickUpMarker);
        }
        selectAddressButton.setEnabled(false);
        if(isScrollLocationMode()){
            locationPinImageView.setImageResource(isPickup() ? R.mipmap.ic_green_pin : R.mipmap.ic_yellow_pin);
            locationPinImageView.setVisibility(View.VISIBLE);
        }
    }

    private void updateMarkerPosition() {
        // The camera target is the map centre, where the pin sits, so these are the coordinates
        // the user dragged to.
        GeoCoordinates geoCoordinates = mapView.getCamera().getState().targetCoordinates;
        onLocationUpdate(new LatLng(geoCoordinates.latitude, geoCoordinates.longitude));
    }

    /**
     * After a favorite is added, updated or deleted, favorites are fetched again. With the recent
     * tab focused the history is reloaded; with no tab or the POI tab focused the search adapter
     * is refreshed at once with the old list, and again when the new one arrives.
     */
    @Override
    public void onSuccessAddressUpdate() {
        getPresenter().getPois(CATEGORY_FAVORITES);
        if(!isFavoriteTabFocused){
            if(isRecentTabFocused){
                getPresenter().getRecentlyRideHistory(profileAddressesEnum);
            }else{
                profileCreateAddressSearchRecyclerViewAdapter.updateAdapter(favoritesList);
            }
        }
    }

    @Override
    public void onFailedAddressUpdate(String response) {
        // Error dialog with a single OK button and no action.
        this.showGenericDialog(
                this.getString(R.string.global_error_title),
                this.getString(R.string.profile_search_address_not_updated_address),
                this.getString(R.string.global_ok),
                null,
                null,
                null);
    }

    @Override
    public void onFavoritesEditOrAddAddressClicked(Poi addToEdit) {
        // The dialog title depends on whether the caller came from the favorites tab, and the
        // field is prefilled with the current description. The new description is saved through
        // updateAddress.
        this.showEditProfileDialog(
                this.getString(profileAddressesEnum != null && profileAddressesEnum.getTab() == ProfileAddressesEnum.TAB_FAVORITES ? R.string.profile_search_dialog_edit_address_favorite_title : R.string.profile_search_dialog_edit_address_home_title),
                addToEdit.getDescription(),
                null,
                this.getString(R.string.profile_edit_address_hint),
                this.getString(R.string.profile_edit_address_label),
                InputType.TYPE_CLASS_TEXT,
                false,
                false,
                addToEdit.getDescription(),
                Collections.singletonList(new EmptyTextValidator(R.string.invalid_edit_address_error)),
                (dialog, editTextText, prefix) -> {
                    dialog.dismiss();
                    addToEdit.setDescription(editTextText.toString());
                    getPresenter().updateAddress(addToEdit);
                },
                null);
    }

    @Override
    public void onDeleteAddressClicked(Poi addToDelete) {
        // Confirmation dialog reusing the logout button texts; only the positive button deletes,
        // by the POI id.
        this.showGenericDialog(
                this.getString(R.string.profile_search_dialog_delete_address_title),
                this.getString(R.string.profile_search_dialog_delete_address_message),
                this.getString(R.string.logout_dialog_positive_text),
                this.getString(R.string.logout_dialog_negative_text),
                dialog -> {
                    dialog.dismiss();
                    getPresenter().deleteAddress(addToDelete.getId());
                },
                dialog -> dialog.dismiss());
    }

    private void setLocationOnMap() {
        LatLng addressModelLatLng = currentAddressModel.getLatLng();

        double  latitude = addressModelLatLng.latitude;
        double  longitude = addressModelLatLng.longitude;

        mapView.getCamera().lookAt(new GeoCoordinates(latitude,longitude));
        drawHereMapPickUpMarker(currentAddressModel,isPickup());
    }

    /**
     * This check and isScrollLocationMode are exact opposites; both read the overlay's visibility.
     */
    private boolean isSearchLocationMode(){
        return searchAddressTransparentView.getVisibility() == View.VISIBLE;
    }

    private boolean isScrollLocationMode(){
        return searchAddressTransparentView.getVisibility() != View.VISIBLE;
    }

    /**
     * Entering search mode removes the marker, shows the overlay, hides and disables select,
     * switches the header to white with a close icon, shows the query box and tabs, and clears tab
     * focus.
     */
    private void performSearchModeActions(){
        animateViews(true);
        removeHereMapPickUpMarker();
        searchAddressTransparentView.setVisibility(View.VISIBLE);
        selectAddressButton.setVisibility(View.GONE);
        selectAddressButton.setEnabled(false);
        searchAddressTitleText.setTextColor(Color.WHITE);
        searchAddressBackImage.setImageResource(R.mipmap.ic_close);
        searchAddressBackImage.setColorFilter(Color.WHITE);
        addressSearchTextView.setVisibility(View.GONE);
        addressSearchTabContainer.setVisibility(View.VISIBLE);
        addressSearchViewContainer.setVisibility(View.VISIBLE);
        initSearchAddressTabs();
    }

    private void performScrollModeActions(){
        animateViews(false);
        // The marker is drawn while the tab flags still hold their search-mode values, so with a
        // tab focused the address text is not copied into the views.
        drawHereMapPickUpMarker(addressModel, isPickup());
        searchAddressTransparentView.setVisibility(View.GONE);
        selectAddressButton.setVisibility(View.VISIBLE);
        // This runs after the marker drawing and overrides its enable. Destination searches enable
        // select only when the address text view is non-empty; pickup searches always enable it.
        selectAddressButton.setEnabled(profileAddressesEnum.isDestinationSearchAddress() ? !addressSearchTextView.getText().toString().isEmpty() : true);
        searchAddressTitleText.setTextColor(ContextCompat.getColor(this, R.color.colorAddressSearchItem));
        searchAddressBackImage.setImageResource(R.mipmap.ic_back);
        searchAddressBackImage.setColorFilter(ContextCompat.getColor(this, R.color.colorAddressSearchItem));
        searchAddressesRecyclerView.setVisibility(View.GONE);
        searchTabFavoritesRecyclerView.setVisibility(View.GONE);
        searchTabRecentRecyclerView.setVisibility(View.GONE);
        // Tab focus is cleared only after the marker drawing, so later marker updates do fill in
        // the address text.
        initSearchAddressTabs();
        addressSearchTextView.setVisibility(View.VISIBLE);
        addressSearchTabContainer.setVisibility(View.GONE);
        addressSearchViewContainer.setVisibility(View.GONE);
    }

    /**
     * Skipped while any tab is focused, so a map update never replaces what the user is browsing.
     * Clearing focus keeps this setQuery from starting a search in the debounced stream.
     */
    private void updateSearchViewEditText(String text){
        if(!(isRecentTabFocused || isFavoriteTabFocused || isPoiTabFocused)){
            addressSearchView.setQuery(text, false);
            addressSearchView.clearFocus();
            addressSearchTextView.setText(text);
        }
    }

    /**
     * Destination searches copy the address only after a user action or when the caller passed
     * non-empty text; pickup searches always copy it, even when it is null.
     */
    private void updateSearchViewEditTextIfNeeded(){
        // Destination search shows the current address only after a user action or when one exists
        if(profileAddressesEnum.isDestinationSearchAddress()){
            if(userFirstAction || (currentAddressModel.getAddressText() != null && !currentAddressModel.getAddressText().isEmpty())){
                updateSearchViewEditText(currentAddressModel.getAddressText());
            }
        }else{
            updateSearchViewEditText(currentAddressModel.getAddressText());
        }
    }

    /**
     * With true the search list is hidden and emptied; with false it is only made visible again
     * with its current contents.
     */
    private void clearSearchView(boolean clearAdapter){
        if(clearAdapter){
            searchAddressesRecyclerView.setVisibility(View.GONE);
            if(profileCreateAddressSearchRecyclerViewAdapter != null){
                profileCreateAddressSearchRecyclerViewAdapter.setSearchResults(null, null,false);
                searchAddressesRecyclerView.scheduleLayoutAnimation();
            }
        }else{
            searchAddressesRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void animateViews(boolean isOpening){
        // Both animations share the same 1000 ms duration, so the tabs and the overlay move
        // together.
        Long duration = 1000L;
        animateTabsContainer(isOpening, duration);
        animateTransparentView(isOpening, duration);
    }

    private void animateTabsContainer(boolean isOpening, Long duration){
        float fromYScale = (isOpening) ? 0.0f : 1.0f;
        float toYScale = (isOpening) ? 1.0f : 0.0f;
        // Scales only vertically: from 0 to 1 when opening and from 1 to 0 when closing, pivoting
        // at 20% of the container's height.
        Animation animate = new ScaleAnimation(1.0f, 1.0f , fromYScale, toYScale, Animation.RELATIVE_TO_SELF, 0.0f , Animation.RELATIVE_TO_SELF, 0.2f);
        animate.setDuration(duration);
        addressSearchTabContainer.startAnimation(animate);
    }

    private void animateTransparentView(boolean isOpening, Long duration){
        float from = (isOpening) ? 0.0f : 1.0f;
        float to = (isOpening) ? 1.0f : 0.0f;
        // Fades the overlay in when opening and out when closing; the visibility itself is set by
        // the mode methods.
        Animation animate = new AlphaAnimation(from, to);
        animate.setDuration(duration);
        searchAddressTransparentView.startAnimation(animate);
    }

    private void openKeyboardOnAddressSearchView(){
        // Focusable is switched on only for this request and off again afterwards, so the view
        // does not take focus by itself later.
        addressSearchView.setFocusable(true);
        addressSearchView.requestFocus();
        AppUtils.openKeyboard(this);
        addressSearchView.setFocusable(false);
    }
}
