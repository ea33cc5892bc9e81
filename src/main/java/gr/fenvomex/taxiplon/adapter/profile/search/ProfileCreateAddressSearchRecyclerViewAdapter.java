/*
 * Shows LocationResult rows converted to AddressModel, marks those whose coordinates equal a saved
 * Poi, and sends star taps and row taps to ProfileCreateAddressCallback. setSearchResults replaces
 * the results and the isPoi flag, then calls updateAdapter, which replaces the favourites and
 * triggers the rebind. The host can call updateAdapter alone to refresh the stars without touching
 * the results. The constructor takes the same path with no favourites, so every star stays faint
 * until favourites arrive.
 */
package gr.fenvomex.taxiplon.adapter.profile.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gr.fenvomex.taxiplon.callback.profile.createAddress.ProfileCreateAddressCallback;
import gr.fenvomex.taxiplon.databinding.RowProfileAddAddressBinding;
import gr.fenvomex.taxiplon.model.activity.home.AddressModel;
import gr.fenvomex.taxiplon.model.data.geo.geocoding.LocationResult;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.network.parser.response.profile.search.pois.Poi;

import java.util.ArrayList;
import java.util.List;

/**
 * Address search results, or places near the user (isPoi: titled by the place's name). A result at
 * the position of a saved favourite shows a full star; tapping the star saves or removes it,
 * tapping the row picks the address.
 */
public class ProfileCreateAddressSearchRecyclerViewAdapter extends RecyclerView.Adapter<ProfileCreateAddressSearchRecyclerViewAdapter.ViewHolder> {
    private final List<LocationResult> results = new ArrayList<>();
    private final List<Poi> favorites = new ArrayList<>();
    private final ProfileCreateAddressCallback callback;
    private boolean isPoi;

    public ProfileCreateAddressSearchRecyclerViewAdapter(List<LocationResult> results, ProfileCreateAddressCallback callback) {
        this.callback = callback;
        // Passing null favourites and isPoi false means every row starts as a plain, unstarred
        // address.
        setSearchResults(results, null, false);
    }

    /**
     * Both lists may be null, and a null list leaves that list empty. isPoi is stored before the
     * rebind, so the new rows are titled according to it.
     */
    public void setSearchResults(List<LocationResult> results, List<Poi> favorites, boolean isPoi) {
        this.results.clear();
        if (results != null) {
            this.results.addAll(results);
        }
        this.isPoi = isPoi;
        updateAdapter(favorites);
    }

    /**
     * Clears and refills only the favourites and rebinds every row. Each star is worked out again
     * in onBindViewHolder.
     */
    public void updateAdapter(List<Poi> favorites) {
        this.favorites.clear();
        if (favorites != null) {
            this.favorites.addAll(favorites);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowProfileAddAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final LocationResult result = results.get(position);
        final AddressModel address = result.toAddressModel();
        final String favoriteId = getFavoriteId(address.getLatLng());
        // The two-line layout is used only for nearby places that have a short address. Otherwise
        // the title is the full address and the subtitle is set to null, so a recycled row does
        // not keep an old subtitle.
        final boolean named = isPoi && address.getShortAddress() != null;
        holder.binding.rowSearchResultsAddressTitle.setText(named ? address.getShortAddress() : address.getAddressText());
        holder.binding.rowSearchResultsAddressSubtitle.setText(named ? address.getAddressText() : null);
        holder.binding.favouriteImageButton.setAlpha(favoriteId != null ? 1f : 0.3f);
        // The id is captured when the row is bound. A null id tells the callback that the result
        // is not saved yet.
        holder.binding.favouriteImageButton.setOnClickListener(v -> callback.onFavoriteImageClicked(result, favoriteId));
        holder.itemView.setOnClickListener(v -> callback.onLocationAddressSelected(result));
    }

    /**
     * This is a linear scan using exact double equality. A saved point that is even slightly off
     * the result's coordinates does not match. It returns the first matching id, and null when
     * latLng is null or nothing matches.
     */
    private String getFavoriteId(LatLng latLng) {
        for (Poi poi : favorites) {
            if (latLng != null && poi.getLat() == latLng.latitude && poi.getLng() == latLng.longitude) {
                return poi.getId();
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final RowProfileAddAddressBinding binding;

        ViewHolder(RowProfileAddAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
