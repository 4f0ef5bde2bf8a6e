/*
 * A toggle whose enabled state is fixed by mode: 0 is disabled and any other value is enabled.
 * createWithMode rebuilds it for a new base, turning any nonzero mode into 1.
 */
package unnamed;

public final class ModeToggle extends AbstractToggle {
    public final int mode;

    public ModeToggle(AnnotatedTypeBase annotatedTypeBase, int mode) {
        super(annotatedTypeBase);
        this.mode = mode;
    }

    @Override
    public final Toggle createWithMode(AnnotatedTypeBase annotatedTypeBase) {
        return switch (mode) {
            case 0 -> new ModeToggle(annotatedTypeBase, 0);
            default -> new ModeToggle(annotatedTypeBase, 1);
        };
    }

    @Override
    public final boolean isEnabled() {
        return switch (mode) {
            case 0 -> false;
            default -> true;
        };
    }
}
