package gr.fenvomex.taxiplon.common.event;

/**
 * Posted on the EventBus when the server says the user is blocked; BaseActivity shows the dialog.
 */
public class BlockedUserEvent {
}
