// Stands in for the HERE SDK 4.x (com.here.time.Duration): a length of time.
package com.here.time;

public final class Duration {
    private final long millis;

    private Duration(long millis) {
        this.millis = millis;
    }

    public static Duration ofSeconds(long seconds) {
        return new Duration(seconds * 1000);
    }

    public long getSeconds() {
        return millis / 1000;
    }

    public long toMillis() {
        return millis;
    }
}
