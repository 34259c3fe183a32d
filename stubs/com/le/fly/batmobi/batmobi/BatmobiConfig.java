// Stand-in for the Batmobi SDK: its settings.
package com.le.fly.batmobi.batmobi;

public final class BatmobiConfig {
    private final String mAppkey;

    private BatmobiConfig(String appkey) {
        mAppkey = appkey;
    }

    public static final class Builder {
        private String mAppkey;

        public Builder setAppkey(String appkey) {
            mAppkey = appkey;
            return this;
        }

        public BatmobiConfig build() {
            return new BatmobiConfig(mAppkey);
        }
    }
}
