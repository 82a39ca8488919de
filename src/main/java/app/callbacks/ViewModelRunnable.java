package app.callbacks;

/**
 * Builds the media items of the DSP lists in the background once the library is loading: kind 0
 * the EQ targets, kind 1 the headphones.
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
        switch (kind) {
            case 0:
                viewModel.generateEqTargetMediaItems();
                return;
            default:
                viewModel.generateHeadphoneMediaItems();
        }
    }
}
