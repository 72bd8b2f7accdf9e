// Stand-in for Firebase's ComponentFactory (not served).
package unnamed;

interface InstanceFactory {
    Object create(ComponentLookup container);
}
