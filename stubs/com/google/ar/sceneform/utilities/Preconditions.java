// Stands in for Sceneform's com.google.ar.sceneform.utilities.Preconditions (Sceneform is not served from Maven Central).
package com.google.ar.sceneform.utilities;

public class Preconditions {
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
