// Stand-in for the item an AnimatedView adds.
package unnamed;

public class ListItem {
}
