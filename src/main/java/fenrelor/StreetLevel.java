/*
 * Plays a scripted walk between clubs. The constructor sets the player's starting velocity and
 * places item 1, then starts a thread that calls gameUpdate and repaints every 15 ms. gameUpdate
 * changes velocity at fixed player x values and, on levels other than 0, moves item 1 and adds
 * points. checkIntersection ends the loop when the player reaches the club box and reports
 * scoreinfo to Gui.
 */
package fenrelor;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Klassen lager den underliggende strukturen for en bane. Denne klassen er
 * ansvarlig for å lage en ny tråd og kjøre spillet. Den sjekker også
 * kollisjoner og endrer spillets nåværende status ut ifra de kollisjonene
 * oppstår.
 */

public class StreetLevel extends GameLevel {

	private BufferedImage street;
	private Thread thread;
	private Shape playerShape;
	private boolean gameStopped;
	private int level;
	// Arrayet med score
	private int[] scoreinfo;
	private AudioClip lyd;
	private int totalscore;
	
	public StreetLevel(Gui g, int level, int total) {
		super(g);
		totalscore = total;
		this.level = level;
		try {
			street = ImageIO.read(this.getClass().getResource("street.PNG"));
		} catch (IOException e) {
		}
		// Holds only this level's gains, passed as the four arguments of updateScore; totalscore
		// adds the earlier total and is only drawn.
		scoreinfo = new int[4];
		((Player)getItem(0)).newSpeed(2,-1);
		if(level==0){
			getItem(1).setX(738);
			getItem(1).setY(90);
			
		}else{
			getItem(1).setX(220);
			getItem(1).setY(400);
		}
		lyd = Applet.newAudioClip(this.getClass().getResource("stonn.wav"));
		thread = new Thread(this);
		thread.start();
	}

	// Fyller panelet med elementer
	protected void paintPanel(Graphics2D g) {
		g.drawImage(street, null, 0, 0);
		getItem(0).paint(g);
		getItem(1).paint(g);
		g.setColor(Color.WHITE);
		g.setFont(new Font("Dialog", Font.BOLD, 22));
		g.drawString("Poeng: "+Integer.toString(totalscore), 650, 550);
		g.setColor(Color.red);
		g.drawString("AUTOPLAY", 50, 550);
		
		if(level==0){
			g.drawString("Hey ho!", 100, 250);
			g.drawString("Let's go!", 120, 280);
		
		}else{
			g.drawString("Slett ikke verst!", 100, 250);
			g.drawString("La oss gå til neste klubb!", 120, 280);
		}

	}

	public void run() {
		while (!gameStopped) {
			gameUpdate();
			this.repaint();
			try {
				Thread.sleep(15);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sjekker om spilleren har nådd neste klubb
	 */
	public void checkIntersection() {
		// Box covers x 670–800 and y 90–130; on level 0 item 1 stays at (738,90) inside it.
		if (playerShape.intersects(670, 90, 130, 40)) {
			gameStopped = true;
			guii.updateScore(scoreinfo[0],scoreinfo[1],scoreinfo[2],scoreinfo[3]);
			guii.nextLevel(this);
			this.setVisible(false);
		}
	}

	private void gameUpdate() {
		// Built from the position before this step's move, 25 by 35 with rounded corners.
		playerShape = new RoundRectangle2D.Double(getItem(0).getX(), getItem(0).getY(), 25,35, 10, 10);
		if (getItem(0).getX() == 200) {
			if(level==0){
				((Player)getItem(0)).newSpeed(2, 0);
			}else{
				((Player)getItem(0)).newSpeed(2, -3);
				getItem(1).setX(470);
				getItem(1).setY(400);
				// On a nonzero level, pickups at x 200, 450 and 600 add 150 points and 3 to
				// scoreinfo[1], each moving item 1 to the next spot.
				totalscore += 50;
				scoreinfo[0] += 50;
				scoreinfo[1] += 1;
				lyd.play();
			}
		}
		if (getItem(0).getX() == 320 && level!=0) {
			((Player)getItem(0)).newSpeed(2, 3);
		}
		if (getItem(0).getX() == 450) {
			((Player)getItem(0)).newSpeed(2, -2);
			if(level!=0){
				getItem(1).setX(610);
				getItem(1).setY(260);
				totalscore += 50;
				scoreinfo[0] += 50;
				scoreinfo[1] += 1;
				lyd.play();
			}
		}
		if (getItem(0).getX() == 600 && level!=0) {
			getItem(1).setX(738);
			getItem(1).setY(90);
			totalscore += 50;
			scoreinfo[0] += 50;
			scoreinfo[1] += 1;
			lyd.play();
		}
		((Player)getItem(0)).move();
		// Keeps a stop from triggering a second score report and level change.
		if (!gameStopped) {
			checkIntersection();
		}
	}

}
