// Stands in for the worker that MediaMetadataTask kind 0 runs (u_2.Worker): execute runs its job.
package u_2;

public interface Worker {
    void execute();
}
