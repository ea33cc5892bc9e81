// Stands in for the HERE SDK 4.x: the credentials the engine is made with.
package com.here.sdk.core.engine;

public final class SDKOptions {
    public final String accessKeyId;
    public final String accessKeySecret;

    public SDKOptions(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }
}
