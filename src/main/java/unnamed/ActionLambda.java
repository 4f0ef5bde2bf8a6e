/*
 * Packs two behaviours into one callable, and the constructor used fixes `classId`, which picks
 * the branch in `invoke`. Branch 0 reads the composer and flag arguments, then either asks
 * `LazyFactory.createLazy` to build from the config's label and description, the handler and
 * `DialogAction.CLOSE`, or resets the scope. Branch 1 hands the config and handler to
 * `ActionRunner.run`. Both branches return `Unit.INSTANCE`.
 */
package unnamed;

public final class ActionLambda implements ComposableBlock {
    public final ActionConfig config;

    public final ClickCallback handler;

    public final int classId;

    public ActionLambda(ActionConfig config, ClickCallback handler) {
        this.classId = 0;
        this.config = config;
        this.handler = handler;
    }

    /**
     * Picking this overload is what sets `classId` to 1 and routes `invoke` to the `ActionRunner`
     * branch.
     */
    public ActionLambda(ActionConfig config, ClickCallback handler, int unused) {
        this.classId = 1;
        this.config = config;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (classId) {
            case 0 -> {
                Composer composer = (Composer) arg1;
                Integer flag = (Integer) arg2;

                Unit kInstance = Unit.INSTANCE;
                // False only when the low two bits of `flag` equal 2; for example, flag 6 gives 6
                // & 3 = 2, so false.
                boolean booleanValue = (flag & 3) != 2;

                ActionConfig actionConfig = config;

                if (((ComposerScope) composer).isValid(flag & 1, booleanValue)) {
                    String label = actionConfig.label;
                    DialogAction startAction = DialogAction.CLOSE;
                    String description = actionConfig.description;

                    LazyFactory.createLazy(label, handler, startAction, description, true, (ComposerScope) composer, 24960, 0);
                } else ((ComposerScope) composer).reset();
                return kInstance;
            }
            default -> {
                Composer composer = (Composer) arg1;
                Integer n = (Integer) arg2;

                Unit kInstance = Unit.INSTANCE;
                // The flag value passed on comes from `RecomposeFlags.update(1)`, not from the
                // incoming argument.
                int n2 = RecomposeFlags.update(1);

                ActionRunner.run(config, handler, composer, n2);
                return kInstance;
            }
        }
    }
}
