/*
 * Represents a type with a lower and an upper bound plus its own nullability mark. Arguments,
 * member scopes, annotations and the built-in check all come from the lower bound alone. The with*
 * methods apply the same change to both bounds and return a single type when the two results are
 * equal.
 */
package unnamed;

import java.util.List;

public final class FlexibleType extends KotlinTypeBase {
   public final KotlinTypeBase lowerBound;
   public final KotlinTypeBase upperBound;
   /**
    * The nullability mark is set at construction. withNullability sets the one asked for; the other
    * with* methods carry it over unchanged.
    */
   public final boolean markedNullable;

   @Override
   public final boolean isMarkedNullable() {
      return markedNullable;
   }

   /**
    * The error, captured and definitely-not-nullable checks all answer false without consulting
    * either bound.
    */
   @Override
   public final boolean isDefinitelyNotNullable() {
      return false;
   }

   @Override
   public final List getArguments() {
      return this.lowerBound.getArguments();
   }


   @Override
   public final TypeConstructor getConstructor() {
      return null;
   }

   @Override
   public final MemberScope getMemberScope() {
      return this.lowerBound.getMemberScope();
   }

   @Override
   public final TypeDescriptor getLowerMemberScope() {
      return this.lowerBound.getLowerMemberScope();
   }

   @Override
   public final List getAnnotations() {
      return this.lowerBound.getAnnotations();
   }

   @Override
   public final boolean isError() {
      return false;
   }

   @Override
   public final KotlinTypeBase getLowerBound() {
      return this.lowerBound;
   }

   @Override
   public final KotlinTypeBase getUpperBound() {
      return this.upperBound;
   }

   @Override
   public final KotlinTypeBase withNullability(boolean newNullability) {
      // Example: if both adjusted bounds compare equal, that one bound comes back; otherwise a new
      // flexible type is built with a null callback.
      KotlinTypeBase lower = this.lowerBound.withNullability(newNullability);
      KotlinTypeBase upper = this.upperBound.withNullability(newNullability);
      // If both adjusted bounds are equal, that single type is returned instead of a flexible one.
      return lower.equals(upper) ? lower : new FlexibleType(lower, upper, newNullability, null);
   }

   @Override
   public final KotlinTypeBase withAttributes(boolean newAttributes) {
      // Both bounds get the same attribute flag, and equal results collapse to one type as in
      // withNullability; new instances here also get a null callback.
      KotlinTypeBase lower2 = this.lowerBound.withAttributes(newAttributes);
      KotlinTypeBase upper2 = this.upperBound.withAttributes(newAttributes);
      return lower2.equals(upper2) ? lower2 : new FlexibleType(lower2, upper2, this.markedNullable, null);
   }

   @Override
   public final boolean isCaptured() {
      return false;
   }

   @Override
   public final boolean isBuiltIn() {
      return this.lowerBound.isBuiltIn();
   }

   /**
    * The bounds are stored as given, with no null or ordering checks, and the callback goes only
    * to the superclass constructor.
    */
   public FlexibleType(KotlinTypeBase lowerBound2, KotlinTypeBase upperBound2, boolean markedNullable2, ClickCallback callback) {

      super(callback);
      this.lowerBound = lowerBound2;
      this.upperBound = upperBound2;
      this.markedNullable = markedNullable2;
   }
}
