// Stand-in for the Facebook SDK's GraphRequest.Callback (SDK not served).
package unnamed;

interface EventHandler {
    void dispatch(Payload response);
}
