// Stand-in for the Facebook SDK's in-app-purchase product type (SDK not served).
package unnamed;

final class rl0 {
    String d;
}
