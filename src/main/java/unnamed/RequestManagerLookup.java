/*
 * Picks a Glide RequestManager for a context. On the main thread a FragmentActivity gets a manager
 * tied to its lifecycle, and wrapper contexts are unwrapped and retried. Off the main thread, or
 * for an Application, one application-wide manager is created on first use and then reused.
 * handleMessage handles nothing and returns false.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

public final class RequestManagerLookup implements Handler.Callback {
	public static final tl3 factory = new tl3();
	public volatile RequestManager applicationManager;
	public final ArrayMap tempViewToFragment = new ArrayMap();
	public final com.bumptech.glide.manager.a lifecycleRequestManagerFactory = new com.bumptech.glide.manager.a(factory);
	/**
	 * z80 is used when hardware bitmaps are supported and blocked while a GL context might not be
	 * initialised, and ol0 otherwise; getRequestManager calls b on it with the activity.
	 */
	public final xb0 connectivityMonitorFactory =
			HardwareConfigState.HARDWARE_BITMAPS_SUPPORTED && HardwareConfigState.BLOCK_HARDWARE_BITMAPS_WHEN_GL_CONTEXT_MIGHT_NOT_BE_INITIALIZED ? new z80() : new ol0();

	/**
	 * Unwraps ContextWrapper base contexts until it finds an Activity, and returns null when the
	 * chain ends at a context that is not a wrapper.
	 */
	public static Activity getActivity(Context context) {
		if (context instanceof Activity) {
			return (Activity) context;
		} else if (context instanceof ContextWrapper) {
			return getActivity(((ContextWrapper) context).getBaseContext());
		} else {
			return null;
		}
	}

	/**
	 * Walks fragments depth first, mapping each view to its fragment and recursing into child
	 * fragments; null lists, null fragments and fragments without views are skipped, and so are
	 * the children of a fragment without a view.
	 */
	public static void findAllFragmentsWithViews(List fragments, ArrayMap result) {
		if (fragments == null) {
			return;
		}
		for (Fragment fragment : (List<Fragment>) fragments) {
			if (fragment == null || fragment.getView() == null) {
				continue;
			}
			result.put(fragment.getView(), fragment);
			findAllFragmentsWithViews(fragment.getChildFragmentManager().getFragments(), result);
		}
	}

	@Override
	public final boolean handleMessage(Message message) {
		return false;
	}

	public final RequestManager getRequestManager(FragmentActivity activity) {
		// Background threads always get the application manager instead of a lifecycle-bound one.
		if ((Looper.myLooper() == Looper.getMainLooper()) == false) {
			return getApplicationManager(activity.getApplicationContext());
		} else {
			if (activity.isDestroyed()) {
				Assertions.throwIllegalArgument("You cannot start a load for a destroyed activity");
				return null;
			} else {
				connectivityMonitorFactory.b(activity);
				Activity host = getActivity(activity);
				// isFinishing is true when no host activity is found or the host is not finishing,
				// and this value is passed on to the factory.
				boolean isFinishing = (host == null) || !host.isFinishing();
				Glide glide = Glide.get(activity.getApplicationContext());
				Lifecycle lifecycle = activity.getLifecycle();
				FragmentManager flags = activity.getSupportFragmentManager();
				return lifecycleRequestManagerFactory.a(activity, glide, lifecycle, flags, isFinishing);
			}
		}
	}

	public final RequestManager getApplicationManager(Context context) {
		if (context == null) {
			Assertions.throwIllegalArgument("You cannot start a load on a null Context");
			return null;
		} else {
			// On the main thread, a context that is not an Application goes to the activity path
			// or is unwrapped one level and retried; for example, an Activity that is not a
			// FragmentActivity unwraps to its base context, which is not a wrapper, and so ends at
			// the application manager.
			if ((Looper.myLooper() == Looper.getMainLooper())
					&& !(context instanceof Application)) {
				if (context instanceof FragmentActivity) {
					return getRequestManager((FragmentActivity) context);
				} else if ((context instanceof ContextWrapper) &&
						((ContextWrapper) context)
								.getBaseContext()
								.getApplicationContext() != null) {
					return getApplicationManager(((ContextWrapper) context).getBaseContext());
				}
			}
			// Double-checked locking on this, together with the volatile field, makes concurrent
			// first calls share one application manager.
			if (applicationManager == null) {
				synchronized (this) {
					if (applicationManager == null) {
						Glide glide =
								Glide.get(context
										.getApplicationContext());
						applicationManager = new RequestManager(
								glide,
								new mn((byte) 3),
								new ic1(),
								context.getApplicationContext());
					}
				}
			}
			return applicationManager;
		}
	}
}
