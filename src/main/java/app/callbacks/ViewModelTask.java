package app.callbacks;

/**
 * Reads stored lists into the view model, started in the background and run on the main thread: kind 0
 * the per-app global EQ toggles, kind 1 the album column setting.
 */
public final class ViewModelTask implements Runnable {
    public final DataViewModel viewModel;
    public final int kind;

    public ViewModelTask(DataViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // the getters make their live data with setValue, which only the main thread may call
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(this);
            return;
        }
        switch (kind) {
            case 0:
                viewModel.getEqToggles();
                return;
            default:
                viewModel.getAlbumTwoColumnsFlag();
        }
    }
}
