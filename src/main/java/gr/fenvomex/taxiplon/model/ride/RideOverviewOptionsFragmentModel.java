/*
 * Keeps the driver notes and the driver option chosen on the ride overview, and saves them to and
 * rebuilds them from a state Bundle.
 */
package gr.fenvomex.taxiplon.model.ride;

import android.os.Bundle;

import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideDriverOptionsType;

/**
 * The ride options the user set on the overview: notes for the driver and how the driver is found.
 */
public class RideOverviewOptionsFragmentModel {
    /**
     * Both keys live in the caller's Bundle; the notes key also marks that a model was saved.
     */
    private static final String EXTRA_NOTES_KEY = "RIDE_OVERVIEW_OPTIONS_EXTRA_NOTES";
    private static final String SELECTED_OPTION_KEY = "RIDE_OVERVIEW_OPTIONS_SELECTED_OPTION";

    private String extraNotes;
    private RideDriverOptionsType rideOverViewSelectedOption;

    public String getExtraNotes() {
        return extraNotes;
    }

    public void setExtraNotes(String extraNotes) {
        this.extraNotes = extraNotes;
    }

    public RideDriverOptionsType getRideOverViewSelectedOption() {
        return rideOverViewSelectedOption;
    }

    public void setRideOverViewSelectedOption(RideDriverOptionsType rideOverViewSelectedOption) {
        this.rideOverViewSelectedOption = rideOverViewSelectedOption;
    }

    /**
     * Both keys are always written, even with null values, so a saved state always contains the
     * notes key that restore checks for.
     */
    public void saveInstanceState(Bundle outState) {
        outState.putString(EXTRA_NOTES_KEY, extraNotes);
        outState.putSerializable(SELECTED_OPTION_KEY, rideOverViewSelectedOption);
    }

    /**
     * The model saved in the state, or null when there is none.
     */
    public RideOverviewOptionsFragmentModel restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null || !savedInstanceState.containsKey(EXTRA_NOTES_KEY)) {
            return null;
        }
        // Returns a new model rather than filling this one, so the caller must use the return
        // value; the notes or the option come back null when they were null at save.
        RideOverviewOptionsFragmentModel model = new RideOverviewOptionsFragmentModel();
        model.extraNotes = savedInstanceState.getString(EXTRA_NOTES_KEY);
        model.rideOverViewSelectedOption = (RideDriverOptionsType) savedInstanceState.getSerializable(SELECTED_OPTION_KEY);
        return model;
    }
}
