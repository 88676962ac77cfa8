package billiards.geometry.billiards;

import algebra.group.linear.complexplane.Similarity;

/**
 * Decides whether the monodromy of a path type is a translation.
 */
public interface TranslationTest<F>
{
	boolean isTranslation(Similarity<F> monodromy);
}
