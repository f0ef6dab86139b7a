/*
 * Receives WeChat SDK callbacks; all handling is inherited from AbsWXCallbackActivity.
 */
package uni.UNI06ED303.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {

}
