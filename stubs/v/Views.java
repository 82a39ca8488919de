// Plain-view helpers shared by the foundation, material, navigation and accompanist stand-ins (no library counterpart).
package v;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Views {
    private Views() {
    }

    /** Invokes a Kotlin function value (yg.a_2, l_2, p_2, q_2, r_2, or a kotlin FunctionN) with its arguments. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object call(Object fn, Object... args) {
        switch (args.length) {
            case 0:
                return fn instanceof yg.a_2 ? ((yg.a_2) fn).F() : ((Function0) fn).invoke();
            case 1:
                return fn instanceof yg.l_2 ? ((yg.l_2) fn).h0(args[0]) : ((Function1) fn).invoke(args[0]);
            case 2:
                return fn instanceof yg.p_2 ? ((yg.p_2) fn).a0(args[0], args[1])
                        : ((Function2) fn).invoke(args[0], args[1]);
            case 3:
                return fn instanceof yg.q_2 ? ((yg.q_2) fn).Z(args[0], args[1], args[2])
                        : ((Function3) fn).invoke(args[0], args[1], args[2]);
            default:
                return fn instanceof yg.r_2 ? ((yg.r_2) fn).O0(args[0], args[1], args[2], args[3])
                        : ((Function4) fn).invoke(args[0], args[1], args[2], args[3]);
        }
    }

    /** A LinearLayout at the current place, made the parent of what follows up to {@link #close}. */
    public static LinearLayout open(i0.h_2 c, u0.h_2 modifier, boolean horizontal) {
        LinearLayout layout = c.startView(LinearLayout.class, LinearLayout::new);
        layout.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        apply(layout, modifier);
        return layout;
    }

    /** Applies the modifier to a view that may be reused from the last pass (its click and enabled state reset first). */
    public static <T extends View> T apply(T view, u0.h_2 modifier) {
        view.setOnClickListener(null);
        view.setClickable(false);
        view.setEnabled(true);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        return view;
    }

    public static void close(i0.h_2 c) {
        c.endView();
    }

    /** A layout holding {@code content} invoked as a composable with the given receiver (none when null). */
    public static LinearLayout box(i0.h_2 c, u0.h_2 modifier, boolean horizontal, Object scope, Object content) {
        LinearLayout layout = open(c, modifier, horizontal);
        slot(c, scope, content);
        close(c);
        return layout;
    }

    /** Invokes an optional composable slot: content(c, 0), or content(scope, c, 0) when it has a receiver. */
    public static void slot(i0.h_2 c, Object scope, Object content) {
        if (content == null) {
            return;
        }
        if (scope == null) {
            call(content, c, 0);
        } else {
            call(content, scope, c, 0);
        }
    }

    /** A clickable layout calling {@code onClick} (a Function0) and holding {@code content}. */
    public static LinearLayout button(i0.h_2 c, u0.h_2 modifier, boolean horizontal, Object onClick, boolean enabled,
            Object scope, Object content) {
        LinearLayout layout = open(c, modifier, horizontal);
        layout.setEnabled(enabled);
        layout.setOnClickListener(view -> call(onClick));
        slot(c, scope, content);
        close(c);
        return layout;
    }

    public static TextView text(i0.h_2 c, u0.h_2 modifier, CharSequence text) {
        TextView view = apply(c.emitView(TextView.class, TextView::new), modifier);
        view.setText(text);
        return view;
    }

    /** An Icon or Image: a small solid placeholder carrying the content description. */
    public static View placeholder(i0.h_2 c, u0.h_2 modifier, String description) {
        View view = c.emitView(View.class, View::new);
        int size = (int) (24 * view.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        view.setBackgroundColor(Color.GRAY);
        view.setContentDescription(description);
        return apply(view, modifier);
    }

    /** A one-line field showing {@code value} that passes each edit to {@code onValueChange} (a Function1). */
    public static EditText field(i0.h_2 c, u0.h_2 modifier, String value, Object onValueChange, boolean enabled,
            boolean singleLine) {
        EditText view = apply(c.emitView(EditText.class, EditText::new), modifier);
        Object old = view.getTag();
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
        if (!view.getText().toString().equals(value)) {
            view.setText(value);
            view.setSelection(view.getText().length());
        }
        view.setEnabled(enabled);
        view.setSingleLine(singleLine);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(value)) {
                    call(onValueChange, s.toString());
                }
            }
        };
        view.setTag(watcher);
        view.addTextChangedListener(watcher);
        return view;
    }

    /** A thin line. */
    public static View divider(i0.h_2 c, u0.h_2 modifier) {
        View view = c.emitView(View.class, View::new);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        view.setBackgroundColor(Color.LTGRAY);
        view.setContentDescription(null);
        return apply(view, modifier);
    }

    /**
     * A Switch, Checkbox or RadioButton showing {@code checked}; a click passes the new state to {@code onChange}
     * (a Function1), or just calls it (a Function0). The shown state stays the composed one until a recomposition.
     */
    public static <B extends CompoundButton> B compoundButton(i0.h_2 c, Class<B> type, u0.h_2 modifier,
            boolean checked, Object onChange, boolean enabled) {
        B view = apply(c.emitView(type, context -> newButton(type, context)), modifier);
        view.setChecked(checked);
        view.setEnabled(enabled);
        view.setOnClickListener(clicked -> {
            boolean now = view.isChecked();
            view.setChecked(checked);
            if (onChange instanceof yg.a_2 || onChange instanceof Function0) {
                call(onChange);
            } else if (onChange != null) {
                call(onChange, now);
            }
        });
        return view;
    }

    private static <B extends CompoundButton> B newButton(Class<B> type, Context context) {
        try {
            return type.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
