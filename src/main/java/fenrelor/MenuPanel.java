package fenrelor;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Viser menyen med valgene: Carriere, Quick play, Highscore og Bonus
 */

public class MenuPanel extends GameCore { // ekstender GameCore

	private static final long serialVersionUID = 1L;
	// Bilder som vises
	private BufferedImage main;
	private BufferedImage carriere;
	private BufferedImage quick;
	private BufferedImage highscore;
	private BufferedImage bonus;

	/**
	 * Klassen MenuPanel krever en referanse til klassen Gui
	 */
	public MenuPanel(Gui g) {
		super(g);

		// Legger inn bildene
		try {
			// An IOException is ignored and leaves this and the remaining images null.
			main = ImageIO.read(this.getClass().getResource("fenrelor.png"));
			carriere = ImageIO.read(this.getClass().getResource("story_mode.gif"));
			quick = ImageIO.read(this.getClass().getResource("quick_play.gif"));
			highscore = ImageIO.read(this.getClass().getResource("highscore.gif"));
			bonus = ImageIO.read(this.getClass().getResource("bonus.gif"));
		} catch (IOException e) {
		}
	}

	// Brukes ved museklikk. Sjekker hvilket sted på bildet det ble klikket og bestemmer hva man skal gjøre
	protected void mouseClick(MouseEvent e) {
		// Hvis carriere starter man spillet
		if (135 < e.getX() && e.getX() < 380 && 435 < e.getY() && e.getY() < 475) {
			// Hit boxes sit just inside the images drawn in paintPanel. For example, story mode is
			// drawn at (130,430) and takes clicks at x 136–379, y 436–474. Keep the two in step
			// when moving an image.
			guii.startGame();
			// The four boxes do not overlap, so at most one branch fires per click. Each hands
			// over and then hides the menu.
			setVisible(false);
		}
		// Hvis quick play skal man til freeplay
		if (435 < e.getX() && e.getX() < 660 && 435 < e.getY() && e.getY() < 475) {
			guii.startFreeplay(this);
			setVisible(false);
		}
		// Hvis highscore skal man til highscore
		if (155 < e.getX() && e.getX() < 355 && 485 < e.getY() && e.getY() < 525) {
			guii.showHighScore(this);
			setVisible(false);
		}
		// Hvis bonus
		if (470 < e.getX() && e.getX() < 620 && 480 < e.getY() && e.getY() < 525) {
			guii.awgBackToMenu(this);
			setVisible(false);
		}

	}

	// Tegner skjermen
	public void paintPanel(Graphics2D g) {
		// Maler bakgrunn
		g.setColor(Color.white);
		// Clears the whole panel to white before the images are drawn on top.
		g.fillRect(0, 0, getWidth(), getHeight());

		// Viser bildene og teksten
		g.drawImage(main, null, 110, 10);
		g.drawImage(carriere, null, 130, 430);
		g.drawImage(quick, null, 430, 430);
		g.drawImage(highscore, null, 150, 480);
		g.drawImage(bonus, null, 465, 475);

		g.setColor(Color.black);
		g.drawString("Kari, Nils, Olav og Siri © 2008", 5, 560);
	}

}
