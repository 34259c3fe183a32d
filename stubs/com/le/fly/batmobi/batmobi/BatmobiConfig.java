// Stand-in for the Batmobi SDK: its settings. The stand-in server needs no app key.
package com.le.fly.batmobi.batmobi;

public final class BatmobiConfig {
    private BatmobiConfig() {
    }

    public static final class Builder {
        public Builder setAppkey(String appkey) {
            return this;
        }

        public BatmobiConfig build() {
            return new BatmobiConfig();
        }
    }
}
