// Stand-in for a Play services client of one service (not served).
package unnamed;

abstract class ServiceClient extends com.google.android.gms.common.internal.a {
}
