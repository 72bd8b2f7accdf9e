// Stand-in for Play services' ConnectionResult (not served).
package unnamed;

public final class ErrorDetail {
    public int errorCode;
}
