/*
 * Tests `Menu`: its demo `main`, the alignment of numbers once there are ten options, refusal of
 * extra options and over-long texts, which replies `getChoice` accepts, and the empty-menu case.
 * `menuOf` builds menus with numbered option texts. `columnOf` finds where a text starts on its
 * printed line.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MenuTest {

	/**
	 * Options are named "Option 1" to "Option n" in order, so option i is printed with number i.
	 */
	private static Menu menuOf(int numberOfOptions) throws Exception {
		Menu menu = new Menu("Test Menu");
		for (int i = 1; i <= numberOfOptions; i++)
			menu.addOption("Option " + i);
		return menu;
	}

	/**
	 * Matching with `endsWith` picks the line that ends in the text, so " 9. Option 9" is not
	 * mistaken for part of another option's line. It throws if no printed line matches.
	 */
	private static int columnOf(String printed, String text) {
		for (String line : printed.split("\n"))
			if (line.endsWith(text))
				return line.indexOf(text);
		throw new AssertionError("not printed: " + text);
	}

	@Test
	void mainDoesSomethingThenQuits() throws Exception {
		String out = Terminal.run(() -> Menu.main(null), "3", "", "1", "");
		assertTrue(out.contains("Doing something ..."));
		assertTrue(out.contains("Program now terminating."));
	}

	@Test
	void tenthOptionLinesUpTheNumbers() throws Exception {
		String out = Terminal.run(() -> menuOf(10).display());
		// Equal columns show that single-digit numbers are padded with a leading space to line up
		// with "10.".
		assertEquals(columnOf(out, "10. Option 10"), columnOf(out, " 9. Option 9"));
	}

	@Test
	void refusesTooManyOptionsAndTooLongTexts() throws Exception {
		// 61 characters is long enough to trip both the title limit and the option limit.
		String tooLong = "x".repeat(61);
		String out = Terminal.run(() -> {
			Menu menu = menuOf(20);
			menu.addOption("Extra");
			menu.display();
			// A refused title leaves the menu printed as "Empty Menu". The long option is skipped,
			// so "Only" becomes option 1.
			menu = new Menu(tooLong);
			menu.addOption(tooLong);
			menu.addOption("Only");
			menu.display();
		}, "", "", "");
		assertTrue(out.contains("===== Error: Maximum number of menu options exceeded.\nOption <<Extra>> not added."));
		assertFalse(out.contains("21."));
		assertTrue(out.contains("Maximum length of menu title exceeded."));
		assertTrue(out.contains(" Empty Menu\n"));
		assertTrue(out.contains("Maximum length of menu option exceeded."));
		assertTrue(out.contains("1. Only"));
		assertFalse(out.contains(". " + tooLong));
	}

	@Test
	void twoDigitRepliesOnlyWithTenOptions() throws Exception {
		// An array lets the lambda store results in a local it cannot reassign.
		int[] choices = new int[2];
		String out = Terminal.run(() -> {
			choices[0] = menuOf(3).getChoice();
			choices[1] = menuOf(12).getChoice();
		}, "02", "2", "07");
		assertEquals(2, choices[0]);
		assertEquals(7, choices[1]);
		assertTrue(out.contains("===== Error: Sorry! Invalid response."));
	}

	@Test
	void emptyMenuWaitsAndGivesNoChoice() throws Exception {
		int[] choice = new int[1];
		// A menu with no options waits for Enter and returns -1 instead of a choice.
		String out = Terminal.run(() -> choice[0] = new Menu("Nothing").getChoice(), "");
		assertEquals(-1, choice[0]);
		assertTrue(out.contains("===== Error: Menu has no options from which to choose."));
		assertTrue(out.contains("Press Enter to continue"));
	}
}
