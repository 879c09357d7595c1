import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

/*******************************************************************
     Program Name:  Class Menu
        Algorithm:
          -- a menu has a title and up to 20 numbered options
          -- ask for choice up to 3 times:
             a choice is valid if:
             1) it consists of digit characters only,
             2) it has 1 character when there are fewer
                than 10 options, or at most 2 otherwise,
             3) it is in the range of option numbers
          -- title and options are indented so that they
             appear roughly centred on the screen


    User Interface:
          user prompted for int that corresponds
          to the menu option
 *******************************************************************/
public class Menu {
	// class constants
	private static final int MAX_TITLE_LENGTH = 60;
	private static final int MAX_OPTION_LENGTH = 60;
	private static final int MAX_NUM_OPTIONS = 20;

	// class variables and object memory
	private int numberOfOptions = 0;
	/**
	 * Index 0 holds the title and indices 1..numberOfOptions hold the numbered option lines, so
	 * option n is menuText[n].
	 */
	private String[] menuText = new String[MAX_NUM_OPTIONS + 1];  // index 0 holds the title
	// will hold lines of text for options and title

	// class variables for console input and output
	private static BufferedReader keyboard = // wrap keyboard in
			new BufferedReader( // a buffered reader
					new InputStreamReader( // which wraps keyboard in
							System.in)); // a input stream reader

	private static PrintWriter screen = // wrap screen in a
			new PrintWriter( // print writer
					System.out, // that uses auto flush
					true);

	private static void pause() throws IOException {
		screen.print("Press Enter to continue ... ");
		screen.flush();
		keyboard.readLine();
	}

	private boolean isDigitChar(char c) {
		return (c >= '0') && (c <= '9');
	}

	// two constructors
	// constructor #1 ---------------------------------------------------------
	public Menu() {
		menuText[0] = "Empty Menu";
	}

	// constructor #2 ---------------------------------------------------------
	public Menu(String theTitle) throws IOException {
		// An over-long title falls back to the default and waits for Enter; setTitle instead keeps
		// whatever title was already there.
		if (theTitle.length() > MAX_TITLE_LENGTH) {
			menuText[0] = "Empty Menu";
			screen.println("\n===== Error: " + "Maximum length of menu title exceeded."
					+ "\n" + "The title" + "\n\n" + "<<" + theTitle + ">>\n" + "\n" + "was not added to the menu."
					+ "\n" + "\nThis menu has been given the default title:" + "\nEmpty Menu\n");
			pause();
			return;
		}
		menuText[0] = theTitle;
	}

	public void setTitle(String theTitle) throws IOException {
		if (theTitle.length() > MAX_TITLE_LENGTH) {
			screen.println("\n===== Error: "
					+ "Maximum length of menu title exceeded."
					+ "\n" + "The title on the following line was not added to the menu:"
					+ "\n" + theTitle
					+ "\n");
			pause();
			return;
		}
		menuText[0] = theTitle;
	}

	public void addOption(String theOption) throws IOException {
		String numberText;
		String separatorText;
		String optionText;

		// A full menu or an over-long option is reported and dropped, and numberOfOptions is left
		// unchanged.
		if (numberOfOptions == MAX_NUM_OPTIONS) {
			screen.println("\n===== Error: Maximum number of menu options exceeded."
					+ "\n" + "Option <<" + theOption + ">> not added.");
			pause();
			return;
		} else if (theOption.length() > MAX_OPTION_LENGTH) {
			screen.println("\n===== Error: " + "Maximum length of menu option exceeded."
					+ "\n" + "The option" + "\n" + "\n" + "<<" + theOption + ">>\n" + "\n"
					+ "was not added to the menu.");
			pause();
			return;
		} else {
			numberOfOptions++;

			// When the tenth option arrives, the nine stored lines get one leading space so " 9. "
			// and "10. " line up. This runs once, since the count never goes back down.
			if (numberOfOptions == 10) {
				// we have at least ten menu option so pad the single digit numbers to the left with an extra space
				for (int i = 1; i < numberOfOptions; i++) {
					menuText[i] = " " + menuText[i];
				}
			}

			// Example: a third option "Play" is stored as "3. Play".
			numberText = (new Integer(numberOfOptions)).toString();

			separatorText = numberText + ". ";

			optionText = separatorText + theOption;

			menuText[numberOfOptions] = optionText;
		}
	}

