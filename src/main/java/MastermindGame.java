/*
 * Runs one console game of the code-guessing game in the header. `readCode` reads lines until one
 * is four letters from `COLOURS`, upper-casing it. `play` uses it first for the secret code,
 * scrolls that off screen, then loops over guesses and scores each with black and white counts.
 * Both methods share the static `keyboard` reader and `screen` writer, so every prompt consumes
 * exactly one line of the same input. End of input at the code prompt returns at once; during
 * guessing it leaves the loop and the code is revealed.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

/*******************************************************************
     Program Name:  Class MastermindGame
        Algorithm:
          -- the codemaker types a secret code of four letters
             from R G B Y O P (six colours, repeats allowed),
             and the screen is scrolled so that it is hidden
          -- the codebreaker has ten guesses; after each one
             the black pegs (right colour in the right place)
             and white pegs (right colour in the wrong place)
             are shown
          -- four black pegs break the code; after ten guesses
             without it the code is shown


    User Interface:
          code and guesses are typed as four letters, in
          either case; a bad one is refused and asked again
 *******************************************************************/
public class MastermindGame {
	// class constants
	private static final String COLOURS = "RGBYOP";
	/**
	 * Drives the length check, the black-count loop and the win test, so the three always agree.
	 */
	private static final int CODE_LENGTH = 4;
	private static final int MAX_GUESSES = 10;

	// class variables for console input and output
	private static BufferedReader keyboard = // wrap keyboard in
			new BufferedReader( // a buffered reader
					new InputStreamReader( // which wraps keyboard in
							System.in)); // a input stream reader

	/**
	 * Auto-flush fires on `println` but not on `print`, which is why `readCode` flushes by hand
	 * after printing a prompt.
	 */
	private static PrintWriter screen = // wrap screen in a
			new PrintWriter( // print writer
					System.out, // that uses auto flush
					true);

	// Asks until the reply is four letters from COLOURS, and returns it in upper case, or null at
	// end of input.
	private String readCode(String prompt) throws IOException {
		String code;

		while (true) {
			screen.print(prompt);
			// Without this flush the prompt could stay buffered while `readLine` blocks, and the
			// user would see nothing.
			screen.flush();
			code = keyboard.readLine();
			if (code == null) // end of input
				return null;
			// Upper-casing before the checks lets "rrgb" pass the letter test and be scored
			// against "RRGB".
			code = code.toUpperCase();

			// The empty test comes first because an empty line would also fail the length test and
			// get the less helpful message. The pattern with `*` only ever sees exactly four
			// characters here, so it requires all four to be colour letters; "RGBX" passes the
			// length test and fails this one.
			if (code.equals(""))
				screen.println("===== Error: Nothing was entered.");
			else if (code.length() != CODE_LENGTH)
				screen.println("===== Error: A code has " + CODE_LENGTH + " letters, not " + code.length() + ".");
			else if (!code.matches("[" + COLOURS + "]*"))
				screen.println("===== Error: Use only the letters R G B Y O P.");
			else
				return code;
		}
	}

	public void play() throws IOException {
		String code;
		String guess;
		int guessNumber = 0;
		// Starts at zero so the loop runs at least once, and after the loop it still holds the
		// last guess's count for the win or lose message.
		int black = 0;
		int colourMatches;

		code = readCode("Codemaker, enter the secret code (four letters from R G B Y O P): ");
		if (code == null)
			return;

		// Scrolls the code off a 24-line screen.
		for (int blankLineCount = 1; blankLineCount <= 24; blankLineCount++)
			screen.println();

		while ((black < CODE_LENGTH) && (guessNumber < MAX_GUESSES)) {
			guessNumber++;
			guess = readCode("Codebreaker, enter guess " + guessNumber + " of " + MAX_GUESSES + ": ");
			if (guess == null)
				break;

			// Reset for each guess, otherwise blacks from earlier guesses would add up.
			black = 0;
			for (int i = 0; i < CODE_LENGTH; i++)
				if (code.charAt(i) == guess.charAt(i))
					black++;

			// A colour matches no more times than it stands in the code, so code RRGB against
			// guess GRRR gives 3 matches: 1 black and 2 white.
			colourMatches = 0;
			// Each colour's count is the string length minus the length with that letter removed,
			// and the smaller of the two counts matches. For code RGBY against guess YBGO, G, B
			// and Y each give min(1, 1) = 1 and R and O give 0, so there are 3 matches.
			for (char colour : COLOURS.toCharArray())
				colourMatches += Math.min(code.length() - code.replace("" + colour, "").length(),
						guess.length() - guess.replace("" + colour, "").length());

			// White is matches minus black, and it never goes negative because every black
			// position is also counted in its colour's match. In the example above, 3 matches
			// minus 0 black gives 3 white.
			screen.println("Guess " + guessNumber + ": " + black + " black, " + (colourMatches - black) + " white");
		}

		// Running out of guesses and reaching end of input during guessing both leave black below
		// four, so both end up showing the code.
		if (black == CODE_LENGTH)
			screen.println("\nYou broke the code in " + guessNumber + " guesses!\n");
		else
			screen.println("\nNo more guesses. The code was " + code + ".\n");
	} // end of method play()

} // end of class MastermindGame
