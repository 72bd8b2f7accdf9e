/*
 * Immutable value holding a recognizer's config label, model directory, language hint and
 * background low-latency flag. equals, hashCode and toString each cover all four fields.
 */
package unnamed;

public final class TextRecognizerOptions
{
    public final String configLabel;
    public final String modelDir;
    public final String languageHint;
    public final boolean enableLowLatencyInBackground;

    /**
     * All three strings must be non-null, because equals, hashCode and toString call methods on
     * them directly.
     */
    public TextRecognizerOptions(final String configLabel, final String modelDir, final String languageHint, final boolean enableLowLatencyInBackground) {
        this.configLabel = configLabel;
        this.modelDir = modelDir;
        this.languageHint = languageHint;
        this.enableLowLatencyInBackground = enableLowLatencyInBackground;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TextRecognizerOptions) {
            final TextRecognizerOptions textRecognizerOptions = (TextRecognizerOptions)o;
            // Instances are equal only when all four fields match, with the strings compared by
            // equals and the flag by ==.
            if (this.configLabel.equals(textRecognizerOptions.configLabel) && this.modelDir.equals(textRecognizerOptions.modelDir) && this.languageHint.equals(textRecognizerOptions.languageHint) && this.enableLowLatencyInBackground == textRecognizerOptions.enableLowLatencyInBackground) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, so the first step matches the later multipliers. The flag adds 1231
        // when true and 1237 when false, the same values Boolean.hashCode uses.
        return (((this.configLabel.hashCode() ^ 0xF4243) * 1000003 ^ this.modelDir.hashCode()) * 1000003 ^ this.languageHint.hashCode()) * 1000003 ^ ((true != this.enableLowLatencyInBackground) ? 1237 : 1231);
    }
    
    @Override
    public final String toString() {
        final boolean enableLowLatencyInBackground = this.enableLowLatencyInBackground;
        final String configLabel = this.configLabel;
        final String modelDir = this.modelDir;
        final String languageHint = this.languageHint;
        // The capacity hint is the three string lengths plus 148 for the fixed text and the flag.
        // The builder still grows if needed.
        final StringBuilder sb = new StringBuilder(modelDir.length() + (configLabel.length() + languageHint.length() + 148));
        sb.append("VkpTextRecognizerOptions{configLabel=");
        sb.append(configLabel);
        sb.append(", modelDir=");
        sb.append(modelDir);
        sb.append(", languageHint=");
        sb.append(languageHint);
        sb.append(", enableLowLatencyInBackground=");
        sb.append(enableLowLatencyInBackground);
        sb.append("}");
        return sb.toString();
    }
}
