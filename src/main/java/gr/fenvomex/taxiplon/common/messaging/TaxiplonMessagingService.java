package gr.fenvomex.taxiplon.common.messaging;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import gr.fenvomex.taxiplon.common.application.TaxiplonApplication;
import gr.fenvomex.taxiplon.core.common.event.NotificationEvent;
import gr.fenvomex.taxiplon.core.common.provider.SharedPreferencesProvider;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Receives the pushes: keeps the device token for Home to upload, and hands each message to the
 * resumed screen as the ordered NOTIFICATION_BROADCAST_ACTION broadcast (see BaseActivity) and to
 * the active ride screen as a sticky NotificationEvent.
 */
public class TaxiplonMessagingService extends FirebaseMessagingService {
    private static final String NOTIFICATION_BROADCAST_ACTION = "NOTIFICATION_BROADCAST_ACTION";

    @Override
    public void onNewToken(@NonNull String token) {
        SharedPreferencesProvider preferences = TaxiplonApplication.get().getApplicationModuleProvider().getSharedPreferencesProvider();
        preferences.setDeviceToken(token);
        preferences.setShouldUpdateServerToken(true);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Timber.d("Push received %s", data);
        if (data.get("callId") != null) {
            EventBus.getDefault().postSticky(new NotificationEvent(data.get("callId")));
        }
        Intent intent = new Intent(NOTIFICATION_BROADCAST_ACTION);
        intent.setPackage(getPackageName());
        intent.putExtra("callId", data.get("callId"));
        intent.putExtra("driverId", data.get("driverId"));
        intent.putExtra("msgId", data.get("msgId"));
        sendOrderedBroadcast(intent, null);
    }
}
