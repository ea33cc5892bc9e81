/*
 * Inner payload of the driver reply, holding one Driver.
 */
package gr.fenvomex.taxiplon.network.parser.response.profile.history.details;

public class DriverInfoResponse {
    private Driver driver;

    public Driver getDriver() {
        return driver;
    }
}
