/*
 * Result of one rewarded video: onClose carries whether a reward was earned, and onFail signals a
 * failure.
 */
package com.evvario.ad.sdk;

public interface RewardCallback {
    void onClose(boolean isSuccess);

    void onFail();
}