	public void display() {

		// ++ some local variables that we'll need
		int numberOfMenuTextLines;

		int longestMenuTextLineLength;

		int averageMenuTextLineLength;

		int totalMenuTextLineLength;

		int numberSpacesToIndentBeforeTitle;

		int numberSpacesToIndentBeforeOptions;

		int blankLineCount;

		// Counts the title, the blank line under it and every option.
		numberOfMenuTextLines = numberOfOptions + 2;

		// Centres the block on a 24-line screen, plus 15 lines that scroll earlier output away.
		// Example: 3 options give 5 lines, so (24 - 5) / 2 + 15 = 24 blank lines.
		for (blankLineCount = 1; blankLineCount <= (24 - numberOfMenuTextLines) / 2 + 15; blankLineCount++)

			screen.println();

		// ++ Calculate length of longest menu line
		if (numberOfOptions != 0) { // if statement 1
			longestMenuTextLineLength = 0;

			totalMenuTextLineLength = 0;

			// blankLineCount serves here as the option index.
			for (blankLineCount = 1; blankLineCount <= numberOfOptions; blankLineCount++) { // for loop 1
				if (menuText[blankLineCount].length() > longestMenuTextLineLength)
					longestMenuTextLineLength = menuText[blankLineCount].length();

				totalMenuTextLineLength = totalMenuTextLineLength + menuText[blankLineCount].length();
			} // end for loop 1

			averageMenuTextLineLength = totalMenuTextLineLength / numberOfOptions;

			// Centres on column 38. Example: a 10-character title gets 38 - 11 / 2 = 33 spaces.
			// All options share one indent taken from the longest line, so their numbers stay in
			// one column.
			numberSpacesToIndentBeforeTitle = 38 - (menuText[0].length() + 1) / 2;
			numberSpacesToIndentBeforeOptions = 38 - (longestMenuTextLineLength + 1) / 2;

		} else { // else from if statement 1
			// With no options, the title is printed flush left.
			numberSpacesToIndentBeforeTitle = 0;

			numberSpacesToIndentBeforeOptions = 0;
		} // end if statement 1

		// ++ Display title

		for (blankLineCount = 1; blankLineCount <= numberSpacesToIndentBeforeTitle; blankLineCount++)

			screen.print(" ");

		// The appended newline plus println leaves one blank line under the title.
		screen.println(menuText[0] + "\n");

		// ++ Display options

		if (numberOfOptions == 0) {
			screen.println("This menu currently has no options ... ");
		}

		for (int i = 1; i <= numberOfOptions; i++) { // for loop 2

			for (blankLineCount = 1; blankLineCount <= numberSpacesToIndentBeforeOptions; blankLineCount++)

				screen.print(" ");

			screen.println(menuText[i]);

		}

		// Bottom padding equals the top padding without the extra 15 lines.
		for (blankLineCount = 1; blankLineCount <= (24 - numberOfMenuTextLines) / 2; blankLineCount++)

			screen.println();
	} // end of method display()

