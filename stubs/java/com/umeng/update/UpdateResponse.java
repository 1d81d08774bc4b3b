/* Stand-in for the Umeng update service (not rebuilt): the newer version found. */
package com.umeng.update;

/**
 * Carries only the flag and version name, whereas Umeng's UpdateResponse also holds the update log
 * and download path.
 */
public class UpdateResponse {
    public final boolean hasUpdate;
    public final String version;

    public UpdateResponse(boolean hasUpdate, String version) {
        this.hasUpdate = hasUpdate;
        this.version = version;
    }
}
