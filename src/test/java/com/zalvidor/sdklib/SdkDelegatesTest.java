/*
 * Drives the Baidu, ByteDance and OAID helpers directly. It checks what they pass on by reading
 * the log lines that BaiduAction and AppLog write under their tags, or the OAID kept in
 * DeviceUtil. Keys are "|"-separated strings whose first field is the numeric id.
 */
package com.zalvidor.sdklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zalvidor.AppTestBase;
import com.zalvidor.commonlib.utils.DeviceUtil;
import com.zalvidor.sdklib.baidu.BaiDuDelegate;
import com.zalvidor.sdklib.bytedance.ByteDanceDelegate;
import com.zalvidor.sdklib.oaid.OaidHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class SdkDelegatesTest extends AppTestBase {
    @Test
    public void baiduReportsPurchaseInCents() {
        BaiDuDelegate.init(app(), "10001|token");
        // onPay(6) followed by onFinishPay is expected to log purchase_money 600, that is 6 × 100,
        // the amount in cents.
        BaiDuDelegate.onPay(6);
        BaiDuDelegate.onFinishPay();
        assertTrue(logs("BaiduAction").contains("logAction PURCHASE {\"purchase_money\":600}"));
    }

    @Test
    public void baiduWithoutUsableKey() {
        ShadowLog.clear();
        // A key without "|" makes init log nothing.
        BaiDuDelegate.init(app(), "123");
        assertTrue(logs("BaiduAction").isEmpty());
        // An empty id and a zero id are both expected to reach Baidu as id 0, after which no
        // action is logged; a non-numeric id throws NumberFormatException.
        BaiDuDelegate.init(app(), "|token");
        BaiDuDelegate.init(app(), "0|token");
        BaiDuDelegate.onRegister();
        assertEquals(2, logs("BaiduAction").stream().filter("init 0 token"::equals).count());
        assertTrue(logs("BaiduAction").stream().noneMatch(line -> line.startsWith("logAction")));
        assertThrows(NumberFormatException.class, () -> BaiDuDelegate.init(app(), "abc|token"));
    }

    @Test
    public void byteDanceReportsPurchaseAmount() {
        ByteDanceDelegate.init(app(), "20001|channel|game");
        ByteDanceDelegate.setPaySource("alipay");
        ByteDanceDelegate.setPayMoney("30");
        ByteDanceDelegate.onEventPurchase();
        String last = logs("bytedance").get(logs("bytedance").size() - 1);
        assertTrue(last, last.startsWith("AppLog onEventV3 purchase")
                && last.contains("\"payment_channel\":\"alipay\"") && last.contains("\"currency_amount\":30"));
    }

    @Test
    public void byteDanceWithoutKey() {
        ShadowLog.clear();
        // Resetting mAppId to "0" undoes an init done by an earlier test, so every call below is
        // expected to log nothing.
        ByteDanceDelegate.mAppId = "0";
        ByteDanceDelegate.init(app(), "");
        ByteDanceDelegate.init(app(), "0|channel|game");
        ByteDanceDelegate.onResume(app());
        ByteDanceDelegate.onEventRegister();
        ByteDanceDelegate.setUserUniqueID("user");
        ByteDanceDelegate.setPayMoney("not a number");
        assertTrue(logs("bytedance").isEmpty());

        // Once ByteDance is initialised with a real id, setPayMoney expects an integer string, so
        // "6.5" throws NumberFormatException.
        ByteDanceDelegate.init(app(), "20001|channel|game");
        assertThrows(NumberFormatException.class, () -> ByteDanceDelegate.setPayMoney("6.5"));
    }

    @Test
    public void oaidIsStoredInDeviceUtil() {
        System.setProperty("oaid", "oaid-42");
        try {
            OaidHelper.getInstance().getDeviceIds(app());
        } finally {
            System.clearProperty("oaid");
        }
        assertEquals("oaid-42", DeviceUtil.getmOAID());

        // A later OnSupport call with a null supplier is expected to keep the OAID already stored.
        OaidHelper.getInstance().OnSupport(true, null);
        assertEquals("oaid-42", DeviceUtil.getmOAID());
    }
}
