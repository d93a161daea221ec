/*
 * Draws the start menu and turns clicks into navigation through the Gui: start the first level,
 * show the highscore list, or return to the main game. Each branch hides this panel once it has
 * handed control on.
 */
package fenrelor;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class AwgMenuPanel extends GameCore {

	private static final long serialVersionUID = 1L;
	private BufferedImage main,start,highscore,menu;

	public AwgMenuPanel(Gui g) {
		super(g);

		try{
			main = ImageIO.read(getClass().getResource("main_logo.png"));
			start = ImageIO.read(getClass().getResource("startawg.gif"));
			highscore = ImageIO.read(getClass().getResource("highscore.gif"));
			menu = ImageIO.read(getClass().getResource("back_to_fenrelor.gif"));
		}catch (IOException e){}

	}


	/**
	 * The three hit boxes sit inside the images drawn at (130,430), (430,430) and (200,480), and
	 * they do not overlap, so a click triggers at most one branch.
	 */
	@Override
	protected void mouseClick(MouseEvent e) {
		// klikkPanel

		if(135 < e.getX() && e.getX() < 380 && 435 < e.getY() && e.getY() < 475){
			// Null is passed here, where a finished AwgArena passes itself.
			guii.awgNextLevel(null);
			setVisible(false);
		}

		if(435 < e.getX() && e.getX() < 660 && 435 < e.getY() && e.getY() < 475){
			guii.showAwgHighScore(this);
			setVisible(false);
		}
		if(205 < e.getX() && e.getX() < 515 && 485 < e.getY() && e.getY() < 525){
			guii.playFenrelor(this);
			setVisible(false);
		}
	}

	@Override
	public void paintPanel(Graphics2D g) {
		g.setColor(Color.white);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(main, null, 150,30);
		g.drawImage(start,null, 130,430);
		g.drawImage(highscore,null,430,430);
		g.drawImage(menu,null,200,480);

		g.setColor(Color.black);
		g.drawString("Ola, Kari, Per og Nina © 2008",5,560);

	}

}
