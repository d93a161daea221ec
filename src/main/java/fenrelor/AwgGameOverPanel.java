/*
 * Shows the end-of-game screen, with the two values read from the given Score, and sends a click
 * on the bottom button to the Gui's highscore check before hiding itself. GameCore calls
 * paintPanel to draw the panel and mouseClick when the mouse is clicked, so this class only fills
 * in those two methods.
 */
package fenrelor;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class AwgGameOverPanel extends GameCore{
	private BufferedImage bloodyseahorse, back, gameover;
	private  Score score;

	public AwgGameOverPanel(Gui g, Score s){
		super(g);
		score = s;
		try{

			bloodyseahorse =ImageIO.read(getClass().getResource("bloodyseahorse.png"));
			back = ImageIO.read(getClass().getResource("tohighscore.gif"));
			gameover =ImageIO.read(getClass().getResource("game_over.gif"));

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	protected void mouseClick(MouseEvent e){
		// The hit box runs from x 240 to 550 and y 460 to 510, covering the button image drawn at
		// (240,460); clicks exactly on an edge are ignored.
		if(240 < e.getX() && e.getX() < 550 && 460 < e.getY() && e.getY() < 510){
			guii.checkAwgHighscore();
			setVisible(false);
		}
	}


	public void paintPanel(Graphics2D g) {

		g.setColor(Color.white);
		g.fillRect(0, 0, getWidth(),getHeight());

		g.drawImage(bloodyseahorse, null, 320,320);

		g.drawImage(gameover, null, 230,20);

		g.drawImage(back, null, 240,460);

		g.setColor(new Color(0, 0, 0, 0.1F));
		g.fillRoundRect(280, 160, 280, 150, 30, 30);
		g.setColor(Color.black);
		g.drawRoundRect(280, 160, 280, 150, 30, 30);

		g.setFont(new Font("Dialog", Font.BOLD, 28));

		g.drawString("Takk for ditt bidrag til utryddelse" +
				" av sjøhester:)",90,135);

		g.drawString("Du fikk ", 330,200);
		g.drawString("for å drepe", 330,260);

		g.setColor(Color.red);
		// Both values are read from the Score on every repaint, so the screen always shows that
		// object's current numbers.
		g.drawString(score.getScore()+" poeng", 360,230);

		g.drawString(score.getWomanCount() + " sjøhester", 360,290);


	}
}
