/*
 * A plain holder for one stored reservation. AppointmentDao fills it from a row of its table and
 * writes its fields back to the column of the same name. It links the reservation's call id to the
 * calendar event created for it, and keeps the details that event shows.
 */
package gr.fenvomex.taxiplon.database.dao;

/**
 * A reservation kept on the device: the reservation's call id, the calendar event written for it
 * and what that event shows.
 */
public class Appointment {
    /**
     * Row id. It is null on a new object until AppointmentDao.insert or loadByCallId sets it;
     * update finds its row by this value.
     */
    private Long id;
    /**
     * The table keeps this unique, so inserting another appointment with the same call id replaces
     * the stored one.
     */
    private String callId;
    /**
     * Id of the calendar event written for this reservation. It is 0 until set.
     */
    private long eventId;
    private String title;
    private String pickupAddress;
    private double pickupLat;
    private double pickupLong;
    private String destination;
    private String comments;
    /**
     * Stored in RESERVATION_TIME_STAMP and returned unchanged by loadByCallId.
     */
    private long reservationTimeStamp;

    public Appointment() {
    }

    public Long getId() {
        return id;
    }

    /**
     * AppointmentDao.insert calls this with the row id it gets back, so the same object can then
     * be passed to update.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public double getPickupLat() {
        return pickupLat;
    }

    public void setPickupLat(double pickupLat) {
        this.pickupLat = pickupLat;
    }

    public double getPickupLong() {
        return pickupLong;
    }

    public void setPickupLong(double pickupLong) {
        this.pickupLong = pickupLong;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * The pickup time in milliseconds.
     */
    public long getReservationTimeStamp() {
        return reservationTimeStamp;
    }

    public void setReservationTimeStamp(long reservationTimeStamp) {
        this.reservationTimeStamp = reservationTimeStamp;
    }
}
