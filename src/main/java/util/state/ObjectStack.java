/*
 * Keeps a current value and a stack of earlier ones: push saves the current value before replacing
 * it, pop restores the last saved value and throws IllegalStateException when nothing was pushed,
 * and clear drops all saved values, resets to the initial value, then calls the subclass's
 * onClear.
 */
package util.state;

import java.util.ArrayList;

public abstract class ObjectStack<T> implements Applier<T> {
    public final T initialValue;
    public final ArrayList stack;
    public T current;

    public ObjectStack(T initialValue) {
        this.initialValue = initialValue;
        this.stack = new ArrayList();
        this.current = initialValue;
    }

    @Override
    public final T getCurrent() {
        return this.current;
    }

    @Override
    public final void push(T value) {
        this.stack.add(this.current);
        this.current = value;
    }

    public abstract void onClear();

    @Override
    public final void clear() {
        this.stack.clear();
        this.current = this.initialValue;
        this.onClear();
    }

    @Override
    public final void pop() {
        if (!this.stack.isEmpty()) {
            ArrayList stack = this.stack;
            this.current = (T) stack.remove(stack.size() - 1);
            return;
        }
        throw new IllegalStateException("Check failed.".toString());
    }
}
