package billiards.doubles;

import algebra.group.linear.complexplane.Similarity;

import billiards.geometry.billiards.TranslationTest;

/**
 * Translation test for doubles: an orientation-preserving similarity whose linear part lies
 * within TOLERANCE of 1 counts as a translation, since rounding keeps it from being 1 exactly.
 */
public class DoubleTranslationTest implements TranslationTest<Double>
{
	public static final double TOLERANCE = 1e-9;

	public boolean isTranslation(Similarity<Double> monodromy)
	{
		// hypot gives |A - 1|, the distance of the linear part A from 1 in the complex plane.
		return monodromy.isOrientationPreserving()
				&& Math.hypot(monodromy.getA().re() - 1, monodromy.getA().im()) < TOLERANCE;
	}
}
