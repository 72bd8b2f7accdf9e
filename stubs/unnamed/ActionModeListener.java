// Stand-in for an AppCompat menu internal whose target performs menu items (TaskRunnable default).
package unnamed;

final class ActionModeListener {
    Object target;
}
