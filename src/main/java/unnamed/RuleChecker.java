/*
 * Call-shape rules selected by kind. Kind 0 (secondParamRule) passes when a function's second
 * value parameter has KProperty<*> or one of its supertypes as its type. Any other kind
 * (varargsRule) passes only when no value parameter declares a default value or is a vararg.
 * description returns the rule text for each kind, and failureMessage builds its text from
 * InsetsControllerApi.defaultMessage for every kind.
 */
package unnamed;

import java.util.List;

public final class RuleChecker implements CallCheck {

    public static final RuleChecker secondParamRule = new RuleChecker(0);
    public static final RuleChecker varargsRule = new RuleChecker(1);

    /**
     * 0 selects the second-parameter rule; any other value selects the vararg/default rule.
     */
    public final int kind;

    public RuleChecker(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean check(CallableInfo function) {
        switch (kind) {
            case 0:
                // get(1) requires at least two value parameters; a function with fewer throws
                // instead of returning false.
                VariableInfo secondParam = (ValueParam) function.valueParameters().get(1);

                ReflectionTypes typeInfo = ReflectionSupport.TYPES;
                ModuleInfo kotlinType = DescriptorModules.moduleOf(secondParam);
                // KProperty is looked up in the parameter's own module; when it can't be found
                // there, annotatedType stays null and the rule fails.
                TypeParameter kClassType = ClassLookup.findClass(kotlinType, StandardClassIds.KPROPERTY);
                AnnotatedTypeBase annotatedType = null;

                if (kClassType == null) {
                    annotatedType = null;

                } else {

                    TypeAttributesSet.Companion.getClass();

                    TypeAttributesSet attributes = TypeAttributesSet.EMPTY;
                    List typeParameters = kClassType.typeConstructor().getParameters();
                    // single requires the KProperty class to have exactly one type parameter; it
                    // is star-projected below to build KProperty<*>.
                    ParameterSymbol param1 = (ParameterSymbol) CollectionHelpers.single(typeParameters);
                    StarProjection proj = new StarProjection(param1); // wrap parameter
                    List<StarProjection> args = CollectionUtil.listOf(proj);

                    // The resulting type is non-null, carries empty attributes, and has the single
                    // star argument.
                    annotatedType = TypeFactory.simpleNotNullType(attributes, kClassType, args);

                }

                if (annotatedType != null) {
                    TypeRef receiverContainer = secondParam.type();
                    // Passes when KProperty<*> is a subtype of the parameter's type, made non-null
                    // first, so a parameter typed KProperty<*>? or Any? both pass.
                    return TypeChecks.isSubtype(annotatedType, TypeNullability.withNullability(receiverContainer, false));
                }

                return false;
            default:
                List<ValueParam> parameters = function.valueParameters();

                if (!parameters.isEmpty()) {
                    for (ValueParam param : parameters) {
                        // Any parameter that declares a default value or is a vararg fails the
                        // rule at once; an empty parameter list passes.
                        if (!DefaultValueChecks.declaresDefaultValue(param) && param.varargElementType == null) {
                            continue;
                        }
                        return false;
                    }
                }

                return true;
        }
    }

    @Override
    public String description() {
        switch(kind) {
            case 0:
                // Text for kind 0; any other kind gets the vararg/default text.
                return "second parameter must be of type KProperty<*> or its supertype";
            default:
                return "should not have varargs or parameters with default values";
        }
    }

    @Override
    public String failureMessage(CallableInfo function) {
        // Both kinds build the message through the same shared helper.
        return (switch(kind) {
            case 0 -> InsetsControllerApi.defaultMessage(this, function);
            default -> InsetsControllerApi.defaultMessage(this, function);
        });
    }
}
