// Stand-in for androidx.navigation.Navigator (R8 name g4.c0_2); only its empty arrays are passed.
package g4;

public class c0_2 {
}
