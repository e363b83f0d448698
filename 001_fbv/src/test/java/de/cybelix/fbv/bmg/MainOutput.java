package de.cybelix.fbv.bmg;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Test helper: runs a program's main and returns what it printed.
 */
public class MainOutput {

	public static String of(Runnable main) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Output is read only after System.out is restored, so nothing is lost waiting for a
		// flush.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			main.run();
		} finally {
			// Restored even when main throws, so a failing demo does not leave later tests
			// printing into the buffer.
			System.setOut(old);
		}
		return out.toString(StandardCharsets.UTF_8);
	}
}
