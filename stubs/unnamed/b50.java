// Stand-in for a Facebook SDK per-app record (SDK not served): nothing fills its data here.
package unnamed;

final class b50 {
    final String a;
    Object b;
    Object c;

    b50(String appId) {
        a = appId;
    }
}
