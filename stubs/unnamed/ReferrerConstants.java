// Stand-in for the Facebook SDK's InstallReferrerUtil object (SDK not served); SOURCE is read only to load it.
package unnamed;

final class ReferrerConstants {
    static String SOURCE;
}
