package fenrelor;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/**
 * One level of the seahorse game. Item 0 in items is always the Player and items 1 and up are
 * always AwgSeahorse; the casts below rely on this.
 */
public class AwgArena extends GameCore{

	public BufferedImage logo;

	private int playfieldHeight, playfieldWidth;
	/**
	 * Slots 2 and 3 are never written here, so updateScore always receives 0 for them.
	 */
	private int[] scoreinfo; // [0] er score, [1] er antall drepte sjøhester
	private boolean gameStopped;
	private AwgSeahorse staaleson;
	private Thread thread;
	private AudioClip lyd, audio;
	private Shape playerShape;
	private int totalscore;
	private int level;
	private ArrayList<AwgBlood> blod;
	private ArrayList<Item> items;
	private float time;
	private int seahorseCount;

	public AwgArena(Gui g, int level, int total) {
		super(g);

		this.level = level;

		totalscore = total;

		playfieldHeight = 530;
		playfieldWidth = 730;

		scoreinfo = new int[4];

		// Seconds available: level 1 gives 27 and level 9 gives 3. From level 10 it starts below
		// 1, so the first update ends the game.
		time = 30 - level * 3;

		items = new ArrayList<Item>();
		blod = new ArrayList<AwgBlood>();

		// Must stay at index 0; every loop over seahorses starts at 1.
		items.add(0, new Player(0,500));

		try {
			audio = Applet.newAudioClip(getClass().getResource("DDRMEDL.mid"));
			logo = ImageIO.read(getClass().getResource("mini_logo.png"));

		} catch (IOException e) {}

		// Placeholder shape at the origin so createSeahorse can keep seahorses away from it before
		// the first update.
		playerShape = new RoundRectangle2D.Double(0, 0,25, 35, 10,10 );

		seahorseCount = 50;

		for (int i = 0; i < seahorseCount; i++) {
			createSeahorse();
		}

		// Stays stopped until the first click, so the menu overlay is painted and mouse moves are
		// ignored.
		gameStopped = true;
		lyd = Applet.newAudioClip(getClass().getResource("crash.wav"));
		thread = new Thread(this);

		Image cursorImage = Toolkit.getDefaultToolkit().getImage("");
		Cursor blankCursor = Toolkit.getDefaultToolkit().createCustomCursor(cursorImage, new Point(0,0),"");
		setCursor(blankCursor);
	}

