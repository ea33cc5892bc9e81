/*
 * Lists saved Poi rows and, when showAddAddress is set, one footer row after them. Positions below
 * poiList.size() are addresses, and the single position after them is the footer. A tap on a row
 * goes to OnClickAddressCallback as a Ride, and that callback decides the pickup side itself. The
 * footer, edit and delete taps go to OnAddressCallback with the row's Poi. isHome changes only the
 * row icon, from star to pin.
 */
package gr.fenvomex.taxiplon.adapter.profile.favorites;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.callback.profile.address.OnAddressCallback;
import gr.fenvomex.taxiplon.callback.profile.address.OnClickAddressCallback;
import gr.fenvomex.taxiplon.databinding.RowProfilePrimaryAndFavoriteAddressBinding;
import gr.fenvomex.taxiplon.databinding.RowProfilePrimaryAndFavoriteAddressFooterBinding;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.network.parser.response.profile.search.pois.Poi;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved addresses (homes or favourites): each row shows the description over the address and is
 * picked by a tap; its swipe side edits or deletes it. With showAddAddress an "add address" row
 * ends the list.
 */
public class ProfileFavoritesAddressesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ADDRESS = 0;
    private static final int TYPE_ADD_ADDRESS = 1;

    private final boolean showAddAddress;
    private final OnAddressCallback onAddressCallback;
    private final OnClickAddressCallback onClickAddressCallback;
    private final boolean isHome;
    /**
     * The adapter owns its own list. Later changes to the caller's list do not show until
     * setPoiList is called again.
     */
    private final List<Poi> poiList = new ArrayList<>();

    public ProfileFavoritesAddressesRecyclerViewAdapter(boolean showAddAddress, OnAddressCallback onAddressCallback,
                                                        OnClickAddressCallback onClickAddressCallback, boolean isHome) {
        this.showAddAddress = showAddAddress;
        this.onAddressCallback = onAddressCallback;
        this.onClickAddressCallback = onClickAddressCallback;
        this.isHome = isHome;
    }

    /**
     * The argument must not be null, because addAll would throw. An empty list with showAddAddress
     * set leaves only the footer row.
     */
    public void setPoiList(List<Poi> poiList) {
        this.poiList.clear();
        this.poiList.addAll(poiList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With two addresses and the footer enabled, positions 0 and 1 are TYPE_ADDRESS and
        // position 2 is TYPE_ADD_ADDRESS. The footer type can only come up when getItemCount has
        // counted the extra row.
        return position < poiList.size() ? TYPE_ADDRESS : TYPE_ADD_ADDRESS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ADD_ADDRESS) {
            return new AddAddressViewHolder(RowProfilePrimaryAndFavoriteAddressFooterBinding.inflate(inflater, parent, false));
        }
        return new AddressViewHolder(RowProfilePrimaryAndFavoriteAddressBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer holder has no data to bind. It only needs its click listener set again on
        // each bind.
        if (holder instanceof AddAddressViewHolder) {
            holder.itemView.setOnClickListener(v -> onAddressCallback.onAddNewAddressClicked());
            return;
        }
        final Poi poi = poiList.get(position);
        final RowProfilePrimaryAndFavoriteAddressBinding binding = ((AddressViewHolder) holder).binding;
        binding.favouriteImageButton.setImageResource(isHome ? R.mipmap.ic_green_pin : R.drawable.star_rounded_yellow);
        // When the description is null or empty, the title falls back to the address, so that row
        // shows the same text on both lines.
        binding.rowSearchResultsAddressTitle.setText(TextUtils.isEmpty(poi.getDescription()) ? poi.getAddress() : poi.getDescription());
        binding.rowSearchResultsAddressSubtitle.setText(poi.getAddress());
        // isPickup is read when the row is tapped, not when it is bound, so the Ride takes the
        // side the callback reports at that moment.
        binding.rowAddressConstraintLayout.setOnClickListener(v -> onClickAddressCallback.onAddressClick(new Ride(poi, onClickAddressCallback.isPickup())));
        binding.editImageView.setOnClickListener(v -> onAddressCallback.onFavoritesEditOrAddAddressClicked(poi));
        binding.deleteImageView.setOnClickListener(v -> onAddressCallback.onDeleteAddressClicked(poi));
    }

    @Override
    public int getItemCount() {
        // One extra position is added for the footer only when showAddAddress is set. For example,
        // three addresses give a count of 4.
        return poiList.size() + (showAddAddress ? 1 : 0);
    }

    static class AddressViewHolder extends RecyclerView.ViewHolder {
        private final RowProfilePrimaryAndFavoriteAddressBinding binding;

        AddressViewHolder(RowProfilePrimaryAndFavoriteAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class AddAddressViewHolder extends RecyclerView.ViewHolder {
        AddAddressViewHolder(RowProfilePrimaryAndFavoriteAddressFooterBinding binding) {
            super(binding.getRoot());
        }
    }
}
