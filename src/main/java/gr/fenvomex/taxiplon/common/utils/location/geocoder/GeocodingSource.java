/*
 * Both queries build a request object, call the static TaxiplonAPIClient method and map each
 * GeocodingResponse into a LocationResponse. That response holds one LocationResult per
 * AddressResult, in the same order. Nothing is subscribed here: callers subscribe to the returned
 * Observable and may pass the Disposable to safeExecute, which collects it in one
 * CompositeDisposable.
 */
package gr.fenvomex.taxiplon.common.utils.location.geocoder;

import gr.fenvomex.taxiplon.model.data.geo.geocoding.LocationResponse;
import gr.fenvomex.taxiplon.model.data.geo.geocoding.LocationResult;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.parser.request.geointelligence.geocoding.GeocodingLocationHint;
import gr.fenvomex.taxiplon.network.parser.request.geointelligence.geocoding.GeocodingRequest;
import gr.fenvomex.taxiplon.network.parser.request.geointelligence.geocoding.ReverseGeocodingRequest;
import gr.fenvomex.taxiplon.network.parser.response.geointelligence.geocoding.GeocodingResponse;
import gr.fenvomex.taxiplon.network.parser.response.geointelligence.geocoding.addressResult.AddressResult;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Address search and reverse geocoding through the backend's geocoder. Callers keep their
 * subscriptions here.
 */
public class GeocodingSource {
    /**
     * Collects the subscriptions that callers hand to safeExecute.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The addresses closest to the position, closest first; includePois also names the places
     * (POIs) there.
     */
    public Observable<LocationResponse> reverseGeocoding(double latitude, double longitude, boolean includePois) {
        return TaxiplonAPIClient.reverseGeocoding(new ReverseGeocodingRequest(latitude, longitude, includePois))
                .map(GeocodingSource::toLocationResponse);
    }

    /**
     * Addresses matching the text, closest to the hint first when one is given.
     */
    public Observable<LocationResponse> searchAddress(String query, GeocodingLocationHint locationHint) {
        return TaxiplonAPIClient.searchAddress(new GeocodingRequest(query, locationHint))
                .map(GeocodingSource::toLocationResponse);
    }

    /**
     * Only adds the disposable to the composite; it does not subscribe or dispose anything.
     */
    public void safeExecute(Disposable disposable) {
        disposables.add(disposable);
    }

    private static LocationResponse toLocationResponse(GeocodingResponse response) {
        List<LocationResult> results = new ArrayList<>();
        // A null result list gives an empty LocationResponse instead of an error.
        if (response.getResults() != null) {
            for (AddressResult addressResult : response.getResults()) {
                results.add(new LocationResult(addressResult));
            }
        }
        return new LocationResponse(results);
    }
}
