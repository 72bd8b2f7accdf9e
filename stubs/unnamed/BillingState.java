// Stand-in for the Facebook SDK's billing client wrapper state (SDK not served): whether Play Billing is connected.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

final class BillingState {
    static final BillingStateCompanion companion = new BillingStateCompanion();
    static final AtomicBoolean connected = new AtomicBoolean();
}