	/** Runs when the thread starts. Loops until the game stops - runs gameUpdate and repaints */
	public void run() {
		while (!gameStopped) {
			gameUpdate();
			repaint();
			try {
				// About 33 updates a second, each taking 0.035 off time, so the shown counter
				// drops about 1.17 per real second.
				Thread.sleep(30);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/** Runs when mouse is moved (doesn't react when mouse button are down) */
	public void mouseMoved(MouseEvent mouseevent) {
		if (!gameStopped) {

			// Moves only inside the field's x range 30..760; the 15 px offset puts the pointer
			// near the player's centre.
			if(mouseevent.getX() > 30 && mouseevent.getX() < playfieldWidth+30 )
				items.get(0).setX(mouseevent.getX()-15);

			if(mouseevent.getY() > 40 && mouseevent.getY() < playfieldHeight + 30)
				items.get(0).setY(mouseevent.getY()-15);
		}
	}

	/** Runs when mouse is clicked */
	protected void mouseClick(MouseEvent e) {
		if (gameStopped) {
			gameStopped = false;
			// The first click hides the overlay and starts the update loop and the looping music.
			thread.start();
			audio.loop();

		}
	}

	/** Looks for intersection between the current rectangle.. and each item in items */
	public synchronized void checkIntersection(){
		// Synchronized with paintPanel, which walks the same lists on the UI thread.
		// Starts at 1 to skip the player. After a removal the next seahorse shifts into slot t and
		// is checked on the next update.
		for(int t = 1; t < items.size() ; t++){
			// Each seahorse is tested as a 21 by 40 box at its position.
			if(playerShape.intersects(items.get(t).getX(), items.get(t).getY(), 21, 40 ) ){
				blod.add(new AwgBlood(items.get(t).getX(), items.get(t).getY()));
				items.remove(t);
				scoreinfo[0] += 10;
				scoreinfo[1]++;
				totalscore += 10;

			}
		}

	}

	/** creates a seahorse and adds it to items */
	public void createSeahorse() {
		// Rerolls until both coordinates are at least 31 and an 80 by 80 area around the point is
		// clear of the player. Range is x 0..709 and y 0..509.
		int i = (int) (Math.random() * (playfieldWidth - 20));
		int j = (int) (Math.random() * (playfieldHeight - 20));
		while (i < 31 || j < 31 || playerShape.intersects(i - 30, j - 30, 80, 80)) {
			i = (int) (Math.random() * (playfieldWidth - 20));
			j = (int) (Math.random() * (playfieldHeight - 20));
		}
		// random*5-2.5 lies in [-2.5, 2.5) and the cast truncates toward zero, giving -2..2. Zeros
		// are rerolled, so each component is ±1 or ±2.
		int xSpeed = (int) (Math.random() * 5 - 2.5);
		int ySpeed = (int) (Math.random() * 5 - 2.5);
		while (xSpeed == 0 || ySpeed == 0) {
			xSpeed = (int) (Math.random() * 5 - 2.5);
			ySpeed = (int) (Math.random() * 5 - 2.5);
		}
		items.add(new AwgSeahorse(i, j, xSpeed, ySpeed));
	}

	/** Game logic method */
	private void gameUpdate() {
		time-=0.035;

		// spillet er ferdigspilt
		if(items.size() < 2 ){
			gameStopped = true;

			audio.stop();

			guii.updateScore(scoreinfo[0], scoreinfo[1], scoreinfo[2], scoreinfo[3]);
			guii.awgNextLevel(this);
			setVisible(false);
		}

		// Rebuilt every update so collisions use the player's current position.
		playerShape = new RoundRectangle2D.Double(items.get(0).getX(), items.get(0).getY(),25, 35, 10,10);

		for (int i = 1; i < items.size(); i++) {

			staaleson = (AwgSeahorse) items.get(i);

			// Reverses a component once the seahorse leaves x 30..playfieldWidth+2 or y
			// 30..playfieldHeight-8.
			if (staaleson.getX() < 30 || staaleson.getX() > playfieldWidth + 2)
				staaleson.turnXspeed();
			if (staaleson.getY() < 30 || staaleson.getY() > playfieldHeight - 8)
				staaleson.turnYspeed();

			staaleson.move();
		}

		if (!gameStopped)
			checkIntersection();

		// Running out of time plays the crash sound and goes to game over instead of the next
		// level, unless the level already ended in this update.
		if (!gameStopped && time < 1.0f) {
			gameStopped = true;
			lyd.play();
			audio.stop();
			guii.updateScore(scoreinfo[0], scoreinfo[1], scoreinfo[2], scoreinfo[3]);
			guii.awgGameOver(this);
			setVisible(false);
		}

	}

	/** Paints the game to the screen */
	protected synchronized void paintPanel(Graphics2D g) {
		g.setColor(Color.black);
		g.fillRect(0,0,this.getWidth(), this.getHeight());

		g.setColor(Color.blue);
		g.fillRoundRect(30,30,playfieldWidth,playfieldHeight,25,25);

		g.setColor(Color.white);
		g.fillOval(getWidth()/2 - 150 ,getHeight()/2 - 150 ,300,300);
		g.drawImage(logo, null, getWidth()/2 -130 ,getHeight()/2 - 92);

		// Blood is drawn first so it lies under the player and the seahorses.
		for (int i = 0; i < blod.size(); i++) {
			blod.get(i).paint(g);
		}

		items.get(0).paint(g);

		for (int i = 1; i < items.size(); i++) {
			items.get(i).paint(g);
		}

		g.setColor(Color.WHITE);
		g.setFont(new Font("Dialog", Font.BOLD, 22));
		g.drawString("Poeng: " + totalscore, 300, 20);
		g.drawString("Level: "+level,50,20);
		g.drawString(Integer.toString((int)time) + " sek igjen", 600,20);

		if (gameStopped) { // Menyen
			g.setColor(new Color(0, 0, 0, 0.6F));
			g.fillRoundRect(200, 100, 400, 400, 25, 25);
			g.setColor(Color.white);
			g.setFont(new Font("Dialog", Font.BOLD, 32));
			g.drawString("Drep alle sjøhestene", 250, 220);
			g.drawString("før tiden går ut!", 280, 260);
			g.drawString("Trykk for å begynne!", 250, 360);
		}

	}

}
