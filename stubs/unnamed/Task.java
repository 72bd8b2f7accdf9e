// Stand-in for the Facebook SDK's GraphRequest (SDK not served).
package unnamed;

class Task {
}
