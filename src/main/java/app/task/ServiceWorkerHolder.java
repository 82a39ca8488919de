package app.task;

import u_2.Worker;
import w4.SupportStatement;

/**
 * Mutable holder for a Worker; nothing shown here runs it.
 */
public final class ServiceWorkerHolder implements SupportStatement {
    public Worker worker;
}
