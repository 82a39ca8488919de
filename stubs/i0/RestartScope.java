// Stands in for androidx.compose.runtime.ScopeUpdateScope (imported instead of state.RestartScope); the stand-in hands none out.
package i0;

public interface RestartScope {
    void update(Object block);
}
