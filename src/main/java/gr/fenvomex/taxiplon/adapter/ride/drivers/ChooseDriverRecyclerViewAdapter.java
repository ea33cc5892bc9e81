package gr.fenvomex.taxiplon.adapter.ride.drivers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.databinding.RowChooseDriverItemBinding;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.Driver;
import gr.fenvomex.taxiplon.ui.driver.choose.DriverCardView;

import java.util.ArrayList;
import java.util.List;

/**
 * The drivers offered for a call, one driver card per row. A tap selects that driver (only one at
 * a time); the selection follows the driver's id, so it survives each refresh of the offers and is
 * lost when the driver is no longer offered.
 */
public class ChooseDriverRecyclerViewAdapter extends RecyclerView.Adapter<ChooseDriverRecyclerViewAdapter.ViewHolder> {
    private static final float NO_EVALUATION = 5;

    private final List<Driver> drivers = new ArrayList<>();

    private String selectedDriverId;

    public void setDrivers(List<Driver> drivers) {
        this.drivers.clear();
        this.drivers.addAll(drivers);
        notifyDataSetChanged();
    }

    /**
     * Null until a row is tapped, or when the tapped driver left the offers.
     */
    public Driver getSelectedDriver() {
        for (Driver driver : drivers) {
            if (driver.getDriverId() != null && driver.getDriverId().equals(selectedDriverId)) {
                return driver;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowChooseDriverItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Driver driver = drivers.get(position);
        final DriverCardView driverCardView = holder.binding.chooseDriverItemDriverCardView;
        final boolean selected = driver == getSelectedDriver();

        driverCardView.setName(driver.getFirstName(), driver.getLastName());
        driverCardView.setCar(driver.getCarMake(), driver.getTaxiModel(), driver.getLicenseNumber());
        driverCardView.setRating(driver.getRating() != null ? driver.getRating().floatValue() : NO_EVALUATION);
        driverCardView.setDriverImage(driver.getDriverImageUrl());
        driverCardView.setFeats(driver.isKnowsEnglish(), driver.hasPhoneCharger(), driver.hasWifi(), driver.hasPowerSupply());
        // The selected card turns from the dark driver colours to the accent colour.
        driverCardView.setBackground(ContextCompat.getColor(driverCardView.getContext(),
                selected ? R.color.colorAccent : R.color.colorDriverCardBackground));
        driverCardView.setTextAndIconColors(ContextCompat.getColor(driverCardView.getContext(),
                selected ? R.color.colorTextDark : R.color.colorDriverCardText));
        driverCardView.setSelected(selected);

        holder.itemView.setOnClickListener(view -> {
            selectedDriverId = driver.getDriverId();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RowChooseDriverItemBinding binding;

        ViewHolder(RowChooseDriverItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
