// Stands in for the Alipay security SDK's storage cipher under the invented name crypto.CryptoUtils. It holds no key:
// encrypt and decrypt answer null, so nothing the SDK's local storage (com.alipay.apmobilesecuritysdk.f.a_2) keeps
// can be read back.
package crypto;

public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static String getKey() {
        return null;
    }

    public static String encrypt(String key, String value) {
        return null;
    }

    public static String decrypt(String key, String value) {
        return null;
    }
}
