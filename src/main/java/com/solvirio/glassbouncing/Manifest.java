package com.solvirio.glassbouncing;

/**
 * {@code AndroidManifest} 配置的常量。
 */
public final class Manifest {
    /**
     * {@code <permission>} 标记中的权限值
     **/
    public static final class permission {
        /**
         * Built from the application package name plus .permission.C2D_MESSAGE.
         */
        public static final String C2D_MESSAGE = "com.solvirio.glassbouncing.permission.C2D_MESSAGE";
    }
}
