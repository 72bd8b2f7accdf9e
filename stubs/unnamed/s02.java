// Stand-in for WorkManager's WorkGenerationalId (restricted in the served library).
package unnamed;

final class s02 {
    String a;
}
