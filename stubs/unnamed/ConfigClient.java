// Stand-in for the Facebook SDK's AttributionIdentifiers (SDK not served).
package unnamed;

interface ConfigClient {
}
