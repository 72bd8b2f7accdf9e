/*
 * Callback told of an s02 request's completion and whether it was canceled.
 */
package unnamed;

public interface ResultCallback4 {
    void onComplete(s02 request, boolean canceled);
}
