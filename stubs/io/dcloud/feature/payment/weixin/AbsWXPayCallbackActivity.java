// Stand-in for the uni-app runtime's WeChat Pay Activity.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;

public class AbsWXPayCallbackActivity extends Activity {
}
