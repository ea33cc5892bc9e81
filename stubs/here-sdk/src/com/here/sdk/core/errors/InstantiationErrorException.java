// Stands in for the HERE SDK 4.x: thrown when an SDK object could not be made.
package com.here.sdk.core.errors;

public class InstantiationErrorException extends Exception {
    public final InstantiationErrorCode error;

    public InstantiationErrorException(InstantiationErrorCode error) {
        super(error.name());
        this.error = error;
    }
}
