package fenrelor;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

public class AwgHighScoreWriter {

	/**
	 * Writes # header lines and blank lines, which the reader skips, then one "name,score" line
	 * per slot up to the first empty name, in the format the reader parses.
	 */
	public void writeHighScore(String[] navneListe, int[] scoreListe) {
		File highscoreFile = new File("awgdiss.hs");
		if(highscoreFile.exists()) {
			highscoreFile.delete();
		}
		try {
			highscoreFile.createNewFile();
			BufferedWriter out = new BufferedWriter(new FileWriter("awgdiss.hs"));
			String s = "";
			s = s + "#############################\n";
			s = s + "#    Highscore for FENRELOR   #\n";
			s = s + "#############################\n";
			s = s + "\n\n";

			for (int i = 0; i < scoreListe.length && navneListe[i] != null; i++) {
				s = s + navneListe[i]+","+scoreListe[i]+"\n";
			}

			System.out.println("Skriver til fil:\n" + s);
			out.write(s);
			out.close();

		} catch(Exception e) {
			System.err.println("Noe gikk galt...");
			e.printStackTrace();
		}
	}
}
