/*
 * Annotation readable at run time, holding a value string and an encoding name that defaults to
 * binary.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TextEncoding {

    String value() default "";

    String encoding() default "binary";
}
