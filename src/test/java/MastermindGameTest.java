/*
 * Plays whole games, once from the main menu and once straight through `play`. Between them they
 * check the scroll, the refused inputs, the peg scores and both endings.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MastermindGameTest {

	@Test
	void wholeGameFromTheMainMenu() throws Exception {
		// "RRG" is refused for length, GRRR scores 1 black and 2 white, and lowercase "rrgb" then
		// breaks the code.
		String out = Terminal.run(() -> MastermindConApp.main(null),
				"", "3", "RRGB", "RRG", "GRRR", "rrgb", "", "1", "");
		// The 24 scrolled newlines come right before the first guess prompt.
		assertTrue(out.contains("\n".repeat(24) + "Codebreaker"));
		assertTrue(out.contains("===== Error: A code has 4 letters, not 3."));
		assertTrue(out.contains("Guess 1: 1 black, 2 white"));
		assertTrue(out.contains("Guess 2: 4 black, 0 white"));
		assertTrue(out.contains("You broke the code in 2 guesses!"));
		assertTrue(out.contains("Program now terminating."));
	}

	@Test
	void badCodesAreAskedAgainAndALostGameShowsTheCode() throws Exception {
		// The empty line and "RGBX" are refused, so "RGBY" becomes the code. YBGO, eight PPPP and
		// RGBP then make exactly ten guesses, and RGBP scores only 3 black, so the game is lost.
		String out = Terminal.run(() -> new MastermindGame().play(),
				"", "RGBX", "RGBY", "YBGO", "PPPP", "PPPP", "PPPP", "PPPP", "PPPP", "PPPP", "PPPP", "PPPP", "RGBP");
		assertTrue(out.contains("===== Error: Nothing was entered."));
		assertTrue(out.contains("===== Error: Use only the letters R G B Y O P."));
		assertTrue(out.contains("Guess 1: 0 black, 3 white"));
		assertTrue(out.contains("Guess 10: 3 black, 0 white"));
		assertFalse(out.contains("You broke the code"));
		assertTrue(out.contains("No more guesses. The code was RGBY."));
	}
}
