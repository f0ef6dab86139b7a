/*
 * Pins down the module's behaviour under Robolectric. Every Weex callback and global event is
 * appended to one shared buffer, so each test asserts the exact order and text of JSON results and
 * event maps. The tests check that the toast needs an Activity context and that a cashier request
 * is started, followed by a WeChat launch on a successful answer. They also check that results
 * which do not match are ignored, and that both WeChat entry activities are exported and can
 * start.
 */
package com.lanreren.lanreren_shandehemapay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.pay.hmpaytypelibrary.OrderInfo;
import com.taobao.weex.WXSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uni.UNI06ED303.wxapi.WXEntryActivity;
import uni.UNI06ED303.wxapi.WXPayEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class shandeHeMaPayUniModuleTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final StringBuilder seen = new StringBuilder();
    /**
     * fastjson's lenient parser accepts these single quotes and unquoted keys, filling the public
     * OrderInfo fields.
     */
    private final Intent answer = new Intent().putExtra("orderInfo",
            JSON.parseObject("{wxAppId:'wx1',ghOriId:'gh_1',pathUrl:'p?',tokenId:'T',miniProgramType:'0'}", OrderInfo.class));

    private shandeHeMaPayUniModule module(Context context) {
        shandeHeMaPayUniModule module = new shandeHeMaPayUniModule();
        // Both instance fields point at one instance, so callbacks and global events land in seen
        // in the order they happen.
        module.mWXSDKInstance = module.mUniSDKInstance = new WXSDKInstance(context, seen::append);
        return module;
    }

    @Test
    public void showToastOnlyFromAnActivity() {
        // The buffer check below shows that this application-context call appends nothing; only
        // the activity call answers.
        module(RuntimeEnvironment.getApplication()).showToast(seen::append);
        module(activity).showToast(seen::append);
        assertEquals("瞅你咋地", ShadowToast.getTextOfLatestToast());
        assertEquals("{\"data\":\"瞅你咋地\",\"success\":true}", seen.toString());
    }

    @Test
    public void cashierAnswerLaunchesWechat() {
        shandeHeMaPayUniModule module = module(activity);
        module.cashierPay("m", seen::append);
        assertEquals("m", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("msg"));
        module.onActivityResult(100, Activity.RESULT_OK, answer);
        // The callback's JSON comes first from cashierPay, then the result fires a shandeEvent
        // global event carrying sendReq false.
        assertEquals("{\"data\":\"发起支付--->\",\"success\":true}{shandeEvent={sendReq=false}}", seen.toString());
    }

    @Test
    public void otherAnswersFireNothing() {
        shandeHeMaPayUniModule module = module(activity);
        // A wrong request code, a cancelled result and null data must each leave seen empty,
        // without throwing.
        module.onActivityResult(101, Activity.RESULT_OK, answer);
        module.onActivityResult(100, Activity.RESULT_CANCELED, answer);
        module.onActivityResult(100, Activity.RESULT_OK, null);
        assertEquals("", seen.toString());
    }

    @Test
    public void wechatEntriesAreExportedAndStart() throws Exception {
        for (Class<? extends Activity> entry : new Class[] {WXEntryActivity.class, WXPayEntryActivity.class}) {
            // The flag comes from the manifest Robolectric loads, so this fails if either entry
            // loses android:exported.
            assertTrue(activity.getPackageManager().getActivityInfo(new ComponentName(activity, entry), 0).exported);
            // Starting each entry shows that its creation runs without throwing.
            Robolectric.setupActivity(entry);
        }
    }
}
