/*
 * When the view attaches to the window, calls k() on the stored fragment transaction and then h()
 * on the object kx.i returns for the fragment view's parent and the holder's d; detaching does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentAttachListener implements View.OnAttachStateChangeListener {
	public final cb0 transitionHolder;
	public final androidx.fragment.app.a fragmentTransaction;

	public FragmentAttachListener(cb0 transitionHolder, androidx.fragment.app.a transaction) {
		this.transitionHolder = transitionHolder;
		this.fragmentTransaction = transaction;
	}

	@Override
	public final void onViewDetachedFromWindow(View view) {
	}

	@Override
	public final void onViewAttachedToWindow(View view) {
		Fragment fragment = fragmentTransaction.c;
		fragmentTransaction.k();
		// The fragment must have a view whose parent is a ViewGroup by this point, or this line
		// throws.
		kx.i((ViewGroup) fragment.getView().getParent(), transitionHolder.d).h();
	}
}
