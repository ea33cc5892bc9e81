// Stands in for the Facebook SDK and its sign-in service: the sign-in is a plain dialog over the
// calling screen where the person types a first name, last name and email. Continue signs that person
// in (the id is derived from the email, so the same person comes back with the same id); Cancel or
// back cancels. No account is built in.
package com.facebook.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.CallbackManager;
import com.facebook.Profile;
import com.facebook.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Locale;
import java.util.UUID;

public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final FacebookCallback<LoginResult> callback = this.callback;
        final View form = activity.getLayoutInflater().inflate(R.layout.com_facebook_stand_in_sign_in, null);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.com_facebook_stand_in_title)
                .setView(form)
                .setPositiveButton(R.string.com_facebook_stand_in_continue, (dialog, which) -> {
                    String email = text(form, R.id.facebookEmailEditText);
                    JSONObject person = new JSONObject();
                    try {
                        person.put("id", String.valueOf(UUID.nameUUIDFromBytes(email.toLowerCase(Locale.ROOT)
                                .getBytes(StandardCharsets.UTF_8)).getMostSignificantBits() & Long.MAX_VALUE));
                        person.put("first_name", text(form, R.id.facebookFirstNameEditText));
                        person.put("last_name", text(form, R.id.facebookLastNameEditText));
                        person.put("email", email);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    AccessToken token = new AccessToken(person);
                    AccessToken.setCurrentAccessToken(token);
                    Profile.setCurrentProfile(new Profile());
                    callback.onSuccess(new LoginResult(token));
                })
                .setNegativeButton(R.string.com_facebook_stand_in_cancel, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
    }

    private static String text(View form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString().trim();
    }
}
