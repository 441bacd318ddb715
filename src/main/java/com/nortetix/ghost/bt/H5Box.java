/*
 * Bridges a WebView page to the QuickSDK login, role-sync and payment calls. The constructor
 * stores the activity and WebView in static fields and registers the instance under the script
 * name H5Box, so page scripts can call the annotated methods directly. Calls into the page are
 * posted to the WebView and run through evaluateJavascript. Login results reach the page in one of
 * two ways. A successful login calls h5BoxLoginSuccess with the uid. A second or later cancel or
 * failure calls platfromsdk.h5BoxLoginCall with a fixed uid JSON. Role sync and payment turn page
 * JSON into SDK objects and report nothing back to the page.
 */
package com.nortetix.ghost.bt;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.PayNotifier;

import org.json.JSONObject;

public class H5Box {
    /**
     * These fields are static, so every instance shares one activity and WebView. Building another
     * H5Box swaps them for all callbacks, including notifiers already registered, because those
     * read the fields when they fire.
     */
    private static Activity activity;
    public static WebView mWebview;
    /**
     * Holds the most recently constructed instance; nothing in this class reads it.
     */
    public static H5Box h5Box;
    public JSONObject json;
    /**
     * Both counters start at 1 and are only incremented here, so the value 2 marks the first
     * cancel or failure since the class was loaded. They are counted apart, so one cancel and one
     * failure each get their own retry.
     */
    private static int loginFailCount = 1;
    private static int loginCancelCount = 1;

    public H5Box(Activity _activity, WebView webView) {
        activity = _activity;
        mWebview = webView;
        // "H5Box"为js调用的时候的接口
        webView.addJavascriptInterface(this, "H5Box");
        h5Box = this;
    }

