/*
 * Runs wireless-debugging pairing as a foreground service and ends by recomputing whether the app
 * can dump. It finds the pairing port through mDNS, asks for the pairing code through a
 * notification with an inline reply, and after a successful pair finds the connect port and runs a
 * shell through PairingStarter. Four LiveData objects chain these steps: each observer below
 * reacts to one result and starts the next step. The `pairingPort` field and the notification id
 * 202 are shared between the service and the static `showPairingNotification`.
 */
package com.evrarel.preciseq;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import db.PairingStarter;
import mdns.MdnsServiceDiscovery;
import notification.NotificationAction;
import notification.NotificationBuilder;
import notification.NotificationHelper;
import notification.ReplyInput;
import app.callbacks.EnterCodeReceiver;
import app.callbacks.StopForegroundReceiver;

public class DumpPermissionService extends LifecycleService {
    /**
     * Holds the one active mDNS browse. It is stopped before it is replaced, first by the
     * pairing-service search and then by the connect-service search, and again in `onDestroy`.
     */
    public MdnsServiceDiscovery discovery;

    /**
     * Fed by `discovery`; its observer copies each value into `pairingPort` and prompts for the
     * code when the port is valid.
     */
    public MutableLiveData<Integer> pairingPortLiveData;

    /**
     * A null value means pairing succeeded; any throwable makes the user enter the code again.
     */
    public MutableLiveData<Throwable> pairResultLiveData;

    public MutableLiveData<Integer> connectPortLiveData;

    /**
     * Any value posted here, error or not, ends the service.
     */
    public MutableLiveData<Throwable> shellResultLiveData;

    /**
     * -1 marks that no port has been found yet. `showPairingNotification` adds the code-entry
     * action only for ports 1 to 65535.
     */
    public int pairingPort = -1;

