// Stand-in for Gson's internal ObjectConstructor as the copy names it.
package unnamed;

interface InstanceConstructor {
    Object construct();
}
