// Stands in for an R8-merged Firebase Auth class (db.fd_2): a refresh request, a request's completion, and a text splitter (on its text a).
package db;

public final class fd_2 {
    public final String a;
    public final Object request;
    public final mb.i_2 completion;

    public fd_2(String value) {
        this.a = value;
        this.request = null;
        this.completion = null;
    }

    public fd_2(Object request, mb.i_2 completion) {
        this.a = null;
        this.request = request;
        this.completion = completion;
    }
}
