/*
 * Runs the unlock flow for the paid version: dialogs that offer a purchase or a trial, a key-entry
 * dialog, activation of a key against a remote server, and handling of Alipay payment and
 * authorization results. A successful Alipay authorization asks the server for a key and passes it
 * to activateWithKey, which posts the encrypted request and writes the outcome to the main view
 * model's activated flag. State is shared through preferences ("activation_key", "activation_ts",
 * "use_test_track", "develop_mode") and one RSA key pair in the Android keystore. The keystore
 * entry must keep existing, because the stored activation timestamp can only be decrypted with its
 * private key.
 */
package com.evrarel.preciseq.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alipay.sdk.app.EnvUtils;
import app.callbacks.MainActivity;
import app.download.AppHelper;
import listener.ClickListener;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.dialog.FillWidthDialogFragment;
import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.model.Extras;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;
import json.JsonMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers and nested types, with no static fields; everything that must persist
 * lives in preferences or the keystore.
 */
public final class PurchaseUtil {
    /**
     * Called by TrialPopupDialogFragment when the continue button is pressed, just before that
     * dialog dismisses itself.
     */
    public interface TrialCallback {
        void onContinue();
    }

    /** Buys the product of the given id from the store; the answer comes back through handlePurchases. */
    public static void launchPurchase(com.evrarel.preciseq.NewMainActivity activity, String productId) {
        // The product id appears only in this log line; the actual work is handed to the
        // activity's queryProduct.
        Log.d("PurchaseUtil", "launchPurchase " + productId);
        activity.queryProduct();
    }

    /**
     * The context is cast to MainActivity, so callers must pass that activity; any other Context
     * throws ClassCastException.
     */
    public static void showPurchasePopup(Context context) {
        DialogFragment fragment = new PurchasePopupDialogFragment();
        FragmentManager fm = ((MainActivity) context).v();
        fragment.show(fm, "showPurchasePopup");
        // After the dialog is shown, the current DSP settings held in the main view model are read
        // back and applied to the activity again.
        DspSettings settings = (DspSettings) AppUtil.obtainMainViewModel((MainActivity) context).getDspSettings().getValue();
        ((MainActivity) context).applyDspSettings(settings);
    }

    /**
     * Follows the same steps as showPurchasePopup, except that the callback and the two string
     * resource ids are handed to the dialog it shows.
     */
    public static void showTrialPopup(Context context, TrialCallback callback, int titleRes, int messageRes) {
        DialogFragment fragment = new TrialPopupDialogFragment(callback, titleRes, messageRes);
        FragmentManager fm = ((MainActivity) context).v();
        fragment.show(fm, "showTrialPopup");
        DspSettings settings = (DspSettings) AppUtil.obtainMainViewModel((MainActivity) context).getDspSettings().getValue();
        ((MainActivity) context).applyDspSettings(settings);
    }

    /**
     * Reads extras.json from the app's internal files directory and returns one entry of its
     * activation server list. Any failure (missing file, bad JSON, missing list, too few entries)
     * is caught and returns null, with a toast only when showError is true.
     */
    public static String getActivationServer(Activity activity, boolean showError) {
        try {
            InputStream inputStream = new FileInputStream(new File(activity.getFilesDir(), "extras.json"));
            String data = AppHelper.readStream(inputStream);
            JsonMapper jsonMapper = new JsonMapper();
            Extras extras = jsonMapper.fromJson(data, Extras.class);
            int index = 0;
            // Entry 1 is used only when both preferences are true; for example, use_test_track
            // true with develop_mode false still picks entry 0.
            if (AppHelper.getBooleanPref(activity, "use_test_track", false) &&
                    AppHelper.getBooleanPref(activity, "develop_mode", false))
                index = 1;
            return extras.activationServerList[index];
        } catch (Exception e) {
            if (showError)
                ViewUtil.showShortToast(activity, activity.getString(R.string.network_error));
            return null;
        }
    }

