import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;

/**
 * Reads a resource of titled text items into a linked list and prints one item by title. Layout:
 * any lines, then a line of forty '='. Then items, each a title line, body lines and a line of
 * forty '-'. The items end at a second line of forty '=' or at end of file.
 */
class TextItems {

	// ================================================================
	// =+=+=+=+=+=+=+=+= Class Constants =+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=
	// ================================================================

	private static final String FORTY_EQUALS = "========================================";
	private static final String FORTY_DASHES = "----------------------------------------";
	private static final String FORTY_BANGS = "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!";

	// ================================================================
	// =+=+=+=+=+=+=+=+= Embedded Node Classes =+=+=+=+=+=+=+=+=+=+=+=+
	// ================================================================

	private class LineNode {
		// +=======================+=================================================
		// + Field(s) +
		// + +
		// + lineText A line of text from the file containing
		// + a set of text items.
		// +
		// + nextLine A pointer to the next line node of
		// + the same item.
		// +
		// +=======================+=================================================

		String lineText;
		LineNode nextLine;

		public LineNode() {
			lineText = "";
			nextLine = null;
		}

	} // end of LineNode class

	// ================================================================
	// =+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=
	// ================================================================

	private class ItemNode {
		// +=======================+=================================================
		// + Field(s) +
		// + +
		// + titleLine A pointer to a line node containing the
		// + title of this item.
		// + +
		// + nextItem A pointer to the next item node.
		// +
		// +=======================+=================================================

		LineNode titleLine;
		ItemNode nextItem;

		public ItemNode() {
			titleLine = null;
			nextItem = null;
		}

	} // end of ItemNode class

	// ================================================================
	// =+=+=+=+=+=+=+=+= Object Data =+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=
	// ================================================================

	private ItemNode itemList; // text items linked list

	// ================================================================
	// =+=+=+=+=+=+=+= Class Variables =+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=+=
	// ================================================================
	private static BufferedReader keyboard = // wrap keyboard in
			new BufferedReader( // a BufferedReader
					new InputStreamReader( // which wraps keyboard in
							System.in)); // an I.S.R.

	private static PrintWriter screen = // wrap the screen in
			new PrintWriter( // a PrintWriter
					System.out, // which uses auto flush
					true); //
	// ================================================================
	// =+=+=+=+=+=+=+=+= Constructor Methods =+=+=+=+=+=+=+=+=+=+=+=+=+
	// ================================================================

	// +-------------------------------------------------------------------------
	// + *******
	// + Precondition: The default constructor is not allowed and
	// + therefore should *never* be called.
	// +
	// + Action: Exits immediately due to an unrecoverable error
	// + condition.
	// +
	// +======================================================================
	TextItems() {

		itemList = null;

		screen.println("" + "\n\n" + "Error: File name *must* be supplied when declaring" + "\n       a "
				+ "TextItems object, as in:" + "\n" + "       TextItems " + "myTextItems(\"text_item_"
				+ "file.dat\");" + "\n" + "\n" + "       Program is now" + " terminating. \n");

		// Ends the whole program with status 1, so no object built this way is ever used.
		System.exit(1);

	} // end of TextItems() constructor #1

	// +-------------------------------------------------------------------------
	// + *******
	// + Precondition: The constructor for this class *must* be given the
	// + name of a resource reachable through the class loader
	// + of this class.
	// +
	// + Action: Creates a text items linked list (descended from
	// + this object) and containing all of the items in the
	// + text resource identified by the parameter supplied.
	// +
	// +======================================================================
	TextItems(String inputFileName)

			throws IOException {

		// ============ Declare Local Variables ============
		BufferedReader inputFileBR;

		ItemNode newNode;
		LineNode lineTraverser;

		String stringFromFile;

		// getResourceAsStream resolves a relative name against the package of TextItems.
		InputStream inFile = TextItems.class.getResourceAsStream(inputFileName);

		inputFileBR = new BufferedReader(new InputStreamReader(inFile));

		// ....... Locate beginning of list of text items
		stringFromFile = inputFileBR.readLine();
		// Skips every line before the first line of forty '='; that line must be present.
		while (!stringFromFile.equals(FORTY_EQUALS))

		{
			stringFromFile = inputFileBR.readLine();
		}

		// ....... Assume list is not empty; the head node is dropped below if it is
		newNode = new ItemNode();
		// The head node is created before the first title is read.
		itemList = newNode;
		stringFromFile = inputFileBR.readLine();

		// ============ Create items on the list in a loop ============
		while ((stringFromFile != null)

				&& (!stringFromFile.equals(FORTY_EQUALS))) {
			// ....... Create a node and copy in header
			newNode.titleLine = new LineNode();
			// The title is kept as the first line node; displayItem prints only the lines after
			// it.
			newNode.titleLine.lineText = new String(stringFromFile);

			// ....... Read and store remainder of the item in a loop
			lineTraverser = newNode.titleLine;

			stringFromFile = inputFileBR.readLine();

			// Every item must end with a line of forty '-' before end of file.
			while (!stringFromFile.equals(FORTY_DASHES)) {
				lineTraverser.nextLine = new LineNode();

				lineTraverser = lineTraverser.nextLine;

				lineTraverser.lineText = new String(stringFromFile);

				stringFromFile = inputFileBR.readLine();
			} // end inner while loop
			lineTraverser.nextLine = null;

			// ....... Before continuing, read header of next node
			stringFromFile = inputFileBR.readLine();

			// A new node is linked only when another title follows, so the list never ends in an
			// empty node.
			if ((stringFromFile != null)

					&& (!stringFromFile.equals(FORTY_EQUALS))) {
				// ....... Create next item node in list
				ItemNode nextNode = new ItemNode();
				newNode.nextItem = nextNode;
				newNode = nextNode;
			}
		} // end outer while loop

		// ....... Terminate the list of items
		newNode.nextItem = null;
		if (itemList.titleLine == null)
			itemList = null;

		inputFileBR.close();
	} // end 1-arg constructor

