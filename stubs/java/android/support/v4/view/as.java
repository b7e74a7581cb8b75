// Stand-in for the support library's page change listener: told the newly selected page.
package android.support.v4.view;

public interface as {
    void a(int position);
}
