// Stand-in for Material's datepicker Month (package-private).
package unnamed;

class MonthValue {
}
