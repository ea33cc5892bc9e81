package gr.fenvomex.taxiplon.mvp.view.ride.payment;

import gr.fenvomex.taxiplon.mvp.view.base.BaseView;

/**
 * The payment options panel: told whether a saved card can be selected or one must be added.
 */
public interface RidePaymentOptionsView extends BaseView {
    void onSelectCreditCard();

    void addNewCreditCard();
}
