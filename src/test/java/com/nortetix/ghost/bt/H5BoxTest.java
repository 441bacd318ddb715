/*
 * Robolectric tests of the H5Box JavaScript bridge, called as the page would call it. Each test
 * builds MainActivity again and gets the WebView and the bridge through H5Box's static field. It
 * then checks one outcome: the JavaScript sent back to the page, the next activity, the role
 * stored in User, or the log.
 */
package com.nortetix.ghost.bt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.os.Looper;
import android.widget.EditText;

import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class H5BoxTest {
    private MainActivity main;
    private ShadowWebView web;
    private H5Box box;

    @Before
    public void openGameScreen() {
        // setup() runs onCreate, which creates the H5Box. So the static H5Box.mWebview read next
        // must be this activity's WebView.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        web = shadowOf(H5Box.mWebview);
        box = (H5Box) web.getJavascriptInterface("H5Box");
    }

    /** OK with the id, or Cancel when it is null. */
    private void answerSignIn(String uid) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // An empty string is still typed in. The OK handler trims it and reports a failed sign-in.
        if (uid != null) {
            ((EditText) shadowOf(dialog).getView()).setText(uid);
        }
        dialog.getButton(uid == null ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs what the answer posted to the main looper before the caller asserts
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signInHandsTheUidToThePage() {
        box.login();
        answerSignIn("u42");
        assertEquals("h5BoxLoginSuccess('u42');", web.getLastEvaluatedJavascript());
    }

    @Test
    public void firstCancelAsksAgainSecondCallsThePlatform() {
        box.login();
        answerSignIn(null);
        assertNull(web.getLastEvaluatedJavascript());
        answerSignIn(null);
        assertEquals("platfromsdk.h5BoxLoginCall('{\"uid\":\"123456\"}');", web.getLastEvaluatedJavascript());
    }

    @Test
    public void firstFailureAsksAgainSecondCallsThePlatform() {
        box.login();
        answerSignIn("");
        assertNull(web.getLastEvaluatedJavascript());
        answerSignIn("");
        assertEquals("platfromsdk.h5BoxLoginCall('{\"uid\":\"123456\"}');", web.getLastEvaluatedJavascript());
    }

    @Test
    public void switchAccountStartsOver() {
        box.switchAccount();
        assertEquals(new ComponentName(main, FirstActivity.class), shadowOf(main).getNextStartedActivity().getComponent());
        assertTrue(main.isFinishing());
    }

    @Test
    public void roleSyncReachesUser() {
        box.syncRoleInfo("{\"serverId\":7,\"userRoleId\":1001,\"roleCreateTime\":1700000000000,\"friendlist\":\"a,b\"}");
        GameRoleInfo role = User.getInstance().getGameRoleInfo();
        assertEquals("7", role.getServerID());
        assertEquals("1001", role.getGameRoleID());
        assertEquals("1700000000000", role.getRoleCreateTime());
        assertEquals("a,b", role.getFriendlist());
    }

    @Test
    public void payIsAnsweredUnpaidAndLogged() {
        box.pay("{\"cpOrderNo\":\"CP-9\",\"count\":1,\"amount\":\"6.00\"}");
        // Payment sends its answer through the main looper, so the log line exists only after
        // idling. The check uses contains because the message goes on after "unpaid".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("qygad").stream()
                .anyMatch(log -> log.msg.contains("pay failed,cpOrderID:CP-9,message:unpaid")));
    }

    @Test
    public void musicCloseAndOpenRunInThePageFromTheBridgeThread() throws InterruptedException {
        Thread bridge = new Thread(() -> { box.h5BoxMusicClose(); box.h5BoxMusicOpen(); });
        bridge.start();
        bridge.join();
        // Calls from another thread are queued for the main thread, so nothing is evaluated before
        // idling. After idling both calls run in order, which leaves Open last.
        assertNull(web.getLastEvaluatedJavascript());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("h5BoxMusicOpen();", web.getLastEvaluatedJavascript());
        box.h5BoxMusicClose();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("h5BoxMusicClose();", web.getLastEvaluatedJavascript());
    }
}
