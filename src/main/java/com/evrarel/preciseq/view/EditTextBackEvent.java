/*
 * Text field that selects all of its text on focus and reacts to the back key being released while
 * the keyboard is up. When a listener is set, that key release applies the band editor's stored
 * values and drops focus. The event is then still handed to the base handling rather than being
 * consumed.
 */
package com.evrarel.preciseq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.evrarel.preciseq.fragment.PeqCustomFragment;

public class EditTextBackEvent extends AppCompatEditText {

    public EditTextBackEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Selecting everything on focus lets a newly typed value replace the old one instead of
        // being appended to it.
        setSelectAllOnFocus(true);
    }

    public interface ImeBackListener {
    }

    public ImeBackListener imeBackListener;

    public void setOnEditTextImeBackListener(ImeBackListener listener) {
        imeBackListener = listener;
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // The listener must be a PeqCustomFragment.BandEditor.ImeBackHandler; any other
            // implementation fails the cast below.
            if (imeBackListener != null) {
                String inputText = getText().toString();
                // The back key closes the keyboard: apply the edited values
                PeqCustomFragment.BandEditor.ImeBackHandler handler =
                        (PeqCustomFragment.BandEditor.ImeBackHandler) imeBackListener;
                handler.editor.applyValues(handler.first, handler.second, handler.third,
                        handler.fourth, handler.fifth, handler.sixth);
                clearFocus();
            }
        }
        // The event is not consumed here, so normal back handling still runs after the values are
        // applied.
        return super.onKeyPreIme(keyCode, event);
    }
}
