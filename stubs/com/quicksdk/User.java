// Stand-in for QuickSDK's User: sign-in asks for an account id in a plain dialog; no sign-in service is called.
package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

public class User {
    private static final User INSTANCE = new User();
    private GameRoleInfo gameRoleInfo;

    public static User getInstance() { return INSTANCE; }

    /** Answers the LoginNotifier set by then: OK with an id signs in, OK without one fails, Cancel cancels. */
    public void login(Activity activity) {
        activity.runOnUiThread(() -> {
            EditText account = new EditText(activity);
            new AlertDialog.Builder(activity).setTitle("Account id").setView(account).setCancelable(false)
                    .setPositiveButton("OK", (dialog, which) -> {
                        String uid = account.getText().toString().trim();
                        if (uid.isEmpty()) {
                            QuickSDK.getInstance().loginNotifier.onFailed("-1", "no account id given");
                        } else {
                            QuickSDK.getInstance().loginNotifier.onSuccess(new UserInfo(uid));
                        }
                    })
                    .setNegativeButton("Cancel", (dialog, which) -> QuickSDK.getInstance().loginNotifier.onCancel())
                    .show();
        });
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo info, boolean createRole) { gameRoleInfo = info; }
    public GameRoleInfo getGameRoleInfo() { return gameRoleInfo; }
}
