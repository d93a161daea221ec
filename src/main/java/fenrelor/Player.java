package fenrelor;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Klassen for Player.
 * Playeren har et bilde og en hastighet og skriver seg selv ut.
 */
public class Player extends Item {

	private BufferedImage pic;
	/**
	 * The player stands still until newSpeed is called.
	 */
	private int xSpeed = 0 ;
	private int ySpeed = 0;
	
	/**Konstruktør.
	 * Klassen krever x og y kordinater som parametre.
	 * 
	 * @param xCord
	 * @param yCord
	 */
	public Player(int xCord, int yCord) {
		super(xCord, yCord);
		try {
			pic = ImageIO.read(this.getClass().getResource("guy.png"));
		} catch (IOException e) {}
	}
	
	/**Setter ny hastighet.
	 * 
	 * @param dx
	 * @param dy
	 */
	public void newSpeed(int dx, int dy) {
		this.xSpeed = dx;
		this.ySpeed = dy;
	}
	
	/**Flytter playeren.
	 * 
	 */
	public void move() {
		this.setX(this.getX() + xSpeed);
		this.setY(this.getY() + ySpeed);
	}
	
	/**Snur retningen i y-aksen.
	 * 
	 */
	public void turn() {
		// Flips only the vertical direction, and the horizontal speed is kept.
		this.ySpeed = -ySpeed;
	}
	
	public void paint(Graphics2D g) {
		// The image is drawn 2 px left and up from the position.
		g.drawImage(pic, null, getX()-2, getY()-2);
	}
}
