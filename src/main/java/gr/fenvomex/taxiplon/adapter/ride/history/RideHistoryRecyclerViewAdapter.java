/*
 * Flattens the ride list into one mixed list in which a String month header comes before each run
 * of rides that share a month label. Each position's view type follows the class of its item.
 * setRideHistoryList rebuilds that list and rebinds. onBindViewHolder casts each item back
 * according to its holder. A tap on a ride reaches IRideHistoryAdapter with the ride object.
 */
package gr.fenvomex.taxiplon.adapter.ride.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.databinding.RowRideHistoryBinding;
import gr.fenvomex.taxiplon.databinding.RowRideHistoryHeaderBinding;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's past rides, newest first as the backend sends them, under a header for each month.
 */
public class RideHistoryRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_RIDE = 1;

    public interface IRideHistoryAdapter {
        void onRideHistoryItemClicked(RideHistoryAndReservation rideHistoryAndReservation);
    }

    private final LayoutInflater layoutInflater;
    private final IRideHistoryAdapter listener;
    // Month headers (String) and rides (RideHistoryAndReservation) in display order
    private final List<Object> items = new ArrayList<>();

    public RideHistoryRecyclerViewAdapter(Context context, IRideHistoryAdapter listener) {
        this.layoutInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public void setRideHistoryList(List<RideHistoryAndReservation> rideHistoryList) {
        items.clear();
        // Starts as null, so the first ride always gets a header. An empty input leaves the list
        // empty, with no header.
        String month = null;
        for (RideHistoryAndReservation ride : rideHistoryList) {
            // "LLLL yyyy" gives the stand-alone month name and the year, which is also the header
            // text. The label comparison is done on this string.
            String rideMonth = AppUtils.getFormattedDate(ride.getReceivedTimeStamp(), "LLLL yyyy");
            // A header is added only when the label changes, so the input must already be grouped
            // by month. For example, months A, A, B, A give seven items: header A, ride, ride,
            // header B, ride, header A again, ride.
            if (!rideMonth.equals(month)) {
                month = rideMonth;
                items.add(month);
            }
            items.add(ride);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A String means a header and anything else means a ride. This has to match the item types
        // added in setRideHistoryList.
        return items.get(position) instanceof String ? TYPE_HEADER : TYPE_RIDE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(RowRideHistoryHeaderBinding.inflate(layoutInflater, parent, false));
        }
        return new RideViewHolder(RowRideHistoryBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).binding.rowHistoryItemHeaderMonthText.setText((String) items.get(position));
            return;
        }
        // This cast holds because the view type of this position came from the same item's class.
        final RideHistoryAndReservation ride = (RideHistoryAndReservation) items.get(position);
        final RowRideHistoryBinding binding = ((RideViewHolder) holder).binding;
        binding.rowHistoryItemDate.setText(AppUtils.getFormattedDate(ride.getReceivedTimeStamp(), "dd/MM/yyyy HH:mm"));
        binding.rowHistoryItemPickupAddress.setText(ride.getPickupAddress());
        binding.rowHistoryItemDestinationAddress.setText(ride.getDestination());
        binding.mainLinearLayout.setOnClickListener(v -> listener.onRideHistoryItemClicked(ride));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final RowRideHistoryHeaderBinding binding;

        HeaderViewHolder(RowRideHistoryHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class RideViewHolder extends RecyclerView.ViewHolder {
        private final RowRideHistoryBinding binding;

        RideViewHolder(RowRideHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
