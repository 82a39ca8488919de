package host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import server.LocalServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device: the host part of the start. Under Robolectric it launches the launcher activity
 * (or the activity named by the first argument), lets the main looper run, prints what the screen shows,
 * saves a screenshot to target/, and performs the actions given as further arguments in order:
 * {@code click:<id name or text>}, {@code type:<id name>=<text>}, {@code back}, {@code wait}, {@code headphones} (a wired
 * headset plugged in), {@code view:<file>} (another app hands over an audio file; first, it starts the app);
 * {@code music:<folder>} puts the folder's audio files on the device before the start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostDriver {
    public static void main(String[] argv) {
        // the test runs in Robolectric's own class loader: the arguments cross as a system property
        System.setProperty("host.args", String.join("\n", argv));
        Result result = new JUnitCore().run(HostDriver.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        List<String> actions = new ArrayList<>();
        for (String a : System.getProperty("host.args", "").split("\n")) if (!a.isEmpty()) actions.add(a);
        List<String> music = new ArrayList<>(); // music:<folder>, on the device before the start
        actions.removeIf(a -> a.startsWith("music:") && music.add(a.substring(6)));
        String name = !actions.isEmpty() && actions.get(0).contains(".") && !actions.get(0).contains(":") ? actions.remove(0) : null;
        LocalServer server = LocalServer.start(new File("stubs/server/data")); // the app's download servers
        setUpDevice();
        for (String folder : music) music(new File(folder));
        // started by its name, or by the launcher, or by another app handing over a file (view: first)
        Activity activity = name == null && !actions.isEmpty() && actions.get(0).startsWith("view:")
                ? view(null, new File(actions.remove(0).substring(5)))
                : launch(Class.forName(name != null ? name : launcher()).asSubclass(Activity.class));
        idle();
        print(activity, "start " + activity.getClass().getName());
        int step = 0;
        for (String action : actions) {
            if (action.equals("back")) {
                activity.onBackPressed();
            } else if (action.startsWith("click:")) {
                View view = find(activity, action.substring(6));
                if (view == null) throw new IllegalArgumentException("nothing to click: " + action);
                view.performClick();
            } else if (action.equals("headphones")) {
                device.Headphones.plugIn();
            } else if (action.startsWith("view:")) {
                activity = view(activity, new File(action.substring(5)));
            } else if (action.startsWith("type:")) {
                String[] kv = action.substring(5).split("=", 2);
                View view = find(activity, kv[0]);
                if (!(view instanceof EditText)) throw new IllegalArgumentException("nothing to type in: " + action);
                ((EditText) view).setText(kv[1]);
            }
            idle();
            print(activity, "after " + action + " (" + (++step) + ")");
        }
        server.stop();
    }

    /** The device around the app: its MediaStore, key store, media sessions, granted storage, bound browser services. */
    public static void setUpDevice() throws Exception {
        // the device's MediaStore: an empty audio library until something is put there
        Robolectric.setupContentProvider(mediastore.MediaStoreProvider.class, "media");
        device.AndroidKeyStore.install();
        device.MediaSessions.install(); // the system relays the controllers' commands to the sessions
        // the user has let the app write the device's storage (its permission request), so the start preloads its data
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        f4.h_2.d.headphones(false); // no headset plugged in
        bindMediaBrowserServices();
    }

    /** Music on the device: each file of the folder goes through the device's media scanner, the audio files into its MediaStore. */
    public static void music(File folder) {
        File[] files = folder.listFiles(File::isFile);
        if (files == null) throw new IllegalArgumentException("no folder: " + folder);
        java.util.Arrays.sort(files);
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) paths[i] = files[i].getAbsolutePath();
        android.media.MediaScannerConnection.scanFile(RuntimeEnvironment.getApplication(), paths, null,
                (path, uri) -> System.out.println("music: " + path + (uri != null ? " -> " + uri : " (not audio)")));
    }

    /**
     * Starts an activity and shows its window as Robolectric's visible() does, without its idle: that idles until no
     * frame is pending, and a view of the app that sets its layout params on every global layout never lets it end.
     * Frames come only as the clock moves (idleFor).
     */
    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(Intent.ACTION_MAIN));
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return start(cls, intent).get();
    }

    /** {@link #launch}, keeping the controller, through which a test restarts the activity. */
    public static <T extends Activity> org.robolectric.android.controller.ActivityController<T> start(Class<T> cls, Intent intent) {
        // the main thread's animation clock keeps the last time it reported across the tests of a JVM; a later test's
        // clock starts lower, and its animations (a pager's smooth scroll) would stand still until the clock caught up
        ((ThreadLocal<?>) org.robolectric.util.ReflectionHelpers.getStaticField(android.view.animation.AnimationUtils.class, "sAnimationState")).remove();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(cls, intent).create().start().postCreate(null).resume();
        T activity = controller.get();
        org.robolectric.util.ReflectionHelpers.setField(activity, "mDecor", activity.getWindow().getDecorView());
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(activity, "makeVisible");
        return controller;
    }

    /**
     * Another app hands over an audio file (ACTION_VIEW with its file URI): the activity that takes it gets it as a new
     * intent where it runs (single task), else it is launched with it.
     */
    public static Activity view(Activity running, File file) throws Exception {
        String ext = file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase();
        String type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.fromFile(file.getAbsoluteFile()),
                type != null && type.startsWith("audio/") ? type : "audio/*");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (running != null && running.getClass().getName().equals(info.activityInfo.name)) {
            new android.app.Instrumentation().callActivityOnNewIntent(running, intent);
            return running;
        }
        return launch(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent);
    }

    /** The system's part of binding: a media browser service the app connects to runs and hands over its binder. */
    public static List<android.app.Service> bindMediaBrowserServices() throws Exception {
        List<android.app.Service> services = new ArrayList<>();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent browse = new Intent("android.media.browse.MediaBrowserService").setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentServices(browse, 0)) {
            android.content.ComponentName name = new android.content.ComponentName(app, info.serviceInfo.name);
            android.app.Service service = device.StartedServices.bind(name); // one instance, whether started or bound
            Shadows.shadowOf(app).setComponentNameAndServiceForBindService(name,
                    service.onBind(new Intent(browse).setComponent(name)));
            services.add(service);
        }
        return services;
    }

    static String launcher() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0)) {
            return info.activityInfo.name;
        }
        throw new IllegalStateException("no launcher activity in the manifest");
    }

    public static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            // a bounded slice of time: running animations would keep an unbounded idle() going
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(50); // background threads of the app post back to the main looper
        }
    }

    static boolean shown(View v) {
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    public static View find(Activity activity, String key) {
        List<View> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), all);
        for (View v : all) if (shown(v) && v.getId() != View.NO_ID && key.equals(idName(v))) return v;
        View label = null; // a text that nothing clickable holds is taken only when no other is
        for (View v : all) {
            if (shown(v) && v instanceof TextView && key.contentEquals(((TextView) v).getText())) {
                View c = v;
                while (c != null && !c.isClickable()) c = c.getParent() instanceof View ? (View) c.getParent() : null;
                if (c != null) return c;
                if (label == null) label = v;
            }
        }
        // a label beside its control (a switch's title): the nearest control around it
        for (View a = label; a != null; a = a.getParent() instanceof View ? (View) a.getParent() : null) {
            List<View> near = new ArrayList<>();
            collect(a, near);
            for (View n : near) if (shown(n) && n.isClickable()) return n;
        }
        return label;
    }

    public static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    static void print(Activity activity, String title) {
        System.out.println("== " + title + ": " + activity.getClass().getName());
        List<View> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), all);
        for (View v : all) {
            if (!shown(v)) continue;
            String id = v.getId() != View.NO_ID ? idName(v) : null;
            StringBuilder line = new StringBuilder();
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append('"').append(((TextView) v).getText()).append('"');
            if (v instanceof CompoundButton) line.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
            if (v.isClickable() && (id != null || line.length() > 0)) line.append(" (clickable)");
            if (line.length() == 0) continue;
            System.out.println("  " + (id != null ? "#" + id + " " : "") + line);
        }
        screenshot(activity, title);
    }

    static void screenshot(Activity activity, String title) {
        try {
            View root = activity.getWindow().getDecorView();
            int w = root.getWidth() > 0 ? root.getWidth() : 320, h = root.getHeight() > 0 ? root.getHeight() : 480;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target", "screen-" + title.replaceAll("[^A-Za-z0-9]+", "_") + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screenshot: " + file);
        } catch (Throwable t) {
            System.out.println("  (no screenshot: " + t + ")");
        }
    }
}
