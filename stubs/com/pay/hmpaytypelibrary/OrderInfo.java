// Stand-in for the HeMa cashier SDK.
package com.pay.hmpaytypelibrary;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    public String wxAppId, ghOriId, pathUrl, tokenId, miniProgramType;

    public String getWxAppId() { return wxAppId; }
    public String getGhOriId() { return ghOriId; }
    public String getPathUrl() { return pathUrl; }
    public String getTokenId() { return tokenId; }
    public String getMiniProgramType() { return miniProgramType; }
}
