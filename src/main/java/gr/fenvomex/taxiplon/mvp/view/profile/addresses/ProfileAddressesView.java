package gr.fenvomex.taxiplon.mvp.view.profile.addresses;

/**
 * The saved-addresses screen and its tabs.
 */
public interface ProfileAddressesView extends ProfilePoisView {
    void showEmpty();
}
