// Stand-in for OkHttp's internal AndroidSocketAdapter, which needs the socket class's reflective TLS methods.
package unnamed;

public class MethodAdapter {
    public MethodAdapter(Class<?> sslSocketClass) throws NoSuchMethodException {
        sslSocketClass.getMethod("setHostname", String.class);
    }
}
