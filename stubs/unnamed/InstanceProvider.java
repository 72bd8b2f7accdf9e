// Stand-in for Firebase datatransport's Provider (not served).
package unnamed;

interface InstanceProvider {
    Object get();
}
