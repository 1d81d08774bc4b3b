/* Stand-in for the Umeng update service (not rebuilt). */
package com.umeng.update;

public class UpdateConfig {
    static boolean debug;

    /**
     * The flag is stored here but never read, while Umeng uses it to print the update module's
     * debug logs.
     */
    public static void setDebug(boolean value) {
        debug = value;
    }
}
