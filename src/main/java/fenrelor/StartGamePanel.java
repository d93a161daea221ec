/*
 * Shows a full-panel info image before the career game, and a click inside the button area hides
 * the panel and asks Gui for the next level.
 */
package fenrelor;

import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Viser spillinformasjon før spillet starter
 */

public class StartGamePanel extends GameCore { // ekstender GameCore

	private static final long serialVersionUID = 1L;

	private BufferedImage gameInfo;

	public StartGamePanel(Gui g) {
		super(g);
		try {
			gameInfo = ImageIO.read(this.getClass().getResource("info.png"));
		} catch (IOException e) {
		}
	}

	protected void mouseClick(MouseEvent e) {
		// vi bytter panel:
		if (190 < e.getX() && e.getX() < 540 && 485 < e.getY() && e.getY() < 550) {
			this.setVisible(false);
			// Passes null where StreetLevel passes itself.
			guii.nextLevel(null);
		}

	}

	public void paintPanel(Graphics2D g) {
		g.drawImage(gameInfo, null, 0, 0);
	}

}
