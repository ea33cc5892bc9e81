// Stands in for the Facebook SDK and its sign-in service: what a sign-in hands back.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
