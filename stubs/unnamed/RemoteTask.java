// Stand-in for Play services' RemoteCall (not served): a call on a bound client that completes a task source.
package unnamed;

interface RemoteTask {
    void accept(Object client, Object source);
}
