/*
 * Exposes payment calls to uni-app JavaScript. cashierPay hands the order string to PayUtil's
 * cashier screen and answers JS at once. onActivityResult takes the OrderInfo from a result with
 * request code 100, and startWxpay uses it to launch a WeChat mini program. The launch outcome
 * reaches JS only as the global event shandeEvent, not through a callback. showToast, cashierPay
 * and startWxpay act only when the instance context is an Activity.
 */
package com.lanreren.lanreren_shandehemapay;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.pay.hmpaytypelibrary.OrderInfo;
import com.pay.hmpaytypelibrary.PayUtil;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.dcloud.feature.uniapp.common.UniModule;

import java.util.HashMap;
import java.util.Map;

public class shandeHeMaPayUniModule extends UniModule {

    @JSMethod(uiThread = true)
    public void showToast(JSCallback UniCallBack) throws JSONException {
        // If the context is not an Activity, nothing happens and the callback is never invoked, so
        // JS gets no reply.
        if (mWXSDKInstance.getContext() instanceof Activity) {
            Toast.makeText(mWXSDKInstance.getContext(), "瞅你咋地", Toast.LENGTH_SHORT).show();
            callbackUni(true, "瞅你咋地", UniCallBack);
        }
    }
    @JSMethod(uiThread = true)
    public void cashierPay(String msg,JSCallback UniCallBack) throws JSONException {
        Log.i("TAG", "cashierPay: >>>>>"+msg);
        if (mWXSDKInstance.getContext() instanceof Activity) {
            PayUtil.HmCashierPay((Activity) mWXSDKInstance.getContext(), msg);
            // This reply is sent as soon as the cashier call returns, so success true means only
            // that payment was started, not that it was paid.
            callbackUni(true, "发起支付--->", UniCallBack);
        }
    }
    /**
     * 收银台返回结果，取出订单信息后拉起微信小程序支付
     */
    @Override
    @JSMethod(uiThread = true)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode,data);
        Log.i("TAG", "requestCode:"+requestCode);
        // A result without an Intent carries no OrderInfo, so it is dropped before the request
        // code is checked.
        if (data == null) return;
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) { //请求码100
            OrderInfo orderInfo = (OrderInfo) data.getSerializableExtra("orderInfo");
            //开始拉起微信支付h5包
            if (orderInfo != null) startWxpay(orderInfo);
        }
    }
    //---------------------------------------------------------------------
    // 拉起微信支付 h5跳转小程序（直接调往小程序支付）小程序
    @JSMethod(uiThread = true)
    public void startWxpay(OrderInfo orderInfo) {
        if (mWXSDKInstance.getContext() instanceof Activity) {
            String appId = orderInfo.getWxAppId();//商户微信appid
            IWXAPI wxApi = WXAPIFactory.createWXAPI(mWXSDKInstance.getContext(),appId);//设置商户平台的app
            wxApi.registerApp(appId);//向微信注册支付应用
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = orderInfo.getGhOriId();//商户平台原始id
            // No separator is added here: a path URL of pages/pay? and a token of abc give
            // pages/pay?token_id=abc.
            req.path = orderInfo.getPathUrl()+"token_id="+orderInfo.getTokenId();//orderInfo.getPathUrl()  token=xxx
            // A non-numeric type string makes parseInt throw NumberFormatException before any
            // request is sent.
            req.miniprogramType = Integer.parseInt(orderInfo.getMiniProgramType()); //0-正式版 1--测试版
            boolean sendReq = wxApi.sendReq(req);  //向微信发起拉取小程序
            Map<String,Object> param = new HashMap<String,Object>();//自定义参数
            param.put("sendReq",sendReq); //传自定义参数
            // JS must listen for shandeEvent to learn whether sendReq handed the launch to WeChat;
            // param holds only that boolean.
            mUniSDKInstance.fireGlobalEventCallback("shandeEvent",param); //发出全周期监听小程序回调
        }
    }
    /**
     * Wraps a result as {success, data} and invokes the JS callback once; invoke, unlike
     * invokeAndKeepAlive, releases the callback afterwards.
     */
    public  static void callbackUni(boolean success, String data, JSCallback UniCallBack) throws JSONException {
        JSONObject rtJson = new JSONObject();
        if (success)
            rtJson.put("success", true);
        else
            rtJson.put("success",false);
        rtJson.put("data",data);
        UniCallBack.invoke(rtJson);
    }
}
