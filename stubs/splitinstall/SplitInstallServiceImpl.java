// Stands in for Play Core's split-install service callback (splitinstall.SplitInstallServiceImpl): service.connection is
// released on each call, task is settled with the result or the error.
package splitinstall;

public class SplitInstallServiceImpl extends app.codec.SplitInstallCallbackStub {
    public final Service service;
    public final Task task;

    public SplitInstallServiceImpl(Service service, Task task) {
        this.service = service;
        this.task = task;
    }

    public static final class Service {
        public final Connection connection = new Connection();
    }

    /** The service connection; no service is bound here, so releasing it has nothing to undo. */
    public static final class Connection {
        public final void release() {
        }
    }

    public static final class Task {
        public Object result;
        public Exception error;

        public final void setResult(Object result) {
            this.result = result;
        }

        public final void setError(Exception error) {
            this.error = error;
        }
    }
}
