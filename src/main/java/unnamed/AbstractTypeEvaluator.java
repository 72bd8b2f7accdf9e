/*
 * Abstract base for Android animation type evaluators that adds no members to TypeEvaluator.
 */
package unnamed;

import android.animation.TypeEvaluator;

public abstract class AbstractTypeEvaluator implements TypeEvaluator {
}
