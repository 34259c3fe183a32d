// Stand-in for Google sign-in: Google's account service can't be reached here. No account is on
// this device until the sign-in screen returns one.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    /** The account that the sign-in screen last returned. */
    static GoogleSignInAccount sSignedInAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** Reads the sign-in screen's result: its data names the account that signed in. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String accountName = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (accountName == null) {
            return new Task<>(null);
        }
        sSignedInAccount = new GoogleSignInAccount(accountName);
        return new Task<>(sSignedInAccount);
    }
}
