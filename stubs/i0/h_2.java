// Stands in for androidx.compose.runtime.Composer (R8 i0.h_2): runs composables into plain Android views.
package i0;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Objects;
import java.util.function.Function;

/**
 * Stands in for androidx.compose.runtime.Composer (R8 i0.h_2): runs the composable code, keeps remembered values by
 * group position, never skips, and builds plain Android views (see {@link #emitView}, {@link #startView}).
 */
public class h_2 {

    /** Composer.Companion: b = Empty. */
    public static final class a_2 {
        public static final h_2$a_2$a b = h_2$a_2$a.INSTANCE;
    }

    /**
     * One group: its remembered values, what to run when it leaves the composition, and its child groups, found
     * again by key and order. A child not met again in a pass has left the composition and is dropped.
     */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Runnable> disposers = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slot;
        int child;

        Group(int key) {
            this.key = key;
        }

        /** Drops the children from {@code from} to {@code to}, running their disposers. */
        void drop(int from, int to) {
            for (int i = to - 1; i >= from; i--) {
                children.remove(i).dispose();
            }
        }

        void dispose() {
            drop(0, children.size());
            for (int i = disposers.size() - 1; i >= 0; i--) {
                disposers.get(i).run();
            }
            disposers.clear();
        }
    }

    /** A parent view being filled and the position of its next child. */
    static final class Parent {
        final ViewGroup view;
        int index;

        Parent(ViewGroup view) {
            this.view = view;
        }
    }

    static h_2 active;

    final ComposeHost host;
    final Group root = new Group(0);
    final ArrayList<Group> groups = new ArrayList<>();
    final ArrayList<Parent> parents = new ArrayList<>();
    final ArrayList<Object> nodes = new ArrayList<>();

    h_2(ComposeHost host) {
        this.host = host;
    }

    /** Starts one pass over the content, filling {@code container}. */
    void beginPass(ViewGroup container) {
        groups.clear();
        root.slot = 0;
        root.child = 0;
        groups.add(root);
        parents.clear();
        parents.add(new Parent(container));
        nodes.clear();
    }

    void endPass() {
        while (groups.size() > 1) {
            F();
        }
        root.drop(root.child, root.children.size());
        while (parents.size() > 1) {
            endView();
        }
        trim(parents.get(0));
    }

    void dispose() {
        root.dispose();
    }

    // ---- groups and remembered values

    Group current() {
        return groups.get(groups.size() - 1);
    }

    /** startReplaceableGroup */
    public void f(int key) {
        Group g = current();
        Group found = null;
        for (int i = g.child; i < g.children.size(); i++) {
            if (g.children.get(i).key == key) {
                g.drop(g.child, i);
                found = g.children.get(g.child);
                g.child++;
                break;
            }
        }
        if (found == null) {
            found = new Group(key);
            g.children.add(g.child, found);
            g.child++;
        }
        found.slot = 0;
        found.child = 0;
        groups.add(found);
    }

    /** endReplaceableGroup */
    public void F() {
        if (groups.size() > 1) {
            Group g = groups.remove(groups.size() - 1);
            g.drop(g.child, g.children.size());
        }
    }

    public void startReplaceableGroup(int key) {
        f(key);
    }

    public void endReplaceableGroup() {
        F();
    }

    public void startDefaults() {
    }

    public void endDefaults() {
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public boolean changedInstance(Object value) {
        return L(value);
    }

    public h_2 startRestartGroup(int key) {
        f(key);
        return this;
    }

    /** endRestartGroup: the whole composition runs again on a write, so there is no scope to keep. */
    public RestartScope endRestartGroup() {
        F();
        return null;
    }

    /** rememberedValue: the value kept at this position, or Empty the first time. */
    public Object g() {
        Group g = current();
        if (g.slot >= g.slots.size()) {
            g.slots.add(a_2.b);
        }
        return g.slots.get(g.slot++);
    }

    /** updateRememberedValue: replaces the value just read by {@link #g()}. */
    public void z(Object value) {
        Group g = current();
        if (g.slot == 0) {
            g.slots.add(0, value);
            g.slot = 1;
        } else {
            g.slots.set(g.slot - 1, value);
        }
    }

    public Object rememberedValue() {
        return g();
    }

    public void updateRememberedValue(Object value) {
        z(value);
    }

    /** changed(Object): compares with the value kept at this position and keeps the new one. */
    public boolean L(Object value) {
        Object old = g();
        if (old != a_2.b && Objects.equals(old, value)) {
            return false;
        }
        z(value);
        return true;
    }

    public boolean j(int value) {
        return L(value);
    }

    public boolean j(long value) {
        return L(value);
    }

    public boolean j(float value) {
        return L(value);
    }

    public boolean j(boolean value) {
        return L(value);
    }

    public boolean changed(Object value) {
        return L(value);
    }

    public boolean changed(int value) {
        return L(value);
    }

    public boolean changed(long value) {
        return L(value);
    }

    public boolean changed(float value) {
        return L(value);
    }

    public boolean changed(boolean value) {
        return L(value);
    }

    /** getSkipping: this composer never skips. */
    public boolean B() {
        return false;
    }

    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    /** skipToGroupEnd: never reached, since nothing is skipped. */
    public void e() {
    }

    public void skipToGroupEnd() {
    }

    /** consume(CompositionLocal) */
    public Object J(l2_2<?> local) {
        return local.current(this);
    }

    public Object consume(l2_2<?> local) {
        return J(local);
    }

    // ---- nodes

    /** getApplier */
    public Object K() {
        return host.applier;
    }

    public Object getApplier() {
        return K();
    }

    /** getInserting: a node call always goes through createNode, which reuses the view at its place. */
    public boolean q() {
        return true;
    }

    public boolean getInserting() {
        return true;
    }

    /** startReusableNode */
    public void A() {
    }

    public void startReusableNode() {
    }

    public void startNode() {
    }

    /** createNode: a layout node, a LinearLayout at the current place. */
    public void o(Object factory) {
        LinearLayout view = startView(LinearLayout.class, LinearLayout::new);
        // a reused layout gets its modifier again after this, so what an earlier one set is cleared
        view.setOnClickListener(null);
        view.setClickable(false);
        view.setPadding(0, 0, 0, 0);
        view.setBackground(null);
        nodes.add(new o1.w_2(view));
    }

    public void createNode(Object factory) {
        o(factory);
    }

    /** useNode */
    public void t() {
        o(null);
    }

    public void useNode() {
        t();
    }

    /** disableReusing */
    public void H() {
    }

    public void disableReusing() {
    }

    /** enableReusing */
    public void i() {
    }

    public void enableReusing() {
    }

    /** endNode */
    public void G() {
        if (!nodes.isEmpty()) {
            nodes.remove(nodes.size() - 1);
        }
        endView();
    }

    public void endNode() {
        G();
    }

    /** The layout node being built (for Updater.set and the modifier). */
    public o1.w_2 currentNode() {
        return nodes.isEmpty() ? null : (o1.w_2) nodes.get(nodes.size() - 1);
    }

    /** Updater.set: runs the setter on the current node. */
    public <T> void apply(T value, yg.p_2<?, ?, ?> block) {
        o1.w_2 node = currentNode();
        if (node != null) {
            ((yg.p_2<Object, Object, Object>) block).a0(node, value);
        }
    }

    // ---- the view API for the stand-in composables

    public Context getContext() {
        return host.context;
    }

    /** The view children are being added to. */
    public ViewGroup currentParent() {
        return parents.get(parents.size() - 1).view;
    }

    /**
     * Puts a leaf view at the current place of the current parent: the view already there when it is of
     * {@code type}, else a new one from {@code factory}. The caller then sets its text, state and listeners.
     */
    public <V extends View> V emitView(Class<V> type, Function<Context, V> factory) {
        Parent p = parents.get(parents.size() - 1);
        View old = p.index < p.view.getChildCount() ? p.view.getChildAt(p.index) : null;
        V view;
        if (old != null && old.getClass() == type) {
            view = type.cast(old);
        } else {
            view = factory.apply(host.context);
            if (old != null) {
                p.view.removeViewAt(p.index);
            }
            p.view.addView(view, p.index);
        }
        p.index++;
        return view;
    }

    /** Puts this very view at the current place (AndroidView): kept when already there, else moved here. */
    public <V extends View> V placeView(V view) {
        Parent p = parents.get(parents.size() - 1);
        View old = p.index < p.view.getChildCount() ? p.view.getChildAt(p.index) : null;
        if (old != view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            p.view.addView(view, Math.min(p.index, p.view.getChildCount()));
        }
        p.index++;
        return view;
    }

    /** As {@link #emitView(Class, Function)}, then applies the modifier to the view. */
    public <V extends View> V emitView(Class<V> type, Function<Context, V> factory, u0.h_2 modifier) {
        V view = emitView(type, factory);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        return view;
    }

    /** Puts a container view at the current place and makes it the parent of what follows, up to {@link #endView()}. */
    public <V extends ViewGroup> V startView(Class<V> type, Function<Context, V> factory) {
        V view = emitView(type, factory);
        parents.add(new Parent(view));
        return view;
    }

    public <V extends ViewGroup> V startView(Class<V> type, Function<Context, V> factory, u0.h_2 modifier) {
        V view = startView(type, factory);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        return view;
    }

    /** Closes the container of {@link #startView}: drops the children not emitted this time. */
    public void endView() {
        if (parents.size() > 1) {
            trim(parents.remove(parents.size() - 1));
        }
    }

    private static void trim(Parent p) {
        while (p.view.getChildCount() > p.index) {
            p.view.removeViewAt(p.index);
        }
    }

    /** remember { factory() }: the value kept at this position, made by the factory the first time. */
    public <T> T remember(java.util.function.Supplier<T> factory) {
        Object value = g();
        if (value == a_2.b) {
            value = factory.get();
            z(value);
        }
        return (T) value;
    }

    /**
     * DisposableEffect(key) { effect }: runs the effect (given the DisposableEffectScope) and keeps its result; when
     * the key changes, or the composition ends, the result is disposed first.
     */
    public void disposableEffect(Object key, yg.l_2 effect) {
        Object[] kept = remember(() -> {
            Object[] k = new Object[] {a_2.b, null};
            onDispose(() -> {
                if (k[1] != null) {
                    ((d0_2) k[1]).f();
                }
            });
            return k;
        });
        if (!Objects.equals(kept[0], key) || kept[1] == null) {
            if (kept[1] != null) {
                ((d0_2) kept[1]).f();
            }
            kept[0] = key;
            kept[1] = effect.h0(e0_2.INSTANCE);
        }
    }

    /** Runs {@code onDispose} when the current group leaves the composition, or the composition ends. */
    public void onDispose(Runnable onDispose) {
        current().disposers.add(onDispose);
    }

    /** The coroutine scope of this composition (main thread, cancelled when it ends). */
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
        return host.scope;
    }

    /** The composer of the pass running now, or null. */
    public static h_2 active() {
        return active;
    }

    /** Runs the composition again on the main looper. */
    public static void invalidate() {
        ComposeHost.invalidateAll();
    }
}
