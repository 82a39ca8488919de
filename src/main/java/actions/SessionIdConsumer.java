package actions;

import com.evrarel.preciseq.GlobalEqService;

import java.util.function.Consumer;

/**
 * Drops a saved session from the service's map: used on start for the sessions that are out of
 * date, before the rest are restored.
 */
public final class SessionIdConsumer implements Consumer<Integer> {
    public final GlobalEqService service;
    public final int kind;

    public SessionIdConsumer(GlobalEqService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void accept(Integer sessionId) {
        service.sessionToDpMap.remove(sessionId);
    }
}
