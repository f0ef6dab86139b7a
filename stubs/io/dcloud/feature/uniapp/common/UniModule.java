// Stand-in for the uni-app runtime's module base.
package io.dcloud.feature.uniapp.common;

import android.content.Intent;

import com.taobao.weex.WXSDKInstance;

public class UniModule {
    public WXSDKInstance mWXSDKInstance;
    public WXSDKInstance mUniSDKInstance;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
