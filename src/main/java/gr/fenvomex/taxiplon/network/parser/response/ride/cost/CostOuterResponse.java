package gr.fenvomex.taxiplon.network.parser.response.ride.cost;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;

/**
 * The cost range of a route in euros, and whether the user may choose the driver.
 */
public class CostOuterResponse extends CommonResponse {
    private double minCost;
    private double maxCost;
    private boolean supportDriverSelectCalls;

    public double getMinCost() {
        return minCost;
    }

    public double getMaxCost() {
        return maxCost;
    }

    public boolean isSupportDriverSelectCalls() {
        return supportDriverSelectCalls;
    }
}
