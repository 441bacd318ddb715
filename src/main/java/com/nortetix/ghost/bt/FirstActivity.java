/*
 * Shows a splash screen. On creation it asks for storage and phone-state permissions, then shows
 * each drawable in logos for the matching delays entry. After the last one it opens MainActivity
 * and finishes itself. The splash timer starts right away and does not wait for the permission
 * answer.
 */
package com.nortetix.ghost.bt;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

public class FirstActivity extends Activity implements PermissionInterface{
    int[] logos;
    /**
     * delays[k] is how long logos[k] stays on screen, so both arrays need the same length.
     */
    long[] delays;
    /**
     * Index of the logo on screen, starting at 0 as a field default.
     */
    int ind;
    ImageView iv;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(getPermissions(), getPermissionsRequestCode());
        logos=new int[]{
                R.drawable.jiankang,
        };
        delays=new long[]{
                1000
        };
        iv=new ImageView(this);
        iv.setBackgroundResource(logos[ind]);//设置图片
        setContentView(iv);//显示
        postDelay();
    }



    public void postDelay(){

        // The delay is read from delays[ind] before the runnable advances ind. With one logo,
        // after 1000 ms ind becomes 1, which is >= the length of 1, so MainActivity starts.
        new Handler().postDelayed(new Runnable() {//内部类
            @Override
            public void run() {
                ind++;
                if(ind>=logos.length){
                    Intent i=new Intent(FirstActivity.this,MainActivity.class);//加载新的活动
                    startActivity(i);
                    // Finishing takes the splash off the back stack, so Back does not return to
                    // it.
                    FirstActivity.this.finish();
                }else{
                    iv.setBackgroundResource(logos[ind]);//设置图片
                    postDelay();//递归
                }
            }
        }, delays[ind]);//延时的时间

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != getPermissionsRequestCode()) {
            return;
        }
        // One denial counts as failure. An empty grantResults, as when the request is interrupted,
        // falls through to success.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                requestPermissionsFail();
                return;
            }
        }
        requestPermissionsSuccess();
    }

    @Override
    public String[] getPermissions() {

        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};
    }

    @Override
    public int getPermissionsRequestCode() {
        return 10000;
    }

    @Override
    public void requestPermissionsFail() {

    }

    @Override
    public void requestPermissionsSuccess() {

    }
}
