package fenrelor;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Klassen for Woman.
 * Har object har en verdi og skriver se selv ut.
 * Den har ikke andre metoder da klassen ikke beveger seg.
 */
public class Woman extends Item {

	
	private int value;
	private BufferedImage pic;
	
	/**Konstruktør.
	 * Objektet har x og y kordinater som parametre.
	 * 
	 * @param xCord
	 * @param yCord
	 */
	public Woman(int xCord, int yCord) {
		super(xCord, yCord);
		// Every woman is worth 20, and there is no setter.
		value = 20;
		try {
			// An IOException leaves pic null.
			pic = ImageIO.read(this.getClass().getResource("girl.png"));
		} catch (IOException e) {}
	}

	/**Verdien av en kvinne.
	 * 
	 * @return verdien
	 */
	public int getValue() {
		return value;
	}
	
	public void paint(Graphics2D g) {
		// The image is drawn 6 px left and 1 px up from the position.
		g.drawImage(pic, null, getX()-6, getY()-1);
	}
	
}
