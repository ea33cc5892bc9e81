// Stands in for the HERE SDK 4.x: why an SDK object could not be made.
package com.here.sdk.core.errors;

public enum InstantiationErrorCode {
    FAILED_TO_INITIALIZE
}
