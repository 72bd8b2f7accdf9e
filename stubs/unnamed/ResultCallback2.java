// Stand-in for Play services' OnCompleteListener (not served).
package unnamed;

interface ResultCallback2 {
    void onResult(CancellationToken task);
}
