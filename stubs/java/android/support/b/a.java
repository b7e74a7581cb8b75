// Stand-in for the support library's precondition helper.
package android.support.b;

public class a {
    public static <T> T a(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
