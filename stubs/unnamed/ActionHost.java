// Stand-in for AppCompat's MenuBuilder.performItemAction (restricted in the served library).
package unnamed;

interface ActionHost {
    boolean perform(ActionItem item, int flags);
}
