/*
 * Sets up the process when the app starts. It creates the sandbox folders under the app's files
 * directory, registers the router, and starts crash reporting and a Flutter engine. It then parses
 * the config and starts the Baidu, ByteDance, OAID and Umeng SDKs. Config.parseXml must run before
 * the delegates that read it. The channel read from HumeSDK feeds the sub-agent and sub-package
 * reset and the Umeng channel, so getHumeChannel runs before all three of those calls. getInstance
 * returns null until onCreate has assigned instance.
 */
package com.zalvidor.main;

import android.app.Application;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.hume.readapk.HumeSDK;
import com.zalvidor.commonlib.manager.STActivityManager;
import com.zalvidor.commonlib.serice.STRouterUtil;
import com.zalvidor.commonlib.utils.FileUtil;
import com.zalvidor.commonlib.utils.LogUtil;
import com.zalvidor.commonlib.utils.WechatUtil;
import com.zalvidor.main.acivity.STRouterImpl;
import com.zalvidor.main.flutter.FlutterUtil;
import com.zalvidor.sdklib.baidu.BaiDuDelegate;
import com.zalvidor.sdklib.bugly.BuglyDelegate;
import com.zalvidor.sdklib.bytedance.ByteDanceDelegate;
import com.zalvidor.sdklib.oaid.OaidHelper;
import com.zalvidor.sdklib.umeng.UmengDelegate;

public class BaseApplication extends Application {
    protected static BaseApplication instance;
    private static final String TAG = "cocos2dx";
    private String humeChannel = "";
    @Override
    public void onCreate() {
        Log.d(TAG,"***********Application onCreate ***************");
        super.onCreate();
        // Assigned right after super.onCreate so that static callers reaching getInstance during
        // the rest of startup already see this object.
        instance = this;
        String sandPath = getApplicationContext().getFilesDir().getAbsolutePath();
        FileUtil.createDir(sandPath + "/temp");
        FileUtil.createDir(sandPath + "/res");
        FileUtil.createDir(sandPath + "/res/resource");
        FileUtil.createDir(sandPath + "/res/resource2");
        FileUtil.createDir(sandPath + "/res/resource3");
        FileUtil.createDir(sandPath + "/res/resource4");

        STRouterUtil.setRouter(new STRouterImpl());
        BuglyDelegate.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", getApplicationContext().getPackageName());

        FlutterUtil.buildFlutterEngine(getApplicationContext());

        // Must run before the lines below, because getBaiDu, getByteDance, getUseDouyin and
        // getUmengKey all read the parsed config.
        Config.getInstance().parseXml(this);
        BaiDuDelegate.init(getApplicationContext(),  Config.getInstance().getBaiDu());
        ByteDanceDelegate.init(getApplicationContext(),  Config.getInstance().getByteDance());

        OaidHelper.getInstance().CallFromReflect(getApplicationContext());

        // 在这初始化抖音渠道
        getHumeChannel();
        // Order matters here: humeChannel is filled by the call above, and the Umeng fallback in
        // initUmeng reads the sub ids that these two calls may overwrite.
        resetSubAgentId();
        resetSubPackageId();
        initUmeng();

        STActivityManager.getInstance().finishAllActivity();
    }

    @Override
    public void onTerminate() {
        // 程序终止的时候执行
        super.onTerminate();
        exitApp();
    }

    @Override
    public void onLowMemory() {
        // 低内存的时候执行
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        // 程序在内存清理的时候执行
        super.onTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public static BaseApplication getInstance() {
        return instance;
    }


    public void exitApp() {
        try{
            STActivityManager.getInstance().finishAllActivity();
            // Ends the process after the activity stack is closed; any exception from either call
            // is swallowed so onTerminate returns quietly.
            System.exit(0);
        }catch (Exception e) {
        }

    }

    private void getHumeChannel(){
        humeChannel = HumeSDK.getChannel(this);
        // Normalised to an empty string so the TextUtils.isEmpty checks and the string
        // concatenations below handle a missing channel the same way.
        if(humeChannel == null) {
            humeChannel = "";
        }
        LogUtil.print("humeChannel :" + humeChannel);
    }

    private void resetSubAgentId() {
        // 使用的是有子渠道的方案 并且读到了子渠道 则需要重设子渠道
        if(Config.getInstance().getUseDouyin().equals("1")
            && !TextUtils.isEmpty(humeChannel)) {
            Config.getInstance().setSubAgentId(humeChannel);
            LogUtil.print("config sub agent id :" + Config.getInstance().getSubAgentID());
        }
    }

    private void resetSubPackageId() {
        // 使用的是有分包的方案 并且读到了子渠道 则需要重设子渠道
        if(Config.getInstance().getUseDouyin().equals("2")
                && !TextUtils.isEmpty(humeChannel)) {
            Config.getInstance().setSubPackageId(humeChannel);
            LogUtil.print("config sub package id :" + Config.getInstance().getSubPackageId());
        }
    }

    /**
     * Returns the first usable channel. The order is a non-empty humeChannel, then a configured
     * Umeng channel that is neither empty nor "0", then the sub id for the Douyin mode, else "0".
     * Example: humeChannel "", Umeng channel "0" and useDouyin "2" return getSubPackageId().
     */
    private String getFinalUmengChannel() {
        // 兜底策略
        if ( !TextUtils.isEmpty(humeChannel)) {
            return humeChannel;
        }

        String channel = Config.getInstance().getUmengChannel();
        if ((channel != null) && TextUtils.isEmpty(channel) == false && TextUtils.equals(channel, "0") == false) {
            return channel;
        } else {
            String useDouyin = Config.getInstance().getUseDouyin();
            if(useDouyin.equals("1")) {
                return Config.getInstance().getSubAgentID();
            } else if(useDouyin.equals("2")) {
                return Config.getInstance().getSubPackageId();
            }
            return "0";
        }
    }

    private void initUmeng() {
        String appkey = Config.getInstance().getUmengKey();
        // Umeng is skipped entirely when the key is null, empty or the literal "default", and
        // UmengDelegate's statics are left untouched.
        if(appkey == null || appkey.isEmpty() || appkey.equals("default")) {
            return;
        }
        // Both statics are assigned before preInit is called.
        UmengDelegate.appKey = appkey;
        UmengDelegate.channel = getFinalUmengChannel();
        UmengDelegate.preInit(this);
    }

    public String getWechatAppId() {
        return WechatUtil.appId;
    }
}
