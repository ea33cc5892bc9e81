// Stands in for the Facebook SDK and its sign-in service: the sign-in answers in a dialog over the
// screen, so no activity result ever belongs to the SDK.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
