package app.callbacks;

/**
 * Builds the media items of the DSP lists once the library is loading, started in the background and
 * run on the main thread: kind 0 the EQ targets, kind 1 the headphones.
 */
public final class ViewModelRunnable implements Runnable {
    public final DataViewModel viewModel;
    public final int kind;

    public ViewModelRunnable(DataViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // the lists are published with setValue, which only the main thread may call
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(this);
            return;
        }
        switch (kind) {
            case 0:
                viewModel.generateEqTargetMediaItems();
                return;
            default:
                viewModel.generateHeadphoneMediaItems();
        }
    }
}
