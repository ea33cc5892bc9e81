// Stands in for the HERE SDK 4.x: the process-wide engine; accepts any options (no HERE backend is reached).
package com.here.sdk.core.engine;

import android.content.Context;

import com.here.sdk.core.errors.InstantiationErrorException;

public final class SDKNativeEngine {
    private static SDKNativeEngine sharedInstance;

    private final SDKOptions options;

    private SDKNativeEngine(SDKOptions options) {
        this.options = options;
    }

    public static synchronized void makeSharedInstance(Context context, SDKOptions options) throws InstantiationErrorException {
        sharedInstance = new SDKNativeEngine(options);
    }

    public static synchronized SDKNativeEngine getSharedInstance() {
        return sharedInstance;
    }

    public SDKOptions getOptions() {
        return options;
    }
}
