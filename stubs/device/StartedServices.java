// Stands in for the system's side of started services (the activity manager): a service the app starts runs as on the
// device. A start (startService/startForegroundService) creates the service once and hands it each start's intent
// (onStartCommand), on the main thread after the caller's turn; stopService and the service's stopSelf destroy it, unless a
// client is bound to it (the media browser services the host binds). Robolectric still records the starts and stops.
package device;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowService;

@Implements(className = "android.app.ContextImpl")
public class StartedServices extends ShadowContextImpl {
    private static final Map<ComponentName, ServiceController<? extends Service>> running = new HashMap<>();
    private static final Set<ComponentName> bound = new HashSet<>();
    private static Application owner;
    private static int lastStartId;

    @Implementation
    @Override
    protected ComponentName startService(Intent service) {
        ComponentName name = super.startService(service);
        post(() -> start(service));
        return name;
    }

    @Implementation
    @Override
    protected ComponentName startForegroundService(Intent service) {
        ComponentName name = super.startForegroundService(service);
        post(() -> start(service));
        return name;
    }

    @Implementation
    @Override
    protected boolean stopService(Intent service) {
        ComponentName name = component(service);
        post(() -> stop(name));
        return super.stopService(service);
    }

    /** The running instance of a service the app started (or the host bound), or null. */
    public static <T extends Service> T get(Class<T> cls) {
        for (ServiceController<? extends Service> controller : running().values()) {
            if (cls.isInstance(controller.get())) return cls.cast(controller.get());
        }
        return null;
    }

    /** A service the host binds (a media browser service), created if it does not run: a stop leaves it running. */
    public static Service bind(ComponentName name) {
        Service service = running().computeIfAbsent(name, n -> build(n, new Intent().setComponent(n)).create()).get();
        bound.add(name);
        return service;
    }

    private static Map<ComponentName, ServiceController<? extends Service>> running() {
        if (owner != RuntimeEnvironment.getApplication()) { // a new test's application: the last one's services are gone
            owner = RuntimeEnvironment.getApplication();
            running.clear();
            bound.clear();
            pending.clear();
        }
        return running;
    }

    private static final List<Runnable> pending = new ArrayList<>();

    /** The system's answers come in order, and before the app's next frame (a pending recomposition): at the front of the queue. */
    private static void post(Runnable r) {
        running();
        pending.add(r);
        if (pending.size() == 1) new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> {
            while (!pending.isEmpty()) pending.remove(0).run();
        });
    }

    private static ComponentName component(Intent intent) {
        if (intent.getComponent() != null) return intent.getComponent();
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
        return info == null ? null : new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
    }

    private static void start(Intent intent) {
        ComponentName name = component(intent);
        if (name == null) return;
        ServiceController<? extends Service> controller = running().get(name);
        if (controller == null) {
            controller = build(name, intent).create();
            running.put(name, controller);
        }
        controller.withIntent(intent).startCommand(0, ++lastStartId);
    }

    private static ServiceController<? extends Service> build(ComponentName name, Intent intent) {
        try {
            return Robolectric.buildService(Class.forName(name.getClassName()).asSubclass(Service.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no service " + name, e);
        }
    }

    private static void stop(ComponentName name) {
        if (name == null || bound.contains(name)) return;
        ServiceController<? extends Service> controller = running().remove(name);
        if (controller != null) controller.destroy();
    }

    /** The service's own stop: stopSelf. */
    @Implements(Service.class)
    public static class Self extends ShadowService {
        @RealObject
        private Service service;

        @Implementation
        @Override
        protected void stopSelf() {
            super.stopSelf();
            ComponentName name = new ComponentName(service, service.getClass());
            post(() -> stop(name));
        }
    }
}
