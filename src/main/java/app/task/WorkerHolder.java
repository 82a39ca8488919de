/*
 * Holds one Worker; MediaMetadataTask kind 0 reads it and calls execute.
 */
package app.task;

import u_2.Worker;

public final class WorkerHolder {
    public Worker worker;
}
