/*
 * Shows up to ten highscore entries for one mode, with two tabs that load a new HighScore for
 * story mode or quick play and a back area that returns to the menu. The lists are fetched from
 * the current HighScore on each paint, so replacing hs and calling repaint is enough to switch
 * modes.
 */
package fenrelor;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * A highscore panel, for choosing which highscorelist to show and to show the scores
 * 
 * 
 */
public class HighScorePanel extends GameCore{
	private static final long serialVersionUID = 1L;
	private BufferedImage man, girl, back, highscore;
	private HighScore hs;
	private int scoreliste[];
	private String navneListe[];
	
	/**
	 * Initializes the highscore and images. The mode (carriere/infinity mode) decides which highscore to be read from the HD.
	 */
	public HighScorePanel(Gui g, boolean carriere) {
		super(g);
		try{
			man = ImageIO.read(getClass().getResource("man.png"));
			girl = ImageIO.read(getClass().getResource("daaame.png"));
			back = ImageIO.read(getClass().getResource("back.gif"));
			highscore = ImageIO.read(getClass().getResource("highscorepanel.gif"));
		}catch(IOException e){ }
	
			// Starts on the mode the caller passes, which Gui sets from the last game played.
			hs = new HighScore(carriere);
		
	}
	
	@Override
	protected void mouseClick(MouseEvent e){
		 //Back to menu panel
		 if (260 < e.getX() && e.getX()< 260+back.getWidth() && 500 < e.getY() && e.getY() < 500+back.getHeight()){
		    setVisible(false);
		   guii.backToMenu(this);
		 }
		 // These boxes are the same rectangles as the red and green tabs in paintPanel: 260..400
		 // loads the story list with true and 410..550 the quick play list with false.
		 if(260 < e.getX() && e.getX()< 400 && 100 < e.getY() && e.getY() < 130){
			   hs = new HighScore(true);
			   repaint();
			 }
		if(410 < e.getX() && e.getX()< 550 && 100 < e.getY() && e.getY() < 130){
		   hs = new HighScore(false);
		   repaint();
		 }

	 }
	
	@Override
	public void paintPanel(Graphics2D g) {
		g.setColor(Color.white);
    	g.fillRect(0, 0, getWidth(), getHeight());
    	
    	g.drawImage(man, null, 600, 60);
    	g.drawImage(girl, null, 0,80);
    	g.drawImage(highscore, null, 210,20);
    	g.drawImage(back, null, 260,500);
    	
    	g.setColor(new Color(0, 0, 0, 0.1F));
    	g.fillRoundRect(220, 140, 370, 360, 30, 30);
    	
    	g.setColor(Color.red);
    	// Red marks the story tab and green the quick play tab, and both share their rectangles
    	// with the click tests in mouseClick.
    	g.fillRect(260, 100, 140, 30);
    	g.setColor(Color.green);
    	g.fillRect(410, 100, 140, 30);
    	
    	g.setColor(Color.black);
    	g.setFont(new Font("Dialog", Font.BOLD, 22));
    	g.drawRect(260, 100, 140, 30);
    	g.drawRect(410, 100, 140, 30);
    	g.drawString("Story Mode", 275, 122);
    	g.drawString("Quick Play", 423, 122);
    	
    	g.drawRoundRect(220, 140, 370, 360, 30, 30);
    	
    	g.setFont(new Font("Dialog", Font.BOLD, 28));
    	// Fetched on every paint so that a tab click shows the newly loaded list after repaint.
    	scoreliste=hs.gethighscorelist();
    	navneListe=hs.getNavneListe();
    	// Stops at ten rows, at the end of the array or at the first null name, so a partly filled
    	// list draws only its filled entries; rows sit 30 pixels apart from y 190, so row ten
    	// lands at 460, inside the box that ends at 500.
    	for(int i=0;(i<10 && i<navneListe.length && navneListe[i]!=null) ; i++){
    		g.drawString(navneListe[i], 240, 190 + (i*30));
    		g.drawString(Integer.toString(scoreliste[i]), 495, 190 + (i*30));
    	}
	}

}
