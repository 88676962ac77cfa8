package algebra.number;

import algebra.structure.AdditiveGroupElement;

/**
 * Element of an additive finite cyclic group, represented as an int in the range 0 to n-1, together
 * with a reference to the group it belongs to. Any Number can be given as value; its int value is
 * reduced modulo n, e.g. for n = 33 the value -23 is represented as 10.
 */
public class FiniteCyclicGroupElement
		// algebraic hierarchy:
		extends Number
		implements
			AdditiveGroupElement<Number, FiniteCyclicGroupElement> {
	/**
	 * The value of the group element.
	 */
	private final int i;
	/**
	 * The group structure which this element resides in.
	 */
	private final FiniteCyclicGroup g;

	/**
	 * The FiniteCyclicGroupElement constructor with the order of the group and the value of the
	 * group element.
	 *
	 * @param n The order of the finite cyclic group containing the element.
	 * @param i The value of the element, reduced modulo n into the range 0 to n-1.
	 */
	public FiniteCyclicGroupElement(int n, Number i) {
		// A fresh group is built for each element; it still equals other groups of order n, since
		// group equality goes by n.
		this(new FiniteCyclicGroup(n), i);
	}

	/**
	 * The FiniteCyclicGroupElement constructor with the group and the value of the group element.
	 *
	 * @param g The finite cyclic group containing this element.
	 * @param i The value of the element, reduced modulo the order of g into the range 0 to n-1.
	 */
	public FiniteCyclicGroupElement(FiniteCyclicGroup g, Number i) {
		this.g = g;
		// Fractional values are truncated by intValue before reduction.
		final int v = i.intValue();
		int value;
		if (v >= 0) value = v % g.getSize();
		else {
			// Java's % keeps the dividend's sign: -23 % 33 = -23, so adding 33 gives 10.
			value = v % g.getSize();
			if (value < 0) value += g.getSize();
		}
		this.i = value;
	}

	/**
	 * Returns the double valued version of the element of the Z/nZ.
	 *
	 * @see Number#doubleValue()
	 */
	@Override
	public double doubleValue() { return i; }

	/**
	 * Returns the float version of the element of the Z/nZ.
	 *
	 * @see Number#floatValue()
	 */
	@Override
	public float floatValue() { return i; }

	/**
	 * Returns the int version of the element of the Z/nZ.
	 *
	 * @see Number#intValue()
	 */
	@Override
	public int intValue() { return i; }

	/**
	 * Returns the long version of the element of the Z/nZ.
	 *
	 * @see Number#longValue()
	 */
	@Override
	public long longValue() { return i; }

	@Override
	public FiniteCyclicGroup getAdditiveGroup () { return g; }

	@Override
	public FiniteCyclicGroupElement minus(Number num) {
		return g.subtract(this, num);
	}

	@Override
	public FiniteCyclicGroupElement negate() {
		return g.negate(this);
	}

	@Override
	public FiniteCyclicGroupElement plus(Number num) {
		return g.add(this, num);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		final FiniteCyclicGroupElement other = (FiniteCyclicGroupElement) obj;
		// Both the reduced value and the group order must match.
		if (this.i != other.i) return false;
		if (this.g != other.g && (this.g == null || !this.g.equals(other.g)))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		hash = 59 * hash + this.i;
		hash = 59 * hash + (this.g != null ? this.g.hashCode() : 0);
		return hash;
	}

	@Override
	public String toString() {
		// The order is printed as n, read from the group.
		return "FiniteCyclicGroupElement{" + "i=" + i + ", n=" + g.getSize() + '}';
	}
}
