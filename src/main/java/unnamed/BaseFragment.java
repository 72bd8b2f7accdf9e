package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import retrofit2.Call;

/** Base of the main screen's tabs: calls made for the view are cancelled with it; short messages. */
public abstract class BaseFragment extends Fragment {
    public final ArrayList<Call<?>> activeRequests = new ArrayList<>();

    public final void trackCall(Call<?> call) {
        activeRequests.add(call);
    }

    public final void showToast(CharSequence text) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show();
    }

    public final void showError(CharSequence message) {
        View view = getView();
        if (view != null) ((BaseActivity) requireActivity()).showSnackbar(view, message);
    }

    @Override
    public void onDestroyView() {
        for (Call<?> call : activeRequests) call.cancel();
        activeRequests.clear();
        super.onDestroyView();
    }
}
