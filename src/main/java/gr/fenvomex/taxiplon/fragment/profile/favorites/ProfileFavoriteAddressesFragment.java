/*
 * onViewCreated builds the list adapter around the host activity, then creates a
 * ProfileAddressesPresenter and asks it for category 2. The presenter reports back through
 * showLoading and hideLoading, onRetrievePOIsByCategory, showEmpty or showServerError. Results
 * reach the list only by handing the whole POI list to the adapter. The address-update callbacks
 * of the view interface are left empty in this tab.
 */
package gr.fenvomex.taxiplon.fragment.profile.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.adapter.profile.favorites.ProfileFavoritesAddressesRecyclerViewAdapter;
import gr.fenvomex.taxiplon.callback.profile.address.OnAddressCallback;
import gr.fenvomex.taxiplon.callback.profile.address.OnClickAddressCallback;
import gr.fenvomex.taxiplon.fragment.base.BaseFragment;
import gr.fenvomex.taxiplon.model.activity.profile.addresses.ProfileAddressesEnum;
import gr.fenvomex.taxiplon.mvp.presenter.profile.addresses.ProfileAddressesPresenter;
import gr.fenvomex.taxiplon.mvp.view.profile.addresses.ProfileAddressesView;
import gr.fenvomex.taxiplon.network.parser.response.profile.search.pois.Poi;

import java.util.List;

/**
 * Favourites tab of the saved-addresses screen: the saved addresses of category 2 from the backend.
 * Picking, adding, editing and deleting go to the hosting screen through the address callbacks.
 */
public class ProfileFavoriteAddressesFragment extends BaseFragment<ProfileAddressesPresenter> implements ProfileAddressesView {
    /**
     * Category id passed to getPois. The homes tab sends 1 for the same request.
     */
    private static final int CATEGORY = 2;

    @BindView(R.id.searchFavoritesRecyclerView)
    RecyclerView searchFavoritesRecyclerView;
    @BindView(R.id.loadingView)
    View loadingView;

    public static Fragment newInstance(ProfileAddressesEnum profileAddressesEnum) {
        return new ProfileFavoriteAddressesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_favorites_addresses, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must implement both OnAddressCallback and OnClickAddressCallback, or
        // these casts throw ClassCastException. The last flag is false here and true in the homes
        // tab, and it is the only difference between the two adapters.
        searchFavoritesRecyclerView.setAdapter(new ProfileFavoritesAddressesRecyclerViewAdapter(true, (OnAddressCallback) getActivity(), (OnClickAddressCallback) getActivity(), false));
        // The presenter is created only after the adapter is set, so a result from getPois finds
        // an adapter to cast in onRetrievePOIsByCategory.
        setPresenter(new ProfileAddressesPresenter<>(this));
        getPresenter().getPois(CATEGORY);
    }

    /**
     * Relies on the adapter set in onViewCreated. The cast fails if another adapter type is put on
     * the list.
     */
    @Override
    public void onRetrievePOIsByCategory(List<Poi> pois) {
        ((ProfileFavoritesAddressesRecyclerViewAdapter) searchFavoritesRecyclerView.getAdapter()).setPoiList(pois);
    }

    /**
     * Not shown: the add-address row must stay reachable under an empty list.
     */
    @Override
    public void showEmpty() {
    }

    @Override
    public void showLoading() {
        // loadingView is bound by ButterKnife in BaseFragment.onViewCreated, so this and
        // hideLoading need the view to exist.
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showServerError(String errorDescription) {
        // Uses BaseActivity's one-argument showServerError, not the two-argument form that
        // BaseFragment forwards. Like the base methods, it is skipped once the fragment is not
        // attached.
        if (isAttached()) {
            getBaseActivity().showServerError(errorDescription);
        }
    }

    @Override
    public void onSuccessAddressUpdate() {
    }

    @Override
    public void onFailedAddressUpdate(String errorMsg) {
    }
}