	// +============================================================
	// +-- PUBLIC --+-- PUBLIC --+-- PUBLIC --+-- PUBLIC --+-- PUBLIC
	// +============================================================
	// +----------------------------------------
	// + *******
	// + Precondition: A value must be supplied that identifies
	// + an item title.
	// +
	// + Action: Displays the lines of text that correspond to the
	// + item title supplied as an argument, pausing at each
	// + line of forty exclamation marks.
	// +
	// + Postcondition: If item cannot be found, then an error
	// + message is displayed and the user is asked to
	// + press ENTER.
	// +
	// +=======================
	// +------------------------------------
	public void displayItem(String itemTitle) throws IOException {

		// ************************************************************
		// *
		// * Local Variable(s)
		// *
		// * currentNode Used to help traverse linked list of item
		// * nodes in order to locate the desired item.
		// *
		// ************************************************************
		ItemNode currentNode; // used as traverser

		// ============ Initialize Local Variable, and ============
		// ============ search for desired item ============
		currentNode = itemList;
		// Linear search from the head. Titles must match exactly, including case and spaces, and
		// with duplicate titles the first one wins.
		while ((currentNode != null)
				&& (!(currentNode.titleLine.lineText.equals(itemTitle))))
			currentNode = currentNode.nextItem;

		// ============ Check if found ============
		if (currentNode == null) {
			screen.println("" +
					"\n" + "Error: <<" + itemTitle + ">> not found." + "\n");
			// A missing title is reported and waits for Enter rather than throwing.
			pause(0);
		} else {
			// ....... item found, so display
			LineNode lineTraverser = currentNode.titleLine.nextLine;

			while (lineTraverser != null) {
				// A line of forty '!' is a page break: it waits for Enter and is never printed.
				if ((FORTY_BANGS).equals(lineTraverser.lineText)) {
					pause(0);
				} else {
					screen.println(lineTraverser.lineText);
				}
				lineTraverser = lineTraverser.nextLine;
			}

		} // end if-else

	} // end method displayItem()

	// ======================== end public methods ========================

	// +------------------------------------------------------------
	// +-+-- PRIVATE --+-- PRIVATE --+-- PRIVATE --+-- PRIVATE --+-
	// +------------------------------------------------------------
	private static void pause(int code) throws IOException {
		// Code 0 prints the plain prompt; any other code is printed in front of it.
		if (code == 0) {
			screen.print("Press ENTER to continue ... ");
		} else {
			screen.print(code + "Press ENTER to continue ... ");
		}
		screen.flush();
		keyboard.readLine();
	}

	// ========================= end private methods ========================

	// ================================================================
	// =+=+=+=+=+=+=+=+= MAIN METHOD FOR TESTING only =+=+=+=+=+=+=+=
	// ================================================================

	public static void main(String[] args) throws IOException {

		// Any exception, such as a file that will not load, ends the demo with a one-line message.
		try { // help catch exceptions
			String inputFileName;
			String textItemTag;

			TextItems myTextItems;

			// ----- say hello
			screen.println("" +
					"\n" + "This program demonstrates use of the TextItems class to display \"text items\". "
					+ "\n" + "Be sure that you know what a file of such items looks like, and that you have "
					+ "\n" + "at least one available, before you attempt to use this program. ");

			screen.println("\n>>>>> Enter full name of file containing text items, "
					+ "\n>>>>> or just press ENTER to quit:");
			inputFileName = keyboard.readLine();

			// process a single data file
			while (inputFileName.length() != 0) {
				// A fresh list is built for each file name, and an empty name ends the outer loop.
				myTextItems = new TextItems(inputFileName);

				screen.println("\n===== Enter title of text item to display, or "
						+ "\n===== just press ENTER to quit displaying items:");

				textItemTag = keyboard.readLine();

				// process individual text item requests
				while (textItemTag.length() != 0) {
					myTextItems.displayItem(textItemTag);

					screen.println("\n===== Enter title of text item to display, or "
							+ "\n===== just press ENTER to quit displaying items:");

					textItemTag = keyboard.readLine();

				} // end inner while

				// press Enter to quit processing the current file of text items
				screen.println("\n>>>>> Enter full name of file containing text items, "
						+ "\n>>>>> or just press ENTER to quit:");

				inputFileName = keyboard.readLine();

			} // end outer while

		} catch (Exception e) // exception handler for main method block
		{
			System.out.println("Program terminating with error:\n" +
					e.toString());

		} // end try-catch

	} // end method main()

	// ================================================================
	// =+=+=+=+=+=+=+=+= End of Main Method for Testing =+=+=+=+=+=+=+=
	// ================================================================

} // end class TextItems
