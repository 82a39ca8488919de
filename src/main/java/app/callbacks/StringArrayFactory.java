/*
 * Singleton IntFunction that allocates a String array of the requested length, as Stream.toArray
 * expects; a negative length throws NegativeArraySizeException.
 */
package app.callbacks;

import com.evrarel.preciseq.GlobalEqService;

import java.util.function.IntFunction;

public final class StringArrayFactory implements IntFunction {
    public static final StringArrayFactory INSTANCE = new StringArrayFactory();

    @Override
    public final Object apply(int i) {
        boolean isAndroidQ = GlobalEqService.isAndroidQ;
        return new String[i];
    }
}
