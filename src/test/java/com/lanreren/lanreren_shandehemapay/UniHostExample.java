/*
 * Runs the module end to end under Robolectric, the way a uni-app host would. It reads the module
 * class named first in the dcloud_uniplugins.json asset, creates it by reflection and gives it a
 * Weex instance whose callbacks and global events all print to stdout. It then shows the toast and
 * starts the cashier with the msg system property. Finally it prints that request's extras and
 * answers with the orderInfo system property as a successful result.
 */
package com.lanreren.lanreren_shandehemapay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONPath;
import com.pay.hmpaytypelibrary.OrderInfo;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host's part, for the README's start command; not a test. */
@RunWith(RobolectricTestRunner.class)
public class UniHostExample {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Object plugins = JSON.parseObject(activity.getAssets().open("dcloud_uniplugins.json"), Object.class);
        Class<?> moduleClass = Class.forName((String) JSONPath.eval(plugins, "$.nativePlugins[0].plugins[0].class"));
        shandeHeMaPayUniModule module = (shandeHeMaPayUniModule) moduleClass.newInstance();
        JSCallback print = System.out::println;
        module.mWXSDKInstance = module.mUniSDKInstance = new WXSDKInstance(activity, print);
        module.showToast(print);
        module.cashierPay(System.getProperty("msg"), print);
        System.out.println(shadowOf(activity).getNextStartedActivityForResult().intent.getExtras());
        OrderInfo orderInfo = JSON.parseObject(System.getProperty("orderInfo"), OrderInfo.class);
        // Request code 100 with RESULT_OK is the answer the module acts on, as the test class
        // checks; 100 is also the code PayUtil passes to startActivityForResult.
        module.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("orderInfo", orderInfo));
    }
}
