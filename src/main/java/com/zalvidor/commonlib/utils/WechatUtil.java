package com.zalvidor.commonlib.utils;

/**
 * Holds the WeChat app id, set from the app's config when it is parsed.
 */
public class WechatUtil {
    /**
     * Config.parseXml overwrites this on every parse, with "" when the entry is missing.
     */
    public static String appId = "";
}
