/*
 * Keeps a map from keys to EventSink consumers, creating a sink on first use, routing batches of
 * events to the sinks and totalling their pending events. dispatchBatch, pendingCount, getKeys and
 * getOrCreateConsumer all lock the registry, and dispatchBatch can call getOrCreateConsumer
 * because Java monitors are reentrant. Batches and sinks that CrashGuard lists as disabled are not
 * read, and errors thrown while reading them go to CrashGuard.handleError instead of the caller.
 * putSanitized writes into the same map, storing Boolean, Byte, Integer, Long, Float, Double and
 * String values and arrays of these.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConsumerRegistry {
    public final HashMap consumers;

    /**
     * Variant 1, and any other value, gives the same empty map.
     */
    public ConsumerRegistry(byte variant) {
        switch (variant) {
            case 1:
                consumers = new HashMap<>();
                return;
            default:
                consumers = new HashMap<>();
                return;
        }
    }

    public synchronized void dispatchBatch(EventBatch eventBatch) {
        // stays null when the batch is flagged as crashing or reading it fails
        Set eventEntries = null;

        if (!CrashGuard.disabledClasses.contains(eventBatch)) {
            try {
                eventEntries = eventBatch.events.entrySet();
            } catch (Throwable e) {
                CrashGuard.handleError(e, eventBatch);
            }
        }
        // A disabled batch, or one whose events could not be read, dispatches nothing.
        if (eventEntries == null) return;

        for (Map.Entry eventPair : (Set<Map.Entry>) eventEntries) {
            QualifiedName key = (QualifiedName) eventPair.getKey();
            // When no sink can be made for a key, that key's events are dropped and the rest of
            // the batch is still dispatched.
            EventSink consumer = getOrCreateConsumer(key);
            
            if (consumer != null) {
                List<Event> valueObjects = (List<Event>) eventPair.getValue();
                for (Event valueObject : valueObjects) {
                    consumer.dispatch(valueObject);
                }
            }
        }
    }

    public synchronized int pendingCount() {
        int totalCount = 0;

        // Each sink is counted under its own lock as well as the registry's. A disabled sink, or
        // one that throws, counts 0, so with sinks holding 3 and 4 events and a third sink
        // disabled the result is 7.
        for (EventSink consumer : (Collection<EventSink>) consumers.values()) {
            int count;
            synchronized (consumer) {
                if (!CrashGuard.disabledClasses.contains(consumer)) {
                    try {
                        count = consumer.pendingEvents.size();
                    } catch (Throwable e) {
                        CrashGuard.handleError(e, consumer);
                        count = 0;
                    }
                } else {
                    count = 0;
                }
            }
            totalCount += count;
        }

        return totalCount;
    }
    public EventSink getOrCreateConsumer(QualifiedName key) {
        synchronized (this) {
            EventSink sink = (EventSink) consumers.get(key);

            // A null result is not cached, so a later call for the same key tries again to build
            // the sink.
            if (sink == null) {
                Context context = AppConfig2.getContext();
                ConfigClient config = ConfigFactory.create(context);
                // Without a ConfigClient from ConfigFactory no sink is made and null is returned.
                if (config != null) {
                    sink = new EventSink(config, DeviceInfoProvider.from(context));
                }
            }

            if (sink != null) {
                consumers.put(key, sink);
                return sink;
            }
            return null;
        }
    }

    /**
     * Returns the HashMap key view, which stays backed by the map after the lock is released.
     */
    public synchronized Set getKeys() {
        return consumers.keySet();
    }

    public void putSanitized(HashMap attributes) {
        for (Map.Entry eventPair : (Set<Map.Entry>) attributes.entrySet()) {
            String key = (String) eventPair.getKey();
            Object valueObject = eventPair.getValue();

            // A null value is kept as a mapping to null rather than skipped.
            if (valueObject == null) {
                consumers.put(key, null);
                continue;
            }

            Class<?> valueObjectClass = valueObject.getClass();
            boolean isStaticallySanitizable = valueObjectClass == Boolean.class
            || valueObjectClass == Byte.class
            || valueObjectClass == Integer.class
            || valueObjectClass == Long.class
            || valueObjectClass == Float.class
            || valueObjectClass == Double.class
            || valueObjectClass == String.class

            || valueObjectClass == Boolean[].class
            || valueObjectClass == Byte[].class
            || valueObjectClass == Integer[].class
            || valueObjectClass == Long[].class
            || valueObjectClass == Float[].class
            || valueObjectClass == Double[].class
            || valueObjectClass == String[].class;

            // Boxed values, strings and arrays of them are stored as the very same object.
            if (isStaticallySanitizable) {
                consumers.put(key, valueObject);
                continue;
            }

            // Primitive arrays are copied element by element into boxed arrays of the same length;
            // for example, int[]{1, 2} becomes Integer[]{1, 2}, and an empty array becomes an
            // empty boxed array.
            if (valueObjectClass == boolean[].class) {
                boolean[] values = (boolean[]) valueObject;
                Boolean[] arr = new Boolean[values.length];

                for (int j = 0; j < values.length; ++j) {
                    arr[j] = values[j];
                }

                consumers.put(key, arr);
                continue;
            }

            if (valueObjectClass == byte[].class) {
                byte[] values = (byte[]) valueObject;
                Byte[] arr = new Byte[values.length];

                for (int j = 0; j < values.length; ++j) {
                    arr[j] = values[j];
                }

                consumers.put(key, arr);
                continue;
            }

            if (valueObjectClass == int[].class) {
                int[] values = (int[])valueObject;
                Integer[] arr = new Integer[values.length];

                for (int j = 0; j < values.length; ++j) {
                    arr[j] = (Integer)values[j];
                }

                consumers.put(key, arr);
                continue;
            }

            if (valueObjectClass == long[].class) {
                long[] values = (long[]) valueObject;
                Long[] arr = new Long[values.length];

                for (int j = 0; j < values.length; ++j) {
                    arr[j] = values[j];
                }

                consumers.put(key, arr);
                continue;
            }

            if (valueObjectClass == float[].class) {
                float[] values = (float[]) valueObject;
                Float[] arr = new Float[values.length];

                for (int j = 0; j < values.length; ++j) {
                    arr[j] = values[j];
                }

                consumers.put(key, arr);
                continue;
            }

            if (valueObjectClass == double[].class) {
                double[] values = (double[]) valueObject;
                Double[] arr = new Double[values.length];

                for (int j = 0; j < values.length; ++j) {
                    arr[j] = values[j];
                }

                consumers.put(key, arr);
                continue;
            }

            // Any other type, such as Short or char[], is logged with its key and class, and the
            // method returns at once without looking at the remaining entries.
            String errorStr = "Key ";
            String errorStr2 = " has invalid type ";
            ErrorLogger.warn(errorStr, key, errorStr2, valueObjectClass);
            return;
        }
    }
}
