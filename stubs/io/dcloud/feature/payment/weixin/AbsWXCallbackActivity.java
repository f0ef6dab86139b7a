// Stand-in for the uni-app runtime's WeChat Activity.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;

public class AbsWXCallbackActivity extends Activity {
}
