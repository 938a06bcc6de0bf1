package com.zalvidor.commonlib.utils;

/**
 * Keeps the device ids that the SDKs report, such as the OAID.
 */
public class DeviceUtil {
    private static String mOAID = "";

    public static void setmOAID(String oaid) {
        mOAID = oaid;
    }

    /**
     * This is empty until setmOAID is called, which stores its argument as given, null included.
     */
    public static String getmOAID() {
        return mOAID;
    }
}
