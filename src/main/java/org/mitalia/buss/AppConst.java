package org.mitalia.buss;

public class AppConst {
    // Whether the CSJ ad SDK is in use.
    public static boolean isCSJGMAD() {
        return true;
    }
}
