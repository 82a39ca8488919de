// Stands in for com.google.firebase.database.FirebaseDatabaseComponent (R8 oe.b_2): a = get the instance of a repo.
package oe;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    private final Map<String, a_2> instances = new HashMap<>();

    public synchronized a_2 a(String repo) {
        a_2 database = instances.get(repo);
        if (database == null) {
            database = new a_2(repo);
            instances.put(repo, database);
        }
        return database;
    }
}
