/*
 * Asks for runtime permissions on behalf of an activity and runs the matching PermissionAction
 * callback once the outcome is known. executeActionWithPermission checks each permission. If one
 * is missing, it parks the action under its request code and asks for the whole set. The activity
 * must forward its onRequestPermissionsResult here, so the parked action is taken out and told it
 * was granted, rejected or never-ask-again.
 */
package gr.fenvomex.taxiplon.common.delegates.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs an action once its permissions are held, asking for them first when needed. The activity
 * passes its permission results here.
 */
public class PermissionDelegate {
    private final Activity activity;
    /**
     * Keyed by request code, so two pending actions sharing a code overwrite each other and only
     * the later one is answered.
     */
    private final Map<Integer, PermissionAction> pendingActions = new HashMap<>();

    public PermissionDelegate(Activity activity) {
        this.activity = activity;
    }

    public void executeActionWithPermission(PermissionAction permissionAction) {
        // Stops at the first missing permission. If every permission is already held, the action
        // runs at once and no request is made.
        for (String permission : permissionAction.getRequestedPermissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                pendingActions.put(permissionAction.getPermissionRequestCode(), permissionAction);
                ActivityCompat.requestPermissions(activity, permissionAction.getRequestedPermissions(),
                        permissionAction.getPermissionRequestCode());
                return;
            }
        }
        permissionAction.onPermissionGranted();
    }

    /**
     * A refused permission the system will no longer ask for (no rationale to show) counts as
     * "never ask again".
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // remove() lets each parked action be answered once. A result for a code this delegate
        // never parked finds nothing and is ignored.
        PermissionAction permissionAction = pendingActions.remove(requestCode);
        if (permissionAction == null) {
            return;
        }
        if (grantResults.length == 0) {
            permissionAction.onPermissionRejected();
            return;
        }
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    permissionAction.onPermissionRejected();
                } else {
                    permissionAction.onPermissionNeverAskAgainChecked();
                }
                return;
            }
        }
        permissionAction.onPermissionGranted();
    }

    public interface PermissionAction {
        void onPermissionGranted();

        void onPermissionRejected();

        void onPermissionNeverAskAgainChecked();

        String[] getRequestedPermissions();

        int getPermissionRequestCode();
    }
}
