/*
 * Signs the player in to Google Play Games for one activity. Init must run first, because it
 * stores the activity and builds the client that onResume uses. Each onResume tries a silent
 * sign-in and, if that fails, starts the sign-in screen for a result. The activity must pass its
 * results to onActivityResult, which ignores other request codes and stores the account through
 * onSignedIn on success.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Google Play Games sign-in for the game's activity: a silent sign-in on each resume, and the
 * sign-in screen when that fails.
 */
public class GoogleInstance {
    private static final String TAG = "GoogleInstance";
    /**
     * Request code that tags the sign-in screen, so onActivityResult can tell its result from the
     * results of other activities.
     */
    private static final int RC_SIGN_IN = 9001;

    private Activity mActivity;
    private GoogleSignInClient mSignInClient;
    private GoogleSignInAccount mSignedInAccount;

    public void Init(Activity activity) {
        mActivity = activity;
        mSignInClient = GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
    }

    public void onResume() {
        // The listener is bound to the activity, so Play Services drops it if the activity stops
        // before the task completes.
        mSignInClient.silentSignIn().addOnCompleteListener(mActivity, new OnCompleteListener<GoogleSignInAccount>() {
            @Override
            public void onComplete(Task<GoogleSignInAccount> task) {
                if (task.isSuccessful()) {
                    onSignedIn(task.getResult());
                } else {
                    mActivity.startActivityForResult(mSignInClient.getSignInIntent(), RC_SIGN_IN);
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (task.isSuccessful()) {
            onSignedIn(task.getResult());
        } else {
            Log.e(TAG, "sign-in failed, result code " + resultCode);
        }
    }

    private void onSignedIn(GoogleSignInAccount account) {
        mSignedInAccount = account;
        Log.d(TAG, "signed in: " + account.getEmail());
    }
}
