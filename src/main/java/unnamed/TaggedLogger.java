/*
 * Holds a tag and an optional prefix, and logs errors with the prefix joined to the end text when
 * error level is loggable.
 */
package unnamed;

import android.util.Log;

public final class TaggedLogger {
	public final String tag;
	public final String message;

	public TaggedLogger(String tag, String message, byte variant) {
		switch (variant) {
			case 1: {
				// Variant 1 rejects tags over 23 characters and drops an empty prefix
				int message_length = tag.length();
				boolean truth = message_length <= 23;
				if (!truth) {
					throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum",
										 tag, 23));
				}
				this.tag = tag;
				this.message = (message == null
												|| message.length() <= 0 ? null : message);
				return;
			}
			default:
				this.tag = tag;
				this.message = message;
				return;
		}
	}

	public void logError(String message, String endMessage, Exception e) {
		if (Log.isLoggable(tag, Log.ERROR)) {
			String prefixMessage = this.message;
			// The first parameter, not the stored tag, is the tag given to Log.e; the stored tag
			// only gates through isLoggable.
			Log.e(message, prefixMessage != null ? prefixMessage.concat(endMessage) : endMessage, e);
		}
	}

}
