// Stand-in for the MSA identifier SDK, the device's id service, which no registry here serves.
// It answers at once with the ids of the system properties "oaid", "vaid" and "aaid"; the device
// supports them when an OAID is set.
package com.bun.miitmdid.core;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        final String oaid = System.getProperty("oaid");
        Log.d("MdidSdkHelper", "InitSdk oaid=" + oaid);
        listener.OnSupport(oaid != null, new IdSupplier() {
            @Override
            public String getOAID() {
                return oaid;
            }

            @Override
            public String getVAID() {
                return System.getProperty("vaid");
            }

            @Override
            public String getAAID() {
                return System.getProperty("aaid");
            }
        });
        return 0;
    }
}
