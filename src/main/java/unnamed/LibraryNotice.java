/*
 * Maps each concrete notice kind to its message, title, action label and icon, using instanceof
 * checks on this. The kinds are app disabled, library error, generic error and select another
 * library. Texts come from the StringsDataSource passed in, and any other subclass reaches
 * ThrowHelper.unreachable.
 */
package unnamed;

/**
 * Base for the notices the app can show about the selected library.
 */
public abstract class LibraryNotice {
    /**
     * Both error kinds resolve their libraryName through StringResolver, while the other two kinds
     * use fixed message keys.
     */
    public final String getMessage(StringsDataSource strings) {
        LibraryNotice notice = this;
        String message = null;
        if (notice instanceof AppDisabledNotice) {
            message = strings.get(StringKey.APP_DISABLED_MESSAGE.getKey());
        } else if (notice instanceof LibraryErrorNotice) {
            message = StringResolver.resolve(((LibraryErrorNotice) notice).libraryName, strings);
        } else if (notice instanceof GenericErrorNotice) {
            message = StringResolver.resolve(((GenericErrorNotice) notice).libraryName, strings);
        } else if (notice instanceof SelectAnotherLibraryNotice) {
            message = strings.get(LibraryStringKey.SELECT_ANOTHER_LIBRARY_MESSAGE.getKey());
        } else {
            ThrowHelper.unreachable();
        }
        return message;
    }

    /**
     * Only the app-disabled and select-another kinds get a title. Both use the APP_DISABLED_TITLE
     * key with libraryName substituted, or an empty string when it is null. Both error kinds
     * return null.
     */
    public final String getTitle(StringsDataSource strings) {
        LibraryNotice notice = this;
        String str = null;
        if (notice instanceof AppDisabledNotice) {
            String key = StringKey.APP_DISABLED_TITLE.getKey();
            String libraryName = ((AppDisabledNotice) notice).libraryName;
            if (libraryName == null) {
                libraryName = "";
            }
            str = StringFormatter.format(strings, key, aj4.d(new jd5("libraryName", libraryName)));
        } else if (notice instanceof SelectAnotherLibraryNotice) {
            String key2 = StringKey.APP_DISABLED_TITLE.getKey();
            String libraryName2 = ((SelectAnotherLibraryNotice) notice).libraryName;
            String str2 = "";
            if (libraryName2 == null) {
                libraryName2 = str2;
            }
            str = StringFormatter.format(strings, key2, aj4.d(new jd5("libraryName", libraryName2)));
        } else if (!(notice instanceof LibraryErrorNotice) && !(notice instanceof GenericErrorNotice)) {
            ThrowHelper.unreachable();
        }
        return str;
    }

    /**
     * The app-disabled and select-another kinds offer visiting the website; both error kinds offer
     * refresh.
     */
    public final String getActionLabel(StringsDataSource strings) {
        LibraryNotice notice = this;
        if ((notice instanceof AppDisabledNotice) || (notice instanceof SelectAnotherLibraryNotice)) {
            return strings.get(CommonKey.VISIT_WEBSITE.getKey());
        } else if ((notice instanceof LibraryErrorNotice) || (notice instanceof GenericErrorNotice)) {
            return strings.get(StringKey.REFRESH_BUTTON.getKey());
        } else {
            ThrowHelper.unreachable();
            return null;
        }
    }

    /**
     * Icons follow the same grouping as the action labels: hand wave for the first pair, error
     * alert for the errors.
     */
    public final int getIconResId() {
        LibraryNotice notice = this;
        if ((notice instanceof AppDisabledNotice) || (notice instanceof SelectAnotherLibraryNotice)) {
            return R.drawable.ic_hand_wave;
        } else if ((notice instanceof LibraryErrorNotice) || (notice instanceof GenericErrorNotice)) {
            return R.drawable.ic_error_alert;
        } else {
            ThrowHelper.unreachable();
            return 0;
        }
    }
}
