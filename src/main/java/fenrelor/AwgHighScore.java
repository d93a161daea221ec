/*
 * Holds a ten-slot highscore table that the reader loads once in the constructor, decides whether
 * a score qualifies, and on submission sends it to a web service, puts it in the last slot and
 * re-sorts. writeHighScore saves the table to a local file through the writer, so call it after
 * submitScore.
 */
package fenrelor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class AwgHighScore {

	private int[] scoreListe;
	private String[] navneListe;

	private AwgHighScoreReader hr;
	private AwgHighScoreWriter hw;

	public AwgHighScore() {
		hr = new AwgHighScoreReader();
		hr.readHighScore();
		scoreListe = hr.getListe();
		navneListe = hr.getNavneListe();
	}

	public boolean checkscore(int score) {
		// Only a score strictly above the tenth entry qualifies; a score equal to it does not.
		if (score > scoreListe[9]) {
			return true;
		} else
			return false;
	}

	/** Submits new score to array and to the server, sorts the highscore */
	public void submitScore(String name, int score) {

		try {
			// The name is URL-encoded as UTF-8, so spaces and non-ASCII letters survive in the
			// query string.
			URL url = new URL( "http://highscore.example/fenrelor/awgscore.php?name="
					+ URLEncoder.encode(name,"UTF-8")
					+ "&score="
					+ score
					);

			URLConnection urlCon = url.openConnection();

			urlCon.setRequestProperty("User-agent","FENRELOR CLIENT");
			urlCon.addRequestProperty("fenrelor","CHANGE_ME");

			urlCon.connect();

			BufferedReader in = new BufferedReader(new InputStreamReader(urlCon.getInputStream()));

			String inputLine;

			// The server's reply is only echoed to standard output; if the request fails, the
			// error is printed and the local table is still updated below.
			while ((inputLine = in.readLine()) != null)
				System.out.println(inputLine);

			in.close();

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The new entry replaces the lowest slot, and sortList then moves it up past every
		// strictly smaller score, so 42 replacing 5 stops just below the first score of 42 or
		// more.
		navneListe[9] = name;
		scoreListe[9] = score;

		sortList();
	}

	/** Sorts the list with bubblesort */
	public void sortList() {
		boolean swapped = true;

		int tempScore;
		String tempName;

		while(swapped) {
			swapped = false;
			for (int i=1; i<scoreListe.length; i++) {
				if(scoreListe[i] > scoreListe[i-1]) {
					tempScore = scoreListe[i];
					tempName = navneListe[i];
					scoreListe[i] = scoreListe[i-1];
					navneListe[i] = navneListe[i-1];
					scoreListe[i-1] = tempScore;
					navneListe[i-1] = tempName;
					swapped = true;
				}
			}
		}
	}

	public void writeHighScore() {
		hw = new AwgHighScoreWriter();
		hw.writeHighScore(navneListe, scoreListe);
	}

	public int[] gethighscorelist() {
		return scoreListe;
	}

	public String[] getNavneListe() {
		return navneListe;
	}

}
