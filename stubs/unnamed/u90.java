// Stand-in for emoji2's FontRequestEmojiCompatConfig internals (package-private in the served library).
package unnamed;

final class u90 {
    t90 a;
}
