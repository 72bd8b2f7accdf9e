/*
 * An Observable whose implementers also expose a Payload.
 */
package unnamed;

public interface TaskSource extends Observable {
    Payload getPayload();
}
