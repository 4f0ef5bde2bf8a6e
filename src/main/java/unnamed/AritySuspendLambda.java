/*
 * Base for continuation-backed lambdas that records a fixed arity; toString uses the superclass
 * form once a completion is set, otherwise renders the lambda through ReflectionSupport.
 */
package unnamed;

public abstract class AritySuspendLambda extends ContinuationBase implements FunctionWithArity
{
    private final int arity;

    public AritySuspendLambda(final int arity, final Resumable continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (this.getCompletion() != null) {
            return super.toString();
        }
        return ReflectionSupport.INSTANCE.renderLambdaToString(this);
    }
}
