// Stand-in for androidx.navigation.NavBackStackEntry under its real name, for the Java files importing g4.NavBackStackEntry (g4.f_2 is one).
package g4;

public interface NavBackStackEntry {
}
