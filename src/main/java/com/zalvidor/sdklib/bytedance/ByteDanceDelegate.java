/*
 * Wraps ByteDance AppLog. init parses an "appId|channel|appName" value and starts AppLog only when
 * an app id is present. The other methods forward lifecycle, registration, user id and purchase
 * reports, and each returns early unless hasKey is true. setPaySource and setPayMoney store values
 * in statics that onEventPurchase reads, so both must be called before it.
 */
package com.zalvidor.sdklib.bytedance;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.zalvidor.commonlib.utils.LogUtil;

public class ByteDanceDelegate {
    private static final String TAG = "bytedance";

    public static String mAppId = "0";
    public static String mChannel = "0";
    public static String mAppName = "0";
    private static String mPaySource = "";
    private static int mMoney = 0;

    /**
     * False for a null, empty or "0" app id. Because the fields start at "0", this stays false
     * until init reads a valid three-part value.
     */
    public static boolean hasKey(){
        if (TextUtils.isEmpty(mAppId)){
            return false;
        }else if (mAppId.equals("0")){
            return false;
        }
        return true;
    }

    public static void init(final Context context, String val) {
        LogUtil.print("ByteDanceDelegate init() : " + val);

        // A null or empty value skips parsing but still reaches the hasKey check, which fails
        // unless an earlier init stored an app id.
        if(val == null || val.isEmpty() == true) {
            // 继续往下跑 然后直接返回

        } else {
            String[] array =  val.split("\\|");
            // Any part count other than three keeps the previous fields; for example, "123|ch"
            // leaves the app id at "0", and init returns at hasKey.
            if(array.length == 3) {
                mAppId = array[0];
                mChannel = array[1];
                mAppName = array[2];

                LogUtil.print("ByteDanceDelegate mAppId : " + mAppId);
                LogUtil.print("ByteDanceDelegate mChannel : " + mChannel);
                LogUtil.print("ByteDanceDelegate mAppName : " + mAppName);
            }
        }

        if (!hasKey()){
            return;
        }

        LogUtil.print("ByteDanceDelegate init mAppId :" + mAppId + " mChannel: " + mChannel);
        final InitConfig config = new InitConfig(mAppId, mChannel);
        config.setUriConfig(0);
        config.setAppName(mAppName);
        // Routes SDK log messages to Log.d under TAG; the throwable argument is dropped.
        config.setLogger(new ILogger() {
            @Override
            public void log(String msg, Throwable throwable) {
                Log.d(TAG, msg);
            }
        });
        config.setEnablePlay(true);

        config.setAbEnable(false);
        config.setAutoStart(true);

        AppLog.init(context, config);
    }

    public static void onResume(final Context context) {
        if(!hasKey()) {
            return;
        }

        LogUtil.print("ByteDanceDelegate onResume()");
        AppLog.onResume(context);
    }

    public static void onPause(final Context context) {
        if(!hasKey()) {
            return;
        }

        LogUtil.print("ByteDanceDelegate onPause()");
        AppLog.onPause(context);
    }

    public static void onEventRegister() {
        if(!hasKey()) {
            return;
        }

        LogUtil.print("ByteDanceDelegate onEventRegister()");
        GameReportHelper.onEventRegister("default", true);
    }

    public static void setPaySource(String source) {
        if(!hasKey()) {
            return;
        }

        LogUtil.print("ByteDanceDelegate setPaySource()");
        mPaySource = source;
    }

    public static void setPayMoney(String money) {
        if(!hasKey()) {
            return;
        }

        LogUtil.print("ByteDanceDelegate setPayMoney()");
        // Parsed as whole units, so "30" gives 30; a non-integer string makes parseInt throw.
        mMoney = Integer.parseInt(money);
    }

    public static void onEventPurchase() {
        if(!hasKey()) {
            return;
        }

        LogUtil.print("ByteDanceDelegate onEventPurchase(): " + mMoney);
        // 支付上报
        GameReportHelper.onEventPurchase("元宝", "元宝", "001", 1, mPaySource, "¥", true, mMoney);
    }

    public static void setUserUniqueID(String UserUniqueID) {
        if(!hasKey()) {
            return;
        }

        LogUtil.print("ByteDanceDelegate setUserUniqueID()");
        AppLog.setUserUniqueID(UserUniqueID);
    }
}
