// Stand-in for AppCompat's MenuItemImpl (restricted in the served library).
package unnamed;

interface ActionItem {
}
