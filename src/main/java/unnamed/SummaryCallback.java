/*
 * Reports the summary request's outcome to HomeFragment, touching it only while it is still added.
 */
package unnamed;

import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;

public final class SummaryCallback extends ApiCallback {
    public final HomeFragment owner;

    public SummaryCallback(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(String message, int code, ApiResponse wrapper) {
        HomeFragment owner = this.owner;

        if (owner.isAdded()) {
            owner.hideLoaderIfIdle();

            // On error an empty Summary is rendered only if the row holds no views yet, so
            // existing content stays.
            if (owner.binding.eleventhRow.getChildCount() == 0)
                owner.renderSummary(new HealthModels.Summary());
        }
    }

    @Override
    public final void onSuccess(Object obj, String message) {
        HealthModels.Summary response = (HealthModels.Summary) obj;
        HomeFragment owner = this.owner;

        if (owner.isAdded()) {
            owner.hideLoaderIfIdle();
            // A null successful result leaves the current summary as it is.
            if (response != null)
                owner.renderSummary(response);
        }
    }
}
