/*
 * Receives WeChat payment callbacks; all handling is inherited from AbsWXPayCallbackActivity.
 */
package uni.UNI06ED303.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {

}
