/*
 * Pre-initialises the Umeng SDK with the static appKey and channel, which are null until they are
 * assigned before preInit.
 */
package com.zalvidor.sdklib.umeng;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.zalvidor.commonlib.utils.LogUtil;

public class UmengDelegate {
    public static String appKey;
    public static String channel;

    public static void preInit(Context context) {
        LogUtil.print("UmengDelegate preInit appKey: " + appKey + " channel: " + channel);
        UMConfigure.preInit(context, appKey, channel);
    }
}
