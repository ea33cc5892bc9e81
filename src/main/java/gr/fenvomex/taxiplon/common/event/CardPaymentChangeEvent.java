package gr.fenvomex.taxiplon.common.event;

/**
 * Posted on the EventBus when the ride's card payment state changes (the driver dropped off).
 */
public class CardPaymentChangeEvent {
}
