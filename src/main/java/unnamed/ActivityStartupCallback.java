/*
 * When a result arrives, takes the saved state stored under the "androidx:appcompat" key from the
 * host's registry, calling begin on the host's scope before the read and finish after it.
 */
package unnamed;

public final class ActivityStartupCallback implements ResultCallback3 {
    public final ActivityHost2 activityHost;

    public ActivityStartupCallback(ActivityHost2 activityHost) {
        this.activityHost = activityHost;
    }

    @Override
    public final void onResult(CallbackArg argument) {
        ActivityHost2 host = this.activityHost;
        TransactionScope scope = host.getScope();
        scope.begin();
        ((androidx.savedstate.SavedStateRegistry) host.savedState.registry).consumeRestoredStateForKey("androidx:appcompat");
        scope.finish();
    }
}
