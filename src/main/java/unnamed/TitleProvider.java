/*
 * Supplies a title string, with mode fixed at construction choosing its source.
 */
package unnamed;

public final class TitleProvider implements Callable2 {
    public final int mode;
    public final DashboardViewModel viewModel;

    public TitleProvider(DashboardViewModel dashboardViewModel, int i) {
        this.mode = i;
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object provide() {
        String str;
        int i = this.mode;
        DashboardViewModel dashboardViewModel = this.viewModel;
        switch (i) {
            case 0:
                str = dashboardViewModel.sharedPreferenceStorage.getStoredTitle();
                // With no stored title, the empty string is returned, so callers never get null
                // from mode 0.
                if (str == null) {
                    return "";
                }
                return str;
            default:
                // Every mode other than 0 looks up the BORROWING_TITLE key in the strings data
                // source.
                return dashboardViewModel.stringsDataSource.getString(BorrowingKey.BORROWING_TITLE.getKey());
        }
    }
}
