/*
 * An item drawn as a beer image at its position, with a fixed value of 10 that getValue returns.
 */
package fenrelor;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Beer extends Item {

	private int value = 10; // value for drinking beer
	private BufferedImage pic;

	public Beer(int xCord, int yCord){

		super(xCord, yCord);

		try{
			pic = ImageIO.read(getClass().getResource("beer.png"));
		}catch (IOException e){

		}
	}

	public int getValue(){
		return value;
	}

	public void paint(Graphics2D g){
		g.drawImage(pic,null,getX(),getY());
	}

}
