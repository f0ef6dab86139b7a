// Stand-in for the uni-app runtime's JS callback.
package com.taobao.weex.bridge;

/**
 * Weex's interface also declares invokeAndKeepAlive; here only invoke exists.
 */
public interface JSCallback {
    void invoke(Object data);
}
