// Stands in for firebase-database's ParsedUrl (R8 qe.a_2): a = repo host, b = path.
package qe;

public final class a_2 {
    public final String a;
    public final Path b;

    public a_2(String repo, Path path) {
        this.a = repo;
        this.b = path;
    }

    /** firebase-database's Path: l = number of segments. */
    public static final class Path {
        public final String[] segments;
        public final int l;

        public Path(String[] segments) {
            this.segments = segments;
            this.l = segments.length;
        }

        @Override
        public String toString() {
            return l == 0 ? "/" : "/" + String.join("/", segments);
        }
    }
}
