/*
 * A moving seahorse sprite: move adds the current speeds to its position on each step, and the
 * turn methods flip the sign of one speed so the arena can bounce it off the walls.
 */
package fenrelor;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class AwgSeahorse extends Item {

	public int xSpeed;
	private int ySpeed;
	private BufferedImage pic;


	public AwgSeahorse(int xCord, int yCord, int xSpeed, int ySpeed){
		super(xCord, yCord);

		this.xSpeed = xSpeed;
		this.ySpeed = ySpeed;

		try{
			pic = ImageIO.read(getClass().getResource("seahorsemini.png"));
		}catch (IOException e){}

	}



	public void turnXspeed() {
		xSpeed = -xSpeed;
	}

	public void turnYspeed() {
		ySpeed = -ySpeed;
	}

	public BufferedImage getImage(){
		return pic;
	}

	public void move() {
		setX(getX() + xSpeed);
		setY(getY() + ySpeed);
	}

	public void paint(Graphics2D g){

		// The image is drawn 4 pixels left of and 3 pixels above the stored position.
		g.drawImage(pic,null,getX()-4,getY()-3);

	}


}
