/*
 * Callback contract that returns a ScopeState on demand.
 */
package unnamed;

public interface ProviderHolder {
    /**
     * Called each time a ScopeState is needed; the interface does not say whether the same one
     * comes back.
     */
    ScopeState provide();
}