	// -------------------------------------------
	// +
	// + Method: getChoice
	// +
	// + Description:
	// + 1. Allow the user up to 3 attempts to respond
	// + to a menu with an integer choice value in the
	// + range 1..number_of_menu_options.
	// +
	// + 2. If the user has not provided a valid response
	// + after three attempts, or the menu has no options,
	// + or input has ended,
	// + return a value of -1 indicating no choice was made.
	// +
	// + 3. If the user makes a valid response within three
	// + attempts, return the integer value of this response.
	// +
	// -------------------------------------------
	public int getChoice() throws IOException {

		// ======= Declare or Redeclare constant Strings
		String menuChoicePrompt1 =

		new String("" + "Enter number of your menu choice here " + "and then press Enter: ");

		// ======= Declare non-constant Strings
		String userResponse;

		// ======= Declare boolean variables specific to getChoice
		boolean userResponseNumeric;
		boolean userResponseLengthValid;

		boolean userResponseAcceptable;
		// ======= Declare int variables specific to getChoice
		int numberOfPrompts;

		int userChoice;

		// ======== (INITIALIZATION FOR ACTUAL METHOD)
		// ======== 1. Initialization
		numberOfPrompts = 0;

		userChoice = 0;

		userResponseAcceptable = false;

		// An empty menu returns -1 without reading any input.
		if (numberOfOptions == 0) {
			screen.println("\n===== Error: " + "Menu has no options from which to choose.");
			pause();
			return (-1);
		}

		// ======== 2. Display prompt
		screen.print("" + "          " + menuChoicePrompt1);
		screen.flush();

		//
		// ======== 3. Get user response
		//
		do {
			userResponse = keyboard.readLine();

			// At end of input no reply can come, so no choice is made.
			if (userResponse == null)
				return (-1);

			// ======== 4. Process user response
			numberOfPrompts++;

			if (userResponse.equals("")) {
				userChoice = 0;

				userResponseAcceptable = false;
			} else {
				// Length rule: exactly one character with fewer than ten options, at most two
				// otherwise. A reply that fails this still uses up an attempt.
				if (numberOfOptions < 10)
					userResponseLengthValid = userResponse.length() == 1;
				else
					userResponseLengthValid = userResponse.length() <= 2;

				userResponseNumeric = false;

				// Only replies of length 1 or 2 are checked for digits; anything longer stays
				// non-numeric and is rejected.
				if (userResponse.length() == 1) {
					userResponseNumeric = isDigitChar(userResponse.charAt(0));
				} else if (userResponse.length() == 2) {
					userResponseNumeric = isDigitChar(userResponse.charAt(0))

							&& isDigitChar(userResponse.charAt(1));
				}

				if (userResponseNumeric) {
					// The text here is one or two ASCII digits. Example: "07" on a 12-option menu
					// gives 7 and is accepted.
					userChoice = (new Integer(userResponse)).intValue();

					userResponseAcceptable = userResponseLengthValid

							&& (userChoice >= 1) && (userChoice <= numberOfOptions);
				} else
					userChoice = 0;
			}

			// ======== 5. Repeat or exit
			if (!userResponseAcceptable && numberOfPrompts < 3) {
				// No retry prompt after the third attempt; the final error below is shown instead.
				screen.print("===== Error: Sorry! Invalid response.\n" + "Please try again: ");
				screen.flush();
			}

		} while (!(userResponseAcceptable | (numberOfPrompts == 3)));

		// Three rejected replies give -1, which every caller treats as a reason to leave its loop.
		if (!userResponseAcceptable && (numberOfPrompts == 3)) {
			screen.println("===== Error: Sorry, but you only get 3 chances.");
			pause();
			return (-1);
		}

		// ======== 6. Return
		return (userChoice);

	} // end of method getChoice

	// Main method used for testing.
	public static void main(String[] args) throws IOException {

		// ----- Declare variables specific to main()
		Menu testMenu = new Menu("A New Menu");
		int choice;

		testMenu.addOption("Quit");
		testMenu.addOption("Get information");
		testMenu.addOption("Do something");

		// ===== General display algorithm for a menu:
		//
		// 1. Initialize variables, especially 'choice'
		// 2. Display menu
		// 3. Get user choice
		// 4. Process user choice
		// 5. Go to 2

		// ===== (INITIALIZATION FOR ACTUAL METHOD)
		// ===== 2. Display menu
		testMenu.display();

		do {
			// ===== 2. Display menu
			testMenu.display();

			// ===== 3. Get user choice
			choice = testMenu.getChoice();

			// ===== 4. Process user choice
			switch (choice) {
			case -1: // (no valid choice made)
			case 1: // Quit option
				screen.println("Program now terminating.");
				pause();
				break;

			case 2:
				screen.println("Getting information ... ");
				pause();
				break;

			case 3:
				screen.println("Doing something ... ");
				pause();
				break;
			}
		} while (!((choice == -1) || (choice == 1)));

		// ===== 5. Go to 2

	} // end of main

} // end of class Menu
