package fenrelor;

import java.awt.Graphics2D;

/** Subklasser av Item representerer de ulike figurene og
 * genstandene på skjermen og holder rede på verdien på de,
 * posisjonen de er i og skriver dem ut.
 */
public abstract class Item {

	
	/**
	 * Position in panel pixels. Subclasses may draw their image offset from it.
	 */
	private int xCord;
	private int yCord;
	
	/**Konstruktør. Item har en xCord og en yCord.
	 * 
	 * @param xCord
	 * @param yCord
	 */
	public Item(int xCord, int yCord) {
		this.xCord = xCord;
		this.yCord = yCord;
	}
	
	public int getX() {
		return xCord;
	}
	public void setX(int newX) {
		this.xCord = newX;
	}
	
	public int getY() {
		return yCord;
	}
	public void setY(int newY) {
		this.yCord = newY;
	}

	
	public abstract void paint(Graphics2D g);
	
}
