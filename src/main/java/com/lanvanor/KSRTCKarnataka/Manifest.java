/*
 * Declares the package-specific C2D_MESSAGE permission name as a string constant for use in code.
 */
package com.lanvanor.KSRTCKarnataka;

public final class Manifest {
    public Manifest() {
    }

    public static final class permission {
        public static final String C2D_MESSAGE = "com.lanvanor.KSRTCKarnataka.permission.C2D_MESSAGE";

        public permission() {
        }
    }
}
