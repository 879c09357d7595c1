/**
 * Prints a banner text to standard output, preceded and followed by the numbers of blank lines
 * given to the constructor.
 */
public class BannerPage {
	private String bannerContent;			 // The banner text.
	private int numberOfBlankLinesBefore;  // Blank lines before banner
	private int numberOfBlankLinesAfter;	 // Blank lines after banner

	public BannerPage(String theBannerContent, int theNumberOfBlankLinesBefore, int theNumberOfBlankLinesAfter) {
		bannerContent = theBannerContent;
		numberOfBlankLinesBefore = theNumberOfBlankLinesBefore;
		numberOfBlankLinesAfter = theNumberOfBlankLinesAfter;
	}

	public void display() {
		// The count runs from 1 up to the limit, so a limit of zero or below prints no blank
		// lines.
		for (int blankLineCount = 1; blankLineCount <= numberOfBlankLinesBefore; blankLineCount++)
			System.out.println();

		System.out.println(bannerContent);

		for (int blankLineCount = 1; blankLineCount <= numberOfBlankLinesAfter; blankLineCount++)
			System.out.println();
	}

	public static void main(String[] args) {
		// Prints 11 blank lines, then the text, then 12 blank lines.
		new BannerPage("Hello, world!", 11, 12).display();

	}

} // end of class BannerPage
