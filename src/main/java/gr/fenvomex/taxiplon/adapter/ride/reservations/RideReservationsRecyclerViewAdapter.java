/*
 * Lists a copied set of reservations. Each row turns the reservation time stamp into one Date and
 * shows it as separate date and time texts. The cancel and edit buttons pass that reservation to
 * RideReservationCallback. setRideReservationList is the only way the rows change: it replaces the
 * copy and rebinds all of them.
 */
package gr.fenvomex.taxiplon.adapter.ride.reservations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gr.fenvomex.taxiplon.callback.ride.reservation.RideReservationCallback;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.databinding.RowRideReservationBinding;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The user's reservations: date and time, pickup and destination; the row's buttons move or
 * cancel the reservation through RideReservationCallback.
 */
public class RideReservationsRecyclerViewAdapter extends RecyclerView.Adapter<RideReservationsRecyclerViewAdapter.ViewHolder> {
    private final LayoutInflater layoutInflater;
    private final RideReservationCallback rideReservationCallback;
    private final List<RideHistoryAndReservation> rideReservationList = new ArrayList<>();

    public RideReservationsRecyclerViewAdapter(Context context, RideReservationCallback rideReservationCallback) {
        this.layoutInflater = LayoutInflater.from(context);
        this.rideReservationCallback = rideReservationCallback;
    }

    /**
     * Copies the given list, so later changes by the caller are not seen until the next call. The
     * argument must not be null.
     */
    public void setRideReservationList(List<RideHistoryAndReservation> rideReservationList) {
        this.rideReservationList.clear();
        this.rideReservationList.addAll(rideReservationList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowRideReservationBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final RideHistoryAndReservation reservation = rideReservationList.get(position);
        // The reservation time stamp is in seconds.
        final Date reservationDate = new Date(reservation.getReservationTimeStamp() * 1000);
        holder.binding.appointmentDateTextView.setText(AppUtils.getFormattedDate(reservationDate, "dd/MM/yyyy"));
        holder.binding.appointmentTimeTextView.setText(AppUtils.getFormattedDate(reservationDate, "HH:mm"));
        holder.binding.appointmentPickupAddress.setText(reservation.getPickupAddress());
        holder.binding.appointmentDestinationAddress.setText(reservation.getDestination());
        holder.binding.appointmentCancelButton.setOnClickListener(v -> rideReservationCallback.onCancelButtonClicked(reservation));
        // The edit button goes to onChangeTimeOfReminderClicked with the same reservation object
        // that the cancel button uses.
        holder.binding.editAppointmentDateButton.setOnClickListener(v -> rideReservationCallback.onChangeTimeOfReminderClicked(reservation));
    }

    @Override
    public int getItemCount() {
        return rideReservationList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final RowRideReservationBinding binding;

        ViewHolder(RowRideReservationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
