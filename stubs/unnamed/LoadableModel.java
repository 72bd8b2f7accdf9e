// Stand-in for the model an ML Kit ModelResource loads (ML Kit not served).
package unnamed;

interface LoadableModel {
    void load() throws Exception;
}
