package fenrelor;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Klassen for subklasser av nerds.
 * Nerds har en hastighet i x og y og skriver seg selv ut.
 */
public class Nerd extends Item {

	/**
	 * Pixels moved per move() call on each axis. The turn methods flip the sign, for example 3
	 * becomes -3.
	 */
	public int xSpeed;
	private int ySpeed;
	
	private BufferedImage pic;
	
	/**Konstruktør. Nerden trenger posisjon og hastighet som parametre.
	 * 
	 * @param xCord
	 * @param yCord
	 * @param xSpeed
	 * @param ySpeed
	 */
	public Nerd(int xCord, int yCord, int xSpeed, int ySpeed) {
		super(xCord, yCord);
		this.xSpeed = xSpeed;
		this.ySpeed = ySpeed;
		try {
			pic = ImageIO.read(this.getClass().getResource("nerd.png"));
		} catch (IOException e) {}
	}

	/**Snur hastigheten i x-aksen.
	 */
	public void turnXspeed() {
		this.xSpeed = -xSpeed;
	}
	
	public void turnYspeed() {
		this.ySpeed = -ySpeed;
	}
	
	/**Bildet av en nerd.
	 * 
	 * @return bildet
	 */
	public BufferedImage getImage() {
		return pic;
	}
	
	/**Flytter nerden.
	 * 
	 */
	public void move() {
		// Adds the speed once per call, with no bounds check here.
		this.setX(this.getX() + xSpeed);
		this.setY(this.getY() + ySpeed);
	}
	
	public void paint(Graphics2D g) {
		// The image is drawn 4 px left and 3 px up from the position, so the position is not its
		// top-left corner.
		g.drawImage(pic, null, getX()-4, getY()-3);
	}

}
