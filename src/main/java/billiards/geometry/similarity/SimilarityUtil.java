package billiards.geometry.similarity;

import algebra.group.linear.complexplane.Similarity;
import algebra.group.linear.complexplane.SimilarityGroup;
import algebra.number.Complex;

import billiards.geometry.PolygonEdge;

public class SimilarityUtil
{
	/**
	 * The similarity laying edge other onto edge self. An oriented gluing sends other's start to
	 * self's end and other's end to self's start; an unoriented one sends start to start and end
	 * to end, reversing orientation, so an edge glued to itself gets the reflection in it.
	 */
	public static <F> Similarity<F> computeMonodromy(SimilarityGroup<F> group,
			PolygonEdge<Complex<F>> self, PolygonEdge<Complex<F>> other, boolean oriented)
	{
		// An oriented gluing lays other reversed onto self. An unoriented one keeps the direction
		// and reverses orientation.
		Similarity<F> onto_self = oriented
				? group.constructViaImage(self.endPoint(), self.startPoint(), true)
				: group.constructViaImage(self.startPoint(), self.endPoint(), false);
		// Undoes other's placement, then applies self's, so other's end points land where the doc
		// comment states.
		return group.mult(onto_self, group.inv(group.constructViaImage(other.startPoint(), other.endPoint(), true)));
	}

	/**
	 * The monodromy of an edge glued to its opposite with orientation preserved.
	 */
	public static <F, I> Similarity<F> computeMonodromy(SimilarityEdge<F, I> edge)
	{
		// The group comes from the edge's own surface, and this form always uses the oriented
		// gluing.
		return computeMonodromy(edge.getPolygon().getSurface().getActingGroup(), edge, edge.opposite(), true);
	}
}
