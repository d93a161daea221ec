/*
 * Draws a blood-splash image at its position; the arena adds one where each seahorse is hit, and
 * it stays drawn under the items.
 */
package fenrelor;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class AwgBlood extends Item {

	private BufferedImage blod;

	AwgBlood(int x, int y) {
		super(x, y);

		try {
			blod = ImageIO.read(getClass().getResource(
					"bloodferdig.png"));
		} catch (IOException e) {
		}

	}

	public void paint(Graphics2D g) {

		g.drawImage(blod, null, getX(), getY());

	}

}
