package fenrelor;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

public class HighScoreWriter {

	
	/**
	 * Replaces highscore.hs or freeplay.hs completely. Its "#" header lines are skipped by
	 * HighScoreReader as comments. Writes one "name,score" line per score up to the first empty
	 * name, so navneListe must be at least as long as scoreListe.
	 */
	public void writeHighScore(String[] navneListe, int[] scoreListe,boolean carriere) {
		
		//Lager ny highscore-fil
		String fil = (carriere?"highscore":"freeplay");
		File highscoreFile = new File(fil+".hs");
		if(highscoreFile.exists()){
			highscoreFile.delete();
		}
		try {
			highscoreFile.createNewFile();
			//Setter opp skrivebufferet
			BufferedWriter out = new BufferedWriter(new FileWriter(fil+".hs"));
			//Den vakre headeren
			String s = "";
			s+="#############################\n";
			s+="#    Highscore for FENRELOR   #\n";
			s+="#############################\n";
			s+="\n\n";
			//Legger til navn og poeng
			for(int i = 0; i < scoreListe.length && navneListe[i] != null; i++) {
				s+=navneListe[i]+","+scoreListe[i]+"\n";
			}
			//For debugging
			System.out.println("Skriver til fil:\n"+s);
			out.write(s);
			out.close();
			
		} catch (Exception e) {
			System.err.println("Noe gikk galt...");
			e.printStackTrace();
		}	
		
	}

}
