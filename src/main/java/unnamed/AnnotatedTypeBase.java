/*
 * Abstract base for annotated type nodes in which substitution and nullability changes are routed
 * to the subclass's substituteArguments and withNullability, and toString builds the textual form
 * from annotations, name, type arguments and a nullability marker.
 */
package unnamed;

public abstract class AnnotatedTypeBase extends AnnotatedTypeNode implements AnnotationHolder, TypeSubstitutable {
public abstract AnnotatedTypeBase substituteArguments(TypeSubstitution substitution);

@Override
public AnnotatedTypeNode substitute(TypeSubstitution substitution) {
return this.substituteArguments(substitution);
}

public abstract AnnotatedTypeBase withNullability(boolean nullable);

@Override
public AnnotatedTypeNode applyNullability(boolean nullable) {
return this.withNullability(nullable);
}

@Override
public String toString() {
StringBuilder builder = new StringBuilder();
for (AnnotationInfo annotationInfo : this.getAnnotations()) {
String[] values = new String[]{
        "[",
        AnnotationRenderer.INSTANCE.render(annotationInfo, null),
        "] "};
for (String value : values) {
builder.append(value);
}
}
builder.append(this.typeName());
if (!this.typeArguments().isEmpty()) {
uy0.H(this.typeArguments(), builder, ", ", "<", ">", null, 112);
}
if (this.isNullable()) {
builder.append("?");
}
return builder.toString();
}
}
