/*
 * Turns each RideHistoryAndReservation into a row built from a Poi of its destination or its
 * pickup. Which side to use is chosen once, in the constructor, from the ProfileAddressesEnum. One
 * callback object serves both interfaces: OnAddressCallback gets the star taps with the whole
 * ride, and OnClickAddressCallback gets the row tap as a Ride. The star's state comes only from
 * the ride's poi id, so it changes only after setRecentlyList receives a new list.
 */
package gr.fenvomex.taxiplon.adapter.profile.recent;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gr.fenvomex.taxiplon.callback.profile.address.OnAddressCallback;
import gr.fenvomex.taxiplon.callback.profile.address.OnClickAddressCallback;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.databinding.RowProfileRecentlyAddressesBinding;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.model.activity.profile.addresses.ProfileAddressesEnum;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;
import gr.fenvomex.taxiplon.network.parser.response.profile.search.pois.Poi;

import java.util.ArrayList;
import java.util.List;

/**
 * The addresses of the user's past rides, on the side that the host's star saves (the destination
 * for the destination origins of the screen's ProfileAddressesEnum, else the pickup), with the ride's date. A ride already saved as a favourite shows a full star; tapping the star
 * saves or removes it, tapping the row picks the address.
 */
public class ProfileRecentlyAddressesRecyclerViewAdapter extends RecyclerView.Adapter<ProfileRecentlyAddressesRecyclerViewAdapter.ViewHolder> {
    private final OnAddressCallback onAddressCallback;
    private final OnClickAddressCallback onClickAddressCallback;
    private final List<RideHistoryAndReservation> recentlyList = new ArrayList<>();
    /**
     * Fixed at construction. A null enum falls back to the pickup side.
     */
    private final boolean showsDestination;

    /**
     * The intersection bound lets one argument be stored as both callback types. The host passes a
     * single object, and the compiler checks that it implements both interfaces.
     */
    public <T extends OnAddressCallback & OnClickAddressCallback> ProfileRecentlyAddressesRecyclerViewAdapter(T callback, ProfileAddressesEnum profileAddressesEnum) {
        this.onAddressCallback = callback;
        this.onClickAddressCallback = callback;
        this.showsDestination = profileAddressesEnum != null && profileAddressesEnum.isDestinationSide();
    }

    public void setRecentlyList(List<RideHistoryAndReservation> recentlyList) {
        this.recentlyList.clear();
        this.recentlyList.addAll(recentlyList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowProfileRecentlyAddressesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final RideHistoryAndReservation ride = recentlyList.get(position);
        // The side is read at bind time, and the Ride created on tap uses that stored value. If
        // the callback's side changes, the rows must be rebound before the new side takes effect.
        final boolean isPickup = onClickAddressCallback.isPickup();
        // A new Poi is built on every bind from the ride's coordinates and address text only.
        final Poi poi = showsDestination ? new Poi(ride.getDestLat(), ride.getDestLng(), ride.getDestination())
                : new Poi(ride.getPickupLat(), ride.getPickupLng(), ride.getPickupAddress());
        // A ride counts as a favourite when it carries a poi id. Any non-null id turns the star
        // full.
        final boolean isFavourite = ride.getPoiId() != null;
        holder.binding.rowSearchResultsAddressTitle.setText(poi.getAddress());
        holder.binding.rowSearchResultsAddressSubtitle.setText(AppUtils.getFormattedDate(ride.getReceivedTimeStamp(), "dd/MM/yyyy HH:mm"));
        // An alpha of 1 shows the full star and 0.3 a faint one. The view is reused, so both cases
        // must be set.
        holder.binding.favouriteImageButton.setAlpha(isFavourite ? 1f : 0.3f);
        // The choice uses the isFavourite value from the last bind. The star's action flips only
        // after the host supplies a refreshed list.
        holder.binding.favouriteImageButton.setOnClickListener(v -> {
            if (isFavourite) {
                onAddressCallback.onAddressToRemoveFromFavouritesClicked(ride);
            } else {
                onAddressCallback.onAddressAddToFavouritesClicked(ride);
            }
        });
        holder.binding.recentlyConstraintLayout.setOnClickListener(v -> onClickAddressCallback.onAddressClick(new Ride(poi, isPickup)));
    }

    @Override
    public int getItemCount() {
        return recentlyList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final RowProfileRecentlyAddressesBinding binding;

        ViewHolder(RowProfileRecentlyAddressesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
