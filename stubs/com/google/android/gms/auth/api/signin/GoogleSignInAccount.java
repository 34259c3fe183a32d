// Stand-in for Google sign-in: a signed-in account.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String mEmail;

    GoogleSignInAccount(String email) {
        mEmail = email;
    }

    public String getEmail() {
        return mEmail;
    }
}
