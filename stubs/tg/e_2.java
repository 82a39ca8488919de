// Stand-in for kotlin.coroutines.jvm.internal.DebugMetadata (R8 tg.e_2).
package tg;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kotlin's DebugMetadata also has v, n, s and i; this stub keeps only c, f, l and m.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
