/*
 * Loads up to ten "name,score" entries, first from a web service and, if that throws, from a local
 * awgdiss.hs file or else from the copy bundled with the class. Each readHighScore call creates
 * fresh arrays, and getListe and getNavneListe return those arrays, so readHighScore must run
 * before either getter.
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

public class AwgHighScoreReader {

	private BufferedReader br;
	private String comment = "#";
	private int[] scoreListe;
	private String[] navneListe;

	public void readHighScore(){

		scoreListe = new int[10];
		navneListe = new String[10];
		URL url;
		URLConnection urlCon;

		try {
			url = new URL("http://highscore.example/fenrelor/readscore.php?game=awg");
			urlCon = url.openConnection();
			urlCon.connect();
			br = new BufferedReader(new InputStreamReader(urlCon.getInputStream()));
			read();

		} catch (Exception e) {

			e.printStackTrace();
			try{

				// fall back to the local file, then to the bundled one
				File file = new File("awgdiss.hs");
				if(file.exists()){
					br = new BufferedReader(new FileReader(file));
				}else{
					InputStream is = this.getClass().getResourceAsStream("awgdiss.hs");
					br = new BufferedReader(new InputStreamReader(is));
				}
				read();

			} catch (Exception ex){
				ex.printStackTrace();
			}
		}
	}

	private void read(){

		try{
			int i = 0;

			String s;
			while((s = br.readLine()) != null){


				s = s.trim();

				// Blank lines are skipped, and so are lines whose first character is in the
				// comment string; this covers the # header that the writer puts in the file.
				if ( s == null || s.length() == 0 || s.equals("")|| comment.contains( String.valueOf(s.charAt(0) ) ) )
					continue;

				// splitter navn og score
				String[] splitted = s.split(",");

				String name = splitted[0].trim();
				// An empty name is stored as "aaa", so a filled slot never has a blank name.
				if (name.equals(""))
					name = "aaa";

				navneListe[i] = name;

				// A score that is not a number ends the read through the catch below, and the
				// entries parsed before it are kept.
				int score = Integer.valueOf(splitted[1].trim());
				scoreListe[i] = score;

				i++;
			}

			br.close();

		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public int[] getListe(){
		return scoreListe;
	}

	public String[] getNavneListe(){
		return navneListe;
	}

}
