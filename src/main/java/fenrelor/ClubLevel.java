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

import javax.imageio.ImageIO;

/**
 * The level that takes place in the club.
 * 
 */
public class ClubLevel extends GameLevel{
	public BufferedImage clubPic;
	private int playfieldHeight;
	private int playfieldWidth;
	private int[] scoreinfo; //score, kvinner, øl, penger
	private boolean gameStopped;
	private Nerd staaleson;
	private Thread thread;
	private AudioClip lyd;
	private AudioClip audio;
	private Shape playerShape;
	private int totalscore;
	private int level;			//level med kvinner
	boolean carriereMode; //to modi: level/infinity
	
	/**
	 * Makes a level that takes place in different clubs, the player must
	 * hook up with the other people. The mode decides how many people the player
	 * must collect until going to another level. The score is the total score 
	 * from before.
	 * @param g Parent component
	 * @param currentLevel How many levels the player has passed
	 * @param currentScore Previous total score
	 * @param mode Career mode or infinity mode
	 */
	public ClubLevel(Gui g, int currentLevel, int currentScore, boolean mode) { 
		super(g); 
		carriereMode=mode;
		level=currentLevel;
		totalscore=currentScore;
		// The playfield spans x 30..760 and y 30..560, since it is drawn at offset 30; the bounce,
		// spawn and mouse limits below use that offset.
		playfieldHeight = 530;
		playfieldWidth = 730;
		scoreinfo = new int[4]; //score, kvinner, øl, penger
		int soundtrack=level;
		try {
			// Folds the level into 1..4 for levels above 4, e.g. level 7 gives 3 and level 9 gives
			// 1; case 0 is reached only when level is 0, as in free play.
			while(soundtrack>=5){
				soundtrack=soundtrack-4;
			}
			switch(soundtrack){
				case 0:
					audio=Applet.newAudioClip(getClass().getResource("flo_rida.wav"));
					clubPic = ImageIO.read(getClass().getResource("labambablue.png"));
					break;
				case 1:
					audio=Applet.newAudioClip(getClass().getResource("flo_rida.wav"));
					clubPic = ImageIO.read(getClass().getResource("trash.png"));
					break;
				case 2:
					audio=Applet.newAudioClip(getClass().getResource("voldtektsmann.wav"));
					clubPic = ImageIO.read(getClass().getResource("labambablue.png"));
					break;
				case 3:
					audio=Applet.newAudioClip(getClass().getResource("gummybear.wav"));
					clubPic = ImageIO.read(getClass().getResource("cockcity.png"));
					break;
				case 4:
					audio=Applet.newAudioClip(getClass().getResource("cantstopraving.mid"));
					clubPic = ImageIO.read(getClass().getResource("dickscafe.png"));

					break;
				default:	
					break;
			}
									
		} catch (IOException e) {
		}
		// Loops until the level ends; both end paths stop it before leaving the panel.
		audio.loop();
		lyd=Applet.newAudioClip(getClass().getResource("crash.wav"));
		
		// The game loop starts here, so every field it reads must be set above this line.
		thread = new Thread(this);
		thread.start();
		
		Image cursorImage = Toolkit.getDefaultToolkit().getImage("");
		Cursor blankCursor = Toolkit.getDefaultToolkit().createCustomCursor(cursorImage, new Point(0,0), "");
		setCursor(blankCursor);
		
		
	}

	
	@Override
	protected void paintPanel(Graphics2D g) {
		// Tegner bakgrunn
	    g.setColor(Color.black);
	    g.fillRect(0, 0, getWidth(), getHeight());
	    
		// playfield
	    g.setColor(Color.gray);
	    g.fillRoundRect(30, 30, playfieldWidth, playfieldHeight, 25, 25);	    
	    
	    g.setColor(Color.black);
	    g.fillOval(getWidth()/2-150,getHeight()/2-150,300,300);
	    g.drawImage(clubPic, null, getWidth()/2-147,getHeight()/2-92);
	    
	    // Spiller, dame, øl, penger
	    getItem(0).paint(g);
	    getItem(1).paint(g);
	    getItem(2).paint(g);
	    getItem(3).paint(g);

	    // Nerder
		for (int i = 4; i < getNumberOfItems(); i++) {
			getItem(i).paint(g);
		}
	    
	    
	    // Score
	    g.setColor(Color.WHITE);
	    g.setFont(new Font("Dialog", Font.BOLD, 22));
	    g.drawString("Poeng: " + totalscore, 300,20);
	    
	    // Level
	    if(carriereMode){
	    	g.drawString("Level: " + level, 50, 20);	
	    	// Women still needed is 15+3*level minus those collected, e.g. 18 on level 1; exactly
	    	// one left switches to the singular text in yellow.
	    	if((15+3*level-scoreinfo[1])!=1){
	    	g.drawString(Integer.toString(15+3*level-scoreinfo[1])+" damer igjen",600, 20);
	    	} 
	    	else{
	    		g.setColor(Color.yellow);
	    		g.drawString("1 dame igjen",600, 20);
	    	}
	    	}
	    else{
	    	g.setColor(Color.RED);
	    	g.setFont(new Font("Dialog", Font.BOLD, 14));
	    	g.drawString("PLUKK OPP DAMER :P", 50,20);
	    	
	    }
	}

