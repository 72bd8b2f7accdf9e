// Stand-in for the Facebook SDK's FacebookRequestError (SDK not served).
package unnamed;

final class ApiError {
    String message;
}
