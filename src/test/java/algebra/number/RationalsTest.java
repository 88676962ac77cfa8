/*
 * Checks that inverting the rational zero raises an ArithmeticException.
 */
package algebra.number;

import org.junit.Test;

public class RationalsTest
{
	@Test(expected = ArithmeticException.class)
	public void invertingZeroThrows()
	{
		Rationals.Q.inv(Rationals.ZERO);
	}
}
