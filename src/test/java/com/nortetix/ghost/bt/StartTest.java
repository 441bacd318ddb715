/*
 * Robolectric test of the launch path. FirstActivity asks for the storage and phone-state
 * permissions with code 10000, then after a delay finishes and starts MainActivity. That screen's
 * WebView must have JavaScript on, the bridge registered as "H5Box", and the game URL loaded.
 */
package com.nortetix.ghost.bt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launchScreenAsksPermissionsThenOpensGameScreen() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(first).getLastRequestedPermission();
        assertEquals(10000, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);

        // Advancing one second of looper time lets FirstActivity's delayed work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(first.isFinishing());
        Intent next = shadowOf(first).getNextStartedActivity();
        // Other activities may be started first, so those intents are skipped until the one for
        // MainActivity.
        while (!new ComponentName(first, MainActivity.class).equals(next.getComponent())) {
            next = shadowOf(first).getNextStartedActivity();
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // setContentView makes the WebView the first child of the content frame.
        WebView webView = (WebView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // assertSame checks that the registered interface is the same object held in the static
        // H5Box.h5Box.
        assertSame(H5Box.h5Box, shadowOf(webView).getJavascriptInterface("H5Box"));
        assertEquals(main.getString(R.string.game_url), shadowOf(webView).getLastLoadedUrl());
    }
}
