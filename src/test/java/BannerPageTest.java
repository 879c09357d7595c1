/*
 * Checks that `BannerPage.main` prints its greeting with eleven newlines before and twelve after,
 * reading no input.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BannerPageTest {

	@Test
	void mainPrintsHelloBetweenBlankLines() throws Exception {
		String out = Terminal.run(() -> BannerPage.main(null));
		assertEquals("\n".repeat(11) + "Hello, world!\n" + "\n".repeat(12), out);
	}
}
