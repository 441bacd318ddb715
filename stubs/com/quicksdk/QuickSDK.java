// Stand-in for QuickSDK's QuickSDK: keeps the notifiers for User and Payment.
package com.quicksdk;

import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.PayNotifier;

public class QuickSDK {
    private static final QuickSDK INSTANCE = new QuickSDK();
    LoginNotifier loginNotifier;
    PayNotifier payNotifier;

    public static QuickSDK getInstance() { return INSTANCE; }
    public void setLoginNotifier(LoginNotifier notifier) { loginNotifier = notifier; }
    public void setPayNotifier(PayNotifier notifier) { payNotifier = notifier; }
}
