/*
 * Value object pairing a required payload with a priority, with equals, hashCode and toString all
 * derived from both.
 */
package unnamed;

public final class TransportEvent {
    public final Object payload;
    public final Priority priority;

    public TransportEvent(Object payload, Priority priority) {
        if (payload == null) {
            ErrorLogger.throwNullPointer("Null payload");
            // Only reached if throwNullPointer returns; throwing null then raises a
            // NullPointerException, so construction never completes with a null payload.
            throw null;
        } else {
            this.payload = payload;
            this.priority = priority;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransportEvent) {
            TransportEvent transportEvent = (TransportEvent) o;
            if (this.payload.equals(transportEvent.payload) && this.priority.equals(transportEvent.priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // The constant 1000003 * 1000003 wraps in int arithmetic; the payload hash is mixed in,
        // multiplied again, then XORed with the priority hash.
        int hashCode2 = ((1000003 * 1000003) ^ payload.hashCode()) * 1000003;
        hashCode = this.priority.hashCode();
        return hashCode ^ hashCode2;
    }

    @Override
    public String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
