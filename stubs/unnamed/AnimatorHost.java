// Stand-in for the host a CancelAnimatorListener is made for (origin unclear).
package unnamed;

class AnimatorHost {
}
