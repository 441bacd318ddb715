// Stand-in for QuickSDK's PayNotifier.
package com.quicksdk.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

    void onCancel(String message);

    void onFailed(String sdkOrderID, String cpOrderID, String message);
}
