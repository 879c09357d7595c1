import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

/*******************************************************************
     Program Name:  Mastermind Console Application
        Algorithm:
          Shows a banner page, then a main menu from which the
          user can get information about the game or play it.
 *******************************************************************/
public class MastermindConApp {

	// Declare class variables
	private static BufferedReader keyboard = // wrap keyboard in
			new BufferedReader( // a BufferedReader
					new InputStreamReader( // which wraps keyboard in
							System.in)); // an InputStreamReader

	/**
	 * Auto flush fires only on println, so prompts written with print need the explicit flush in
	 * pause.
	 */
	private static PrintWriter screen = // wrap the screen in
			new PrintWriter( // a PrintWriter
					System.out, // which uses auto flush
					true); //
	// Declare interface class methods
	private static void pause() throws IOException {
		screen.print("Press Enter to continue ... ");
		screen.flush();
		// The line read is thrown away; only the Enter key matters.
		keyboard.readLine();
	}

	// Declare helper class methods
	private static void getInfo() throws IOException {

		// ----- Declare variables specific to method
		TextItems infoItems = new TextItems("mm_textitems.txt");
		Menu infoMenu = new Menu("Mastermind Info");
		int choice;

		infoMenu.addOption("Quit");
		infoMenu.addOption("Game overview");
		infoMenu.addOption("The original board game");
		infoMenu.addOption("How this program works");

		// ===== General display algorithm for a menu:
		//
		// 1. Initialize variables, especially 'choice'
		// 2. Display menu
		// 3. Get user choice
		// 4. Process user choice
		// 5. Go to 2

		// ===== 1. Initialize variables
		/* done in declarations */

		// ===== 2. Display menu
		infoMenu.display();

		// The loop ends on 1 or -1. Choice 1 is Quit and has no case here, so it leaves with no
		// message, while -1 prints one first.
		do {
			// ===== 2. Display menu
			infoMenu.display();

			// ===== 3. Get user choice
			choice = infoMenu.getChoice();

			// ===== 4. Process user choice
			switch (choice) {
			// -1 means getChoice got no valid answer in three tries, input ended, or the menu had no options.
			case -1: // (no valid choice made)
				screen.println("\nNow returning to main menu.\n");
				pause();
				break;

			case 2:
				infoItems.displayItem("GameInfo");
				break;

			case 3:
				infoItems.displayItem("GameOrigins");
				break;

			case 4:
				infoItems.displayItem("ProgramInfo");
				break;
			}
		} while (!((choice == -1) || (choice == 1)));

		// ===== 5. Go to 2 (see do/while statement directly above)

	} // end of method getInfo()

	// Declare main method
	public static void main(String[] args) throws IOException {
		final String spaces = "                  ";

		// Each line starts with the same run of spaces so the block sits roughly centred. The
		// final newline plus println leaves one blank line after it.
		String bannerText = spaces + "     M A S T E R M I N D\n" + spaces + "   A Guessing Game for Two\n" + spaces
				+ "             by\n" + spaces + "Jane Sample and Someone Else\n" + spaces + "          Team 00\n";

		new BannerPage(bannerText, 10, 9).display();

		pause();

		// ----- Declare variables specific to main()
		Menu mainMenu = new Menu("Main Menu");
		int choice;

		mainMenu.addOption("Quit");
		mainMenu.addOption("Get information");
		mainMenu.addOption("Play Mastermind");

		// ===== (INITIALIZATION FOR ACTUAL METHOD)
		// ===== 2. Display menu
		mainMenu.display();

		// Quit (1) and a failed choice (-1) share the farewell message and both end the loop; any
		// other choice redisplays the menu.
		do {
			// ===== 2. Display menu
			mainMenu.display();

			// ===== 3. Get user choice
			choice = mainMenu.getChoice();

			// ===== 4. Process user choice
			switch (choice) {
			case -1: // (no valid choice made)
			case 1: // (Quit option)
				screen.println("\nProgram now terminating.\n");
				pause();
				break;

			case 2: // (Get information option)
				getInfo();
				break;

			case 3: // (Play Mastermind option)
				screen.println("\nPlaying mastermind ...\n");
				new MastermindGame().play();
				pause();
				break;
			}
		} while (!((choice == -1) || (choice == 1)));

		// ===== 5. Go to 2 (see do/while statement directly above)

	} // end of main
} // end of class MastermindConApp
