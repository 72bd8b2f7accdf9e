// Stand-in for the Facebook SDK's AppEvent (SDK not served).
package unnamed;

class Event {
    String name;
}
