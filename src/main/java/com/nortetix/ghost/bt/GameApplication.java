/*
 * Application class whose startup is left entirely to QuickSdkApplication.onCreate.
 */
package com.nortetix.ghost.bt;

import com.quicksdk.QuickSdkApplication;

public class GameApplication extends QuickSdkApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
