/*
 * Reply carrying a list of Driver objects beneath the common response fields.
 */
package gr.fenvomex.taxiplon.network.parser.response.ride.chooseDriver;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.Driver;
import java.util.ArrayList;
import java.util.List;

/**
 * The drivers offering to take a choose-driver call so far.
 */
public class ChooseDriverResponseWrapper extends CommonResponse {
    private List<Driver> drivers;

    public List<Driver> getDrivers() {
        // Returns a new empty list when no drivers arrived, so callers can iterate without a null
        // check; items added to that list are not stored.
        return drivers != null ? drivers : new ArrayList<>();
    }
}
