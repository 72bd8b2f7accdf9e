/*
 * Pools detached okio segments in buckets chosen by thread id: recycle pushes a segment onto a
 * bucket, and take pops one or falls back to a new Segment. Each bucket is an AtomicReference to a
 * linked stack whose head's limit records the stack's total bytes. Swapping in EMPTY_SEGMENT holds
 * a bucket until the next set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import okio.Segment;

public abstract class SegmentPool {
    public static final Segment EMPTY_SEGMENT;
    public static final int HASH_BUCKET_COUNT;
    public static final AtomicReference[] hashBuckets;

    static {
        Segment emptySegment = new Segment(new byte[0], 0, 0, false, false);
        EMPTY_SEGMENT = emptySegment;
        // Rounds 2 × cpus − 1 down to a power of two so thread ids can be masked: 4 cpus give 7
        // and then 4 buckets, and 1 cpu gives 1 bucket.
        int bucketCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        HASH_BUCKET_COUNT = bucketCount;
        AtomicReference[] buckets = new AtomicReference[bucketCount];

        for(int i = 0; i < bucketCount; ++i) {
            buckets[i] = new AtomicReference();
        }

        hashBuckets = buckets;
    }

    public static final void recycle(Segment segment) {
        segment.getClass();
        boolean detached;
        if (segment.next == null && segment.prev == null) {
            detached = true;
        } else {
            detached = false;
        }

        if (detached) {
            if (!segment.shared) {
                int index = (int)(Thread.currentThread().getId() & (long)(HASH_BUCKET_COUNT - 1));
                AtomicReference bucket = hashBuckets[index];
                Segment lock = EMPTY_SEGMENT;
                // While a bucket holds EMPTY_SEGMENT it is locked by another thread.
                Segment first = (Segment)bucket.getAndSet(lock);
                if (first != lock) {
                    int pooledSize;
                    if (first != null) {
                        pooledSize = first.limit;
                    } else {
                        pooledSize = 0;
                    }

                    // The head's limit holds the pooled byte count. At 65536 the old head is put
                    // back and this segment is dropped; otherwise the segment becomes the new head
                    // with the count raised by 8192.
                    if (pooledSize >= 65536) {
                        bucket.set(first);
                    } else {
                        segment.next = first;
                        segment.pos = 0;
                        segment.limit = pooledSize + 8192;
                        bucket.set(segment);
                    }
                }

            }
        } else {
            Assertions.throwIllegalArgument("Failed requirement.");
        }
    }

    public static final Segment take() {
        int index = (int)(Thread.currentThread().getId() & (long)(HASH_BUCKET_COUNT - 1));
        AtomicReference bucket = hashBuckets[index];
        Segment lock = EMPTY_SEGMENT;
        // If another thread holds the bucket or the bucket is empty, a fresh Segment is returned;
        // an empty bucket must be set back to null to release it.
        Segment first = (Segment)bucket.getAndSet(lock);
        if (first == lock) {
            first = new Segment();
        } else if (first == null) {
            bucket.set(null);
            first = new Segment();
        } else {
            bucket.set(first.next);
            first.next = null;
            // Clears the byte count that limit carried while this segment was the head.
            first.limit = 0;
        }

        return first;
    }
}
