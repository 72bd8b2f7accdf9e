/*
 * Builds the main-thread HandlerDispatcher once, in the static initializer, after choosing a
 * dispatcher factory from a list. The first factory in the list is kept, and any later ones are
 * only null-checked. The dispatcher wraps an asynchronous Handler on the main looper. With no
 * factory or no main looper, the initializer ends by throwing through
 * Assertions.throwIllegalState, so the class cannot be initialized.
 */
package unnamed;

import android.os.Looper;
import androidx.core.os.HandlerCompat;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * Holds the main-thread dispatcher, built from the first dispatcher factory found.
 */
public abstract class MainDispatcherLoader {
    public static final HandlerDispatcher dispatcher;

    static {
        int availableProcessors = SystemProps.availableProcessors;
        Object obj = null;

        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator it;
        try {
            // A failure while building the factory list is rethrown as ServiceConfigurationError,
            // the error type ServiceLoader uses.
            it = Arrays.asList(new DispatcherFactory[]{new DispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        it.getClass();
        IterableWrapper wrapper = new IterableWrapper(it, (byte) 2);

        // constrainOnce allows the wrapped sequence to be iterated only once, so it is copied to a
        // list before the scan.
        Iterator it2 = IterableUtils.toList(SequencesKt.constrainOnce(wrapper)).iterator();
        if (it2.hasNext()) {
            obj = it2.next();
            if (it2.hasNext()) {
                ((DispatcherFactory) obj).getClass();
                do {
                    ((DispatcherFactory) it2.next()).getClass();
                } while (it2.hasNext());
            }
        }

        DispatcherFactory factory = (DispatcherFactory) obj;
        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                // createAsync makes a Handler whose messages are not held back by synchronization
                // barriers, so dispatched work does not wait behind pending layout passes.
                dispatcher = HandlerDispatcherKt.from(HandlerCompat.createAsync(mainLooper));
            } else {
                Assertions.throwIllegalState("The main looper is not available");
                throw null;
            }
        } else {
            Assertions.throwIllegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            throw null;
        }
    }
}
