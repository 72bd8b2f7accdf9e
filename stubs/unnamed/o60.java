// Stand-in for the Facebook SDK's FacebookException (SDK not served).
package unnamed;

class o60 extends RuntimeException {
}
