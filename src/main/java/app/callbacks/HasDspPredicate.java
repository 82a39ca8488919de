/*
 * Singleton predicate that accepts an AudioSessionData only when getDp() is non-null; any other
 * argument type throws ClassCastException.
 */
package app.callbacks;

import com.evrarel.preciseq.GlobalEqService;
import com.evrarel.preciseq.model.AudioSessionData;

import java.util.function.Predicate;

public final class HasDspPredicate implements Predicate<Object> {
    public static final HasDspPredicate INSTANCE = new HasDspPredicate();

    @Override
    public final boolean test(Object obj) {
        AudioSessionData audioSessionData = (AudioSessionData) obj;
        boolean isAndroidQ = GlobalEqService.isAndroidQ;
        return audioSessionData.getDp() != null;
    }
}
