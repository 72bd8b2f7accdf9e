// Stand-in for the Facebook SDK's LoginClient.Request (SDK not served).
package unnamed;

interface ct0 {
}
