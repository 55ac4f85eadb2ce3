/*
 * Answer to AdManager.init; the shown init only ever calls onSuccess.
 */
package com.evvario.ad.sdk;

public interface AdCallBack {
    void onSuccess();

    void showAdFail();
}
