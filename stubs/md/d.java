// Stands in for com.google.firebase.FirebaseApp (R8 md.d): one default app with fixed local options and only the database component.
package md;

public final class d {
    private static final d instance = new d();

    /** The options (R8 name c). */
    public final Options c = new Options();

    /** FirebaseOptions, with the members read: c = databaseUrl, g = projectId. */
    public static final class Options {
        public final String c = null;
        public final String g = "preciseq-local";
    }

    /** getInstance */
    public static d d() {
        return instance;
    }

    /** checkNotDeleted */
    public void a() {
    }

    /** get(component class) */
    public Object b(Class<?> component) {
        return component == oe.b_2.class ? new oe.b_2() : null;
    }
}
