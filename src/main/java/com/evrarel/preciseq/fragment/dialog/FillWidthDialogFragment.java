package com.evrarel.preciseq.fragment.dialog;

import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.evrarel.preciseq.R;

/**
 * The dialog window always spans the full width. Its height fills the screen only while fillWidth
 * is true, which only the no-argument constructor keeps.
 */
public class FillWidthDialogFragment extends DialogFragment {

    public boolean fillWidth = true;

    public FillWidthDialogFragment(){
        super();
    }

    // The argument is ignored; the height always wraps its content
    public FillWidthDialogFragment(boolean fillWidth){
        super();
        this.fillWidth = false;
    }

    // The given layout is ignored; the add_to_playlist layout is always used
    public FillWidthDialogFragment(int layout){
        super(R.layout.add_to_playlist);
    }

    // The boolean argument is ignored; the height always wraps its content
    public FillWidthDialogFragment(int layout, boolean fillWidth){
        super(layout);
        this.fillWidth = false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog() has a window by onStart, so the size is set here.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                fillWidth ? WindowManager.LayoutParams.MATCH_PARENT :
                        WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
