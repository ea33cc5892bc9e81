/*
 * Adds the search-screen calls on top of the saved-address presenter, so one presenter serves both
 * the search and the add-to-favourites step. Address searches and reverse geocoding go through the
 * injected GeocodingSource. Recent rides come from TaxiplonAPIClient and are filtered here to the
 * side the screen is choosing. Results reach the view only while it is attached, and attachment is
 * checked again when each reply arrives.
 */
package gr.fenvomex.taxiplon.mvp.presenter.profile.addresses.create;

import android.text.TextUtils;

import gr.fenvomex.taxiplon.common.utils.location.geocoder.GeocodingSource;
import gr.fenvomex.taxiplon.model.activity.home.AddressModel;
import gr.fenvomex.taxiplon.model.activity.profile.addresses.ProfileAddressesEnum;
import gr.fenvomex.taxiplon.model.data.geo.geocoding.LocationResult;
import gr.fenvomex.taxiplon.mvp.presenter.profile.addresses.ProfileAddressesPresenter;
import gr.fenvomex.taxiplon.mvp.view.profile.addresses.create.ProfileCreateAddressView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.ResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.request.geointelligence.geocoding.GeocodingLocationHint;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservationParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The address search screen's calls: address search and places near a point through the
 * GeocodingSource, the recent rides' addresses and, from ProfileAddressesPresenter, the favourites.
 */
public class ProfileCreateAddressPresenter extends ProfileAddressesPresenter<ProfileCreateAddressView> {
    /**
     * Supplies both searchAddress and reverseGeocoding for the presenter's lifetime.
     */
    private final GeocodingSource geocodingSource;

    /**
     * addressModel is the screen's address, which the screen itself turns into the search hint.
     */
    public ProfileCreateAddressPresenter(ProfileCreateAddressView view, GeocodingSource geocodingSource, AddressModel addressModel) {
        super(view);
        this.geocodingSource = geocodingSource;
    }

    /**
     * Unlike the other calls, this one shows no loading indicator and checks attachment only when
     * the reply arrives, not before sending. Errors go to failedQueryResults.
     */
    public void getQueryResults(String query, GeocodingLocationHint locationHint) {
        makeRequest(geocodingSource.searchAddress(query, locationHint), response -> {
            if (isViewAttached()) getView().showQueryResults(response);
        }, new ErrorConsumer<>(getView(), exception -> getView().failedQueryResults()));
    }

    /**
     * Passes true as reverseGeocoding's third argument; what that argument selects is decided in
     * GeocodingSource. On success the loading indicator is hidden here. A thrown error goes to
     * failedQueryResults, the same callback the text search uses.
     */
    public void getMapPois(double latitude, double longitude) {
        if (!isViewAttached()) return;
        getView().showLoading();
        makeRequest(geocodingSource.reverseGeocoding(latitude, longitude, true), response -> {
            if (!isViewAttached()) return;
            getView().hideLoading();
            getView().showMapPoisResults(response);
        }, new ErrorConsumer<>(getView(), exception -> getView().failedQueryResults()));
    }

    /**
     * Makes no request; it only forwards the chosen result to the view when one is attached.
     */
    public void getLocationSelected(LocationResult locationResult) {
        if (isViewAttached()) getView().showLocationSelected(locationResult);
    }

    /**
     * The past rides that have an address on the side the screen picks (the destination when it
     * was opened for one, else the pickup).
     */
    public void getRecentlyRideHistory(ProfileAddressesEnum profileAddressesEnum) {
        if (!isViewAttached()) return;
        // A null enum counts as the pickup side, so a screen that gives no side filters on pickup
        // addresses.
        final boolean destination = profileAddressesEnum != null && profileAddressesEnum.isDestinationSide();
        getView().showLoading();
        makeRequest(TaxiplonAPIClient.getRideHistory(), new ResponseConsumer<>(getView(), new IResponseConsumer<RideHistoryAndReservationParser>() {
            @Override
            public void onSuccess(RideHistoryAndReservationParser response) {
                List<RideHistoryAndReservation> rides = new ArrayList<>();
                if (response.getResponse() != null && response.getResponse().getRides() != null) {
                    for (RideHistoryAndReservation ride : response.getResponse().getRides()) {
                        // TextUtils.isEmpty treats both null and an empty string as empty, so a
                        // ride missing the chosen address is dropped. For example, with
                        // destination true, a ride that has a pickup but a null destination is
                        // left out.
                        if (!TextUtils.isEmpty(destination ? ride.getDestination() : ride.getPickupAddress())) {
                            rides.add(ride);
                        }
                    }
                }
                // Called even when no ride survives the filter or the reply had no rides, so the
                // view gets an empty list rather than no answer.
                getView().onRetrieveRideHistoryAndReservation(rides);
            }

            @Override
            public void onFail(RideHistoryAndReservationParser response) {
                getView().showGenericError();
            }
        }), new ErrorConsumer<>(getView(), this::showThrowableError));
    }
}
