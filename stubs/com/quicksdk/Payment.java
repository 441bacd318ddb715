// Stand-in for QuickSDK's Payment: no money moves here, so every order is answered unpaid.
package com.quicksdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static final Payment INSTANCE = new Payment();

    public static Payment getInstance() { return INSTANCE; }

    public void pay(Activity activity, final OrderInfo order, GameRoleInfo role) {
        new Handler(Looper.getMainLooper()).post(() -> QuickSDK.getInstance().payNotifier
                .onFailed("", order.getCpOrderID(), "unpaid: no payment service in this stand-in"));
    }
}
