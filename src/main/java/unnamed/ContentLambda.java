/*
 * Holds the arguments of one ContentViews.render call so a composable body can be run later
 * through the two-argument invoke. The key, count, index, weight, click callback and change flags
 * are captured at construction, and invoke combines them with the supplied ComposeContext.
 */
package unnamed;

public final class ContentLambda implements ComposableBlock {
    public final String $key;
    public final int $count;
    public final int $index;
    public final float $weight;
    public final ClickCallback $content;
    public final int $$changed;

    public ContentLambda(String key, int count, int index, float weight, ClickCallback content, int changed) {
        this.$key = key;
        this.$count = count;
        this.$index = index;
        this.$weight = weight;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composeContext = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is always set on the captured flags before ChangedFlags.update runs, so render
        // never gets flags with that bit clear.
        int flags = ChangedFlags.update(this.$$changed | 1);
        ContentViews.render(this.$key, this.$count, this.$index, this.$weight, this.$content, composeContext, flags);
        return UnitValue.INSTANCE;
    }
}
