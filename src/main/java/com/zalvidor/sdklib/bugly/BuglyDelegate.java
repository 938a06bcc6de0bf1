/*
 * Logs the app id and package name, then starts Bugly crash reporting with a strategy that sets
 * the package name.
 */
package com.zalvidor.sdklib.bugly;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.zalvidor.commonlib.utils.LogUtil;

public class BuglyDelegate {
    public static void init(Context context, String appId, String packageName) {
        LogUtil.print("BuglyDelegate init appId: " + appId + " package: " + packageName);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppPackageName(packageName);
        // Passing false turns off Bugly's debug mode.
        CrashReport.initCrashReport(context, appId, false, strategy);
    }
}
