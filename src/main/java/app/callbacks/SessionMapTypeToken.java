/*
 * Subclass of lf.a_2 parameterised with ConcurrentHashMap<Integer, AudioSessionData> that holds a
 * GlobalEqService reference and adds no behaviour of its own.
 */
package app.callbacks;

import com.evrarel.preciseq.GlobalEqService;
import com.evrarel.preciseq.model.AudioSessionData;

import java.util.concurrent.ConcurrentHashMap;

public final class SessionMapTypeToken extends lf.a_2<ConcurrentHashMap<Integer, AudioSessionData>> {
    public final GlobalEqService service;

    public SessionMapTypeToken(GlobalEqService globalEqService) {
        this.service = globalEqService;
    }
}
