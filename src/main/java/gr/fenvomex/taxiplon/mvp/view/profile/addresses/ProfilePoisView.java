package gr.fenvomex.taxiplon.mvp.view.profile.addresses;

import gr.fenvomex.taxiplon.mvp.view.base.BaseView;
import gr.fenvomex.taxiplon.network.parser.response.profile.search.pois.Poi;

import java.util.List;

/**
 * What the saved addresses' calls answer, shared by the saved-addresses and address-search views.
 */
public interface ProfilePoisView extends BaseView {
    void onRetrievePOIsByCategory(List<Poi> pois);

    void onSuccessAddressUpdate();

    void onFailedAddressUpdate(String errorMsg);
}
