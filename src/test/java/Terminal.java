/*
 * Replaces standard input and output once, in a static initializer that runs before any program
 * class stores them. `run` loads the scripted lines into `typed`, clears `printed`, runs the job,
 * fails if any line is left unread, and returns the captured output.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * The terminal for the tests: System.in gives at most one typed line per read, as a terminal
 * does, and System.out is captured. Both are set once, before the program's classes load and wrap
 * them in their own readers and writers.
 */
final class Terminal {
	/**
	 * Holds one typed line per entry, each ending in a newline. Input reads take entries from the
	 * front.
	 */
	private static final Deque<byte[]> typed = new ArrayDeque<>();
	private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	static {
		System.setIn(new InputStream() {
			@Override
			public int read() {
				byte[] one = new byte[1];
				// Masking with 0xFF keeps a byte in the 0 to 255 range, so only a true end of
				// input returns -1.
				return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
			}

			@Override
			public int read(byte[] buffer, int offset, int length) {
				// At most one line is handed out per read, so one program class's buffered reader
				// cannot read ahead into lines meant for another class's reader.
				byte[] line = typed.poll();
				if (line == null)
					return -1;
				int count = Math.min(length, line.length);
				System.arraycopy(line, 0, buffer, offset, count);
				// The unread rest is pushed back to the front so the next read continues the same
				// line.
				if (count < line.length)
					typed.push(Arrays.copyOfRange(line, count, line.length));
				return count;
			}
		});
		// Auto-flush is on, and since `MastermindGame` wraps `System.out` in a static field when
		// it loads, this stream must be set first.
		System.setOut(new PrintStream(printed, true));
	}

	interface Job {
		void run() throws Exception;
	}

	/** Runs the job with these lines typed, checks that it read them all, and returns what it printed. */
	static String run(Job job, String... lines) throws Exception {
		// Clearing both buffers keeps one test's input and output from leaking into the next.
		typed.clear();
		printed.reset();
		for (String line : lines)
			typed.add((line + "\n").getBytes());
		job.run();
		assertTrue(typed.isEmpty(), "typed lines left unread: " + typed.size());
		return printed.toString();
	}
}
