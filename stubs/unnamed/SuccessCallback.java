// Stand-in for Play services' OnSuccessListener (not served).
package unnamed;

interface SuccessCallback {
    void onSuccess(Object result);
}
