/*
 * Holds one push message for its detail screen. Construction itself sends the mark-as-read request
 * when the message has no read date. That request goes through a SimpleConsumer whose outcome is
 * only logged, so the screen never shows loading or errors for it. deletePushNotification is the
 * only user-driven call, with loading, error mapping, and onDeletePushNotification on success.
 */
package gr.fenvomex.taxiplon.mvp.presenter.profile.notifications.details;

import android.core.networking.error.RetrofitException;

import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.profile.notifications.details.ProfileNotificationsDetailsView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.ResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.SimpleConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.response.profile.notifications.PushNotificationMessage;

import timber.log.Timber;

/**
 * One push message on its own screen: opening it marks it read (in the background), and it can
 * be deleted.
 */
public class ProfileNotificationsDetailsPresenter extends BasePresenter<ProfileNotificationsDetailsView> {
    /**
     * May be null; the constructor and deletePushNotification both check it before reading its id.
     */
    private final PushNotificationMessage pushNotificationMessage;

    public ProfileNotificationsDetailsPresenter(ProfileNotificationsDetailsView view, PushNotificationMessage pushNotificationMessage) {
        super(view);
        this.pushNotificationMessage = pushNotificationMessage;
        // A null read date means unread. An already read message sends nothing, so reopening it
        // costs no request.
        if (pushNotificationMessage != null && pushNotificationMessage.getDateRead() == null) {
            readPushNotification();
        }
    }

    private void readPushNotification() {
        // Runs without an attachment check because the constructor starts it. Thrown errors go to
        // Timber.e, and a success does nothing.
        makeRequest(TaxiplonAPIClient.readPushMessage(pushNotificationMessage.getId()), new SimpleConsumer<>(getView(), new IResponseConsumer<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
            }

            @Override
            public void onFail(CommonResponse response) {
                Timber.d("ProfileNotificationsDetailsPresenter -> readPushNotification -> onFail");
            }
        }), Timber::e);
    }

    public void deletePushNotification() {
        // Returns silently, with no message, when there is no view or no push message.
        if (!isViewAttached() || pushNotificationMessage == null) {
            return;
        }
        getView().showLoading();
        makeRequest(TaxiplonAPIClient.deletePushMessage(pushNotificationMessage.getId()), new ResponseConsumer<>(getView(), new IResponseConsumer<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                // The view decides what follows a delete; nothing is reloaded here.
                getView().onDeletePushNotification();
            }

            @Override
            public void onFail(CommonResponse response) {
                if (response != null) {
                    getView().showServerError(response.getResult().getMessage());
                } else {
                    getView().showGenericError();
                }
            }
        }), new ErrorConsumer<>(getView(), new ErrorConsumer.IErrorConsumer() {
            @Override
            public void onError(RetrofitException exception) {
                showThrowableError(exception);
            }
        }));
    }
}
