/*
 * Runs TopoOpsDemo's main, takes the text it outputs through MainOutput, and checks three rows of
 * its table. Each row is a line string followed by five tab-separated boolean results.
 */
package de.cybelix.fbv.bmg.topology.operators.demo;

import static org.junit.Assert.assertTrue;

import de.cybelix.fbv.bmg.MainOutput;

import org.junit.Test;

public class TopoOpsDemoTest {

	@Test
	public void printsThePredicateTable() {
		String out = MainOutput.of(() -> TopoOpsDemo.main(new String[0]));
		assertTrue(out, out.contains("LINESTRING (100 100, 200 200)\ttrue\tfalse\tfalse\tfalse\tfalse\n"));
		assertTrue(out, out.contains("LINESTRING (100 200, 200 100)\tfalse\tfalse\ttrue\tfalse\tfalse\n"));
		assertTrue(out, out.contains("LINESTRING (100 200, 200 200)\tfalse\tfalse\tfalse\ttrue\ttrue\n"));
	}
}
