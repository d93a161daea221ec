/*
 * Asks for the player's nickname in a modal dialog as soon as the panel is built, and repeats
 * until the text has only letters and whitespace. It then cuts the name to 14 characters, passes
 * it to the Gui and shows the highscore list. The panel itself only shows an image on black, and
 * its key listener methods do nothing.
 */
package fenrelor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/** This class sets the player name to write in highscore list */
public class AwgNameInputPanel extends GameCore implements KeyListener{

	private static final long serialVersionUID = 1L;

	private JLabel bilde;
	private BufferedImage main;

	public AwgNameInputPanel(Gui g){

		super(g);

		try{

			main = ImageIO.read(getClass().getResource("girl.png"));

		} catch (IOException e) {
			e.printStackTrace();
		}

		bilde = new JLabel(new ImageIcon(main));

		setLayout(new BorderLayout(0,11));
		add(bilde,BorderLayout.CENTER);
		setBackground(Color.black);

		requestFocus();
		setVisible(false);
		addKeyListener(this);

		String name = "";
		boolean invalid = true;

		while(invalid) {
			invalid = false;
			name = JOptionPane.showInputDialog("Du har kommet på topp-10 listen"
					+ "\nSkriv inn ditt nick","nick");
			// Cancel or closing the dialog gives null, which counts as an empty name.
			if (name == null) name = "";

			// Any character that is not allowed empties the name and forces another prompt; an
			// empty name passes, so Cancel ends the loop with "".
			for (int i = 0; i < name.length(); i++) {
				if (!Character.isLetter(name.charAt(i)) && !Character.isWhitespace(name.charAt(i))) {
					invalid = true;
					name = "";
				}
			}
		}

		// For example, a 20-letter name keeps only its first 14 characters.
		name = name.length() > 14 ? name.substring(0, 14) : name;

		guii.setName(name);
		guii.showAwgHighScore(this);
	}

	public void paint(Graphics g){

		bilde.setVisible(true);

		super.paint(g);

	}

	public void keyPressed(KeyEvent keyEvent) {
	}

	@Override
	public void keyReleased(KeyEvent keyevent) {
	}

	@Override
	public void keyTyped(KeyEvent keyevent) {
	}
}
