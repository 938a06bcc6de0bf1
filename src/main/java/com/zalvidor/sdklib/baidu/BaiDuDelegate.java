/*
 * Wraps the Baidu conversion SDK. init parses an "id|secret" pair, starts the SDK and reports the
 * phone-state permission. The static event methods then forward register, login, role and payment
 * actions. isHasKey, set in init, gates every logAction call and every forwarded permission
 * result. onPay stores the amount that onFinishPay reports, so onPay must be called first.
 */
package com.zalvidor.sdklib.baidu;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.baidu.mobads.action.BaiduAction;
import com.zalvidor.commonlib.utils.LogUtil;

import org.json.JSONObject;

public class BaiDuDelegate {
    /**
     * Last amount passed to onPay, multiplied by 100. It stays 0 until onPay runs.
     */
    private static int money = 0;
    private static boolean isHasKey = false;

    public static void init(Context mContext, String keys) {
        if(keys.isEmpty()) {
            return;
        }

        LogUtil.print("BaiDuDelegate init");
        String[] array =  keys.split("\\|");
        // Exactly two parts are required; for example, "12345|abc" gives id 12345 and secret
        // "abc". Any other count returns before the SDK is initialised.
        if(array.length != 2) {
            return;
        }
        // An id of "" (passed as 0) or "0" still goes through BaiduAction.init but leaves isHasKey
        // false, so logAction is never called.
        isHasKey = false;
        if(!array[0].isEmpty() && !array[0].equals("0")) {
            isHasKey = true;
        }

        BaiduAction.setPrintLog(true);
        LogUtil.print("BaiDuDelegate id: " + array[0]);
        // The id must be numeric, because Long.parseLong throws on anything else and init does not
        // catch it.
        BaiduAction.init(mContext, array[0].isEmpty() ? 0 : Long.parseLong(array[0]), array[1]);

        BaiduAction.setActivateInterval(mContext, 7);
        BaiduAction.setPrivacyStatus(1);

        // From Android M on, permissions are granted at runtime, so the grant is checked. Older
        // versions grant at install time, so a granted result is reported directly with request
        // code 1024.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission(mContext);
        } else {
            //百度Sdk需要一个权限(READ_PHONE_STATE)
            BaiduAction.onRequestPermissionsResult(1024, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        LogUtil.print("BaiDuDelegate onRequestPermissionsResult()");
        if(!isHasKey) {
            return;
        }

        BaiduAction.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // 已有权限时通知百度Sdk
    private static void checkAndRequestPermission(Context context) {
        LogUtil.print("BaiDuDelegate checkAndRequestPermission()");
        // Only reports an existing grant. When the permission is missing nothing is requested
        // here, and a later result has to arrive through onRequestPermissionsResult.
        boolean hasPermission = (context.getPackageManager().checkPermission(Manifest.permission.READ_PHONE_STATE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        if (hasPermission) {
            BaiduAction.onRequestPermissionsResult(1024, new String[]{ Manifest.permission.READ_PHONE_STATE }, new int[]{ PackageManager.PERMISSION_GRANTED });
        }
    }

    private static void addLog(String action, JSONObject params) {
        if(params != null) {
            LogUtil.print("BaiDuDelegate addLog: " + action + "  params:" + params.toString());
        } else {
            LogUtil.print("BaiDuDelegate addLog: " + action);
        }

        // The local log lines above are written even without a key; only the SDK call is gated.
        if(!isHasKey) {
            return;
        }

        if (params == null){
            BaiduAction.logAction(action);
        }else {
            BaiduAction.logAction(action, params);
        }
    }

    //注册时
    public static void onRegister() {
        BaiDuDelegate.addLog("REGISTER", null);
    }
    //登录时
    public static void onLogin() {
        BaiDuDelegate.addLog("LOGIN", null);
    }

    //支付时
    public static void onPay(int money) {
        // Example: onPay(6) stores 600, which onFinishPay later sends as purchase_money.
        BaiDuDelegate.money = money * 100;
        BaiDuDelegate.addLog("INITIATE_CHECKOUT", null);
    }


    //支付完成时
    public static void onFinishPay(){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("purchase_money", money);
            addLog("PURCHASE", jsonObject);
        } catch (Exception e) {
            LogUtil.print(e.toString());
        }

    }

    //创建角色时
    public static void onCreateRole(){
        BaiDuDelegate.addLog("CREATE_ROLE", null);
    }
}
