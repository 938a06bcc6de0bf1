/*
 * Checks what the Robolectric-started BaseApplication sets up: the singleton, the folders under
 * filesDir, the router, Bugly, the cached Flutter engine, the SDK keys, exitApp and how the Umeng
 * channel is chosen. The Baidu and ByteDance checks read the log lines that BaiduAction and AppLog
 * write under their tags.
 */
package com.zalvidor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tencent.bugly.crashreport.CrashReport;
import com.zalvidor.AppTestBase;
import com.zalvidor.commonlib.manager.STActivityManager;
import com.zalvidor.commonlib.serice.STRouterUtil;
import com.zalvidor.main.acivity.STRouterImpl;
import com.zalvidor.main.flutter.FlutterUtil;
import com.zalvidor.sdklib.umeng.UmengDelegate;

import io.flutter.embedding.engine.FlutterEngineCache;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class BaseApplicationTest extends AppTestBase {
    @Test
    public void start() {
        assertSame(app(), BaseApplication.getInstance());
        // Each folder, nested ones included, must exist as a directory under the app's files dir.
        for (String dir : new String[]{"temp", "res", "res/resource", "res/resource2", "res/resource3", "res/resource4"}) {
            assertTrue(dir, new File(app().getFilesDir(), dir).isDirectory());
        }
        assertTrue(STRouterUtil.getRouter() instanceof STRouterImpl);
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());
        assertTrue(FlutterEngineCache.getInstance().get(FlutterUtil.ENGINE_ID).getDartExecutor().isExecutingDart());
        assertTrue(logs("BaiduAction").contains("init 10001 YOUR_BAIDU_TOKEN"));
        assertTrue(logs("bytedance").get(0).startsWith("AppLog init aid=10002 channel=YOUR_BYTEDANCE_CHANNEL"));
        assertEquals("YOUR_UMENG_KEY", UmengDelegate.appKey);
    }

    @Test
    public void exitFinishesActivitiesAndExitsWithZero() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        STActivityManager.getInstance().addActivity(activity);
        // Resetting status makes sure the assertion below sees only the exit that this exitApp
        // call asks for, which ExitGuard records instead of letting the JVM end.
        exitGuard().status = null;
        BaseApplication.getInstance().exitApp();
        assertTrue(activity.isFinishing());
        assertEquals(Integer.valueOf(0), exitGuard().status);
    }

    @Test
    public void wechatAppIdComesFromConfig() {
        assertEquals("YOUR_WECHAT_APP_ID", BaseApplication.getInstance().getWechatAppId());
    }

    @Test
    public void umengChannelIsHumeChannelElseSubAgentId() {
        // The shipped config has useDouyin 1 and umengChannel 0.
        System.clearProperty("hume.channel");
        // onCreate is run again by hand so that the channel is chosen while hume.channel is unset.
        BaseApplication.getInstance().onCreate();
        assertEquals("YOUR_SUB_AGENT_ID", UmengDelegate.channel);

        // With a hume channel set, the test expects that channel to replace the subAgentId in
        // Config and also to become the Umeng channel.
        System.setProperty("hume.channel", "douyin_7");
        try {
            BaseApplication.getInstance().onCreate();
        } finally {
            System.clearProperty("hume.channel");
        }
        assertEquals("douyin_7", Config.getInstance().getSubAgentID());
        assertEquals("douyin_7", UmengDelegate.channel);
    }
}
