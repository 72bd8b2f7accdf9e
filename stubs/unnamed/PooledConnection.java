// Stand-in for OkHttp's internal RealConnection.
package unnamed;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class PooledConnection {
    public final List<Object> calls = new ArrayList<>();
    public long idleAtNs;
    public boolean noNewExchanges;
    public Socket socket;
}
