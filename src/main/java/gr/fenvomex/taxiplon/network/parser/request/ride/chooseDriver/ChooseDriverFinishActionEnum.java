package gr.fenvomex.taxiplon.network.parser.request.ride.chooseDriver;

/**
 * What the user did with the drivers offered for a call.
 */
public enum ChooseDriverFinishActionEnum {
    SELECT_DRIVER
}
