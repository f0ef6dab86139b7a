// Stand-in for the uni-app runtime's instance.
package com.taobao.weex;

import android.content.Context;

import com.taobao.weex.bridge.JSCallback;

import java.util.Collections;
import java.util.Map;

public class WXSDKInstance {
    private final Context context;
    private final JSCallback globalEvents;

    public WXSDKInstance(Context context, JSCallback globalEvents) {
        this.context = context;
        this.globalEvents = globalEvents;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Weex sends this event to JavaScript; this stub wraps it as a one-entry map, {eventName:
     * params}, for the constructor's callback.
     */
    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
        globalEvents.invoke(Collections.singletonMap(eventName, params));
    }
}
