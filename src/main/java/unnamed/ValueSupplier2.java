/*
 * Supplies a list of item sources built from the holder's data source, with mode fixed at
 * construction.
 */
package unnamed;

public final class ValueSupplier2 implements Callable2 {
    public final int mode;
    public final SettingsHolder owner;

    public ValueSupplier2(SettingsHolder settingsHolder, int i) {
        this.mode = i;
        this.owner = settingsHolder;
    }

    @Override
    public final Object provide() {
        int i = this.mode;
        SettingsHolder settingsHolder = this.owner;
        switch (i) {
            case 0:
                // Mode 0 always yields two entries, primary then secondary.
                return CollectionUtil.listOf(new ItemSource[]{DataSourceUtil.primarySource(settingsHolder.dataSource), DataSourceUtil.secondarySource(settingsHolder.dataSource)});
            default:
                // Other modes give one default source while enabled is true, and
                // DefaultBranches.EMPTY otherwise.
                return settingsHolder.enabled ? CollectionUtil.singletonList(DataSourceUtil.defaultSource(settingsHolder.dataSource)) : DefaultBranches.EMPTY;
        }
    }
}