    /**
     * Null means not registered. This lets `onStartCommand` register each receiver only once and
     * `onDestroy` unregister only what was registered.
     */
    public EnterCodeReceiver enterCodeReceiver;
    public StopForegroundReceiver dismissReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        // Returning null makes the service start-only; the super call keeps the LifecycleService
        // lifecycle events flowing.
        return null;
    }

    @Override
    public void onDestroy() {
        Log.d("adb", "DumpPermissionService destroyed");
        discovery.stop();

        if (enterCodeReceiver != null)
            unregisterReceiver(enterCodeReceiver);
        if (dismissReceiver != null)
            unregisterReceiver(dismissReceiver);

        // Id 202 is the code prompt that `showPairingNotification` posts, so the prompt does not
        // outlive the service.
        new NotificationHelper(this).notificationManager.cancel(null, 202);// cancel enter code notification

        // Rechecked on every shutdown, so the global flag reflects the outcome whether pairing
        // succeeded, failed or was stopped.
        GlobalEqService.canDump = AppUtil.hasRequiredPermissions(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        MediaPlaybackService.helper.onPairingStarted(this);

        // channel for the code entry notification
        NotificationChannel channel = new NotificationChannel("enter code channel", "EnterCodeChannel", NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(false);
        channel.setLightColor(Color.BLUE);
        channel.setDescription("channel for code entry");
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);

        // dismiss button
        Intent dismissIntent = new Intent();
        dismissIntent.setAction("action_dismiss");// set action string for stop_foreground notification
        dismissIntent.setPackage(getPackageName());
        // `FLAG_CANCEL_CURRENT` replaces any earlier pending intent with request code 201. The
        // explicit package keeps the broadcast inside the app, which the not-exported receivers
        // need.
        PendingIntent dismiss_action = PendingIntent.getBroadcast(this, 201, dismissIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationBuilder notificationBuilder = new NotificationBuilder(this, "MyChannelID");
        notificationBuilder.notification.icon = R.drawable.small_icon;
        notificationBuilder.priority = -2;// lowest priority
        notificationBuilder.setContentTitle(getString(R.string.waiting_for_pairing));
        notificationBuilder.addAction(R.drawable.ic_baseline_close_24, getString(R.string.stop_pairing), dismiss_action);
        Notification notification = notificationBuilder.build();

        // Uses id 201, separate from the 202 prompt, so the prompt can be replaced or cancelled
        // while the foreground notification stays.
        startForeground(201, notification);

        // broadcast to enter code
        if (enterCodeReceiver == null) {
            IntentFilter enterCodeFilter = new IntentFilter();
            enterCodeFilter.addAction("action_enter_code");// set action string for enter_code request
            enterCodeReceiver = new EnterCodeReceiver(this);
            registerAppReceiver(enterCodeReceiver, enterCodeFilter);
        }

        // broadcast to dismiss foreground
        if (dismissReceiver == null) {
            IntentFilter dismissFilter = new IntentFilter();
            dismissFilter.addAction("action_dismiss");// set action string for stop_foreground notification
            dismissReceiver = new StopForegroundReceiver(this);
            registerAppReceiver(dismissReceiver, dismissFilter);
        }

        // Recreated on each start, before the discovery and observers below are built on them.
        pairingPortLiveData = new MutableLiveData<>();
        pairResultLiveData = new MutableLiveData<>();
        connectPortLiveData = new MutableLiveData<>();
        shellResultLiveData = new MutableLiveData<>();

        // Stops any browse left from an earlier start, so only one search runs at a time.
        if (discovery != null)
            discovery.stop();
        discovery = new MdnsServiceDiscovery(this, "_adb-tls-pairing._tcp", pairingPortLiveData);
        discovery.start();

        pairingPortLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                pairingPort = integer;

                // valid pairing port: ask for the pairing code
                if (pairingPort > 0 && pairingPort < 65536) {
                    showPairingNotification(DumpPermissionService.this, false, false);
                }
            }
        });

        pairResultLiveData.observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                boolean success = throwable == null;
                Log.d("adb", "pairResult " + (success ? "null" : throwable.toString()));

                // paired: discover the connect port, which then starts the shell
                if (success) {
                    if (discovery != null)
                        discovery.stop();

                    discovery = new MdnsServiceDiscovery(DumpPermissionService.this, "_adb-tls-connect._tcp", connectPortLiveData);
                    discovery.start();
                } else {// enter code again
                    // `repeat=true` only changes the prompt title to the "again" wording.
                    showPairingNotification(DumpPermissionService.this, true, false);
                }
            }
        });

        connectPortLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer connectPort) {
                // Reports its outcome through `shellResultLiveData`, whose observer shuts the
                // service down.
                PairingStarter.connectAndRunShell(DumpPermissionService.this, connectPort, shellResultLiveData);
            }
        });

        shellResultLiveData.observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                boolean success = throwable == null;
                Log.d("adb", "shellResult " + (success ? "null" : throwable.toString()));

                Context c = DumpPermissionService.this;
                // The message depends on the permission check, not on the throwable. For example,
                // a shell error with permissions already granted still shows the success text.
                ViewUtil.showLongToast(c, getString(AppUtil.hasRequiredPermissions(c) ? R.string.pairing_complete : R.string.pairing_fail));

                // `touched=true` rewrites notification 202 with the completed title and no entry
                // action.
                showPairingNotification(DumpPermissionService.this, false, true);

                // Removes notification 201 before stopping; `onDestroy` then runs its cleanup.
                stopForeground(Service.STOP_FOREGROUND_REMOVE);
                stopSelf();
            }
        });

        // The system may recreate the service after killing it. This works because
        // `onStartCommand` never reads the intent.
        return START_STICKY;
    }

    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // From API 33 the export flag can be passed; not exported keeps other apps from sending
        // these actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    //region entercode notification
    public static void showPairingNotification(DumpPermissionService service, boolean repeat, boolean touched) {
        NotificationBuilder builder = new NotificationBuilder(service, "enter code channel");
        builder.notification.icon = R.drawable.small_icon;
        // 2 is the maximum legacy priority, so the prompt shows prominently on pre-channel
        // devices.
        builder.priority = 2;
        builder.setContentTitle(service.getString(touched ? R.string.complete : R.string.waiting_for_pairing));
        builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        if (service.pairingPort > 0 && service.pairingPort < 65536 && !touched) {
            // broadcast code entry action
            Intent intent2 = new Intent();
            intent2.setAction("action_enter_code");// set action string to run broadcast receiver
            intent2.setPackage(service.getPackageName());
            // From Android 12 the pending intent must be mutable so the system can add the typed
            // reply. `FLAG_UPDATE_CURRENT` refreshes request code 202 in place.
            int flag2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent enterCode_action = PendingIntent.getBroadcast(service, 202, intent2, flag2);

            HashSet<String> allowedDataTypes = new HashSet<>();
            Bundle inputExtras = new Bundle();
            // The typed code is returned under `key_enter_code`; free-form input is allowed.
            ReplyInput remoteInput = new ReplyInput("key_enter_code", "", true, inputExtras, allowedDataTypes);
            String label = service.getString(R.string.enter_here);
            IconCompat ic = IconCompat.createWithResource(null, "", android.R.drawable.ic_menu_send);
            Bundle actionExtras = new Bundle();
            CharSequence title = NotificationBuilder.limitCharSequenceLength(label);
            ArrayList<ReplyInput> remoteInputs = new ArrayList<>();
            remoteInputs.add(remoteInput);

            // split inputs into data-only ones and text ones
            ArrayList<ReplyInput> dataOnlyInputs = new ArrayList<>();
            ArrayList<ReplyInput> textInputs = new ArrayList<>();
            for (ReplyInput input : remoteInputs) {
                CharSequence[] choices = input.choices;
                Set<String> types = input.allowedDataTypes;
                // An input is data-only only when free text is off, there are no choices and there
                // are data types. Here free text is on and the types set is empty, so the single
                // input goes to `textInputs`.
                boolean dataOnly = !input.allowFreeFormInput
                        && (choices == null || choices.length == 0)
                        && types != null && !types.isEmpty();
                if (dataOnly) {
                    dataOnlyInputs.add(input);
                    continue;
                }
                textInputs.add(input);
            }
            // Empty groups become null rather than empty arrays. In this call `dataOnlyArray` is
            // null and `textArray` holds one input.
            ReplyInput[] dataOnlyArray = dataOnlyInputs.isEmpty() ? null : dataOnlyInputs.toArray(new ReplyInput[dataOnlyInputs.size()]);
            ReplyInput[] textArray = textInputs.isEmpty() ? null : textInputs.toArray(new ReplyInput[textInputs.size()]);
            builder.addAction(new NotificationAction(ic, title, enterCode_action, actionExtras, textArray, dataOnlyArray, true, 0, true, false, false));

            // Overrides the waiting title set above, but only when the reply action is present.
            builder.setContentTitle(service.getString(repeat ? R.string.enter_pairing_code_again : R.string.enter_pairing_code));
        }

        Notification notification = builder.build();

        NotificationHelper notificationManager = new NotificationHelper(service);
        // Reusing id 202 replaces the previous prompt instead of stacking a new one.
        notificationManager.notify(202, notification);
    }
    //endregion

}
