/*
 * Runs one of three jobs for a queued task, chosen by the kind byte. Kind 0 writes a frame on a
 * connection and closes it if the write fails. Kind 1 trims an idle connection pool. Any other
 * kind invokes a stored function. The owner object is cast to the type the kind expects, so kind
 * and owner must be set together. The pool constructor fixes kind 1, and the three-argument
 * constructor leaves the pairing to the caller.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function0;

public final class PruneTask extends QueuedTask {
    public final byte kind;
    public final Object owner;

    public PruneTask(IdleConnectionPool pool, String str) {
        super(str, true);
        this.kind = 1;
        this.owner = pool;
    }

    @Override
    public final long runOnce() {
        switch (this.kind) {
            case 0:
                FrameConnection connection = (FrameConnection) this.owner;
                connection.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.sendFrame(2, 0, false);
                } catch (IOException e) {
                    // A failed write closes the connection with the caught exception instead of
                    // propagating it.
                    connection.close(2, 2, e);
                }
                return -1L;
            case 1:
                IdleConnectionPool pool = (IdleConnectionPool) this.owner;
                long nanoTime = System.nanoTime();
                PooledConnection longestIdle = null;
                int idleCount = 0;
                long longestIdleDuration = Long.MIN_VALUE;
                int inUseCount = 0;
                // Each connection is inspected under its own lock, so the in-use or idle decision
                // and its idle timestamp are read consistently.
                for (PooledConnection pooled : pool.connections) {
                    synchronized (pooled) {
                        if (pool.activeCallCount(pooled, nanoTime) > 0) {
                            inUseCount++;
                        } else {
                            idleCount++;
                            long idleDuration = nanoTime - pooled.idleAtNs;
                            if (idleDuration > longestIdleDuration) {
                                longestIdle = pooled;
                                longestIdleDuration = idleDuration;
                            }
                        }
                    }
                }
                long keepAlive = pool.keepAliveDurationNs;
                // Eviction happens when the longest idle connection has outlived the keep-alive or
                // more than five connections are idle. Otherwise the method returns how long to
                // wait: with keep-alive 300s and the longest idle at 120s, it returns 180s. With
                // only busy connections it waits a full keep-alive, and with none it returns -1.
                if (longestIdleDuration < keepAlive && idleCount <= 5) {
                    if (idleCount > 0) {
                        return keepAlive - longestIdleDuration;
                    }
                    if (inUseCount > 0) {
                        return keepAlive;
                    }
                    return -1L;
                }
                // Rechecks under the lock, because the connection may have been used since the
                // scan. A new call, or an idle timestamp that no longer adds up to the scan time,
                // returns 0 so the pool is scanned again at once.
                synchronized (longestIdle) {
                    if (!longestIdle.calls.isEmpty()) {
                        return 0L;
                    }
                    if (longestIdle.idleAtNs + longestIdleDuration != nanoTime) {
                        return 0L;
                    }
                    // Marks the connection before removal so that no new exchanges start on it.
                    longestIdle.noNewExchanges = true;
                    ((ConcurrentLinkedQueue) pool.connections).remove(longestIdle);
                }
                // The socket is closed after the lock is released.
                Socket socket = longestIdle.socket;
                socket.getClass();
                Utils.closeQuietly(socket);
                // Once the pool is empty, its pending cleanup tasks are cancelled.
                if (((ConcurrentLinkedQueue) pool.connections).isEmpty()) {
                    pool.cleanupQueue.cancelAll();
                }
                return 0L;
            default:
                ((Function0) this.owner).invoke();
                return -1L;
        }
    }

    public PruneTask(String str, Object obj, byte b) {
        super(str, true);
        this.kind = b;
        this.owner = obj;
    }
}
