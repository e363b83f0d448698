/*
 * Runs this package's Test.main, which is why the JUnit annotation is written out as
 * org.junit.Test. It then compares the output lines after sorting, so their print order does not
 * matter.
 */
package de.cybelix.fbv.bmg.oop;

import static org.junit.Assert.assertEquals;

import de.cybelix.fbv.bmg.MainOutput;

import java.util.Arrays;


public class OopTest {

	@org.junit.Test
	public void printsTheFlurenOfQuerenburg() {
		String[] lines = MainOutput.of(() -> Test.main(new String[0])).split("\n");
		Arrays.sort(lines);
		assertEquals(Arrays.asList("Querenburg 1", "Querenburg 3", "Querenburg 4"), Arrays.asList(lines));
	}
}
