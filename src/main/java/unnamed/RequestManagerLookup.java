package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

public final class RequestManagerLookup implements Handler.Callback {
	public static final tl3 factory = new tl3();
	public volatile ad1 applicationManager;
	public final gb tempViewToFragment = new gb();
	public final com.bumptech.glide.manager.a lifecycleRequestManagerFactory = new com.bumptech.glide.manager.a(factory);
	public final xb0 connectivityMonitorFactory =
			sg0.e && sg0.d ? new z80() : new ol0();

	public static Activity getActivity(Context context) {
		if (context instanceof Activity) {
			return (Activity) context;
		} else if (context instanceof ContextWrapper) {
			return getActivity(((ContextWrapper) context).getBaseContext());
		} else {
			return null;
		}
	}

	public static void findAllFragmentsWithViews(List fragments, gb result) {
		if (fragments == null) {
			return;
		}
		for (va0 fragment : (List<va0>) fragments) {
			if (fragment == null || fragment.K == null) {
				continue;
			}
			result.put(fragment.K, fragment);
			findAllFragmentsWithViews(fragment.o().c.q(), result);
		}
	}

	@Override
	public final boolean handleMessage(Message message) {
		return false;
	}

	public final ad1 getRequestManager(ya0 activity) {
		if ((Looper.myLooper() == Looper.getMainLooper()) == false) {
			return getApplicationManager(activity.getApplicationContext());
		} else {
			if (activity.isDestroyed()) {
				k3.e("You cannot start a load for a destroyed activity");
				return null;
			} else {
				connectivityMonitorFactory.b(activity);
				Activity host = getActivity(activity);
				boolean isFinishing = (host == null) || !host.isFinishing();
				com.bumptech.glide.a glide = com.bumptech.glide.a.a(activity.getApplicationContext());
				androidx.lifecycle.a lifecycle = activity.d;
				mb0 flags = activity.u();
				return lifecycleRequestManagerFactory.a(activity, glide, lifecycle, flags, isFinishing);
			}
		}
	}

	public final ad1 getApplicationManager(Context context) {
		if (context == null) {
			k3.e("You cannot start a load on a null Context");
			return null;
		} else {
			if ((Looper.myLooper() == Looper.getMainLooper())
					&& !(context instanceof Application)) {
				if (context instanceof ya0) {
					return getRequestManager((ya0) context);
				} else if ((context instanceof ContextWrapper) &&
						((ContextWrapper) context)
								.getBaseContext()
								.getApplicationContext() != null) {
					return getApplicationManager(((ContextWrapper) context).getBaseContext());
				}
			}
			if (applicationManager == null) {
				synchronized (this) {
					if (applicationManager == null) {
						com.bumptech.glide.a glide =
								com.bumptech.glide.a.a(context
										.getApplicationContext());
						applicationManager = new ad1(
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
