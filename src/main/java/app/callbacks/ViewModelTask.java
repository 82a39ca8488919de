package app.callbacks;

/**
 * Reads stored lists into the view model in the background: kind 0 the per-app global EQ toggles,
 * kind 1 the album column setting.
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
        switch (kind) {
            case 0:
                viewModel.getEqToggles();
                return;
            default:
                viewModel.getAlbumTwoColumnsFlag();
        }
    }
}
