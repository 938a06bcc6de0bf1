// Stand-in for ByteDance's hume SDK, which reads the Douyin channel that a Douyin-packaged APK
// carries; no registry here serves it. The channel is the system property "hume.channel"
// (null when unset, as for an APK that carries none).
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return System.getProperty("hume.channel");
    }
}
