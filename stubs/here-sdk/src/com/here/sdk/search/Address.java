// Stands in for the HERE SDK 4.x: the address of a search result.
package com.here.sdk.search;

public final class Address {
    public String addressText = "";
}
