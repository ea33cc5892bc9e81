/*
 * Runs the saved-address requests for a screen and reports each outcome to its view. getPois lists
 * one category's addresses. Each of the four change methods builds its request from
 * TaxiplonAPIClient and hands it to updateAddresses. updateAddresses shows loading, runs the
 * request through makeRequest, and maps a success, a failed reply or a thrown error to the view's
 * update callbacks. The type parameter lets subclasses with a wider view, such as the
 * create-address presenter, reuse these calls.
 */
package gr.fenvomex.taxiplon.mvp.presenter.profile.addresses;

import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.profile.addresses.ProfilePoisView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.ResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.response.profile.search.pois.Poi;
import gr.fenvomex.taxiplon.network.parser.response.profile.search.pois.PoiRecent;
import gr.fenvomex.taxiplon.network.parser.response.profile.search.pois.PoisParser;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * The user's saved addresses (POIs) by category (1 homes, 2 favourites): list, add (also from a
 * recent ride), update and delete. Every change ends in onSuccessAddressUpdate or
 * onFailedAddressUpdate.
 */
public class ProfileAddressesPresenter<V extends ProfilePoisView> extends BasePresenter<V> {

    public ProfileAddressesPresenter(V view) {
        super(view);
    }

    /**
     * A reply without a body or without a pois list gives the view an empty list rather than null,
     * so the view can always iterate the result. A failed reply shows the generic error, and
     * thrown errors go to showThrowableError.
     */
    public void getPois(int categoryId) {
        if (!isViewAttached()) return;
        getView().showLoading();
        makeRequest(TaxiplonAPIClient.getPois(categoryId), new ResponseConsumer<>(getView(), new IResponseConsumer<PoisParser>() {
            @Override
            public void onSuccess(PoisParser response) {
                getView().onRetrievePOIsByCategory(response.getResponse() != null && response.getResponse().getPois() != null
                        ? response.getResponse().getPois() : new ArrayList<>());
            }

            @Override
            public void onFail(PoisParser response) {
                getView().showGenericError();
            }
        }), new ErrorConsumer<>(getView(), this::showThrowableError));
    }

    /**
     * A screen result without an address (null) adds nothing.
     */
    public void addAddress(Poi poi) {
        if (poi != null) {
            updateAddresses(TaxiplonAPIClient.addAddress(poi));
        }
    }

    /**
     * Sent as a PoiRecent, so the ride's call id goes with it.
     */
    public void addRecentToFavoriteAddress(PoiRecent poiRecent) {
        updateAddresses(TaxiplonAPIClient.addRecentToFavoriteAddress(poiRecent));
    }

    public void updateAddress(Poi poi) {
        updateAddresses(TaxiplonAPIClient.updateAddress(poi));
    }

    public void deleteAddress(String id) {
        updateAddresses(TaxiplonAPIClient.deleteAddress(id));
    }

    /**
     * Every change call ends here, and with no view attached the request is not sent at all. A
     * failed reply passes its result message, or null when the reply or its result is missing. A
     * thrown error passes the exception's message. So onFailedAddressUpdate has to accept null.
     */
    private void updateAddresses(Observable<CommonResponse> request) {
        if (!isViewAttached()) return;
        getView().showLoading();
        makeRequest(request, new ResponseConsumer<>(getView(), new IResponseConsumer<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                getView().onSuccessAddressUpdate();
            }

            @Override
            public void onFail(CommonResponse response) {
                getView().onFailedAddressUpdate(response != null && response.getResult() != null ? response.getResult().getMessage() : null);
            }
        }), new ErrorConsumer<>(getView(), exception -> getView().onFailedAddressUpdate(exception.getMessage())));
    }
}
