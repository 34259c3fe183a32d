// Stand-in for the Batmobi SDK: why a load failed.
package com.batmobi;

public class AdError {
    private final String mMessage;

    public AdError(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return mMessage;
    }
}
