// Stands in for Play Core's SplitInstallException (splitinstall.InstallErrorEvent): the failure of an install, by error code.
package splitinstall;

public final class InstallErrorEvent extends Exception {
    public final int errorCode;

    public InstallErrorEvent(int errorCode) {
        super("Split Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
