// Stand-in for an ML Kit label proto message (not served).
package unnamed;

interface LabelEntry {
    float getScore();

    String getLabel();
}
