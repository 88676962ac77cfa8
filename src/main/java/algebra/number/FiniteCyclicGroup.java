package algebra.number;

import algebra.structure.AdditiveGroupImplementation;

/**
 * An implementation of the finite cyclic group Z/nZ, whose elements are the whole numbers
 * 0, 1, ..., n-1, with addition modulo n as the group operation.
 */
public class FiniteCyclicGroup
		// algebraic hierarchy:
		extends AdditiveGroupImplementation<Number, FiniteCyclicGroupElement> {
	/**
	 * n is simply the order of the cyclic group.
	 */
	private final int n;

	/**
	 * The FiniteCyclicGroup constructor.
	 * 
	 * @param n The order of the cyclic group to be constructed.
	 */
	public FiniteCyclicGroup(int n) {
		// n is not checked; the element constructor reduces modulo n, so n = 0 makes any
		// construction throw ArithmeticException.
		this.n = n;
	}

	/**
	 * Assessor for the order of the group.
	 * 
	 * @return Order of the finite cyclic group.
	 */
	public int getSize() {
		return n;
	}

	/**
	 * @override AdditiveGroupImplementation#convert(Object)
	 * 
	 * @param num The number to be converted to the structure FiniteCyclicGroupElement.
	 * @return The converted FiniteCyclicGroupElement number.
	 */
	@Override
	public FiniteCyclicGroupElement convert(Number num) {
		// Any Number works here; its int value is reduced modulo n by the element constructor.
		return new FiniteCyclicGroupElement(this, num);
	}

	/**
	 * @override AdditiveGroupImplementation#add(Object, Object)
	 * 
	 * @param a The 1st operand of the addition.
	 * @param b The 2nd operand of the addition.
	 * @return Result of the addition of the 2 structure elements in the finite cyclic group.
	 */
	@Override
	public FiniteCyclicGroupElement add(Number a, Number b) {
		// The int sum is reduced modulo n by the element constructor: for n = 5, 3 + 4 = 7 becomes
		// 2.
		return new FiniteCyclicGroupElement(this, a.intValue() + b.intValue());
	}

	/**
	 * @override AdditiveGroupImplementation#negate(Object)

	 * @param num The the operand to compute the additive inverse of.
	 * @return The result of the additive inverse operation.
	 */
	@Override
	public FiniteCyclicGroupElement negate(Number num) {
		// -num is reduced into range: for n = 5, negating 2 gives -2, stored as 3.
		return new FiniteCyclicGroupElement(this, -num.intValue());
	}

	/**
	 * @override AdditiveGroupImplementation#zero()
	 * @return The zero element of the FiniteCyclicGroup.
	 */
	@Override
	public FiniteCyclicGroupElement zero() {
		// A new zero element is built on each call rather than cached.
		return new FiniteCyclicGroupElement(this, 0);
	}

	/**
	 * Equality check of 2 ccyclic group structures.
	 * 
	 * @param obj The other group structure to be compared to.
	 * @return True if the two group struvtures are equal, false otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		final FiniteCyclicGroup other = (FiniteCyclicGroup) obj;
		// Groups are equal by order alone, so elements built in separate groups of the same n
		// compare equal.
		if (this.n != other.n) return false;
		return true;
	}

	/**
	 * Override hashCode because of equals.
	 * 
	 * @return Hash code of the cyclic group object.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 11 * hash + this.n;
		return hash;
	}
}
