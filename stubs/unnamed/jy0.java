// Stand-in for the Facebook SDK's ModelManager task (SDK not served): use case, asset URI, version.
package unnamed;

final class jy0 {
    String a;
    String c;
    String d;
}
