/*
 * Drives `MastermindConApp.main` through `Terminal` with scripted replies and checks the banner,
 * quitting from the main menu, the limit on bad menu replies and each Information menu item.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MastermindConAppTest {

	@Test
	void bannerThenQuit() throws Exception {
		// `Terminal.run` fails if any line is left unread, so each empty line here must be a pause
		// the program actually waits at.
		String out = Terminal.run(() -> MastermindConApp.main(null), "", "1", "");
		assertTrue(out.contains("M A S T E R M I N D"));
		assertTrue(out.contains("Main Menu"));
		assertTrue(out.contains("Program now terminating."));
	}

	@Test
	void threeBadRepliesEndTheProgram() throws Exception {
		// Three unusable menu replies in a row ("", "x", "9") use up the chances and end the
		// program.
		String out = Terminal.run(() -> MastermindConApp.main(null), "", "", "x", "9", "", "");
		assertTrue(out.contains("===== Error: Sorry, but you only get 3 chances."));
		assertTrue(out.contains("Program now terminating."));
	}

	@Test
	void informationMenuShowsEachItem() throws Exception {
		String out = Terminal.run(() -> MastermindConApp.main(null),
				"", "2", "2", "", "3", "", "4", "", "", "1", "1", "");
		assertTrue(out.contains("Mastermind Info"));
		assertTrue(out.contains("GAME OVERVIEW"));
		assertTrue(out.contains("THE ORIGINAL BOARD GAME"));
		assertTrue(out.contains("HOW THIS PROGRAM WORKS"));
		// Guards that none of the information items failed to load.
		assertFalse(out.contains("not found"));
	}
}
