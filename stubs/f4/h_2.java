// Stands in for androidx.mediarouter.media.MediaRouter (R8 name f4.h_2; the library is not served from Maven Central), on the
// device side of the host: one route, the device's own speaker, selected from the start (its name the headphones' while a
// wired headset is plugged in, device.Headphones); no Bluetooth route.
// d(context) = getInstance, a = addCallback, h = removeCallback, f = getSelectedRoute, b = checkCallingThread, d = the global router
// (m = its Bluetooth route, e() = its default route); a_2 = Callback, f_2 = RouteInfo (d = name, d() = isDefault, m() = select).
package f4;

import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;

import java.util.ArrayList;

public final class h_2 {
    public static final Global d = new Global();

    public static h_2 d(Context context) {
        return d.router;
    }

    public static void b() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
    }

    public final void a(g_2 selector, a_2 callback, int flags) {
        if (!d.callbacks.contains(callback)) {
            d.callbacks.add(callback);
        }
    }

    public final void h(a_2 callback) {
        d.callbacks.remove(callback);
    }

    public final f_2 f() {
        return d.selected;
    }

    /** The global router: its routes and callbacks. */
    public static final class Global {
        public final h_2 router = new h_2();
        public final ArrayList<a_2> callbacks = new ArrayList<>();
        public final f_2 defaultRoute = new f_2(defaultRouteName(), true);
        public f_2 m;
        public f_2 selected = defaultRoute;

        public final f_2 e() {
            return defaultRoute;
        }

        /** A wired headset plugged in or out: the system route takes the name the device gives it, and the callbacks hear it changed. */
        public final void headphones(boolean plugged) {
            CharSequence name = plugged ? systemName("default_audio_route_name_headphones", "Headphones") : defaultRouteName();
            if (name.equals(defaultRoute.d)) {
                return;
            }
            defaultRoute.d = name;
            for (a_2 callback : new ArrayList<>(callbacks)) {
                callback.e(router, defaultRoute);
            }
        }

        private static CharSequence defaultRouteName() {
            return systemName("default_audio_route_name", "Phone");
        }

        private static CharSequence systemName(String name, String otherwise) {
            int id = Resources.getSystem().getIdentifier(name, "string", "android");
            return id != 0 ? Resources.getSystem().getText(id) : otherwise;
        }
    }

    /** MediaRouter.Callback: d added, e changed, f removed, g selected, h unselected, i unselected with a reason. */
    public abstract static class a_2 {
        public void d(h_2 router, f_2 route) {
        }

        public void e(h_2 router, f_2 route) {
        }

        public void f(h_2 router, f_2 route) {
        }

        public void g(h_2 router, f_2 route) {
        }

        public void h(h_2 router, f_2 route) {
        }

        public void i(h_2 router, f_2 route) {
        }
    }

    /** MediaRouter.RouteInfo. */
    public static final class f_2 {
        public CharSequence d;
        public final boolean isDefault;

        public f_2(CharSequence name, boolean isDefault) {
            this.d = name;
            this.isDefault = isDefault;
        }

        public final boolean d() {
            return isDefault;
        }

        public final void m() {
            f_2 previous = h_2.d.selected;
            if (previous == this) {
                return;
            }
            h_2.d.selected = this;
            for (a_2 callback : new ArrayList<>(h_2.d.callbacks)) {
                callback.h(h_2.d.router, previous);
                callback.g(h_2.d.router, this);
            }
        }

        @Override
        public String toString() {
            return "RouteInfo{ name=" + d + " }";
        }
    }
}
