// Stand-in for the uni-app runtime's JS method mark.
package com.taobao.weex.annotation;

/**
 * Unlike Weex's, uiThread has no default and there is no runtime retention.
 */
public @interface JSMethod {
    boolean uiThread();
}