	@Override
	public void run() {
		while(!gameStopped){
			gameUpdate();
			repaint();
			try {
				// About 30 ms per frame, roughly 33 updates a second.
				Thread.sleep(30);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}		
	}
	
	/**
	 * Moves the player with the mouse when it is moved.
	 */
	@Override
	public void mouseMoved(MouseEvent mouseevent) {
		if(!gameStopped){
			// The player follows the pointer only while it is inside the playfield; outside, that
			// coordinate keeps its last value. The 15 px offset puts the pointer near the middle
			// of the 25x35 player box.
			if(mouseevent.getX()>30 && mouseevent.getX()<playfieldWidth+30 ) {
				getItem(0).setX(mouseevent.getX()-15);
			}	
			if(mouseevent.getY()>40 && mouseevent.getY()<playfieldHeight+30)
				getItem(0).setY(mouseevent.getY()-15);
			}
	}
	

	/**
	 * Checks if the player has hooked up with anything.
	 * If the player has hooked up, totalscore increases with 
	 * specific values
	 */
	public void checkIntersection() {

			
			// Dame
			if (playerShape.intersects(getItem(1).getX(), getItem(1).getY(), 23 ,40)) {
				
				// Hit boxes differ per item: woman 23x40, beer 23x25, money 25x13, nerd 21x40.
				totalscore += ((Woman)getItem(1)).getValue();
				scoreinfo[0] += ((Woman)getItem(1)).getValue();
				scoreinfo[1] ++;
				
				// Respawns at least 30 px from the top-left edge and rejects spots whose 90x90 box
				// around the item touches the player, so it cannot be picked up again at once.
				int i = (int)(Math.random() * (playfieldWidth-30));
				int j = (int)(Math.random() * (playfieldHeight-30));
				while(i < 30 || j < 30 || playerShape.intersects(i-30, j-30, 90,90)) {
					i = (int)(Math.random() * (playfieldWidth-20));
					j = (int)(Math.random() * (playfieldHeight-20));
				}
				getItem(1).setX(i);
				getItem(1).setY(j);
				// Every pickup of any kind adds one nerd, so the number of nerds equals the number
				// of pickups.
				createNerd();	
			}
			
			//Øl
			if (playerShape.intersects(getItem(2).getX(), getItem(2).getY(), 23 ,25)) {

				totalscore += ((Beer)getItem(2)).getValue();
				scoreinfo[0] += ((Beer)getItem(2)).getValue();
				scoreinfo[2] ++;
			
				int i = (int)(Math.random() * (playfieldWidth-30));
				int j = (int)(Math.random() * (playfieldHeight-30));
				while(i < 30 || j < 30 || playerShape.intersects(i-30, j-30, 90,90)) {
					i = (int)(Math.random() * (playfieldWidth-20));
					j = (int)(Math.random() * (playfieldHeight-20));
				}
				getItem(2).setX(i);
				getItem(2).setY(j);
				createNerd();	
			}
			
			//Dollar
			if (playerShape.intersects(getItem(3).getX(), getItem(3).getY(), 25 ,13)) {
				
				totalscore += ((Money)getItem(3)).getValue();
				scoreinfo[0] += ((Money)getItem(3)).getValue();
				scoreinfo[3] ++;
			
				int i = (int)(Math.random() * (playfieldWidth-30));
				int j = (int)(Math.random() * (playfieldHeight-30));
				while(i < 30 || j < 30 || playerShape.intersects(i-30, j-30, 90,90)) {
					i = (int)(Math.random() * (playfieldWidth-20));
					j = (int)(Math.random() * (playfieldHeight-20));
				}
				getItem(3).setX(i);
				getItem(3).setY(j);
				createNerd();	
			}
			
			// Nerder
			for (int t = 4; t < getNumberOfItems(); t++) {
				if (playerShape.intersects(getItem(t).getX(), getItem(t).getY(), 21 ,40)) {
					gameStopped=true;
					lyd.play();
					audio.stop();
					// The score must be added before gameOver, because the game-over panel reads
					// the shared Score when it is built.
					guii.updateScore(scoreinfo[0], scoreinfo[1], scoreinfo[2], scoreinfo[3]);
					guii.gameOver(this);
					setVisible(false);
					break;
					
				}
			}
	}
	
	/**
	 * Creates a new nerd.
	 */
	public void createNerd(){
		// Unlike the pickups, nerds keep 31 px from the edge and a smaller 80x80 clear box around
		// the player.
		int nerdX = (int)(Math.random() * (playfieldWidth-20));
		int nerdY = (int)(Math.random() * (playfieldHeight-20));
		while(nerdX < 31 || nerdY < 31 || playerShape.intersects(nerdX-30, nerdY-30, 80,80)) {
			nerdX = (int)(Math.random() * (playfieldWidth-20));
			nerdY = (int)(Math.random() * (playfieldHeight-20));
		}
		// Math.random()*5-2.5 lies in [-2.5, 2.5) and the int cast truncates toward zero, giving
		// -2..2; the loop rejects 0, so each speed is -2, -1, 1 or 2 and nerds always move
		// diagonally.
		int nerdXspeed = (int)(Math.random() * 5-2.5);
		int nerdYspeed = (int)(Math.random() * 5-2.5);
		while(nerdXspeed==0 || nerdYspeed==0){
			nerdXspeed = (int)(Math.random() * 5-2.5);
			nerdYspeed = (int)(Math.random() * 5-2.5);
		}
		addItem(new Nerd(nerdX, nerdY, nerdXspeed, nerdYspeed));
		
	}

	/**
	 * Updates all movement and intersections.
	 */
	private void gameUpdate() {
		// Ends the career level once collected women reach 15+3*level, the same count shown as
		// remaining, e.g. after the 18th woman on level 1. Free play has no such goal.
		if(carriereMode && scoreinfo[1]>(14+3*level)) {
			gameStopped=true;
			audio.stop();
			guii.updateScore(scoreinfo[0], scoreinfo[1], scoreinfo[2], scoreinfo[3]);
			guii.nextLevel(this);
			setVisible(false);
		}
		// Rebuilt every frame before checkIntersection and createNerd use it; it is null until the
		// first update.
		playerShape = new RoundRectangle2D.Double(getItem(0).getX(), getItem(0).getY(), 25, 35, 10, 10);	
		
		// Oppdaterer MrNerd
		for(int i = 4; i < getNumberOfItems(); i++) {
			// changes direction when the nerd collides with edges
			staaleson = (Nerd)getItem(i);
			// Reverses a nerd when it passes x<30 or x>732 and y<30 or y>522.
			if(staaleson.getX() < 30 || staaleson.getX() > playfieldWidth+2) 		
				staaleson.turnXspeed();
			if(staaleson.getY() < 30 || staaleson.getY() > playfieldHeight-8) 		
				staaleson.turnYspeed();
			// changes position
			staaleson.move();
		}
		// Skipped once the level has ended above, so the end of a level is not handled a second
		// time in the same frame.
		if (!gameStopped) {
			checkIntersection();
		}
	}


	/** 
	 * Get the width of the playfield.
	 * @return The width of the playfield (in pixels)
	 */
	public int getPlayX() {
		return playfieldWidth;
	}

	/** 
	 * Get the height of the playfield.
	 * @return The height of the playfield (in pixels)
	 */
	public int getPlayY() {
		return playfieldHeight;
	}
	


}
