// Stands in for the Facebook SDK and its sign-in service: the SDK's start, which keeps the app's context.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    static synchronized Context getApplicationContext() {
        return applicationContext;
    }
}
