// Stands in for the Facebook SDK and its sign-in service: the signed-in person's session, holding
// what that person typed in the sign-in dialog (id, first_name, last_name, email).
package com.facebook;

import org.json.JSONObject;

public final class AccessToken {
    private static AccessToken current;

    final JSONObject person;

    public AccessToken(JSONObject person) {
        this.person = person;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken token) {
        current = token;
    }
}
