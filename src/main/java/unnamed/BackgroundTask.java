/*
 * Runs one of several unrelated deferred jobs, chosen by the byte taskId given at construction,
 * with three untyped arguments whose meaning depends on that id. run casts the arguments to the
 * types the chosen case expects, so a wrong argument order or type for an id fails with
 * ClassCastException only when run executes. Several cases hand results back through
 * BackgroundExecutor.mainHandler or through callback objects instead of returning them. Any id
 * outside 0 to 10 takes the default branch, which delivers a location result to WeatherActivity.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.jallatec.smarthealthcare.ui.weather.WeatherActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public final class BackgroundTask implements Runnable {
	/**
	 * Selects the branch in run; 0 to 10 have their own cases and any other value takes the
	 * default branch.
	 */
	public final byte taskId;
	public final Object firstArg;
	public final Object secondArg;
	public final Object thirdArg;

	public BackgroundTask(Object firstArg, Object secondArg, Object thirdArg, byte taskId) {
		this.taskId = taskId;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
		this.thirdArg = thirdArg;
	}

	@Override
	public final void run() {
		switch (taskId) {
			case 0: {
				Context context = (Context) firstArg;
				Uri uri = (Uri) secondArg;
				UserCallback callback = (UserCallback) thirdArg;
				Handler handler = BackgroundExecutor.mainHandler;
				byte[] bytes;
				try {
					// Glide loads the image at the Uri, centre-cropped, and get() blocks this
					// thread until the bitmap is ready or loading fails.
					Bitmap bitmap = com.bumptech.glide.Glide.with(context).asBitmap().load(uri).centerCrop().submit().get();
					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					// The image is compressed as JPEG at quality 85, and those bytes become the
					// body of the multipart part.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
					bytes = stream.toByteArray();
				} catch (Exception e) {
					// Any load or compress failure posts onResult(null, null) to the main thread
					// and skips building the upload part.
					handler.post(() -> callback.onResult(null, null));
					return;
				}
				// The form-data part is named avatar, with file name avatar.jpg and media type
				// image/jpeg.
				okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("avatar", "avatar.jpg",
						okhttp3.RequestBody.create(bytes, okhttp3.MediaType.get("image/jpeg")));
				// A TaskRunnable with id 5 receives the part and the callback on the main thread.
				handler.post(new TaskRunnable(part, callback, (byte) 5));
				return;
			}
			case 1: {
				hu provider = (hu) firstArg;
				ct0 request = (ct0) secondArg;
				Bundle bundle = (Bundle) thirdArg;
				try {
					// On success n receives the bundle and no error; an o60 from these calls sends
					// n a null bundle together with the error.
					provider.i(request, bundle);
					provider.n(request, bundle, null);
				} catch (o60 error) {
					provider.n(request, null, error);
				}
				return;
			}
			case 2: {
				h8 callback2 = (h8) firstArg;
				retrofit2.Callback callback3 = (retrofit2.Callback) secondArg;
				retrofit2.Response argument = (retrofit2.Response) thirdArg;
				retrofit2.Call call = (retrofit2.Call) callback2.f;
				// A cancelled call is reported through onFailure with an IOException "Canceled",
				// so the callback never sees a response for a call that was cancelled.
				if (call.isCanceled()) {
					callback3.onFailure(call, new IOException("Canceled"));
				} else {
					callback3.onResponse(call, argument);
				}
				return;
			}
			case 3: {
				h8 callback = (h8) firstArg;
				retrofit2.Callback resultCallback = (retrofit2.Callback) secondArg;
				Throwable error = (Throwable) thirdArg;
				// Forwards the stored error to onFailure, using the call held in field f.
				resultCallback.onFailure((retrofit2.Call) callback.f, error);
				return;
			}
			case 4: {
				ViewGroup group = (ViewGroup) firstArg;
				View view = (View) secondArg;
				dx animationInfo = (dx) thirdArg;
				// The transition of the view in its parent is ended first, and only then is the
				// animation info passed to the ek1 held in c.d.
				group.endViewTransition(view);
				((ek1) animationInfo.c.d).c(animationInfo);
				return;
			}
			case 5: {
				androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback22 = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) secondArg;
				ThreadPoolExecutor executor = (ThreadPoolExecutor) thirdArg;
				try {
					// A null provider becomes an exception so that it takes the same failure path
					// as every other error.
					u90 provider = w23.a(((f30) firstArg).a);
					if (provider == null) {
						throw new RuntimeException("EmojiCompat font provider not available on this device.");
					}
					t90 loader = provider.a;
					// The executor is assigned while holding the loader's lock c.
					synchronized (loader.c) {
						loader.e = executor;
					}
					provider.a.a(new e30(callback22, executor));
				} catch (Throwable thr) {
					// On any failure the callback is told the cause and the executor is shut down
					// here.
					callback22.onFailed(thr);
					executor.shutdown();
				}
				return;
			}
			case 6: {
				kl0 billingState = (kl0) firstArg;
				rl0 billingStateEntry = (rl0) secondArg;
				Runnable runnable = (Runnable) thirdArg;
				// Does nothing once CrashGuard lists kl0 as disabled; any error is passed to
				// CrashGuard.handleError with kl0.class instead of being thrown.
				if (!CrashGuard.disabledClasses.contains(kl0.class)) {
					try {
						Class<?> listenerClass = billingState.f;
						ClassLoader classLoader = listenerClass.getClassLoader();
						Class<?>[] clazz = new Class[]{listenerClass};

						// Creates a dynamic proxy implementing the listener interface held in f;
						// every call on it goes to an hl0 built from the state, the entry and the
						// runnable.
						Object obj = Proxy.newProxyInstance(classLoader, clazz,
								new hl0(billingState, billingStateEntry, runnable));

						// sl0.e receives b, j and g() from the state, plus the entry's d and the
						// proxy as the call arguments.
						sl0.e(
								billingState.b,
								billingState.j,
								billingState.g(),
								new Object[]{billingStateEntry.d, obj});
					} catch (Throwable th) {
						CrashGuard.handleError(th, kl0.class);
					}
				}
				return;
			}
			case 7: {
				ll0 adapter = (ll0) firstArg;
				rl0 clazzTypeEntry = (rl0) secondArg;
				Runnable runnable2 = (Runnable) thirdArg;
				// Follows the same pattern as case 6 for ll0: a proxy of the interface in o wraps
				// the entry and runnable through jl0, and the first call argument comes from
				// g(entry).
				if (!CrashGuard.disabledClasses.contains(ll0.class)) {
					try {
						Class<?> listenerClass2 = adapter.o;
						ClassLoader classLoader2 = listenerClass2.getClassLoader();
						Class<?>[] clazz2 = new Class[]{listenerClass2};
						Object[] objectRef = new Object[]{clazzTypeEntry, runnable2};

						Object obj2 = Proxy.newProxyInstance(classLoader2, clazz2,
								new jl0(adapter, objectRef, (byte) 1));

						sl0.e(
								adapter.b,
								adapter.q,
								adapter.d(),
								new Object[]{adapter.g(clazzTypeEntry), obj2});
					} catch (Throwable th2) {
						CrashGuard.handleError(th2, ll0.class);
					}
				}
				return;
			}
			case 8: {
				oz0 activityTransitionState = (oz0) firstArg;
				ct0 instanceState = (ct0) secondArg;
				Bundle bundle = (Bundle) thirdArg;
				try {
					activityTransitionState.i(instanceState, bundle);
					activityTransitionState.o(instanceState, bundle);
				} catch (w60 error) {
					w60 error2 = error;
					activityTransitionState.n(instanceState, error2.d.g, error2.d.a(), String.valueOf(error2.d.e));
				} catch (o60 error3) {
					o60 error4 = error3;
					activityTransitionState.n(instanceState, null, error4.getMessage(), null);
				}
				return;
			}
			case 9: {
				r61 processor = (r61) firstArg;
				java.util.concurrent.Future res = (java.util.concurrent.Future) secondArg;
				m12 runnable = (m12) thirdArg;
				// Defaults to true, so an interrupted or failed future still reports reschedule =
				// true.
				boolean needsReschedule = true;
				try {
					needsReschedule = ((Boolean) res.get()).booleanValue();
				} catch (InterruptedException | ExecutionException unused) {
				}
				// Under the processor's lock k, the entry for the work spec id is removed, the
				// result is logged, and each callback in j is notified with the id and the
				// reschedule flag.
				synchronized (processor.k) {
					s02 id = sg3.a(runnable.f);
					String workSpecId = id.a;
					// The identity check keeps a different runnable registered under the same id
					// from being removed.
					if (processor.c(workSpecId) == runnable) {
						processor.b(workSpecId);
					}
					String str = r61.l;
					ys0 logger = ys0.d();
					Class<r61> cls = r61.class;
					logger.a(str, cls.getSimpleName() + " " + workSpecId + " executed; reschedule = " + needsReschedule);
					ArrayList callbacks = processor.j;
					int size = callbacks.size();
					int index = 0;
					while (index < size) {
						Object listener = callbacks.get(index);
						index++;
						((ResultCallback4) listener).onComplete(id, needsReschedule);
					}
				}
				return;
			}
			case 10: {
				ss1 request = (ss1) firstArg;
				ts1 callback4 = (ts1) secondArg;
				String tag = (String) thirdArg;
				// h(true) is always called; e is called as well only when tag has an index in
				// request.b.d.
				callback4.h(true);
				Integer nextIndex = request.b.d.get(tag);
				if (nextIndex != null) {
					callback4.e(nextIndex);
				}
				return;
			}
			default: {
				WeatherActivity activity = (WeatherActivity) firstArg;
				CancellationSignal signal = (CancellationSignal) secondArg;
				Location location = (Location) thirdArg;
				// The signal acts as a once-only guard: the first run cancels it and handles the
				// location, and later runs with the same signal do nothing.
				if (!signal.isCanceled()) {
					signal.cancel();
					if (location != null) {
						activity.handleLocation(location);
					} else {
						activity.handleMissingLocation();
					}
				}
				return;
			}
		}
	}
}
