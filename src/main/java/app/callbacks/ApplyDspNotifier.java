/*
 * Consumes a package name and posts a notification asking whether to apply DSP to that app's
 * session. The notification shows the app label and carries two actions, each a broadcast
 * PendingIntent holding the package name and session id: one with the apply action, one with the
 * ignore action. A null name, or a label made only of digits, posts nothing.
 */
package app.callbacks;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evrarel.preciseq.GlobalEqService;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;

import java.util.function.Consumer;

public final class ApplyDspNotifier implements Consumer {
    public final GlobalEqService service;
    public final int sessionId;

    public ApplyDspNotifier(GlobalEqService globalEqService, int i) {
        this.service = globalEqService;
        this.sessionId = i;
    }

    @Override
    public final void accept(Object obj) {
        Context context = this.service;
        int i = this.sessionId;
        String str = (String) obj;
        boolean isAndroidQ = GlobalEqService.isAndroidQ;
        if (str != null) {
            String appLabel = AppUtil.getAppLabel(context, str);
            // matches must cover the whole label, so "10123" is skipped while "App1" still
            // notifies.
            if (!appLabel.matches("\\d+")) {
                Intent intent = new Intent();
                intent.setAction("com.evrarel.preciseq.ACTION_APPLY_DSP");
                intent.putExtra("APP_NAME", str);
                intent.putExtra("SESSION_ID", i);
                // 67108864 = PendingIntent.FLAG_IMMUTABLE
                PendingIntent broadcast = PendingIntent.getBroadcast(context, (str + i).hashCode(), intent, 67108864);
                Intent intent2 = new Intent();
                intent2.setAction("com.evrarel.preciseq.ACTION_IGNORE_DSP");
                intent2.putExtra("APP_NAME", str);
                intent2.putExtra("SESSION_ID", i);
                // This shares the request code with the apply intent but has a different action,
                // so the two PendingIntents remain separate.
                PendingIntent broadcast2 = PendingIntent.getBroadcast(context, (str + i).hashCode(), intent2, 67108864);
                u2.j_2 builder = new u2.j_2(context, "new_app_channel");
                builder.v.icon = R.drawable.small_icon;
                builder.f(context.getString(R.string.apply_dsp_on_this_app));
                builder.e(appLabel);
                builder.i = 1;
                builder.h(null);
                builder.a(0, context.getString(R.string.apply), broadcast);
                builder.a(0, context.getString(R.string.not_show_again), broadcast2);
                builder.g(8);
                // The notification id is the same hash, so a second call for the same package and
                // session replaces the earlier notification instead of adding one.
                new u2.n_2(context).a((str + i).hashCode(), builder.c());
                Log.d("GlobalEqService", "packageName " + str + " (packageName + sessionId).hashCode() " + (str + i).hashCode());
            }
        }
    }
}
