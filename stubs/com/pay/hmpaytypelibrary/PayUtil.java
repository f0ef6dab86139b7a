// Stand-in for the HeMa cashier SDK.
package com.pay.hmpaytypelibrary;

import android.app.Activity;
import android.content.Intent;

public class PayUtil {
    public static void HmCashierPay(Activity activity, String msg) {
        activity.startActivityForResult(new Intent("com.pay.hmpaytypelibrary.CASHIER").putExtra("msg", msg), 100);
    }
}
