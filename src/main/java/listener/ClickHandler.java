package listener;

import android.view.View;

/**
 * Base of the app's view click listeners. Each subclass handles the click under one of the names
 * below; onClick hands the click to all of them, and only the overridden one does anything.
 */
public abstract class ClickHandler implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        handleClick(v);
        onClicked(v);
        onViewClick(v);
        onViewClicked(v);
    }

    public void handleClick(View v) {
    }

    public void onClicked(View v) {
    }

    public void onViewClick(View v) {
    }

    public void onViewClicked(View v) {
    }
}
