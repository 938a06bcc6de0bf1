/*
 * Requests device identifiers from the mdid SDK through a lazily created singleton.
 * CallFromReflect passes this object as the IIdentifierListener to MdidSdkHelper.InitSdk and
 * returns the SDK's result code. OnSupport then stores the OAID in DeviceUtil. When a listener is
 * set, OnSupport also passes it a text summary of the support flag, OAID, VAID and AAID.
 */
package com.zalvidor.sdklib.oaid;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.zalvidor.commonlib.utils.DeviceUtil;
import com.zalvidor.commonlib.utils.LogUtil;

public class OaidHelper implements IIdentifierListener {
    private static OaidHelper oaidHelper;
    private AppIdsUpdater _listener;

    /**
     * Created on the first call and returned on every later call.
     */
    public static OaidHelper getInstance() {
        if(oaidHelper == null) {
            oaidHelper = new OaidHelper();
        }
        return oaidHelper;
    }

    public void getDeviceIds(Context cxt) {
        int result = CallFromReflect(cxt);
        Log.d(this.getClass().getSimpleName(), "return value: " + result);

    }

    public int CallFromReflect(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        // With no supplier there are no ids to read, so DeviceUtil keeps whatever OAID it held
        // before.
        if (supplier == null) {
            return;
        }

        String oaid = supplier.getOAID();
        DeviceUtil.setmOAID(oaid);
        LogUtil.print("OpenInstallHelper------------" + oaid);

        String vaid = supplier.getVAID();
        String aaid = supplier.getAAID();

        // One line per field, each ending in a newline, for example "support: true\nOAID: ...".
        StringBuilder builder = new StringBuilder();
        builder.append("support: ").append(isSupport ? "true" : "false").append("\n");
        builder.append("OAID: ").append(oaid).append("\n");
        builder.append("VAID: ").append(vaid).append("\n");
        builder.append("AAID: ").append(aaid).append("\n");

        if(_listener != null) {
            _listener.OnIdsAvalid(builder.toString());
        }
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String ids);
    }
}
