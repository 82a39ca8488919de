// The start of the stand-in Compose runtime (no R8 name; replaces ComponentActivity.setContent and ComposeView).
package i0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The start of the stand-in Compose runtime (no R8 name; it replaces ComponentActivity.setContent and ComposeView):
 * runs a composable lambda into a plain view container, and again on the main looper after every state write.
 * It is also the composition's Applier ({@link d}).
 */
public final class ComposeHost implements Applier {

    private static final ArrayList<ComposeHost> LIVE = new ArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean posted;

    final Context context;
    final ViewGroup container;
    final kotlin.jvm.functions.Function2<Object, Object, Object> content;
    final h_2 composer = new Composer(this);
    final CoroutineScope scope = CoroutineScopeKt.MainScope();
    final d applier = this;
    private boolean composing;
    private boolean disposed;

    private ComposeHost(Context context, ViewGroup container, kotlin.jvm.functions.Function2<?, ?, ?> content) {
        this.context = context;
        this.container = container;
        this.content = (kotlin.jvm.functions.Function2<Object, Object, Object>) content;
    }

    /** Sets the activity's content to the composition of {@code content}; it ends when the activity is destroyed. */
    public static ComposeHost setContent(Activity activity, kotlin.jvm.functions.Function2<?, ?, ?> content) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(root);
        return setContent(root, content);
    }

    /** Composes {@code content} into {@code container} (for fragments and views); it ends with the owner's lifecycle. */
    public static ComposeHost setContent(ViewGroup container, kotlin.jvm.functions.Function2<?, ?, ?> content) {
        ComposeHost host = new ComposeHost(container.getContext(), container, content);
        LIVE.add(host);
        Context c = container.getContext();
        if (c instanceof LifecycleOwner) {
            ((LifecycleOwner) c).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    host.dispose();
                }
            });
        }
        host.compose();
        return host;
    }

    /** A new vertical container holding the composition of {@code content} (a fragment's onCreateView). */
    public static LinearLayout createView(Context context, kotlin.jvm.functions.Function2<?, ?, ?> content) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        setContent(root, content);
        return root;
    }

    /** Runs the content once, now. */
    public void compose() {
        if (disposed) {
            return;
        }
        composing = true;
        h_2 outer = h_2.active;
        h_2.active = composer;
        try {
            composer.beginPass(container);
            content.invoke(composer, 1);
            composer.endPass();
        } finally {
            h_2.active = outer;
            composing = false;
        }
    }

    public void dispose() {
        if (!disposed) {
            disposed = true;
            LIVE.remove(this);
            composer.dispose();
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    /** After a state write: every live composition runs again on the main looper (once per batch of writes). */
    static void invalidateAll() {
        if (posted || LIVE.isEmpty()) {
            return;
        }
        posted = true;
        MAIN.post(() -> {
            posted = false;
            for (ComposeHost host : new ArrayList<>(LIVE)) {
                if (!host.composing) {
                    host.compose();
                }
            }
        });
    }
}
