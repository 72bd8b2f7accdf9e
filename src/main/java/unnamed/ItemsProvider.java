/*
 * Supplies an array of Item objects through its single getItems method.
 */
package unnamed;

public interface ItemsProvider {

   Item[] getItems();
}
