// Stand-in for the Facebook SDK's FeatureManager.Callback (SDK not served).
package unnamed;

interface vl {
    void j(boolean enabled);
}
