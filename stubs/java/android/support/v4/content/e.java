// Stand-in for the support library interface that ImageViewTarget implements; it has no members
// that the app calls.
package android.support.v4.content;

public interface e {
}
