// Stand-in for Google sign-in: the sign-in client.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    /** Succeeds with the account that the sign-in screen returned, and fails before that. */
    public Task<GoogleSignInAccount> silentSignIn() {
        return new Task<>(GoogleSignIn.sSignedInAccount);
    }

    /** The sign-in screen, which returns the chosen account's name in its result. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