    /**
     * Saves the key first, then does the keystore, network and crypto work on a new single-thread
     * executor so the caller's thread is not blocked. forced and showToast are fixed locals, so
     * every request is sent as forced and success or wrong-key toasts always appear.
     */
    public static void activateWithKey(Context context, String key) {
        AppHelper.putStringPref(context, "activation_key", key);
        boolean forced = true;
        boolean showToast = true;
        ComponentActivity activity = (ComponentActivity) context;
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                KeyPairHolder keyPairHolder = loadOrCreateKeyPair();
                PrivateKey privateKey = keyPairHolder.privateKey;
                PublicKey publicKey = keyPairHolder.publicKey;
                // The same timestamp is sent in the request and, on success, stored as the new
                // last-activation time.
                long ts = System.currentTimeMillis();
                // The last activation time is kept RSA-encrypted with this device's public key, so
                // only the keystore private key can read it back.
                String savedLastACtivationTs = AppHelper.getStringPref(activity, "activation_ts");
                long lastActivationTs;
                // With no stored value the last time counts as 0, so the one-day grace check can
                // never pass before a first successful activation.
                if (TextUtils.isEmpty(savedLastACtivationTs)) {
                    lastActivationTs = 0;
                } else {
                    String lastActivationEncTs = AppUtil.rsaDecrypt(savedLastACtivationTs, privateKey);
                    lastActivationTs = Long.parseLong(lastActivationEncTs);
                }
                Map<String, Object> json = new HashMap<>();
                // Reads the key back from preferences instead of using the parameter; the task
                // returns silently if none is stored.
                String activationKey = AppHelper.getPrefs(activity).getString("activation_key", null);
                if (activationKey == null)
                    return;
                json.put("key", activationKey);
                json.put("deviceId", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
                json.put("forced", forced);
                json.put("ts", ts);
                // The client public key is sent so the server can encrypt its reply for this
                // device; the reply is decrypted at the post below with the matching private key.
                json.put("clientPublicKey", new String(Base64.encode(publicKey.getEncoded(), Base64.DEFAULT), StandardCharsets.UTF_8));
                // The whole request map is encrypted with the built-in key, and only that
                // ciphertext is sent, wrapped as {"encrypted": ...}.
                String enc = AppUtil.rsaEncryptWithBuiltInKey(new JSONObject(json).toString());
                json = new HashMap<>();
                json.put("encrypted", enc);
                String body = new JSONObject(json).toString();
                // showError is false here, so a missing server list gives no toast on this
                // background thread.
                String activationServer = getActivationServer(activity, false);
                String data = AppUtil.rsaDecrypt(AppHelper.httpPost(activationServer + "/activate", body), privateKey);
                // An empty decrypted reply counts as no answer and falls to the grace check.
                // Example: a success stored 10 hours ago gives 36,000,000 ms, under 86,400,000 ms
                // (24*60*60*1000), so the user stays activated.
                if (!TextUtils.isEmpty(data)) {
                    ActivationResult r = new JsonMapper().fromJson(data, ActivationResult.class);
                    // The flag is set from the server's answer before the toasts, so a refusal
                    // also clears any earlier activated state.
                    AppUtil.obtainMainViewModel(activity).setActivated(r.result);
                    if (r.result) {
                        if (showToast)
                            ViewUtil.showLongToast(activity, activity.getString(R.string.activated));
                        // Only a successful activation refreshes the stored timestamp that the
                        // offline grace period is measured from.
                        AppHelper.putStringPref(activity, "activation_ts", AppUtil.rsaEncryptWithKey(Long.toString(ts), publicKey));
                    } else {
                        // The wrong-key toast depends on showToast, but the device-changed toast
                        // is always shown; any other reason value shows nothing.
                        if (r.reason == ActivationResult.INCORRECT_KEY && showToast)
                            ViewUtil.showLongToast(activity, activity.getString(R.string.activation_fail));
                        if (r.reason == ActivationResult.DEVICE_CHANGED)
                            ViewUtil.showLongToast(activity, activity.getString(R.string.activation_fail));
                    }
                } else {
                    // no answer from the server: keep a recent activation valid for one day
                    if (ts - lastActivationTs < 24 * 60 * 60 * 1000)
                        AppUtil.obtainMainViewModel(activity).setActivated(true);
                }
            } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | InvalidAlgorithmParameterException | NoSuchProviderException | UnrecoverableEntryException e) {
                // Only the listed checked exceptions are caught; they are logged and the activated
                // flag is left as it was.
                e.printStackTrace();
            }
        });
    }

    /**
     * Stores the key without contacting the server; activateWithKey performs this same store
     * before it activates.
     */
    public static void saveActivationKey(Context context, String key) {
        AppHelper.putStringPref(context, "activation_key", key);
    }

    /**
     * Returns the RSA pair stored under the alias "ykplayer4". The first call creates it for
     * encryption and decryption with PKCS#1 padding, and later calls read the stored private key
     * and certificate. Both key activation and Alipay authorization use this one pair.
     */
    public static KeyPairHolder loadOrCreateKeyPair() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyPairHolder result = new KeyPairHolder();
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        // An AndroidKeyStore instance has to be loaded, with a null parameter, before its entries
        // can be read.
        ks.load(null);
        // A missing entry leads to generation, and the keystore provider stores the new pair under
        // the alias given in the spec.
        if (ks.getEntry("ykplayer4", null) == null) {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
            kpg.initialize(new KeyGenParameterSpec.Builder("ykplayer4",
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setKeySize(512)
                    .build());
            KeyPair kp = kpg.generateKeyPair();
            result.privateKey = kp.getPrivate();
            result.publicKey = kp.getPublic();
        } else {
            result.privateKey = (PrivateKey) ks.getKey("ykplayer4", null);
            // The public key is taken from the certificate that the keystore created together with
            // the pair.
            result.publicKey = ks.getCertificate("ykplayer4").getPublicKey();
        }
        return result;
    }

    /**
     * A plain mutable pair that loadOrCreateKeyPair fills in; it is never null-checked by its
     * users.
     */
    public static final class KeyPairHolder {
        public PublicKey publicKey;
        public PrivateKey privateKey;
    }

    @Keep
    public static class ActivationResult {
        /**
         * Reason codes compared in activateWithKey when result is false.
         */
        public static final int DEVICE_CHANGED = 2;
        public static final int INCORRECT_KEY = 1;
        public int reason;
        public boolean result;
    }

    /**
     * The purchase choice dialog; onViewCreated wires every button and then hides three of them.
     */
    public static class PurchasePopupDialogFragment extends FillWidthDialogFragment {

        public PurchasePopupDialogFragment() {
            super(false);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
            View rootView = inflater.inflate(R.layout.purchase_popup_dialog, parent, false);
            return rootView;
        }

        @Override
        public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(rootView, savedInstanceState);

            TextView title = (TextView) rootView.findViewById(R.id.dialog_title);
            TextView messageView = (TextView) rootView.findViewById(R.id.dialog_message);
            title.setText(R.string.buy_full_version);
            messageView.setText(R.string.buy_full_version_description);

            Button buyGooglePlay = (Button) rootView.findViewById(R.id.dialog_buy_google_play);
            buyGooglePlay.setOnClickListener(new ClickListener() {
                @Override
                public void onClick(View v) {
                    Objects.requireNonNull((MainActivity) requireActivity());
                    Log.d("MainActivity", "doPurchase");
                    throw new NullPointerException();
                }
            });

            // Each click builds a new helper and runs the order task on a new executor, then
            // dismisses at once without waiting for the result.
            Button buyAlipay = (Button) rootView.findViewById(R.id.dialog_buy_alipay);
            buyAlipay.setOnClickListener(new ClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = PurchasePopupDialogFragment.this.getContext();
                    AlipayHelper alipayHelper = new AlipayHelper(context);
                    Executors.newSingleThreadExecutor().execute(new AlipayOrderTask(alipayHelper));
                    PurchasePopupDialogFragment.this.dismiss();
                }
            });

            // Same pattern as the order button, with the restore task instead.
            Button recoverAlipayPurchase = (Button) rootView.findViewById(R.id.dialog_restore_alipay);
            recoverAlipayPurchase.setOnClickListener(new ClickListener() {
                @Override
                public void onClick(View v) {
                    {
                        Context context = PurchasePopupDialogFragment.this.getContext();
                        AlipayHelper alipayHelper = new AlipayHelper(context);
                        Executors.newSingleThreadExecutor().execute(new AlipayRestoreTask(alipayHelper));
                        PurchasePopupDialogFragment.this.dismiss();
                    }
                }
            });

            // The input manager is fetched and the key dialog is shown through the parent fragment
            // manager before this dialog is dismissed.
            Button enterKey = (Button) rootView.findViewById(R.id.dialog_enter_key);
            enterKey.setOnClickListener(new ClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    (new EnterKeyDialogFragment(imm)).show(getParentFragmentManager(), "showEnterKey");
                    PurchasePopupDialogFragment.this.dismiss();
                }
            });

            Button cancel = (Button) rootView.findViewById(R.id.dialog_cancel);
            cancel.setOnClickListener(new ClickListener() {
                @Override
                public void onClick(View v) {
                    PurchasePopupDialogFragment.this.dismiss();
                }
            });

            // These three buttons keep their listeners but are hidden, so only the remaining
            // purchase button and cancel can be pressed.
            buyAlipay.setVisibility(View.GONE);
            recoverAlipayPurchase.setVisibility(View.GONE);
            enterKey.setVisibility(View.GONE);
        }

        /**
         * Asks for an activation key, reusing the playlist-name layout as its text field; the OK
         * and cancel buttons are handled by listener classes that get this fragment.
         */
        public static class EnterKeyDialogFragment extends DialogFragment {
            public final InputMethodManager inputMethodManager;
            public View dialogView;

            public EnterKeyDialogFragment(InputMethodManager inputMethodManager) {
                this.inputMethodManager = inputMethodManager;
            }

            @NonNull
            @Override
            public Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                LayoutInflater inflater = requireActivity().getLayoutInflater();
                dialogBuilder.setTitle(R.string.enter_key);
                dialogView = inflater.inflate(R.layout.create_playlist_dialog, null);
                AppCompatEditText playlistNameEditText = (AppCompatEditText) dialogView.findViewById(R.id.create_playlist_dialog_playlist_name);
                // The hint from the reused layout is cleared so the field shows no leftover
                // prompt.
                playlistNameEditText.setHint("");
                dialogBuilder.setView(dialogView).
                        setPositiveButton(android.R.string.ok, new EnterKeyClickListener(this, playlistNameEditText)).
                        setNegativeButton(android.R.string.cancel, new CancelClickListener(this));

                final AlertDialog dialog = dialogBuilder.create();
                // The soft keyboard opens along with the dialog, so the key can be typed right
                // away.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                ViewUtil.styleDialogButtons(dialog);
                return dialog;
            }
        }

        /**
         * Shows a QR code and can save it as a JPEG under Pictures/YKPlayer/alipay_qrcode.jpg;
         * each save overwrites the same file name.
         */
        public static class AlipayCodeDialogFragment extends FillWidthDialogFragment {

            public AlipayCodeDialogFragment() {
                super(false);
            }

            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
                View rootView = inflater.inflate(R.layout.alipay_code_dialog, parent, false);
                return rootView;
            }

            @Override
            public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(rootView, savedInstanceState);

                Button saveToGallery = (Button) rootView.findViewById(R.id.dialog_save_to_gallery);
                saveToGallery.setOnClickListener(new ClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageView imageView = (ImageView) rootView.findViewById(R.id.dialog_qr_code);
                        // The cast assumes the image view holds a BitmapDrawable; any other
                        // drawable throws ClassCastException here.
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
                        Bitmap bitmap = bitmapDrawable.getBitmap();
                        try {
                            Environment.getExternalStorageDirectory();
                            File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                            File target = new File(pictures + "/" + "YKPlayer");
                            // Creates the YKPlayer folder if it is missing; an existing folder is
                            // left as it is.
                            target.mkdirs();
                            target = new File(target, "alipay_qrcode.jpg");
                            OutputStream fOut = new FileOutputStream(target);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                            fOut.flush();
                            fOut.close();
                            // The toast includes the full path of the written file.
                            ViewUtil.showLongToast(getContext(), getString(R.string.image_saved_to, target.getPath()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The dialog closes after a save and also after an IOException, which is
                        // only logged.
                        AlipayCodeDialogFragment.this.dismiss();
                    }
                });

                Button cancel = (Button) rootView.findViewById(R.id.dialog_cancel);
                cancel.setOnClickListener(new ClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlipayCodeDialogFragment.this.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Trial notice with caller-supplied title and message resources; buy opens the purchase popup,
     * continue runs the callback, and both then dismiss.
     */
    public static class TrialPopupDialogFragment extends FillWidthDialogFragment {
        public final TrialCallback callback;
        public final int messageRes;
        public final int titleRes;

        public TrialPopupDialogFragment(TrialCallback callback, int titleRes, int messageRes) {
            super(false);
            this.callback = callback;
            this.titleRes = titleRes;
            this.messageRes = messageRes;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
            View rootView = inflater.inflate(R.layout.trial_popup_dialog, parent, false);
            return rootView;
        }

        @Override
        public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(rootView, savedInstanceState);

            TextView title = (TextView) rootView.findViewById(R.id.dialog_title);
            TextView messageView = (TextView) rootView.findViewById(R.id.dialog_message);
            title.setText(titleRes);
            messageView.setText(messageRes);

            Button buy = (Button) rootView.findViewById(R.id.dialog_buy);
            buy.setOnClickListener(new ClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = TrialPopupDialogFragment.this.requireContext();
                    // The fragment's own context is used, so the host activity must be
                    // MainActivity for the cast in showPurchasePopup to hold.
                    PurchaseUtil.showPurchasePopup(context);
                    TrialPopupDialogFragment.this.dismiss();
                }
            });

            Button continueTrial = (Button) rootView.findViewById(R.id.dialog_continue);
            continueTrial.setOnClickListener(new ClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs before the dismiss, so the dialog is still attached while
                    // the caller reacts.
                    callback.onContinue();
                    TrialPopupDialogFragment.this.dismiss();
                }
            });
        }
    }

    /**
     * Turns SDK results into activation state. The context must be a MainActivity, because the
     * handler casts it for the view model and the server lookup.
     */
    public static final class AlipayHelper {
        /**
         * Bound to the main looper, so the toasts and view-model updates in both branches run on
         * the UI thread whatever thread posts the message.
         */
        public final Handler resultHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // payment result
                    case 1: {
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.result;
                        String resultStatus = payResult.resultStatus;
                        // Only status "9000" goes on to signature checking; any other status shows
                        // the failure toast with the PayResult fields.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            boolean success = false;
                            try {
                                JSONObject jsonObject = new JSONObject(resultInfo);
                                // The signed bytes are the response object's JSON text, checked
                                // against the separate "sign" field.
                                String data = jsonObject.get("alipay_trade_app_pay_response").toString();
                                String sign = jsonObject.get("sign").toString();

                                // verify the response signature with the bundled Alipay certificate
                                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                                // The certificate is picked with the same two preferences that
                                // select the test server and the SDK sandbox.
                                String alipayPublicCertPath = isSandboxMode() ? "alipayCertPublicKey_RSA2_sandbox.crt" : "alipayCertPublicKey_RSA2.crt";
                                try (InputStream stream = context.getAssets().open(alipayPublicCertPath)) {
                                    PublicKey publicKey = factory.generateCertificate(stream).getPublicKey();

                                    byte[] dataBytes = data.getBytes(StandardCharsets.UTF_8);
                                    try {
                                        Signature signature = Signature.getInstance("SHA256WithRSA");
                                        signature.initVerify(publicKey);
                                        signature.update(dataBytes);
                                        // Any exception while verifying is only logged, leaving
                                        // success false.
                                        success = signature.verify(Base64.decode(sign, Base64.DEFAULT));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Runs whether or not verification passed, so a bad signature
                                    // sets activated to false rather than leaving it unchanged.
                                    AppUtil.obtainMainViewModel((MainActivity) context).setActivated(success);

                                    if (success) {
                                        ViewUtil.showLongToast(context, context.getText(R.string.buy_alipay).toString() + " " + context.getText(R.string.complete));
                                    }
                                }
                            } catch (JSONException | CertificateException | IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ViewUtil.showLongToast(context, context.getString(R.string.purchase_failed) + " " + payResult);
                        }
                        break;
                    }
                    // authorization result
                    case 2: {
                        @SuppressWarnings("unchecked")
                        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj);
                        String resultStatus = authResult.resultStatus;

                        // Both the status and the result code parsed in AuthResult must match
                        // before a key is requested.
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                            // The user id is cut from toString's text: for result
                            // "auth_code=x&user_id=123&result_code=200" the part after "user_id="
                            // up to the next "&" gives "123".
                            final String userId = authResult.toString().split("user_id=")[1].split("&")[0];

                            // The server is sent this device's public key and the user id, and its
                            // reply is decrypted with the private key to get the activation key.
                            // Activation then starts its own executor.
                            Executors.newSingleThreadExecutor().execute(() -> {
                                try {
                                    KeyPairHolder keyPair = loadOrCreateKeyPair();
                                    Map<String, String> json = new HashMap<>();
                                    json.put("clientPublicKey", new String(Base64.encode(keyPair.publicKey.getEncoded(), Base64.DEFAULT), StandardCharsets.UTF_8));
                                    json.put("userId", userId);
                                    String data = AppHelper.httpPost(getActivationServer((Activity) context, true) + "/get_alipay_key", new JSONObject(json).toString());
                                    // An empty reply shows the activation failure toast and stops
                                    // here.
                                    if (TextUtils.isEmpty(data)) {
                                        ViewUtil.showLongToast(context, context.getString(R.string.activation_fail));
                                        return;
                                    }
                                    String activationKey = AppUtil.rsaDecrypt(data, keyPair.privateKey);
                                    PurchaseUtil.activateWithKey(context, activationKey);
                                } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | UnrecoverableEntryException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
                                    e.printStackTrace();
                                }
                            });
                        } else {
                            ViewUtil.showLongToast(context, "auth_failed " + authResult);
                        }
                        break;
                    }
                }
            }
        };
        public Context context;

        public AlipayHelper(Context context) {
            if (isSandboxMode()) {
                EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
            }
            this.context = context;
        }

        /**
         * True only when both the test-track and developer preferences are set, the same rule that
         * makes getActivationServer pick the second server.
         */
        public final boolean isSandboxMode() {
            return AppHelper.getBooleanPref(context, "use_test_track", false) &&
                    AppHelper.getBooleanPref(context, "develop_mode", false);
        }

        /**
         * Copies resultStatus, result and memo from the SDK map, then splits result into
         * "&"-separated pairs with surrounding quotes removed. Example: result
         * "auth_code=\"abc\"&result_code=\"200\"" gives authCode "abc" and resultCode "200". A
         * null map leaves every field null.
         */
        public final class AuthResult {
            public String resultStatus;
            public String result;
            public String memo;
            public String authCode;
            public String resultCode;

            public AuthResult(Map map) {
                if (map == null) {
                    return;
                }
                for (String key : (Set<String>) map.keySet()) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = (String) map.get(key);
                        continue;
                    }
                    if (TextUtils.equals(key, "result")) {
                        result = (String) map.get(key);
                        continue;
                    }
                    if (TextUtils.equals(key, "memo")) {
                        memo = (String) map.get(key);
                    }
                }
                // Matching is by prefix, and each pair sets at most one field; pairs with other
                // prefixes are ignored.
                for (String part : result.split("&")) {
                    if (part.startsWith("alipay_open_id")) {
                        stripQuotes(getValue("alipay_open_id=", part));
                    } else if (part.startsWith("auth_code")) {
                        authCode = stripQuotes(getValue("auth_code=", part));
                    } else if (part.startsWith("result_code")) {
                        resultCode = stripQuotes(getValue("result_code=", part));
                    }
                }
            }

            // removes one leading and one trailing double quote
            public final String stripQuotes(String value) {
                // Null and empty values come back unchanged; "\"200\"" becomes "200", and a lone
                // quote becomes an empty string after the first step.
                if (!TextUtils.isEmpty(value)) {
                    if (value.startsWith("\"")) {
                        value = value.replaceFirst("\"", "");
                    }
                    if (value.endsWith("\"")) {
                        value = value.substring(0, value.length() - 1);
                    }
                }
                return value;
            }

            @Override
            public final String toString() {
                // resultCode is left out, but result is included, which is what the user-id
                // extraction in the handler searches.
                return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo
                        + "}; result={" + result + "}";
            }

            public final String getValue(String prefix, String content) {
                // Drops exactly prefix.length characters without checking them; callers call it
                // only after a matching startsWith. For example, "result_code=200" minus its
                // 12-character prefix gives "200".
                return content.substring(prefix.length(), content.length());
            }
        }

        /**
         * Copies the three known keys from the SDK map; a null map leaves them null, which sends
         * the handler to its failure toast.
         */
        public final class PayResult {
            public String resultStatus;
            public String result;
            public String memo;

            public PayResult(Map<String, String> map) {
                if (map == null) {
                    return;
                }
                for (String key : map.keySet()) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = map.get(key);
                        continue;
                    }
                    if (TextUtils.equals(key, "result")) {
                        result = map.get(key);
                        continue;
                    }
                    if (TextUtils.equals(key, "memo")) {
                        memo = map.get(key);
                    }
                }
            }

            @Override
            public final String toString() {
                // This text is appended to the purchase-failed toast.
                return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
            }
        }
    }
}
