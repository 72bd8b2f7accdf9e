// Stand-in for androidx's Animatable2Compat.AnimationCallback.
package unnamed;

interface HostAnimationListener {
    void onStart(AnimationHost host);
    void onEnd(AnimationHost host);
}
