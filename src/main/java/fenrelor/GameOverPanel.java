/*
 * Shows the end-of-game screen: images, a faint box with the four totals and the status text read
 * from the Score that Gui passes in, and a button area that hands control back to Gui for the
 * highscore check.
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
 * Panel for game over.
 * 
 */
public class GameOverPanel extends GameCore{
	private BufferedImage nerd, back, gameover;
	private Score score;
	
	public GameOverPanel(Gui g, Score score) {
		super(g);
		this.score = score;
		try{
			nerd = ImageIO.read(getClass().getResource("stor_nerd.png"));
			back = ImageIO.read(getClass().getResource("tohighscore.gif"));
			gameover = ImageIO.read(getClass().getResource("game_over.gif"));
		}catch(IOException e){ e.printStackTrace(); }
	}
	
	@Override
	protected void mouseClick(MouseEvent e){
		// The hit box is fixed at 280..590 by 500..550 rather than taken from the image drawn at
		// 280,500, so moving that image needs this test changed too; checkHighscore runs before
		// the panel hides.
		if (280 < e.getX() && e.getX()< 590 && 500 < e.getY() && e.getY() < 550){
		   guii.checkHighscore();
		   setVisible(false);
		}
	 }
	@Override
	public void paintPanel(Graphics2D g) {
		g.setColor(Color.white);
    	g.fillRect(0, 0, getWidth(), getHeight());

    	g.drawImage(nerd, null,0,0);
    	g.drawImage(gameover, null, 260,20);
    	g.drawImage(back, null, 280,500);
    	
    	// Alpha 0.1 only tints the area behind the score text, so the images drawn before it stay
    	// visible.
    	g.setColor(new Color(0, 0, 0, 0.1F));
    	g.fillRoundRect(270, 100, 370, 400, 30, 30);
    	g.setColor(Color.black);
    	g.drawRoundRect(270, 100, 370, 400, 30, 30);
    	
    	g.setFont(new Font("Dialog", Font.BOLD, 28));
    	g.drawString("Poeng: " +score.getScore(), 360, 180);
    	g.drawString("Damer: " +score.getWomanCount(), 360, 230);
    	g.drawString("Øl: " +score.getBeerCount(), 360, 280);
    	g.drawString("Penger: " +score.getMoneyCount(), 360, 330);
    	g.drawString("Status:", 360, 390);
    	
    	g.setColor(Color.red);
    	g.drawString(score.getStatus(), 360, 430);
	}




}
