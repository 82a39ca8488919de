/*
 * Runnable that starts a payment order. It loads or creates the key pair and posts the Base64
 * public key as JSON to the activation server's make_order_info endpoint. From the reply it pulls
 * out the encrypted activation key, decrypts it with the private key and stores it. It then hands
 * the whole reply to the Alipay PayTask and sends the pay result to the caller's resultHandler as
 * a message.
 */
package com.evrarel.preciseq.fragment;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.evrarel.preciseq.util.AppUtil;

import app.download.AppHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AlipayOrderTask implements Runnable {
    public final PurchaseUtil.AlipayHelper callback;

    public AlipayOrderTask(PurchaseUtil.AlipayHelper callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            PurchaseUtil.KeyPairHolder keyPair = PurchaseUtil.loadOrCreateKeyPair();
            HashMap map = new HashMap<>();
            // Flag 0 selects Android's default Base64 mode for the encoded public key.
            map.put("clientPublicKey", new String(Base64.encode(keyPair.publicKey.getEncoded(), 0), StandardCharsets.UTF_8));
            // The callback's context is cast to Activity here and again for PayTask, so it must be
            // an Activity or a ClassCastException is thrown.
            String result = AppHelper.httpPost(PurchaseUtil.getActivationServer((Activity) this.callback.context, true) + "/make_order_info",
                    new JSONObject(map).toString());
            // TextUtils.isEmpty is true for both null and an empty reply; either one ends the task
            // without sending any message.
            if (TextUtils.isEmpty(result)) {
                return;
            }

            try {
                // The order info carries an encrypted activation key that only our private key can read.
                String key = AppUtil.rsaDecrypt(URLDecoder.decode(result, "UTF-8").split("\"key\":")[1].split(",")[0], keyPair.privateKey);
                PurchaseUtil.saveActivationKey(this.callback.context, key);
                // The activation key is saved before payment starts, so it is stored whatever
                // payV2 returns.
                Map<String, String> payResult = new PayTask((Activity) this.callback.context).payV2(result, true);
                Log.i("alipay", payResult.toString());
                Message msg = new Message();
                // The value 1 in what tags this message for resultHandler; obj carries the result
                // map from payV2.
                msg.what = 1;
                msg.obj = payResult;
                this.callback.resultHandler.sendMessage(msg);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | UnrecoverableEntryException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
    }
}
