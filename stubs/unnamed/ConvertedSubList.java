// Stand-in for a range of a converted list.
package unnamed;

abstract class ConvertedSubList extends ConvertedList {
}
