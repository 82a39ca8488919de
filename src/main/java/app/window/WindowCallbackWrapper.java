/*
 * Forwards every Window.Callback method to the callback given at construction, returning its
 * result unchanged, so a subclass can wrap a window's existing callback and override only the
 * calls it needs. Most forwarding methods are final. The key, panel, menu-opened, content-changed,
 * keyboard-shortcut and action-mode-start methods can be overridden, and these are the calls a
 * subclass can intercept before or instead of forwarding. Four calls go through the static nested
 * holder classes at the end, and each of those makes exactly the same call on the callback passed
 * in.
 */
package app.window;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

public class WindowCallbackWrapper implements Window.Callback {
    /**
     * Set once in the constructor and never null afterwards, so every forwarding method can
     * dereference it without a check.
     */
    public final Window.Callback wrapped;

    public WindowCallbackWrapper(Window.Callback callback) {
        // Rejecting null here makes a bad wrap fail when it is built rather than on the first
        // window event, where each forwarding call would otherwise throw a NullPointerException.
        if (callback == null) {
            throw new IllegalArgumentException("Window callback may not be null");
        }
        this.wrapped = callback;
    }

    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        // Routed through the holder class, but the result is exactly what the wrapped callback's
        // onSearchRequested(SearchEvent) returns.
        return SearchAndActionModeCalls.onSearchRequested(this.wrapped, searchEvent);
    }

    @Override
    public final boolean onSearchRequested() {
        return this.wrapped.onSearchRequested();
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return this.wrapped.dispatchGenericMotionEvent(motionEvent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return this.wrapped.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return this.wrapped.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return this.wrapped.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return this.wrapped.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return this.wrapped.dispatchTrackballEvent(motionEvent);
    }

    @Override
    public final void onActionModeFinished(ActionMode actionMode) {
        this.wrapped.onActionModeFinished(actionMode);
    }

    @Override
    public final void onActionModeStarted(ActionMode actionMode) {
        this.wrapped.onActionModeStarted(actionMode);
    }

    @Override
    public final void onAttachedToWindow() {
        this.wrapped.onAttachedToWindow();
    }

    @Override
    public void onContentChanged() {
        this.wrapped.onContentChanged();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return this.wrapped.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return this.wrapped.onCreatePanelView(featureId);
    }

    @Override
    public final void onDetachedFromWindow() {
        this.wrapped.onDetachedFromWindow();
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem menuItem) {
        return this.wrapped.onMenuItemSelected(featureId, menuItem);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return this.wrapped.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        this.wrapped.onPanelClosed(featureId, menu);
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        PointerCaptureCalls.onPointerCaptureChanged(this.wrapped, hasCapture);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return this.wrapped.onPreparePanel(featureId, view, menu);
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> list, Menu menu, int deviceId) {
        KeyboardShortcutCalls.onProvideKeyboardShortcuts(this.wrapped, list, menu, deviceId);
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        this.wrapped.onWindowAttributesChanged(layoutParams);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.wrapped.onWindowFocusChanged(hasFocus);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.wrapped.onWindowStartingActionMode(callback);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return SearchAndActionModeCalls.onWindowStartingActionMode(this.wrapped, callback, type);
    }

    /**
     * Each holder makes a single call on the callback it receives and keeps no state, so calling
     * it is the same as calling the callback method directly.
     */
    public static final class PointerCaptureCalls {
        public static void onPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
            callback.onPointerCaptureChanged(hasCapture);
        }
    }

    public static final class KeyboardShortcutCalls {
        public static void onProvideKeyboardShortcuts(Window.Callback callback, List<KeyboardShortcutGroup> list, Menu menu, int deviceId) {
            callback.onProvideKeyboardShortcuts(list, menu, deviceId);
        }
    }

    public static final class SearchAndActionModeCalls {
        public static boolean onSearchRequested(Window.Callback callback, SearchEvent searchEvent) {
            return callback.onSearchRequested(searchEvent);
        }

        public static ActionMode onWindowStartingActionMode(Window.Callback callback, ActionMode.Callback actionModeCallback, int type) {
            return callback.onWindowStartingActionMode(actionModeCallback, type);
        }
    }
}
