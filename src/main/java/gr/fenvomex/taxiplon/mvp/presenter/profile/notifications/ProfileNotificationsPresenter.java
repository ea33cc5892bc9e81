/*
 * Loads the push message list and deletes single messages. Each call shows loading first and is
 * skipped when no view is attached. A successful delete calls getPushNotifications again, so the
 * view is redrawn from the server's list rather than removing the item itself. Failed list loads
 * and empty lists both end in showEmpty, while delete failures show an error.
 */
package gr.fenvomex.taxiplon.mvp.presenter.profile.notifications;

import android.core.networking.error.RetrofitException;

import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.profile.notifications.ProfileNotificationsView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.ResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.response.profile.notifications.PushNotificationParser;
import gr.fenvomex.taxiplon.network.parser.response.profile.notifications.PushNotificationMessage;

/**
 * The user's push messages, newest first as the backend sends them; a deleted one reloads the list.
 */
public class ProfileNotificationsPresenter extends BasePresenter<ProfileNotificationsView> {

    public ProfileNotificationsPresenter(ProfileNotificationsView view) {
        super(view);
    }

    /**
     * An absent body, an absent list and an empty list are all treated as empty, so
     * onRetrievePushNotifications only ever receives at least one message. A failed reply also
     * shows the empty state rather than an error.
     */
    public void getPushNotifications() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        makeRequest(TaxiplonAPIClient.getPushMessages(), new ResponseConsumer<>(getView(), new IResponseConsumer<PushNotificationParser>() {
            @Override
            public void onSuccess(PushNotificationParser response) {
                if (response.getResponse() == null || response.getResponse().getMsgs() == null
                        || response.getResponse().getMsgs().isEmpty()) {
                    getView().showEmpty();
                } else {
                    getView().onRetrievePushNotifications(response.getResponse().getMsgs());
                }
            }

            @Override
            public void onFail(PushNotificationParser response) {
                getView().showEmpty();
            }
        }), errorConsumer());
    }

    public void deletePushNotification(PushNotificationMessage pushNotificationMessage) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        // The reload on success runs a second request with its own loading step.
        makeRequest(TaxiplonAPIClient.deletePushMessage(pushNotificationMessage.getId()), new ResponseConsumer<>(getView(), new IResponseConsumer<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                getPushNotifications();
            }

            @Override
            public void onFail(CommonResponse response) {
                // A failed reply with a body shows its result message; a failed reply without one
                // shows the generic error.
                if (response != null) {
                    getView().showServerError(response.getResult().getMessage());
                } else {
                    getView().showGenericError();
                }
            }
        }), errorConsumer());
    }

    /**
     * Built per request; thrown errors from both calls go to showThrowableError.
     */
    private ErrorConsumer<ProfileNotificationsView> errorConsumer() {
        return new ErrorConsumer<>(getView(), new ErrorConsumer.IErrorConsumer() {
            @Override
            public void onError(RetrofitException exception) {
                showThrowableError(exception);
            }
        });
    }
}
