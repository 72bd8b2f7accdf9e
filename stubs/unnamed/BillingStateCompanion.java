// Stand-in for the companion object of the Facebook SDK's billing client wrapper (SDK not served).
package unnamed;

final class BillingStateCompanion {
}
