/*
 * Makes one request, for the user's saved card list, and turns its result into one of two view
 * calls. Failures that carry a response show the server's message, and transport errors go to the
 * shared error display.
 */
package gr.fenvomex.taxiplon.mvp.presenter.ride.payment;

import android.core.networking.error.RetrofitException;

import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.payment.RidePaymentOptionsView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.ResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.response.ride.paymentMethod.CreditCardsParser;

/**
 * Checks the user's saved cards with the billing service: with a card the card option is
 * selected, without one the user is sent to add a card.
 */
public class RidePaymentOptionsPresenter extends BasePresenter<RidePaymentOptionsView> {

    public RidePaymentOptionsPresenter(RidePaymentOptionsView view) {
        super(view);
    }

    public void checkCreditCards() {
        // Shown before the request; what happens afterwards is left to the consumers.
        getView().showLoading();
        makeRequest(TaxiplonAPIClient.getCreditCards(), new ResponseConsumer<>(getView(), new IResponseConsumer<CreditCardsParser>() {
            @Override
            public void onSuccess(CreditCardsParser response) {
                // A null body, a null list and an empty list all count as no card, so a list of
                // zero cards leads to addNewCreditCard.
                if (response.getResponse() != null && response.getResponse().getCards() != null
                        && !response.getResponse().getCards().isEmpty()) {
                    getView().onSelectCreditCard();
                } else {
                    getView().addNewCreditCard();
                }
            }

            @Override
            public void onFail(CreditCardsParser response) {
                if (response != null) {
                    getView().showServerError(response.getResult().getMessage());
                }
            }
        }), new ErrorConsumer(getView(), new ErrorConsumer.IErrorConsumer() {
            @Override
            public void onError(RetrofitException exception) {
                showThrowableError(exception);
            }
        }));
    }
}
