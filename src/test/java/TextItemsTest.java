/*
 * Runs `TextItems.main` with a file name and then item titles, checking a known item's text, the
 * pause that replaces the bang marker line, and the report for an unknown title.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TextItemsTest {

	@Test
	void mainShowsAnItemPausesAtBangsAndReportsUnknownTitles() throws Exception {
		String out = Terminal.run(() -> TextItems.main(null),
				"mm_textitems.txt", "GameOrigins", "", "NoSuchItem", "", "", "");
		assertTrue(out.contains("Mordecai Meirowitz"));
		assertTrue(out.contains("Press ENTER to continue"));
		// The marker line of bangs is never printed; the pause prompt appears in its place.
		assertFalse(out.contains("!!!!!!!!!!"));
		assertTrue(out.contains("Error: <<NoSuchItem>> not found."));
		assertFalse(out.contains("Program terminating with error"));
	}
}
