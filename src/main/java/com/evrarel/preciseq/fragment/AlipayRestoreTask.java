/*
 * Fetches Alipay authorization info from the activation server and passes it to the Alipay SDK's
 * authV2, all inside run(). The owner helper supplies the Activity context for both the server
 * address and the SDK call, and the Handler that gets the result.
 */
package com.evrarel.preciseq.fragment;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;

import app.download.AppHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AlipayRestoreTask implements Runnable {
    public final PurchaseUtil.AlipayHelper owner;

    public AlipayRestoreTask(PurchaseUtil.AlipayHelper owner) {

        this.owner = owner;
    }



    @Override
    public final void run() {

        int auth_data=123;
        Map<String, Object> map = new HashMap<>();
        map.put("test", auth_data);
        JSONObject jsonObj = new JSONObject(map);
        String auth_data_json = jsonObj.toString();
        // The owner's context must be an Activity for both casts in run(); "/make_auth_info" is
        // appended to the server base.
        final String alipay_order_url = PurchaseUtil.getActivationServer((Activity) this.owner.context, true) + "/make_auth_info";

        String authInfo = AppHelper.httpPost(alipay_order_url, auth_data_json);

        // A null or empty reply ends run without sending any message, so the handler gets nothing
        // for this attempt.
        if(TextUtils.isEmpty(authInfo)) {
            return;
        }

        // The decoded value is not used; the auth info is passed on as received.
        try {
            URLDecoder.decode(authInfo, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Map<String, String> result = new AuthTask((Activity) this.owner.context).authV2(authInfo, true);
        Message msg = new Message();
        // The SDK's result map travels in msg.obj, and what = 2 is the code the handler receives
        // with it.
        msg.what = 2;
        msg.obj = result;
        this.owner.resultHandler.sendMessage(msg);

    }

}
