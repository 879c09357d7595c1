import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MastermindConAppTest {

	@Test
	void bannerThenQuit() throws Exception {
		String out = Terminal.run(() -> MastermindConApp.main(null), "", "1", "");
		assertTrue(out.contains("M A S T E R M I N D"));
		assertTrue(out.contains("Main Menu"));
		assertTrue(out.contains("Program now terminating."));
	}

	@Test
	void threeBadRepliesEndTheProgram() throws Exception {
		String out = Terminal.run(() -> MastermindConApp.main(null), "", "", "x", "9", "", "");
		assertTrue(out.contains("===== Error: Sorry, but you only get 3 chances."));
		assertTrue(out.contains("Program now terminating."));
	}
}
