// Stand-in for Kotlin's MatcherMatchResult (the matcher whose groups are read).
package unnamed;

import java.util.regex.Matcher;

final class MatcherState {
    Matcher matcher;
}
