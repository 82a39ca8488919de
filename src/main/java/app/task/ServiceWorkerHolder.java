/*
 * Holds one Worker reference in a public mutable field, null until assigned.
 */
package app.task;

import u_2.Worker;

public final class ServiceWorkerHolder {
    public Worker worker;
}
