// Stand-in for androidx.browser's ICustomTabsService (not served).
package unnamed;

interface yj0 {
}
