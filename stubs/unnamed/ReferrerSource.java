// Stand-in for the Facebook SDK's install referrer callback (SDK not served).
package unnamed;

interface ReferrerSource {
}
