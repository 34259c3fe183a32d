// Stand-in for the Batmobi SDK: its creative sizes.
package com.batmobi;

public final class Ad {
    public static final int AD_CREATIVE_SIZE_1200x627 = 1;

    private Ad() {
    }
}
