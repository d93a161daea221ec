package fenrelor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * A highscore system. Includes a HighScoreReader and HighScoreWriter. 
 * 
 */
public class HighScore {
	private int scoreListe[];
	private String navneListe[];
	private HighScoreReader hr;
	private HighScoreWriter hw;
	private boolean carriere;
	
	/**
	 * Initalizes the reader.
	 * @param carriere - for which mode the highscore should be made for (followed campaign/ infinity mode)
	 */
	public HighScore(boolean carriere){
		this.carriere=carriere;
		hr = new HighScoreReader(carriere);
		hr.readHighScore();
		scoreListe=hr.getListe();
		navneListe=hr.getNavneListe();
		
	}
		
	/**
	 * checks if the score is a new highscore.
	 * @param score - total score
	 * @return true if it is larger than the worst score, false if it isn't.
	 */
	public boolean checkscore(int score){
		// Assumes at least 10 entries; the score must beat the tenth strictly, so a tie does not
		// qualify.
		if (score>scoreListe[9])
			return true;
		else return false;
	}
	/**
	 * Submits a score to the online highscore and puts it into the list. 
	 * @param name - name of the player 
	 * @param score - score of the player
	 */
	public void submitScore(String name, int score){
		try {
		// Construct data
		System.out.println(carriere);
		// The mode decides which remote list receives the score.
		String file = carriere ? "fenrelor" : "fp";
                // The name is URL-encoded as UTF-8 so characters such as spaces or & do not break
                // the query.
                URL url = new URL("http://scores.example/fenrelor/" + file + ".php?name=" + URLEncoder.encode(name, "UTF-8") + "&score=" +score);
                URLConnection urlCon = url.openConnection();
                urlCon.setRequestProperty("User-agent", "FENRELOR CLIENT");

                // Add a request header and connect
                urlCon.addRequestProperty("fenrelor", "YOUR_SERVER_TOKEN");
                urlCon.connect();

                // Read and print out all the text returned by the webserver
                BufferedReader in = new BufferedReader(new InputStreamReader(urlCon.getInputStream()));
                String inputLine;

                while ((inputLine = in.readLine()) != null) {
                    System.out.println(inputLine);
                }
                in.close();

            } catch (MalformedURLException e) {
            	// A network failure is only printed; the local list below is updated anyway.
            	e.printStackTrace();
            } catch (IOException e) {
            	e.printStackTrace();
            }     
		
		// The new score replaces the last entry, and sorting then moves it into place.
		navneListe[9]=name;
		scoreListe[9]=score;
		
		sortList();
	}
	/**
	 * Sorts the list
	 */
	public void sortList(){
		// A descending bubble sort of both arrays in step. It swaps only on strictly greater
		// scores, so a new score equal to an old one stays below it.
		boolean swapped = true;
		while (swapped){
			swapped = false;
			for (int i=1; i< scoreListe.length; i++){
				if (scoreListe[i]> scoreListe[i-1]){
					int tempScore = scoreListe[i];	
					String tempName = navneListe[i];	
					scoreListe[i]= scoreListe[i-1];
					navneListe[i]= navneListe[i-1];
					scoreListe[i-1]=tempScore;
					navneListe[i-1]=tempName;	
					swapped = true;
				}
			}
		}
	}
	/**
	 * Writes to the HD.
	 */
	public void writeHighScore(){
		hw= new HighScoreWriter();
		hw.writeHighScore(navneListe, scoreListe, carriere);
	}
	/**
	 * Gets the highscorelist.
	 * @return score list
	 */
	public int[] gethighscorelist(){
	// Returns the internal array, not a copy.
	return scoreListe;
	}
	/**
	 * Gets the name list.
	 * @return name list
	 */
	public String[] getNavneListe(){
		return navneListe;
	}
}
