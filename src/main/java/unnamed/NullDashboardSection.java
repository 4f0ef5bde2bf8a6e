/*
 * A placeholder section that keeps a parent and a section state built from a key. It reports no
 * name and no selection, and returns false for every flag.
 */
package unnamed;

public final class NullDashboardSection extends SectionDescriptor {
    @Override
    public SectionOwner getParent() { return this.parent; }
    public final SectionOwner parent;

    public final SectionStateImpl sectionState;

    /**
     * The parent is stored as given. The state is created from the key once, here, and
     * getSectionState then returns that same object each time.
     */
    public NullDashboardSection(ParentSection ActionBarState, TypeDescriptor sectionKey) {
        super();
        this.parent = ActionBarState;
        this.sectionState = SectionStates.create(sectionKey);
    }

    @Override
    public String getName() {
        // The name is null, so callers must not assume a displayable title.
        return null;
    }

    @Override
    public boolean getMarkedForSomething() {
        return false;
    }

    @Override
    public boolean isFavorite() {
        return false;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public EmptySelection getSelection() {
        // The selection is always the shared EmptySelection instance, consistent with the zero
        // count below.
        return EmptySelection.INSTANCE;
    }

    @Override
    public SectionState getSectionState() {
        return this.sectionState;
    }

    @Override
    public int getSelectionCount() {
        return 0;
    }
}
