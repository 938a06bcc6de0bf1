/*
 * parseXml loads name/value pairs from the config XML resource into a map and copies the WeChat
 * app id into WechatUtil. Each getter then reads the map and turns a missing name into "". The
 * subAgentId and subPackageId setters change the map in memory only, and a later parseXml call
 * clears the map, so those values must be set again after it.
 */
package com.zalvidor.main;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.zalvidor.commonlib.utils.LogUtil;
import com.zalvidor.commonlib.utils.WechatUtil;
import com.zalvidor.shentu.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's SDK keys, read from res/xml/config.xml: one {@code <entry name="..." value="..."/>}
 * per value. A value that the file lacks reads as "".
 */
public class Config {
    private static Config instance;
    private final Map<String, String> values = new HashMap<>();

    public static Config getInstance() {
        if (instance == null) {
            instance = new Config();
        }
        return instance;
    }

    public void parseXml(Context context) {
        values.clear();
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.config)) {
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                // Only <entry> start tags count, and a later entry with the same name replaces the
                // earlier one.
                if (type == XmlPullParser.START_TAG && parser.getName().equals("entry")) {
                    values.put(parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "value"));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error is logged, not thrown, and the entries read before the error stay in
            // the map.
            LogUtil.print("Config parseXml failed: " + e);
        }
        // This runs even after a failed parse, so a missing entry leaves the app id as "".
        WechatUtil.appId = get("wechatAppId");
    }

    private String get(String name) {
        String value = values.get(name);
        return value == null ? "" : value;
    }

    public String getBaiDu() {
        return get("baidu");
    }

    public String getByteDance() {
        return get("bytedance");
    }

    public String getUseDouyin() {
        return get("useDouyin");
    }

    public String getSubAgentID() {
        return get("subAgentId");
    }

    public void setSubAgentId(String subAgentId) {
        values.put("subAgentId", subAgentId);
    }

    public String getSubPackageId() {
        return get("subPackageId");
    }

    public void setSubPackageId(String subPackageId) {
        values.put("subPackageId", subPackageId);
    }

    public String getUmengKey() {
        return get("umengKey");
    }

    public String getUmengChannel() {
        return get("umengChannel");
    }
}
