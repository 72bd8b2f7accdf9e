// Stand-in for a library parcelable of seven read values and three defaults (ParcelCreator case 15).
package unnamed;

class ContentEntry {
    ContentEntry(int date, int id, int count, String title, String subtitle, String detail, String text, Object extra, Object extra2, boolean flag) {
    }
}
