package fenrelor;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Klassen for pengene.
 * Penge har en verdi og skriver seg selv ut.
 * Den har ikke andre metoder da klassen ikke beveger seg.
 */
public class Money extends Item {
	
	
	private int value;
	private BufferedImage pic;
	
	/**Konstruktør. Lager penger på gitt posisjon.
	 * 
	 * @param xCord
	 * @param yCord
	 */
	public Money(int xCord, int yCord) {
		super(xCord, yCord);
		// Every coin is worth 5, and there is no setter.
		value = 5;
		try {
			// An IOException leaves pic null.
			pic = ImageIO.read(this.getClass().getResource("money.png"));
		} catch (IOException e) {}

	}

	/**Verdien av pengene.
	 * 
	 * @return verdien
	 */
	public int getValue() {
		return value;
	}
	
	public void paint(Graphics2D g) {
		// Drawn with its top-left at the position, with no offset unlike Nerd, Player and Woman.
		g.drawImage(pic, null, getX(), getY());
	}
	
}
