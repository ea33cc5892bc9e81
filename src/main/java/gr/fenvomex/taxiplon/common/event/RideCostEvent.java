package gr.fenvomex.taxiplon.common.event;

/**
 * Posted on the EventBus with the ride's updated cost.
 */
public class RideCostEvent {
    private final int updatedRideCost;

    public RideCostEvent(int updatedRideCost) {
        this.updatedRideCost = updatedRideCost;
    }

    public int getUpdatedRideCost() {
        return updatedRideCost;
    }
}