    @JavascriptInterface
    public void h5BoxMusicClose() {
        // Methods marked @JavascriptInterface run on a WebView background thread, but the WebView
        // must be driven from its UI thread, so the script call is posted.
        mWebview.post(new Runnable() {
            @Override
            public void run() {
                mWebview.evaluateJavascript("h5BoxMusicClose();", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                        Log.d("qygad", "1`111");

                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void h5BoxMusicOpen() {
        // Same posting pattern as h5BoxMusicClose; the page function's return value is only
        // logged.
        mWebview.post(new Runnable() {
            @Override
            public void run() {
                mWebview.evaluateJavascript("h5BoxMusicOpen();", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.d("qygad", "222222");
                    }
                });
            }
        });
    }

    /**
     * 登录
     */
    @JavascriptInterface
    public void login() {
        System.out.println("------------进入登录");
        // Each call starts the SDK login and then installs a fresh LoginNotifier. The notifier
        // reads the static counters and WebView at callback time, not when it is created.
        User.getInstance().login(activity);

        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            /**
             * 登录成功后回调
             *
             * @param userInfo 包含用户登录信息的对象
             */
            public void onSuccess(final UserInfo userInfo) {

                Log.d("qygad", "登录成功  " + userInfo.getUID());

                mWebview.post(new Runnable() {
                    @Override
                    public void run() {
                        String uid = userInfo.getUID();
                        Log.d("qygad", "uid    " + uid);

                        // The uid is spliced between single quotes in the script text, so uid 1001
                        // produces h5BoxLoginSuccess('1001');.
                        mWebview.evaluateJavascript("h5BoxLoginSuccess('" + uid + "');", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String end) {
                                Log.d("qygad", "返回结果    " + end);
                            }
                        });
                    }
                });
            }

            /**
             * 取消登录后回调
             */
            public void onCancel() {
                Log.d("qygad", "quicksdk登录取消");

                // 第一次取消时重新发起登录
                loginCancelCount++;
                // Trace: the first cancel moves the counter from 1 to 2 and launches the SDK login
                // again. A second cancel makes it 3, so that cancel and every later one notify the
                // page instead.
                if (loginCancelCount == 2) {
                    User.getInstance().login(activity);
                } else {
                    mWebview.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("qygad", "登录失败");

                            // The inner post queues the evaluation one more pass behind the outer
                            // runnable, which already runs on the UI thread.
                            mWebview.post(new Runnable() {
                                @Override
                                public void run() {
                                    // On this path the page gets a JSON string with the fixed uid
                                    // 123456 through platfromsdk.h5BoxLoginCall, not through
                                    // h5BoxLoginSuccess.
                                    mWebview.evaluateJavascript("platfromsdk.h5BoxLoginCall('{\"uid\":\"123456\"}');", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String end) {
                                            System.out.println("------------返回结果  " + end);
                                        }
                                    });
                                }
                            });
                        }
                    });


                }
            }

            /**
             * 登录失败后回调
             *
             * @param message 错误描述
             */
            public void onFailed(String code, String message) {
                Log.d("qygad", "quicksdk登录失败" + code);


                // 第一次失败时重新发起登录
                loginFailCount++;

                // Same one-retry rule as onCancel, but it uses loginFailCount. The first failure
                // retries, and the second and later failures notify the page.
                if (loginFailCount == 2) {
                    User.getInstance().login(activity);
                } else {
                    mWebview.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("qygad", "登录失败");
                            mWebview.post(new Runnable() {
                                @Override
                                public void run() {
                                    mWebview.evaluateJavascript("platfromsdk.h5BoxLoginCall('{\"uid\":\"123456\"}');", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String end) {
                                            System.out.println("------------返回结果  " + end);
                                        }
                                    });
                                }
                            });
                        }
                    });

                }
                // Logged after the increment, so the first failure logs 2.
                Log.d("qygad", "调用登录----  " + loginFailCount);
            }
        });
    }

    /**
     * 切换账号
     */
    @JavascriptInterface
    public void switchAccount() {

        // Starts FirstActivity, then finishes the current activity so it is removed from the back
        // stack.
        Intent i = new Intent(activity, FirstActivity.class);//加载新的活动
        activity.startActivity(i);
        activity.finish();
    }

    /**
     * 角色信息同步
     *
     * @param strData json
     */
    @JavascriptInterface
    public void syncRoleInfo(String strData) {

        System.out.println("JS调Java角色信息-----syncRoleInfo:" + strData);

        Gson gson = new Gson();
        // Gson returns null for empty input, after which the first getter below would throw
        // NullPointerException. The caller must therefore pass a JSON object.
        RoleInfo event = gson.fromJson(strData, RoleInfo.class);

        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        // The SDK role object takes text values, so non-string getters are converted with
        // String.valueOf; a server id of 3 becomes "3".
        gameRoleInfo.setServerID(String.valueOf(event.getServerId())); //服务器ID
        gameRoleInfo.setServerName(event.getServerName()); //服务器名称
        gameRoleInfo.setGameRoleName(event.getUserRoleName()); //角色名称
        gameRoleInfo.setGameRoleID(String.valueOf(event.getUserRoleId())); //角色ID
        gameRoleInfo.setVipLevel(String.valueOf(event.getVipLevel())); //VIP等级

        gameRoleInfo.setGameBalance(String.valueOf(event.getUserRoleBalance())); //游戏币余额
        gameRoleInfo.setGameUserLevel(String.valueOf(event.getUserRoleLevel())); //角色等级
        gameRoleInfo.setPartyName(event.getPartyName()); //帮派名称
        gameRoleInfo.setRoleCreateTime(String.valueOf(event.getRoleCreateTime())); //创角时间
        gameRoleInfo.setPartyId(String.valueOf(event.getPartyId())); //帮派ID
        gameRoleInfo.setGameRoleGender(event.getGameRoleGender()); //角色性别
        gameRoleInfo.setGameRolePower(event.getGameRolePower()); //角色战力
        gameRoleInfo.setPartyRoleId(String.valueOf(event.getPartyRoleId())); //帮派职位ID
        gameRoleInfo.setPartyRoleName(event.getPartyRoleName()); //帮派角色名称
        gameRoleInfo.setProfessionId(event.getProfessionId()); //职业ID
        gameRoleInfo.setProfession(event.getProfession()); //职业名称
        gameRoleInfo.setFriendlist(event.getFriendlist()); //好友列表

        User.getInstance().setGameRoleInfo(activity, gameRoleInfo, event.getCreateRole());
    }

    /**
     * 支付
     *
     * @param strData json
     */
    @JavascriptInterface
    public void pay(String strData) {

        System.out.println("JS调Java支付-----pay:" + strData);

        Gson gson = new Gson();
        // Same parsing precondition as syncRoleInfo: strData must be a JSON object matching
        // PayJson.
        PayJson event = gson.fromJson(strData, PayJson.class);

        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(String.valueOf(event.getServerId()));       //服务器ID
        gameRoleInfo.setServerName(event.getUserServer());   //服务器名称
        gameRoleInfo.setGameRoleName(event.getUserRoleName()); //角色名称
        gameRoleInfo.setGameRoleID(event.getUserRoleId());   //角色ID
        gameRoleInfo.setGameUserLevel(String.valueOf(event.getUserLevel()));         //角色等级
        // For payment, the VIP level, balance and party name are sent as empty strings. Only the
        // server, role name, role id and level come from the page.
        gameRoleInfo.setVipLevel("");                //VIP等级
        gameRoleInfo.setGameBalance("");             //游戏币余额
        gameRoleInfo.setPartyName("");               //帮派名称

        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(event.getCpOrderNo());   //CP订单号
        // The goods name is taken from the quantifier field of the page JSON.
        orderInfo.setGoodsName(event.getQuantifier());     //道具名
        orderInfo.setCount(event.getCount());              //商品的购买数量
        // The amount arrives as text and is parsed, so "6.00" becomes 6.0. Text that is not a
        // number throws NumberFormatException before the payment starts.
        orderInfo.setAmount(Double.parseDouble(event.getAmount()));            //订单中商品的总价格
        orderInfo.setGoodsID(event.getGoodsId());       //道具id
        orderInfo.setExtrasParams(event.getExtrasParams()); //扩展信息

        Payment.getInstance().pay(activity, orderInfo, gameRoleInfo);

        // The notifier is installed after Payment.pay is called. Its callbacks only log, so the
        // page receives no payment outcome through this class.
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            /**
             * 支付成功后回调
             */
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                Log.d("qygad", "quicksdk支付成功，sdkOrderID:" + sdkOrderID + ",cpOrderID:" + cpOrderID);
            }

            /**
             * 支付取消后回调
             */
            public void onCancel(String message) {
                Log.d("qygad", "quicksdk支付取消，cpOrderID:" + message);
            }

            /**
             * 支付失败后回调
             */
            public void onFailed(String sdkOrderID, String cpOrderID, String message) {
                Log.d("qygad", "quicksdk支付失败:pay failed,cpOrderID:" + cpOrderID + ",message:" + message);
            }
        });
    }
}
