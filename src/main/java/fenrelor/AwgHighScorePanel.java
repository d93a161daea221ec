/*
 * Shows the top ten names and scores on a white screen, taken from an AwgHighScore that is built
 * once in the constructor. The back image returns to the menu. The arrays are fetched from that
 * object again on every paint, so the panel always shows its current table.
 */
package fenrelor;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class AwgHighScorePanel extends GameCore {

	private static final long serialVersionUID = 1L;
	private BufferedImage man, girl, back, highscore;
	private AwgHighScore hs;
	private int[] scoreliste;
	private String[] navneListe;

	public AwgHighScorePanel(Gui g){
		super(g);

		try{
			man = ImageIO.read(getClass().getResource("man.png"));
			girl = ImageIO.read(getClass().getResource("daaame.png"));
			back = ImageIO.read(getClass().getResource("back.gif"));
			highscore = ImageIO.read(getClass().getResource("highscorepanel.gif"));
		}catch(IOException e){}

		hs = new AwgHighScore();

	}

	/** Let the user back to menu */
	protected void mouseClick(MouseEvent e){
		// The click area takes the back image's own width and height at (260,500), so it still
		// fits if the image changes size.
		if(260 < e.getX() && e.getX()  < 260+back.getWidth() && 500 < e.getY() && e.getY() <
				500+ back.getHeight()){
			setVisible(false);
			guii.awgBackToMenu(this);
		}

	}

	/** Paints everything to the screen */
	public void paintPanel(Graphics2D g){
		g.setColor(Color.white);
		g.fillRect(0,0,getWidth(), getHeight());


		g.drawImage(man,null,600,60);
		g.drawImage(girl,null, 0,80);


		g.drawImage(highscore,null,210,20);

		g.drawImage(back,null,260,500);

		g.setColor(new Color(0, 0, 0, 0.1F));
		g.fillRoundRect(220,110, 370,360, 30,30);
		g.setColor(Color.black);
		g.setFont(new Font("Dialog", Font.BOLD, 22));
		g.drawRoundRect(220,110, 370,360, 30,30);

		g.setFont(new Font("Dialog", Font.BOLD, 28));
		scoreliste = hs.gethighscorelist();
		navneListe = hs.getNavneListe();

		// Rows stop at the first empty name, so a table with fewer than ten entries shows only the
		// filled rows, 30 pixels apart starting at y 160.
		for(int i = 0; i < 10 && i < navneListe.length && navneListe[i] != null; i++){
			g.drawString(navneListe[i],240 , 160+i*30);
			g.drawString(Integer.toString(scoreliste[i]),495, 160+i*30);
		}

	}

}
