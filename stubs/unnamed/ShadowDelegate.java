// Stand-in for Material's FloatingActionButton shadow delegate, holding its button.
package unnamed;

public class ShadowDelegate {
    public Object content;
}
