// Stand-in for the holder of Glide's connectivity monitor (the copy reads its field).
package unnamed;

public class MonitorHolder {
    public Object monitor;
}
