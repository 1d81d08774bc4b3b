/* Stand-in for the Umeng update service (not rebuilt): told the outcome of an update check. */
package com.umeng.update;

public interface UmengUpdateListener {
    /** 0: a newer version, 1: none, 2: no Wi-Fi, 3: time out. */
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
