// Stands in for the Alipay security SDK's config reader under the invented name config.Applier: the value kept
// under a config name (com.alipay.apmobilesecuritysdk.f.a_2 clears the system property of that name).
package config;

public final class Applier {
    private Applier() {
    }

    public static String readValue(String name) {
        return System.getProperty(name);
    }
}
