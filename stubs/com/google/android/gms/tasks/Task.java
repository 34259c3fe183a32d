// Stand-in for Google Play services' tasks: a finished task, which succeeded when it has a result.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private final T mResult;

    public Task(T result) {
        mResult = result;
    }

    public boolean isSuccessful() {
        return mResult != null;
    }

    public T getResult() {
        return mResult;
    }

    /** Tells the listener later, on the main looper. */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
