// Stand-in for ByteDance's attribution SDK (AppLog), which no registry here serves: it reports
// nothing and writes each call with its values through the ILogger of the InitConfig it was
// initialised with.
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

public class AppLog {
    private static InitConfig config;

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        log("init aid=" + config.aid + " channel=" + config.channel + " appName=" + config.appName
                + " uriConfig=" + config.uriConfig + " enablePlay=" + config.enablePlay
                + " abEnable=" + config.abEnable + " autoStart=" + config.autoStart);
    }

    public static void onResume(Context context) {
        log("onResume");
    }

    public static void onPause(Context context) {
        log("onPause");
    }

    public static void setUserUniqueID(String id) {
        log("setUserUniqueID " + id);
    }

    public static void onEventV3(String event, JSONObject params) {
        log("onEventV3 " + event + " " + params);
    }

    private static void log(String msg) {
        if (config != null && config.logger != null) {
            config.logger.log("AppLog " + msg, null);
        }
    }
}
