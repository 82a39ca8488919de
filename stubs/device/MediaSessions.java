// Stands in for the device's media session service: a controller's commands (play, pause, play from uri, seek, skip, custom actions, media buttons) reach the session's callback and the session's metadata and events reach its controllers, a controller made later reads its current metadata and playback state; install() puts it behind the app's MediaSessionManager (the shadow Controller is named in robolectric.properties).
package device;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.ISessionCallback;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaController;

public final class MediaSessions {
    private MediaSessions() {
    }

    public static void install() throws Exception {
        MediaSessionManager manager = (MediaSessionManager) RuntimeEnvironment.getApplication().getSystemService(Context.MEDIA_SESSION_SERVICE);
        Field service = MediaSessionManager.class.getDeclaredField("mService");
        service.setAccessible(true);
        Object system = service.get(manager);
        Controller.all.clear();
        Controller.current.clear();
        // createSession(package, callback, tag, info, user): the session's controller hands commands to the callback
        service.set(manager, proxy(service.getType(), system, (m, args) -> {
            if (!m.getName().equals("createSession")) return null;
            Object session = m.invoke(system, args);
            ISessionCallback callback = (ISessionCallback) args[1];
            Object[] controller = new Object[1];
            Object[] current = new Object[2]; // the session's metadata and playback state, as a controller made later reads them
            return proxy(m.getReturnType(), session, (sm, sargs) -> {
                if (sm.getName().equals("setPlaybackState")) current[1] = sargs[0];
                if (sm.getName().equals("setMetadata")) {
                    // the session's metadata reaches its controllers' callbacks on the main thread
                    MediaMetadata metadata = (MediaMetadata) sargs[0];
                    current[0] = metadata;
                    for (MediaController c : Controller.all) {
                        if (c.getSessionToken().getBinder() != controller[0]) continue;
                        ShadowMediaController shadow = Shadow.extract(c);
                        new Handler(Looper.getMainLooper()).post(() -> {
                            shadow.setMetadata(metadata);
                            shadow.executeOnMetadataChanged(metadata);
                        });
                    }
                }
                if (sm.getName().equals("sendEvent")) {
                    // the session's events reach its controllers' callbacks on the main thread
                    for (MediaController c : Controller.all) {
                        if (c.getSessionToken().getBinder() != controller[0]) continue;
                        ShadowMediaController shadow = Shadow.extract(c);
                        new Handler(Looper.getMainLooper()).post(() -> {
                            for (MediaController.Callback cb : shadow.getCallbacks()) cb.onSessionEvent((String) sargs[0], (Bundle) sargs[1]);
                        });
                    }
                }
                if (!sm.getName().equals("getController")) return null;
                if (controller[0] == null) {
                    controller[0] = proxy(sm.getReturnType(), sm.invoke(session, sargs), (cm, cargs) -> command(callback, cm.getName(), cargs));
                    Controller.current.put(controller[0], current);
                }
                return controller[0];
            });
        }));
    }

    /** Robolectric's MediaController, known to the session service once made. */
    @Implements(MediaController.class)
    public static class Controller extends ShadowMediaController {
        static final List<MediaController> all = new CopyOnWriteArrayList<>();
        /** Each session's current metadata and playback state, by the binder its tokens carry. */
        static final Map<Object, Object[]> current = new ConcurrentHashMap<>();
        @RealObject
        private MediaController controller;

        @Implementation
        @Override
        protected void __constructor__(Context context, MediaSession.Token token) {
            super.__constructor__(context, token);
            all.add(controller);
            // a controller made after the session set its metadata and state reads them, as a phone's does
            Object[] now = token.getBinder() != null ? current.get(token.getBinder()) : null;
            if (now != null && now[0] != null) setMetadata((MediaMetadata) now[0]);
            if (now != null && now[1] != null) setPlaybackState((PlaybackState) now[1]);
        }
    }

    interface Call {
        /** The answer of this stand-in, or null to leave the call to the system's default. */
        Object invoke(Method method, Object[] args) throws Exception;
    }

    private static Object proxy(Class<?> type, Object fallback, Call handler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            try {
                Object answer = handler.invoke(m, args);
                return answer != null ? answer : m.invoke(fallback, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }

    /** controller.play(pkg) → callback.onPlay(pkg, pid, uid); sendCustomAction → onCustomAction, sendCommand → onCommand; sendMediaButton → onMediaButtonFromController. */
    private static Object command(ISessionCallback callback, String name, Object[] args) throws Exception {
        if (args == null || args.length == 0 || !(args[0] instanceof String)) return null;
        if (name.equals("sendMediaButton")) {
            callback.onMediaButtonFromController((String) args[0], Process.myPid(), Process.myUid(),
                    new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, (KeyEvent) args[1]));
            return true;
        }
        String base = name.startsWith("send") ? name.substring(4) : name;
        String on = "on" + Character.toUpperCase(base.charAt(0)) + base.substring(1);
        for (Method m : ISessionCallback.class.getMethods()) {
            if (m.getName().equals(on) && m.getParameterCount() == args.length + 2) {
                Object[] a = new Object[args.length + 2];
                a[0] = args[0];
                a[1] = Process.myPid();
                a[2] = Process.myUid();
                System.arraycopy(args, 1, a, 3, args.length - 1);
                m.invoke(callback, a);
                return Void.TYPE;
            }
        }
        return null;
    }
}
