/*
 * Loads the ten-entry high-score name and score lists, first from a web endpoint chosen by mode
 * and, if that throws, from a local ".hs" file or a classpath resource of the same name.
 * readHighScore must run before the getters, which return null until then. It allocates fresh
 * ten-slot arrays and hands the open reader to read(), which fills them in file order, leaving
 * unused slots null and 0.
 */
package fenrelor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class HighScoreReader {

	private BufferedReader br;
	private String comment;
	private int[] scoreListe;	
	private String[] navneListe;
	private boolean carriere;
	
	public HighScoreReader(boolean car) {
		carriere = car;
		// A line is skipped when its first character appears in this string, which matches the '#'
		// header HighScoreWriter writes.
		this.comment="#";
	}
	
	public void readHighScore() {
		scoreListe = new int[10];
		navneListe = new String[10];
		try{
			String game = (carriere?"story":"quick");
			URL url = new URL("http://scores.example/fenrelor/readscore.php?game="+game);
			URLConnection urlCon = url.openConnection();
			urlCon.connect();
			br = new BufferedReader(new InputStreamReader(urlCon.getInputStream()));
			read();
		}catch (Exception e) {
			try{
				//Kobler til highscorefila
				String fil = (carriere?"highscore":"freeplay");
				File file = new File(fil+".hs");
				if(file.exists()) {
					br = new BufferedReader(new FileReader(file));
				} else {
					InputStream is = this.getClass().getResourceAsStream(fil+".hs");
					br = new BufferedReader(new InputStreamReader(is));
				}
				read();
			}catch (Exception ex) {
				// Both traces print only when both sources failed; the arrays keep whatever
				// entries were parsed before the failure.
				e.printStackTrace();
				ex.printStackTrace();
			}
		}
	}
	
	private void read() {
		try{
		int i = 0;
		String s;
		while((s = br.readLine()) != null){
			s = s.trim();
			//Hopper over tomme linjer og kommentarer
			if(s==null || s.length()==0 || s.equals("") ||  this.comment.contains(String.valueOf(s.charAt(0)))) continue;
			
			// "Ann, 120" gives name "Ann" and score 120.
			String[] splitted = s.split(",");
			
			//Setter navnet i navneliste
			String name = splitted[0].trim();
			if(name.equals("")){
				name = "aaa";
			}
			navneListe[i] = name;
			
			//Setter score i scoreliste
			int score = Integer.valueOf(splitted[1].trim());
			scoreListe[i] = score;
			// Only data lines advance i, so blank and comment lines never use up a slot.
			i++;
		}
		br.close();
		} catch(NumberFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public int[] getListe() {
		return scoreListe;
	}
	
	public String[] getNavneListe() {
		return navneListe;
	}
}
