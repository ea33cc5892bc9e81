package gr.fenvomex.taxiplon.network.parser.request.ride.cost;

/**
 * Asks the cost range of a route: its ends, its length in km, whether it is a reservation
 * and, for one, its time stamp in seconds.
 */
public class CostRequest {
    private double originLat;
    private double originLng;
    private double destinationLat;
    private double destinationLng;
    private double distance;
    private boolean reservation;
    private Long callTimeStamp;

    public CostRequest(double originLat, double originLng, double destinationLat, double destinationLng, double distance, boolean reservation) {
        this.originLat = originLat;
        this.originLng = originLng;
        this.destinationLat = destinationLat;
        this.destinationLng = destinationLng;
        this.distance = distance;
        this.reservation = reservation;
    }

    public CostRequest(double originLat, double originLng, double destinationLat, double destinationLng, double distance, boolean reservation, Long callTimeStamp) {
        this(originLat, originLng, destinationLat, destinationLng, distance, reservation);
        this.callTimeStamp = callTimeStamp;
    }
}
