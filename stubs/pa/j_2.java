// Stands in for Play services' RemoteCall (R8 pa.j_2): k = accept(client, completion source).
package pa;

public interface j_2 {
    void k(Object client, Object completion);
}
